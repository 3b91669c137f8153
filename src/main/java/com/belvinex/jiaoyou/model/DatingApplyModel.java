/*
 * Holds one dating application: applicant uid, avatar, nickname, project, status and time.
 */
package com.belvinex.jiaoyou.model;

public class DatingApplyModel {

    public int id;
    public int uid;
    public String avatarUrl;
    public String nickname;
    public String project;
    public int datingStatus;
    public long datingTime;
}
