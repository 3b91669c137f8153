/*
 * Shows the sticker store home: a looping banner of topic packs above a paged list of hot packs.
 * onCreate sizes the banner and creates the shared hotPacks and topics lists. It binds hotPacks to
 * the adapter, then sends one home request whose result fills both lists and reveals the content.
 * Pulling to load more appends further hot pages through a second request type, and page tracks
 * the last page asked for. Tapping a hot item or a banner slide opens the detail screen with that
 * pack's id, while the menu and the new-products button open other screens.
 */
package com.belvinex.jiaoyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.belvinex.jiaoyou.model.StickeStoreHomeModel;
import com.belvinex.jiaoyou.net.HotStickerPacksListRequest;
import com.belvinex.jiaoyou.net.StickeStoreHomeRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.adapter.HotPackAdapter;
import app.adapter.TopicBannerAdapter;

import binding.StickerStoreHomeBinding;

import util.ToastUtil;

public class StickerStoreHomeActivity extends BaseActivity {

    private StickerStoreHomeBinding binding;
    private HotPackAdapter hotAdapter;

    /**
     * Page length for both the first home request and each load-more page; a returned page shorter
     * than this ends paging.
     */
    private int pageSize = 21;
    /**
     * Index of the last hot page requested; the home request counts as page 0, so the first
     * load-more asks for page 1.
     */
    private int page = 0;

    /**
     * Both lists are created once in initData and then refilled in place; hotPacks is the list
     * handed to HotPackAdapter and topics the one handed to the banner adapter, and the click
     * handlers index them by adapter position.
     */
    private List<StickerPacksTable> hotPacks, topics;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StickerStoreHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setBannerHeight();
        initData();
        initListeners();
    }

    private void initHotAdapter() {
        hotAdapter = new HotPackAdapter(hotPacks);
        hotAdapter.setAnimationEnable(true);
        binding.recyclerView.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener((adapter, view, position) -> onHotItemClick(adapter, view, position));
    }

    private void initData() {
        topics = new ArrayList<>();
        hotPacks = new ArrayList<>();
        // The adapter must exist before the request is sent, because the result callback notifies
        // it.
        initHotAdapter();
        new StoreHomeRequest().request(pageSize);
    }

    private void initListeners() {
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
        binding.newProducts.setOnClickListener(view -> onMoreClick(view));
    }

    private void setBannerHeight() {
        ViewGroup.LayoutParams params = binding.banner.getLayoutParams();
        // The height is 0.53 of ScreenUtils.getScreenWidth(), truncated to int; for example, 1920 gives
        // 1017.
        params.height = (int) (ScreenUtils.getScreenWidth() * 0.53);
    }

    /**
     * Runs only after a non-null home result: it swaps the loading view for the content with 500
     * ms fades, then binds topics to the banner, ties banner playback to this activity's lifecycle
     * and loops slides every 5000 ms; any exception is printed and swallowed.
     */
    private void showBanner() {
        try {
            binding.includeBar.loadingView.stopLoading();
            binding.includeBar.loadingView.setVisibility(View.GONE);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
            alphaAnimation.setDuration(500);
            binding.includeBar.loadingView.startAnimation(alphaAnimation);
            binding.rootLay.setVisibility(View.VISIBLE);
            alphaAnimation = new AlphaAnimation(0f, 1f);
            alphaAnimation.setDuration(500);
            binding.rootLay.startAnimation(alphaAnimation);
            binding.banner.setAdapter(new TopicBannerAdapter(this, topics));
            binding.banner.addBannerLifecycleObserver(this);
            binding.banner.isAutoLoop(true);
            binding.banner.setLoopTime(5000);
            binding.banner.setOnBannerListener((data, position) -> onBannerClick(data, position));
            binding.banner.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class StoreHomeRequest extends StickeStoreHomeRequest {

        @Override
        public void onPostExecute(StickeStoreHomeModel result) {
            // A null result leaves the loading view in place and both lists empty, with no toast
            // on this path.
            if (result != null) {
                hotPacks.clear();
                // The list contents are replaced, not the list objects, so the adapters built from
                // hotPacks and topics keep seeing the same lists.
                hotPacks.addAll(result.hot);
                hotAdapter.notifyDataSetChanged();

                topics.clear();
                topics.addAll(result.toptic);
                showBanner();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtil.show(result.msg);
        }
    }

    private void onHotItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(this, StickerStoreDetailActivity.class);
        intent.putExtra("sticker_packs_id", hotPacks.get(position).id);
        startActivity(intent);
    }

    private void onMoreClick(View v) {
        Intent intent = new Intent(this, StickerStoreListActivity.class);
        startActivity(intent);
    }

    private void onBannerClick(Object object, int position) {
        Intent intent = new Intent(this, StickerStoreDetailActivity.class);
        intent.putExtra("sticker_packs_id", topics.get(position).id);
        startActivity(intent);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // page is raised before the request is sent; HotPacksRequest.onErrorResult lowers it again
        // so the next pull retries the same page, e.g. a failure while asking for page 2 leaves
        // page at 1.
        page++;
        new HotPacksRequest().request(page, pageSize);
    }

    private class HotPacksRequest extends HotStickerPacksListRequest {

        @Override
        public void onPostExecute(List<StickerPacksTable> list) {
            // finishLoadMore runs first so the footer stops spinning on every outcome. With
            // pageSize 21, a full 21 items keep load-more on, 15 items are appended and then
            // switch it off, and an empty or null list switches it off with nothing added.
            binding.refreshLayout.finishLoadMore();
            if (list != null && list.size() > 0) {
                binding.refreshLayout.setEnableLoadMore(true);
                hotAdapter.addData(list);
                if (list.size() < pageSize) {
                    // 不足一页，关闭加载更多
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            page--;
            binding.refreshLayout.finishLoadMore();
            ToastUtil.show(result.msg);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sticker_store_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the setting item opens MyStickerActivity; every item, including that one, then
        // falls through to the base handling.
        switch (item.getItemId()) {
            case R.id.setting:
                Intent intent = new Intent(this, MyStickerActivity.class);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
