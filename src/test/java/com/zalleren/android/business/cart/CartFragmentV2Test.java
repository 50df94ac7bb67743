package com.zalleren.android.business.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zalleren.android.R;
import com.zalleren.android.business.cart.widget.QuantityLayout;
import com.zalleren.android.request.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.AppSettings;
import stubserver.StubServer;

/**
 * Job 9: the cart tab lists the stand-in's cart with its total; a quantity change and a removal
 * go to the cart store and the page shows the cart it answers, re-priced.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CartFragmentV2Test {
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

    private void addToCart(long itemId, String skus, int qty) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ports.httpUrl() + StubServer.RPC_PATH).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"vela.shoppingcart.add\",\"params\":"
                + "{\"item_id\":" + itemId + ",\"skus\":\"" + skus + "\",\"qty\":" + qty + "}}").getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void cartListsChangesAndRemovesLines() throws Exception {
        addToCart(10001, "Blue/M", 2);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CartFragmentV2 fragment = new CartFragmentV2();
        Bundle args = new Bundle();
        args.putBoolean("main_tab", true);
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.requireView();
        TextView title = root.findViewById(R.id.tvCartTitle);
        TextView total = root.findViewById(R.id.tvTotal);
        RecyclerView list = root.findViewById(R.id.rvCart);

        waitFor(() -> "Cart (2)".equals(title.getText().toString()));
        double before = amount(total);
        assertTrue(before > 0);

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        QuantityLayout qty = find(list, QuantityLayout.class);
        ((ViewGroup) qty).getChildAt(2).performClick();
        waitFor(() -> "Cart (3)".equals(title.getText().toString()));
        waitFor(() -> amount(total) > before);

        list.layout(0, 0, 1080, 1920);
        find(list, QuantityLayout.class);
        View remove = findByText(list, "\u00d7");
        remove.performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> root.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
        assertEquals("Cart", title.getText().toString());
    }

    private static double amount(TextView total) {
        return Double.parseDouble(total.getText().toString().replaceAll("[^0-9.]", ""));
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findByText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findByText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
