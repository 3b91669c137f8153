/*
 * Runs the login screen, which offers three ways in: a phone-number form that asks the server
 * which login route the number uses, a WeChat authorization flow, and an optional one-key carrier
 * phone-auth page. Every login button goes through checkPrivacyThenLogin, which runs
 * handleLoginAction at once when the right agreement flag is already set. Otherwise it shows a
 * privacy dialog, and confirming that dialog sets the flag and runs the same action. The action
 * code picks the route (0 WeChat auth, 1 phone check, 2 tap the one-key page's login view, 3 open
 * phone login), and the type picks the flag (0 the screen's checkbox, 1 the one-key page's
 * protocol). Results come back through the nested request subclasses and through EventBus events,
 * which open the next activity or enter the main screen.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.manager.FeatureManager;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.ThirdAccountBaseActivity;
import com.belvinex.jiaoyou.dialog.PrivacyPolicyDialog;
import com.belvinex.jiaoyou.model.MobileAuthLoginRegisterModel;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.model.WechatUserInfoModel;
import com.belvinex.jiaoyou.net.LoginRegisterWayRequest;
import com.belvinex.jiaoyou.net.LoginWechatRequest;
import com.belvinex.jiaoyou.net.MobileAuthRequest;
import com.belvinex.jiaoyou.net.WechatUserInfoRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.UUID;

import com.google.gson.JsonObject;

import com.google.gson.JsonParser;

import app.ui.binding.ActivityLoginBinding;

import data.wrapper.AuthRespBox;
import data.wrapper.IdTextBox;

import app.config.AppConfigManager;
import com.blankj.utilcode.util.CacheMemoryUtils;
import app.config.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import util.SmsEventChecker;
import util.AgreementTextUtil;
import app.util.SharedPrefs;
import app.util.ThemeColors;
import util.ToastUtil;

import app.pay.OneKeyAuthHelper;

import toolbar.dialog.LoadingDialogManager;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends ThirdAccountBaseActivity {

    /**
     * Inflated in onCreate before any listener or loader runs; every view method below assumes it
     * is set.
     */
    public ActivityLoginBinding binding;
    /**
     * A fresh random UUID is stored here for each WeChat auth attempt, and onWechatLoginEvent
     * drops any response whose state differs, so stale or unrelated responses are ignored.
     */
    public String wechatState;
    /**
     * Filled from the user-info response and later sent to the login request and the registration
     * screen.
     */
    public String wxOpenid = "";
    public String wxUnionid = "";
    /**
     * Set to the login-way result (0 or 1) before a captcha is sent, and forwarded to
     * SmsCaptchaSubmitActivity once the SMS event arrives.
     */
    public int captchaType;
    /**
     * Stays null until initOneKeyLogin passes its checks; the one-key callbacks only run after it
     * has been created.
     */
    public PhoneNumberAuthHelper authHelper;
    /**
     * Agreement flag for the screen's own checkbox (type 0); it is toggled by the checkbox or set
     * by the privacy dialog.
     */
    public boolean privacyChecked = false;
    /**
     * Agreement flag for the one-key page (type 1); runOneKeyLogin resets it to false each time
     * the page is configured, so agreement must be given again.
     */
    public boolean protocolChecked = false;
    /**
     * Starts true and is cleared after the first one-key token result or when the phone-auth
     * button is tapped; both token-failure listeners branch on it.
     */
    public boolean oneKeyLoginEnabled = true;

    // Static accessors used by the listeners and request callbacks
    public static int getCaptchaType(LoginActivity activity) {
        return activity.captchaType;
    }

    public static String setWxUnionid(LoginActivity activity, String unionid) {
        activity.wxUnionid = unionid;
        return unionid;
    }

    public static void startOneKeyLogin(LoginActivity activity) {
        activity.runOneKeyLogin();
    }

    public static boolean isOneKeyLoginEnabled(LoginActivity activity) {
        return activity.oneKeyLoginEnabled;
    }

    public static String getWxUnionid(LoginActivity activity) {
        return activity.wxUnionid;
    }

    public static boolean setOneKeyLoginEnabled(LoginActivity activity, boolean enabled) {
        activity.oneKeyLoginEnabled = enabled;
        return enabled;
    }

    public static void requestPrivacyThenLogin(LoginActivity activity, Activity target, int action, int type) {
        activity.checkPrivacyThenLogin(target, action, type);
    }

    public static boolean isProtocolChecked(LoginActivity activity) {
        return activity.protocolChecked;
    }

    public static PhoneNumberAuthHelper getAuthHelper(LoginActivity activity) {
        return activity.authHelper;
    }

    public static void openPhoneLogin(LoginActivity activity) {
        activity.gotoPhoneLogin();
    }

    public static void openRegisterAfterMobileAuth(LoginActivity activity, MobileAuthLoginRegisterModel model) {
        activity.navigateAfterMobileAuth(model);
    }

    public static String setWxOpenid(LoginActivity activity, String openid) {
        activity.wxOpenid = openid;
        return openid;
    }

    public static void requestThirdAccountLogin(LoginActivity activity, String phoneZone, String phone, String className, int type) {
        activity.sendCaptcha(phoneZone, phone, className, type);
    }

    public static int setCaptchaType(LoginActivity activity, int type) {
        activity.captchaType = type;
        return type;
    }

    public static String getWxOpenid(LoginActivity activity) {
        return activity.wxOpenid;
    }

    /**
     * KeyboardUtils reports the soft-input height; 0 means the keyboard has closed, so the phone
     * field gives up focus.
     */
    private void handleKeyboardVisibilityChange(int height) {
        if (height == 0) {
            binding.phoneEdit.clearFocus();
        }
    }

    /**
     * Next button: phone check (action 1) gated by the screen checkbox (type 0).
     */
    private void handlePhoneLoginClick(View v) {
        checkPrivacyThenLogin(this, 1, 0);
    }

    /**
     * WeChat button on the screen: WeChat auth (action 0) gated by the screen checkbox (type 0).
     */
    private void handleThirdAccountLoginClick(View v) {
        checkPrivacyThenLogin(this, 0, 0);
    }

    private void handlePrivacyCheckClick(View v) {
        privacyChecked = !privacyChecked;
        updatePrivacyCheckbox();
    }

    /**
     * Clearing the flag before re-running initOneKeyLogin changes what a token failure does: it
     * now asks for agreement and opens phone login instead of only revealing the manual form.
     */
    private void handleNotAgreeClick(View v) {
        oneKeyLoginEnabled = false;
        initOneKeyLogin();
    }

    /**
     * The event data is parsed as a JSON object holding a boolean isChecked. For the event the
     * check selects, with the box unchecked, the privacy dialog opens over the top activity (the
     * one-key page) with action 2, type 1. Bad JSON or a missing key throws, and the exception is
     * caught and printed.
     */
    private void handleOneKeyLoginEvent(String event, Context context, String data) {
        try {
            JsonObject json = JsonParser.parseString(data).getAsJsonObject();
            if (!"".equals(event) || json.get("isChecked").getAsBoolean()) {
                return;
            }
            checkPrivacyThenLogin(ActivityUtils.getTopActivity(), 2, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 0 ticks the screen checkbox and redraws it; type 1 also pushes the agreement into the
     * one-key page. With type 1 and a null helper, no flag is set, but the action still runs.
     */
    private void handlePrivacyDialogResult(int type, int action) {
        if (type == 0) {
            privacyChecked = true;
            updatePrivacyCheckbox();
        } else if (authHelper != null && type == 1) {
            protocolChecked = true;
            authHelper.setProtocolChecked(true);
        }
        handleLoginAction(action);
    }

    /**
     * Prefills the last stored login phone. The text watcher is already registered by then, so
     * setText also updates the Next button's enabled state.
     */
    public final void phoneDataLoad() {
        String phone = SharedPrefs.getString2(this, "login_phone");
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        binding.phoneEdit.setText(phone);
    }

    public final void privacyDataLoad() {
        updatePrivacyCheckbox();
        // LinkMovementMethod is needed for the clickable policy spans in the agreement text to
        // respond to taps.
        binding.agreementBinding.agreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreementBinding.agreement.setText(AgreementTextUtil.buildAgreementText(
                this,
                AgreementTextUtil.buildPolicyList(this, null, R.string.privacy_prefix, R.string.privacy_suffix),
                R.string.agree_privacy_policy,
                null));
        binding.agreementBinding.agreement.setHighlightColor(Color.TRANSPARENT);
        // When one-key auth is configured, the loading animation shows and the manual form stays
        // hidden until a token callback reveals it.
        binding.loadingAnimationView.setVisibility(AppConfigManager.getInstance().hasAliyunPhoneAuth() ? View.VISIBLE : View.GONE);
        binding.loginContentLay.setVisibility(AppConfigManager.getInstance().hasAliyunPhoneAuth() ? View.GONE : View.VISIBLE);
        binding.thirdAccountBinding.wechatLayout.setVisibility(AppConfigManager.getInstance().hasWxAppId() ? View.VISIBLE : View.GONE);
        binding.phoneAuthLogin.setVisibility(AppConfigManager.getInstance().hasAliyunPhoneAuth() ? View.VISIBLE : View.GONE);
    }

    public final void initListeners() {
        KeyboardUtils.registerSoftInputChangedListener(this, this::handleKeyboardVisibilityChange);
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next is enabled only while the text passes RegexUtils' simple mobile-number
                // check, so handleLoginAction's phone check never sees an empty field from this
                // button.
                binding.nextButton.setEnabled(binding.phoneEdit.getText() != null
                        && RegexUtils.isMobileSimple(binding.phoneEdit.getText().toString()));
            }
        });
        binding.nextButton.setOnClickListener(this::handlePhoneLoginClick);
        binding.thirdAccountBinding.wechatLoginButton.setOnClickListener(this::handleThirdAccountLoginClick);
        binding.agreementBinding.checkbox.setOnClickListener(this::handlePrivacyCheckClick);
        binding.phoneAuthLogin.setOnClickListener(this::handleNotAgreeClick);
    }

    /**
     * Falls back to the manual form (and hides the phone-auth button) when this is not the first
     * login or one-key auth is not configured. In that case authHelper is never created.
     */
    public final void initOneKeyLogin() {
        if (!SharedPrefs.getBoolean2(this, "is_first_login", true)
                || !AppConfigManager.getInstance().hasAliyunPhoneAuth()) {
            binding.loadingAnimationView.setVisibility(View.GONE);
            binding.loginContentLay.setVisibility(View.VISIBLE);
            binding.phoneAuthLogin.setVisibility(View.GONE);
            return;
        }

        FeatureManager.getInstance().put("CRASH_SDK", Boolean.FALSE);

        // The environment-check listener: a passing result code opens the one-key page. A first
        // failure, while the flag is still true, reveals the manual form and clears the flag. A
        // later failure goes to phone login through the privacy check (action 3, type 0).
        authHelper = OneKeyAuthHelper.createHelper(this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    if ("".equals(ret.getCode())) {
                        runOneKeyLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                if (isOneKeyLoginEnabled(LoginActivity.this)) {
                    binding.phoneAuthLogin.setVisibility(View.GONE);
                    binding.loadingAnimationView.setVisibility(View.GONE);
                    binding.loginContentLay.setVisibility(View.VISIBLE);
                    setOneKeyLoginEnabled(LoginActivity.this, false);
                } else {
                    checkPrivacyThenLogin(LoginActivity.this, 3, 0);
                }
            }
        });
    }

    /**
     * Configures and opens the one-key page with three hooks: a token listener, an event callback
     * for the page's own protocol checkbox, and a view delegate that adds the WeChat entry. Any
     * exception while configuring is caught and printed.
     */
    public final void runOneKeyLogin() {
        try {
            protocolChecked = false;
            OneKeyAuthHelper.configureAndLogin(
                this,
                authHelper,
                new TokenResultListener() {
                    @Override
                    public void onTokenSuccess(String s) {
                        try {
                            TokenRet ret = TokenRet.fromJson(s);
                            if ("".equals(ret.getCode())) {
                                // Reveals the manual form 500 ms later, posted on the loading view
                                // so it runs on the UI thread after the page has had time to
                                // react.
                                binding.loadingAnimationView.postDelayed(this::showPhoneLoginView, 500);
                            }
                            if ("".equals(ret.getCode())) {
                                new MobileAuthLoginCallback().request(ret.getToken());
                            }
                            // Cleared after any token result, so later failures take the
                            // non-first-time branches.
                            setOneKeyLoginEnabled(LoginActivity.this, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onTokenFailed(String s) {
                        // On failure the one-key page is closed first. Then either the manual form
                        // is revealed, or, when the user had already agreed on that page, phone
                        // login opens.
                        try {
                            getAuthHelper(LoginActivity.this).hideLoginLoading();
                            getAuthHelper(LoginActivity.this).quitLoginPage();
                            TokenRet ret = TokenRet.fromJson(s);
                            if ("".equals(ret.getCode()) || "".equals(ret.getCode()) || isOneKeyLoginEnabled(LoginActivity.this)) {
                                binding.loadingAnimationView.setVisibility(View.GONE);
                                binding.loginContentLay.setVisibility(View.VISIBLE);
                            } else if (isProtocolChecked(LoginActivity.this)) {
                                gotoPhoneLogin();
                            }
                            // VISIBLE when the flag is already false or the button is not
                            // currently shown; GONE only when the flag is true and the button is
                            // visible. Example: the first failure with the button showing hides
                            // it.
                            binding.phoneAuthLogin.setVisibility(!isOneKeyLoginEnabled(LoginActivity.this) || binding.phoneAuthLogin.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                            setOneKeyLoginEnabled(LoginActivity.this, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Private to this anonymous listener, so the delayed post above can refer to
                    // it as a method reference.
                    private void showPhoneLoginView() {
                        binding.loadingAnimationView.setVisibility(View.GONE);
                        binding.loginContentLay.setVisibility(View.VISIBLE);
                    }
                },
                (event, context, data) -> handleOneKeyLoginEvent(event, context, data),
                new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The delegate's view is the custom area inside the one-key page. The
                        // WeChat entry is hidden when no WeChat app id is configured.
                        view.findViewById(R.id.include_third_account).setVisibility(AppConfigManager.getInstance().hasWxAppId() ? View.VISIBLE : View.GONE);
                        view.findViewById(R.id.wechat_login).setOnClickListener(this::handleWechatClick);
                    }

                    private void handleWechatClick(View v) {
                        // Type 1 checks the page's protocol flag, and the top activity (the
                        // one-key page) hosts any dialog.
                        checkPrivacyThenLogin(ActivityUtils.getTopActivity(), 0, 1);
                    }
                }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the agreement first, so every route that reaches here records it. Action values
     * outside 0–3 do nothing beyond that save.
     */
    public final void handleLoginAction(int action) {
        try {
            savePrivacyAgreement();
            if (action == 0) {
                // The state is assigned before the auth request is sent, so the matching response
                // event can be recognised in onWechatLoginEvent.
                sendWechatAuth(wechatState = UUID.randomUUID().toString());
            } else if (action == 1) {
                KeyboardUtils.hideSoftInput(this);
                if (binding.phoneEdit.getText() == null) return;
                // The zone is fixed at "86" here, in onSendSmsEvent, and in PhoneCheckCallback.
                new PhoneCheckCallback().request("86", binding.phoneEdit.getText().toString());
            } else if (action == 2) {
                // Continues one-key login by clicking the SDK's login view, which is found only
                // when the SDK's auth activity is on top; otherwise nothing happens.
                if (ActivityUtils.getTopActivity() instanceof LoginAuthActivity) {
                    RelativeLayout layout = ((LoginAuthActivity) ActivityUtils.getTopActivity()).findViewById(com.dafei.tl.R.id.authsdk_login_view);
                    if (layout != null) layout.performClick();
                }
            } else if (action == 3) {
                gotoPhoneLogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the app theme to the host activity before the dialog is built on it, and hides its
     * keyboard.
     */
    public final void checkPrivacyThenLogin(Activity activity, int action, int type) {
        try {
            activity.setTheme(R.style.AppTheme);
            KeyboardUtils.hideSoftInput(activity);
            // Type 0 checks the screen checkbox and type 1 checks the one-key protocol. When the
            // right flag is already set, the action runs without a dialog.
            if ((privacyChecked && type == 0) || (protocolChecked && type == 1)) {
                handleLoginAction(action);
                return;
            }

            String carrier = null;
            // The carrier name is only fetched for one-key requests; for type 0, or before the
            // helper exists, the dialog receives null.
            if (authHelper != null && type == 1) {
                carrier = authHelper.getCurrentCarrierName();
            }
            PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity, carrier);
            // The listener captures type and action, so confirming the dialog resumes the same
            // request.
            dialog.setListener(() -> handlePrivacyDialogResult(type, action));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updatePrivacyCheckbox() {
        // Tint and icon both follow privacyChecked; call this after every change to that flag.
        binding.agreementBinding.checkbox.setColorFilter(
                privacyChecked ?
                        ThemeColors.getThemeColor(this, android.R.attr.colorPrimary) :
                        getResources().getColor(R.color.my_color_secondary, null));
        binding.agreementBinding.checkbox.setImageResource(
                privacyChecked ? R.mipmap.icon_checked_04 : R.mipmap.icon_checked_03);
    }

    public final void savePrivacyAgreement() {
        // Nothing is persisted until one of the two flags is set.
        if (privacyChecked || protocolChecked) {
            SharedPrefs.setBoolean(this, "is_login_agree_privacy", true);
            MyApplication.getInstance().resetLoginPrivacyAgreement();
        }
    }

    public final void navigateAfterMobileAuth(MobileAuthLoginRegisterModel model) {
        try {
            // Null model fields become empty strings so each extra is always present.
            String phone = model.phone == null ? "" : model.phone;
            String smsCode = model.code == null ? "" : model.code;
            String phoneZone = model.zone == null ? "" : model.zone;

            // Registration goes through the WeChat-binding screen when a WeChat app id is
            // configured, otherwise straight to submit.
            Intent intent = new Intent(LoginActivity.this,
                    AppConfigManager.getInstance().hasWxAppId() ?
                            RegisterBindWechatActivity.class :
                            RegisterSubmitActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("phone_zone", phoneZone);
            intent.putExtra("sms_code", smsCode);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void gotoPhoneLogin() {
        Intent intent = new Intent(LoginActivity.this, PhoneLoginActivity.class);
        // Passes the current field text, or an empty string, so PhoneLoginActivity can prefill it.
        intent.putExtra("phone", binding.phoneEdit.getText() == null ?
                "" : binding.phoneEdit.getText().toString());
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && getToolbar() != null) {
            setNavigationIcon2(R.mipmap.icon_action_bar_close_black, Color.parseColor(""), 12);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        // Listeners are registered before phoneDataLoad so the prefill updates the Next button.
        // privacyDataLoad sets the initial visibilities that initOneKeyLogin may then override.
        initListeners();
        phoneDataLoad();
        privacyDataLoad();
        initOneKeyLogin();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart; the memory cache is cleared as the screen is
        // destroyed.
        EventBus.getDefault().unregister(this);
        CacheMemoryUtils.getInstance().clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSmsEvent(IdTextBox event) {
        try {
            // event.text carries the class name given to sendCaptcha, so only captcha sends
            // started by this activity open the submit screen.
            if (!getClass().getName().equals(event.text)) return;
            if (!SmsEventChecker.isValid(event)) return;
            if (binding.phoneEdit.getText() == null) return;

            Intent intent = new Intent(this, SmsCaptchaSubmitActivity.class);
            intent.putExtra("captcha_type", captchaType);
            intent.putExtra("phone", binding.phoneEdit.getText().toString());
            intent.putExtra("phone_zone", "86");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids registering twice across stop/start cycles, since unregistering happens
        // only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginEvent(AuthRespBox event) {
        try {
            // A response with a different state is ignored entirely. A matching one clears the
            // inherited requesting flag even when it failed, so WeChat login can be tried again.
            if (!event.value.state.equals(wechatState)) return;
            wechatAuthRequesting = false;
            // A non-zero errCode or an empty code ends the flow silently.
            if (event.value.errCode != 0) return;
            String code = event.value.code;
            if (TextUtils.isEmpty(code)) return;
            new WechatUserInfoCallback().request(code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens registration with the WeChat profile plus wxOpenid and wxUnionid. These fields must
     * already be set by WechatUserInfoCallback.
     */
    public void gotoRegisterSubmit(String nickname, int sex, String faceurl, String accessToken, String refreshToken) {
        Intent intent = new Intent(this, RegisterSubmitActivity.class);
        intent.putExtra("nickname", nickname);
        intent.putExtra("gender", sex);
        intent.putExtra("wx_openid", wxOpenid);
        intent.putExtra("access_token", accessToken);
        intent.putExtra("type", 1);
        intent.putExtra("faceurl", faceurl);
        intent.putExtra("unionid", wxUnionid);
        intent.putExtra("refresh_token", refreshToken);
        startActivity(intent);
    }

    /**
     * Asks the server which route the number uses. Ways 0 and 1 send a captcha tagged with this
     * class name, way 2 opens password login, and any other value only closes the loading dialog.
     */
    public class PhoneCheckCallback extends LoginRegisterWayRequest {
        @Override
        public Call request(String phoneZone, String phone) {
            LoadingDialogManager.getInstance().showDialogRes(LoginActivity.this, R.string.dialog_request_submit);
            return super.request(phoneZone, phone);
        }

        @Override
        public void onPostExecute(Integer way) {
            try {
                LoadingDialogManager.getInstance().onCountdownFinished();
                // A null way throws on unboxing here; the exception is caught after the loading
                // dialog has already closed.
                if (way == 0 || way == 1) {
                    captchaType = way;
                    if (binding.phoneEdit.getText() == null) return;
                    sendCaptcha(
                            "86",
                            binding.phoneEdit.getText().toString(),
                            LoginActivity.this.getClass().getName(),
                            captchaType);
                } else if (way == 2) {
                    if (binding.phoneEdit.getText() == null) return;
                    Intent intent = new Intent(LoginActivity.this, AccountPwdLoginActivity.class);
                    intent.putExtra("phone_zone", "86");
                    intent.putExtra("phone", binding.phoneEdit.getText().toString());
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult info) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            ToastUtil.show(info.msg);
        }
    }

    /**
     * Turns the auth code into a WeChat profile. The loading dialog is shown on the top activity,
     * since this can run while another screen is in front.
     */
    public class WechatUserInfoCallback extends WechatUserInfoRequest {
        @Override
        public Call request(String code) {
            LoadingDialogManager.getInstance().showDialogRes(ActivityUtils.getTopActivity(), R.string.dialog_request_submit);
            return super.request(code);
        }

        @Override
        public void onPostExecute(WechatUserInfoModel model) {
            // A missing openid or unionid stops the flow here. On success the dialog stays open
            // until WechatLoginCallback closes it.
            if (model == null
                    || TextUtils.isEmpty(model.openid)
                    || TextUtils.isEmpty(model.unionid)) {
                LoadingDialogManager.getInstance().onCountdownFinished();
                return;
            }
            wxOpenid = model.openid;
            wxUnionid = model.unionid;
            new WechatLoginCallback(model).request(wxOpenid, wxUnionid);
        }

        @Override
        public void onErrorResult(ErrorResult info) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            ToastUtil.show(info.msg);
        }
    }

    public class WechatLoginCallback extends LoginWechatRequest {
        /**
         * Kept so that a 404 from the login request can still open registration with the profile
         * data.
         */
        public WechatUserInfoModel userInfo;

        public WechatLoginCallback(WechatUserInfoModel model) {
            userInfo = model;
        }

        @Override
        public void onPostExecute(UsersLoginModel model) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            UserSession.getInstance().enterMain(LoginActivity.this, model);
        }

        @Override
        public void onErrorResult(ErrorResult info) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            if (info == null) return;
            // A 404 means no account matches, so registration opens; any other error just shows
            // its message.
            if (info.code != 404) {
                ToastUtil.show(info.msg);
                return;
            }
            gotoRegisterSubmit(
                userInfo.nickname,
                userInfo.sex,
                userInfo.headimgurl,
                userInfo.access_token,
                userInfo.refresh_token);
        }
    }

    /**
     * Sends the one-key token to the server. Type 1 enters the main screen with the returned user,
     * and any other type goes to registration. Either way the one-key page is closed afterwards.
     */
    public class MobileAuthLoginCallback extends MobileAuthRequest {
        @Override
        public void onPostExecute(MobileAuthLoginRegisterModel model) {
            try {
                if (model.type == 1) {
                    UserSession.getInstance().enterMain(LoginActivity.this, model.users);
                } else {
                    navigateAfterMobileAuth(model);
                }
                if (getAuthHelper(LoginActivity.this) != null) {
                    getAuthHelper(LoginActivity.this).hideLoginLoading();
                    getAuthHelper(LoginActivity.this).quitLoginPage();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult info) {
            try {
                ToastUtil.show(info.msg);
                if (getAuthHelper(LoginActivity.this) != null) {
                    getAuthHelper(LoginActivity.this).hideLoginLoading();
                    getAuthHelper(LoginActivity.this).quitLoginPage();
                }
                // Falls back to phone login. With type 1, the one-key protocol flag decides
                // whether the privacy dialog appears first.
                checkPrivacyThenLogin(LoginActivity.this, 3, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
