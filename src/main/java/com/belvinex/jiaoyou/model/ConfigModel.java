/*
 * Holds app-wide settings such as customer service accounts, the IM app id, the OSS bucket and
 * path, and the message coin price. Its fields are private, and all but one are read-only after
 * parsing, so they are filled reflectively when the JSON is mapped.
 */
package com.belvinex.jiaoyou.model;

/**
 * App configuration from /config/app/all (ConfigManager caches it).
 */
public class ConfigModel {

    private boolean enableOnlineKefu;
    private String IMAppid;
    private String kefuAccount01;
    private String kefuAccount02;
    private int maxTagSel;
    private int msgCoinPrice;
    private String OSSBucketName;
    private String OSSPath;
    private String poiCode01;
    private boolean soleDefaultPay;

    public boolean getEnableOnlineKefu() {
        return enableOnlineKefu;
    }

    public String getIMAppid() {
        return IMAppid;
    }

    public String getKefuAccount01() {
        return kefuAccount01;
    }

    public String getKefuAccount02() {
        return kefuAccount02;
    }

    public int getMaxTagSel() {
        return maxTagSel;
    }

    public int getMsgCoinPrice() {
        return msgCoinPrice;
    }

    /**
     * This is the only setter in the class, so msgCoinPrice is the one value that code can change
     * on a cached config after it is parsed.
     */
    public void setMsgCoinPrice(int msgCoinPrice) {
        this.msgCoinPrice = msgCoinPrice;
    }

    public String getOSSBucketName() {
        return OSSBucketName;
    }

    public String getOSSPath() {
        return OSSPath;
    }

    public String getPoiCode01() {
        return poiCode01;
    }

    public boolean getSoleDefaultPay() {
        return soleDefaultPay;
    }
}
