/*
 * Login page with two routes: phone number and WeChat authorization. On the phone route, Next is
 * enabled only for numbers that pass RegexUtils.isMobileSimple. It calls handleLoginAction(1),
 * which asks the server for the login way. Way 0 or 1 sends an SMS captcha tagged with this class
 * name, and the matching IdTextBox event opens SmsCaptchaSubmitActivity; way 2 opens password
 * login. On the WeChat route, an auth request with a random state returns a code through an
 * AuthRespBox event; WechatUserInfoTask turns the code into user info, and WechatLoginTask either
 * logs in or, on 404, opens registration.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.ThirdAccountBaseActivity;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.model.WechatUserInfoModel;
import com.belvinex.jiaoyou.net.LoginRegisterWayRequest;
import com.belvinex.jiaoyou.net.LoginWechatRequest;
import com.belvinex.jiaoyou.net.WechatUserInfoRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.UUID;

import binding.PhoneLoginBinding;

import app.config.AppConfigManager;
import app.config.UserSession;

import util.SmsEventChecker;
import util.ToastUtil;

import toolbar.dialog.LoadingDialogManager;

import data.wrapper.AuthRespBox;
import data.wrapper.IdTextBox;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 短信验证登录页。
 * <p> 1.发送短信验证码。
 */
public class PhoneLoginActivity extends ThirdAccountBaseActivity {

    public PhoneLoginBinding binding;
    /**
     * Login way 0 or 1 stored by PhoneLoginWayRequest, then sent to sendCaptcha and forwarded as
     * "captcha_type" to the captcha page.
     */
    public int captchaType;

    /**
     * Random state for the latest WeChat auth attempt; responses carrying any other state are
     * ignored.
     */
    public String wechatState;
    /**
     * Set by WechatUserInfoTask before login is attempted; startRegisterSubmit reads these when a
     * new user has to register.
     */
    public String wechatOpenid = "";
    public String unionId = "";

    /**
     * 键盘显示或隐藏状态更改事件
     */
    private void onKeyboardVisibilityChanged(int isVisible) {
        // A value of 0 clears focus from the phone field; other values change nothing.
        if (isVisible == 0) {
            binding.phone.clearFocus();
        }
    }

    /**
     * 按下发送验证码，跳转到验证码输入页面。
     * 1. 先获取用户登录方式
     * 2. 如果是短信验证码方式，则执行发送
     * 3. 如果是密码登录方式，则跳转到密码登录方式页
     */
    private void onSendCaptchaClick(View view) {
        // Action 1 is the SMS route in handleLoginAction; the server's answer decides between
        // captcha and password login.
        handleLoginAction(1);
    }

    /**
     * 接收发送短信的事件。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSmsEvent(IdTextBox idTextBox) {
        try {
            // sendCaptcha tags its request with this class name, so events from sends made by
            // other pages are dropped here.
            if (!getClass().getName().equals(idTextBox.text)) {
                return;
            }
            if (!SmsEventChecker.isValid(idTextBox)) {
                return;
            }
            // The phone text is re-read now, so the captcha page gets the number as it currently
            // stands in the field.
            if (binding.phone.getText() == null) {
                return;
            }

            // 完成验证并接收事件，进入短信验证码页面
            Intent intent = new Intent(this, SmsCaptchaSubmitActivity.class);

            intent.putExtra("captcha_type", captchaType);
            intent.putExtra("phone", binding.phone.getText().toString());
            // Zone is fixed at "86", the same value used for the login-way query and the captcha
            // send.
            intent.putExtra("phone_zone", "86");

            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按下微信授权登录，发起微信授权。
     */
    private void onWechatLoginClick(View view) {
        handleLoginAction(0);
    }

    /**
     * 接收微信授权登录的事件。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginEvent(AuthRespBox authRespBox) {
        try {
            // A state match ties the response to this page's latest request, so responses to older
            // or other requests are ignored.
            if (!authRespBox.value.state.equals(wechatState)) {
                return;
            }

            // 授权结果已返回，重置授权状态
            wechatAuthRequesting = false;

            SendAuth.Resp resp = authRespBox.value;
            // Any result other than ERR_OK, such as the user cancelling, ends the flow without a
            // network call.
            if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                return;
            }

            String code = resp.code;
            if (TextUtils.isEmpty(code)) {
                return;
            }

            // The one-time code is exchanged for the WeChat user's profile and ids.
            new WechatUserInfoTask().request(code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用交换后的信息进行微信账号登录。
     */
    public class WechatLoginTask extends LoginWechatRequest {

        /**
         * Kept so that a 404 from login can prefill registration with the WeChat profile and
         * tokens.
         */
        public WechatUserInfoModel userInfo;

        public WechatLoginTask(WechatUserInfoModel userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Registered users go straight to the main screen with the returned login model.
         */
        @Override
        public void onPostExecute(UsersLoginModel model) {
            // 已注册用户，登录进入主页
            UserSession.getInstance().enterMain(
                    PhoneLoginActivity.this,
                    model
            );
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // Every error path closes the loading dialog first.
            LoadingDialogManager.getInstance().onCountdownFinished();

            if (error == null) {
                return;
            }

            // 404 means the WeChat account has no user yet; for example, a new WeChat user reaches
            // RegisterSubmitActivity with their nickname, sex and avatar prefilled.
            if (error.code == 404) {
                // 新用户，进入注册页面
                startRegisterSubmit(
                        this.userInfo.nickname,
                        this.userInfo.sex,
                        this.userInfo.headimgurl,
                        this.userInfo.access_token,
                        this.userInfo.refresh_token
                );
                return;
            }

            // Any other error only shows the server message.
            ToastUtil.show(error.msg);
        }

    }

    /**
     * 跳转到注册页面。
     */
    public void startRegisterSubmit(String nickname, int sex, String headimgurl, String access_token, String refresh_token) {
        // "type" 1 marks a WeChat registration, and the openid and unionid come from the fields
        // WechatUserInfoTask set.
        Intent intent = new Intent(this, RegisterSubmitActivity.class);
        intent.putExtra("nickname", nickname);
        intent.putExtra("gender", sex);
        intent.putExtra("wx_openid", this.wechatOpenid);
        intent.putExtra("access_token", access_token);
        intent.putExtra("type", 1);
        intent.putExtra("faceurl", headimgurl);
        intent.putExtra("unionid", this.unionId);
        intent.putExtra("refresh_token", refresh_token);

        startActivity(intent);
    }

    /**
     * 获取微信用户信息。
     */
    public class WechatUserInfoTask extends WechatUserInfoRequest {

        @Override
        public void onPostExecute(WechatUserInfoModel result) {
            // Both openid and unionid are required; if either is missing, the dialog just closes
            // and no login is tried.
            if (result != null
                    && !TextUtils.isEmpty(result.openid)
                    && !TextUtils.isEmpty(result.unionid)) {

                wechatOpenid = result.openid;
                unionId = result.unionid;

                // The loading dialog stays open across this second request; its error handler
                // closes it.
                new WechatLoginTask(result).request(wechatOpenid, unionId);
            } else {
                LoadingDialogManager.getInstance().onCountdownFinished();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingDialogManager.getInstance().onCountdownFinished();

            ToastUtil.show(error.msg);
        }

        @Override
        public Call request(String code) {
            // The dialog is shown on the top activity before the request, so it covers the whole
            // two-request WeChat chain.
            LoadingDialogManager.getInstance().showDialogRes(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), R.string.dialog_request_submit);
            return super.request(code);
        }

    }

    /**
     * 根据用户登录方式进行操作。
     */
    public final void handleLoginAction(int actionType) {
        try {
            // The keyboard is hidden first on both routes, so it does not sit over the dialog or
            // the next page.
            KeyboardUtils.hideSoftInput(this);

            if (actionType == 0) {
                // 微信授权
                wechatState = UUID.randomUUID().toString();
                sendWechatAuth(
                        wechatState
                );
            } else if (actionType == 1) {
                // 发送短信验证码
                if (binding.phone.getText() == null) {
                    return;
                }

                // Nothing is sent yet; the login-way answer decides whether an SMS or the password
                // page comes next.
                new PhoneLoginWayRequest().request(
                        "86",
                        binding.phone.getText().toString()
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询登录方式接口。
     */
    public class PhoneLoginWayRequest extends LoginRegisterWayRequest {

        @Override
        public void onPostExecute(Integer loginWay) {
            try {
                LoadingDialogManager.getInstance().onCountdownFinished();

                // Ways 0 and 1 both send an SMS. For example, way 1 becomes captchaType 1, which
                // sendCaptcha uses and the captcha page receives. Any value other than 0, 1 or 2
                // only closes the dialog.
                if (loginWay == 0 || loginWay == 1) {
                    // 短信验证码登录
                    captchaType = loginWay;

                    if (binding.phone.getText() == null) {
                        return;
                    }

                    // 发送短信验证码
                    sendCaptcha(
                            "86",
                            binding.phone.getText().toString(),
                            PhoneLoginActivity.this.getClass().getName(),
                            captchaType
                    );
                } else if (loginWay == 2) {
                    // 手机号 + 密码登录
                    if (binding.phone.getText() == null) {
                        return;
                    }

                    Intent intent = new Intent(
                            PhoneLoginActivity.this,
                            AccountPwdLoginActivity.class
                    );
                    intent.putExtra("phone_zone", "86");
                    intent.putExtra("phone", binding.phone.getText().toString());
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingDialogManager.getInstance().onCountdownFinished();

            ToastUtil.show(error.msg);
        }

        @Override
        public Call request(String mch, String account) {
            // The dialog shown here is closed by both onPostExecute and onErrorResult.
            LoadingDialogManager.getInstance().showDialogRes(PhoneLoginActivity.this, R.string.dialog_request_submit);
            return super.request(mch, account);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PhoneLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up arrow is hidden only when a toolbar exists, which makes this the top-level
            // login screen.
            if (getToolbar() != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        }

        setupWechatButton();

        setupListeners();

        // 如果传来手机号进行预填
        prefillPhone();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guard prevents a second registration when onStart runs again after
        // onStop, because unregistering only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 显示或隐藏微信按钮。
     */
    public final void setupWechatButton() {
        // The WeChat entry is hidden when no WeChat app id is configured.
        binding.includeThirdAccount.wechatLayout.setVisibility(
                AppConfigManager.getInstance().hasWxAppId() ? View.VISIBLE : View.GONE
        );
    }

    /**
     * 预填传入的手机号。
     */
    public final void prefillPhone() {
        String phone = getIntent().getStringExtra("phone");
        // With no phone extra, the field stays as it is.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // prefillPhone runs after setupListeners, so this setText fires afterTextChanged and Next
        // is enabled for a valid prefilled number.
        binding.phone.setText(phone);
    }

    /**
     * 初始化相关监听器。
     */
    public final void setupListeners() {
        // 键盘显示或隐藏状态更改事件
        KeyboardUtils.registerSoftInputChangedListener(this, isVisible -> {
            PhoneLoginActivity.this.onKeyboardVisibilityChanged(
                    isVisible
            );
        });

        // 根据手机号的合法性来启用或禁用按钮
        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next stays disabled unless the current text passes isMobileSimple, so
                // handleLoginAction(1) only runs for a valid-looking number.
                boolean enabled = true;
                if (binding.phone.getText() == null) {
                    enabled = false;
                } else if (!RegexUtils.isMobileSimple(
                        PhoneLoginActivity.this.binding.phone.getText().toString())) {
                    enabled = false;
                }

                binding.next.setEnabled(
                        enabled
                );
            }
        });

        // 发送验证码
        binding.next.setOnClickListener(view -> {
            PhoneLoginActivity.this.onSendCaptchaClick(
                    view
            );
        });

        // 微信登录授权处理
        binding.includeThirdAccount.wechatLoginButton.setOnClickListener(view -> {
            PhoneLoginActivity.this.onWechatLoginClick(
                    view
            );
        });
    }

}
