/*
 * Shows whether the logged-in user's WeChat (type 1), QQ (type 2) or Alipay (type 3) account is
 * bound, and binds or unbinds it. For WeChat, a random state is sent with the auth request, and
 * the reply arrives through EventBus, where it is matched against that state before the code is
 * sent to the server. For Alipay, auth info is fetched from the server, the blocking SDK auth runs
 * on a worker thread, and the result is passed back through a Handler to the main thread, which
 * sends the auth code to the server. Every bind or unbind success stores the returned SSO model in
 * the session, saves it, posts an IntBox event and closes the screen.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import app.config.UserSession;
import binding.AccountBindStatusBinding;
import util.ToastUtil;

import com.alipay.sdk.app.AuthTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.ThirdAccountBaseActivity;
import com.belvinex.jiaoyou.alipay.AuthResult;
import com.belvinex.jiaoyou.model.UsersSsoModel;
import com.belvinex.jiaoyou.net.AlipayAuthV2Request;
import com.belvinex.jiaoyou.net.BindAlipayRequest;
import com.belvinex.jiaoyou.net.BindWechatRequest;
import com.belvinex.jiaoyou.net.UnBindAccountRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.library.ui.dialog.OKBottomDialog;

import data.wrapper.AuthRespBox;
import data.wrapper.IntBox;

import toolbar.dialog.LoadingDialogManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class AccountBindStatusActivity extends ThirdAccountBaseActivity {

    public AccountBindStatusBinding binding;

    /**
     * The message "what" value that the handler accepts; any other message is ignored.
     */
    public static final int AUTH_FLAG = 2;

    /**
     * Never null after initData: if the session has no SSO data, an empty model is used, so
     * unbound checks see empty fields.
     */
    public UsersSsoModel userSso;

    /**
     * Taken from the "bind_social_type" extra; 0 means no type was given and the screen closes at
     * once.
     */
    public int bindType;

    /**
     * Random state of the pending WeChat auth request; replies with any other state are dropped.
     */
    public String wechatState;


    /**
     * Created together with the activity on the main thread, so Alipay results posted from the
     * worker thread are handled on the main thread.
     */
    public final AuthResultHandler handler = new AuthResultHandler(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountBindStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        setListeners();
    }

    /**
     * Pairs with the registration in onStart, so the destroyed activity no longer receives WeChat
     * replies.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * onStart runs every time the screen returns to the foreground, and EventBus throws if the
     * same subscriber registers twice, hence the check.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * An unbound WeChat or Alipay account starts its auth flow, while a bound one asks to confirm
     * unbinding. QQ has no bind path here: if QQ is not bound, the click does nothing.
     */
    private void onBindClick(View view) {
        if (bindType == 1) {
            if (userSso == null || TextUtils.isEmpty(userSso.wechatOpenid)) {
                wechatState = UUID.randomUUID().toString();
                sendWechatAuth(wechatState);
            } else {
                showBindDialog(1);
            }
        } else if (bindType == 2) {
            if (userSso != null && !TextUtils.isEmpty(userSso.qqOpenid)) {
                showBindDialog(2);
            }
        } else if (bindType == 3) {
            if (userSso == null || TextUtils.isEmpty(userSso.alipayUserid)) {
                new AlipayAuthTask().request();
            } else {
                showBindDialog(3);
            }
        }
    }

    /**
     * The type comes from the dialog, not from the field, and is sent to the unbind request.
     */
    private void onUnbindConfirm(int bindType, View view) {
        new UnBindAccountTask().request(bindType);
    }

    /**
     * Runs on the thread started by startAlipayAuth, because authV2 blocks until the user
     * finishes. Its result map is handed to the handler instead of touching views here.
     */
    private void doAlipayAuth(String alipayInfo) {
        AuthTask alipay = new AuthTask(this);
        Map<String, String> result = alipay.authV2(alipayInfo, true);

        Message msg = new Message();
        msg.what = AUTH_FLAG;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    /**
     * Delivered on the main thread. If no request was started, wechatState is null, equals returns
     * false and the reply is ignored. The base class's in-progress flag is cleared only for a
     * matching reply. A failed response or an empty code ends the flow with no message to the
     * user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginEvent(AuthRespBox eventBox) {
        try {
            SendAuth.Resp resp = eventBox.value;
            if (!resp.state.equals(wechatState)) {
                return;
            }
            wechatAuthRequesting = false;
            if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                return;
            }
            String wechatCode = resp.code;
            if (TextUtils.isEmpty(wechatCode)) {
                return;
            }
            new BindWechatTask().request(wechatCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * bindType 0 finishes the activity before any view is set up; other values fill the icon, text
     * and button.
     */
    public final void initData() {
        try {
            bindType = getIntent().getIntExtra("bind_social_type", 0);
            if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().sso != null) {
                userSso = UserSession.getInstance().getLoginUser().sso;
            } else {
                userSso = new UsersSsoModel();
            }
            if (bindType == 0) {
                finish();
            } else {
                updateBindViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setListeners() {
        binding.bindButton.setOnClickListener(this::onBindClick);
    }

    /**
     * Values other than 1, 2 or 3 leave the icon, text and title unchanged but still update the
     * button.
     */
    public final void updateBindViews() {
        try {
            if (bindType == 1) {
                binding.iconImage.setImageResource(R.mipmap.bind_wechat);
                binding.tipsText.setText(R.string.bind_social_account_tips_02);
                Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.bind_wechat);
            } else if (bindType == 2) {
                binding.iconImage.setImageResource(R.mipmap.bind_qq);
                binding.tipsText.setText(R.string.bind_social_account_tips_03);
                Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.bind_qq);
            } else if (bindType == 3) {
                binding.iconImage.setImageResource(R.mipmap.bind_alipay);
                binding.tipsText.setText(R.string.bind_social_account_tips_04);
                Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.bind_alipay);
            }
            updateBindButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The button reads "unbind" only when the id for the current type is non-empty. For example,
     * bindType 3 with an alipayUserid set shows "unbind", and bindType 3 with an empty
     * alipayUserid shows "bind now".
     */
    public final void updateBindButton() {
        try {
            if (userSso != null &&
                    (bindType == 1 && !TextUtils.isEmpty(userSso.wechatOpenid) ||
                            bindType == 2 && !TextUtils.isEmpty(userSso.qqOpenid) ||
                            bindType == 3 && !TextUtils.isEmpty(userSso.alipayUserid))) {

                binding.bindButton.setText(getString(R.string.unbind));
            } else {
                binding.bindButton.setText(getString(R.string.immediately_bind));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 2 and type 3 get their own messages; any other value, including 1, uses the first
     * message. The same type is passed on to the unbind request.
     */
    public final void showBindDialog(int bindType) {
        int strResId;
        if (bindType == 2) {
            strResId = R.string.dialog_tips_content_02;
        } else if (bindType == 3) {
            strResId = R.string.dialog_tips_content_03;
        } else {
            strResId = R.string.dialog_tips_content_01;
        }
        try {
            new OKBottomDialog(this)
                    .setContent(getString(strResId))
                    .setCancelText(getString(R.string.cancel))
                    .setOkText(getString(R.string.ok))
                    .setOnOkClickListener(v -> onUnbindConfirm(bindType, v))
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a new thread on each call, so the main thread is not blocked while the Alipay SDK
     * waits for the user.
     */
    public final void startAlipayAuth(String alipayInfo) {
        try {
            Runnable authRunnable = () -> doAlipayAuth(alipayInfo);
            Thread authThread = new Thread(authRunnable);
            authThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, with only a weak reference to the activity, so a pending message does not keep a
     * finished activity in memory.
     */
    public static class AuthResultHandler extends Handler {

        public final WeakReference<AccountBindStatusActivity> activityRef;

        public AuthResultHandler(AccountBindStatusActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                AccountBindStatusActivity activity = activityRef.get();
                if (msg.what != AUTH_FLAG) {
                    return;
                }
                // Success needs both resultStatus "9000" and result_code "200"; any other pair
                // shows the auth-failed toast. A successful result with an empty auth code does
                // nothing.
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                if (TextUtils.equals(authResult.getResultStatus(), "9000")
                        && TextUtils.equals(authResult.getResultCode(), "200")) {

                    if (!TextUtils.isEmpty(authResult.getAuthCode())) {
                        activity.new BindAlipayTask().request(authResult.getAuthCode());
                    }
                } else {
                    ToastUtil.show(R.string.auth_fail);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * request shows the loading dialog, and both callbacks close it. A non-empty result is the
     * auth info string that is passed to the Alipay SDK.
     */
    public class AlipayAuthTask extends AlipayAuthV2Request {

        @Override
        public void onPostExecute(String result) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            // 返回支付宝授权结果参数
            if (!TextUtils.isEmpty(result)) {
                startAlipayAuth(result);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            ToastUtil.show(result.msg);
        }

        @Override
        public Call request() {
            LoadingDialogManager.getInstance().showDialogRes(AccountBindStatusActivity.this, R.string.dialog_request_submit);
            return super.request();
        }
    }

    /**
     * A null result closes the loading dialog but keeps the screen open with no message.
     */
    public class BindAlipayTask extends BindAlipayRequest {

        @Override
        public void onPostExecute(UsersSsoModel result) {
            try {
                LoadingDialogManager.getInstance().onCountdownFinished();
                if (result != null) {
                    ToastUtil.show(R.string.bind_success);
                    if (UserSession.getInstance().getLoginUser() != null) {
                        UserSession.getInstance().getLoginUser().sso = result;
                        UserSession.getInstance().saveUserInfo(UserSession.getInstance().getLoginUser());
                    }
                    // 广播通知
                    EventBus.getDefault().post(new IntBox(1));
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            ToastUtil.show(result.msg);
        }

        @Override
        public Call request(String auth_code) {
            LoadingDialogManager.getInstance().showDialogRes(AccountBindStatusActivity.this, R.string.dialog_request_submit);
            return super.request(auth_code);
        }
    }

    /**
     * 解绑账户
     */
    public class UnBindAccountTask extends UnBindAccountRequest {

        /**
         * Stored by request so that the event posted on success carries the type that was unbound.
         */
        public int bindType;

        @Override
        public void onPostExecute(UsersSsoModel result) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            if (result != null) {
                ToastUtil.show(R.string.unbind_success);
                if (UserSession.getInstance().getLoginUser() != null) {
                    UserSession.getInstance().getLoginUser().sso = result;
                    UserSession.getInstance().saveUserInfo(UserSession.getInstance().getLoginUser());
                }
                // 广播通知
                EventBus.getDefault().post(new IntBox(bindType));
                finish();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            ToastUtil.show(result.msg);
        }

        @Override
        public Call request(Integer type) {
            this.bindType = type;
            LoadingDialogManager.getInstance().showDialogRes(AccountBindStatusActivity.this, R.string.dialog_request_submit);
            return super.request(type);
        }
    }

    /**
     * 绑定微信
     */
    public class BindWechatTask extends BindWechatRequest {

        @Override
        public void onPostExecute(UsersSsoModel result) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            if (result != null) {
                ToastUtil.show(R.string.bind_success);
                if (UserSession.getInstance().getLoginUser() != null) {
                    UserSession.getInstance().getLoginUser().sso = result;
                    UserSession.getInstance().saveUserInfo(UserSession.getInstance().getLoginUser());
                }
                // 广播通知
                EventBus.getDefault().post(new IntBox(1));
                finish();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            ToastUtil.show(result.msg);
        }

        @Override
        public Call request(String code) {
            LoadingDialogManager.getInstance().showDialogRes(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), R.string.dialog_request_submit);
            return super.request(code);
        }
    }

}
