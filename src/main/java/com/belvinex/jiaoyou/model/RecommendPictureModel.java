/*
 * Holds one recommended picture with its path and the owner's uid, nickname and avatar.
 */
package com.belvinex.jiaoyou.model;

public class RecommendPictureModel {

    public int id;
    public int uid;
    public String path;
    public String nickname;
    public String avatarUrl;
}
