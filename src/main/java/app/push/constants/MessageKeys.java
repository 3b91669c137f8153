/*
 * Gathers the literal field-name strings for push messages (ids, title, content, scheduling dates,
 * app credentials, command, statistics and data extras) as public static constants, so that code
 * reading or writing those fields shares one spelling. The values are case-sensitive and do not
 * all follow one naming style.
 */
package app.push.constants;

/**
 * 消息对应的key
 */
public class MessageKeys {
    public static final String messageKey = "message";

    public static final String messageIdKey = "messageID";

    public static final String appIdKey = "appID";

    public static final String appKeyKey = "appKey";

    public static final String taskIdKey = "taskID";

    public static final String globalIdKey = "globalID";

    public static final String titleKey = "title";

    public static final String contentKey = "content";

    public static final String notifyIdKey = "notifyID";

    /**
     * Spelled "eventId" with a lowercase d, unlike messageID, appID and the other ID keys, so it
     * must be matched in exactly this case.
     */
    public static final String eventIdKey = "eventId";

    /**
     * This key, data_extra and msg_command use snake case, while the other keys use camel case.
     */
    public static final String statisticsExtraKey = "statistics_extra";

    public static final String dataExtraKey = "data_extra";

    public static final String startDateKey = "startDate";

    public static final String endDateKey = "endDate";

    public static final String balanceTimeKey = "balanceTime";

    public static final String forcedDeliveryKey = "forcedDelivery";

    /**
     * The literal is "distinctBycontent" with a lowercase c, not the camel case the constant's
     * name suggests.
     */
    public static final String distinctByContentKey = "distinctBycontent";

    public static final String appPackageKey = "appPackage";

    public static final String sdkVersionKey = "sdkVersion";

    public static final String commandKey = "command";

    public static final String registerIdKey = "registerID";

    public static final String miniProgramPkgKey = "miniProgramPkg";

    public static final String paramsKey = "params";

    public static final String appSecretKey = "appSecret";

    public static final String codeKey = "code";

    public static final String descriptionKey = "description";

    public static final String typeKey = "type";

    public static final String ruleKey = "rule";

    public static final String timeRangesKey = "timeRanges";

    public static final String msgCommandKey = "msg_command";

}
