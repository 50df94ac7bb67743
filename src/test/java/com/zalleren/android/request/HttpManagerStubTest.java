/*
 * Exercises HttpManager against a local stub server. Each test builds a Zeus REST request or a
 * Vela JSON-RPC request as an anonymous subclass that names its path or method. It sends the
 * request and waits on one shared listener that records the outcome. Before each test, setUp
 * starts the server and points the app's environment at its port. The tests cover a GET with a
 * query parameter, an RPC item fetch, a cached reply answered once the server is stopped, and a
 * failure for an unknown path.
 */
package com.zalleren.android.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.zalleren.android.api.LitbError;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.util.FileUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** REST and JSON-RPC requests built, sent to the backend stand-in and their replies parsed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HttpManagerStubTest {
    /**
     * Slot 0 holds the success result and slot 1 the failure. await stops once either slot is
     * non-null, so reusing the listener needs both slots cleared first.
     */
    private final Object[] outcome = new Object[2];

    @Before
    public void setUp() throws Exception {
        int port = StubServer.start(0).http;
        Context ctx = ApplicationProvider.getApplicationContext();
        // Stores the server address as a one-element JSON array under the zeus key. commit()
        // writes synchronously, so initEnvironmentConfig below already sees it.
        ctx.getSharedPreferences("custom_ip", Context.MODE_PRIVATE).edit()
                .putString("zeus", "[\"127.0.0.1:" + port + "\"]").commit();
        // Saves an index equal to the number of Zeus test hosts, one past the last of them; with
        // three test hosts the saved index is 3.
        FileUtil.saveInt("zeusEnvironmentIndexKey", MatchInterfaceFactory.getMatchInterface().getZeusTestHosts().length);
        HttpManager.getInstance().setInHttpsNetwork(false);
        MatchInterfaceFactory.getMatchInterface().initEnvironmentConfig();
    }

    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    private final RequestResultListener listener = new RequestResultListener() {
        @Override
        public void onSuccess(RequestType requestType, Object result) {
            outcome[0] = result;
        }

        @Override
        public void onFailure(RequestType requestType, Object result) {
            // A null failure result is stored as an empty string, so a failure still ends await.
            outcome[1] = result == null ? "" : result;
        }

        @Override
        public void onFailure(LitbError error) {
            outcome[1] = error;
        }
    };

    /**
     * Polls up to 200 times, each time sleeping 25 ms and then running the paused main looper,
     * where posted callbacks run. That is about five seconds in all. On timeout it returns quietly
     * and leaves the failing to the assertions.
     */
    private void await() throws InterruptedException {
        for (int i = 0; i < 200 && outcome[0] == null && outcome[1] == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void restGetCarriesQueryAndParsesInfo() throws Exception {
        ZeusJsonObjectRequest tabs = new ZeusJsonObjectRequest(RequestType.TYPE_NONE, listener) {
            @Override
            protected String getRequestMethod() {
                return "/homepages/tab/list";
            }
        };
        tabs.addRequiredParam("v1156460", "1");
        // The URL is checked before sending: it must use the server's host and carry the path with
        // its required parameter as the query.
        String url = HttpManager.getInstance().getRestUrl(tabs, true);
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.contains("/homepages/tab/list?v1156460=1"));
        HttpManager.getInstance().get(tabs);
        await();
        assertNull(String.valueOf(outcome[1]), outcome[1]);
        assertTrue(outcome[0] instanceof JSONArray);
        assertTrue(((JSONArray) outcome[0]).length() > 0);
    }

    @Test
    public void jsonRpcCallReturnsTheItem() throws Exception {
        VelaJsonObjectRequest item = new VelaJsonObjectRequest(RequestType.TYPE_ITEM_GET, listener) {
            @Override
            protected String getRequestMethod() {
                return "vela.item.get";
            }
        };
        item.addRequiredParam("item_id", "10001");
        HttpManager.getInstance().get(item);
        await();
        assertNotNull(outcome[0]);
        assertEquals("10001", ((JSONObject) outcome[0]).optString("item_id"));
    }

    @Test
    public void cachedReplyIsAnsweredAgainWithoutTheServer() throws Exception {
        // Two identical cached requests are sent. The server is stopped at the end of each pass,
        // so the second pass can only succeed from the reply kept by the first.
        for (int call = 0; call < 2; call++) {
            ZeusJsonObjectRequest tabs = new ZeusJsonObjectRequest(RequestType.TYPE_NONE, listener) {
                @Override
                protected String getRequestMethod() {
                    return "/homepages/tab/list";
                }
            };
            tabs.addRequiredParam("v1156460", "1");
            // The reply is kept for two hours, which easily covers the second pass.
            tabs.setHoursCache(2);
            // Both slots are cleared so that await waits for this call's own outcome.
            outcome[0] = outcome[1] = null;
            HttpManager.getInstance().get(tabs);
            await();
            assertNull(String.valueOf(outcome[1]), outcome[1]);
            assertTrue(outcome[0] instanceof JSONArray);
            // the second call is answered from the kept reply: the server is gone
            StubServer.stop();
        }
    }

    @Test
    public void unknownPathReachesFailure() throws Exception {
        ZeusJsonObjectRequest missing = new ZeusJsonObjectRequest(RequestType.TYPE_NONE, listener) {
            @Override
            protected String getRequestMethod() {
                return "/no/such/path";
            }
        };
        HttpManager.getInstance().get(missing);
        await();
        // An unknown path must end in a failure callback with no success recorded.
        assertNull(String.valueOf(outcome[0]), outcome[0]);
        assertNotNull(outcome[1]);
    }
}
