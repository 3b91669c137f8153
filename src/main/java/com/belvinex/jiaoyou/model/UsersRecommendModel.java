/*
 * A flat user record with scalar fields only and no nested models or lists, unlike UsersModel.
 */
package com.belvinex.jiaoyou.model;

public class UsersRecommendModel {

    public int uid;
    public int sex;
    public int utype;
    public String nickname;
    public String avatarUrl;
    public String signature;
    public long birthday;
    public double distance;
    public boolean isMember;
    public boolean isOnline;
}
