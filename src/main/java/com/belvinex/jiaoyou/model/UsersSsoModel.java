/*
 * Three nullable string ids, one per third-party login, with no logic.
 */
package com.belvinex.jiaoyou.model;

public class UsersSsoModel {

    public String wechatOpenid;
    public String qqOpenid;
    public String alipayUserid;
}
