/*
 * Builds a ProductTiledSkuLayout in a bare AppCompatActivity from a Gson-parsed SKU group, applies
 * TiledSkuListFlagFunction to it, sets it as the content view and drains the main looper so its
 * RecyclerView is laid out before rows are inspected. One test checks that a long size list folds
 * behind a button past two rows and unfolds on tap; the other checks that a value with its own
 * picture gets an image row and that taps reach the click listener and the value label.
 */
package com.zalleren.android.business.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalleren.android.R;
import com.zalleren.android.business.product.widget.ProductTiledSkuLayout;
import com.zalleren.android.business.product.widget.TiledSkuListFlagFunction;
import com.zalleren.android.entity.product.SkuBtnEnum;
import com.zalleren.android.entity.product.SkuInfoEntity;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The product page's tiled SKU grid: more values than two rows hold fold away behind its fold button. */
@RunWith(RobolectricTestRunner.class)
public class ProductTiledSkuLayoutTest {

    /**
     * A row can stay in the adapter yet be collapsed, so a value counts as shown only if it is
     * VISIBLE and has a height above zero.
     */
    private static boolean shown(View value) {
        return value.getVisibility() == View.VISIBLE && value.getHeight() > 0;
    }

    @Test
    public void valuesPastTwoRowsShowOnceTheFoldButtonIsTapped() {
        StringBuilder values = new StringBuilder();
        // Sizes 30 to 50 inclusive give 21 values at adapter positions 0 to 20; the test expects
        // the fold button at position 21, after them.
        for (int size = 30; size <= 50; size++) {
            values.append(size == 30 ? "" : ",").append("{\"sku_id\":\"2\",\"value_id\":\"").append(size)
                    .append("\",\"name\":\"").append(size).append("\"}");
        }
        SkuInfoEntity sizes = new Gson().fromJson("{\"sku_id\":\"2\",\"name\":\"Size\",\"values\":[" + values + "]}", SkuInfoEntity.class);
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProductTiledSkuLayout layout = new ProductTiledSkuLayout(a, new Pair<>(0, "2"), sizes);
        // The flag is applied before the layout is attached, so the first layout pass already uses
        // it.
        new TiledSkuListFlagFunction(layout, sizes.getValues(), 1).invoke(true);
        a.setContentView(layout);
        // Drains posted layout work; without it findViewByPosition could return null for rows not
        // yet laid out.
        ShadowLooper.idleMainLooper();
        RecyclerView grid = layout.findViewById(R.id.rvSku);
        View fold = grid.getLayoutManager().findViewByPosition(21);
        assertEquals(View.VISIBLE, fold.getVisibility());
        // Position 20 is the last size, 50, which lies beyond the first two rows.
        assertFalse("50 is folded away", shown(grid.getLayoutManager().findViewByPosition(20)));

        fold.performClick();
        ShadowLooper.idleMainLooper();
        // The fold state is kept on the SkuInfoEntity passed to the layout, so the entity itself
        // reads UNFOLD after the tap.
        assertEquals(SkuBtnEnum.UNFOLD, sizes.getBtnStatus());
        assertTrue(shown(grid.getLayoutManager().findViewByPosition(20)));
        assertNull("the unfolded grid has no fold button", grid.getLayoutManager().findViewByPosition(21));
    }

    @Test
    public void aValueWithItsOwnPictureIsTappedAsThatPicture() {
        // Only Teal has an sku_value_img, which is what should decide the holder type at positions
        // 0 and 1.
        SkuInfoEntity colours = new Gson().fromJson("{\"sku_id\":\"1\",\"name\":\"Color\",\"values\":["
                + "{\"sku_id\":\"1\",\"value_id\":\"11\",\"title\":\"Teal\",\"sku_value_img\":\"teal.png\"},"
                + "{\"sku_id\":\"1\",\"value_id\":\"12\",\"title\":\"Sand\"}]}", SkuInfoEntity.class);
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProductTiledSkuLayout layout = new ProductTiledSkuLayout(a, new Pair<>(0, "1"), colours);
        new TiledSkuListFlagFunction(layout, colours.getValues(), 1).invoke(false);
        List<String> told = new ArrayList<>();
        // Records each reported click as the value's title plus its chosen flag, so the order and
        // outcome of the clicks can be compared as one string.
        layout.setOnSkuClick((value, key, chosen, cover, custom, image) -> told.add(value.getTitle() + " " + chosen));
        a.setContentView(layout);
        ShadowLooper.idleMainLooper();
        RecyclerView grid = layout.findViewById(R.id.rvSku);
        assertTrue(grid.findViewHolderForAdapterPosition(0) instanceof ProductTiledSkuLayout.SkuImageViewHolder);
        assertTrue(grid.findViewHolderForAdapterPosition(1) instanceof ProductTiledSkuLayout.SkuInfoViewHolder);

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Teal", ((TextView) layout.findViewById(R.id.tvSkuValue)).getText().toString());
        assertTrue(grid.findViewHolderForAdapterPosition(0).itemView.isSelected());
        // The log below shows this click chose Sand, so the first checkboxSku found in the grid
        // belongs to Sand's info row and not to Teal's image row.
        grid.findViewById(R.id.checkboxSku).performClick();
        ShadowLooper.idleMainLooper();
        // Both taps are reported as choices, Teal first, and the label then follows the latest
        // one.
        assertEquals("[Teal true, Sand true]", told.toString());
        assertEquals("Sand", ((TextView) layout.findViewById(R.id.tvSkuValue)).getText().toString());
    }
}
