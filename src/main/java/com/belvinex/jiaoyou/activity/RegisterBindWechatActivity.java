/*
 * Registration step that offers to link a WeChat account to the phone number, zone and SMS code
 * passed in the intent. The bind button sends a WeChat authorization with a random state, and the
 * answer comes back as an AuthRespBox event on the main thread. A matching successful answer with
 * a code starts a user-info request. If that info is complete, a WeChat register-login request
 * follows: success enters the main screen, and failure opens RegisterSubmitActivity prefilled with
 * the WeChat profile. Incomplete info or the menu "jump" item opens RegisterSubmitActivity with
 * only the phone data. EventBus registration lasts from onStart to onDestroy.
 */
package com.belvinex.jiaoyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.ThirdAccountBaseActivity;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.model.WechatUserInfoModel;
import com.belvinex.jiaoyou.net.RegisterWechatLoginRequest;
import com.belvinex.jiaoyou.net.WechatUserInfoRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.UUID;

import app.ui.binding.RegisterBindWechatBinding;

import data.wrapper.AuthRespBox;

import app.config.UserSession;

import toolbar.dialog.LoadingDialogManager;

import util.ToastUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterBindWechatActivity extends ThirdAccountBaseActivity {

    public RegisterBindWechatBinding binding;
    public String phone;
    public String smsCode;
    public String phoneZone;
    /**
     * Set fresh on each bind tap and compared with the state in each authorization event. A late
     * answer to an earlier tap therefore no longer matches and is ignored.
     */
    public String oauthState;
    /**
     * Stored only after the user-info result passes the openid, unionid and access_token check,
     * and read by startWechatRegister.
     */
    public WechatUserInfoModel wechatUserInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RegisterBindWechatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            getToolbar().setNavigationIcon(null);
        }
        loadIntentExtras();
        initListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run again before onDestroy, and registering the same subscriber twice makes
        // EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final void loadIntentExtras() {
        phone = getIntent().getStringExtra("phone");
        phoneZone = getIntent().getStringExtra("phone_zone");
        smsCode = getIntent().getStringExtra("sms_code");
    }

    public final void initListeners() {
        binding.wechatBindButton.setOnClickListener(this::onWechatBindClick);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_jump, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The jump item skips WeChat linking and continues registration with the phone data only.
        if (itemId == R.id.jump) {
            startPhoneRegister();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onWechatBindClick(View v) {
        oauthState = UUID.randomUUID().toString();
        sendWechatAuth(oauthState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginEvent(AuthRespBox authRespBox) {
        try {
            // Ignore responses to authorization requests this screen did not start
            if (!authRespBox.value.state.equals(oauthState)) {
                return;
            }
            // Reset for every matching answer before the error code is checked, so a cancelled or
            // denied authorization also clears it.
            wechatAuthRequesting = false;
            // A non-OK result, such as the user cancelling, ends the flow quietly with no message
            // and no request.
            if (authRespBox.value.errCode != BaseResp.ErrCode.ERR_OK) {
                return;
            }
            String code = authRespBox.value.code;
            if (!TextUtils.isEmpty(code)) {
                new WechatUserInfoCallback().request(code);
            }
        } catch (Exception e) {
            // This also catches a null state in the event, since the equals call above would throw
            // on it.
            e.printStackTrace();
        }
    }

    public final void startPhoneRegister() {
        Intent intent = new Intent(this, RegisterSubmitActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("sms_code", smsCode);
        intent.putExtra("phone_zone", phoneZone);
        startActivity(intent);
    }

    public final void startWechatRegister() {
        // Any missing openid, unionid or access_token falls back to phone-only registration, so
        // the submit screen never gets a partial WeChat identity.
        if (wechatUserInfo == null || TextUtils.isEmpty(wechatUserInfo.openid) || TextUtils.isEmpty(wechatUserInfo.unionid) || TextUtils.isEmpty(wechatUserInfo.access_token)) {
            startPhoneRegister();
            return;
        }
        Intent intent = new Intent(this, RegisterSubmitActivity.class);
        intent.putExtra("nickname", wechatUserInfo.nickname);
        intent.putExtra("gender", wechatUserInfo.sex);
        intent.putExtra("faceurl", wechatUserInfo.headimgurl);
        intent.putExtra("access_token", wechatUserInfo.access_token);
        intent.putExtra("refresh_token", wechatUserInfo.refresh_token);
        intent.putExtra("phone", phone);
        intent.putExtra("phone_zone", phoneZone);
        intent.putExtra("sms_code", smsCode);
        intent.putExtra("wx_openid", wechatUserInfo.openid);
        intent.putExtra("unionid", wechatUserInfo.unionid);
        startActivity(intent);
    }

    public class WechatUserInfoCallback extends WechatUserInfoRequest {

        @Override
        public void onPostExecute(WechatUserInfoModel result) {
            try {
                // Uses the same three-field check as startWechatRegister, so a stored
                // wechatUserInfo always passes it later.
                if (result != null && !TextUtils.isEmpty(result.openid) && !TextUtils.isEmpty(result.unionid) && !TextUtils.isEmpty(result.access_token)) {
                    wechatUserInfo = result;
                    // Parameters here run zone, phone, code, then unionid, openid and token, which
                    // is a different order from the activity's extras.
                    new WechatRegisterLoginCallback().request(
                            phoneZone,
                            phone,
                            smsCode,
                            result.unionid,
                            result.openid,
                            result.access_token
                    );
                } else {
                    // No further request follows on this path, so the dialog opened in request is
                    // closed here. On the success path it stays open until
                    // WechatRegisterLoginCallback closes it.
                    LoadingDialogManager.getInstance().onCountdownFinished();
                    startPhoneRegister();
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
        public Call request(String code) {
            // The dialog is attached to the current top activity rather than to this one.
            LoadingDialogManager.getInstance().showDialogRes(ActivityUtils.getTopActivity(), R.string.dialog_request_submit);
            return super.request(code);
        }
    }

    public class WechatRegisterLoginCallback extends RegisterWechatLoginRequest {
        @Override
        public void onPostExecute(UsersLoginModel result) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            UserSession.getInstance().enterMain(RegisterBindWechatActivity.this, result);
        }

        // Login with the WeChat account failed, so continue registering with its profile
        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            startWechatRegister();
        }
    }
}
