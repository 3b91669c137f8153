/*
 * Tests CircleIndicator, the MagicIndicator navigator that draws one dot per page, bound to a
 * three-page ViewPager shown in a real activity. Radii are read from the indicator's radii map,
 * where a missing index means minRadius. Colours are captured by overriding Canvas.drawCircle
 * during draw. The tests check that the selected dot grows to maxRadius and takes the selected
 * colour, that mid-scroll values are interpolated, that equal radii still draw every dot, and that
 * a tap reports the nearest dot's index.
 */
package app.widget.refresh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CircleIndicatorTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A pager of three blank pages on screen, with the indicator bound to it. */
    private ViewPager pagerWith(CircleIndicator indicator) {
        // Each page is a blank View added to the container and returned as its own key, so
        // isViewFromObject can compare by identity.
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        MagicIndicator magicIndicator = new MagicIndicator(context);
        // The dot count matches the adapter's three pages.
        indicator.setCircleCount(3);
        magicIndicator.setNavigator(indicator);
        // ViewPagerHelper.bind forwards the pager's scroll and selection callbacks to the
        // indicator, which is how setCurrentItem and scrolling move the dots.
        ViewPagerHelper.bind(magicIndicator, pager);
        // a ViewPager fills its pages only once attached to a window
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(pager);
        // Runs the queued main-looper work, so the first page is already selected when the test
        // reads radii.
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    private static float radius(CircleIndicator indicator, int index) {
        // The second argument is the fallback for an index with no entry: such a dot sits at
        // minRadius.
        return indicator.radii.get(index, (float) indicator.minRadius);
    }

    /** The colour each dot is drawn in. */
    private static List<Integer> drawnColours(CircleIndicator indicator) {
        // Gives the view bounds before drawing, as a laid-out view would have.
        indicator.layout(0, 0, 100, 20);
        List<Integer> colours = new ArrayList<>();
        // This Canvas records paint colours instead of pixels. The list follows the order of the
        // drawCircle calls, which the assertions take as dot order.
        indicator.draw(new Canvas(Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, @NonNull Paint paint) {
                colours.add(paint.getColor());
            }
        });
        return colours;
    }

    @Test
    public void dotsGrowAndTakeTheSelectedColourAsThePagerMoves() {
        CircleIndicator indicator = new CircleIndicator(context);
        indicator.setMinRadius(3);
        indicator.setMaxRadius(5);
        indicator.setNormalCircleColor(Color.BLACK);
        indicator.setSelectedCircleColor(Color.WHITE);
        ViewPager pager = pagerWith(indicator);
        assertEquals(5f, radius(indicator, 0), 0.001f);
        assertEquals(3f, radius(indicator, 1), 0.001f);

        // Passing false jumps straight to page 2, so dot 0 is back at minRadius at once.
        pager.setCurrentItem(2, false);
        assertEquals(3f, radius(indicator, 0), 0.001f);
        assertEquals(3f, radius(indicator, 1), 0.001f);
        assertEquals(5f, radius(indicator, 2), 0.001f);
        assertEquals(List.of(Color.BLACK, Color.BLACK, Color.WHITE), drawnColours(indicator));

        // halfway back from page 2 to page 1: both dots half grown, half blended
        indicator.onPageScrolled(1, 0.5f, 150);
        // With position 1 and offset 0.5, dot 1 is 3 + (5 - 3) × 0.5 = 4, and dot 2 is 5 - 2 × 0.5
        // = 4.
        assertEquals(4f, radius(indicator, 1), 0.001f);
        assertEquals(4f, radius(indicator, 2), 0.001f);
        // Half of the way from black 0 to white 255 is 127.5; the test expects 128 in each of red,
        // green and blue.
        int grey = Color.rgb(128, 128, 128);
        // Dot 0 is not involved in this scroll and keeps the normal colour.
        assertEquals(List.of(Color.BLACK, grey, grey), drawnColours(indicator));
    }

    @Test
    public void equalRadiiStillDrawVisibleDots() {
        CircleIndicator indicator = new CircleIndicator(context);
        indicator.setMinRadius(3);
        indicator.setMaxRadius(3);
        indicator.setNormalCircleColor(Color.RED);
        pagerWith(indicator);

        // Equal radii leave no range to interpolate over; the test checks that every dot is still
        // drawn, in the normal colour.
        assertEquals(List.of(Color.RED, Color.RED, Color.RED), drawnColours(indicator));
    }

    @Test
    public void aTapReportsTheNearestDot() {
        CircleIndicator indicator = new CircleIndicator(context);
        indicator.setMinRadius(3);
        indicator.setMaxRadius(5);
        indicator.setCircleSpacing(8);
        List<Integer> clicked = new ArrayList<>();
        // clicked::add receives each index the indicator reports for a tap.
        indicator.setCircleClickListener(clicked::add);
        pagerWith(indicator);
        // Lays the indicator out after binding, so the dots are placed within a 100 px width.
        indicator.layout(0, 0, 100, 20);

        // centres at 5, 19 and 33
        tap(indicator, 30f);
        tap(indicator, 1f);
        // x = 30 is 3 px from centre 33 and 11 px from 19, giving dot 2. x = 1 is 4 px from centre
        // 5, giving dot 0. The centres are 14 px apart, which equals two min radii of 3 plus the
        // spacing of 8.
        assertEquals(List.of(2, 0), clicked);
    }

    private static void tap(View view, float x) {
        // A down and an up at the same point make a tap; 10 ms between them keeps it well short of
        // a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 10f, 0));
    }
}
