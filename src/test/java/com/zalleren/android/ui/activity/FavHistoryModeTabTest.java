/*
 * Builds the favourites-and-history screen directly, with no app launch or backend, so no tearDown
 * stop is needed. The test switches to History and expects the screen title, switches back to
 * Favorite, then taps the bar's left button and expects the screen to finish.
 */
package com.zalleren.android.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalleren.android.R;
import com.zalleren.android.run.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

/** Favourites and history (litb://favorite_history): both tabs set the screen's light navigation bar (root_title). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FavHistoryModeTabTest {

    @Test
    public void historyTabKeepsTheTitledBar() throws Exception {
        // setup() takes the activity through create, start and resume, so its tabs are on screen
        // before the first tap.
        Activity page = Robolectric.buildActivity(FavHistoryModeTabActivity.class).setup().get();
        AppStart.tap(page, page.getString(R.string.History));
        assertTrue(AppStart.texts(page).contains(page.getString(R.string.my_favorites_and_history)));
        AppStart.tap(page, page.getString(R.string.Favorite));
        page.findViewById(R.id.leftbutton).performClick();
        assertTrue("the bar's back button closes the screen", page.isFinishing());
    }
}
