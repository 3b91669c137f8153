/*
 * Registers and signs in a user, then adds one photo to a feedback through a faked system picker
 * result and sends it with a text. It checks that the feedback is listed under my feedback with
 * one picture stored on the server. It then opens the feedback's thread and checks that a sent
 * message is shown there. The server is started inside the test rather than once per class.
 */
package com.belvinex.jiaoyou.activity;

import static com.belvinex.jiaoyou.activity.AccountSteps.nextStarted;
import static com.belvinex.jiaoyou.activity.AccountSteps.open;
import static com.belvinex.jiaoyou.activity.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A feedback with a photo is sent, listed under my feedback, and answered there. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @After
    public void end() {
        AccountSteps.endSession();
    }

    @Test
    public void feedbackWithAPhotoIsSentListedAndAnswered() throws Exception {
        AppHost.start();
        SignIn.register("13955500031", "Fay");
        SignIn.as("13955500031");
        FeedbackActivity feedback = open(FeedbackActivity.class, null);
        // The form is used only after its category list has loaded.
        AppHost.until(() -> !feedback.categoryList.isEmpty());

        // The add tile opens the system photo picker, which hands back a picture.
        touch(feedback.binding.recyclerView.getChildAt(0));
        // The picker intent is taken off the started queue so the result below can answer it.
        Intent picker = shadowOf(feedback).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        File photo = new File(feedback.getCacheDir(), "photo.png");
        // A real 40×30 PNG is written so the returned file URI points at a decodable image.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // After one photo the grid has two tiles, and the photo is at index 0, since tapping it
        // opens the photo viewer.
        AppHost.until(() -> feedback.binding.recyclerView.getChildCount() == 2);
        touch(feedback.binding.recyclerView.getChildAt(0));
        nextStarted(feedback, PhotoViewPagerDeleteActivity.class);

        feedback.binding.content.setText("The photo shows the problem");
        feedback.binding.feedback.performClick();
        // A started success screen is the sign that the send went through.
        nextStarted(feedback, SuccessActivity.class);

        MyFeedbackActivity mine = open(MyFeedbackActivity.class, null);
        assertEquals(Collections.singletonList("The photo shows the problem"), Screens.awaitTexts(mine.binding.recyclerView, R.id.answer));
        // The server's list confirms the upload: its first feedback holds exactly one picture.
        assertEquals(1, SignIn.data("/users/feedback/list").getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("pictures").size());
        touch(mine.binding.recyclerView.getChildAt(0));
        FeedbackMessageActivity thread = open(FeedbackMessageActivity.class, nextStarted(mine, FeedbackMessageActivity.class));
        // Sending waits until the thread has loaded its feedback.
        AppHost.until(() -> thread.feedback != null);
        thread.binding.inputEdit.setText("Any news?");
        thread.binding.sendButton.performClick();
        assertEquals(Collections.singletonList("Any news?"), Screens.awaitTexts(thread.binding.messageList, R.id.message_text));
    }
}
