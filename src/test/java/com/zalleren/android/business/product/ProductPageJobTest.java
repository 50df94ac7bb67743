package com.zalleren.android.business.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.R;
import com.zalleren.android.business.product.beans.VipRuleBean;
import com.zalleren.android.business.product.services.ProductDetailViewModel;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.RootActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Jobs 7 and 8 on the product page that community posts and lists open (ProductActivity): its
 * modules come from the item answer and its SKU sheets' answers, as on the detail page. A class of
 * its own, so its tests run in a JVM that no earlier product-detail test has left work running in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProductPageJobTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static ProductActivity openProductActivity(String productId, String name) throws Exception {
        RootActivity root = AppStart.launch();
        ProductActivity.openActivity(root, productId);
        ProductActivity a = (ProductActivity) AppStart.next(root);
        assertNotNull(AppStart.await(a, name));
        return a;
    }

    /** The product page (opened from community posts and lists) follows its SKU sheets' answers as the detail page does. */
    @Test
    public void productPageFollowsTheSheetAnswers() throws Exception {
        ProductActivity a = openProductActivity("10001", "Floral Summer Dress");
        RecyclerView modules = a.findViewById(R.id.recyclerView);
        assertTrue(modules.getAdapter() instanceof com.zalleren.android.business.product.adapter.ProductAdapter);
        AppStart.tap(a, a.getString(R.string.pdp_tab_recommend));  // a recommended product's quick add: its own sheet
        a.findViewById(R.id.ivAddToCart).performClick();
        ProductDetailJobTest.tapInSheet("L");
        ProductDetailJobTest.tapInSheet(a.getString(R.string.ADDTOCART));
        for (int i = 0; i < 200 && !StubServer.cartLines().containsKey("10002-L"); i++) {
            AppStart.idle(50);
        }
        assertEquals(Integer.valueOf(1), StubServer.cartLines().get("10002-L"));
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        ProductDetailViewModel model = a.getViewModel();
        VipRuleBean rule = new VipRuleBean();
        model.getVipRuleResource().setValue(rule);
        model.getSkuCoverUrl().setValue("");
        AppStart.idle(50);
        assertSame(rule, a.getVipRule());
        // the last module's lamp: its sheet shows its own price, not the one the dress's sheet was answered
        for (int i = 0; i < 4; i++) { modules.scrollBy(0, 1500); AppStart.idle(500); }
        View mug = AppStart.await(a, "Ceramic Coffee Mug");
        while (!(mug.getParent() instanceof RecyclerView)) mug = (View) mug.getParent();
        RecyclerView recommended = (RecyclerView) mug.getParent();   // the module's own list: the lamp comes after the mug
        int next = recommended.getChildAdapterPosition(mug) + 1;
        recommended.scrollToPosition(next);
        AppStart.texts(a);
        View lamp = recommended.findViewHolderForAdapterPosition(next).itemView;
        assertEquals("LED Desk Lamp", ((TextView) lamp.findViewById(R.id.tvProductTitle)).getText().toString());
        lamp.findViewById(R.id.ivFastToCartV2).performClick();
        TextView price = null;
        for (int i = 0; i < 100 && price == null; i++) {
            AppStart.idle(50);
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.tvSkuSalePrice) != null) price = d.findViewById(R.id.tvSkuSalePrice);
        }
        AppStart.idle(500);
        assertEquals("$19.99", price.getText().toString());
        TextView shipping = price.getRootView().findViewById(R.id.tvShippingTime);   // and its own shipping time, not the linen dress's L answer
        assertEquals("Shipping time: 7-15 Business days", shipping.getText().toString());
    }

    /** The item answer's comparison table and topic are the page's modules; a banner picture opens the pictures. */
    @Test
    public void productPageShowsTheAnswersModules() throws Exception {
        ProductActivity a = openProductActivity("10002", "Linen Maxi Dress");
        String cell = null, link = null;
        for (com.zalleren.android.business.product.services.ProductMultiModel m : a.getMAdapter().getData()) {
            if (m instanceof com.zalleren.android.business.product.services.ProductBeyondCompareModel) {
                cell = ((com.zalleren.android.business.product.services.ProductBeyondCompareModel) m).getCellList().get(1).get(1).getContent();
            }
            if (m instanceof com.zalleren.android.business.product.services.ProductTopicModel) {
                link = ((com.zalleren.android.business.product.services.ProductTopicModel) m).getLink();
            }
        }
        assertEquals("Pure linen", cell);
        assertEquals("litb://category/1011", link);
        com.telnedor.litbcore.widget.banner.EzBannerView banner = a.findViewById(R.id.productBanner);
        banner.getViewPager().getChildAt(0).performClick();
        assertTrue(AppStart.next(a) instanceof com.zalleren.android.business.product.quick.preview.ProductPicturePreviewActivity);
    }
}
