/*
 * Lists the fans of the logged-in user page by page, with pull-to-refresh, load-more and a follow
 * button on each row. Requests go out only when UserSession has a login user, and refresh and load
 * more also need a nonzero uid. A follow tap sends a FollowRequest through FollowCallback, which
 * stores the result with FollowDb and posts a FollowModelBox on EventBus. This fragment,
 * registered from onStart to onDestroyView, receives that event and updates the matching row's
 * isFollow. The page field is shared between the listeners and the FansLoadRequest callbacks, and
 * loadedPage restores it after a failed refresh.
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
import com.belvinex.jiaoyou.model.FansModel;
import com.belvinex.jiaoyou.model.FollowModel;
import com.belvinex.jiaoyou.net.FansListRequest;
import com.belvinex.jiaoyou.net.FollowRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.binding.FansListBinding;

import app.adapter.FansAdapter;

import app.db.helper.FollowDb;

import data.wrapper.FollowModelBox;

import app.config.AppNavigator;

import app.config.UserSession;

import util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class FansListFragment extends Fragment {

    public FansListBinding binding;
    public View rootView;
    // data
    public List<FansModel> fansList;
    public FansAdapter adapter;
    public final int pageSize = 20;
    public int page = 0;
    /** The page of the last response that delivered rows; a failed refresh goes back to it. */
    private int loadedPage = 0;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates, loads and binds; a recreated view reuses the same rows.
        if (rootView == null) {
            binding = FansListBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            loadData();
            bindListeners();
        }
        // A reused view is detached from its old parent so the returned view can be added to the
        // new container.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public final void bindListeners(){
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    public final void loadData(){
        try {
            fansList = new ArrayList<>();
            initAdapter();
            // With no logged-in user no request is sent, and because refresh starts disabled,
            // nothing else in this class triggers a load.
            if(UserSession.getInstance().getLoginUser() != null){
                new FansLoadRequest().request(UserSession.getInstance().getLoginUser().uid, page, pageSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 初始化
    public final void initAdapter() {
        adapter = new FansAdapter(fansList);
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        adapter.setOnItemClickListener(this::onItemClick);
        // A static method reference works here because a follow tap needs no fragment state; the
        // result reaches this list through EventBus.
        adapter.setOnItemChildClickListener(FansListFragment::onFollowClick);
    }

    public final View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView textView = emptyView.findViewById(R.id.tv1);
        textView.setText(R.string.empty_tips_02);
        return emptyView;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        if (UserSession.getInstance().getLoginUser() != null) {
            // A zero uid sends no request and leaves page unchanged.
            if (UserSession.getInstance().getLoginUser().uid != 0) {
                page = 0;
                new FansLoadRequest().request(UserSession.getInstance().getLoginUser().uid, page, pageSize);
            }
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        if (UserSession.getInstance().getLoginUser() != null) {
            if (UserSession.getInstance().getLoginUser().uid != 0) {
                // page is advanced only inside the guard, so a skipped load more does not advance
                // it.
                page++;
                new FansLoadRequest().request(UserSession.getInstance().getLoginUser().uid, page, pageSize);
            }
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        FansModel model = (FansModel) adapter.getItem(position);
        if (model != null) {
            AppNavigator.getInstance().openUserHome(getActivity(), model.uid);
        }
    }

    public static void onFollowClick(BaseQuickAdapter adapter, View view, int position)
    {
        // Taps on other child views of the row are ignored.
        if (view.getId() == R.id.follow_btn) {
            FansModel model = (FansModel) adapter.getItem(position);
            if (model != null) {
                new FollowCallback().request(model.uid);
            }
        }
    }


    public static class FollowCallback extends FollowRequest {
        public FollowCallback(){
        }
        @Override
        public void onPostExecute(FollowModel data) {
            // A null response saves and posts nothing, so the row's follow state stays as it was.
            if(data != null){
                FollowDb.saveFollow(data);
                // Every registered subscriber of FollowModelBox receives this, including this
                // fragment's onFollowChangeEvent.
                EventBus.getDefault().post(new FollowModelBox(data));
            }
        }
        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtil.show(errorResult.msg);
        }
    }

    public class FansLoadRequest extends FansListRequest {
        @Override
        public void onPostExecute(List<FansModel> value) {
            try {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (value != null && value.size() > 0) {
                    if (page == 0) {
                        binding.refreshLayout.setEnableRefresh(true);
                        binding.refreshLayout.setEnableLoadMore(true);
                        adapter.getData().clear();
                    }
                    adapter.addData(value);
                    loadedPage = page;
                } else if (page == 0) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // Example: a full page of 20 keeps load more on, while 12 rows or none mark the
                // last page.
                if (value == null || value.size() <= 0 || value.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                binding.contentLay.setVisibility(View.VISIBLE);
                binding.spinKit.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtil.show(errorResult.msg);
            // page 0 means the first load or a refresh failed. Any other value means a load more
            // failed, and page is moved back so the same page is asked for again.
            if (page == 0) {
                binding.refreshLayout.finishRefresh(false);
                // Example: with pages 0 to 3 loaded, loadedPage is 3; a failed refresh puts page
                // back to 3, so the next load more asks for page 4.
                page = loadedPage;
                binding.refreshLayout.setEnableRefresh(true);
                binding.contentLay.setVisibility(View.VISIBLE);
                binding.spinKit.setVisibility(View.GONE);
            } else {
                page--;
                binding.refreshLayout.finishLoadMore(false);
            }
        }
    }

    //### EventBus ###
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches registration in onStart. The isRegistered check there stops a
        // second register call when onStart runs again while still registered, because EventBus
        // rejects that call with an exception.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * MAIN delivery keeps the adapter notification on the UI thread even when the event is posted
     * from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(FollowModelBox event) {
        try {
            if (fansList != null) {
                for (int i = 0; i < fansList.size(); i++) {
                    // Rows are matched by uid and the loop stops at the first match, so with
                    // duplicate uids only the earliest row changes; notifyItemChanged redraws just
                    // that position.
                    if (event.value.uid == fansList.get(i).uid) {
                        fansList.get(i).isFollow = event.value.isFollow;
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
