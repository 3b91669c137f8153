/*
 * Carries the uid, avatar URL and nickname sent as MsgData's loveBellData.
 */
package com.belvinex.jiaoyou.im.bean;

public class IMLoveBellData {

    public int uid;
    public String avatarUrl;
    public String nickname;
}
