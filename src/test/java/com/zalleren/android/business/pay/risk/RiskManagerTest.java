/*
 * Tests that RiskManager, with the app pointed at a stub backend that configures no card risk
 * account, still yields exactly one risk entry, the device session's own. The fetch is
 * asynchronous, so the test idles the main looper before reading getRiskList.
 */
package com.zalleren.android.business.pay.risk;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.velsatia.protoapi.cashdesk.RiskParamsEntry;
import com.zalleren.android.run.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import stubserver.AppSettings;
import stubserver.StubServer;

/**
 * The payment's risk step: with no card account configured by the backend, the payment goes on with
 * the device's own risk session only.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskManagerTest {

    /**
     * Each test points and starts the app, so the app is stopped after every one.
     */
    @After
    public void stopBackend() throws Exception {
        AppStart.stop();
    }

    @Test
    public void riskStepRunsWithoutCardAccounts() throws Exception {
        AppSettings.pointApp(ApplicationProvider.getApplicationContext(), StubServer.start(0));
        RiskManager risk = RiskManager.Companion.getInstance();
        risk.fetchRisk();
        // fetchRisk returns before its result arrives, so this runs 50 rounds of main-looper
        // idling with 20 ms sleeps (about one second) to let the callbacks land.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        List<RiskParamsEntry> list = risk.getRiskList();
        // Exactly one entry, the device session's tool, and no card account tool.
        assertEquals(1, list.size());
        assertEquals("FORTER_RISK", list.get(0).getRiskTool());
    }
}
