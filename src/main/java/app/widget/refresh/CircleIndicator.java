/*
 * Draws a row of dot indicators for a pager, one circle per page, with circles growing in radius
 * and shifting color toward the selected page. Pager callbacks go straight into the
 * NavigatorHelper, which has this view registered as its listener for onEnter, onLeave, onSelected
 * and onDeselected. Those callbacks write per-index radii into a shared map and invalidate, and
 * onDraw reads the map back. Circle centers are built by updateCirclePoints on layout and when
 * sizes or spacing change, so setCircleCount needs a following notifyDataSetChanged to rebuild
 * points and remeasure. When touchable, a tap that stays within the touch slop is matched to the
 * nearest circle by x and reported to the click listener.
 */
package app.widget.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.NavigatorHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CircleIndicator extends View implements IPagerNavigator, NavigatorHelper.OnNavigatorScrollListener {

    /**
     * Receives the index of the circle nearest a tap, as chosen in onTouchEvent.
     */
    public interface CircleClickListener {
        void onCircleClick(int i);
    }

    public int normalColor = 0xffcccccc;
    public int selectedColor = 0xff888888;
    public Paint paint;
    public List<PointF> points;

    public int minRadius;
    public int maxRadius;
    public int circleSpacing;
    /**
     * Current radius per circle index; an index with no entry is drawn at minRadius, which is how
     * unselected circles start out.
     */
    public SparseArray<Float> radii;
    /**
     * When true, radii track the scroll offset through onEnter and onLeave; when false they jump
     * between min and max in onSelected and onDeselected.
     */
    public boolean followTouch = true;
    public NavigatorHelper scroller;
    public int circleCount;
    public Interpolator interpolator;

    /**
     * Must be true for ACTION_DOWN to be consumed; otherwise the view does not go on to receive
     * the matching ACTION_UP, and no click is reported.
     */
    public boolean touchable;
    public float downX;
    public float downY;
    public int touchSlop;// 移动判断临界点，判断是否消费事件
    public CircleClickListener circleClickListener;

    public CircleIndicator(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scroller = new NavigatorHelper();
        points = new ArrayList<>();
        radii = new SparseArray<>();
        interpolator = new LinearInterpolator();
        initView(context);
    }

    public final void initView(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minRadius = UIUtil.dip2px(context, 3);
        maxRadius = UIUtil.dip2px(context, 5);
        circleSpacing = UIUtil.dip2px(context, 8);
        // Makes this view the target of the helper's enter, leave, select and deselect callbacks.
        scroller.setNavigatorScrollListener(this);
        scroller.setSkimOver(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scroller.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        scroller.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scroller.onPageScrollStateChanged(state);
    }

    @Override
    public void onEnter(int location, int selectedPosition, float positionOffset, boolean left) {
        if (followTouch) {
            // Grows from minRadius at offset 0 to maxRadius at offset 1; with the default 3dp and
            // 5dp and a linear interpolator, offset 0.5 gives 4dp.
            float radius = minRadius + (maxRadius - minRadius) * interpolator.getInterpolation(positionOffset);
            radii.put(location, radius);
            invalidate();
        }
    }

    @Override
    public void onLeave(int location, int selectedPosition, float positionOffset, boolean left) {
        if (followTouch) {
            // Mirror of onEnter: shrinks from maxRadius to minRadius as the offset goes from 0 to
            // 1.
            float radius = maxRadius + (minRadius - maxRadius) * interpolator.getInterpolation(positionOffset);
            radii.put(location, radius);
            invalidate();
        }
    }

    @Override
    public void onSelected(int position, int selectedPosition) {
        if (!followTouch) {
            radii.put(position, (float) maxRadius);
            invalidate();
        }
    }

    @Override
    public void onDeselected(int position, int selectedPosition) {
        if (!followTouch) {
            radii.put(position, (float) minRadius);
            invalidate();
        }
    }

    @Override
    public void onAttachToMagicIndicator() {

    }

    @Override
    public void onDetachFromMagicIndicator() {

    }

    @Override
    public void notifyDataSetChanged() {
        updateCirclePoints();
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    public final int measureWidth(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                if (circleCount <= 0) {
                    result = getPaddingLeft() + getPaddingRight();
                } else {
                    // One circle may reach maxRadius and the rest sit at minRadius. With 5 circles
                    // and the defaults 3dp, 5dp and 8dp this is 10 + 24 + 32 = 66dp, plus
                    // horizontal padding.
                    result = maxRadius * 2 + minRadius * 2 * (circleCount - 1) + circleSpacing * (circleCount - 1) + getPaddingLeft() + getPaddingRight();
                }
                break;
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            default:
                result = 0;
                break;
        }
        return result;
    }

    public final int measureHeight(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                // Tall enough for one circle at maxRadius, with vertical padding added on top.
                result = maxRadius * 2 + getPaddingTop() + getPaddingBottom();
                break;
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            default:
                result = 0;
                break;
        }
        return result;
    }

    public final void updateCirclePoints() {
        points.clear();
        if (circleCount > 0) {
            int y = Math.round(getHeight() / 2f);
            // The center-to-center step assumes neighbours at minRadius, and the first center is
            // inset by maxRadius so a fully grown first circle stays inside the left padding edge;
            // defaults give centers at 5, 19, 33dp and so on.
            int spacing = minRadius * 2 + circleSpacing;
            int start = maxRadius + getPaddingLeft();
            for (int i = 0; i < circleCount; i++) {
                PointF point = new PointF(start, y);
                points.add(point);
                start += spacing;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int size = points.size();
        for (int i = 0; i < size; i++) {
            PointF point = points.get(i);
            float radius = radii.get(i, (float) minRadius);
            // Maps the radius back to 0..1 to blend normalColor into selectedColor, so a 4dp
            // circle between 3dp and 5dp gets the midway color; equal radii would divide by zero,
            // so that case uses the normal color.
            float percentage = maxRadius > minRadius ? (radius - minRadius) / (maxRadius - minRadius) : 0f;
            paint.setColor(ArgbEvaluatorHolder.eval(percentage, normalColor, selectedColor));
            // The vertical center comes from the current height, so only the stored x of each
            // point is used here.
            canvas.drawCircle(point.x, getHeight() / 2f, radius, paint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Recomputes centers once the view has its final size, since their y depends on getHeight.
        updateCirclePoints();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (touchable) {
                    downX = x;
                    downY = y;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (circleClickListener != null) {
                    float diffX = Math.abs(x - downX);
                    float diffY = Math.abs(y - downY);
                    // Only a tap counts: movement beyond the system touch slop on either axis is
                    // treated as a drag and reported to no one.
                    if (diffX <= touchSlop && diffY <= touchSlop) {
                        int index = 0;
                        //当前点到所以圆心点距离，寻找那个最相近
                        float diff = Float.MAX_VALUE;
                        for (int i = 0; i < points.size(); i++) {
                            // Distance is measured on x only, so a tap anywhere above or below a
                            // circle selects it; with centers at 5dp and 19dp, a tap at 14dp picks
                            // index 1.
                            float temp = Math.abs(points.get(i).x - x);
                            if (temp < diff) {
                                diff = temp;
                                index = i;
                            }
                        }
                        circleClickListener.onCircleClick(index);
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setCircleClickListener(CircleClickListener circleClickListener) {
        // Installing a listener also turns on touch handling so that taps can reach it.
        if (!touchable) touchable = true;
        this.circleClickListener = circleClickListener;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public void setNormalCircleColor(int normalCircleColor) {
        this.normalColor = normalCircleColor;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        this.selectedColor = selectedCircleColor;
        invalidate();
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        // Passes the count to the helper; points and the measured size update only once
        // notifyDataSetChanged runs.
        scroller.setTotalCount(circleCount);
    }

    public void setMinRadius(int minRadius) {
        this.minRadius = minRadius;
        // Every center depends on the radii, so points are rebuilt before redrawing.
        updateCirclePoints();
        invalidate();
    }

    public void setMaxRadius(int maxRadius) {
        this.maxRadius = maxRadius;
        updateCirclePoints();
        invalidate();
    }

    public void setCircleSpacing(int circleSpacing) {
        this.circleSpacing = circleSpacing;
        updateCirclePoints();
        invalidate();
    }

    public void setSkimOver(boolean skimOver) {
        scroller.setSkimOver(skimOver);
    }

    public void setStartInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        // Null falls back to linear so onEnter and onLeave can always call getInterpolation.
        if (interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }
}
