/*
 * Describes a location failure as an int code and a message, built either from explicit values or
 * by copying one of the three ErrorCode constants, 80001 to 80003.
 */
package app.location;

public class LocationError {
    public enum ErrorCode {
        NO_DATA(80001, "未获取到定位数据"),
        NO_PERMISSION(80002, "没有权限"),

        NO_ENABLE_LOCATION(80003,"手机未启用位置功能");

        public int code;
        public String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static ErrorCode[] allCodes() {
            return new ErrorCode[]{NO_DATA, NO_PERMISSION, NO_ENABLE_LOCATION};
        }

        public int getCode() {
            return code;
        }

        /**
         * Enum constants are shared, so changing the code or message here affects every later
         * LocationError built from that constant.
         */
        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    public int code;

    public String message;

    public LocationError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Copies the constant's values at construction, so later setters on either object do not
     * affect the other.
     */
    public LocationError(ErrorCode errorCode) {
        this.code = errorCode.getCode();
        this.message = errorCode.getMessage();
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
