/*
 * Signs in a second account, waits until the sticker database has a pack and the disk cache holds
 * both the tags and the questions files, then uses those catalogues on the profile editor. Two
 * tags are picked and one question answered, the editor is reopened to find them shown, and a chat
 * with the first account is opened to count the panel's packs and stickers. The session is ended
 * after the test.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;
import com.belvinex.library.chattoolbar.StickerToolbar;
import com.blankj.utilcode.util.CacheDiskUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.constant.CacheFileNames;
import app.db.helper.StickerDb;

/** The sync the main screen starts fills the profile editor's tags and questions and a fresh install's sticker panel. */
@RunWith(RobolectricTestRunner.class)
public class SyncedCataloguesTest {

    @After
    public void endSession() {
        AccountSteps.endSession();
    }

    @Test
    public void editorOffersTheServersTagsAndQuestionsAndChatTheAccountsPack() throws Exception {
        // peer is the uid the chat opens later; the second account is the one signed in.
        int peer = SignIn.register("13977700121", "Nina");
        SignIn.register("13977700122", "Omar");
        AccountSteps.open(MainActivity.class, SignIn.as("13977700122"));
        // All three must be present before going on: at least one sticker pack in the database and
        // both cache entries on disk.
        AppHost.until(() -> StickerDb.countStickerPacks() > 0 && CacheDiskUtils.getInstance().getString(CacheFileNames.tagsFile) != null
                && CacheDiskUtils.getInstance().getString(CacheFileNames.allProblemFile) != null);

        EditUsersInfoActivity info = AccountSteps.open(EditUsersInfoActivity.class, null);
        info.binding.tagsEmptyItem.performClick();
        EditUsersTagsSelActivity tags = AccountSteps.open(EditUsersTagsSelActivity.class, AccountSteps.nextStarted(info, EditUsersTagsSelActivity.class));
        // Tags are found by their text, so these names must come from the synced tag list.
        Screens.withText(tags.binding.recyclerView, "Travel").performClick();
        Screens.withText(tags.binding.recyclerView, "Hiking").performClick();
        shadowOf(tags).clickMenuItem(R.id.save);
        // Saving is asynchronous; waiting for the picker to finish keeps the next step from
        // starting before it is done.
        AppHost.until(tags::isFinishing);

        // The first row of the answer list leads to the question picker.
        info.binding.answerList.getChildAt(0).performClick();
        MyProblemSelActivity problems = AccountSteps.open(MyProblemSelActivity.class, AccountSteps.nextStarted(info, MyProblemSelActivity.class));
        ((View) Screens.withText(problems.binding.recyclerView, "What are you looking for here?").getParent()).performClick();
        EditMyAnswerActivity answer = AccountSteps.open(EditMyAnswerActivity.class, AccountSteps.nextStarted(problems, EditMyAnswerActivity.class));
        answer.binding.answerInput.setText("Someone to hike with");
        shadowOf(answer).clickMenuItem(R.id.save);
        AppHost.until(answer::isFinishing);

        // The first editor is closed and a new one opened, so the checks below read what the
        // reopened screen loads, not views left over from before.
        info.finish();
        EditUsersInfoActivity again = AccountSteps.open(EditUsersInfoActivity.class, null);
        assertNotNull(Screens.withText(again.binding.tagsLayout, "Travel"));
        assertNotNull(Screens.withText(again.binding.tagsLayout, "Hiking"));
        assertNotNull(Screens.withText(again.binding.answerList, "What are you looking for here?"));
        assertNotNull(Screens.withText(again.binding.answerList, "Someone to hike with"));

        // to_account carries the peer's uid into the chat.
        ChatActivity chat = AccountSteps.open(ChatActivity.class, new Intent(again, ChatActivity.class).putExtra("to_account", peer));
        chat.findViewById(R.id.menu_sticker).performClick();
        StickerToolbar stickers = chat.binding.chatToolbar.getStickerToolbar();
        assertEquals(View.VISIBLE, stickers.getVisibility());
        // One page in the sticker pager means one pack; its grid is built later, so the test waits
        // for it before counting eight items.
        assertEquals(1, stickers.viewPager.getAdapter().getCount());
        AppHost.until(() -> stickers.viewPager.findViewById(R.id.recycler_view) != null);
        assertEquals(8, ((RecyclerView) stickers.viewPager.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
