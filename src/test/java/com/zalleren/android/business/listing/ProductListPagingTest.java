package com.zalleren.android.business.listing;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalleren.android.R;
import com.zalleren.android.business.listing.common.ProductListParams;
import com.zalleren.android.business.listing.common.ProductStyleManager;
import com.zalleren.android.business.listing.main.ProductListPageConfig;
import com.zalleren.android.business.listing.main.ProductListRvAdapter;
import com.zalleren.android.business.listing.main.ProductListViewModelV2;
import com.zalleren.android.business.listing.main.model.ProductViewInfoModel;
import com.zalleren.android.business.productitem.ProductItemEntity;
import com.zalleren.android.entity.home.AggEntity;
import com.zalleren.android.entity.listing.RelatedSearchRespV2;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.RootActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/** The product list's paging: each page follows the last; once the total is shown no page more is asked and an empty page ends it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProductListPagingTest {

    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    @Test
    public void pagesFollowUntilTheTotalIsShown() throws Exception {
        AppStart.launch();
        ProductListParams params = new ProductListParams();
        params.setCid("1011"); // the dresses: two products
        params.setFromType("category_type");
        ProductListViewModelV2 vm = new ProductListViewModelV2(params, new ProductListPageConfig());
        vm.getSearchReq().setPageSize(1);
        List<String> pages = new ArrayList<>();
        vm.getResultListResource().observeForever(rows -> {
            StringBuilder page = new StringBuilder();
            rows.forEach(r -> page.append(((ProductViewInfoModel) r).getInfo().getProductId()));
            pages.add(page.toString());
        });
        for (int i = 0; i < 3; i++) {
            vm.fetchNetData(i == 0);
            for (int t = 0; t < 40 && pages.size() <= i && pages.size() < 2; t++) AppStart.idle(100);
        }
        AppStart.idle(500);
        assertEquals(List.of("10001", "10002", ""), pages); // most sold first; the third asks nothing: an empty page ends the paging
    }

    /** The list asked for again while it shows (a new intent, a product a page): each next page is added once. */
    @Test
    public void aNewIntentAddsEachPageOnce() throws Exception {
        RootActivity root = AppStart.launch();
        Activity list = ProductListFilterSortTest.openDresses(root);
        Intent again = new Intent(list.getIntent()).putExtra("pageSize", 1);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(list, again);
        ProductListRvAdapter adapter = (ProductListRvAdapter) ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter();
        for (int t = 0; t < 40 && !ids(adapter).equals(List.of("10001")); t++) AppStart.idle(100);
        new ViewModelProvider((ViewModelStoreOwner) list).get(ProductListViewModelV2.class).fetchNetData(false);
        AppStart.idle(1500);
        assertEquals(List.of("10001", "10002"), ids(adapter));
    }

    /** Pages loaded in list style, each with an aggregate card first: back in the grid, each card is at its place. */
    @Test
    public void listStyleKeepsEachPagesAggregateCard() throws Exception {
        ProductStyleManager.INSTANCE.restoreStyle(ProductStyleManager.StyleEnum.LIST); // the style the user chose last
        RootActivity root = AppStart.launch();
        Activity list = ProductListFilterSortTest.openDresses(root);
        ProductListRvAdapter adapter = (ProductListRvAdapter) ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter();
        ProductListViewModelV2 vm = new ViewModelProvider((ViewModelStoreOwner) list).get(ProductListViewModelV2.class);
        vm.fetchNetData(false); // both dresses shown: the paging has ended, what comes next is added
        MultiItemEntity dress = adapter.getData().get(0);
        AggEntity first = new AggEntity(), second = new AggEntity();
        first.setDtype("IMAGE");
        second.setDtype("IMAGE");
        vm.getResultListResource().setValue(new ArrayList<>(List.of(first, dress)));
        vm.getResultListResource().setValue(new ArrayList<>(List.of(second, dress)));
        list.findViewById(R.id.ivChangeViewType).performClick(); // the grid
        AppStart.idle(200);
        assertEquals(List.of(2, 4), List.of(adapter.getData().indexOf(first), adapter.getData().indexOf(second)));
        ProductStyleManager.INSTANCE.restoreStyle(ProductStyleManager.StyleEnum.LIST);
    }

    /** Related words put at an odd place of a page share their grid row with the product before them only. */
    @Test
    public void relatedWordsEndTheirGridRow() {
        DoubleProductListAdapter adapter = new DoubleProductListAdapter();
        adapter.setRelatedWordConfig(new RelatedSearchRespV2(List.of("linen dress", "maxi dress"),
                new RelatedSearchRespV2.RelatedKeyWordsConfig(1, 0, 2, 1, 0, 0, 0), null)); // the words go second
        ArrayList<ProductItemEntity> page = new ArrayList<>();
        for (String id : List.of("10001", "10002", "10003")) {
            ProductItemEntity product = new ProductItemEntity();
            product.setProductId(id);
            page.add(product);
        }
        adapter.addProductData(page);
        assertEquals("10002", adapter.getDoubleData().get(1).getItem1().getProductId());
    }

    private static List<String> ids(ProductListRvAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (MultiItemEntity row : adapter.getData()) {
            if (row instanceof ProductViewInfoModel) ids.add(((ProductViewInfoModel) row).getInfo().getProductId());
        }
        return ids;
    }
}
