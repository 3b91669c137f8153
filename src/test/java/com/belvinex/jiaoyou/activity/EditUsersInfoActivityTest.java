/*
 * Registers and signs in a new account, edits every row of the edit-profile screen, saves, and
 * checks that reopening the screen after a fresh sign-in shows the same six texts. Each row is
 * edited either in a child screen started for a result or in a dialog. The helpers open and
 * returnTo work as a pair. open stores the for-result record in the field opened, and returnTo
 * replies to the profile screen with that record's intent. So each returnTo must follow its own
 * open before the next open overwrites the record.
 */
package com.belvinex.jiaoyou.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.itemview.ItemView;
import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;
import com.contrarywind.view.WheelView;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ui.binding.ActivityEditUsersInfoBinding;

@RunWith(RobolectricTestRunner.class)
public class EditUsersInfoActivityTest {
    /**
     * Last request the profile screen started for a result; written by open, read by returnTo, and
     * null before the first open.
     */
    private ShadowActivity.IntentForResult opened;

    @BeforeClass
    public static void servers() throws Exception {
        AppHost.start();
    }

    @After
    public void endSession() {
        AccountSteps.endSession();
    }

    @Test
    public void editedProfileIsSavedAndShownOnReopening() throws Exception {
        SignIn.register("13977700160", "Rita");
        SignIn.as("13977700160");
        EditUsersInfoActivity info = AccountSteps.open(EditUsersInfoActivity.class, null);
        ActivityEditUsersInfoBinding edit = info.binding;
        // the empty picture slot's address names the default avatar
        String avatarId = Uri.parse(info.pictureAdapter.defaultAvatarUri).getLastPathSegment();
        // The default avatar's URI ends in a resource id number, which is resolved back to its
        // entry name; parseInt throws if that segment is not numeric.
        assertEquals("default_avatar", info.getResources().getResourceEntryName(Integer.parseInt(avatarId)));

        EditNicknameActivity nickname = open(info, edit.nicknameItem, EditNicknameActivity.class);
        nickname.binding.nicknameInput.setText("Rita Lane");
        shadowOf(nickname).clickMenuItem(R.id.save);
        returnTo(info, nickname);

        // Birthday text before the picker turns, kept so the later check can see it changed.
        String born = edit.birthdayItem.centerText.getText().toString();
        Screens.touch(edit.birthdayItem);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.year)).turn(-20);
        // The picker's finish button applies the wheel's new position to the birthday row.
        picker.findViewById(R.id.tv_finish).performClick();

        EditJobsSelActivity jobs = open(info, edit.jobItem, EditJobsSelActivity.class);
        tap(jobs.binding.categoryRecycler, "Education");
        tap(jobs.binding.jobRecycler, "Teacher");
        returnTo(info, jobs);

        Screens.touch(edit.eduItem);
        // Second entry of each choice dialog, which the assertion below expects to read "Bachelor"
        // and then "Divorced".
        choose(1);
        Screens.touch(edit.emotionItem);
        choose(1);

        CitySelActivity cities = open(info, edit.hometownItem, CitySelActivity.class);
        tap(cities.binding.provinceRecycler, "Zhejiang");
        tap(cities.binding.cityRecycler, "Hangzhou");
        returnTo(info, cities);

        List<String> shown = shown(edit);
        // Indices follow the row order of shown: 0 nickname, 2 job, 3 education, 4 relationship
        // and 5 hometown, where hometown is province and city joined by a space.
        assertEquals(asList("Rita Lane", "Teacher", "Bachelor", "Divorced", "Zhejiang Hangzhou"),
                asList(shown.get(0), shown.get(2), shown.get(3), shown.get(4), shown.get(5)));
        // The birthday is checked only for having changed, not against a fixed text.
        assertNotEquals(born, shown.get(1));
        shadowOf(info).clickMenuItem(R.id.save);
        // Waiting for the save to finish the screen keeps the re-read from racing the server
        // update.
        AppHost.until(info::isFinishing);

        SignIn.as("13977700160");
        // After a new sign-in the reopened screen must show the full list, birthday included.
        assertEquals(shown, shown(AccountSteps.open(EditUsersInfoActivity.class, null).binding));
    }

    /** The row's texts: nickname, birthday, job, education, relationship and hometown. */
    private static List<String> shown(ActivityEditUsersInfoBinding edit) {
        // Row order here fixes the indices used by the assertions in the test.
        return Stream.of(edit.nicknameItem, edit.birthdayItem, edit.jobItem, edit.eduItem, edit.emotionItem, edit.hometownItem)
                .map(row -> row.centerText.getText().toString()).collect(Collectors.toList());
    }

    /** The screen a tap on the row opens for its result. */
    private <T extends Activity> T open(EditUsersInfoActivity info, ItemView row, Class<T> type) {
        Screens.touch(row);
        // Getting the record removes it from the shadow's queue, so it is kept for returnTo to
        // reply with.
        opened = shadowOf(info).getNextStartedActivityForResult();
        return AccountSteps.open(type, AccountSteps.nextStarted(info, type));
    }

    /** The screen's result handed back to the profile page once it closes. */
    private void returnTo(EditUsersInfoActivity info, Activity screen) {
        // The result code and intent are only final once the child screen is finishing.
        AppHost.until(screen::isFinishing);
        // Replying with the original intent ties the result to the request the profile screen
        // made.
        shadowOf(info).receiveResult(opened.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static void tap(RecyclerView list, String text) {
        // Waits until a row with the text is bound; the lookup is repeated below because the
        // lambda's result is not kept.
        AppHost.until(() -> Screens.withText(list, text) != null);
        // findContainingItemView climbs from the text view to the list's row, whose click listener
        // makes the selection.
        list.findContainingItemView(Screens.withText(list, text)).performClick();
    }

    /** A tap on the item at this position of the open choice dialog. */
    private static void choose(int position) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // getChildAt counts laid-out children, so the wait needs more than position children to
        // exist.
        AppHost.until(() -> items.getChildCount() > position);
        // The position doubles as the item id in the click.
        items.performItemClick(items.getChildAt(position), position, position);
    }
}
