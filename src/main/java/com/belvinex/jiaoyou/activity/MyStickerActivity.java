/*
 * Lists the user's saved sticker packs from the local sticker database. A tap opens a pack's
 * detail page, and the remove icon deletes the pack. onCreate inflates the binding and then calls
 * loadStickerPacks, which reads the packs and builds the adapter in setupRecyclerView. A delete
 * updates the database and the adapter row, then posts a TimestampBox event carrying the pack id
 * so that event subscribers can react.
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
import com.belvinex.jiaoyou.db.table.StickerPacksTable;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import adapters.StickerPackAdapter;

import databinding.MyStickerBinding;

import app.db.helper.StickerDb;

import data.wrapper.TimestampBox;

import org.greenrobot.eventbus.EventBus;
/**
 * 我的贴纸收藏列表页。
 */
public class MyStickerActivity extends BaseActivity {

    public MyStickerBinding binding;
    /**
     * Filled by loadStickerPacks; click handlers use adapter positions as indexes into it.
     */
    public List<StickerPacksTable> stickerPacks;
    /**
     * 贴纸适配器
     */
    public StickerPackAdapter adapter;

    /**
     * 进入贴纸详情。
     */
    private void onStickerPackClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The bounds check makes a stale position do nothing instead of throwing.
            if (stickerPacks.size() > position) {
                StickerPacksTable table = stickerPacks.get(position);

                Intent intent = new Intent(this, StickerStoreDetailActivity.class);
                // Only the pack id is passed to the detail page, under "sticker_packs_id".
                intent.putExtra("sticker_packs_id", table.id);
                startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除贴纸包。
     */
    private void onRemoveStickerClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // Child clicks from any child view arrive here, and only the remove icon's id starts a
            // delete.
            if (view.getId() == R.id.remove_sticker) {
                // Read before the row is removed, so table.id still names the pack being deleted.
                StickerPacksTable table = stickerPacks.get(position);

                // Order is database first, then the visible row, then the event, so listeners are
                // notified only after the pack is gone from storage.
                StickerDb.deleteStickerPack(table.id);
                this.adapter.removeAt(position);

                // 发送贴纸数据更新广播
                EventBus.getDefault().post(new TimestampBox(table.id));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 空列表视图。
     */
    public final View createEmptyView() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so layout params
        // resolve for that parent while the adapter decides where the view is placed.
        View view = getLayoutInflater().inflate(R.layout.empty_view_01, (ViewGroup) binding.recyclerView.getParent(), false);
        TextView tv = view.findViewById(R.id.tv1);
        tv.setText(R.string.empty_tips_08);

        return view;
    }

    /**
     * 配置贴纸包列表。
     */
    public final void setupRecyclerView() {
        adapter = new StickerPackAdapter(stickerPacks);
        adapter.setAnimationEnable(true);
        // The adapter shows this view in place of rows while its data is empty.
        adapter.setEmptyView(createEmptyView());
        binding.recyclerView.setAdapter(adapter);

        // 点击贴纸包，进入贴纸包详情页
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MyStickerActivity.this.onStickerPackClick(adapter, view, position);

        });

        // 点击删除贴纸图标，进行删除处理
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyStickerActivity.this.onRemoveStickerClick(adapter, view, position);

        });
    }

    /**
     * 加载所有贴纸包。
     */
    public final void loadStickerPacks() {
        // Replaces the list on each load, and setupRecyclerView then builds a new adapter over it.
        stickerPacks = StickerDb.getStickerPacks();

        setupRecyclerView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MyStickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadStickerPacks();
    }

}
