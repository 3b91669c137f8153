/*
 * Draws a rounded number badge at the top end corner of the view it is bound to and, once a drag
 * listener is set, lets the user drag it away; a successful drag hides it through hide(false).
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * Stand-in for QBadgeView (q.rorbin badgeview, not served by a registry): draws a red badge with
 * its number at the top end corner of the target, hides it at 0, and, with a drag listener, lets
 * the user drag the badge away: released beyond a short range it is dismissed (STATE_SUCCEED),
 * else it springs back (STATE_CANCELED).
 */
public class QBadgeView extends View implements Badge {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private final float density;
    private int number;
    private boolean exact;
    private float offsetX;
    private float offsetY;
    private View target;
    private OnDragStateChangedListener dragListener;
    private boolean dragging;
    private float dragX;
    private float dragY;

    public QBadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        badgePaint.setColor(Color.rgb(230, 67, 64));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
        offsetX = offsetY = 1 * density;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        number = badgeNum;
        setVisibility(badgeNum == 0 ? GONE : VISIBLE);
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return number;
    }

    /** The text drawn: "" for a dot (negative number), "99+" above 99 unless exact. */
    public String getBadgeText() {
        if (number < 0) {
            return "";
        }
        return number > 99 && !exact ? "99+" : String.valueOf(number);
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        exact = isExact;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float x, float y, boolean isDpValue) {
        offsetX = isDpValue ? x * density : x;
        offsetY = isDpValue ? y * density : y;
        invalidate();
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        dragListener = listener;
        return this;
    }

    @Override
    public Badge bindTarget(View targetView) {
        ViewParent oldParent = getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup) oldParent).removeView(this);
        }
        target = targetView;
        ViewGroup.LayoutParams match = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (targetView instanceof ViewGroup) {
            ((ViewGroup) targetView).addView(this, match);
        } else if (targetView.getParent() instanceof ViewGroup) {
            // wrap the target in a frame that also holds the badge
            ViewGroup parent = (ViewGroup) targetView.getParent();
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            parent.removeView(targetView);
            FrameLayout frame = new FrameLayout(getContext());
            frame.addView(targetView, new ViewGroup.LayoutParams(match));
            frame.addView(this, match);
            parent.addView(frame, index, params);
        }
        return this;
    }

    @Override
    public View getTargetView() {
        return target;
    }

    /**
     * The animate argument is ignored in this stub: the badge just goes to 0 and disappears at
     * once, whereas the library's hide(true) plays an explosion animation first.
     */
    @Override
    public void hide(boolean animate) {
        setBadgeNumber(0);
    }

    private void measureBadge() {
        float height = textPaint.getTextSize() * 1.5f;
        if (number < 0) {
            height = 8 * density;
        }
        float width = Math.max(height, textPaint.measureText(getBadgeText()) + height / 2);
        float right = getWidth() - offsetX;
        badgeRect.set(right - width, offsetY, right, offsetY + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number == 0) {
            return;
        }
        measureBadge();
        if (dragging) {
            badgeRect.offsetTo(dragX - badgeRect.width() / 2, dragY - badgeRect.height() / 2);
        }
        float radius = badgeRect.height() / 2;
        canvas.drawRoundRect(badgeRect, radius, radius, badgePaint);
        float y = badgeRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(getBadgeText(), badgeRect.centerX(), y, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragListener == null || number == 0) {
            return false;
        }
        measureBadge();
        float range = badgeRect.height() * 3;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!badgeRect.contains(event.getX(), event.getY())) {
                    return false;
                }
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                dragListener.onDragStateChanged(OnDragStateChangedListener.STATE_START, this, target);
                break;
            case MotionEvent.ACTION_MOVE:
                dragX = event.getX();
                dragY = event.getY();
                dragListener.onDragStateChanged(outOfRange(range) ? OnDragStateChangedListener.STATE_DRAGGING_OUT_OF_RANGE
                        : OnDragStateChangedListener.STATE_DRAGGING, this, target);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragX = event.getX();
                dragY = event.getY();
                dragging = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && outOfRange(range)) {
                    hide(false);
                    dragListener.onDragStateChanged(OnDragStateChangedListener.STATE_SUCCEED, this, target);
                } else {
                    dragListener.onDragStateChanged(OnDragStateChangedListener.STATE_CANCELED, this, target);
                }
                break;
        }
        invalidate();
        return true;
    }

    private boolean outOfRange(float range) {
        return Math.hypot(dragX - badgeRect.centerX(), dragY - badgeRect.centerY()) > range;
    }
}
