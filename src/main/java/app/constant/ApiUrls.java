/*
 * Collects the server's response codes, the object storage settings and the endpoint addresses,
 * each endpoint formed by appending a path that starts with a slash to apiBaseUrl. Fields built
 * only from literals and apiBaseUrl are compile-time constants, so Java copies their values into
 * any class that reads them, and such reads do not load this class. The agreement and
 * privacy-policy addresses differ: they are computed when this class is initialized, reading the
 * app name through AppNavigator, so the first read of either one relies on AppNavigator's app
 * context being available at that moment.
 */
package app.constant;

import com.dafei.tl.R;

import app.config.AppNavigator;

import app.util.EncodeUtil;

/**
 * 类名: ApiUrls.java
 * 描述: 接口地址集中：响应码、OSS 配置、登录与账号、推荐、IM、用户关系、表情包、支付、礼物、反馈与帮助、协议等接口
 * 功能说明:
 * 1、定义接口基础前缀 (应用：apiBaseUrl)
 * 2、定义响应码 (应用：codeSuccess/codeTokenExpired)
 * 3、定义 OSS 相关配置 (应用：ossEndpoint/ossBucketName/ossBucketUrl/ossStsUrl)
 * 4、定义各业务接口地址
 */
public class ApiUrls {
    // 响应码
    public static final int codeSuccess = 10000;
    /**
     * Both response codes are int compile-time constants, so a switch on a returned code can use
     * them as case labels; because their values are copied into each reading class, a changed
     * number reaches a caller only after that caller is recompiled.
     */
    public static final int codeTokenExpired = 10002;
    // 接口地址前缀和常用接口
    public static final String apiBaseUrl = "https://api.example";                       // 接口域名前缀
    /**
     * Regional gateway of Aliyun Object Storage Service, written as a full https address that does
     * not depend on apiBaseUrl, so changing the API host leaves this storage address as it is.
     */
    public static final String ossEndpoint = "https://oss-cn-shenzhen.aliyuncs.com";                     // OSS网关地址
    /**
     * Bucket name only, with no scheme or host; ossBucketUrl repeats the same name as the first
     * part of its host, so renaming the bucket means editing both fields together.
     */
    public static final String ossBucketName = "sample-bucket";                 // 存储空间名称
    /**
     * Access prefix for stored objects; it ends with a slash and the ImagePaths prefixes do not
     * start with one, so appending ImagePaths.buildFileName(ImagePaths.avatarPath, "a1", "jpg")
     * gives this prefix followed by v2/avatar/a1.jpg with exactly one separator between them.
     */
    public static final String ossBucketUrl = "https://sample-bucket.oss.example/";                   // 存储空间访问前缀
    /**
     * apiBaseUrl has no trailing slash, so this path and every other one joined to it must begin
     * with a slash; without it the path text would run straight into the host name and form a
     * different host.
     */
    public static final String appConfigAllUrl = apiBaseUrl + "/config/app/all";           // 应用配置获取接口
    /**
     * Path ends in /syn; like the other fields it is the literal route text, so editing it changes
     * the address requested, not just a label.
     */
    public static final String serverTimeSyncUrl = apiBaseUrl + "/server/time/syn";        // 服务器时间同步接口
    /**
     * Unlike the three OSS fields above, this address is built from apiBaseUrl and so points at
     * the app's own API host rather than the storage host; STS is Aliyun's Security Token Service,
     * which issues short-lived access credentials.
     */
    public static final String ossStsUrl = apiBaseUrl + "/aliyun/oss/sts";                  // OSS STS 临时令牌接口
    //查询手机号是否已存在
    public static final String mobileExistUrl = apiBaseUrl + "/users/mobile_is_exist";
    //手机号认证
    public static final String mobileAuthUrl = apiBaseUrl + "/mobile/auth";
    //校验验证码
    public static final String smsVerifyUrl = apiBaseUrl + "/sms/verify";
    //发送验证码
    public static final String sendSmsVerifyUrl = apiBaseUrl + "/send/sms/verify";
    //登录
    public static final String loginUrl = apiBaseUrl + "/users/login";
    //登录会话
    public static final String loginSessionUrl = apiBaseUrl + "/users/login/session";
    //微信用户信息
    public static final String wechatUserInfoUrl = apiBaseUrl + "/other/account/wechat/userinfo";
    //微信登录
    public static final String wechatLoginUrl = apiBaseUrl + "/users/login/wechat";
    //微信注册绑定登录
    public static final String wechatBindLoginUrl = apiBaseUrl + "/users/register/wechat/bind/login";
    //绑定手机号
    public static final String bindPhoneUrl = apiBaseUrl + "/users/bind/phone";
    //绑定手机号校验
    public static final String bindPhoneCheckUrl = apiBaseUrl + "/users/bind/phone/check";
    //验证码登录
    public static final String smsLoginUrl = apiBaseUrl + "/users/login/sms";
    // 修改密码
    public static final String modifyPasswordUrl = apiBaseUrl + "/users/modifypwd";
    //忘记密码，密码重设
    public static final String forgetPasswordUrl = apiBaseUrl + "/users/forgetpwd";
    // 找回密码
    public static final String recoverPasswordUrl = apiBaseUrl + "/users/recover/pwd";
    //使用验证码登录
    public static final String smsCodeLoginUrl = apiBaseUrl + "/users/login/smscode";
    //推荐图片列表
    public static final String recommendPictureListUrl = apiBaseUrl + "/main/recommend/picture/list";
    //IM接口
    public static final String imTokenUrl = apiBaseUrl + "/im/token/v2";
    /**
     * Sits beside imTokenUrl, whose path carries a v2 segment while this one has none; both
     * resolve against the same apiBaseUrl host.
     */
    public static final String imConnectHostUrl = apiBaseUrl + "/im/connect/host";
    //注册
    public static final String registerUrl = apiBaseUrl + "/users/register";
    //查询注册方式
    public static final String registerWayUrl = apiBaseUrl + "/login/register/way";
    //主页推荐用户列表
    public static final String recommendUsersListUrl = apiBaseUrl + "/main/recommend/users/list";
    //主页推荐附近用户列表
    public static final String nearbyUsersListUrl = apiBaseUrl + "/main/recommend/users/nearby/list";
    //访客列表
    public static final String visitorsListUrl = apiBaseUrl + "/users/visitors/list";
    //查询用户信息
    public static final String userInfoUrl = apiBaseUrl + "/users/info";
    //关注列表
    public static final String followListUrl = apiBaseUrl + "/users/follow/list";
    //粉丝列表
    public static final String fansListUrl = apiBaseUrl + "/users/fans/list";
    //关注
    public static final String followUrl = apiBaseUrl + "/users/follow";
    //约会列表
    public static final String datingListUrl = apiBaseUrl + "/users/dating/list";
    //登出
    public static final String logoutUrl = apiBaseUrl + "/users/logout";
    //增加访客记录
    public static final String addVisitorUrl = apiBaseUrl + "/users/visitors/add";
    //联系人列表
    public static final String contactListUrl = apiBaseUrl + "/users/im/contact/list";
    //黑名单列表
    public static final String blacklistUrl = apiBaseUrl + "/users/blacklist/list";
    //被拉黑列表
    public static final String beBlacklistListUrl = apiBaseUrl + "/users/beblacklist/list";
    //删除拉黑
    public static final String deleteBlacklistUrl = apiBaseUrl + "/users/blacklist/delete";
    //更新地理位置信息
    public static final String updateLocateUrl = apiBaseUrl + "/users/locate/update";
    //公司信息
    public static final String companyInfoUrl = apiBaseUrl + "/app/company/info";
    //表情包商城首页
    public static final String stickerStoreHomeUrl = apiBaseUrl + "/sticke/store/home";
    //表情包详情
    public static final String stickerPackDetailUrl = apiBaseUrl + "/sticke/packs/detail";
    //热门表情包列表
    public static final String stickerStoreHotUrl = apiBaseUrl + "/sticke/store/hot";
    //添加一个表情包
    public static final String addStickerPackUrl = apiBaseUrl + "/v2/sticke/packs/add";
    //最新表情包列表
    public static final String stickerStoreNewUrl = apiBaseUrl + "/sticke/store/new";
    // 用户更新个人信息
    public static final String modifyUserUrl = apiBaseUrl + "/users/modify";
    // 举报用户
    public static final String addReportUrl = apiBaseUrl + "/users/report/add";
    // 添加黑名单
    public static final String addBlacklistUrl = apiBaseUrl + "/users/blacklist/add";
    // 添加标签
    public static final String addTagUrl = apiBaseUrl + "/users/tag/add";
    // 删除回答
    public static final String deleteAnswerUrl = apiBaseUrl + "/myanswer/delete";
    // 问题列表
    public static final String myProblemListUrl = apiBaseUrl + "/myproblem/all";
    // 添加用户图片
    public static final String addPictureUrl = apiBaseUrl + "/users/picture/add";
    // 会员套餐列表
    public static final String memberPriceListUrl = apiBaseUrl + "/member/price/list";
    // 会员支付信息
    public static final String memberPayInfoUrl = apiBaseUrl + "/pay/member/info";
    //创建会员订单
    public static final String createMemberOrderUrl = apiBaseUrl + "/member/order/create";
    //创建金币订单
    public static final String createCoinOrderUrl = apiBaseUrl + "/coin/order/create";
    //查询会员订单状态
    public static final String queryMemberOrderUrl = apiBaseUrl + "/member/order/query";
    //查询金币订单状态
    public static final String queryCoinOrderUrl = apiBaseUrl + "/coin/order/query";
    //钱包余额
    public static final String walletBalanceUrl = apiBaseUrl + "/users/wallet/balance";
    //提现信息
    public static final String withdrawInfoUrl = apiBaseUrl + "/users/wallet/withdraw/info";
    //支付宝授权
    public static final String alipayAuthUrl = apiBaseUrl + "/alipay/auth_v2";
    //解绑账号
    public static final String unbindAccountUrl = apiBaseUrl + "/unbind/account";
    //绑定微信
    public static final String bindWechatUrl = apiBaseUrl + "/bind/wechat";
    //绑定支付宝
    public static final String bindAlipayUrl = apiBaseUrl + "/bind/alipay";
    //金币套餐列表
    public static final String coinPriceListUrl = apiBaseUrl + "/coin/price/list";
    //礼物商店列表
    public static final String giftStoreAllUrl = apiBaseUrl + "/gift/store/all";
    //金币支付信息
    public static final String coinPayInfoUrl = apiBaseUrl + "/pay/coin/info";
    //默认表情包
    public static final String defaultStickerPackUrl = apiBaseUrl + "/sticke/packs/default";
    //赠送礼物
    public static final String sendGiftUrl = apiBaseUrl + "/gift/send";
    //赠送礼物记录表
    public static final String sendGiftListUrl = apiBaseUrl + "/users/gift/send/list";
    //接收礼物记录表
    public static final String receiveGiftListUrl = apiBaseUrl + "/users/gift/receive/list";
    //城市列表
    public static final String cityListUrl = apiBaseUrl + "/city/all";
    //app配置
    public static final String appConfigInfoUrl = apiBaseUrl + "/app/config/info";
    //反馈消息列表
    public static final String feedbackMessageListUrl = apiBaseUrl + "/users/feedback/message/list";
    //反馈消息
    public static final String feedbackMessageUrl = apiBaseUrl + "/users/feedback/message";
    //帮助搜索
    public static final String helpSearchUrl = apiBaseUrl + "/users/help/search";
    //会话信息
    public static final String conversationInfoUrl = apiBaseUrl + "/users/chat/conversation/info";
    //登录初始化信息
    public final static String loginInitMsgUrl = apiBaseUrl + "/users/login/init/msg";
    //手机端推送token
    public final static String pushTokenUrl = apiBaseUrl + "/users/push/token";
    //更新手机端推送token
    public final static String updatePushTokenUrl = apiBaseUrl + "/users/push/token/update";
    //帮助首页
    public final static String helpHomeUrl = apiBaseUrl + "/users/help/home";
    //帮助常见问题
    public final static String helpProblemsUrl = apiBaseUrl + "/users/help/problems";
    //意见反馈提交
    public final static String feedbackUrl = apiBaseUrl + "/users/feedback";
    //意见反馈列表
    public final static String feedbackListUrl = apiBaseUrl + "/users/feedback/list";
    //获取意见反馈分类列表
    public final static String feedbackCategoryUrl = apiBaseUrl + "/users/feedback/category";
    //心动提醒上报
    public final static String loveBellReportUrl = apiBaseUrl + "/users/loveBell/report";
    //赠送/收益 提现
    public final static String withdrawGiftIncomeUrl = apiBaseUrl + "/users/gift/income/withdraw";
    //用户协议
    public static final String agreementUrl = apiBaseUrl + "/app/agreement?appName=" + EncodeUtil.toUrlParam(EncodeUtil.encode(AppNavigator.getInstance().getAppContext().getResources().getString(R.string.app_name).getBytes())) + "&companyId=1050";
    //隐私政策
    public static final String privacyPolicyUrl = apiBaseUrl + "/app/privacy_policy?recommend=true&appName=" + EncodeUtil.toUrlParam(EncodeUtil.encode(AppNavigator.getInstance().getAppContext().getResources().getString(R.string.app_name).getBytes())) + "&companyId=1050";
    //情绪列表
    public final static String emotionListUrl = apiBaseUrl + "/emotion/all";
    //职业列表
    public final static String jobListUrl = apiBaseUrl + "/job/all";
    //标签类型列表
    public final static String tagListUrl = apiBaseUrl + "/users/tag/all";
    //教育程度标签
    public final static String eduListUrl = apiBaseUrl + "/edu/all";
    //用户心跳
    public final static String heartbeatUrl = apiBaseUrl + "/users/app/heartbeat/send";
    //添加回答
    public final static String addAnswerUrl = apiBaseUrl + "/myanswer/add";
}
