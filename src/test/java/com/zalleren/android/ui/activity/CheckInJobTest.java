package com.zalleren.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalleren.android.R;
import com.zalleren.android.business.login.AccountJobTest;
import com.zalleren.android.business.mine.MyPointsActivity;
import com.zalleren.android.business.webview.LitbWebViewActivity;
import com.zalleren.android.deeplink.DeepLinkJobTest;
import com.zalleren.android.run.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

/** From the launcher: the home check-in entry opens the check-in page; the check-in screen checks in; the points screen opens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CheckInJobTest {

    /**
     * Stops the app and backend after each test, so each one begins with its own sign-in.
     */
    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    @Test
    public void checkInAndPoints() throws Exception {
        RootActivity root = AccountJobTest.signedIn("c@example.com");
        AppStart.tab(root, 0);
        root.findViewById(R.id.flSignin).performClick();
        Activity page = AppStart.next(root);
        // Only the screen's type is checked. Finishing it puts the root back on top before the
        // link is opened.
        assertTrue(page instanceof LitbWebViewActivity);
        page.finish();

        DeepLinkJobTest.open(root, "litb://checkin");
        Activity checkIn = AppStart.next(root);
        assertEquals(CheckInActivity.class, checkIn.getClass());
        // Gives the check-in screen 300 ms of looper time to load before its button is tapped.
        AppStart.idle(300);
        AppStart.tap(checkIn, checkIn.getString(R.string.check_in_button));
        // The tip string is formatted with 1, the count of checked days right after this single
        // check-in. The failure message lists the screen's texts.
        assertNotNull(AppStart.texts(checkIn).toString(),
                AppStart.await(checkIn, checkIn.getString(R.string.check_in_checked_days_tips, 1)));

        AppStart.tab(root, 4);
        root.findViewById(R.id.llRewards).performClick();
        Activity points = AppStart.next(root);
        assertEquals(MyPointsActivity.class, points.getClass());
        assertNotNull(AppStart.await(points, points.getString(R.string.my_points_title)));
    }

    /** The check-in screen made again (the phone turned, or the app brought back) shows its page again. */
    @Test
    public void checkInMadeAgainShowsItsPage() throws Exception {
        RootActivity root = AccountJobTest.signedIn("c@example.com");
        DeepLinkJobTest.open(root, "litb://checkin");
        android.content.Intent next = null;
        // Polls up to 400 times, 25 ms apart, so roughly 10 seconds, for the intent the deep link
        // starts.
        for (int i = 0; i < 400 && next == null; i++) {
            AppStart.idle(25);
            next = org.robolectric.Shadows.shadowOf(root).getNextStartedActivity();
        }
        // Building the activity from that intent gives the test a controller, which AppStart.next
        // would not, and only the controller can call recreate.
        org.robolectric.android.controller.ActivityController<CheckInActivity> checkIn =
                org.robolectric.Robolectric.buildActivity(CheckInActivity.class, next).setup();
        assertNotNull(AppStart.await(checkIn.get(), checkIn.get().getString(R.string.check_in_button)));
        // Destroys and rebuilds the activity as a configuration change does. The button must show
        // again in the new instance.
        checkIn.recreate();
        assertNotNull(AppStart.texts(checkIn.get()).toString(), AppStart.await(checkIn.get(), checkIn.get().getString(R.string.check_in_button)));
    }
}
