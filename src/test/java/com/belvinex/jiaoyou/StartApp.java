/*
 * Walks the first two screens of the app under Robolectric native graphics, on a 360×640 dp xhdpi
 * screen. First comes the privacy dialog the launcher shows, then whichever activity the launcher
 * starts once the dialog is accepted. For each screen, show prints the visible, non-empty texts in
 * tree order and renders the root view into a PNG. The second screen's class is read from the
 * started intent, so the walk follows whichever screen the launcher picks.
 */
package com.belvinex.jiaoyou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvinex.jiaoyou.activity.LauncherActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): runs the app from LauncherActivity against the stand-in servers, prints the
 * text on each screen and saves it as target/screens/*.png. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.start();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The privacy dialog is the latest dialog shown during the launcher's setup; its decor
        // view holds the whole dialog window.
        Dialog privacy = ShadowDialog.getLatestDialog();
        show("1-privacy", privacy.getWindow().getDecorView());

        // Pressing the dialog's button lets the launcher go on; until turns the main looper until
        // an activity has been started.
        privacy.findViewById(R.id.button).performClick();
        AppHost.until(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // The intent names the class as a string, so the class is loaded by name and built with
        // that intent.
        Activity login = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        AppHost.until(() -> true);
        show("2-" + login.getClass().getSimpleName(), login.getWindow().getDecorView());
    }

    private static void show(String name, View root) throws Exception {
        System.out.println("== " + name);
        printTexts(root);
        // The bitmap takes the root's laid-out size; native graphics mode makes draw render real
        // pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        // Creates target/screens when it is absent. The result of mkdirs is not checked, so an
        // existing directory does no harm.
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("saved " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone is skipped together with its subtree, so only text a
        // user could see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
