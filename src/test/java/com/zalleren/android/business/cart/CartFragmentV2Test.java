package com.zalleren.android.business.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;


import com.zalleren.android.R;
import com.zalleren.android.business.login.AccountJobTest;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.RootActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * From the app's start: the cart tab lists the stand-in's cart with its total, a sold-out line
 * apart and uncounted, and products recommended with it; "+" and edit
 * mode's delete go to the cart store and the tab shows the cart it answers, re-priced, then empty.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CartFragmentV2Test {

    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    /** Calls a JSON-RPC method of the stand-in as the app's servers would receive it. */
    public static String rpc(String method, String params) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppStart.ports().httpUrl() + StubServer.RPC_PATH).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\",\"params\":" + params + "}")
                .getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void cartTabListsChangesAndRemovesLines() throws Exception {
        RootActivity root = AppStart.launch();
        rpc("vela.shoppingcart.add", "{\"item_id\":10001,\"skus\":\"Blue/M\",\"qty\":2}");
        // The Oxford Shirt's last XL sells elsewhere once it is in the cart: shown as sold out, not counted.
        rpc("vela.shoppingcart.add", "{\"item_id\":10005,\"skus\":\"XL\",\"qty\":1}");
        AppStart.tab(root, 3);
        assertNotNull(AppStart.texts(root).toString(), AppStart.await(root, "Cart (2)"));
        assertNotNull(AppStart.await(root, "Out of stock"));
        // The products recommended with the cart follow its rows (CartRecommendResp into the recommend adapter).
        RecyclerView rows = root.findViewById(R.id.rvCart);
        assertTrue(((ConcatAdapter) rows.getAdapter()).getAdapters().get(1).getItemCount() > 0);
        // each a product card with its picture and price (RecommendViewHolder binds them)
        com.zalleren.android.entity.home.HomeProductEntity first = ((com.zalleren.android.business.recommend.RecommendAdapter) ((ConcatAdapter) rows.getAdapter()).getAdapters().get(1)).getDataList().get(0);
        assertTrue(first.getSalePriceDesc().startsWith("$") && first.getMainImageInfo().getImgUrl() != null);
        TextView total = root.findViewById(R.id.tvTotal);
        double before = amount(total);
        assertTrue(before > 0);

        AppStart.tap(root, "+");
        assertNotNull(AppStart.await(root, "Cart (3)"));
        assertTrue(amount(total) > before);

        // The cart's coupon entry: a coupon the shop offers is picked and named on the cart for checkout.
        AppStart.tap(root, root.getString(R.string.Check_Coupons));
        Dialog coupons = ShadowDialog.getLatestDialog();
        ListView list = (ListView) find(coupons.getWindow().getDecorView(), ListView.class, null);
        java.util.ArrayList<View> dated = new java.util.ArrayList<>(); // the coupon's validity, from and to
        list.getAdapter().getView(0, null, list).findViewsWithText(dated, java.time.Year.now() + " - ", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(!dated.isEmpty());
        list.performItemClick(list, 0, 0);
        find(coupons.getWindow().getDecorView(), Button.class, root.getString(R.string.cart_coupon_apply)).performClick();
        assertNotNull(AppStart.texts(root).toString(), AppStart.await(root, root.getString(R.string.cart_coupon_code, "WELCOME10")));

        // Edit mode's delete asks first (the cart's CommonDialog) and the checked lines leave the cart.
        AppStart.tap(root, root.getString(R.string.cart_edit));
        AppStart.tap(root, root.getString(R.string.delete));
        AccountJobTest.tapInDialog(root.getString(R.string.remove));
        assertNotNull(AppStart.await(root, root.getString(R.string.cart_empty)));
        assertEquals(root.getString(R.string.cart_title), ((TextView) root.findViewById(R.id.tvCartTitle)).getText().toString());

        // A recommended card's Cart (the adapter's listener, the cart) opens its quick add-to-cart sheet; the add is in the cart.
        com.zalleren.android.business.recommend.RecommendAdapter recommended = (com.zalleren.android.business.recommend.RecommendAdapter) ((ConcatAdapter) rows.getAdapter()).getAdapters().get(1);
        int lamp = 0;
        while (!"10010".equals(recommended.getDataList().get(lamp).getProductId())) lamp++;
        recommended.getListener().onClickAdd(lamp);
        for (int i = 0; i < 100 && AccountJobTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add to cart") == null; i++) AppStart.idle(50);
        AccountJobTest.tapInDialog("Add to cart");
        assertNotNull(AppStart.texts(root).toString(), AppStart.await(root, "Cart (1)"));
        // the cart emptied in edit mode left it: the added line is priced for checkout
        assertEquals(View.VISIBLE, root.findViewById(R.id.btnCheckout).getVisibility());
        // A recommended card's tap opens that product's page, its name and price on it.
        View card = AppStart.first(rows, com.zalleren.android.business.productitem.ProductItemView.class);
        String price = ((TextView) card.findViewById(R.id.tvProductItemPrice)).getText().toString().replace("$", "USD ");
        String name = ((TextView) card.findViewById(R.id.tvProductItemName)).getText().toString();
        card.performClick();
        android.app.Activity page = AppStart.next(root);
        assertNotNull(AppStart.await(page, name));
        assertNotNull(AppStart.texts(page).toString(), AppStart.await(page, price));
    }

    private static View find(View v, Class<?> type, String text) {
        if (type.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The amount of the bottom total's last line (the cart total). */
    private static double amount(TextView total) {
        String[] lines = total.getText().toString().split("\n");
        return Double.parseDouble(lines[lines.length - 1].replaceAll("[^0-9.]", ""));
    }
}
