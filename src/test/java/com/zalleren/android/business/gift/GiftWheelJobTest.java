/*
 * Signs in, places and pays an order directly over JSON-RPC, then drives the app from the account
 * tab through the order list and order detail to the gift wheel. After the spin it reads the draw
 * the server recorded and checks that the screen matches it. paidOrder must run after sign-in,
 * because it takes the session key the app holds; rpc and http both reuse that key. tearDown stops
 * the app after each test.
 */
package com.zalleren.android.business.gift;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;


import com.zalleren.android.R;
import com.zalleren.android.business.login.AccountJobTest;
import com.zalleren.android.business.gift.view.GiftActivity;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.util.AppUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import java.util.ArrayList;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** From the launcher: a paid order's detail offers the gift wheel; the spin draws the prize the stand-in decides. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GiftWheelJobTest {
    /**
     * Null until paidOrder sets it, and while it is null rpc sends params unchanged.
     */
    private String session;

    /**
     * Stops the app so the next test starts from a fresh launch.
     */
    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    @Test
    public void orderDetailOpensTheWheelAndTheSpinDrawsThePrize() throws Exception {
        RootActivity root = AccountJobTest.signedIn("g@w.example");
        String id = paidOrder();
        AppStart.tab(root, 4);
        AppStart.tap(root, "Processing");
        Activity list = AppStart.next(root);
        assertNotNull(AppStart.texts(list).toString(), AppStart.await(list, "Order no. " + id));
        AppStart.tap(list, "Order details");
        Activity detail = AppStart.next(list);
        // The banner text comes from the resources, so the tap matches whatever text the screen
        // renders.
        String banner = detail.getString(R.string.bonus_spin_for_your_first_order_xxx);
        assertNotNull(AppStart.texts(detail).toString(), AppStart.await(detail, banner));
        AppStart.tap(detail, banner);
        Activity wheel = AppStart.next(detail);
        assertTrue(wheel instanceof GiftActivity);
        AppStart.idle(500);
        wheel.findViewById(R.id.tvPlay).performClick();
        // Gives the spin and its request time to finish before the server's record is read.
        AppStart.idle(8000);
        // the stand-in now holds the order's draw; a coupon prize is shown as sent, anything else as the apology
        String info = http("/lotteryDrawActivity/getLotteryDrawActivityInfo?orderId=" + id);
        assertTrue(info, info.contains("\"LOTTERY_DRAWN\""));
        // A prizeType of 1 takes the coupon branch; any other value expects the apology dialog.
        if (info.contains("\"prizeType\":1")) {
            assertNotNull(AppStart.texts(wheel).toString(), AppStart.await(wheel, wheel.getString(R.string.this_coupon_has_been_sent_to_your_account_litb)));
        } else {
            // Collects the texts under the latest dialog's decor view, because the apology shows
            // in a dialog rather than in the activity's own views.
            List<String> dialog = AppStart.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
            assertTrue(dialog.toString(), dialog.contains(wheel.getString(R.string.oops)));
        }
    }

    /** One order paid on delivery of the user signed in on the app (the key the app keeps); returns its id. */
    private String paidOrder() throws Exception {
        // Set before the first rpc, so every call below carries it.
        session = AppUtil.handleSessionKey(null, 0, "");
        rpc("vela.user.address.add", "{\"firstname\":\"Ann\",\"address\":\"1 Main St\",\"city\":\"Springfield\","
                + "\"country_id\":\"223\",\"phone_number\":\"5551234567\",\"address_type\":\"ship\"}");
        rpc("vela.shoppingcart.add", "{\"item_id\":\"10012\",\"qty\":1}");
        // The pattern keeps the digits after "order_id" with or without a quote, so
        // {"result":{"order_id":"123"}} gives "123". With no match, the whole response comes back
        // unchanged.
        String id = rpc("vela.checkout.place", "{\"payment_method\":\"cod\"}").replaceAll(".*\"order_id\":\"?([0-9]+).*", "$1");
        // The order is also paid, because the test then looks for it under Processing.
        rpc("vela.order.pay", "{\"order_id\":\"" + id + "\",\"payment_method\":\"cod\"}");
        return id;
    }

    private String rpc(String method, String params) throws Exception {
        // Drops the opening brace of params and puts the key in first, so {"qty":1} becomes
        // {"sessionkey":"K","qty":1}. Params must start with that brace.
        String p = session == null ? params : "{\"sessionkey\":\"" + session + "\"," + params.substring(1);
        HttpURLConnection c = (HttpURLConnection) new URL(AppStart.ports().httpUrl() + StubServer.RPC_PATH).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // Every call is a JSON-RPC 2.0 envelope with the fixed id 1, and the body is written
        // before the response is read.
        c.getOutputStream().write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\",\"params\":" + p + "}").getBytes(StandardCharsets.UTF_8));
        // getInputStream throws on an error status, so a failed call ends the test.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private String http(String path) throws Exception {
        // The key is appended with '&', so the path must already hold a query string.
        HttpURLConnection c = (HttpURLConnection) new URL(AppStart.ports().httpUrl() + path + "&sessionkey=" + session).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
