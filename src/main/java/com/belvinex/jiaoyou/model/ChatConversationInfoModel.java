/*
 * Holds the chat terms for one peer: pay model, message coin price, free count and freeze state,
 * with tip texts to show.
 */
package com.belvinex.jiaoyou.model;

public class ChatConversationInfoModel {

    public int toUid;
    public int coinNum;
    public int chatPayModel;
    public int msgCoinPrice;
    public int freeCount;
    public boolean isMember;
    public boolean isFree;
    public boolean toUsersFreeze;
    public String toUsersFreezeTips;
    public String frequentSendMsgTips;
    public long frequentThawTime;
}
