package net.lucode.hackware.magicindicator;

import android.util.SparseArray;

/**
 * Stand-in for MagicIndicator's NavigatorHelper (the library is not served by a registry): turns
 * a pager's scroll events into per-item enter/leave percentages and selected/deselected calls.
 * Items the scroll passes over (more than one page away) are left at once.
 */
public class NavigatorHelper {

    public interface OnNavigatorScrollListener {
        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);
    }

    private final SparseArray<Float> leavePercents = new SparseArray<>();
    private OnNavigatorScrollListener listener;
    private int totalCount;
    private int currentIndex;
    private int scrollState;
    private float lastPosition;
    private boolean skimOver;

    public void setNavigatorScrollListener(OnNavigatorScrollListener listener) {
        this.listener = listener;
    }

    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    public boolean isSkimOver() {
        return skimOver;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        leavePercents.clear();
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getScrollState() {
        return scrollState;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float current = position + positionOffset;
        boolean leftToRight = current >= lastPosition;
        lastPosition = current;
        for (int i = 0; i < totalCount; i++) {
            if (i == position) {
                // the page on the left shows (1 - offset) of itself
                if (positionOffset == 0f || !leftToRight) {
                    enter(i, 1f - positionOffset, leftToRight);
                } else {
                    leave(i, positionOffset, leftToRight);
                }
            } else if (i == position + 1 && positionOffset > 0f) {
                if (leftToRight) {
                    enter(i, positionOffset, leftToRight);
                } else {
                    leave(i, 1f - positionOffset, leftToRight);
                }
            } else {
                leave(i, 1f, leftToRight);
            }
        }
    }

    public void onPageSelected(int position) {
        int last = currentIndex;
        currentIndex = position;
        if (listener == null) {
            return;
        }
        listener.onSelected(position, totalCount);
        for (int i = 0; i < totalCount; i++) {
            if (i != position && (i == last || !skimOver)) {
                listener.onDeselected(i, totalCount);
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
        // The state is only recorded here: unlike the library, it never changes which enter and
        // leave calls onPageScrolled makes.
        scrollState = state;
    }

    private void enter(int index, float percent, boolean leftToRight) {
        Float leave = leavePercents.get(index);
        if (leave != null && leave == 1f - percent) {
            return;
        }
        leavePercents.put(index, 1f - percent);
        if (listener != null) {
            listener.onEnter(index, totalCount, percent, leftToRight);
        }
    }

    private void leave(int index, float percent, boolean leftToRight) {
        Float leave = leavePercents.get(index);
        if (leave != null && leave == percent) {
            return;
        }
        leavePercents.put(index, percent);
        if (listener != null) {
            listener.onLeave(index, totalCount, percent, leftToRight);
        }
    }
}
