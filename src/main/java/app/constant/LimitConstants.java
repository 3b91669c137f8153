package app.constant;

/**
 * 类名: LimitConstants.java
 * 描述: 数值常量
 * 功能说明:
 * 1、定义分页与列表数量常量
 * 2、定义批量大小常量
 * 3、定义次数限制常量
 * 4、定义时间换算常量
 */
public class LimitConstants {
    // 分页大小
    public static final int pageLimit = 10;          // 分页大小
    public static final int listLimit = 10;               // 列表数量限制
    
    // 批量上限
    public static final int batchSize = 5;                // 批量大小
    
    // 重试次数
    public static final int retryLimit = 5;               // 重试次数
    public static final int maxAttempts = 6;  // 最大尝试次数
    public static final int maxPending = 6;   // 最大待处理条数
    public static final int refreshIntervalMinutes = 30;   // 刷新间隔，分钟
    public static final int cutoffHour = 18;               // 小时基准
    // 与时间相关的计数
    public static final int dayMinutesLimit = 24 * 60;    // 每日分钟数
    /**
     * Same value as dayMinutesLimit and minutesPerDay (24 * 60 = 1440); changing one leaves the
     * others unchanged.
     */
    public static final int totalMinutes = 24 * 60;   // 每日总分钟数
    public static final int halfDayMinutes = 12 * 60; // 半日分钟数阈值
    public static final int twoHoursMinutes = 2 * 60; // 两小时分钟数阈值
    
    /**
     * Not final, so it can be reassigned at runtime; entries are pipe-separated six-digit HHmmss
     * values, not in clock order.
     */
    public static String timeSlots = "140000|120000|060100|110000|130000";  // 时刻点（HHmmss）：14:00|12:00|06:01|11:00|13:00

    public static final int minutesPerDay = 24 * 60;             // 每日分钟数

}
