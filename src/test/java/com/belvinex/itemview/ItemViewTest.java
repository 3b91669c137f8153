/*
 * Builds ItemView rows from Robolectric attribute sets and checks which parts of each row the sv_
 * attributes make visible. Every row gets the same listener: it asserts that it is handed the row
 * itself and appends each reported checked state to a shared list. Counting the list's entries
 * catches duplicate or missing reports. The tests cover an arrow row, a switch flipped by tapping
 * the row and from code, and a checkbox row with sv_enableClick false.
 */
package com.belvinex.itemview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemViewTest {

    /**
     * Wraps the application in the app's AppTheme, so the row is built with that theme's
     * attributes.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.belvinex.jiaoyou.R.style.AppTheme);
    /**
     * JUnit builds a new instance for each test, so the list starts empty every time.
     */
    private final List<Boolean> reported = new ArrayList<>();

    private ItemView build(Robolectric.AttributeSetBuilder attrs) {
        AttributeSet set = attrs.build();
        ItemView view = new ItemView(context, set);
        view.setOnSettingItemClick((isCheck, itemView) -> {
            assertSame(view, itemView);
            reported.add(isCheck);
        });
        return view;
    }

    @Test
    public void attributesShapeTheRow() {
        ItemView view = build(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sv_rightStyle, "arrow")
                .addAttribute(R.attr.sv_leftText, "Account")
                .addAttribute(R.attr.sv_line, "bottom")
                .addAttribute(R.attr.sv_clickEffect, "false")
                .addAttribute(R.attr.sv_layoutHeight, "64px"));

        assertEquals(View.VISIBLE, view.getLeftText().getVisibility());
        assertEquals("Account", view.getLeftText().getText().toString());
        // no centre text or icon: the whole centre area is gone
        assertEquals(View.GONE, view.centerLay.getVisibility());
        assertEquals(View.GONE, view.getRightText().getVisibility());
        // style 1: the arrow only
        assertEquals(View.VISIBLE, view.getRightEnterIcon().getVisibility());
        assertEquals(View.GONE, view.getRightSwitch().getVisibility());
        assertEquals(View.GONE, view.getRightCheck().getVisibility());
        // line mode 2: bottom line only
        assertEquals(View.GONE, view.getTopLine().getVisibility());
        assertEquals(View.VISIBLE, view.getBottomLine().getVisibility());
        // With sv_clickEffect false, the root layout gets no background at all.
        assertNull(view.getRootLay().getBackground());
        // 64px is an absolute pixel size, so the height is 64 whatever the screen density.
        assertEquals(64, view.contentLay.getLayoutParams().height);

        // Setting centre text later makes the centre area visible again, so its visibility follows
        // the content at run time as well as at build time.
        view.setCenterText("Bob");
        assertEquals(View.VISIBLE, view.centerLay.getVisibility());
        assertEquals("Bob", view.getCenterText().getText().toString());
    }

    @Test
    public void rowClickFlipsTheSwitchAndReportsOnce() {
        // "switchButton" shows the switch in place of the arrow.
        ItemView view = build(Robolectric.buildAttributeSet().addAttribute(R.attr.sv_rightStyle, "switchButton"));
        assertEquals(View.VISIBLE, view.getRightSwitch().getVisibility());
        assertEquals(View.GONE, view.getRightEnterIcon().getVisibility());

        // A tap on the row turns the switch from unchecked to checked, sets rightChecked and
        // reports true once.
        view.getRootLay().performClick();
        assertTrue(view.getRightSwitch().isChecked());
        assertTrue(view.rightChecked);
        assertEquals(1, reported.size());
        assertTrue(reported.get(0));

        // a programmatic change is reported like a tap; the same value again is not
        view.setRightSwitch(false);
        view.setRightSwitch(false);
        assertEquals(2, reported.size());
        assertFalse(reported.get(1));
    }

    @Test
    public void withoutEnableClickTheRowIgnoresTapsButTheCheckBoxStillReports() {
        ItemView view = build(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sv_rightStyle, "check")
                .addAttribute(R.attr.sv_enableClick, "false"));

        // With sv_enableClick false, a tap on the row changes nothing and reports nothing.
        view.getRootLay().performClick();
        assertFalse(view.getRightCheck().isChecked());
        assertTrue(reported.isEmpty());

        // The checkbox handles its own click: it turns checked and reports true.
        view.getRightCheck().performClick();
        assertEquals(1, reported.size());
        assertTrue(reported.get(0));
    }
}
