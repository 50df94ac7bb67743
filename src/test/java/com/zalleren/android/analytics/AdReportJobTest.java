package com.zalleren.android.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.RootActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

import stubserver.StubServer;

/** From the app's start: opening a category's products sends the ad report of the listed products to the backend, and each showing of the cart its view. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AdReportJobTest {

    @After
    public void stopBackend() throws Exception {
        AppStart.stop();
    }

    private static String listReport() {
        for (String e : StubServer.events()) {
            if (e.contains("/api/adsreporter/adsReport.AdsReport/report") && e.contains("VIEW_LIST")) return e;
        }
        return null;
    }

    @Test
    public void categoryListSendsItsAdReport() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tab(root, 1);
        assertNotNull(AppStart.texts(root).toString(), AppStart.await(root, "Dresses"));
        assertTrue(StubServer.events().toString(), listReport() == null);
        AppStart.tap(root, "Dresses");
        Activity list = AppStart.next(root);
        assertNotNull(AppStart.texts(list).toString(), AppStart.await(list, "$45.00"));
        String report = null;
        for (int i = 0; i < 100 && report == null; i++) {
            AppStart.idle(50);
            report = listReport();
        }
        assertNotNull(StubServer.events().toString(), report);
        // the two dresses listed, no top of the sibling category
        assertTrue(report, report.contains("10001") && report.contains("10002") && !report.contains("10003") && !report.contains("nameValuePairs"));
        // the categories tab's screen event (bilog) and the list's page log (web host, client=android) reached the stand-in too
        for (int i = 0; i < 100 && !StubServer.events().toString().contains("\"client\":\"android\""); i++) AppStart.idle(50);
        String all = StubServer.events().toString();
        assertTrue(all, all.contains("/bilog/screen") && all.contains("\"client\":\"android\""));
        // the cart reports a view each time it shows
        AppStart.tab(root, 3);
        AppStart.tab(root, 0);
        AppStart.tab(root, 3);
        for (int i = 0; i < 100 && StubServer.events().stream().filter(e -> e.contains("VIEW_CART")).count() < 2; i++) AppStart.idle(50);
        assertEquals(2, StubServer.events().stream().filter(e -> e.contains("VIEW_CART")).count());
    }

    /** The categories tab's screen event, kept for the tab's class, carries the chosen category's id. */
    @Test
    public void categoriesScreenEventIsKeptForItsClass() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tab(root, 1);
        assertNotNull(AppStart.texts(root).toString(), AppStart.await(root, "Dresses"));
        AppStart.tap(root, "Men");
        assertNotNull(AppStart.texts(root).toString(), AppStart.await(root, "Shirts"));
        com.zalleren.android.analytics.v2.TrackerEvent event = com.zalleren.android.analytics.v2.TrackerDataHelper
                .queryTrackerEvent(com.zalleren.android.ui.fragment.CategoriesVerticalFragment.class.getCanonicalName());
        assertNotNull(event);
        assertTrue(event.propertiesMap().toString(), event.propertiesMap().containsKey("categoryid"));
    }

    /** A later link that names a channel brings its own campaign: the earlier link's campaign is not credited with it. */
    @Test
    public void aLinksChannelComesWithItsOwnCampaign() throws Exception {
        RootActivity root = AppStart.launch();
        com.zalleren.android.deeplink.DeepLinkJobTest.open(root, "litb://product/10011?litb_from=tiktok&utm_campaign=summer");
        assertEquals("summer", com.zalleren.android.network.ad.ADChannelManager.getCampaignName());
        com.zalleren.android.deeplink.DeepLinkJobTest.open(root, "litb://product/10002?utm_source=google");
        assertEquals("google", com.zalleren.android.network.ad.ADChannelManager.getChannel());
        assertEquals(null, com.zalleren.android.network.ad.ADChannelManager.getCampaignName());
    }
}
