/*
 * Gathers the string keys under which request parameters, page extras and data fields are put and
 * read, so the writer and the reader of a value share one spelling. Most keys are snake_case
 * versions of their field names, but a few differ from the field name and two fields hold the same
 * string, so the string value, not the field name, decides which entry is reached.
 */
package app.constant;

/**
 * 类名: ParamKeys.java
 * 描述: 常用参数键集合，用于统一参数命名
 * 功能说明:
 * 1、定义登录与验证码参数键
 * 2、定义用户资料参数键
 * 3、定义第三方登录参数键
 * 4、定义标签与列表参数键
 * 5、定义页面与数据标识参数键
 * 6、定义套餐与支付参数键
 * 7、定义媒体与内容参数键
 */
public class ParamKeys {
    //登录、验证码
    public static final String phoneZone = "phone_zone";                //手机号区号
    public static final String password = "password";               //登录密码
    /**
     * Kept apart from phoneZone, so an area code and a phone number travel as two separate
     * entries.
     */
    public static final String phone = "phone";
    public static final String smsCode = "sms_code";                //验证码
    public static final String captchaType = "captcha_type";        //验证码类型
    /**
     * Holds the same string as captchaType, so both fields address one entry: a value put under
     * either key is read back under the other, and putting both into one map keeps only the later
     * value.
     */
    public static final String captchaTypeAlt = "captcha_type";     //验证码类型（同名键）
    public static final String sessionId = "session_id";            //会话标识

    //用户信息
    public static final String nickname = "nickname";               //用户昵称
    public static final String gender = "gender";                   //性别
    public static final String city = "city";                       //所在城市
    public static final String province = "province";               //所在省份
    public static final String signature = "signature";             //签名
    public static final String job = "job";                         //职业
    public static final String tagsSel = "tags_sel";                //已选标签
    /**
     * mood holds a single value while moods holds a list; their strings differ, so both can sit in
     * one map.
     */
    public static final String mood = "mood";                               //情绪
    public static final String moods = "moods";                             //情绪列表
    public static final String tags = "tags";                               //标签
    /**
     * The string is faceurl in one lower-case word while the field is camelCase faceUrl, so a key
     * derived from the field name would not match it.
     */
    public static final String faceUrl = "faceurl";                 //头像地址
    public static final String user = "user";                       //用户对象
    public static final String uid = "uid";                         //用户id

    //第三方登陆
    public static final String accessToken = "access_token";        //access_token
    /**
     * WeChat and QQ each have their own openid key, so ids from both platforms can sit in one map
     * without overwriting each other.
     */
    public static final String wxOpenId = "wx_openid";              //微信openid
    public static final String qqOpenId = "qq_openid";              //qq openid
    public static final String unionId = "unionid";                 //第三方平台用户唯一标识
    public static final String refreshToken = "refresh_token";      //refresh_token

    //公共参数
    public static final String type = "type";                       //类型
    public static final String fromType = "from_type";              //来源类型
    public static final String pictureUrls = "picture_urls";        //图片地址列表
    public static final String position = "position";               //位置
    public static final String url = "url";                         //加载地址
    public static final String myProblem = "my_problem";            //问题列表对象
    public static final String problem = "problem";                 //问题内容对象
    public static final String answerContent = "answer_content";    //回答内容
    public static final String dynamicId = "dynamic_id";            //动态id
    public static final String dynamic = "dynamic";                 //动态对象
    public static final String dynamicComment = "dynamic_comment";  //动态评论对象
    public static final String reports = "reports";                 //举报原因
    public static final String tabPosition = "tab_position";        //tab位置
    public static final String sheetItem = "sheet_item";            //bottomsheet 条目
    public static final String bindSocialType = "bind_social_type"; //绑定的第三方账号类型
    public static final String openCommentInput = "open_comment_input"; //是否打开评论输入框
    public static final String toAccount = "to_account";            //对方IM账号
    public static final String title = "title";                     //标题
    /**
     * The field is named idKey but the string itself is plain id.
     */
    public static final String idKey = "id";                        //ID
    public static final String photo = "photo";                     //照片
    public static final String poi = "poi";                         //位置点
    public static final String pois = "pois";                       //位置点列表
    public static final String cover = "cover";                     //封面
    public static final String price = "price";                     //价格
    public static final String original = "original";               //原图
    public static final String message = "message";                 //消息
    public static final String location = "location";               //位置
    public static final String conversationId = "conversation_id";  //会话id
    public static final String showBackground = "show_background"; //显示背景
    public static final String keywords = "keywords";               //搜索内容
    public static final String isFromLauncher = "is_from_launcher"; //是否从启动入口进入
    public static final String stickerPacksId = "sticker_packs_id"; //表情包id
    public static final String payInfo = "pay_info";                //支付信息
    public static final String payOrder = "pay_order";              //支付订单
    public static final String memberPrice = "member_price";        //会员套餐信息
    public static final String payType = "pay_type";                //支付方式
    public static final String giftStore = "gift_store";            //礼物商店
    /**
     * The string reads to_top_imessage_id, which differs from the field name toTopMessageId by an
     * extra i; it has to be used exactly as spelled to reach the same entry.
     */
    public static final String toTopMessageId = "to_top_imessage_id";
}
