package com.zalleren.android.business.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.zalleren.android.R;
import com.zalleren.android.business.login.AccountPresenter;
import com.zalleren.android.business.pay.PaymentActivity;
import com.zalleren.android.entity.login.RegisterReq;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.util.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import stubserver.AppSettings;
import stubserver.StubServer;

/**
 * Jobs 10 and 11: the order summary prices the cart with shipping and coupons and places the
 * order; the cashier opens for that order and lists the pay methods.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CheckoutPayJobTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private StubServer.Ports ports;

    @Before
    public void setUp() throws Exception {
        ports = StubServer.start(0);
        AppSettings.pointApp(context, ports);
        HttpManager.getInstance().setInHttpsNetwork(false);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private void rpc(String method, String params) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ports.httpUrl() + StubServer.RPC_PATH).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\",\"params\":" + params + "}")
                .getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void checkoutPlacesOrderAndCashierPays() throws Exception {
        Object[] out = new Object[1];
        RegisterReq reg = new RegisterReq();
        reg.setEmail("buyer@example.com");
        reg.setPassword("secret1");
        new AccountPresenter().register(reg, key -> { out[0] = key; return Unit.INSTANCE; },
                msg -> { out[0] = "error"; return Unit.INSTANCE; });
        waitFor(() -> out[0] != null);
        String key = AppUtil.handleSessionKey(null, 0, "");
        rpc("vela.user.address.add", "{\"sessionkey\":\"" + key + "\",\"firstname\":\"Ann\",\"address\":\"1 Main St\","
                + "\"city\":\"Springfield\",\"country_id\":\"223\",\"phone_number\":\"5550100\"}");
        rpc("vela.shoppingcart.add", "{\"sessionkey\":\"" + key + "\",\"item_id\":10001,\"skus\":\"Blue/M\",\"qty\":2}");

        Activity checkout = Robolectric.buildActivity(CheckoutActivity.class,
                new Intent(context, CheckoutActivity.class).putExtra(CheckoutActivity.EXTRA_PARAMS, new CheckoutParams())).setup().get();
        Button place = checkout.findViewById(R.id.btnPlaceOrder);
        TextView error = checkout.findViewById(R.id.tvError);
        waitFor(() -> place.isEnabled() || error.getText().length() > 0);
        assertTrue(error.getText().toString(), place.isEnabled());
        assertTrue(((TextView) checkout.findViewById(R.id.tvShipping)).getText().toString().contains("Standard shipping"));
        assertTrue(((RadioGroup) checkout.findViewById(R.id.rgCoupons)).getChildCount() > 1);
        String amount = ((TextView) checkout.findViewById(R.id.tvPayAmount)).getText().toString();
        assertTrue(amount, amount.matches(".*\\d.*"));
        place.performClick();
        waitFor(checkout::isFinishing);
        Intent toCashier = next(checkout, PaymentActivity.class);

        Activity cashier = Robolectric.buildActivity(PaymentActivity.class, toCashier).setup().get();
        RadioGroup methods = cashier.findViewById(R.id.rgPayMethods);
        waitFor(() -> methods.getChildCount() >= 3);
        assertTrue(((RadioButton) methods.getChildAt(0)).getText().toString().startsWith("Cash on Delivery"));
    }
}
