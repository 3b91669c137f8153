/*
 * Forms the envelope of one IM packet: app and channel ids, sender and receiver, timestamp and
 * client platform details. It also has one payload field for each kind of data: user, message,
 * read, command, recall, notice and love bell. Here msgType is a String.
 */
package com.belvinex.jiaoyou.im.bean;

public class MsgData {

    public int appid;
    public int channel;
    public int fromUid;
    public int toUid;
    public int receiveType;
    public long timestamp;
    public String platform;
    public String osVersion;
    public String appVersion;
    public String platformCode;
    public String packetId;
    public String msgType;
    public IMUserData userData;
    public Imessage imessage;
    public IMReadData readData;
    public IMCommandData commandData;
    public IMRecallData recallData;
    public NoticeMsgModel noticeMessage;
    public IMLoveBellData loveBellData;
}
