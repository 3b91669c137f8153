/*
 * Lets the user choose profile tags grouped by category and submit them. Categories come only from
 * the disk cache entry "tags.json". setupAdapter marks as selected each tag whose id matches one
 * of the logged-in user's current tags, then builds the list. On save, each tag with isSel set,
 * across all categories, is collected and sent by TagsSubmitter. TagsSubmitter shows a loading
 * dialog during the request, and on success it stores the returned tags on the user, posts a
 * TabTypeBox TAGS event and finishes.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.UsersTagCategoryModel;
import com.belvinex.jiaoyou.model.UsersTagModel;
import com.belvinex.jiaoyou.net.AddUsersTagRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import app.adapter.UsersTagCategoryAdapter;

import app.ui.binding.EditUsersTagsSelBinding;

import data.wrapper.TabTypeBox;

import app.config.UserSession;

import toolbar.dialog.LoadingDialogManager;

import org.greenrobot.eventbus.EventBus;

import util.ToastUtil;

import okhttp3.Call;

/**
 * 编辑标签
 * */
public class EditUsersTagsSelActivity extends BaseActivity {

    public EditUsersTagsSelBinding binding;

    //标签分类adapter
    public UsersTagCategoryAdapter categoryAdapter;
    //data
    public List<UsersTagCategoryModel> categories;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditUsersTagsSelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //加载缓存的标签数据
        loadTags();
    }

    //设置adapter
    public final void setupAdapter() {
        try {
            // With null or empty categories no adapter is set, and the list stays blank.
            if (categories != null && categories.size() > 0) {
                List<UsersTagModel> userTags;
                if (UserSession.getInstance().getLoginUser() != null
                        && UserSession.getInstance().getLoginUser().usersTags != null) {
                    userTags = UserSession.getInstance().getLoginUser().usersTags;
                } else {
                    // With no user or no tags, an empty list is used so that nothing is
                    // pre-selected.
                    userTags = new ArrayList<>();
                }

                //有用户已选中的标签，在标签列表中更新选中状态
                for (UsersTagCategoryModel category : categories) {
                    if (category.usersTags != null) {
                        for (UsersTagModel userTag : userTags) {
                            for (UsersTagModel tag : category.usersTags) {
                                // This only ever sets isSel to true. Every other tag keeps the
                                // isSel value it was parsed with from the cache.
                                if (userTag.id == tag.id) {
                                    tag.isSel = true;
                                }
                            }
                        }
                    }
                }

                //设置列表适配器
                categoryAdapter = new UsersTagCategoryAdapter(categories);
                binding.recyclerView.setAdapter(categoryAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //加载缓存的标签数据
    public final void loadTags() {
        String syncResult = CacheDiskUtils
                .getInstance()
                .getString("tags.json");
        if (!TextUtils.isEmpty(syncResult)) {
            Type pagingType = new TypeToken<
                    List<UsersTagCategoryModel>>(){}
                    .getType();
            // No network request is made here, so an empty cache leaves categories null.
            this.categories = new Gson().fromJson(syncResult, pagingType);
        }

        //设置adapter
        setupAdapter();
    }

    //创建菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //装载工具栏
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    //菜单项选择
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.save) {
            //获取选中的标签
            List<UsersTagModel> usersTags = new ArrayList<>();
            if (categories == null) {
                // With no categories nothing is submitted, and the click still counts as handled.
                return true;
            }
            for (UsersTagCategoryModel category : categories) {
                if (category.usersTags == null) {
                    // Categories without a tag list are skipped, so a null list never reaches the
                    // inner loop.
                    continue;
                }
                for (UsersTagModel userTag : category.usersTags) {
                    if (userTag.isSel) {
                        usersTags.add(userTag);
                    }
                }
            }
            //提交标签数据
            TagsSubmitter tagsSubmitter = new TagsSubmitter();
            // If no tag is selected, an empty list is still sent.
            tagsSubmitter.request(usersTags);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    //提交标签数据
    public class TagsSubmitter extends AddUsersTagRequest {
        @Override
        public Call request(List<UsersTagModel> usersTags) {
            // The dialog is shown before the parent request is called, so it is already up by the
            // time any response arrives.
            LoadingDialogManager.getInstance().showDialogRes(EditUsersTagsSelActivity.this,
                    R.string.dialog_request_submit);
            return super.request(usersTags);
        }

        @Override
        public void onPostExecute(List<UsersTagModel> usersTags) {
            // The dialog is closed on both the success path and the error path.
            LoadingDialogManager.getInstance().onCountdownFinished();
            // Only a null reply counts as failure; an empty list is saved as the user's tags and
            // the screen closes.
            if (usersTags != null) {
                //更新用户信息
                if (UserSession.getInstance().getLoginUser() != null) {
                    UserSession.getInstance().getLoginUser().usersTags = usersTags;
                    UserSession.getInstance().saveUserInfo(UserSession.getInstance().getLoginUser());
                }
                //通知用户信息，刷新用户资料
                EventBus.getDefault().post(new TabTypeBox(TabTypeBox.TabType.TAGS));
                // No result is set, and other screens learn of the change only through the TAGS
                // event posted above.
                finish();
            } else {
                ToastUtil.show(R.string.request_error);
            }
        }
        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingDialogManager.getInstance().onCountdownFinished();
            ToastUtil.show(error.msg);
        }
    }
}
