/*
 * Shows a paged list of sent gifts, with a shimmer until the first page arrives, and opens a
 * user's home page when a row is tapped. initData builds the adapter and asks GiftRecordLoader for
 * page 0 with 20 items. Each load-more increments page and requests the next page. The loader's
 * callbacks append results, turn load-more off on a short or empty page, and step page back after
 * a failed load-more. The root view is built once and reused across onCreateView calls.
 */
package com.belvinex.jiaoyou.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.GiftRecordModel;
import com.belvinex.jiaoyou.net.GiftSendListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.adapter.GiftRecordAdapter;

import binding.FragmentSendGiftBinding;

import app.config.AppNavigator;

import util.ToastUtil;

public class SendGiftFragment extends Fragment {

    public View rootView;

    public FragmentSendGiftBinding binding;
    public GiftRecordAdapter adapter;

    public List<GiftRecordModel> giftList;
    /**
     * A reply with fewer items than this is treated as the last page.
     */
    public final int pageSize = 20;
    public int page = 0;

    public class GiftRecordLoader extends GiftSendListRequest {
        @Override
        public void onPostExecute(List<GiftRecordModel> models) {
            try {
                binding.container.finishLoadMore();
                if (models != null && models.size() > 0) {
                    // Only page 0 clears the adapter and turns on load-more; later pages are
                    // appended.
                    if (page == 0) {
                        binding.container.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }
                    adapter.addData(models);
                }
                // For example, 20 items keep load-more on, while 12 items or none turn it off.
                if (models == null || models.size() <= 0 || models.size() < pageSize) {
                    binding.container.setEnableLoadMore(false);
                }
                if (giftList == null || giftList.size() == 0 || page == 0) {
                    // The shimmer is hidden 300 ms after a first page, or when the list is
                    // empty.
                    binding.recyclerView.postDelayed(() -> hideShimmer(), 300);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtil.show(result.msg);
            // A failed first page ends the refresh and hides the shimmer. A failed later page
            // steps page back and ends the load-more as failed.
            if (page == 0) {
                binding.container.finishRefresh(false);
                hideShimmer();
            } else {
                page -= 1;
                binding.container.finishLoadMore(false);
            }
        }

        private void hideShimmer() {
            binding.recyclerView.hideShimmerAdapter();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The tapped position is used as an index into giftList. Any lookup failure is caught
            // and printed.
            GiftRecordModel model = giftList.get(position);
            AppNavigator.getInstance().openUserHome(getActivity(), model.users.uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // Incremented before the request; a failed load-more steps it back so the page is retried.
        page += 1;
        new GiftRecordLoader().request(page, pageSize);
    }


    public final View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01,
                (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        TextView button = emptyView.findViewById(R.id.button);
        tv1.setText(R.string.empty_tips_15);
        button.setVisibility(View.GONE);
        return emptyView;
    }

    public final void initData() {
        giftList = new ArrayList<>();
        setupRecyclerView();
        new GiftRecordLoader().request(page, pageSize);
    }

    public final void setupRecyclerView() {
        try {
            adapter = new GiftRecordAdapter(giftList);
            // Load-more stays off until a first page with data turns it on.
            adapter.setEmptyView(createEmptyView());
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.showShimmerAdapter();
            binding.container.setEnableLoadMore(false);
            adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupRefresh() {
        binding.container.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs once. Later calls detach the cached view from its previous parent before
        // returning it, because a view can belong to only one parent.
        if (rootView == null) {
            binding = FragmentSendGiftBinding.inflate(getLayoutInflater());
            rootView = binding.getRoot();
            initData();
            setupRefresh();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }
}
