/*
 * Signs a user in, then opens app links the way the system would, following the started screens
 * until the expected one appears. The checkin link must show the not-checked-in tip for 10 points.
 * A tap on its button must turn that into the tip for one checked day. The same reward link opened
 * twice must report success the first time and "already got" the second. The session field carries
 * the signed-in user's key to the http helper as a sessionkey header.
 */
package com.zalleren.android.request.checkIn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;


import com.zalleren.android.R;
import com.zalleren.android.business.login.AccountJobTest;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.CheckInActivity;
import com.zalleren.android.ui.activity.RewardResultActivity;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.util.AppUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** From the app's start: the "checkin" link opens the check-in screen, whose button records today once; a reward link gives its coupon once. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CheckInRequestTest {
    /**
     * This is set in the test after sign-in; while it is null, http sends no sessionkey header.
     */
    private String session;

    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    @Test
    public void checkInLinkRecordsTodayOnce() throws Exception {
        RootActivity root = AccountJobTest.signedIn("c@w.example");
        session = AppUtil.handleSessionKey(null, 0, "");

        Activity screen = follow(root, "litb://checkin", CheckInActivity.class);
        // not checked in yet: the button and today's points (the stand-in gives 10 a day)
        assertNotNull(AppStart.texts(screen).toString(), AppStart.await(screen, screen.getString(R.string.check_in_points_click_tips, 10)));

        // The tap records today, so the tip must change to one checked day.
        screen.findViewById(R.id.btn_check_in).performClick();
        assertNotNull(AppStart.texts(screen).toString(), AppStart.await(screen, screen.getString(R.string.check_in_checked_days_tips, 1)));

        // a campaign's reward link gives its coupon once
        screen = follow(root, "litb://reward/WELCOME10", RewardResultActivity.class);
        assertNotNull(AppStart.texts(screen).toString(), AppStart.await(screen, screen.getString(R.string.reward_get_status_success)));
        // Opening the same reward link a second time must report the coupon as already received.
        screen = follow(root, "litb://reward/WELCOME10", RewardResultActivity.class);
        assertNotNull(AppStart.texts(screen).toString(), AppStart.await(screen, screen.getString(R.string.reward_get_status_already_got)));
    }

    /** Opens the app link as the system would and follows the screens it starts until one of the given class. */
    private static Activity follow(Activity root, String uri, Class<?> until) throws Exception {
        // The link is limited to the app's own package, and the first activity that matches it is
        // chosen. If none matches, get(0) throws.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(root.getPackageName());
        link.setClassName(root, root.getPackageManager().queryIntentActivities(link, 0).get(0).activityInfo.name);
        // setup() takes the entry activity through create, start and resume, so it handles the
        // link as it would on a real launch.
        Activity screen = Robolectric.buildActivity(Class.forName(link.getComponent().getClassName()).asSubclass(Activity.class), link)
                .setup().get();
        // Follows at most four started screens, and the assertion below fails if none of them is
        // an instance of until.
        for (int i = 0; i < 4 && !until.isInstance(screen); i++) screen = AppStart.next(screen);
        assertTrue(String.valueOf(screen), until.isInstance(screen));
        return screen;
    }

    /**
     * Calls a server path and returns the reply body. Passing a body turns the request into a
     * POST; without one it stays a GET. An error status makes getInputStream throw.
     */
    private String http(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppStart.ports().httpUrl() + path).openConnection();
        if (session != null) c.setRequestProperty("sessionkey", session);
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
