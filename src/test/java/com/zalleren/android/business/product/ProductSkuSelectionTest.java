/*
 * Checks that ProductSkuSelection, built from a Gson-parsed product with two attribute groups,
 * greys out values that would make a sold-out combination, reports stock and request parameters
 * once every group has a value, and keeps quantity within both the order limit and that stock. It
 * also checks the title model's discount, that a custom SKU answer keeps its spans through an
 * Intent parcel, and that SkuCustomActivity returns typed text as pairs that parse as JSON. The
 * helpers find values by group position and name in selection.groups(), whose keys pair a position
 * with a group id.
 */
package com.zalleren.android.business.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcel;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;

import com.google.gson.Gson;
import com.zalleren.android.R;
import com.zalleren.android.business.product.detail.ProductSkuSelection;
import com.zalleren.android.business.product.services.ProductTitleInfoModel;
import com.zalleren.android.entity.product.ProductItemEntity;
import com.zalleren.android.entity.product.SkuInfoEntity;
import com.zalleren.android.entity.product.SkuCustomSelectInfo;
import com.zalleren.android.entity.product.SkuInfoValue;
import com.zalleren.android.model.Sku;
import com.zalleren.android.ui.activity.SkuCustomActivity;

import java.util.ArrayList;

import kotlin.Pair;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The SKU rules of the detail page: attribute choice to SKU, stock and quantity limits, discount. */
@RunWith(RobolectricTestRunner.class)
public class ProductSkuSelectionTest {
    // Colour 1 (Red 11, Blue 12) x Size 2 (S 21, M 22); Red/M sold out, Blue/M 7 left; order 1..5.
    private static final String ITEM = "{\"item_id\":1,\"currency\":\"USD\",\"sale_price\":24.0,\"original_price\":40.0,"
            + "\"display_text\":\"Dress\",\"sales_type\":\"stock\",\"qty_order_min\":1,\"qty_order_max\":5,"
            + "\"skus\":[{\"sku_id\":\"1\",\"name\":\"Color\",\"values\":[{\"sku_id\":\"1\",\"value_id\":\"11\",\"name\":\"Red\"},"
            + "{\"sku_id\":\"1\",\"value_id\":\"12\",\"name\":\"Blue\"}]},"
            + "{\"sku_id\":\"2\",\"name\":\"Size\",\"values\":[{\"sku_id\":\"2\",\"value_id\":\"21\",\"name\":\"S\"},"
            + "{\"sku_id\":\"2\",\"value_id\":\"22\",\"name\":\"M\"}]}],"
            + "\"stock_available_skus\":[[\"1_11|2_21\",5],[\"1_12|2_21\",3],[\"1_12|2_22\",7]]}";

    /**
     * JUnit makes a new instance for each test method, so every test starts from a fresh selection
     * with nothing chosen, even though the tests change it.
     */
    private final ProductSkuSelection selection =
            new ProductSkuSelection(new Gson().fromJson(ITEM, ProductItemEntity.class));

    /**
     * Returns the value object held in groups() itself, so getEnable() reflects whatever has been
     * selected so far; an unknown name fails the test with that name rather than returning null.
     */
    private SkuInfoValue value(int group, String name) {
        // Groups are matched by position (getFirst), not by sku_id, and the first value with a
        // matching name is returned.
        for (java.util.Map.Entry<Pair<Integer, String>, SkuInfoEntity> e : selection.groups().entrySet()) {
            if (e.getKey().getFirst() == group) {
                for (SkuInfoValue v : e.getValue().getValues()) if (name.equals(v.getName())) return v;
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Selects the named value under every key at that position; with one key per position this is
     * a single select call.
     */
    private void pick(int group, String name) {
        for (Pair<Integer, String> key : selection.groups().keySet()) {
            if (key.getFirst() == group) selection.select(key, value(group, name));
        }
    }

    @Test
    public void choosingAttributesSelectsTheSkuAndItsStock() {
        assertFalse(selection.isComplete());
        assertNull(selection.getChosenStock());
        // Red appears in the stock list only as 1_11|2_21 (Red/S, 5 left), so after Red is chosen
        // M must be disabled and S enabled.
        pick(0, "Red");
        assertFalse("Red/M has no stock", value(1, "M").getEnable());
        assertTrue(value(1, "S").getEnable());
        // Choosing Blue in group 0 is expected to replace Red, since the stock then reported is
        // Blue/M's 7.
        pick(0, "Blue");
        pick(1, "M");
        assertTrue(selection.isComplete());
        assertEquals(Integer.valueOf(7), selection.getChosenStock());
        // skusParam maps each group's sku_id to its chosen value_id: "1" to "12" (Blue) and "2" to
        // "22" (M).
        assertEquals("22", selection.skusParam().get("2"));
        assertEquals("12", selection.skusParam().get("1"));
    }

    /**
     * Position 0 is Size and position 1 is Colour here, while the unavailable entry still names
     * Red/M by group ids as 1_11|2_22. The test expects the combination to be found whatever order
     * the groups are listed in, for the distribute sales type that lists unavailable combinations
     * instead of stock.
     */
    @Test
    public void soldOutCombinationIsNotOfferedWhateverTheGroupOrder() {
        // Size 2 (S 21, M 22) listed before Colour 1 (Red 11, Blue 12); Red/M sold out.
        String item = "{\"item_id\":2,\"currency\":\"USD\",\"sale_price\":24.0,\"sales_type\":\"distribute\","
                + "\"skus\":[{\"sku_id\":\"2\",\"name\":\"Size\",\"values\":[{\"sku_id\":\"2\",\"value_id\":\"21\",\"name\":\"S\"},"
                + "{\"sku_id\":\"2\",\"value_id\":\"22\",\"name\":\"M\"}]},"
                + "{\"sku_id\":\"1\",\"name\":\"Color\",\"values\":[{\"sku_id\":\"1\",\"value_id\":\"11\",\"name\":\"Red\"},"
                + "{\"sku_id\":\"1\",\"value_id\":\"12\",\"name\":\"Blue\"}]}],"
                + "\"distribute_unavailable_skus\":[[\"1_11|2_22\"]]}";
        ProductSkuSelection sizeFirst = new ProductSkuSelection(new Gson().fromJson(item, ProductItemEntity.class));
        for (Pair<Integer, String> key : sizeFirst.groups().keySet()) {
            // Only the key at position 1 (Colour in this item) receives the Red selection.
            if (key.getFirst() != 1) continue;
            for (SkuInfoValue v : sizeFirst.groups().get(key).getValues()) if ("Red".equals(v.getName())) sizeFirst.select(key, v);
        }
        for (Pair<Integer, String> key : sizeFirst.groups().keySet()) {
            if (key.getFirst() != 0) continue;
            for (SkuInfoValue v : sizeFirst.groups().get(key).getValues()) {
                if ("M".equals(v.getName())) assertFalse("Red/M is sold out", v.getEnable());
                if ("S".equals(v.getName())) assertTrue(v.getEnable());
            }
        }
    }

    @Test
    public void quantityStaysWithinOrderLimitAndStock() {
        pick(0, "Blue");
        pick(1, "S");
        // Blue/S has 3 in stock against an order maximum of 5, so the limit is the smaller value,
        // 3.
        assertEquals(3, selection.maxQty());
        // Requests past either end are clamped rather than rejected: 10 ends at 3, and -10 ends at
        // 1, the qty_order_min.
        selection.changeQty(10);
        assertEquals(3, selection.getQty());
        selection.changeQty(-10);
        assertEquals(1, selection.getQty());
        pick(1, "S");
        pick(1, "M");
        // Blue/M has 7 in stock, but qty_order_max is 5, so 5 wins.
        assertEquals("order limit 5 below the stock of 7", 5, selection.maxQty());
        assertTrue(selection.getCanAddToCart());
    }

    @Test
    public void priceShowsTheDiscountOffTheOriginal() {
        // The discount is taken off the original price: (40 - 24) / 40 = 0.4, shown as 40.
        ProductTitleInfoModel title = ProductTitleInfoModel.map(new Gson().fromJson(ITEM, ProductItemEntity.class));
        assertEquals("Dress", title.getTitle());
        assertEquals(24.0, title.getSalePrice(), 0.001);
        assertEquals(40, title.getDiscountPercent());
    }

    /** A custom size's answer keeps its styled text (newSelectResult) through the result's Parcel. */
    @Test
    public void customSkuAnswerKeepsItsStyledText() {
        SkuCustomSelectInfo.CustomSpannableStringBuilder text = new SkuCustomSelectInfo.CustomSpannableStringBuilder();
        text.append("Bust 90 cm");
        // Colours only "Bust" (characters 0 to 4), so the span check below can look for exactly
        // one span in that range.
        text.setSpan(new ForegroundColorSpan(Color.RED), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SkuCustomSelectInfo info = new SkuCustomSelectInfo();
        info.setNewSelectResult(text);
        Parcel parcel = Parcel.obtain();
        new Intent().putExtra(AbsSkuBottomDialogFragment.EXTRA_CUSTOM_SKU_INFO, info).writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at its end; it must be rewound to 0, or
        // createFromParcel would read from past the data.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // customSkuOf reads the SkuCustomSelectInfo back out of the result Intent, the same path a
        // real activity result takes.
        SkuCustomSelectInfo back = AbsSkuBottomDialogFragment.customSkuOf(new ActivityResult(Activity.RESULT_OK, received));
        assertEquals("Bust 90 cm", back.getNewSelectResult().toString());
        assertEquals(1, back.getNewSelectResult().getSpans(0, 4, ForegroundColorSpan.class).length);
    }

    /** Text typed on the custom SKU screen with quotes, commas and colons comes back as well-formed "key":"value" pairs. */
    @Test
    public void typedCustomValueComesBackEscaped() throws Exception {
        // SkuCustomActivity reads its rows and prior answer from these static fields, so they must
        // be set before the activity is built; one text row keyed cus_name is enough.
        Sku sku = new Sku();
        sku.mode = "text";
        sku.child = new ArrayList<>();
        Sku.CustomSku row = new Sku.CustomSku();
        row.title = "Name";
        row.mode_key = "cus_name";
        sku.child.add(row);
        SkuCustomActivity.CustomeSku = sku;
        SkuCustomActivity.mCustomString = "";
        // setup() runs create, start and resume, so the rows exist before the input is filled.
        SkuCustomActivity activity = Robolectric.buildActivity(SkuCustomActivity.class).setup().get();
        ViewGroup rows = activity.findViewById(R.id.sku_list);
        ((EditText) rows.getChildAt(0).findViewById(R.id.input)).setText("Ann \"A\", 5:30");
        ViewGroup screen = (ViewGroup) rows.getParent(); // its own confirm: the rows' layout holds a title_right too
        // Only the screen's direct children are scanned, because a tree-wide id search could
        // return the title_right nested inside the rows' layout first.
        for (int i = 0; i < screen.getChildCount(); i++) if (screen.getChildAt(i).getId() == R.id.title_right) screen.getChildAt(i).performClick();
        // The extra holds bare "key":"value" pairs; wrapping them in braces and parsing them as
        // JSON fails unless the quote, comma and colon in the input were escaped, and the value
        // must come back unchanged.
        String pairs = Shadows.shadowOf(activity).getResultIntent().getStringExtra("custom_sku");
        assertEquals("Ann \"A\", 5:30", new JSONObject("{" + pairs + "}").getString("cus_name"));
    }
}
