package com.zalleren.android.request.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.zalleren.android.business.login.AccountPresenter;
import com.zalleren.android.entity.login.RegisterReq;
import com.zalleren.android.model.IsMyFavorite;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.system.SessionIdRequest;
import com.zalleren.android.util.FileUtil;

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

import kotlin.Unit;
import stubserver.AppSettings;
import stubserver.StubServer;

/**
 * Job 24's rules against the stand-in: a signed-in visit's favorite is reported as one of the
 * user's, and removing it takes it off.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FavoriteRequestsTest {
    private StubServer.Ports ports;
    private final Object[] out = new Object[1];
    private final RequestResultListener listener = new RequestResultListener() {
        @Override
        public void onSuccess(RequestType type, Object result) {
            out[0] = result;
        }

        @Override
        public void onFailure(RequestType type, Object result) {
            out[0] = "failure " + result;
        }
    };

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

    private Object await() throws InterruptedException {
        for (int i = 0; i < 200 && out[0] == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        Object result = out[0];
        out[0] = null;
        return result;
    }

    private void addFavorite(String itemId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ports.httpUrl() + StubServer.RPC_PATH).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"vela.user.favorite.add\",\"params\":"
                + "{\"item_id\":\"" + itemId + "\",\"sid\":\"" + FileUtil.loadString("pref_sid") + "\"}}")
                .getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("add_status"));
        }
    }

    @Test
    public void favoriteIsListedAndRemoved() throws Exception {
        new SessionIdRequest(listener).get();
        assertFalse(String.valueOf(await()).isEmpty());
        RegisterReq reg = new RegisterReq();
        reg.setEmail("fav@example.com");
        reg.setPassword("secret1");
        new AccountPresenter().register(reg, key -> { out[0] = key; return Unit.INSTANCE; },
                msg -> { out[0] = "error:" + msg; return Unit.INSTANCE; });
        assertFalse(String.valueOf(await()).startsWith("error:"));

        addFavorite("10001");
        new FavoriteIsMyRequest(listener).get("10001");
        assertTrue(((IsMyFavorite) await()).is_favorited);

        new FavoriteRemoveRequest(listener).removeItem("10001");
        assertEquals(Boolean.TRUE, await());
        new FavoriteIsMyRequest(listener).get("10001");
        assertFalse(((IsMyFavorite) await()).is_favorited);
    }
}
