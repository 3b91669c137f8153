/*
 * Holds one user's full profile as public mutable fields with no methods; scalar fields start at
 * zero or false, and the nested models start as null.
 */
package com.belvinex.jiaoyou.model;

import java.util.List;

public class UsersModel {

    public int uid;
    public int juid;
    public int sex;
    public int utype;
    public String nickname;
    public String signature;
    public String offlineContent;
    public String avatarUrl;
    public long birthday;
    public boolean isMember;
    public boolean isOnline;
    public boolean isFreeze;
    public double distance;
    /**
     * The nested models and the four lists stay null until assigned; they are not empty by
     * default.
     */
    public JobModel job;
    public ProvinceModel hometownProvince;
    public CityModel hometownCity;
    public EduModel edu;
    public EmotionModel emotion;
    public CountryModel country;
    public List<UsersTagModel> usersTags;
    public List<PictureModel> pictures;
    public List<MyAnswerModel> myAnswers;
    public List<GiftRecordModel> giftRecords;
}
