/*
 * Base for the app's screens. It pins the font scale to 1, sets light status-bar mode, and after
 * each setContentView looks up views with ids toolbar and toolbar_title. The toolbar becomes the
 * support action bar, and its title is copied to the title view. Both views are cached in fields
 * and searched in rootView when the View overload was used, otherwise in the window. The home item
 * finishes the screen, and helpers cover logout, sending an SMS code behind a loading dialog, and
 * resizing and tinting the navigation icon.
 */
package com.belvinex.jiaoyou.activity.base;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.LoginActivity;
import com.belvinex.jiaoyou.net.SmsCaptchaRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import androidx.core.content.ContextCompat;

import data.wrapper.IdTextBox;

import app.config.UserSession;

import toolbar.dialog.LoadingDialogManager;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.BarUtils;
import util.ToastUtil;

public class BaseActivity extends AppCompatActivity {
  
  public View rootView;
  public Toolbar toolbar;
  public TextView titleView;
  
  @Override
  public Resources getResources() {
    Resources resources = super.getResources();
    // Any scale other than 1, e.g. 1.3, is reset to 1.0 in the configuration, so text sizes ignore
    // the system font-size setting.
    if (resources != null && resources.getConfiguration().fontScale != 1) {
      Configuration newConfig = resources.getConfiguration();
      newConfig.fontScale = 1f;
      resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
    }
    // super is called again so the returned resources reflect the updated configuration.
    return super.getResources();
  }
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BarUtils.setStatusBarLightMode(getWindow(), true);
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    // 关闭加载对话框
    LoadingDialogManager.getInstance().onCountdownFinished();
  }
  
  // Toolbar
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
  
  @Override
  public void setContentView(int layoutResID) {
    // rootView is not set on this path, so the toolbar and title lookups fall back to findViewById
    // on the window.
    super.setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    initToolbar();
  }
  
  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    // Assigned before initToolbar so the lookups search this view tree.
    rootView = view;
    initToolbar();
  }
  
  public Toolbar getToolbar() {
    try {
      // Searched only while null, so a found toolbar is cached, and a missing one is looked up
      // again on the next call.
      if (toolbar == null) {
        if (rootView != null) {
          toolbar = rootView.findViewById(R.id.toolbar);
        } else {
          toolbar = findViewById(R.id.toolbar);
        }
        if (toolbar != null) {
          // Installing it as the support action bar routes its navigation button to
          // onOptionsItemSelected as android.R.id.home.
          setSupportActionBar(toolbar);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return toolbar;
  }
  
  public TextView getTitleView() {
    try {
      if (titleView == null) {
        if (rootView != null) {
          titleView = rootView.findViewById(R.id.toolbar_title);
        } else {
          titleView = findViewById(R.id.toolbar_title);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return titleView;
  }
  
  public void logout() {
    try {
      // The stored login is cleared first, then every open activity is finished, including this
      // one, before the login screen is started from this context.
      UserSession.getInstance().clearLogin();
      ActivityUtils.finishAllActivities();
      startActivity(new Intent(this, LoginActivity.class));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  public void initToolbar() {
    getToolbar();
    getTitleView();
    // The toolbar's title moves to the custom title view only when both exist, and the action
    // bar's own title is then hidden so it is not shown twice.
    if (toolbar != null) {
      toolbar.setNavigationIcon(R.mipmap.ic_back_black);
      if (titleView != null) {
        String rootViewTitle = toolbar.getTitle().toString();
        if (!TextUtils.isEmpty(rootViewTitle)) {
          titleView.setText(rootViewTitle);
        }
        ActionBar appBar = getSupportActionBar();
        if (appBar != null) {
          appBar.setDisplayShowTitleEnabled(false);
        }
      }
    }
  }
  
  /**
   * 发送验证码
   */
  public void sendCaptcha(String tipsMsg, String smsNum, String message, int msgTypePre) {
    try {
      // 请求发送验证码
      LoadingDialogManager.getInstance().showDialogRes(BaseActivity.this, R.string.dialog_request_submit);
      new SmsCaptchaRequest() {
        @Override
        public void onPostExecute(Boolean result) {
          LoadingDialogManager.getInstance().onCountdownFinished();
          // Success posts an IdTextBox with id 200 and the caller's message on the default
          // EventBus for subscribers.
          EventBus.getDefault().post(new IdTextBox(200, message));
        }
        
        @Override
        public void onErrorResult(ErrorResult errorResult) {
          LoadingDialogManager.getInstance().onCountdownFinished();
          ToastUtil.show(errorResult.msg);
        }
      }.request(
          smsNum, tipsMsg, msgTypePre
      );
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  /**
   * 设置导航按钮，自定义大小和颜色
   */
  public void setNavigationIcon2(@DrawableRes int resourceId, int rgb, int dp) {
    try {
      Drawable drawable = ContextCompat.getDrawable(this, resourceId);
      if (drawable != null) {
        // A drawable that is not a BitmapDrawable throws here; the catch below only prints the
        // error, leaving the icon unchanged.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        Bitmap bitmap = bitmapDrawable.getBitmap();
        // 设置目标大小
        int targetWidth = SizeUtils.dp2px(dp);
        int targetHeight = SizeUtils.dp2px(dp);
        // 创建一个新的bitmap来调整大小
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
        // 将调整大小后的bitmap转换回drawable
        drawable = new BitmapDrawable(getResources(), resizedBitmap);
        // 设置颜色过滤器以改变颜色
        drawable.setColorFilter(rgb, PorterDuff.Mode.SRC_ATOP);
        // 设置Toolbar的导航按钮
        getToolbar().setNavigationIcon(drawable);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
