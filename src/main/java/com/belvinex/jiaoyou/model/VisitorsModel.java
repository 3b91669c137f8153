/*
 * One visitor entry: basic profile fields plus visitTime, all public and mutable.
 */
package com.belvinex.jiaoyou.model;

public class VisitorsModel {

    public int uid;
    public int sex;
    public String nickname;
    public String avatarUrl;
    public long birthday;
    public long visitTime;
    public boolean isMember;
}
