package com.zalleren.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zalleren.android.common.router.LitbRouter;
import com.zalleren.android.run.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

/** The root screen's routes by drawer entry ("go_notification" etc.) find their entry in the drawer list it is handed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RootDrawerRouteTest {

    @After
    public void stopBackend() throws Exception {
        AppStart.stop();
    }

    @Test
    public void notificationsLinkOpensTheMessageCentre() throws Exception {
        RootActivity root = AppStart.launch();
        // navigation returns true for a handled link. The handling is a start of the root screen
        // with the on_new_intent extra, which the test reads next.
        assertTrue(LitbRouter.navigation("litb://notifications"));
        Intent toRoot = Shadows.shadowOf(root).getNextStartedActivity();
        assertEquals("go_notification", toRoot.getStringExtra("on_new_intent"));
        // Robolectric only records started intents, so the test hands this one to the running root
        // itself.
        root.onNewIntent(toRoot);
        Intent opened = Shadows.shadowOf(root).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(NotificationActivity.class.getName(), opened.getComponent().getClassName());
    }
}
