package com.zalleren.android.business.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.R;
import com.zalleren.android.business.listing.main.StaticFunctionDispatcher;
import com.zalleren.android.business.productitem.ProductItemEntity;
import com.zalleren.android.entity.listing.SearchReq;
import com.zalleren.android.entity.listing.SearchResp;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.ItemImg;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.favorite.FavoritesGetRequest;
import com.zalleren.android.ui.fragment.BaseFragment;
import com.zalleren.android.ui.fragment.BaseWaterFallFragment;
import com.zalleren.android.ui.view.AlertDialog;

import com.zalleren.android.api.LitbError;
import com.zalleren.android.business.listing.main.NewSourceProductListApi;
import com.zalleren.android.business.product.v1.SkuContentActivity;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.LocalFavorites;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The wish list: the signed-in user's favourites as cards two a row (a card's strip offers add to
 * cart and removal), then products recommended for the list under their title row.
 */
public class MyFavouriteFragment extends BaseFragment implements RequestResultListener {

    /** The products last recommended for this wish list; cleared when loading them fails. */
    public final ArrayList<ProductInfo> recommendItems = new ArrayList<>();
    /** The favourites loaded so far. */
    public final ArrayList<ProductInfo> items = new ArrayList<>();
    public MineFavouriteAdapter adapter;
    @SuppressWarnings("unchecked")
    private final Lazy<MineFavouriteAdapter> favouriteAdapter = LazyKt.lazy(new FavouriteFragmentFunction0(this, 0));
    private final MineFavouriteAdapter recommendAdapter = (MineFavouriteAdapter) new StaticFunctionDispatcher(4).invoke();
    private final RecyclerView.Adapter<MineRecommendTitleViewHolder> recommendTitle = new RecyclerView.Adapter<MineRecommendTitleViewHolder>() {
        @NonNull
        @Override
        public MineRecommendTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MineRecommendTitleViewHolder holder = new MineRecommendTitleViewHolder(parent);
            ((android.widget.TextView) holder.itemView.findViewById(R.id.tvRecommendTitle)).setText(R.string.Recommendations);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull MineRecommendTitleViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return recommendItems.isEmpty() ? 0 : 1;
        }
    };
    private View emptyView;
    private int pageIndex = 1;
    /** Null until another screen covers the list; then whether the user was signed in. */
    private Boolean signedInWhenCovered;

    @Override
    public String screenName() {
        return "favorites";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_favourite, container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.tvFavouriteEmpty);
        RecyclerView list = view.findViewById(R.id.rvFavourite);
        Function1<android.content.Context, RecyclerView.LayoutManager> layoutManager =
                (Function1<android.content.Context, RecyclerView.LayoutManager>) new StaticFunctionDispatcher(5).invoke();
        list.setLayoutManager(layoutManager.invoke(view.getContext()));
        list.setAdapter(new ConcatAdapter(favouriteAdapter.getValue(), recommendTitle, recommendAdapter));
        if (layoutManager.invoke(view.getContext()) instanceof androidx.recyclerview.widget.GridLayoutManager) {
            ((androidx.recyclerview.widget.GridLayoutManager) list.getLayoutManager()).setSpanSizeLookup(new androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == items.size() && !recommendItems.isEmpty() ? 2 : 1; // the title row spans the grid
                }
            });
        }
        loadPage();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        signedInWhenCovered = AppUtil.isLogin(getActivity());
    }

    /**
     * Back on the list: a guest who backed out of the sign-in it opened leaves with it; a list shown
     * signed in loads anew, as the product's page opened from it may have changed the favourites.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (signedInWhenCovered == null) return;
        if (!AppUtil.isLogin(getActivity())) {
            requireActivity().finish();
        } else if (signedInWhenCovered) {
            pageIndex = 1;
            loadPage();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /** A guest sent to sign-in from this page signed in: the page loads the account's list. */
    @Subscribe
    public void onLoginEvent(BusEvent event) {
        if ("busevent_login_success".equals(event.getEventContent())) loadPage();
    }

    /** Signed in, the next page of the account's favourites; signed out, sign-in. */
    private void loadPage() {
        if (!AppUtil.isLogin(getActivity())) {
            new FavouriteFragmentFunction0(this, 1).invoke();
            return;
        }
        new FavoritesGetRequest(this).get(pageIndex, 20, BaseWaterFallFragment.joinedFields, true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(RequestType requestType, Object result) {
        if (!isAdded() || !(result instanceof NarrowSearchResult)) {
            return;
        }
        NarrowSearchResult page = (NarrowSearchResult) result;
        if (pageIndex == 1) {
            items.clear();
        }
        items.addAll(page.productItems);
        showItems();
        if (page.hasNext && !page.productItems.isEmpty()) {
            pageIndex++;
            loadPage();
        } else {
            SearchReq req = new SearchReq();
            req.setKeyword("favorite");
            createRecommendRequest().getProductList(req, getViewLifecycleOwner(),
                    (Function1<SearchResp, Unit>) resp -> (Unit) new FavouriteFragmentFunction1(this, 1).invoke(resp.getProductDtoList()),
                    new FavouriteFragmentFunction1(this, 2));
        }
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        showItems();
    }

    /** The list shows the favourites (or its empty line) and the recommendations. */
    private void showItems() {
        MineFavouriteAdapter favourites = favouriteAdapter.getValue();
        favourites.getItems().clear();
        favourites.getItems().addAll(items);
        favourites.notifyDataSetChanged();
        recommendAdapter.getItems().clear();
        recommendAdapter.getItems().addAll(recommendItems);
        recommendTitle.notifyDataSetChanged();
        recommendAdapter.notifyDataSetChanged();
        if (emptyView != null) {
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** The recommendation requests (CRM recommendations) shown under the wish list. */
    public static NewSourceProductListApi createRecommendRequest() {
        return new NewSourceProductListApi();
    }

    /** The favourites' cards: a card's delete asks before the product leaves the list, its add to cart opens the SKU sheet. */
    @SuppressWarnings("unchecked")
    public static Object createAdapter(MyFavouriteFragment fragment) {
        MineFavouriteAdapter adapter = (MineFavouriteAdapter) new StaticFunctionDispatcher(6).invoke();
        adapter.setOnMore(pid -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            builder.setDialogMessage(fragment.getString(R.string.delete_confirm));
            builder.setPositiveBut(fragment.getString(R.string.Delete), new MineSwitchClickListener(fragment, pid, 3));
            builder.setNegativeBut(fragment.getString(R.string.Cancel), null);
            builder.create().show();
            return Unit.INSTANCE;
        });
        adapter.setOnRemove(info -> adapter.getOnMore().invoke(info.item_id));
        adapter.setOnAddCart(pid -> new FavouriteFragmentFunction3(fragment, 1).invoke(pid, null, null));
        fragment.adapter = adapter;
        return adapter;
    }

    public static Unit loginFromFavourite(MyFavouriteFragment fragment) {
        AppUtil.jumpLogin(fragment.getActivity());
        return Unit.INSTANCE;
    }

    public static Unit reportCartAddClick(MyFavouriteFragment fragment, String pid) {
        JupiterLogUtil.getInstance().sendMsgJupiterLog("sku/%s?page=%s", pid, fragment.screenName(), null);
        return Unit.INSTANCE;
    }

    /** The recommended products (list entities) shown as cards under the favourites. */
    public static Unit onRecommendLoaded(MyFavouriteFragment fragment, List list) {
        fragment.recommendItems.clear();
        for (Object o : list) {
            if (o instanceof ProductInfo) {
                fragment.recommendItems.add((ProductInfo) o);
            } else if (o instanceof ProductItemEntity) {
                ProductItemEntity entity = (ProductItemEntity) o;
                ProductInfo info = new ProductInfo();
                info.item_id = entity.getProductId();
                info.item_name = entity.getTitle() != null && entity.getTitle().getTextInfo() != null ? entity.getTitle().getTextInfo().getContent() : null;
                info.sale_price = entity.getSalePrice() != null ? entity.getSalePrice() : 0.0;
                ItemImg img = new ItemImg();
                img.img_url = entity.getMainImageInfo() != null ? entity.getMainImageInfo().getImgUrl() : null;
                info.item_imgs_small = new ArrayList<>(java.util.Collections.singletonList(img));
                fragment.recommendItems.add(info);
            }
        }
        fragment.showItems();
        return Unit.INSTANCE;
    }

    public static Unit loadRecommendFailure(MyFavouriteFragment fragment, LitbError error) {
        fragment.recommendItems.clear();
        fragment.showItems();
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
            if (fragment.getActivity() instanceof FavouriteBActivity) { // the account's favourites lose it too
                ((FavouriteBActivity) fragment.getActivity()).favouriteModel.getProductFavoriteEvent().setValue(new kotlin.Pair<>(true, pid));
            }
            for (int i = fragment.items.size() - 1; i >= 0; i--) {
                if (pid != null && pid.equals(fragment.items.get(i).item_id)) {
                    fragment.items.remove(i);
                }
            }
        }
        fragment.showItems();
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
