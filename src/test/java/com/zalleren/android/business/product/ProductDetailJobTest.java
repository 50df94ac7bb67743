package com.zalleren.android.business.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.zalleren.android.R;
import com.zalleren.android.business.product.detail.ProductDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.AppSettings;
import stubserver.StubServer;

/**
 * Jobs 7 and 8: a product's detail opens from the stand-in with its price and attributes; picking
 * attributes selects the SKU with its stock (a sold-out combination can't be picked) and add to
 * cart puts that SKU into the stand-in's cart.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductDetailJobTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    private static TextView value(ProductDetailActivity a, String name) {
        LinearLayout groups = a.findViewById(R.id.llSkuGroups);
        for (int i = 0; i < groups.getChildCount(); i++) {
            if (groups.getChildAt(i) instanceof LinearLayout) {
                LinearLayout row = (LinearLayout) groups.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++) {
                    TextView v = (TextView) row.getChildAt(j);
                    if (name.contentEquals(v.getText())) return v;
                }
            }
        }
        throw new AssertionError("no value " + name);
    }

    @Test
    public void pickSkuAndAddToCart() throws Exception {
        AppSettings.pointApp(ApplicationProvider.getApplicationContext(), StubServer.start(0));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ProductDetailActivity.class)
                .putExtra(ProductDetailActivity.EXTRA_PRODUCT_ID, "10001");
        ProductDetailActivity a = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        await(() -> a.getSkuSelection() != null);
        assertNotNull(a.getSkuSelection());
        assertEquals("Floral Summer Dress", ((TextView) a.findViewById(R.id.tvProductName)).getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.tvSalePrice)).getText().length() > 0);

        value(a, "Red").performClick();
        assertFalse("Red/M is sold out", value(a, "M").isEnabled());
        assertFalse(a.findViewById(R.id.btnAddCart).isEnabled());
        value(a, "Blue").performClick();
        value(a, "M").performClick();
        assertEquals("7 in stock", ((TextView) a.findViewById(R.id.tvSkuStock)).getText().toString());
        a.findViewById(R.id.btnQtyAdd).performClick();
        assertEquals("2", ((TextView) a.findViewById(R.id.tvQty)).getText().toString());

        View add = a.findViewById(R.id.btnAddCart);
        assertTrue(add.isEnabled());
        add.performClick();
        TextView cartNum = a.findViewById(R.id.tvCartNum);
        await(() -> "2".contentEquals(cartNum.getText()));
        assertEquals("2", cartNum.getText().toString());
        assertEquals(a.getString(R.string.added_to_cart), ShadowToast.getTextOfLatestToast());
    }
}
