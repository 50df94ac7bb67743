/*
 * Receives one argument and forwards it, with five captured values, to one of seven static
 * handlers chosen by kind. Three constructors fix kind at 0, 2 or 6, while two take kind as a
 * parameter. For those two, the caller must pass a kind whose casts match the stored values. Field
 * names do not follow argument order: invoke reads the fields in a different order for each
 * handler, so a new case must follow the casts rather than the names.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnedor.litbcore.widget.banner.BannerConfig;
import com.telnedor.litbcore.widget.banner.EzBannerView;
import com.zalleren.android.base.impl.FavBaseActivityV2;
import com.zalleren.android.business.account.view.MyLitbNewFragmentFeatureBV2;
import com.zalleren.android.business.activity.AdPopupUtil;
import com.zalleren.android.business.cart.InvisibleAddCartFragment;
import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.business.order.bean.OrderType;
import com.zalleren.android.business.order.v2.presenter.OrderPresenter;
import com.zalleren.android.business.order.v2.returnorexchange.ReturnRelatedInfoFillActivity;
import com.zalleren.android.business.product.ProductActivity;
import com.zalleren.android.business.product.adapter.ProductAdapter;
import com.zalleren.android.business.product.detail.ProductDetailActivity;
import com.zalleren.android.business.product.detail.ProductDetailAdapter;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.zalleren.android.model.AdvertisementPopupEntity;
import com.velsatia.protoapi.order.GetAllOrderListFakeResp;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    public final Object first;
    public final Object fourth;
    public final int kind;
    public final Object second;
    public final Object text;
    public final Object third;

    /**
     * Sets kind 0; invoke passes first, second, third, fourth and text in that order.
     */
    public DispatchFunction(final FragmentActivity first, final Function1 second, final AdPopupUtil third, final FragmentActivity fourth, final String text) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.text = text;
    }

    /**
     * For kind 4, invoke casts fourth to ProductAdapter and third to ProductActivity. For kind 5
     * it casts them to ProductDetailAdapter and ProductDetailActivity. The declared parameter
     * types accept either pair.
     */
    public DispatchFunction(final String text, final String first, final BaseMultiItemQuickAdapter fourth, final String second, final FavBaseActivityV2 third, final int kind) {
        this.kind = kind;
        this.text = text;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Sets kind 2; the handler receives first, fourth, third, text and second in that order.
     */
    public DispatchFunction(final OrderType third, final OrderPresenter first, final String text, final ArrayList fourth, final Function1 second) {
        this.kind = 2;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.text = text;
        this.second = second;
    }

    /**
     * For kind 1, first is cast to MyLitbNewFragmentFeatureBV2 and fourth to Integer. For kind 3,
     * first is cast to ReturnRelatedInfoFillActivity and fourth to CharSequence.
     */
    public DispatchFunction(final Object first, final String text, final Object fourth, final String second, final String third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.text = text;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Sets kind 6, which has no case label and is handled by the default branch.
     */
    public DispatchFunction(final HomeTabFragmentV2Adapter first, final List fourth, final HomeFloorEntity second, final EzBannerView third, final BaseViewHolder text) {
        this.kind = 6;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.text = text;
    }

    @Override
    public final Object invoke(final Object o) {
        // Kind 6, and any value outside 0 to 5, falls to the default branch and configures the
        // banner with a BannerConfig argument.
        switch (this.kind) {
            default: {
                return HomeTabFragmentV2Adapter.configureBannerOne((HomeTabFragmentV2Adapter)this.first, (List)this.fourth, (HomeFloorEntity)this.second, (EzBannerView)this.third, (BaseViewHolder)this.text, (BannerConfig)o);
            }
            case 5: {
                return ProductDetailActivity.configureQuickAddCart((String)this.text, (String)this.first, (ProductDetailAdapter)this.fourth, (String)this.second, (ProductDetailActivity)this.third, (InvisibleAddCartFragment)o);
            }
            case 4: {
                return ProductActivity.configureQuickAddCart((String)this.text, (String)this.first, (ProductAdapter)this.fourth, (String)this.second, (ProductActivity)this.third, (InvisibleAddCartFragment)o);
            }
            case 3: {
                return ReturnRelatedInfoFillActivity.onItemsLoaded((ReturnRelatedInfoFillActivity)this.first, (String)this.text, (CharSequence)this.fourth, (String)this.second, (String)this.third, (List)o);
            }
            case 2: {
                return OrderPresenter.onAllOrderListLoaded((OrderPresenter)this.first, (ArrayList)this.fourth, (OrderType)this.third, (String)this.text, (Function1)this.second, (GetAllOrderListFakeResp)o);
            }
            case 1: {
                // A boxed int in fourth passes the Integer cast; a String there throws
                // ClassCastException.
                return MyLitbNewFragmentFeatureBV2.onEntryClick((MyLitbNewFragmentFeatureBV2)this.first, (String)this.text, (Integer)this.fourth, (String)this.second, (String)this.third, (View)o);
            }
            case 0: {
                // Expects the argument to be the loaded AdvertisementPopupEntity.
                return AdPopupUtil.onPopupEntityLoaded((FragmentActivity)this.first, (Function1)this.second, (AdPopupUtil)this.third, (FragmentActivity)this.fourth, (String)this.text, (AdvertisementPopupEntity)o);
            }
        }
    }
}
