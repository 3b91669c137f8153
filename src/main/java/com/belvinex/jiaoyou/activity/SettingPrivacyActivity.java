/*
 * A single switch for personalised recommendations, stored as RecommendSettingModel JSON under
 * "recommend_config.json" in CacheDiskUtils. onCreate loads the model, or a default with the
 * switch on, shows it, and then binds the listener, which stores each change and saves the whole
 * model again.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.RecommendSettingModel;

import com.google.gson.Gson;

import binding.SettingPrivacyBinding;

public class SettingPrivacyActivity extends BaseActivity {

   public SettingPrivacyBinding viewBinding;

   public RecommendSettingModel recommendSetting;

   /**
    * Runs only after loadSettings has set recommendSetting, since onCreate binds the listener
    * after loading.
    */
   private void onPersonaliseChanged(boolean isCheck, View view) {
      recommendSetting.setPersonaliseRecommend(isCheck);

      CacheDiskUtils.getInstance().put("recommend_config.json", new Gson().toJson(recommendSetting));
   }

   public final void bindClickListeners() {
      viewBinding.svRecommend01.setOnSettingItemClick(this::onPersonaliseChanged);
   }

   /**
    * A missing or empty string leaves recommendSetting null and takes the default (on), which is
    * saved only when the user first changes the switch.
    */
   public final void loadSettings() {
      String json = CacheDiskUtils.getInstance().getString("recommend_config.json");
      if (!TextUtils.isEmpty(json)) {
         recommendSetting = new Gson().fromJson(json, RecommendSettingModel.class);
      }

      if (recommendSetting == null) {
         recommendSetting = new RecommendSettingModel();
         recommendSetting.setPersonaliseRecommend(true);
      }

      updateSwitch();
   }

   public final void updateSwitch() {
      try {
         // A null model shows the switch on, matching the default.
         viewBinding.svRecommend01.setRightSwitch(recommendSetting == null || recommendSetting.isPersonaliseRecommend());
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      viewBinding = SettingPrivacyBinding.inflate(getLayoutInflater());
      setContentView(viewBinding.getRoot());
      loadSettings();
      bindClickListeners();
   }
}
