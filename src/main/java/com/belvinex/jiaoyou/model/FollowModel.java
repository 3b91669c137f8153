/*
 * Holds one follow list entry with profile fields; FollowTable persists similar fields with from
 * and to uids instead.
 */
package com.belvinex.jiaoyou.model;

public class FollowModel {

    public long id;
    public int uid;
    public int sex;
    public int utype;
    public String nickname;
    public String avatarUrl;
    public String signature;
    public long birthday;
    public long createTime;
    public boolean isFollow;
    public boolean isMember;
}
