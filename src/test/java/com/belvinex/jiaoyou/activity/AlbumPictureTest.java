/*
 * Registers and signs in a new account, then drives the profile editor: a photo is picked, cropped
 * in UCropActivity and saved. The test then waits until the session's login user holds one
 * picture. My home page shows it, a tap opens the pager preview, and saving from there is tried
 * twice: first with no storage stats registered, then with free space registered for the pictures
 * directory. Every step that waits on server or main-thread work goes through AppHost.until.
 */
package com.belvinex.jiaoyou.activity;

import static com.belvinex.jiaoyou.activity.AccountSteps.nextStarted;
import static com.belvinex.jiaoyou.activity.AccountSteps.open;
import static com.belvinex.jiaoyou.activity.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;
import com.yalantis.ucrop.UCropActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import app.config.UserSession;
import util.FileUtil;

/** A photo picked and cropped in the profile editor joins the album; on my home a tap previews it, and it is saved. */
@RunWith(RobolectricTestRunner.class)
public class AlbumPictureTest {

    @After
    public void end() {
        AccountSteps.endSession();
    }

    @Test
    public void croppedPhotoJoinsTheAlbumAndIsPreviewedAndSaved() throws Exception {
        AppHost.start();
        SignIn.register("13955500041", "Gia");
        SignIn.as("13955500041");
        EditUsersInfoActivity edit = open(EditUsersInfoActivity.class, null);
        // Touching the list's first child starts the image picker, whose intent the test answers
        // below.
        touch(edit.binding.pictureList.getChildAt(0));
        Intent picker = shadowOf(edit).getNextStartedActivity();
        File photo = new File(edit.getCacheDir(), "photo.png");
        // ImageIO writes a real 40×30 PNG, so the cropper gets a file it can decode.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        // Returning the file's Uri as the picker's result sends the editor on to the crop screen.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = nextStarted(edit, UCropActivity.class);
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // The cropper finishes with RESULT_OK on setup alone, without any interaction.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        // The cropped photo adds one child to the list, making two.
        AppHost.until(() -> edit.binding.pictureList.getChildCount() == 2);
        shadowOf(edit).clickMenuItem(R.id.save);
        // Saving goes through the server; the login user's picture list holds one entry once it is
        // done.
        AppHost.until(() -> UserSession.getInstance().getLoginUser().pictures.size() == 1);

        MyHomeActivity home = open(MyHomeActivity.class, null);
        // The home pager fills after the data arrives, so the test waits for its single page.
        AppHost.until(() -> home.viewPager.getChildCount() == 1);
        touch(home.viewPager.getChildAt(0));
        PictureViewPagerPreviewActivity preview = open(PictureViewPagerPreviewActivity.class,
                nextStarted(home, PictureViewPagerPreviewActivity.class));
        // With no free space reported the download fails, and no success is announced.
        shadowOf(preview).clickMenuItem(R.id.save);
        AppHost.until(() -> preview.savedPaths.isEmpty());
        assertNotEquals(preview.getString(R.string.save_to_photo_success), ShadowToast.getTextOfLatestToast());

        // ShadowStatFs reports 1024 blocks, all free and available, at the pictures directory, so
        // the second save has room and announces success.
        ShadowStatFs.registerStats(FileUtil.getDir(FileUtil.DIR_PICTURES), 1024, 1024, 1024);
        shadowOf(preview).clickMenuItem(R.id.save);
        AppHost.until(() -> preview.getString(R.string.save_to_photo_success).equals(ShadowToast.getTextOfLatestToast()));
    }
}
