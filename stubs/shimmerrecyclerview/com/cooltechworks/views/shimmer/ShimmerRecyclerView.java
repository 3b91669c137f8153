package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for ShimmerRecyclerView (cooltechworks, not served by a registry): while loading it
 * shows a few grey placeholder rows in place of its adapter, and gives the adapter back after.
 */
public class ShimmerRecyclerView extends RecyclerView {
    private static final int PLACEHOLDER_ROWS = 10;
    private final PlaceholderAdapter placeholders = new PlaceholderAdapter();
    private Adapter<?> actualAdapter;
    private boolean showingShimmer;

    public ShimmerRecyclerView(Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void showShimmerAdapter() {
        showingShimmer = true;
        super.setAdapter(placeholders);
    }

    public void hideShimmerAdapter() {
        showingShimmer = false;
        super.setAdapter(actualAdapter);
    }

    public boolean isShowingShimmer() {
        return showingShimmer;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!showingShimmer) {
            super.setAdapter(adapter);
        }
    }

    public Adapter<?> getActualAdapter() {
        return actualAdapter;
    }

    private static final class PlaceholderAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            int height = (int) (64 * parent.getResources().getDisplayMetrics().density);
            int gap = height / 8;
            MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            params.setMargins(gap, gap, gap, gap);
            row.setLayoutParams(new LayoutParams(params));
            // These placeholder rows are flat grey blocks with no animation. The library's
            // placeholders run a moving shimmer highlight over a demo row layout.
            row.setBackgroundColor(Color.rgb(230, 230, 230));
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_ROWS;
        }
    }
}
