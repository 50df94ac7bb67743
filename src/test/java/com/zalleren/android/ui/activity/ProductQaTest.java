/*
 * Follows a signed-in user from a home flash-sale card to the product's questions list and asks a
 * question. A six-character question must leave the ask screen open; a longer one closes it. A
 * freshly opened list then shows the new question with its "Q: " prefix.
 */
package com.zalleren.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import com.zalleren.android.R;
import com.zalleren.android.business.login.AccountJobTest;
import com.zalleren.android.run.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

/** From the app's start: a home card's product, its questions, a question asked (too short is refused) and listed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProductQaTest {
    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    /**
     * Shared path to the questions list: home tab, wait for the flash floor, tap the $19.99 card,
     * then tap the Q&A title. It runs twice, so the second list is a new load that must include
     * the posted question.
     */
    private static Activity questions(RootActivity root) throws Exception {
        AppStart.tab(root, 0);
        AppStart.await(root, "Only 15 left"); // the flash floor is in (Best Sellers also shows a $19.99)
        AppStart.tap(root, "$19.99");
        Activity product = AppStart.next(root);
        AppStart.tap(product, product.getString(R.string.lang_qa_title_list));
        return AppStart.next(product);
    }

    @Test
    public void askAndSeeTheQuestion() throws Exception {
        RootActivity root = AccountJobTest.signedIn("qa@example.com");
        Activity list = questions(root);
        assertEquals(ProductQAListActivity.class, list.getClass());
        AppStart.tap(list, list.getString(R.string.lang_ask_new));
        Activity ask = AppStart.next(list);
        // Both lookups take the first match in the ask screen's view tree, so the question field
        // and the submit button are the first EditText and the first Button.
        EditText question = AppStart.first(ask.getWindow().getDecorView(), EditText.class);
        Button submit = AppStart.first(ask.getWindow().getDecorView(), Button.class);
        // "Small?" has six characters and must be refused, which the test observes as the ask
        // screen staying open after half a second.
        question.setText("Small?");
        submit.performClick();
        AppStart.idle(500);
        assertFalse("a too short question is not sent", ask.isFinishing());
        question.setText("Does it run small or true to size?");
        submit.performClick();
        // Waits up to 200 × 50 ms, about 10 seconds, for the accepted question to close the ask
        // screen.
        for (int i = 0; i < 200 && !ask.isFinishing(); i++) AppStart.idle(50);
        assertTrue("the question was taken", ask.isFinishing());

        Activity again = questions(root);
        assertNotNull(AppStart.texts(again).toString(), AppStart.await(again, "Q: Does it run small or true to size?"));
    }
}
