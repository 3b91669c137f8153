/*
 * Plain data holder for the logged-in user's profile and session: identity, session id, wallet,
 * tags, pictures, membership, password prompts, education, job, emotion, answers, gifts and
 * hometown. All fields are public and carry no logic, so callers read and write them directly, and
 * Java defaults (0, false, null) stand for anything not set.
 */
package com.belvinex.jiaoyou.model;

import java.util.List;

public class UsersLoginModel {

    public int uid;
    public int sex;
    public long birthday;
    public String phone;
    public String nickname;
    public String avatarUrl;
    public String sessionId;
    public List<UsersTagModel> usersTags;
    public WalletModel wallet;
    public String frontCover;
    public String signature;
    public UsersSsoModel sso;
    public List<PictureModel> pictures;

    /**
     * 审核状态
     */
    public int reviewStatus;

    public int chatPayModel;
    // 是否是会员
    public boolean isMember;

    // 会员到期时间
    public long memberDeadline;

    /**
     * 是否被冻结
     */
    public boolean isFreeze;

    public int utype;// 登陆用户类型


    public int pwdLevel; // 密码强度等级

    //是否提醒用户设置密码
    public boolean isToSettingPwd;

    //是否强制设置密码
    public boolean isForciblySettingPwd;
    public List<MyAnswerModel> myAnswers;

    // 访客未读数量
    public int visitorsUnreadNum;

    // 教育经历
    public EduModel edu;

    // 职业
    public JobModel job;

    // 情感状态
    public EmotionModel emotion;
    public List<GiftRecordModel> giftRecords;

    // 户籍地理省份
    public ProvinceModel hometownProvince;

    // 户籍地理城市
    public CityModel hometownCity;
}
