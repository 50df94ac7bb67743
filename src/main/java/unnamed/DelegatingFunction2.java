package unnamed;

import android.view.View;


import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.zalleren.android.analytics.ReportUtils;
import com.zalleren.android.business.account.MineViewedOptAdapter;
import com.zalleren.android.business.account.PersonalNotification;
import com.zalleren.android.business.account.view.MyLitbNewFragmentFeatureBV2;
import com.zalleren.android.business.account.view.ViewedFragment;
import com.zalleren.android.business.cart.CartAdapterV2;
import com.zalleren.android.business.cart.vm.CartLimitItemModel;
import com.zalleren.android.business.cart.widget.PurchaseLimitDialogFragment;
import com.zalleren.android.business.checkout.CheckoutActivity;
import com.zalleren.android.business.listing.FilterAttrChildProvider;
import com.zalleren.android.business.listing.ProductListFilterOptFragment;
import com.zalleren.android.business.order.v2.AllOrderFragment;
import com.zalleren.android.business.order.v2.OrderDetailActivityV2;
import com.zalleren.android.business.product.adapter.ProductAdapter;
import com.zalleren.android.business.product.detail.ProductDetailAdapter;
import com.zalleren.android.business.review.ReviewTogetherAdapter;
import com.zalleren.android.entity.listing.FilterValue;
import com.zalleren.android.entity.product.CombineSaleInfo;
import com.zalleren.android.uat.UatPushTestActivity;
import com.zalleren.android.ui.widget.MessageCarouselLayout;
import com.zalleren.android.util.MediaPickerHelper;
import com.velsatia.protoapi.cashdesk.PayNameDTO;
import com.velsatia.protoapi.common.PayNameEnum;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function2;

// Two-argument callback that forwards to a static handler together with the captured receiver.
public final class DelegatingFunction2 implements Function2 {
    public final int selector;
    public final Object receiver;

    /**
     * The receiver comes first and the selector second. Neither is checked, so a receiver that
     * doesn't match the chosen case fails only at invoke, with ClassCastException.
     */
    public DelegatingFunction2(Object obj, int i) {
        this.selector = i;
        this.receiver = obj;
    }

    /**
     * Each case casts its two arguments to the handler's parameter types. Wrong types throw
     * ClassCastException, while nulls pass the cast and reach the handler as they are.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object invoke = null;
        int i = this.selector;
        Object obj3 = this.receiver;
        // Cases 0, 2 to 5, 23 to 28 and the default called Compose, Stripe and savedstate
        // internals that no served package exposes: dropped, so those selectors return null.
        switch (i) {
            case 1:
                invoke = MineViewedOptAdapter.onProductClick((MineViewedOptAdapter) obj3, (View) obj, (String) obj2);
                break;
            case 6:
                invoke = ReportUtils.putNonEmpty((ConcurrentHashMap) obj3, (String) obj, (String) obj2);
                break;
            case 7:
                invoke = MyLitbNewFragmentFeatureBV2.onStatusChanged((MyLitbNewFragmentFeatureBV2) obj3, (Boolean) obj, (Integer) obj2);
                break;
            case 8:
                invoke = MyLitbNewFragmentFeatureBV2.onNotificationClick((PersonalNotification) obj3, (View) obj, (Integer) obj2);
                break;
            case 9:
                invoke = ViewedFragment.createItemSpacing((ViewedFragment) obj3, (Integer) obj, (Integer) obj2);
                break;
            case 10:
                invoke = CartAdapterV2.onItemViewClick((CartAdapterV2) obj3, (View) obj, (String) obj2);
                break;
            case 11:
                invoke = PurchaseLimitDialogFragment.onItemQtyChanged((PurchaseLimitDialogFragment) obj3, (Integer) obj, (CartLimitItemModel) obj2);
                break;
            case 12:
                invoke = CheckoutActivity.onPayNameSelected((CheckoutActivity) obj3, (PayNameEnum) obj, (PayNameDTO) obj2);
                break;
            case 13:
                invoke = FilterAttrChildProvider.onFilterValueClick((FilterAttrChildProvider) obj3, (FilterValue) obj, (Integer) obj2);
                break;
            case 14:
                invoke = ProductListFilterOptFragment.onOptionSelected((ProductListFilterOptFragment) obj3, (Integer) obj, (Integer) obj2);
                break;
            case 15:
                invoke = AllOrderFragment.onOrderAction((AllOrderFragment) obj3, (String) obj, (String) obj2);
                break;
            case 16:
                invoke = OrderDetailActivityV2.onOrderAction((OrderDetailActivityV2) obj3, (String) obj, (String) obj2);
                break;
            case 17:
                // Cases 17 and 18 have the same argument shape and differ only in the receiver
                // cast, so swapping their numbers would send the click to the other adapter type.
                invoke = ProductAdapter.combineSaleItemClick((ProductAdapter) obj3, (Integer) obj, (CombineSaleInfo.CombineSaleContainerInfo) obj2);
                break;
            case 18:
                invoke = ProductDetailAdapter.combineSaleItemClick((ProductDetailAdapter) obj3, (Integer) obj, (CombineSaleInfo.CombineSaleContainerInfo) obj2);
                break;
            case 19:
                invoke = ReviewTogetherAdapter.updateExpandState((ReviewTogetherAdapter) obj3, (Integer) obj, (StatusType) obj2);
                break;
            case 20:
                invoke = UatPushTestActivity.onPermissionResult((UatPushTestActivity) obj3, (Boolean) obj, (List) obj2);
                break;
            case 21:
                invoke = MessageCarouselLayout.dispatchViewFlipped((MessageCarouselLayout) obj3, (View) obj, (Integer) obj2);
                break;
            case 22:
                invoke = MediaPickerHelper.onPermissionResult((MediaPickerHelper) obj3, (Boolean) obj, (List) obj2);
                break;
        }
        // The handler's result is returned as is; no case substitutes a value of its own.
        return invoke;
    }
}
