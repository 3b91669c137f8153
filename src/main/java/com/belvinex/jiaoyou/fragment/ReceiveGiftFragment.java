/*
 * Shows a paged list of received gift income, with a shimmer until the first page arrives.
 * initData builds the adapter and requests page 0 with 20 items. Each load-more increments page
 * and requests the next page through GiftIncomeLoader, whose callbacks update the adapter, the
 * load-more switch and the page counter. A first page is preceded by a placeholder entry, so each
 * loaded model sits one position later in the adapter. The view is built once and reused across
 * onCreateView calls.
 */
package com.belvinex.jiaoyou.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.GiftIncomeActivity;
import com.belvinex.jiaoyou.model.GiftIncomeModel;
import com.belvinex.jiaoyou.net.GiftIncomeListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import adapter.GiftIncomeAdapter;

import app.ui.binding.FragmentReceiveGiftBinding;

import app.config.AppNavigator;

import util.ToastUtil;

public class ReceiveGiftFragment extends Fragment {

    public View rootView;

    public FragmentReceiveGiftBinding binding;
    public GiftIncomeAdapter adapter;

    public List<GiftIncomeModel> giftList;
    /**
     * A reply shorter than this marks the last page.
     */
    public final int pageSize = 20;
    /**
     * Zero-based page index. It is changed only by loadNextPage and by a failed load-more.
     */
    public int page = 0;

    public class GiftIncomeLoader extends GiftIncomeListRequest {
        @Override
        public void onPostExecute(List<GiftIncomeModel> models) {
            try {
                binding.container.finishLoadMore();
                // A null or empty reply adds nothing and keeps whatever is already shown.
                if (models != null && models.size() > 0) {
                    // Page 0 replaces the adapter contents and turns on load-more, which
                    // setupRecyclerView left off.
                    if (page == 0) {
                        binding.container.setEnableLoadMore(true);
                        adapter.getData().clear();
                        // Placeholder item at position 0 opens the gift income page
                        adapter.addData(new GiftIncomeModel());
                    }
                    adapter.addData(models);
                }
                // For example, 20 items keep load-more on, while 7 items or none turn it off.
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
            // A failed first page ends the refresh and hides the shimmer so the empty view can
            // show. A failed later page, e.g. page 2, goes back to 1, so the next load-more asks
            // for 2 again.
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
            Intent intent = new Intent();
            // Position 0 is the placeholder added with the first page. Other positions read
            // giftList at the same index, and any failed lookup is caught and printed.
            if (position == 0) {
                intent.setClass(requireContext(), GiftIncomeActivity.class);
                startActivity(intent);
            } else {
                GiftIncomeModel model = giftList.get(position);
                AppNavigator.getInstance().openUserHome(getActivity(), model.users.uid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // Incremented before the request; a failed load-more steps it back so the page is retried.
        page += 1;
        new GiftIncomeLoader().request(page, pageSize);
    }

    public final View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01,
                (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv1 = emptyView.findViewById(R.id.tv1);
        TextView button = emptyView.findViewById(R.id.button);
        tv1.setText(R.string.empty_tips_14);
        button.setVisibility(View.GONE);
        return emptyView;
    }

    public final void initData() {
        giftList = new ArrayList<>();
        setupRecyclerView();
        new GiftIncomeLoader().request(page, pageSize);
    }

    public final void setupRecyclerView() {
        try {
            adapter = new GiftIncomeAdapter(giftList);
            // The empty view is set before the adapter is attached. Load-more stays off until a
            // first page arrives.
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
        // Inflation and the first request happen only on the first call. Later calls return the
        // same view after detaching it from its old parent, because a view can have only one
        // parent.
        if (rootView == null) {
            binding = FragmentReceiveGiftBinding.inflate(inflater, container, false);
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
