package com.zalleren.android.business.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.viewmodel.InjectorUtil;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.telnedor.litbcore.http.Resource;

import com.zalleren.android.ui.activity.SwipeBackBaseActivity;
import com.zalleren.android.util.LocalFavorites;
import com.zalleren.android.business.home.HomeDispatchFunction;
import com.zalleren.android.business.listing.main.StaticFunctionDispatcher;
import com.zalleren.android.business.product.services.ProductDetailViewModel;

/**
 * The wish list: the signed-in user's favorites, page by page, with removal. MyFavouriteFragment
 * fills it; a heart's upload goes through the product view model.
 */
public class FavouriteBActivity extends SwipeBackBaseActivity {

    /** Uploads a heart's change (add or remove) for the wish list's products. */
    ProductDetailViewModel favouriteModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        favouriteModel = new ViewModelProvider(this, (ViewModelProvider.Factory) new StaticFunctionDispatcher(3).invoke())
                .get(ProductDetailViewModel.class);
        favouriteModel.getProductFavoriteResource().observe(this, resource -> new HomeDispatchFunction(20).invoke(resource));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new MyFavouriteFragment())
                    .commit();
        }
    }

    /** The wish list's favourite uploads go through the product view model (ProductDetailViewModel). */
    public static ViewModelProvider.Factory createViewModelFactory() {
        return InjectorUtil.getProductDetailViewModelFactory();
    }

    public static MineFavouriteAdapter createFavouriteAdapter() {
        return MineFavouriteAdapter.createAdapter();
    }

    /** The wish list's products, two to a row. */
    public static Function1<Context, RecyclerView.LayoutManager> createFavouriteLayoutManager() {
        return context -> new GridLayoutManager(context, 2);
    }

    /** The wish list's count slot before the list reports one: the title shows no count. */
    public static Unit onCountChanged(Integer count) {
        return Unit.INSTANCE;
    }

    /** A favourite upload's result: the list already shows the change. */
    public static Unit onFavouriteResource(Resource<?> resource) {
        return Unit.INSTANCE;
    }

    /** The removal of product [pid] from the wish list confirmed: it leaves the favourites. */
    public static void onRemoveConfirmed(FavouriteBActivity activity, String pid, View view) {
        new MineRouteFunction2(activity, 0).invoke(pid, false);
    }

    /**
     * A heart toggled on a product of the wish list: it is queued to be added to or removed from
     * the account's favourites at the next upload, and a removal leaves the local list at once.
     */
    public static Unit handleFavClick(FavouriteBActivity activity, String pid, boolean favourite) {
        if (favourite) {
            LocalFavorites.getInstance().tmpAdd(pid);
        } else {
            LocalFavorites.getInstance().tmpRemove(pid);
            LocalFavorites.getInstance().remove(pid);
        }
        return Unit.INSTANCE;
    }
}
