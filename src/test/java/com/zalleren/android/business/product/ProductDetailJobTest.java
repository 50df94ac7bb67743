package com.zalleren.android.business.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalleren.android.R;
import com.zalleren.android.business.product.detail.ProductDetailActivity;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.RootActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;

import stubserver.StubServer;

/**
 * Jobs 7 and 8 from the app's start: a product card tapped on the home tab opens its detail with
 * price and attributes from the stand-in; picking attributes selects the SKU with its stock (a
 * sold-out combination can't be picked) and add to cart puts that SKU into the stand-in's cart,
 * which the cart tab then lists.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProductDetailJobTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void pickSkuAndAddToCartFromHome() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tap(root, "$19.99");   // the flash-sale card of the Floral Summer Dress
        Activity a = AppStart.next(root);
        assertTrue(a instanceof ProductDetailActivity);
        assertNotNull(AppStart.await(a, "Floral Summer Dress"));
        assertTrue(((TextView) a.findViewById(R.id.tvSalePrice)).getText().length() > 0);

        AppStart.tap(a, "Red");
        assertFalse("Red/M is sold out", AppStart.await(a, "M").isEnabled());
        assertFalse(a.findViewById(R.id.btnAddCart).isEnabled());
        AppStart.tap(a, "Blue");
        AppStart.tap(a, "M");
        assertNotNull(AppStart.await(a, "7 in stock"));
        AppStart.tap(a, "+");
        assertEquals("2", ((TextView) a.findViewById(R.id.tvQty)).getText().toString());

        AppStart.tap(a, a.getString(R.string.pdp_add_to_cart));
        TextView cartNum = a.findViewById(R.id.tvCartNum);
        for (int i = 0; i < 200 && !"2".contentEquals(cartNum.getText()); i++) {
            AppStart.idle(50);
        }
        assertEquals("2", cartNum.getText().toString());
        assertEquals(Collections.singletonMap("10001-Blue-M", 2), StubServer.cartLines());

        TextView tabCount = ((TabLayout) root.findViewById(R.id.root_tablayout)).getTabAt(3).getCustomView().findViewById(R.id.cart_num);
        assertEquals("the cart tab counts the added pieces", "2", tabCount.getText().toString());
        AppStart.tab(root, 3);
        assertNotNull("the cart tab lists the added product", AppStart.await(root, "Floral Summer Dress"));
    }
}
