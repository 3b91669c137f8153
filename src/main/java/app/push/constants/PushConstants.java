/*
 * Holds shared numeric constants: durations in milliseconds (oneSecond is 1000), zero in both int
 * and Long form, a key/value pair for an SDK limit, and a run of negative error codes. Several
 * names share a value, such as fiveMinutes and fiveMinutesInterval, both 300000.
 */
package app.push.constants;

/**
 * 系统常量
 */
public class PushConstants {

    public static final long oneSecond = 1000;

    public static final long oneMinute = 60000;

    /**
     * 24 × 60 × 60 × 1000 = 86400000; twelveHours is half of this, 43200000.
     */
    public static final long oneDay = 86400000;

    public static final long oneHour = 3600000;

    public static final long twelveHours = 43200000;

    public static final long fifteenMinutes = 900000;

    public static final long fourMinutes = 240000;

    public static final long fiveMinutes = 300000;

    public static final long tenMinutes = 600000;

    public static final long twoHours = 7200000;

    /**
     * 30 × 60 × 1000 is computed in int arithmetic and gives 1800000, the same value as
     * thirtyMinutesInterval and thirtyMinutes; a product above 2147483647 would wrap before
     * widening to long.
     */
    public static final long thirtyMinutesRetry = 30 * 60 * 1000;

    public static final long thirtyMinutesInterval = 30 * 60 * 1000;

    public static final long fiveMinutesInterval = 5 * 60 * 1000;

    public static final long fiveSeconds = 5 * 1000;

    public static final long tenSeconds = 10 * 1000;

    public static final long threeHundredMillis = 300;

    public static final long tenMinutesInterval = 10 * 60 * 1000;

    /**
     * A boxed Long zero, distinct from the primitive int zero below.
     */
    public static final Long zeroLong = 0L;

    public static final int zero = 0;

    public static final long thirtyMinutes = 30 * 60 * 1000;

    /**
     * Fields of an interface are implicitly public static final, so these act as constants.
     */
    public interface SdkLimitConfig {
        String limitKey = "pushSdkLimit100";
        String limitValue = "57913";
    }

    /**
     * Codes run from -1 down to -17, and each name carries only its value.
     */
    public interface ErrorCodes {
        int errorCodeNeg1 = -1;

        int errorCodeNeg2 = -2;

        int errorCodeNeg3 = -3;

        int errorCodeNeg4 = -4;

        int errorCodeNeg5 = -5;

        int errorCodeNeg6 = -6;

        int errorCodeNeg7 = -7;

        int errorCodeNeg8 = -8;

        int errorCodeNeg9 = -9;

        int errorCodeNeg10 = -10;

        int errorCodeNeg11 = -11;

        int errorCodeNeg12 = -12;

        int errorCodeNeg13 = -13;

        int errorCodeNeg14 = -14;

        int errorCodeNeg15 = -15;

        int errorCodeNeg16 = -16;

        int errorCodeNeg17 = -17;
    }
}
