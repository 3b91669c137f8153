package q.rorbin.badgeview;

import android.view.View;

/**
 * Stand-in for QBadgeView's Badge (q.rorbin badgeview, not served by a registry): a number badge
 * shown on a target view, which the user may drag off to dismiss.
 */
public interface Badge {
    Badge setBadgeNumber(int badgeNum);

    int getBadgeNumber();

    Badge setExactMode(boolean isExact);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener listener);

    Badge bindTarget(View targetView);

    View getTargetView();

    void hide(boolean animate);

    interface OnDragStateChangedListener {
        int STATE_START = 1;
        int STATE_DRAGGING = 2;
        int STATE_DRAGGING_OUT_OF_RANGE = 3;
        int STATE_CANCELED = 4;
        int STATE_SUCCEED = 5;

        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
