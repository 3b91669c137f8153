/*
 * Carries a user's profile and account fields, such as sex, type, chat pay model, review status
 * and coins, inside MsgData.
 */
package com.belvinex.jiaoyou.im.bean;

public class IMUserData {

    public int uid;
    public int sex;
    public int usersType;
    public int chatPayModel;
    public int reviewStatus;
    public int coinNum;
    public String nickname;
    public String avatarUrl;
    public boolean isMember;
    public long birthday;
}
