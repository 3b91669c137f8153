package util;

import data.wrapper.IdTextBox;

/**
 * The event BaseActivity.sendCaptcha posts: id 200 once the SMS code was sent.
 */
public class SmsEventChecker {

    public static boolean isValid(IdTextBox event) {
        return event != null && event.id == 200;
    }
}
