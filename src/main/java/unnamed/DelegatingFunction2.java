/*
 * Implements Kotlin's two-argument function by switching on a selector fixed at construction and
 * calling one static handler with the captured receiver and both arguments, each cast to the types
 * that handler expects. The handler's return value becomes the result of invoke, and any selector
 * without a case yields null. The casts happen only at call time, so a selector paired with the
 * wrong receiver or argument types fails with ClassCastException when the function is invoked, not
 * when it is built.
 */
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
    /**
     * Read on every invoke; for example, 9 makes invoke treat both arguments as Integers and call
     * ViewedFragment.createItemSpacing.
     */
    public final int selector;
    public final Object receiver;

    /**
     * The receiver comes first and the selector second, the same order CallbackAdapter takes.
     */
    public DelegatingFunction2(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result = null;
        Object receiver = this.receiver;
        // Cases 0, 2 to 5, 23 to 28 and the default called Compose, Stripe and savedstate
        // internals that no served package exposes: dropped, so those selectors return null.
        switch (this.selector) {
            case 1:
                result = MineViewedOptAdapter.onProductClick((MineViewedOptAdapter) receiver, (View) first, (String) second);
                break;
            case 6:
                // Here the receiver is a ConcurrentHashMap rather than a UI object; both strings
                // go to putNonEmpty along with that map.
                result = ReportUtils.putNonEmpty((ConcurrentHashMap) receiver, (String) first, (String) second);
                break;
            case 7:
                result = MyLitbNewFragmentFeatureBV2.onStatusChanged((MyLitbNewFragmentFeatureBV2) receiver, (Boolean) first, (Integer) second);
                break;
            case 8:
                // Unlike case 7, the receiver here is a PersonalNotification, while the handler
                // lives on MyLitbNewFragmentFeatureBV2.
                result = MyLitbNewFragmentFeatureBV2.onNotificationClick((PersonalNotification) receiver, (View) first, (Integer) second);
                break;
            case 9:
                result = ViewedFragment.createItemSpacing((ViewedFragment) receiver, (Integer) first, (Integer) second);
                break;
            case 10:
                result = CartAdapterV2.onItemViewClick((CartAdapterV2) receiver, (View) first, (String) second);
                break;
            case 11:
                // The Integer comes first and the item model second, so the call site must pass
                // them in that order or the casts fail.
                result = PurchaseLimitDialogFragment.onItemQtyChanged((PurchaseLimitDialogFragment) receiver, (Integer) first, (CartLimitItemModel) second);
                break;
            case 12:
                // The payment enum comes first and the DTO second; swapping them at the call site
                // fails the casts.
                result = CheckoutActivity.onPayNameSelected((CheckoutActivity) receiver, (PayNameEnum) first, (PayNameDTO) second);
                break;
            case 13:
                result = FilterAttrChildProvider.onFilterValueClick((FilterAttrChildProvider) receiver, (FilterValue) first, (Integer) second);
                break;
            case 14:
                result = ProductListFilterOptFragment.onOptionSelected((ProductListFilterOptFragment) receiver, (Integer) first, (Integer) second);
                break;
            case 15:
                // 15 and 16 share the String-and-String shape but route to the order list and the
                // order detail screens respectively.
                result = AllOrderFragment.onOrderAction((AllOrderFragment) receiver, (String) first, (String) second);
                break;
            case 16:
                result = OrderDetailActivityV2.onOrderAction((OrderDetailActivityV2) receiver, (String) first, (String) second);
                break;
            case 17:
                // 17 and 18 take the same argument types and route to parallel handlers on the
                // list adapter and the detail adapter.
                result = ProductAdapter.combineSaleItemClick((ProductAdapter) receiver, (Integer) first, (CombineSaleInfo.CombineSaleContainerInfo) second);
                break;
            case 18:
                result = ProductDetailAdapter.combineSaleItemClick((ProductDetailAdapter) receiver, (Integer) first, (CombineSaleInfo.CombineSaleContainerInfo) second);
                break;
            case 19:
                result = ReviewTogetherAdapter.updateExpandState((ReviewTogetherAdapter) receiver, (Integer) first, (StatusType) second);
                break;
            case 20:
                // 20 and 22 both take a Boolean plus a List and route them to different owners.
                result = UatPushTestActivity.onPermissionResult((UatPushTestActivity) receiver, (Boolean) first, (List) second);
                break;
            case 21:
                result = MessageCarouselLayout.dispatchViewFlipped((MessageCarouselLayout) receiver, (View) first, (Integer) second);
                break;
            case 22:
                result = MediaPickerHelper.onPermissionResult((MediaPickerHelper) receiver, (Boolean) first, (List) second);
                break;
        }
        // Handler results are passed back unchanged, so the caller sees exactly what the static
        // method returned.
        return result;
    }
}
