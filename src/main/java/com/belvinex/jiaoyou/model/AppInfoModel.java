/*
 * Holds third-party app ids and keys in private fields that only getters expose. The class has no
 * setters or constructor, so these fields are set only reflectively, as by a JSON parser. Any key
 * not present in the parsed data leaves its field null.
 */
package com.belvinex.jiaoyou.model;

/**
 * Third-party keys from /app/config/info (AppConfigManager caches it).
 */
public class AppInfoModel {

    private String wxAppid;
    private String aliyunPhoneAuthSecretkey;
    private String miAppid;
    private String miAppkey;
    private String oppoAppkey;
    private String oppoAppsecret;
    private String huaweiAppid;
    private String umengAppkey;
    private String amapAppkey;

    /**
     * Every getter here returns its field unchanged, so callers must handle null when the config
     * was not loaded or lacked that key.
     */
    public String getWxAppid() {
        return wxAppid;
    }

    public String getAliyunPhoneAuthSecretkey() {
        return aliyunPhoneAuthSecretkey;
    }

    public String getMiAppid() {
        return miAppid;
    }

    public String getMiAppkey() {
        return miAppkey;
    }

    public String getOppoAppkey() {
        return oppoAppkey;
    }

    public String getOppoAppsecret() {
        return oppoAppsecret;
    }

    public String getHuaweiAppid() {
        return huaweiAppid;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getAmapAppkey() {
        return amapAppkey;
    }
}
