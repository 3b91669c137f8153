/*
 * Eight public boolean notification switches with no logic; every switch reads false until it is
 * set.
 */
package com.belvinex.jiaoyou.model;

public class UsersNotifySettingModel {

    public boolean isNewMessageNotify;
    public boolean isNotifyShowDetails;
    public boolean isNotifySound;
    public boolean isNotifyShock;
    public boolean isPraiseNotify;
    public boolean isCommentNotify;
    public boolean isDynamicUpdateNotify;
    public boolean isForwardCollectionNotify;
}
