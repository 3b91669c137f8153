/*
 * Shows one tab per ViewPager page in a horizontal RecyclerView. setUpWithAdapter links the two:
 * each page change moves the adapter's indicator position and scrolls to that tab. Binding then
 * marks only the tab at that position selected. The adapter holds the pager itself, so it must be
 * built with the ViewPager the tabs follow.
 */
package com.belvinex.recyclertablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * A horizontal strip of tabs, one per page of a ViewPager. The adapter's tabs select their page;
 * the strip keeps the selected tab marked (View.setSelected) and scrolled into view as the pager
 * moves.
 */
public class RecyclerTabLayout extends RecyclerView {

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Horizontal and not reversed, so tab order follows page order.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setUpWithAdapter(final Adapter<?> adapter) {
        setAdapter(adapter);
        // Each call adds another page listener; nothing removes an earlier one.
        adapter.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                adapter.setCurrentIndicatorPosition(position);
                scrollToPosition(position);
            }
        });
        // onPageSelected fires only on later changes, so the starting page is marked here.
        adapter.setCurrentIndicatorPosition(adapter.getViewPager().getCurrentItem());
    }

    /**
     * Tabs for the pages of a ViewPager.
     */
    public abstract static class Adapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
        protected ViewPager mViewPager;
        /**
         * 0 until setCurrentIndicatorPosition is first called.
         */
        protected int mIndicatorPosition;

        public Adapter(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return mViewPager;
        }

        public int getCurrentIndicatorPosition() {
            return mIndicatorPosition;
        }

        /**
         * Both tabs are rebound: moving from 2 to 5 redraws tab 2 unselected and tab 5 selected.
         * Setting the same position rebinds that tab twice.
         */
        public void setCurrentIndicatorPosition(int position) {
            int old = mIndicatorPosition;
            mIndicatorPosition = position;
            notifyItemChanged(old);
            notifyItemChanged(position);
        }

        @Override
        public void onBindViewHolder(T holder, int position, java.util.List<Object> payloads) {
            onBindViewHolder(holder, position);
            holder.itemView.setSelected(position == mIndicatorPosition);
        }
    }
}
