/*
 * Unlike the library, which wraps each tag in a checkable frame, this stub adds the adapter's
 * views directly and shows selection through View.setSelected.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for TagFlowLayout (hyman flowlayout-lib, not served by a registry): a flow layout of the
 * adapter's tags; a tap reports to the listener and toggles the tag's selection, up to
 * maxSelectCount selected tags (-1: no limit).
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private final Set<Integer> selected = new HashSet<>();
    private TagAdapter tagAdapter;
    private int maxSelectCount = -1;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        adapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    /**
     * Unlike the library, lowering the limit below the current number of selected tags keeps that
     * selection instead of clearing it.
     */
    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        selected.clear();
        Set<Integer> preChecked = tagAdapter.getPreCheckedList();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            final int position = i;
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            addView(tag);
            if (preChecked.contains(i)) {
                setChecked(i, tag, true);
            }
            tag.setOnClickListener(v -> {
                toggle(position, v);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
        }
    }

    private void toggle(int position, View tag) {
        if (selected.contains(position)) {
            setChecked(position, tag, false);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            int previous = selected.iterator().next();
            setChecked(previous, getChildAt(previous), false);
            setChecked(position, tag, true);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            setChecked(position, tag, true);
        }
    }

    private void setChecked(int position, View tag, boolean checked) {
        tag.setSelected(checked);
        if (checked) {
            selected.add(position);
            tagAdapter.onSelected(position, tag);
        } else {
            selected.remove(position);
            tagAdapter.unSelected(position, tag);
        }
    }
}
