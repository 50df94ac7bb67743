package com.zalleren.android.business.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.zalleren.android.business.order.bean.OrderStatusEnum;
import com.zalleren.android.business.order.v2.OrderListActivityV2;
import com.zalleren.android.business.order.v2.returnorexchange.ReturnOrExchangeApplyActivity;
import com.zalleren.android.config.GrpcHelper;
import com.zalleren.android.util.AppUtil;
import com.zalleren.grpc.LitbGrpc;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.AppSettings;
import stubserver.StubServer;

/**
 * Job 14: the order list shows the stand-in's orders by status, an unpaid order offers to be
 * cancelled and is cancelled; and the rules the orders rest on (status to buttons, return
 * quantities).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobTest {
    private StubServer.Ports ports;

    @After
    public void stopBackend() {
        StubServer.stop();
    }

    private String rpc(String method, String params) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ports.httpUrl() + StubServer.RPC_PATH).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\",\"params\":" + params + "}")
                .getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static void settle(Activity a, String until) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            View d = a.getWindow().getDecorView();
            d.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            d.layout(0, 0, 480, 800);
            if (until != null && find(a.getWindow().getDecorView(), until) != null) return;
            Thread.sleep(20);
        }
    }

    @Test
    public void unpaidOrderIsListedAndCancelled() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        ports = StubServer.start(0);
        LitbGrpc.INSTANCE.initialize(ApplicationProvider.getApplicationContext());
        AppSettings.pointApp(app, ports);
        GrpcHelper.Companion.clearInstance();
        String key = rpc("vela.user.register", "{\"email\":\"o@w.example\",\"password\":\"secret1\"}")
                .replaceAll(".*\"sessionkey\":\"([0-9a-f]+)\".*", "$1");
        AppUtil.handleSessionKey(app, 1, key);
        String session = "\"sessionkey\":\"" + key + "\"";
        rpc("vela.user.address.add", "{" + session + ",\"firstname\":\"Ann\",\"address\":\"1 Main St\",\"city\":\"Springfield\","
                + "\"country_id\":\"223\",\"phone_number\":\"5551234567\",\"address_type\":\"ship\"}");
        rpc("vela.shoppingcart.add", "{" + session + ",\"item_id\":\"10012\",\"qty\":1}");
        String order = rpc("vela.checkout.place", "{" + session + ",\"payment_method\":\"card\"}");
        String orderId = order.replaceAll(".*\"order_id\":\"?([0-9]+).*", "$1");

        Intent intent = new Intent(app, OrderListActivityV2.class)
                .putExtra("params", new OrderListActivityV2.Companion.MyOrderParams(1, ""));
        Activity list = Robolectric.buildActivity(OrderListActivityV2.class, intent).setup().get();
        settle(list, "Cancel order");
        List<String> shown = texts(list.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Order no. " + orderId));
        assertTrue(shown.toString(), shown.contains("Unpaid"));

        find(list.getWindow().getDecorView(), "Cancel order").performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(list, null);
        assertTrue(order, rpc("vela.order.get", "{" + session + ",\"order_id\":\"" + orderId + "\"}").contains("\"cancelled\""));
        // the unpaid tab no longer lists it
        assertFalse(texts(list.getWindow().getDecorView(), new ArrayList<>()).contains("Order no. " + orderId));
    }

    @Test
    public void statusGivesTheOrdersButtons() {
        assertEquals(Arrays.asList("pay", "cancel"), OrderStatusEnum.actionsOf("1", new ArrayList<>()));
        assertEquals(Arrays.asList("track", "return"), OrderStatusEnum.actionsOf("shipped", new ArrayList<>()));
        assertEquals(Arrays.asList(), OrderStatusEnum.actionsOf("6", new ArrayList<>()));
        assertEquals(Arrays.asList("x"), OrderStatusEnum.actionsOf("1", Arrays.asList("x")));
    }

    @Test
    public void returnQuantityStaysWithinWhatWasBought() {
        assertTrue(ReturnOrExchangeApplyActivity.isQuantityAllowed(2, 2));
        assertFalse(ReturnOrExchangeApplyActivity.isQuantityAllowed(0, 2));
        assertFalse(ReturnOrExchangeApplyActivity.isQuantityAllowed(3, 2));
    }
}
