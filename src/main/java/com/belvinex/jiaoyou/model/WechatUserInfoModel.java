/*
 * Holds a WeChat user's ids, profile fields and two token strings, all public and nullable.
 */
package com.belvinex.jiaoyou.model;

public class WechatUserInfoModel {

    public String openid;
    public String unionid;
    public String nickname;
    public int sex;
    public String headimgurl;
    public String access_token;
    public String refresh_token;
}
