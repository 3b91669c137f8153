/*
 * Lists the user's feedback entries and opens a detail screen for the tapped one. loadFeedbacks
 * creates an empty list, builds the adapter over it with an empty-state view, then starts the
 * request. The callback clears the list and appends the returned items through the adapter. A tap
 * reads the entry at the adapter position from feedbackList and passes its id to
 * FeedbackMessageActivity.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.FeedbackModel;
import com.belvinex.jiaoyou.net.MyFeedbackListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import adapter.FeedbackAdapter;

import bindings.MyFeedbackBinding;

import util.ToastUtil;

public class MyFeedbackActivity extends BaseActivity {
    public MyFeedbackBinding binding;

    public List<FeedbackModel> feedbackList;
    public FeedbackAdapter feedbackAdapter;

    @Override
    public void onCreate(
            @Nullable
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadFeedbacks();
    }

    /**
     * rv子项点击监听
     */
    private void onFeedbackItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Indexes feedbackList with the adapter position, so the list must hold the same items in
        // the same order as the adapter.
        final FeedbackModel feedback = feedbackList.get(position);
        Intent feedbackMessageIntent = new Intent(MyFeedbackActivity.this, FeedbackMessageActivity.class);
        // Only the entry's id is passed, under the "id" key.
        feedbackMessageIntent.putExtra("id", feedback.id);
        startActivity(feedbackMessageIntent);
    }

    /**
     * 初始化适配器
     */
    public final void initAdapter() {
        feedbackAdapter = new FeedbackAdapter(feedbackList);
        // The empty view shows while the adapter has no items, including before the request
        // returns.
        feedbackAdapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(feedbackAdapter);
        feedbackAdapter.setOnItemClickListener(this::onFeedbackItemClick);
    }

    /**
     * 设置空视图
     */
    public final View createEmptyView() {
        // Inflated against the RecyclerView's parent for its layout params but not attached
        // (false), since the adapter places it.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        // 显示提示
        ((TextView) emptyView.findViewById(R.id.tv1)).setText(R.string.empty_tips_12);
        // 隐藏按钮
        emptyView.findViewById(R.id.button).setVisibility(View.GONE);
        return emptyView;
    }

    /**
     * 加载反馈列表
     */
    public final void loadFeedbacks() {
        // A fresh list is made first because initAdapter hands it to the adapter. The request
        // starts only after the adapter exists, since the callback writes through it.
        feedbackList = new ArrayList<>();
        initAdapter();
        // 发起请求
        new FeedbackListRequestCallback().request();
    }

    /**
     * 反馈列表请求回调
     */
    public class FeedbackListRequestCallback extends MyFeedbackListRequest {
        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtil.show(error.msg);
        }

        @Override
        public void onPostExecute(List<FeedbackModel> data) {
            // A null result leaves the current list untouched; an empty list clears it and leaves
            // nothing to show.
            if (data != null) {
                feedbackList.clear();
                feedbackAdapter.addData(data);
            }
        }
    }
}
