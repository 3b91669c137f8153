/*
 * Holds one privacy-policy tag: the tag text, the url it points to, and the text placed before and
 * after it. The constructor sets all four values together, and each can later be read or replaced
 * on its own through plain getters and setters.
 */
package com.belvinex.jiaoyou.model;

/**
 * 隐私政策标签
 */
public class PrivacyPolicyTagsModel {

    private String tag;
    private String url;

    /**
     * 前缀
     */
    private String privacyPrefix;

    /**
     * 后缀
     */
    private String privacySuffix;

    /**
     * Arguments are stored exactly as given, with no null or empty checks, so any of the four
     * values may be null.
     */
    public PrivacyPolicyTagsModel(String tag, String url, String privacyPrefix,
                                  String privacySuffix) {
        this.tag = tag;
        this.url = url;
        this.privacyPrefix = privacyPrefix;
        this.privacySuffix = privacySuffix;
    }

    public String getPrivacyPrefix() {
        return privacyPrefix;
    }

    public String getPrivacySuffix() {
        return privacySuffix;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public void setPrivacyPrefix(String privacyPrefix) {
        this.privacyPrefix = privacyPrefix;
    }

    public void setPrivacySuffix(String privacySuffix) {
        this.privacySuffix = privacySuffix;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
