package com.zalleren.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.zalleren.android.R;
import com.zalleren.android.business.gdpr.view.GDPRActivity;
import com.zalleren.android.business.home.HomeFragment;
import com.zalleren.android.run.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import stubserver.AppSettings;
import stubserver.StubServer;

/** Against the stand-in: the launcher waits for the GDPR settings, then opens the root screen on its home tab. Conscrypt is off: the app's https calls then fail as ordinary IOExceptions. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LauncherTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        AppSettings.pointApp(context, StubServer.start(0));
    }

    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    @Test
    public void launcherOpensRootOnHomeTab() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        SplashActivity splash = (SplashActivity) Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            next = Shadows.shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the launcher opens the next screen once GDPR settles", next);
        assertEquals(RootActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        RootActivity root = Robolectric.buildActivity(RootActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        boolean homeShown = false;
        for (Fragment f : root.getSupportFragmentManager().getFragments()) {
            homeShown |= f instanceof HomeFragment && f.isAdded() && !f.isHidden();
        }
        assertTrue("the home tab is shown", homeShown);
    }

    /** An ad's link (litb_from) on a first launch in a consent country (a German device) asks for cookie consent over its screen. */
    @Test
    public void adLinkInConsentCountryAsksForConsent() throws Exception {
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        // the app's first start is the link's (the launcher's start asks over the root, and asks once)
        android.app.Activity a = com.zalleren.android.deeplink.DeepLinkJobTest.open(context, "litb://product/10001?litb_from=facebook_summer");
        for (int i = 0; i < 3 && !(a instanceof GDPRActivity); i++) a = com.zalleren.android.run.AppStart.next(a); // the product, then the popup
        assertTrue(com.zalleren.android.run.AppStart.texts(a).contains(a.getString(R.string.gdpr_allow)));
    }

    /** The launcher's first start in a consent country (organic, no link) asks for cookie consent over the root. */
    @Test
    public void launcherInConsentCountryAsksForConsentOverRoot() throws Exception {
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        com.zalleren.android.business.gdpr.GDPRHelper.INSTANCE.setCallBack(new androidx.lifecycle.MutableLiveData<>()); // a new process: no GDPR answer yet
        android.app.Activity a = com.zalleren.android.run.AppStart.next(com.zalleren.android.run.AppStart.launch());
        assertTrue(a.getClass().getName(), a instanceof GDPRActivity);
    }

    @Test
    public void splashPictureTapOpensRoot() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View picture = splash.findViewById(R.id.ivSplash);
        assertTrue(picture.isShown());
        picture.performClick();
        assertEquals(RootActivity.class.getName(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
