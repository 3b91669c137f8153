/*
 * Lists newly released sticker packs page by page and lets the user add a pack to their local
 * collection. initData binds the shared packs list to PackAdapter under a shimmer placeholder and
 * requests page 0. Each NewPacksRequest result marks packs already stored locally, appends them,
 * manages load-more, and on the first page removes the shimmer. Tapping a pack opens its detail
 * screen, while its add button either starts an AddPackRequest or, for a member-only pack the user
 * may not take, opens the member centre. Each pack's downloadStatus holds 0 not downloaded, 1
 * downloaded or 2 downloading, and the add button is redrawn from it.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.belvinex.jiaoyou.net.AddStickerPacksRequest;
import com.belvinex.jiaoyou.net.NewStickerPacksListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.adapter.PackAdapter;

import app.ui.binding.ActivityStickerStoreListBinding;

import app.db.helper.StickerDb;

import data.wrapper.StickerPacksBox;

import app.config.AppNavigator;
import app.config.UserSession;

import org.greenrobot.eventbus.EventBus;
import util.ToastUtil;

import database.store.DbManager;

public class StickerStoreListActivity extends BaseActivity {

    private ActivityStickerStoreListBinding binding;
    private PackAdapter packAdapter;

    /**
     * A page shorter than 20 ends paging; page counts the last page requested, starting at 0.
     */
    private final int pageSize = 20;
    private int page = 0;

    private List<StickerPacksTable> packs;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStickerStoreListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
        initListeners();
    }

    private void initData() {
        packs = new ArrayList<>();
        initAdapter();
        new NewPacksRequest().request(page, pageSize);
    }

    private void initAdapter() {
        packAdapter = new PackAdapter(packs);
        binding.recyclerView.setAdapter(packAdapter);
        // Load-more stays off until a page arrives with items, so no pull can start before page 0
        // returns.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.showShimmerAdapter();
    }

    private void initListeners() {
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
        packAdapter.setOnItemClickListener((adapter, view, position) -> onPackClick(adapter, view, position));
        packAdapter.setOnItemChildClickListener((adapter, view, position) -> onAddStickerClick(adapter, view, position));
    }

    private void loadMore(RefreshLayout refreshLayout) {
        page++;
        new NewPacksRequest().request(page, pageSize);
    }

    private void onAddStickerClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            switch (view.getId()) {
                case R.id.add_sticker:
                    StickerPacksTable selected = packs.get(position);
                    if (selected == null) {
                        return;
                    }
                    // The pack may be added when any of three holds: a logged-in user and
                    // isReviewPassed(), a pack whose isMember is false, or a logged-in user whose
                    // own isMember is true. For example, a logged-out user tapping a member-only
                    // pack is sent to MemberCentreActivity instead.
                    if ((UserSession.getInstance().getLoginUser() != null &&
                            AppNavigator.getInstance().isReviewPassed()) ||
                            !selected.isMember ||
                            (UserSession.getInstance().getLoginUser() != null &&
                            UserSession.getInstance().getLoginUser().isMember)) {
                        Button btn = (Button) view;
                        // selectedPack is stored on the request so that its error callback can
                        // find this pack's row again.
                        AddPackRequest addPackRequest = new AddPackRequest();
                        addPackRequest.selectedPack = selected;
                        addPackRequest.request(selected.id);
                        // The button shows downloading at once, before any response arrives; the
                        // callbacks later set the status to 1, or back to what the database holds.
                        packs.get(position).downloadStatus = 2;// downloading
                        packAdapter.updateDownloadButton(btn, packs.get(position));
                    } else {
                        Intent intent = new Intent(this, MemberCentreActivity.class);
                        startActivity(intent);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPackClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(this, StickerStoreDetailActivity.class);
        intent.putExtra("sticker_packs_id", packs.get(position).id);
        startActivity(intent);
    }

    private class NewPacksRequest extends NewStickerPacksListRequest {

        @Override
        public void onPostExecute(List<StickerPacksTable> list) {
            try {
                binding.refreshLayout.finishLoadMore();
                if (list != null && list.size() > 0) {
                    binding.refreshLayout.setEnableLoadMore(true);
                    for (StickerPacksTable table : list) {
                        // Packs already saved through StickerDb arrive marked downloaded (1) and
                        // all others 0, so the add button reflects local state from the start.
                        int downloadStatus = StickerDb.hasStickerPack(table.id) ? 1 : 0;
                        table.downloadStatus = downloadStatus;
                    }
                    packAdapter.addData(list);
                    if (list.size() < pageSize) {
                        // 不足一页，关闭加载更多
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                // The check also passes for an empty page 0, so the placeholder still goes away
                // when there are no packs to show.
                if (packs == null || packs.size() == 0 || page == 0) {
                    // 首次加载后延迟恢复列表状态
                    binding.recyclerView.postDelayed(NewPacksRequest.this::resetListState, 300);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void resetListState() {
            binding.recyclerView.hideShimmerAdapter();
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // finishLoadMore(false) is called only for load-more pages. A failed first page hides the
            // shimmer and shows the toast.
            if (page > 0) {
                binding.refreshLayout.finishLoadMore(false);
                // Undoing the increment from loadMore makes the next pull ask for the same page
                // again.
                page--;
            } else {
                resetListState();
            }
            ToastUtil.show(result.msg);
        }
    }

    private class AddPackRequest extends AddStickerPacksRequest {

        /**
         * Set by onAddStickerClick before the request is sent and read only in onErrorResult.
         */
        private StickerPacksTable selectedPack;

        @Override
        public void onPostExecute(StickerPacksTable table) {
            try {
                // The response pack is attached to its box, and its stickers list is copied into
                // the sticker relation before StickerDb saves it; an event carrying the pack is
                // then posted.
                DbManager.getStore().boxFor(StickerPacksTable.class).attach(table);
                table.sticker.addAll(table.stickers);
                StickerDb.saveStickerPack(table);
                EventBus.getDefault().post(new StickerPacksBox(table));
                // 更新下载按钮状态
                for (int i = 0; i < packs.size(); i++) {
                    // Rows are matched by id rather than by the tapped position, so each row
                    // holding this pack is set to downloaded (1).
                    if (packs.get(i).id == table.id) {
                        Button btn = ((Button) packAdapter.getViewByPosition(i, R.id.add_sticker));
                        StickerPacksTable packsTable = packs.get(i);
                        packsTable.downloadStatus = 1;// downloaded
                        packAdapter.updateDownloadButton(btn, packsTable);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            int index = packs.indexOf(selectedPack);
            if (index >= 0) {
                // On failure the status returns to what the database says instead of staying at 2;
                // for example, a pack that is not stored goes back to 0. indexOf looks for the
                // same object that was tapped, and if it is no longer in packs only the toast
                // appears.
                selectedPack.downloadStatus = StickerDb.hasStickerPack(selectedPack.id) ? 1 : 0;
                packAdapter.updateDownloadButton((Button) packAdapter.getViewByPosition(index, R.id.add_sticker), selectedPack);
            }
            ToastUtil.show(result.msg);
        }
    }
}
