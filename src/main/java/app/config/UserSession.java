/*
 * Holds the logged-in user and the session id in static fields, backed by shared preferences: the
 * user is stored as Base64-encoded JSON under login_userinfo and the session id under
 * login_sessionid. getLoginUser and getSessionId restore these lazily. saveLogin writes both and
 * updates memory, and clearLogin wipes them and logs out of IM. isLoggedIn depends only on a
 * non-empty session id. The remaining methods move between the login and main screens, closing the
 * other activities.
 */
package app.config;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.activity.LoginActivity;
import com.belvinex.jiaoyou.activity.MainActivity;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.model.WalletModel;
import com.belvinex.library.ui.dialog.OKBottomDialog;

import java.nio.charset.StandardCharsets;

import app.im.dispatch.ImClientManager;
import app.util.SharedPrefs;
import util.ToastUtil;
import data.wrapper.WalletBox;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.Gson;
import org.greenrobot.eventbus.EventBus;

public class UserSession {

    public static UserSession instance;

    /**
     * Static and shared across instances. It is null until loaded or saved and is reset by
     * clearLogin.
     */
    public static UsersLoginModel loginUser;

    public static String sessionId;

    /**
     * 获取登录用户
     */
    public UsersLoginModel getLoginUser() {
        if (loginUser == null) {
            // If it is still null after loading (no session, or no readable stored user), the
            // caller gets null.
            loadLoginUser();
        }
        return loginUser;
    }

    /**
     * 加载用户
     */
    public void loadLoginUser(){
        try {
            boolean isLogin = isLoggedIn();
            // User info is decoded only when a session id exists; stored user info on its own
            // restores nothing.
            if (isLogin) {
                String userInfo = SharedPrefs.getString2(MyApplication.getInstance(), "login_userinfo");
                if (!TextUtils.isEmpty(userInfo)) {
                    // This reverses saveUserInfo: Base64 is decoded to bytes, the bytes are read
                    // as UTF-8, and the text is parsed as JSON.
                    byte[] decodeByte = EncodeUtils.base64Decode(userInfo);
                    String decodeString = new String(decodeByte, StandardCharsets.UTF_8);

                    Gson jsonHelper = new Gson();
                    UsersLoginModel loginUser = jsonHelper.fromJson(decodeString, UsersLoginModel.class);
                    if (loginUser != null) {
                        setLoginUser(loginUser);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getSessionId() {
        // Sources are tried in order: the in-memory id, then the loaded user's sessionId field,
        // then the preference backup.
        if (TextUtils.isEmpty(sessionId)) {
            //如果为空则从用户登录信息里取
            if (loginUser != null) {
                sessionId = loginUser.sessionId;
            }
        }

        //最后从备份取值
        String sessionId2 = SharedPrefs.getString2(MyApplication.getInstance(), "login_sessionid");
        if (TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(sessionId2)) {
            setSessionId(sessionId2);
        }

        return sessionId;
    }

    /**
     * 是否登录
     */
    public boolean isLoggedIn() {
        String sessionId = getSessionId();
        return !TextUtils.isEmpty(sessionId);

    }

    public void saveLogin(UsersLoginModel loginUser) {
        if (loginUser == null) {
            return;
        }
        try {
            //登录账号优先用手机号，否则用用户ID
            String usersId = String.valueOf(loginUser.uid);
            String loginAccount = usersId;
            if (!TextUtils.isEmpty(loginUser.phone)) {
                loginAccount = loginUser.phone;
            }

            SharedPrefs.setString(MyApplication.getInstance(), "login_account", loginAccount);
            SharedPrefs.setString(MyApplication.getInstance(), "login_phone", loginUser.phone);
            // The session id is also stored on its own, so getSessionId can recover it without
            // decoding the user JSON.
            SharedPrefs.setString(MyApplication.getInstance(), "login_sessionid", loginUser.sessionId);

            //保存用户信息
            saveUserInfo(loginUser);

            setLoginUser(loginUser);

            //保存会话
            setSessionId(loginUser.sessionId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入主界面
     */
    public void enterMain(Activity activity, UsersLoginModel loginUser) {
        if (loginUser == null) {
            return;
        }
        try {
            // A frozen account only sees the dialog; saveLogin is never reached, so no session is
            // stored.
            if (loginUser.isFreeze) {
                showFreezeDialog(activity);
                return;
            }

            UserSession.getInstance().saveLogin(loginUser);

            //检查渠道主界面是否存在
            boolean channelExit = true;
            try {
                String className = "com.belvinex.channel.activity.MainActivity";
                // Class.forName only checks whether the channel activity exists in the app; the
                // loaded class is discarded, and any failure just clears channelExit.
                Class<?> cla = Class.forName(className);
            } catch (Exception e) {
                channelExit = false;
                Log.d("test", "不存在渠道MainActivity");
            }

            // For example, reviewStatus 1 with the class present opens the channel screen;
            // reviewStatus 1 without it, or any other status, opens MainActivity.
            if (loginUser.reviewStatus == 1 && channelExit) {
                //渠道主界面
                String className = "com.belvinex.channel.activity.MainActivity";
                Class<?> cla = Class.forName(className);
                activity.startActivity(new Intent(activity, cla));
                ActivityUtils.finishAllActivities(true);
            } else {
                //跳转到首页
                activity.startActivity(new Intent(activity, MainActivity.class));
                ActivityUtils.finishAllActivities(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //清空登录
    public void clearLogin() {
        try {
            //清空本地缓存sessionId
            SharedPrefs.setString(MyApplication.getInstance(), "login_sessionid", "");
            SharedPrefs.setString(MyApplication.getInstance(), "login_userinfo", "");

            // Both static fields must be cleared too; otherwise the getters would keep returning
            // the cached values.
            loginUser = null;
            sessionId = null;

            //退出IM聊天
            ImClientManager.getInstance().logout();
            ImClientManager.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * 保存用户信息
     */
    public void saveUserInfo(UsersLoginModel loginUser) {
        if (loginUser == null) {
            return;
        }
        try {
            Gson gson = new Gson();
            String json = gson.toJson(loginUser);

            // The JSON is Base64-encoded before storage; loadLoginUser decodes it back.
            byte[] bytes = json.getBytes();
            String encodeMData = EncodeUtils.base64Encode2String(bytes);

            SharedPrefs.setString(MyApplication.getInstance(), "login_userinfo", encodeMData);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取UserSession实例的对象，单例模式
     * @return UserSession类的单例对象
     */
    public static synchronized UserSession getInstance() {
        if (instance == null){
            instance = new UserSession();
        }
        return instance;
    }

    /**
     * 登录失效处理
     */
    public final void onLoginInvalid() {
        try {
            // The user is told first; then the session is cleared, every activity is closed, and
            // the login screen is opened.
            ToastUtil.showLong(R.string.login_invalid_tips);

            //清空登录
            getInstance().clearLogin();

            //关闭所有activity
            ActivityUtils.finishAllActivities();

            //跳转到登录界面
            Intent intent = new Intent(AppNavigator.getInstance().getAppContext(), LoginActivity.class);
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppNavigator.getInstance().getAppContext().startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 更新用户钱包
     */
    public void updateWallet(WalletModel walletModel) {
        try {
            // getLoginUser may restore the user from preferences. If there is no user or the
            // wallet is null, nothing changes.
            if (getInstance().getLoginUser() != null && walletModel!=null) {
                getInstance().getLoginUser().isMember = walletModel.isMember;
                getInstance().getLoginUser().memberDeadline = walletModel.memberDeadline;
                // The shared user object is changed in place, so every holder of loginUser sees
                // the new membership and wallet.
                getInstance().getLoginUser().wallet = walletModel;

                //保存用户信息
                getInstance().saveUserInfo(getInstance().getLoginUser());

                //事件
                WalletBox walletBox = new WalletBox(walletModel);
                // Subscribers on the default EventBus receive the new wallet wrapped in a
                // WalletBox.
                EventBus.getDefault().post(walletBox);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置登录用户
     */
    public void setLoginUser(UsersLoginModel loginUser) {
        // loginUser is static, so this assignment updates the value shared by every instance.
        this.loginUser = loginUser;
    }

    /**
     * 冻结
     */
    public void showFreezeDialog(Activity activity) {
        try {
            String tipsMsg = activity.getString(R.string.account_freeze_tips);
            // Pressing OK goes to the login screen and closes the other activities.
            OKBottomDialog okBottomDialog = new OKBottomDialog(activity).setContent(tipsMsg).setOkText(activity.getString(R.string.ok)).setOnOkClickListener((view) -> {
                goLoginFromActivity(activity,view);
            });
            // Not cancelable, so the user can leave the dialog only with the OK button.
            okBottomDialog.setCancelable(false);
            okBottomDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void goLoginFromActivity(Activity activity, View view) {
        Intent loginIntent = new Intent(activity, LoginActivity.class);
        activity.startActivity(loginIntent);
        ActivityUtils.finishAllActivities(true);
    }

    public final void setSessionId(String sessionId) {
        // Null or empty values are ignored, so this method can never clear the id; clearLogin sets
        // the field to null directly.
        if (!TextUtils.isEmpty(sessionId)) {
            this.sessionId = sessionId;
        }
    }

    /**
     * 失效
     */
    public static void goToLogin(View view) {
        // Does the same navigation as onLoginInvalid but without the toast or clearing the
        // session.
        ActivityUtils.finishAllActivities();
        Intent intent = new Intent(AppNavigator.getInstance().getAppContext(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppNavigator.getInstance().getAppContext().startActivity(intent);
    }

    /**
     * 弹窗失效
     */
    public void showInvalidDialog() {
        try {
            Activity topActivity = ActivityUtils.getTopActivity();
            // Without a top activity there is nothing to attach the dialog to, so nothing is
            // shown.
            if(topActivity!=null){
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(topActivity);
                LayoutInflater inflaterOut = LayoutInflater.from(topActivity);
                View shareLayout = inflaterOut.inflate(R.layout.dialog_view_02, null);

                Button buttonGo = (Button) shareLayout.findViewById(R.id.button);

                // Not cancelable, so the layout's button is the only way out.
                dialogBuilder.setCancelable(false);

                dialogBuilder.setView(shareLayout);
                Dialog dialog = dialogBuilder.create();

                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg);
                }

                dialog.show();

                // The button closes every activity and opens the login screen through goToLogin.
                buttonGo.setOnClickListener((view) -> {
                    goToLogin(view);
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
