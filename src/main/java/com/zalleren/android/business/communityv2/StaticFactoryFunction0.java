/*
 * Runs one of thirty no-argument static factories spread over the community, flash sale, gift,
 * home and listing screens. It picks the factory by the integer kind given at construction and
 * returns the result as a plain Object. An instance holds nothing but kind, and each invoke calls
 * the factory again rather than caching its result.
 */
package com.zalleren.android.business.communityv2;

import com.zalleren.android.business.flash.alias.FlashSaleActivity;
import com.zalleren.android.business.flash.alias.FlashSaleViewModel;
import com.zalleren.android.business.flash.alias.category.FlashProductViewModel;
import com.zalleren.android.business.gift.view.GiftItemLayout;
import com.zalleren.android.business.home.HomeFragment;
import com.zalleren.android.business.home.agglist.AggListActivity;
import com.zalleren.android.business.home.main.HomeMainTabFragment;
import com.zalleren.android.business.listing.CategoryMenuAdapter;
import com.zalleren.android.business.listing.DoubleProductListAdapter;
import com.zalleren.android.business.listing.FilterChildNodeAttrAdapter;
import com.zalleren.android.business.listing.ProductListActivity;
import com.zalleren.android.business.listing.ProductListFilterOptFragment;
import com.zalleren.android.business.listing.ProductListPresenter;
import com.zalleren.android.business.listing.ProductListSideFilterFragment;
import com.zalleren.android.business.listing.filter.FilterItemDetailLayout;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of several static factories, chosen by {@code kind}.
 */
public final class StaticFactoryFunction0 implements Function0 {
    /**
     * Values 0 to 28 map directly to a case below, and any other value goes to the default
     * factory.
     */
    public final int kind;

    public StaticFactoryFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each number is a fixed position, so renumbering an existing case changes what every use
        // of that number returns. For example, kind 14 returns
        // HomeFragment.createCartViewModelFactory(), while 29, 30 or -1 all reach the default.
        switch (this.kind) {
            // Cases 0 to 3 serve the community screens.
            case 0:
                return CommunityRecommendFragment.createRecommendModel();
            case 1:
                return CommunityTabFragment.createTabAdapter();
            case 2:
                return CommunityViewModel.createTabViewModel();
            case 3:
                return ViewAllProductsFragment.createViewModelFactory();
            // Cases 4 to 10 serve the flash sale screens and their product view model.
            case 4:
                return FlashSaleActivity.createSaleAdapter();
            case 5:
                return FlashSaleViewModel.createFactory();
            case 6:
                return FlashSaleViewModel.createCountDownModel();
            case 7:
                return FlashSaleViewModel.createProductListModule();
            case 8:
                return FlashSaleViewModel.createAdsCollectionModel();
            case 9:
                return FlashProductViewModel.createFactory();
            case 10:
                return FlashProductViewModel.createProductListModule();
            // Cases 11 and 12 build the gift layout's adapters.
            case 11:
                return GiftItemLayout.createItemAdapter();
            case 12:
                return GiftItemLayout.createGiftListAdapter();
            // Cases 13 to 18 serve the home screens.
            case 13:
                return HomeFragment.createPopupBannerService();
            case 14:
                return HomeFragment.createCartViewModelFactory();
            case 15:
                return HomeFragment.createAnimatorListener();
            case 16:
                return AggListActivity.createAggListAdapter();
            case 17:
                return AggListActivity.createViewModelFactory();
            case 18:
                return HomeMainTabFragment.createTabRequestModule();
            // Cases 19 to 28 serve product listing and its filters.
            case 19:
                return CategoryMenuAdapter.createMenuItems();
            case 20:
                return DoubleProductListAdapter.createInstance();
            case 21:
                return FilterChildNodeAttrAdapter.createInstance();
            case 22:
                return ProductListActivity.createViewModel();
            case 23:
                return ProductListActivity.createProductFilter();
            case 24:
                return ProductListActivity.createSortAdapter();
            case 25:
                return ProductListFilterOptFragment.createFilterOptAdapter();
            case 26:
                return ProductListPresenter.createPresenter();
            case 27:
                return ProductListSideFilterFragment.createSideFilterAdapter();
            case 28:
                return ProductListSideFilterFragment.createSideFilterModel();
            // Any number not matched above, 29 included, builds FilterItemDetailLayout's detail
            // adapter.
            default:
                return FilterItemDetailLayout.createDetailAdapter();
        }
    }
}
