/*
 * Shows the signed-in user's account security screen: whether phone, WeChat, QQ and Alipay are
 * bound, a password-strength label and an overall security level. onCreate inflates the binding,
 * hides the WeChat row when no WeChat app id is configured, fills every row from UserSession's
 * login user, then wires row clicks to the binding and password screens. From onStart until
 * onDestroy the activity listens on the default EventBus: an IntBox event refreshes the social
 * rows and the level, and a RefreshSignal event refreshes the phone row and the level, both on the
 * main thread. Each update method reads the session again and prints any exception instead of
 * throwing.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.UsersSsoModel;

import binding.SecurityCenterBinding;

import data.wrapper.RefreshSignal;
import data.wrapper.IntBox;

import app.config.AppConfigManager;
import app.config.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecurityCenterActivity extends BaseActivity {

   public SecurityCenterBinding viewBinding;

   /**
    * The three social handlers open the same AccountBindStatusActivity and differ only in the
    * bind_social_type extra: WeChat sends 1, QQ sends 2 and Alipay sends 3.
    */
   private void onQqBindClick(View view) {
      Intent intent = new Intent(this, AccountBindStatusActivity.class);
      intent.putExtra("bind_social_type", 2);
      startActivity(intent);
   }

   private void onModifyPasswordClick(View view) {
      startActivity(new Intent(this, ModifyPasswordActivity.class));
   }

   /**
    * Phone binding has its own status screen and takes no extra.
    */
   private void onPhoneBindClick(View view) {
      startActivity(new Intent(this, AccountPhoneBindStatusActivity.class));
   }

   private void onWechatBindClick(View view) {
      Intent intent = new Intent(this, AccountBindStatusActivity.class);
      intent.putExtra("bind_social_type", 1);
      startActivity(intent);
   }

   private void onAlipayBindClick(View view) {
      Intent intent = new Intent(this, AccountBindStatusActivity.class);
      intent.putExtra("bind_social_type", 3);
      startActivity(intent);
   }

   /**
    * Refreshes the phone row, the social rows and the level, then maps pwdLevel 1, 2 or 3 to a
    * label on the password row; any other value, or no login user, leaves that row's text as it
    * was.
    */
   public final void updateSecurityInfo() {
      try {
         updatePhoneBindStatus();
         updateSocialBindStatus();
         updateSecurityLevel();

         if (UserSession.getInstance().getLoginUser() != null) {
            if (UserSession.getInstance().getLoginUser().pwdLevel == 1) {
               viewBinding.modifyPwd.setRightText(getString(R.string.pwd_level1));
            } else if (UserSession.getInstance().getLoginUser().pwdLevel == 2) {
               viewBinding.modifyPwd.setRightText(getString(R.string.pwd_level2));
            } else if (UserSession.getInstance().getLoginUser().pwdLevel == 3) {
               viewBinding.modifyPwd.setRightText(getString(R.string.pwd_level3));
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public final void bindClickListeners() {
      viewBinding.modifyPwd.setOnClickListener(this::onModifyPasswordClick);
      viewBinding.bindPhone.setOnClickListener(this::onPhoneBindClick);
      viewBinding.bindWechat.setOnClickListener(this::onWechatBindClick);
      viewBinding.bindQq.setOnClickListener(this::onQqBindClick);
      viewBinding.bindAlipay.setOnClickListener(this::onAlipayBindClick);
   }

   /**
    * Called only from onCreate, so a change in the app id setting shows up only when the screen is
    * created again.
    */
   public final void updateWechatRowVisibility() {
      viewBinding.bindWechat.setVisibility(AppConfigManager.getInstance().hasWxAppId() ? View.VISIBLE : View.GONE);
   }

   /**
    * Each row reads "already bound" when its id field in sso is non-empty and "not bound"
    * otherwise; with no login user or no sso all three rows keep their previous text.
    */
   public final void updateSocialBindStatus() {
      try {
         if (UserSession.getInstance().getLoginUser() != null && UserSession.getInstance().getLoginUser().sso != null) {

            UsersSsoModel sso = UserSession.getInstance().getLoginUser().sso;

            if (sso != null && !TextUtils.isEmpty(sso.wechatOpenid)) {
               viewBinding.bindWechat.setRightText(getString(R.string.already_bind));
            } else {
               viewBinding.bindWechat.setRightText(getString(R.string.not_bind));
            }

            if (sso != null && !TextUtils.isEmpty(sso.qqOpenid)) {
               viewBinding.bindQq.setRightText(getString(R.string.already_bind));
            } else {
               viewBinding.bindQq.setRightText(getString(R.string.not_bind));
            }

            if (sso != null && !TextUtils.isEmpty(sso.alipayUserid)) {
               viewBinding.bindAlipay.setRightText(getString(R.string.already_bind));
            } else {
               viewBinding.bindAlipay.setRightText(getString(R.string.not_bind));
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Returns without setting any level text when there is no user or no sso, even if a phone is
    * bound.
    */
   public final void updateSecurityLevel() {
      try {
         if (UserSession.getInstance().getLoginUser() == null || UserSession.getInstance().getLoginUser().sso == null) {
            return;
         }

         // Score: bound phone 40, WeChat 15, QQ 15, password strength 0/20/30
         int level = 0;
         UsersSsoModel sso = UserSession.getInstance().getLoginUser().sso;

         if (!TextUtils.isEmpty(UserSession.getInstance().getLoginUser().phone)) {
            level += 40;
         }

         if (sso != null && !TextUtils.isEmpty(sso.wechatOpenid)) {
            level += 15;
         }

         if (sso != null && !TextUtils.isEmpty(sso.qqOpenid)) {
            level += 15;
         }

         // A pwdLevel outside 1 to 3 adds nothing, the same as level 1.
         if (UserSession.getInstance().getLoginUser().pwdLevel == 1) {
            level += 0;
         } else if (UserSession.getInstance().getLoginUser().pwdLevel == 2) {
            level += 20;
         } else if (UserSession.getInstance().getLoginUser().pwdLevel == 3) {
            level += 30;
         }

         // Alipay is not scored. Example: phone 40 plus QQ 15 plus password level 2 (20) gives 75,
         // which falls in the 60 to 79 band and shows level 02. A phone alone gives 40 and shows
         // level 01. Phone, WeChat, QQ and password level 3 give 100 and show level 03.
         if (level < 60) {
            viewBinding.securityLevel.setText(R.string.security_level_01);
         } else if (level < 80) {
            viewBinding.securityLevel.setText(R.string.security_level_02);
         } else {
            viewBinding.securityLevel.setText(R.string.security_level_03);
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * "Not bound" is shown only when a login user exists and has an empty phone; with no login user
    * at all the else branch shows "already bound".
    */
   public final void updatePhoneBindStatus() {
      try {
         if (UserSession.getInstance().getLoginUser() != null && TextUtils.isEmpty(UserSession.getInstance().getLoginUser().phone)) {
            viewBinding.bindPhone.setRightText(getString(R.string.not_bind));
         } else {
            viewBinding.bindPhone.setRightText(getString(R.string.already_bind));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * The IntBox value is ignored: any post of this type refreshes the social rows and the level,
    * but not the phone row.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onBindAccountChangeEvent(IntBox changeEvent) {
      updateSocialBindStatus();
      updateSecurityLevel();
   }

   @Override
   public void onStart() {
      super.onStart();
      // onStart runs each time the screen comes back to the front, and EventBus refuses a second
      // registration of the same subscriber, so the check keeps repeated starts from failing.
      if (!EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().register(this);
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Unregistering only here keeps the screen subscribed while a bind screen is open on top of
      // it, so events posted there have already updated this screen when the user returns.
      EventBus.getDefault().unregister(this);
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The binding must exist before the update and listener methods below, all of which
      // dereference viewBinding.
      viewBinding = SecurityCenterBinding.inflate(getLayoutInflater());
      setContentView(viewBinding.getRoot());
      updateWechatRowVisibility();
      updateSecurityInfo();
      bindClickListeners();
   }

   /**
    * Refreshes only the phone row and the level; the social rows and the password label are left
    * as they are.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onUsersInfoChangeEvent(RefreshSignal usersInfoChangeEvent) {
      updatePhoneBindStatus();
      updateSecurityLevel();
   }
}
