/*
 * Builds and drives the one-tap phone-number login page. createHelper gets a PhoneNumberAuthHelper
 * bound to a TokenResultListener, turns its logger on, loads the SDK secret from AppConfigManager
 * and starts the environment check. configureAndLogin expects that helper. It first clears earlier
 * custom layouts and attaches the token and UI-click listeners. It then registers the
 * view_mobile_auth layout with the caller's delegate and applies a full AuthUIConfig. Finally it
 * turns logging off, sets the secret again and requests the login token. Neither method keeps
 * state of its own; the helper instance is the only thing passed between them.
 */
package app.pay;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.dafei.tl.R;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import app.config.AppConfigManager;

import app.constant.ApiUrls;
import com.belvinex.jiaoyou.net.base.MyOkHttp;

import androidx.core.content.ContextCompat;

import app.util.TintedDrawables;
import app.util.ThemeColors;

import androidx.appcompat.content.res.AppCompatResources;

public class OneKeyAuthHelper {

    /**
     * Logging is switched on here and stays on until configureAndLogin turns it off just before
     * the token request; the secret is set before checkEnvAvailable is called.
     */
    public static PhoneNumberAuthHelper createHelper(Context context, TokenResultListener listener) {
        PhoneNumberAuthHelper phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, listener);
        phoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        phoneNumberAuthHelper.setAuthSDKInfo(AppConfigManager.getInstance().getAliyunPhoneAuthSecret());
        //检测是否具备一键登录的环境
        phoneNumberAuthHelper.checkEnvAvailable(2);
        return phoneNumberAuthHelper;
    }

    public static void configureAndLogin(Context context,
                                         PhoneNumberAuthHelper phoneNumberAuthHelper,
                                         TokenResultListener listener,
                                         AuthUIControlClickListener clickListener,
                                         AbstractPnsViewDelegate delegate) {
        // Both removals run first so that calling this method again on the same helper does not
        // register view_mobile_auth a second time next to the earlier one.
        phoneNumberAuthHelper.removeAuthRegisterXmlConfig();

        phoneNumberAuthHelper.removeAuthRegisterViewConfig();

        // The listeners are attached again on every call, so the listener used here may differ
        // from the one given to createHelper.
        phoneNumberAuthHelper.setAuthListener(listener);

        phoneNumberAuthHelper.setUIClickListener(clickListener);

        // Adds the app's own layout to the SDK page; the delegate passed in is what manages that
        // layout's views.
        AuthRegisterXmlConfig.Builder builder2 = new AuthRegisterXmlConfig.Builder();
        builder2.setLayout(R.layout.view_mobile_auth, delegate);
        phoneNumberAuthHelper.addAuthRegisterXmlConfig(builder2.build());

        AuthUIConfig.Builder builder = new AuthUIConfig.Builder();
        // Page styling: white nav and status bars with a close icon, the launcher icon as logo,
        // and the slogan hidden. The number field, login button and account switch sit at fixed Y
        // offsets of 170, 230 and 320. Each app agreement label is prefix + name + suffix, e.g.
        // privacy_prefix + protoco_02 + privacy_suffix, linked to agreementUrl after
        // MyOkHttp.resolveUrl. setPrivacyState(false) starts the consent box unchecked. The
        // unchecked image is tinted my_color_secondary and the checked one the theme colorPrimary.
        // Orientation is SCREEN_ORIENTATION_BEHIND only when SDK_INT is exactly 26 (O), otherwise
        // sensor portrait.
        builder.setNavColor(Color.WHITE)
                .setNavHidden(false)
                .setNavReturnHidden(false)
                .setNavReturnImgHeight(25)
                .setNavReturnImgWidth(25)
                .setNavText(null)
                .setNavReturnImgDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close_24px))
                .setWebNavColor(Color.WHITE)
                .setWebNavTextColor(Color.BLACK)
                .setWebNavReturnImgDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close_24px))
                .setStatusBarColor(Color.WHITE)
                .setStatusBarHidden(false)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .setLightColor(true)
                .setWebViewStatusBarColor(Color.WHITE)

                .setLogoHidden(false)
                .setLogoImgDrawable(AppCompatResources.getDrawable(context, R.mipmap.ic_launcher))
                .setLogoOffsetY(60)
                .setLogoWidth(80)
                .setLogoHeight(80)

                .setSloganHidden(true)
                .setSloganTextSizeDp(12)
                .setSloganOffsetY(210)

                .setLogBtnBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.selector_button_bg))
                .setLogBtnHeight(45)
                .setLogBtnOffsetY(230)

                .setSwitchAccHidden(false)
                .setSwitchAccTextSizeDp(13)
                .setSwitchAccTextColor(context.getResources().getColor(R.color.my_color_secondary, null))
                .setSwitchOffsetY(320)

                .setNumberSizeDp(23)
                .setNumFieldOffsetY(170)

                .setPrivacyBefore(context.getString(R.string.privacy_content_01))
                .setAppPrivacyOne(context.getString(R.string.privacy_prefix)
                                + context.getString(R.string.protoco_02) + context.getString(R.string.privacy_suffix)
                        , MyOkHttp.resolveUrl(ApiUrls.agreementUrl))
                .setAppPrivacyTwo(context.getString(R.string.privacy_prefix)
                                + context.getString(R.string.protoco_03) + context.getString(R.string.privacy_suffix)
                        , MyOkHttp.resolveUrl(ApiUrls.privacyPolicyUrl))
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setUncheckedImgDrawable(TintedDrawables.tintDrawable(context, R.mipmap.icon_checked_03,
                        context.getResources().getColor(R.color.my_color_secondary, null), 20))
                .setCheckedImgDrawable(TintedDrawables.tintDrawable(context, R.mipmap.icon_checked_04,
                        ThemeColors.getThemeColor(context, android.R.attr.colorPrimary), 20))
                .setVendorPrivacyPrefix(context.getString(R.string.privacy_prefix))
                .setVendorPrivacySuffix(context.getString(R.string.privacy_suffix))
                .setAppPrivacyColor(
                        context.getResources().getColor(R.color.my_color_secondary, null),
                        ThemeColors.getThemeColor(context, android.R.attr.colorPrimary))
                .setPrivacyTextSize(12)
                .setCheckBoxHeight(15)
                .setCheckBoxWidth(15)
                .setPrivacyOffsetY_B(8)
                .setLogBtnToastHidden(true)
                .setScreenOrientation(Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // The UI config, custom layout and listeners are all in place before the token request
        // that ends this method; 8000 is passed to that request as its timeout value.
        phoneNumberAuthHelper.setAuthUIConfig(builder.create());
        // 关闭lib内部日志
        phoneNumberAuthHelper.getReporter().setLoggerEnable(false);
        // 调用登录接口前再次设置 SDK 密钥
        phoneNumberAuthHelper.setAuthSDKInfo(AppConfigManager.getInstance().getAliyunPhoneAuthSecret());
        // 调用一键登录接口
        phoneNumberAuthHelper.getLoginToken(context, 8000);
    }
}
