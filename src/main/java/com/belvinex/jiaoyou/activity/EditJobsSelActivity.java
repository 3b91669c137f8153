/*
 * Lets the user pick a job from two linked lists, categories and the jobs of the chosen category,
 * and returns the picked job to the caller as the "job" extra with RESULT_OK. Categories are read
 * from the disk cache entry "jobs.json" first, and a request is always sent afterwards. The
 * response overwrites the cache but fills the lists only when the cache gave nothing. jobs is a
 * single list that JobAdapter shows, and it is refilled in place when a category is clicked.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.JobCategoryModel;
import com.belvinex.jiaoyou.model.JobModel;
import com.belvinex.jiaoyou.net.AllJobsRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import adapter.JobAdapter;
import adapter.JobCategoryAdapter;

import binding.EditJobsSelBinding;

/**
 * 编辑作业
 * */
public class EditJobsSelActivity extends BaseActivity {

    public EditJobsSelBinding binding;

    //adapter
    public JobCategoryAdapter categoryAdapter;
    public JobAdapter jobAdapter;

    //data
    public List<JobCategoryModel> categories;
    public List<JobModel> jobs;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditJobsSelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadJobs();
    }

    // 列表显示item
    public final void setupCategoryAdapter() {
        try {
            this.categoryAdapter = new JobCategoryAdapter(categories);
            this.categoryAdapter.setOnItemClickListener(this::onCategoryClick);
            binding.categoryRecycler.setAdapter(categoryAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 加载作业数据
    public final void loadJobs() {
        // jobs is created before anything else so setupJobAdapter and onCategoryClick can clear
        // it. categories stays null when the cache is empty.
        this.jobs = new ArrayList<>();

        String syncResult = CacheDiskUtils
                .getInstance()
                .getString("jobs.json");
        if (!TextUtils.isEmpty(syncResult)) {
            Type pagingType = new TypeToken<
                    List<JobCategoryModel>>(){}
                    .getType();
            // categories is assigned even when the parsed list is empty, and the adapters are set
            // up only when it has entries.
            this.categories = new Gson().fromJson(syncResult, pagingType);
            if (this.categories != null && this.categories.size() > 0) {
                //列表显示item
                setupCategoryAdapter();
                //设置name列表
                setupJobAdapter();
            }
        }

        // The request is sent whether or not the cache had data.
        JobsFetcher jobsFetcher = new JobsFetcher();
        jobsFetcher.request();
    }
    // 作业实体列表
    public final void setupJobAdapter() {
        try {
            jobs.clear();
            // The first category is shown at start. If its jobs list is null, addAll throws, the
            // exception is printed, and jobAdapter is never created.
            jobs.addAll(categories.get(0).jobs);
            this.jobAdapter = new JobAdapter(jobs);
            this.jobAdapter.setOnItemClickListener(this::onJobClick);
            binding.jobRecycler.setAdapter(jobAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //列表点击监听
    private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        this.categoryAdapter.setSelectedPosition(position);
        jobs.clear();
        // categoryAdapter was built from this same categories list, so position picks the category
        // that was clicked.
        jobs.addAll(categories.get(position).jobs);
        this.jobAdapter.notifyDataSetChanged();
    }

    //作业点击监听
    private void onJobClick(BaseQuickAdapter adapter, View view, int position) {
        //把参数放到Intent中返回去
        Intent intent = new Intent();
        // jobs holds the jobs of the category selected at click time, so position indexes the job
        // that was clicked.
        intent.putExtra("job", jobs.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    //获取全部作业数据并缓存
    public class JobsFetcher extends AllJobsRequest {

        @Override
        public void onPostExecute(List<JobCategoryModel> sourceJobs) {
            // A null or empty response changes neither the cache nor the screen.
            if (sourceJobs != null && sourceJobs.size() > 0) {
                CacheDiskUtils
                        .getInstance()
                        .put("jobs.json", new Gson().toJson(sourceJobs));
                // Fresh data only fills the screen when nothing came from the cache. Otherwise it
                // is only put in the disk cache under "jobs.json", and the shown list stays as it was.
                if (categories == null || categories.size() == 0) {
                    // categories now refers to the response list itself.
                    categories = sourceJobs;
                    //列表显示item
                    showCategories(EditJobsSelActivity.this);
                    //设置name列表
                    showJobs(EditJobsSelActivity.this);
                }
            }
        }
    }
    /**
     * These static helpers take the activity explicitly and call its setup methods, so the inner
     * request class can reach them through EditJobsSelActivity.this.
     */
    public static void showCategories(EditJobsSelActivity activity) {
        activity.setupCategoryAdapter();
    }
    public static void showJobs(EditJobsSelActivity activity) {
        activity.setupJobAdapter();
    }
}
