/*
 * Groups the string keys for the transmit and register push types inside a source-retention
 * annotation.
 */
package app.push.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 推送消息类型
 */
public class PushTypes {
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushTypeKeys {
        // 消息下发
        String pushTransmitKey = "push_transmit";

        // 注册
        String pushRegisterKey = "push_register";
    }
}
