package com.zalleren.android.business.mine;

import android.content.Intent;
import android.view.View;

import com.zalleren.android.api.LitbError;
import com.zalleren.android.business.listing.main.NewSourceProductListApi;
import com.zalleren.android.business.product.v1.SkuContentActivity;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.ui.fragment.MyFavoritesFragment;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.LocalFavorites;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The wish list screen with its handlers (adapter, login, favourite toggles, quick add to cart,
 * recommendations) for the dispatchers in this package; list and removal are MyFavoritesFragment's.
 */
public class MyFavouriteFragment extends MyFavoritesFragment {

    /** The products last recommended for this wish list; cleared when loading them fails. */
    public final ArrayList<ProductInfo> recommendItems = new ArrayList<>();

    /** The recommendation requests (CRM recommendations) shown under the wish list. */
    public static NewSourceProductListApi createRecommendRequest() {
        return new NewSourceProductListApi();
    }

    public static Object createAdapter(MyFavouriteFragment fragment) {
        fragment.initAdapter();
        return fragment.adapter;
    }

    public static Unit loginFromFavourite(MyFavouriteFragment fragment) {
        AppUtil.jumpLogin(fragment.getActivity());
        return Unit.INSTANCE;
    }

    public static Unit reportCartAddClick(MyFavouriteFragment fragment, String pid) {
        JupiterLogUtil.getInstance().sendMsgJupiterLog("sku/%s?page=%s", pid, fragment.screenName(), null);
        return Unit.INSTANCE;
    }

    public static Unit onRecommendLoaded(MyFavouriteFragment fragment, List list) {
        fragment.recommendItems.clear();
        for (Object o : list) {
            if (o instanceof ProductInfo) {
                fragment.recommendItems.add((ProductInfo) o);
            }
        }
        return Unit.INSTANCE;
    }

    public static Unit loadRecommendFailure(MyFavouriteFragment fragment, LitbError error) {
        fragment.recommendItems.clear();
        return Unit.INSTANCE;
    }

    /** Keeps the local favourites and the shown list in step with a heart toggled on a row. */
    public static Unit onFavoriteChanged(MyFavouriteFragment fragment, boolean favourite, String pid, ProductInfo info) {
        if (favourite) {
            LocalFavorites.getInstance().add(pid, info);
            if (info != null && !fragment.items.contains(info)) {
                fragment.items.add(info);
            }
        } else {
            LocalFavorites.getInstance().remove(pid);
            for (int i = fragment.items.size() - 1; i >= 0; i--) {
                if (pid != null && pid.equals(fragment.items.get(i).item_id)) {
                    fragment.items.remove(i);
                }
            }
        }
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    /** The removal of product [pid] from the wish list confirmed: it leaves the favourites and the list. */
    public static void onRemoveConfirmed(MyFavouriteFragment fragment, String pid, View view) {
        new MineRouteFunction2(fragment, 1).invoke(pid, false);
    }

    /** A heart toggled on a wish-list product known by id only: its row, if shown, is used. */
    public static Unit handleFavClick(MyFavouriteFragment fragment, String pid, boolean favourite) {
        ProductInfo info = LocalFavorites.getInstance().get(pid);
        for (ProductInfo item : fragment.items) {
            if (pid != null && pid.equals(item.item_id)) info = item;
        }
        return (Unit) new FavouriteFragmentFunction3(fragment, 0).invoke(favourite, pid, info);
    }

    public static Unit onFavFastAddToCart(MyFavouriteFragment fragment, String pid, View view, String name) {
        return openSkuSelection(fragment, pid, name, "Favorite");
    }

    public static Unit onRecommendFastAddToCart(MyFavouriteFragment fragment, String pid, View view, String name) {
        return openSkuSelection(fragment, pid, name, "Recommend");
    }

    /** Opens the SKU screen with the go-to-cart selection, as the list's cart icon does. */
    private static Unit openSkuSelection(MyFavouriteFragment fragment, String pid, String name, String section) {
        if (pid == null || pid.isEmpty() || fragment.getActivity() == null) {
            return Unit.INSTANCE;
        }
        Intent intent = new Intent(fragment.getActivity(), SkuContentActivity.class);
        intent.putExtra("extra_show_go_to_cart_selection_dialog", true);
        intent.putExtra("productId", pid);
        intent.putExtra("from_page_name", fragment.screenName());
        SkuContentActivity.setTrackSection(section);
        fragment.getActivity().startActivity(intent);
        new FavouriteFragmentFunction1(fragment, 0).invoke(pid);
        return Unit.INSTANCE;
    }

    /** The recommended products under the favourites: a two-column grid with gutters. */
    public static com.zalleren.android.ui.view.WaterfallItemSpacing createSpacing(Integer viewType) {
        return new com.zalleren.android.ui.view.WaterfallItemSpacing(com.telnedor.litbcore.utils.DimensionsExKt.getDp(12), com.telnedor.litbcore.utils.DimensionsExKt.getDp(4.5), 0, com.telnedor.litbcore.utils.DimensionsExKt.getDp(9));
    }

    /** Whether a loaded resource succeeded. */
    public static Boolean handleResourceStatus(com.telnedor.litbcore.http.Resource resource) {
        return resource.getStatus() == com.telnedor.litbcore.http.Status.SUCCESS;
    }
}
