/*
 * A no-argument Kotlin function with no bound object. On invoke it calls one of thirty static
 * factory methods spread across the product listing, favourite, order, logistics and
 * return-or-exchange classes, and returns what that method produces, such as a view-model factory,
 * presenter, adapter, repository, data source, divider or layout manager. The mode given at
 * construction is its only input, so one instance always calls the same method. Its constructor
 * takes only an int, so, unlike the activity-bound dispatchers in this package, it needs no
 * activity or fragment reference.
 */
package com.zalleren.android.business.listing.main;

import com.zalleren.android.business.mine.FavouriteBActivity;
import com.zalleren.android.business.mine.MineFavouriteAdapter;
import com.zalleren.android.business.mine.MyFavouriteFragment;
import com.zalleren.android.business.order.ui.AddedSuccessfuActivity;
import com.zalleren.android.business.order.v2.AllOrderFragment;
import com.zalleren.android.business.order.v2.LogisticsActivity;
import com.zalleren.android.business.order.v2.OrderDetailActivityV2;
import com.zalleren.android.business.order.v2.OrderListActivityV2;
import com.zalleren.android.business.order.v2.adapter.OrderListAdapter;
import com.zalleren.android.business.order.v2.presenter.LogisticsPresenter;
import com.zalleren.android.business.order.v2.presenter.OrderPresenter;
import com.zalleren.android.business.order.v2.returnorexchange.ApologizeActivity;
import com.zalleren.android.business.order.v2.returnorexchange.ReturnOrExchangeApplyActivity;
import com.zalleren.android.business.order.v2.returnorexchange.ReturnOrExchangeListActivity;
import com.zalleren.android.business.order.v2.returnorexchange.ReturnRelatedInfoBaseActivity;
import com.zalleren.android.business.order.v2.returnorexchange.ReturnTicketNodeAdapter;

import kotlin.jvm.functions.Function0;

public final class StaticFunctionDispatcher implements Function0 {
    /**
     * The only state; it selects the factory method and never changes after construction.
     */
    public final int mode;

    public StaticFunctionDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Modes group by owning class: 0–2 the product list activity and view model, 3–7
        // FavouriteBActivity, MineFavouriteAdapter and MyFavouriteFragment, 8–9
        // AddedSuccessfuActivity, 10–22 the order and logistics classes and their presenters, and
        // 23–29 the return-or-exchange classes.
        switch (mode) {
            case 0:
                return ProductListActivityV2.createFavoriteViewModelFactory();
            case 1:
                return ProductListActivityV2.getCartViewModelFactory();
            case 2:
                return ProductListViewModelV2.createRecommendProductPresenter();
            case 3:
                // Modes 3 to 5 all come from FavouriteBActivity and give its view-model factory,
                // adapter and layout manager in turn.
                return FavouriteBActivity.createViewModelFactory();
            case 4:
                return FavouriteBActivity.createFavouriteAdapter();
            case 5:
                return FavouriteBActivity.createFavouriteLayoutManager();
            case 6:
                return MineFavouriteAdapter.createAdapter();
            case 7:
                return MyFavouriteFragment.createRecommendRequest();
            case 8:
                return AddedSuccessfuActivity.getPaymentViewModelFactory();
            case 9:
                return AddedSuccessfuActivity.getCartViewModelFactory();
            case 10:
                return AllOrderFragment.createViewModelFactory();
            case 11:
                return LogisticsActivity.createViewModelFactory();
            case 12:
                return LogisticsActivity.createPresenter();
            case 13:
                // OrderDetailActivityV2 alone owns four consecutive modes, 13 to 16: view-model
                // factory, presenter, adapter and data source.
                return OrderDetailActivityV2.createViewModelFactory();
            case 14:
                return OrderDetailActivityV2.createPresenter();
            case 15:
                return OrderDetailActivityV2.createAdapter();
            case 16:
                return OrderDetailActivityV2.createDataSource();
            case 17:
                return OrderListActivityV2.createViewModelFactory();
            case 18:
                return OrderListAdapter.createAdapter();
            case 19:
                return OrderListAdapter.createDivider();
            case 20:
                return LogisticsPresenter.createRepository();
            case 21:
                return OrderPresenter.createRepository();
            case 22:
                return OrderPresenter.createDataSource();
            case 23:
                return ApologizeActivity.createViewModelFactory();
            case 24:
                return ReturnOrExchangeApplyActivity.createViewModelFactory();
            case 25:
                return ReturnOrExchangeApplyActivity.createPresenter();
            case 26:
                return ReturnOrExchangeListActivity.createViewModelFactory();
            case 27:
                return ReturnRelatedInfoBaseActivity.getViewModelFactory();
            case 28:
                return ReturnTicketNodeAdapter.createAdapter();
            // Mode 29 and any value outside 0 to 28 call
            // ReturnTicketNodeAdapter.createLayoutManager, so a wrong mode returns a layout
            // manager instead of failing.
            default:
                return ReturnTicketNodeAdapter.createLayoutManager();
        }
    }
}
