/*
 * Shows a paged list of FollowModel rows fetched by FollowListRequest. Tapping a row opens that
 * user's home, and a row's follow button posts a follow request. onCreateView builds the view
 * once, then calls loadInitialData and initListeners. Every fetch goes through a new
 * FollowListCallback, which reads and winds back the shared page counter. A successful follow is
 * stored with FollowDb and posted on EventBus, and onFollowChangeEvent, registered from onStart to
 * onDestroyView, updates the matching row; refresh and load-more stay off until a first non-empty
 * page arrives.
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
import com.belvinex.jiaoyou.model.FollowModel;
import com.belvinex.jiaoyou.net.FollowListRequest;
import com.belvinex.jiaoyou.net.FollowRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import adapters.FollowListAdapter;

import databinding.FragmentFollowListBinding;

import app.db.helper.FollowDb;

import data.wrapper.FollowModelBox;

import app.config.AppNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import util.ToastUtil;

import org.greenrobot.eventbus.ThreadMode;

public class FollowListFragment extends Fragment {
    /**
     * Rows asked for per request; a response shorter than this turns load-more off.
     */
    public final int pageSize = 20;
    /**
     * Zero-based page of the latest request; load-more raises it before sending and the error
     * handler winds it back.
     */
    public int page = 0;
    /** The page of the last response that delivered rows; a failed refresh goes back to it. */
    private int loadedPage = 0;
    public FragmentFollowListBinding binding;
    public View rootView;
    public List<FollowModel> follows;
    public FollowListAdapter adapter;

    /**
     * Must run after binding is set, since initAdapter reads binding views, and it builds the
     * adapter before the request so the callback has something to fill.
     */
    public final void loadInitialData() {
        follows = new ArrayList<>();
        initAdapter();
        new FollowListCallback().request(page, pageSize);
    }

    public final void initAdapter() {
        adapter = new FollowListAdapter(follows);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        // Both gestures start off so nothing can be refreshed or paged before the first response;
        // onPostExecute turns them on.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        adapter.setOnItemClickListener(this::onFollowItemClick);
        // The child listener is static and reacts only to the view with id follow_btn.
        adapter.setOnItemChildClickListener(FollowListFragment::onFollowButtonClick);
    }

    public final View createEmptyView() {
        // Inflating against the list's parent gives the empty view its layout params without
        // attaching it; the adapter shows it while it holds no rows.
        final View view = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        ((TextView) view.findViewById(R.id.tv1)).setText(R.string.empty_tips_01);
        return view;
    }

    /**
     * Takes the tapped row from the adapter and opens that user's home; a null item is ignored.
     */
    private void onFollowItemClick(BaseQuickAdapter adapter, View view, int position) {
        final FollowModel follow = (FollowModel) adapter.getItem(position);
        if (follow != null) {
            AppNavigator.getInstance().openUserHome(getActivity(), follow.uid);
        }
    }

    /**
     * Static, so it keeps no fragment reference; the result comes back to this list only through
     * the EventBus event that FollowPostCallback posts.
     */
    public static void onFollowButtonClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.follow_btn) {
            final FollowModel follow = (FollowModel) adapter.getItem(position);
            if (follow != null) {
                new FollowPostCallback().request(follow.uid);
            }
        }
    }

    public final void initListeners() {
        binding.refreshLayout.setOnRefreshListener(this::refreshData);
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }

    /**
     * A pull refresh restarts at page 0, and the callback then clears the rows before adding the
     * new ones.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        page = 0;
        new FollowListCallback().request(page, pageSize);
    }

    /**
     * Page is raised before the request so the callback sees the page it answers; after page 1 has
     * loaded, load-more sends page 2.
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        page++;
        new FollowListCallback().request(page, pageSize);
    }

    public class FollowListCallback extends FollowListRequest {
        @Override
        public void onPostExecute(List<FollowModel> list) {
            try {
                // Both finish calls run on every result, whichever gesture started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (list != null && list.size() > 0) {
                    // A non-empty page 0 replaces all rows and enables both gestures. An empty
                    // page 0 empties the list.
                    if (page == 0) {
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }
                    // Later pages append; with pageSize 20, a 20-row answer keeps load-more on,
                    // while 7 rows are added and load-more is then turned off below.
                    adapter.addData(list);
                    loadedPage = page;
                } else if (page == 0) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // A short page means there is nothing more to load
                if (list == null || list.size() <= 0 || list.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                // Hides the loading spinner and shows the content once any result has arrived.
                binding.contentLay.setVisibility(View.VISIBLE);
                binding.spinKit.setVisibility(View.GONE);
            } catch (Exception e) {
                // Exceptions are printed and go no further than this callback.
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtil.show(errorResult.msg);
            // A failed page 0 restores page to loadedPage: with pages 0 and 1 loaded, a failed
            // refresh sets page to 1 and the next load-more asks for page 2. Refresh is enabled so
            // a failed first load can be retried by pulling.
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
                page = loadedPage;
                binding.refreshLayout.setEnableRefresh(true);
                binding.contentLay.setVisibility(View.VISIBLE);
                binding.spinKit.setVisibility(View.GONE);
            } else {
                // A failed load-more undoes its increment so the same page is asked for again.
                page--;
                binding.refreshLayout.finishLoadMore(false);
            }
        }
    }

    public static class FollowPostCallback extends FollowRequest {
        @Override
        public void onPostExecute(FollowModel followModel) {
            if (followModel != null) {
                // The returned model is stored first, then broadcast in a FollowModelBox to every
                // registered subscriber.
                FollowDb.saveFollow(followModel);
                EventBus.getDefault().post(new FollowModelBox(followModel));
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtil.show(errorResult.msg);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // The view and first data load are built only once per fragment instance; later calls
        // return the cached root with its rows kept.
        if (rootView == null) {
            binding = FragmentFollowListBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            loadInitialData();
            initListeners();
        }
        // The root view is reused, so detach it from its previous parent first
        final ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onStart; events posted while the view is gone are not
        // received.
        EventBus.getDefault().unregister(this);
    }

    // Keeps the follow state of the listed users in sync with changes made elsewhere
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(final FollowModelBox modelBox) {
        // Only the first row whose uid matches the event is updated, then the scan stops; with no
        // match the list is untouched.
        try {
            if (follows != null) {
                for (int i = 0; i < follows.size(); i++) {
                    if (modelBox.value.uid == follows.get(i).uid) {
                        follows.get(i).isFollow = modelBox.value.isFollow;
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when a subscriber registers twice, and onStart can run again without
        // onDestroyView in between, so the check guards that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
