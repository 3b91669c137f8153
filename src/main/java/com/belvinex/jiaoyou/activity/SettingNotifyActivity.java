/*
 * Shows eight notification switches backed by a UsersNotifySettingModel stored as JSON under
 * "users_notify_setting.json" in CacheDiskUtils. onCreate loads the model, or builds an all-on
 * default, sets each switch from it, and then registers the activity as the listener for all eight
 * items. Each toggle writes one flag, saves the whole model back to the cache and then calls
 * NotifySettingsManager.loadSettings(). The order matters because onValueChanged assumes
 * loadSettings has already set settingModel.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.itemview.ItemView;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.UsersNotifySettingModel;

import com.google.gson.Gson;

import app.ui.binding.ActivitySettingNotifyBinding;

import app.config.NotifySettingsManager;

public class SettingNotifyActivity extends BaseActivity implements ItemView.OnSettingItemClickListener {

   public ActivitySettingNotifyBinding viewBinding;

   public UsersNotifySettingModel settingModel;

   @Override
   public void onValueChanged(boolean isCheck, View view) {
      int id = view.getId();
      if (id == R.id.sv_notify_01) {
         settingModel.isNewMessageNotify = isCheck;
      } else if (id == R.id.sv_notify_02) {
         settingModel.isNotifyShowDetails = isCheck;
      } else if (id == R.id.sv_notify_03) {
         settingModel.isNotifySound = isCheck;
      } else if (id == R.id.sv_notify_04) {
         settingModel.isNotifyShock = isCheck;
      } else if (id == R.id.sv_notify_05) {
         settingModel.isPraiseNotify = isCheck;
      } else if (id == R.id.sv_notify_06) {
         settingModel.isCommentNotify = isCheck;
      } else if (id == R.id.sv_notify_07) {
         settingModel.isDynamicUpdateNotify = isCheck;
      } else if (id == R.id.sv_notify_08) {
         settingModel.isForwardCollectionNotify = isCheck;
      }

      CacheDiskUtils.getInstance().put("users_notify_setting.json", new Gson().toJson(settingModel));

      NotifySettingsManager.getInstance().loadSettings();
   }

   /**
    * A missing or empty cache string skips parsing, and a parse failure is caught, leaving
    * settingModel null. Both cases fall through to the all-true default, which is not written to
    * the cache until the first toggle.
    */
   public final void loadSettings() {
      try {
         String json = CacheDiskUtils.getInstance().getString("users_notify_setting.json");
         if (!TextUtils.isEmpty(json)) {
            try {
               settingModel = new Gson().fromJson(json, UsersNotifySettingModel.class);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         if (settingModel == null) {
            settingModel = new UsersNotifySettingModel();
            settingModel.isNewMessageNotify = true;
            settingModel.isNotifyShowDetails = true;
            settingModel.isNotifySound = true;
            settingModel.isNotifyShock = true;
            settingModel.isPraiseNotify = true;
            settingModel.isCommentNotify = true;
            settingModel.isDynamicUpdateNotify = true;
            settingModel.isForwardCollectionNotify = true;
         }

         updateSwitches();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public final void updateSwitches() {
      try {
         // Treating a null model as on keeps the switches consistent with the all-true default.
         viewBinding.notify01.setRightSwitch(settingModel == null || settingModel.isNewMessageNotify);
         viewBinding.notify02.setRightSwitch(settingModel == null || settingModel.isNotifyShowDetails);
         viewBinding.notify03.setRightSwitch(settingModel == null || settingModel.isNotifySound);
         viewBinding.notify04.setRightSwitch(settingModel == null || settingModel.isNotifyShock);
         viewBinding.notify05.setRightSwitch(settingModel == null || settingModel.isPraiseNotify);
         viewBinding.notify06.setRightSwitch(settingModel == null || settingModel.isCommentNotify);
         viewBinding.notify07.setRightSwitch(settingModel == null || settingModel.isDynamicUpdateNotify);
         viewBinding.notify08.setRightSwitch(settingModel == null || settingModel.isForwardCollectionNotify);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public final void bindItemListeners() {
      viewBinding.notify01.setOnSettingItemClick(this);
      viewBinding.notify02.setOnSettingItemClick(this);
      viewBinding.notify03.setOnSettingItemClick(this);
      viewBinding.notify04.setOnSettingItemClick(this);
      viewBinding.notify05.setOnSettingItemClick(this);
      viewBinding.notify06.setOnSettingItemClick(this);
      viewBinding.notify07.setOnSettingItemClick(this);
      viewBinding.notify08.setOnSettingItemClick(this);
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      viewBinding = ActivitySettingNotifyBinding.inflate(getLayoutInflater());
      setContentView(viewBinding.getRoot());
      loadSettings();
      // Listeners are bound only after loadSettings has set settingModel, which onValueChanged
      // writes to without a null check.
      bindItemListeners();
   }
}
