/*
 * Holds one token string per push channel plus one support flag; any unset token is null, not
 * empty.
 */
package com.belvinex.jiaoyou.model;

public class UsersPushTokenModel {

    public String umpush;
    public String getui;
    public String mipush;
    public String xgpush;
    public String huaweipush;
    public String jpush;
    public String opush;
    public String vivopush;
    public String meizupush;
    public boolean isSupportOppo;
}
