package com.zalleren.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telnedor.litbcore.widget.ezdialog.EzDialog;
import com.zalleren.android.business.login.AccountJobTest;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.RootActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AppSettings;
import stubserver.StubServer;

/** A server call that needs a newer app (its force-update entry) shows the update prompt once over the screen in front, and the prompt is reported. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ForceUpdateJobTest {

    @After
    public void stopBackend() throws Exception {
        AppSettings.forceUpdate = "";
        AppStart.stop();
    }

    @Test
    public void aCallNeedingANewerAppShowsTheUpdatePrompt() throws Exception {
        AppSettings.forceUpdate = "com.velsatia.protoapi.order.Order/GetAllOrderList@2.0";
        RootActivity root = AccountJobTest.signedIn("update@example.com");
        AppStart.tap(root, "All orders");
        Activity orders = AppStart.next(root); // the screen in front, whose order tabs each ask for the orders
        for (int i = 0; i < 100 && !StubServer.events().toString().contains("forced_updating_popup"); i++) AppStart.idle(50);
        assertTrue(StubServer.events().toString(), StubServer.events().toString().contains("forced_updating_popup"));
        AppStart.idle(2000);
        assertEquals(1, ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d instanceof EzDialog && ((EzDialog) d).getWindowContext() == orders).count());
    }
}
