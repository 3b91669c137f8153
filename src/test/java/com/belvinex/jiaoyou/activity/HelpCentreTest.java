/*
 * Walks the help centre without signing in. It lists the categories, opens the second category's
 * problems and the second problem's answer, then searches. A search for a word lists the matching
 * questions, and a blank query hides the result list.
 */
package com.belvinex.jiaoyou.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.belvinex.jiaoyou.AppHost;
import com.belvinex.jiaoyou.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpCentreTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppHost.start();
    }

    @After
    public void endSession() {
        AccountSteps.endSession();
    }

    @Test
    public void categoryProblemAnswerAndSearch() {
        HelpFeedbackActivity help = AccountSteps.open(HelpFeedbackActivity.class, null);
        assertEquals(asList("Account", "Coins and membership", "Chat"), Screens.awaitTexts(help.binding.categoryRecyclerView, R.id.tv1));
        // Index 1 is "Coins and membership", whose problems are checked next.
        help.binding.categoryRecyclerView.getChildAt(1).performClick();
        HelpCategoryProblemActivity category = AccountSteps.open(HelpCategoryProblemActivity.class,
                AccountSteps.nextStarted(help, HelpCategoryProblemActivity.class));
        assertEquals(asList("How do I top up coins?", "What do members get?"), Screens.awaitTexts(category.binding.recyclerView, R.id.tv1));
        // Index 1 is "What do members get?", whose answer is checked.
        category.binding.recyclerView.getChildAt(1).performClick();
        HelpAnswerActivity answer = AccountSteps.open(HelpAnswerActivity.class, AccountSteps.nextStarted(category, HelpAnswerActivity.class));
        assertEquals("Members chat freely and can use member sticker packs.", answer.binding.answerText.getText().toString());

        help.binding.searchButton.performClick();
        HelpSearchActivity search = AccountSteps.open(HelpSearchActivity.class, AccountSteps.nextStarted(help, HelpSearchActivity.class));
        // Passing false sets the text without submitting, so results follow typing alone.
        search.binding.searchView.setQuery("password", false);
        assertEquals(asList("How do I log in?", "How do I reset my password?"), Screens.awaitTexts(search.binding.recyclerView, R.id.tv1));
        // A query of one space counts as blank and hides the list.
        search.binding.searchView.setQuery(" ", false);
        assertEquals(View.GONE, search.binding.recyclerView.getVisibility());
    }
}
