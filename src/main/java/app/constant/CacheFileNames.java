/*
 * Names the JSON files under which configuration and list data are cached; each value is a bare
 * file name with no directory, so the code that uses it decides where the file is stored.
 */
package app.constant;

/**
 * 类名: CacheFileNames.java
 * 描述: 缓存文件名定义
 * 功能说明:
 * 1、定义配置与列表缓存文件名
 */
public class CacheFileNames {
    /**
     * Each name here is distinct, so no two caches share a file; a new entry needs a name that no
     * other field already uses, or the two caches would overwrite each other.
     */
    public static final String configFile = "config.json";          //基础配置缓存文件名
    public static final String allProblemFile = "allproblem.json";   //问题列表缓存文件名
    public static final String tagsFile = "tags.json";              //标签类型列表
    public static final String jobsFile = "jobs.json";              //职业类型列表
    public static final String emotionsFile = "emotions.json";      //情绪标签列表
    public static final String edusFile = "edus.json";              //教育标签类型列表
    public static final String cityFile = "city.json";              //城市列表
    public static final String companyInfoFile = "company_info.json";   //公司信息
    public static final String recommendConfigFile = "recommend_config.json";//推荐配置
    public static final String appConfigFile = "app_config.json";    //app配置文件
    public static final String usersNotifySettingFile = "users_notify_setting.json";   //用户通知设置
    public static final String walletHelpCategoryFile = "wallet_help_category.json";   //钱包帮助分类列表
    public static final String coinPriceFile = "coin_price.json";   //金币套餐列表
    public static final String memberPriceFile = "member_price.json";   //会员套餐列表
    public static final String giftStoreFile = "gift_store.json";   //礼物列表
}
