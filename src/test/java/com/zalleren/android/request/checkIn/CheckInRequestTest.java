package com.zalleren.android.request.checkIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.zalleren.android.model.checkIn.CheckInBean;
import com.zalleren.android.model.checkIn.CheckInStatus;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.util.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.AppSettings;
import stubserver.StubServer;

/** Job 29: check-in records one day for the signed-in user; the home dot asks whether it is still open. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CheckInRequestTest {
    private StubServer.Ports ports;

    @Before
    public void setUp() throws Exception {
        ports = StubServer.start(0);
        AppSettings.pointApp(ApplicationProvider.getApplicationContext(), ports);
        HttpManager.getInstance().setInHttpsNetwork(false);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void checkingInRecordsTodayOnce() throws Exception {
        AppUtil.handleSessionKey(null, 1, register());
        assertTrue(((CheckInStatus) send(new CheckInStatusRequest(null), r -> ((CheckInStatusRequest) r).get())).canCheckIn);

        CheckInBean first = (CheckInBean) send(new CheckInRequest(null), r -> ((CheckInRequest) r).get("USD", "1"));
        assertTrue(first.isCheckInOperation);
        assertEquals(1, first.signInDaysCount);

        CheckInBean again = (CheckInBean) send(new CheckInRequest(null), r -> ((CheckInRequest) r).get("USD", "1"));
        assertFalse(again.isCheckInOperation);
        CheckInBean state = (CheckInBean) send(new CheckInRequest(null), r -> ((CheckInRequest) r).get("USD", "0"));
        assertTrue(state.hasCheckInToday);
        assertEquals(1, state.signInDaysCount);
        assertFalse(((CheckInStatus) send(new CheckInStatusRequest(null), r -> ((CheckInStatusRequest) r).get())).canCheckIn);
    }

    private interface Sender {
        void send(Object request);
    }

    /** Sends the request with a listener that keeps its outcome, and waits for it. */
    private static Object send(com.zalleren.android.request.AbsJsonObjectRequest request, Sender sender) throws InterruptedException {
        Object[] out = new Object[1];
        request.setRequestResultListener(new RequestResultListener() {
            @Override
            public void onSuccess(RequestType type, Object result) {
                out[0] = result;
            }

            @Override
            public void onFailure(RequestType type, Object result) {
                out[0] = "failure " + result;
            }
        });
        sender.send(request);
        for (int i = 0; i < 200 && out[0] == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return out[0];
    }

    private String register() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ports.httpUrl() + StubServer.RPC_PATH).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"vela.user.register\",\"params\":"
                + "{\"email\":\"c@w.example\",\"password\":\"secret1\"}}").getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            String s = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return s.replaceAll(".*\"sessionkey\":\"([0-9a-f]+)\".*", "$1");
        }
    }
}
