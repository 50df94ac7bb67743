/*
 * Routes clicks from many screens through one View.OnClickListener that carries a target, an
 * argument and an integer kind. On each click, onClick picks one static handler by kind and passes
 * it the two stored objects along with the clicked view. Both objects are held as plain Object and
 * only cast inside the matching case. A caller whose objects do not match what its kind expects
 * gets a ClassCastException when the view is clicked, not when the router is built. All three
 * fields are final, so a router's destination and data stay fixed for its lifetime.
 */
package app.click;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnedor.litbcore.widget.ezdialog.CommonDialog;
import com.google.android.material.button.MaterialButton;
import com.zalleren.android.analytics.bean.CTRLogBean;
import com.zalleren.android.business.account.view.MyLitbNewFragmentFeatureBV2;
import com.zalleren.android.business.address.v2.AddressListActivity;
import com.zalleren.android.business.address.v2.AddressSource;
import com.zalleren.android.business.address.v2.EditCardBillAddressActivity;
import com.zalleren.android.business.address.v2.layouts.TitleEditTextView;
import com.zalleren.android.business.cart.CartAdapterV2;
import com.zalleren.android.business.cart.CartFragmentV2;
import com.zalleren.android.business.cart.vm.CartNoticeModel;
import com.zalleren.android.business.cart.widget.CartFlashGroupLayout;
import com.zalleren.android.business.cart.widget.CartProductLayout;
import com.zalleren.android.business.cart.widget.QtyChoicePopupWindow;
import com.zalleren.android.business.checkout.CheckoutActivity;
import com.zalleren.android.business.checkout.dialog.CheckoutTaxDialog;
import com.zalleren.android.business.communityv2.common.beans.CommunityFloorBean;
import com.zalleren.android.business.communityv2.discover.ToufuView;
import com.zalleren.android.business.gift.module.SimplifyProductInfo;
import com.zalleren.android.business.gift.view.GiftActivity;
import com.zalleren.android.business.gift.view.GiftItemLayout;
import com.zalleren.android.business.gift.view.GiftLayout;
import com.zalleren.android.business.gift.view.WheelSurfView;
import com.zalleren.android.business.home.push.PushRetainDialog;
import com.zalleren.android.business.listing.FilterCategoryRootProvider;
import com.zalleren.android.business.listing.FilterSortAdapter;
import com.zalleren.android.business.listing.ProductListActivity;
import com.zalleren.android.business.listing.filter.ImageFilterLayout;
import com.zalleren.android.business.listing.main.ProductListActivityV2;
import com.zalleren.android.business.pay.widget.paymethod.AbsPayMethodLayout;
import com.zalleren.android.entity.listing.CategoryInfo;
import com.zalleren.android.entity.listing.FilterValue;
import com.zalleren.android.model.CartEntity;
import com.velsatia.protoapi.address.Address;
import com.velsatia.protoapi.cashdesk.CardTokenBase;
import com.velsatia.protoapi.order.Cashback;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Second value handed to the handler; its type depends on kind, such as a callback, a data
     * item, a host activity or an adapter.
     */
    public final Object argument;
    /**
     * Selects the handler in onClick; must be one of the values listed there, or the click goes to
     * the default branch.
     */
    public final int kind;
    /**
     * First value handed to the handler; for most kinds it is the view, layout or screen that owns
     * the handler, but for some it is a data item or a dialog.
     */
    public final Object target;

    /**
     * The parameter order (target, argument, kind) differs from the field declaration order, so
     * check each call site against it rather than against the fields.
     */
    public ClickRouter(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs on the main thread with the clicked view; each case returns at once, so no case falls
     * through into the next.
     */
    @Override
    public final void onClick(View view) {
        // Kind values are a contract with every place that builds a ClickRouter. Renumbering a
        // case or reusing a value silently sends clicks to another handler.
        // Case 1 called a material Snackbar internal that no served package exposes: dropped.
        switch (kind) {
            // Most cases call their handler with (target, argument, view) in that order.
            case 0:
                AbsPayMethodLayout.onPayMethodClick((AbsPayMethodLayout) target, (View) argument, view);
                return;
            case 2:
                MyLitbNewFragmentFeatureBV2.onEntryClick((MyLitbNewFragmentFeatureBV2) target, (String) argument, view);
                return;
            case 3:
                // Here the target is the address data itself and the argument is its source, not a
                // view holder.
                AddressListActivity.AddressListViewHolder.onAddressClick((Address) target, (AddressSource) argument, view);
                return;
            case 4:
                AddressListActivity.AddressListViewHolder.onItemActionClick((AddressListActivity.AddressListViewHolder) target,
                        (Function1) argument, view);
                return;
            case 5:
                EditCardBillAddressActivity.onCardTokenClick((EditCardBillAddressActivity) target, (CardTokenBase) argument, view);
                return;
            case 6:
                TitleEditTextView.onActionClick((TitleEditTextView) target, (View.OnClickListener) argument, view);
                return;
            case 7:
                // This handler takes the view before the String argument, unlike the other cases.
                CartAdapterV2.onLinkClick((CartAdapterV2) target, view, (String) argument);
                return;
            case 8:
                // Here the roles are reversed: the target is the button and the adapter arrives as
                // the argument.
                CartAdapterV2.onButtonClick((MaterialButton) target, (CartAdapterV2) argument, view);
                return;
            case 9:
                CartAdapterV2.onNoticeClick((CartNoticeModel) target, (CartAdapterV2) argument, view);
                return;
            case 10:
                CartAdapterV2.onNoticeToggleClick((CartNoticeModel) target, (LinearLayout) argument, view);
                return;
            case 11:
                // The dialog is the target and the Function0 argument is the callback the handler
                // is given for the confirm action.
                CartFragmentV2.onDialogConfirmClick((CommonDialog) target, (Function0) argument, view);
                return;
            case 12:
                // The List is a raw type, so its element type is not checked here and depends on
                // what the caller passed.
                CartFlashGroupLayout.onFlashGroupClick((CartFlashGroupLayout) target, (List) argument, view);
                return;
            case 13:
                CartProductLayout.onCartItemClick((CartProductLayout) target, (CartEntity.CartItem) argument, view);
                return;
            case 14:
                QtyChoicePopupWindow.onQtyClick((QtyChoicePopupWindow) target, (AppCompatTextView) argument, view);
                return;
            case 15:
                // As in kinds 17 and 19, the target is the dialog or view holder and the screen or
                // adapter is the argument.
                CheckoutActivity.onTaxDialogClick((CheckoutTaxDialog) target, (CheckoutActivity) argument, view);
                return;
            case 16:
                CheckoutActivity.onCashbackClick((CheckoutActivity) target, (Cashback) argument, view);
                return;
            case 17:
                CheckoutActivity.onDialogClick((Dialog) target, (CheckoutActivity) argument, view);
                return;
            case 18:
                CheckoutActivity.onItemsClick((CheckoutActivity) target, (List) argument, view);
                return;
            case 19:
                CheckoutActivity.CheckoutInstallmentAdapter.onInstallmentClick((BaseViewHolder) target,
                        (CheckoutActivity.CheckoutInstallmentAdapter) argument, view);
                return;
            case 20:
                ToufuView.onBlockClick((CommunityFloorBean.CommunityBlockInfo) target, (Function0) argument, view);
                return;
            case 21:
                GiftActivity.onGiftLayoutClick((GiftLayout) target, (GiftActivity) argument, view);
                return;
            case 22:
                GiftItemLayout.onProductClick((GiftItemLayout) target, (SimplifyProductInfo) argument, view);
                return;
            case 23:
                WheelSurfView.onWheelClick((WheelSurfView) target, (View.OnClickListener) argument, view);
                return;
            case 24:
                PushRetainDialog.onRetainClick((PushRetainDialog) target, (CTRLogBean) argument, view);
                return;
            case 25:
                FilterCategoryRootProvider.onNodeClick((FilterCategoryRootProvider) target, (BaseNode) argument, view);
                return;
            case 26:
                FilterSortAdapter.onSortValueClick((FilterSortAdapter) target, (FilterValue) argument, view);
                return;
            case 27:
                // The category data is the target and the activity is the argument; the default
                // branch uses the same shape for the newer list screen.
                ProductListActivity.onCategoryClick((CategoryInfo) target, (ProductListActivity) argument, view);
                return;
            case 28:
                ImageFilterLayout.onImageFilterClick((ImageFilterLayout) target, (Function1) argument, view);
                return;
            // Every kind without its own case, including negative values and values above 28, ends
            // here, so those clicks undergo this branch's casts.
            default:
                ProductListActivityV2.onCategoryItemClick((CategoryInfo) target, (ProductListActivityV2) argument, view);
                return;
        }
    }
}
