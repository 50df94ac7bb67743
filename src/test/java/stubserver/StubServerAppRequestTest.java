package stubserver;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.reward.RewardGetRequest;
import com.zalleren.android.util.AppUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** A job's request through the app's own request class (RewardGetRequest over HttpManager) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StubServerAppRequestTest {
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

    private String register() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ports.httpUrl() + StubServer.RPC_PATH).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"vela.user.register\",\"params\":"
                + "{\"email\":\"r@w.example\",\"password\":\"secret1\"}}").getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            String s = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return s.replaceAll(".*\"sessionkey\":\"([0-9a-f]+)\".*", "$1");
        }
    }

    private Object reward(String campaign) throws InterruptedException {
        Object[] out = new Object[1];
        new RewardGetRequest(new RequestResultListener() {
            @Override
            public void onSuccess(RequestType type, Object result) {
                out[0] = result;
            }

            @Override
            public void onFailure(RequestType type, Object result) {
                out[0] = "failure " + result;
            }
        }).get(campaign);
        for (int i = 0; i < 200 && out[0] == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return out[0];
    }

    @Test
    public void campaignRewardIsGivenOncePerUser() throws Exception {
        assertEquals(1, reward("WELCOME10")); // not signed in
        AppUtil.handleSessionKey(ApplicationProvider.<Context>getApplicationContext(), 1, register());
        assertEquals(4, reward("WELCOME10"));
        assertEquals(2, reward("WELCOME10"));
        assertEquals(3, reward("NO-SUCH-CAMPAIGN"));
    }
}
