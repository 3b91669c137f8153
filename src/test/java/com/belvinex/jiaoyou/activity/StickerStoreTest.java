/*
 * Checks the sticker store under Robolectric: a pack added from its page shows as downloaded,
 * appears in the account's default packs on the server and in My stickers, while a member-priced
 * pack leads to the member centre and is stored neither locally nor on the server. AppHost starts
 * the server once for the class, SignIn registers and signs in the user inside the test, and the
 * session is ended after each test. openPack is the shared step from a row in the store's hot list
 * to a detail page whose pack has loaded.
 */
package com.belvinex.jiaoyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;

import java.util.stream.Collectors;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.adapter.HotPackAdapter;
import app.db.helper.StickerDb;

@RunWith(RobolectricTestRunner.class)
public class StickerStoreTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppHost.start();
    }

    @After
    public void endSession() {
        AccountSteps.endSession();
    }

    /** A phone's height, so the pack page has room for its sticker list. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void packAddedFromItsPageIsMineAndAMemberPackIsRefused() throws Exception {
        SignIn.register("13977700151", "Nina");
        SignIn.as("13977700151");
        StickerStoreHomeActivity store = AccountSteps.open(StickerStoreHomeActivity.class, null);
        StickerStoreDetailActivity cats = openPack(store, "Cats");
        // Before the click the button reads download; it changes to already_download only when the
        // add completes, so the test waits instead of asserting at once.
        assertEquals(cats.getString(R.string.download), cats.binding.addStickerButton.getText().toString());
        cats.binding.addStickerButton.performClick();
        AppHost.until(() -> cats.getString(R.string.already_download).equals(cats.binding.addStickerButton.getText().toString()));
        // The server's default-pack list is read back as JSON text and must now name Cats.
        assertTrue(SignIn.data("/sticke/packs/default").toString().contains("\"name\":\"Cats\""));

        // The setting menu item opens My stickers; awaitTexts waits for its rows' name views to
        // fill.
        shadowOf(store).clickMenuItem(R.id.setting);
        MyStickerActivity mine = AccountSteps.open(MyStickerActivity.class, AccountSteps.nextStarted(store, MyStickerActivity.class));
        assertTrue(Screens.awaitTexts(mine.binding.recyclerView, R.id.name).contains("Cats"));

        StickerStoreDetailActivity gold = openPack(store, "Gold faces");
        assertEquals(gold.getString(R.string.member_free), gold.binding.price.getText().toString());
        // A sticker's preview offers the pack at the same member price.
        AppHost.until(() -> gold.binding.recyclerView.getChildCount() > 0);
        // Touching the first sticker opens a preview dialog, which is dismissed before the page's
        // own button is used.
        Screens.touch(gold.binding.recyclerView.getChildAt(0));
        Button previewAdd = ShadowDialog.getLatestDialog().findViewById(R.id.add_sticker);
        assertEquals(gold.getString(R.string.member_free), previewAdd.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        gold.binding.addStickerButton.performClick();
        // For this pack the button starts the member centre instead of downloading, so neither the
        // sticker database nor the server list gains it.
        AccountSteps.nextStarted(gold, MemberCentreActivity.class);
        assertFalse(StickerDb.hasStickerPack(gold.stickerPack.id));
        assertFalse(SignIn.data("/sticke/packs/default").toString().contains("Gold faces"));
    }

    /** The pack's page as a tap on its row in the store's hot list (scrolled to it) opens it, once the pack has arrived. */
    private static StickerStoreDetailActivity openPack(StickerStoreHomeActivity store, String name) {
        // Only rows near the screen exist in a RecyclerView, so the pack's position is taken from
        // the adapter's data and the list scrolled there before its text is searched for.
        RecyclerView hot = store.findViewById(R.id.recycler_view);
        // Waits until the first rows have been bound, so the adapter's data is present before it
        // is searched.
        Screens.awaitTexts(hot, R.id.name);
        hot.scrollToPosition(((HotPackAdapter) hot.getAdapter()).getData().stream().map(p -> p.name).collect(Collectors.toList()).indexOf(name));
        AppHost.until(() -> Screens.withText(hot, name) != null);
        // findContainingItemView climbs from the name text to its whole row, whose click opens the
        // detail page.
        hot.findContainingItemView(Screens.withText(hot, name)).performClick();
        Intent intent = AccountSteps.nextStarted(store, StickerStoreDetailActivity.class);
        StickerStoreDetailActivity detail = AccountSteps.open(StickerStoreDetailActivity.class, intent);
        // The detail page loads its pack asynchronously, and callers read stickerPack, so it must
        // be set before returning.
        AppHost.until(() -> detail.stickerPack != null);
        return detail;
    }
}
