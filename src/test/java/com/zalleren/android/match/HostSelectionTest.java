package com.zalleren.android.match;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.util.FileUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hosts come from the UAT settings: custom_ip lists and the saved environment indexes. */
@RunWith(RobolectricTestRunner.class)
public class HostSelectionTest {
    @After
    public void tearDown() {
        MatchInterfaceFactory.getMatchInterface().initEnvironmentConfig();
    }

    @Test
    public void savedIndexPicksTheCustomHosts() {
        Context ctx = ApplicationProvider.getApplicationContext();
        ctx.getSharedPreferences("custom_ip", Context.MODE_PRIVATE).edit()
                .putString("zeus", "[\"10.0.2.2:8080\",\"127.0.0.1:9000\"]")
                .putString("jupiter", "[\"127.0.0.1:9001\"]")
                .putString("grpc", "[\"127.0.0.1:9082\"]").commit();
        MatchInterfaceFactory.IMatchInterface m = MatchInterfaceFactory.getMatchInterface();
        int builtIn = m.getZeusTestHosts().length;
        FileUtil.saveInt("zeusEnvironmentIndexKey", builtIn + 1);
        FileUtil.saveInt("jupiterHostIndexKey", m.getJupiterTestHosts().length);
        FileUtil.saveInt("grpcEnvironmentIndexKey", 0);
        FileUtil.saveBoolean("httpsEnvironmentKey", false);
        HttpManager.getInstance().setInHttpsNetwork(false);
        m.initEnvironmentConfig();

        assertEquals("127.0.0.1:9000", m.getZeusHost());
        assertEquals("127.0.0.1:9000", m.getApiHost());
        assertEquals("127.0.0.1:9001", m.getJupiterHost());
        assertEquals("127.0.0.1:9082", m.getGrpcHost());
        assertEquals("http://127.0.0.1:9000/jsonrpc", HttpManager.getInstance().getJsonRpcUrl());
    }

    @Test
    public void uatPickOverridesUntilReset() {
        Context ctx = ApplicationProvider.getApplicationContext();
        ctx.getSharedPreferences("custom_ip", Context.MODE_PRIVATE).edit()
                .putString("zeus", "[\"127.0.0.1:9000\"]").commit();
        MatchInterfaceFactory.IMatchInterface m = MatchInterfaceFactory.getMatchInterface();
        FileUtil.saveInt("zeusEnvironmentIndexKey", m.getZeusTestHosts().length);
        m.setZeusHost("127.0.0.1:7000");
        assertEquals("127.0.0.1:7000", m.getZeusHost());
        m.initEnvironmentConfig();
        assertEquals("127.0.0.1:9000", m.getZeusHost());
    }
}
