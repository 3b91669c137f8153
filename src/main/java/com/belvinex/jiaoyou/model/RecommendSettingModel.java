/*
 * Holds a single on/off flag for personalised recommendations, read and written through its getter
 * and setter; it is false until set.
 */
package com.belvinex.jiaoyou.model;

public class RecommendSettingModel {

    private boolean personaliseRecommend;

    public boolean isPersonaliseRecommend() {
        return personaliseRecommend;
    }

    public void setPersonaliseRecommend(boolean personaliseRecommend) {
        this.personaliseRecommend = personaliseRecommend;
    }
}
