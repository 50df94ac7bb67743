package com.zalleren.android.common.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.zalleren.android.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Routing opens the screens the manifest declares, and nothing for the others. */
@RunWith(RobolectricTestRunner.class)
public class LitbRouterTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void declaredScreensAreStarted() {
        assertTrue(LitbRouter.navigation("litb://cookiemanage"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.zalleren.android.business.gdpr.view.CookieManageActivity", started.getComponent().getClassName());

        assertTrue(LitbRouter.navigation("litb://homepage"));
        started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.zalleren.android.ui.activity.RootActivity", started.getComponent().getClassName());
        assertEquals("go_home", started.getStringExtra("on_new_intent"));
    }

    @Test
    public void undeclaredOrUnknownTargetsOpenNothing() {
        assertFalse(LitbRouter.navigation("litb://nowhere"));
        assertFalse(LitbRouter.navigation(""));
        // Not signed in: a path that needs login asks for sign-in instead of opening the page.
        AppUtil.handleSessionKey(app, 1, null);
        assertTrue(LitbRouter.navigation("litb://coupons"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue(started == null || !started.getComponent().getClassName().endsWith("CouponsActivity"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
