/*
 * One click listener shared by unrelated screens: the checkout tax dialog, community explore,
 * listing filters, the product grid, return or exchange, payment methods, review results, sign-in
 * and picture preview. The constructor stores an index and four untyped slots. A click casts the
 * slots to the types the selected handler needs and calls that handler with them and the clicked
 * view. The slots mean something different for each index, so the caller must fill them in the
 * order the matching case reads them, or the click fails with ClassCastException.
 */
package com.zalleren.android.business.checkout;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnedor.litbcore.widget.ezdialog.CommonDialog;
import com.zalleren.android.business.checkout.dialog.CheckoutTaxDialog;
import com.zalleren.android.business.communityv2.CommunityExploreAdapter;
import com.zalleren.android.business.communityv2.CommunityExploreData;
import com.zalleren.android.business.listing.FilterAttrRootProvider;
import com.zalleren.android.business.listing.FilterChildNodeAttrAdapter;
import com.zalleren.android.business.listing.FilterMenuAttrAdapter;
import com.zalleren.android.business.listing.FilterSideAttrRootNode;
import com.zalleren.android.business.mine.GridProductViewHolder;
import com.zalleren.android.business.order.v2.returnorexchange.ReturnOrExchangeApplyActivity;
import com.zalleren.android.business.order.v2.returnorexchange.ReturnOrExchangeListActivity;
import com.zalleren.android.business.pay.widget.PaymentMethodLayout;
import com.zalleren.android.business.product.quick.preview.ProductPicturePreviewRvAdapter;
import com.zalleren.android.business.productitem.ProductItemEntity;
import com.zalleren.android.business.review.v2.ReviewResultAdapter;
import com.zalleren.android.business.review.v2.ReviewResultProductModel;
import com.zalleren.android.business.signin.LoginRegisterAccountCache;
import com.zalleren.android.business.signin.LoginRegisterOptimizeActivity;
import com.zalleren.android.databinding.ItemProductPicturePreviewLayoutBinding;
import com.zalleren.android.entity.listing.FilterValue;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.uat.MsiteVeldeTroChooseActivity;
import com.velsatia.protoapi.address.Address;
import com.velsatia.protoapi.order.ShippingMethod;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckoutDispatchClickListener implements View.OnClickListener {
    /**
     * Selects the handler; 0 to 12 are explicit and any other value goes to the picture preview
     * handler.
     */
    public final int index;
    /**
     * Untyped captures whose type depends on the index; for example first is a ShippingMethod for
     * index 0 but a CheckBox for 3 and 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CheckoutDispatchClickListener(int index, Object first, Object second, Object third, Object fourth) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // Here the activity is the last slot, after the shipping method, the tax dialog
                // and the address, unlike most checkout listeners, which take it first.
                CheckoutActivity.onTaxDialogAddressConfirm((ShippingMethod)this.first, (CheckoutTaxDialog)this.second, (Address)this.third, (CheckoutActivity)this.fourth, view);
                return;
            case 1:
                CommunityExploreAdapter.onOrderProductClick((CommunityExploreAdapter.CommunityExploreItemAdapter)this.first, (CommunityExploreData.OrderProductDto)this.second, (CommunityExploreAdapter)this.third, (BaseViewHolder)this.fourth, view);
                return;
            case 2:
                FilterAttrRootProvider.onRootNodeClick((BaseNode)this.first, (FilterAttrRootProvider)this.second, (BaseViewHolder)this.third, (FilterSideAttrRootNode)this.fourth, view);
                return;
            case 3:
                // Cases 3 and 4 take the same slot types but call handlers on different adapters.
                FilterChildNodeAttrAdapter.onChildValueClick((CheckBox)this.first, (FilterChildNodeAttrAdapter)this.second, (FilterValue)this.third, (BaseViewHolder)this.fourth, view);
                return;
            case 4:
                FilterMenuAttrAdapter.toggleCoverSelection((CheckBox)this.first, (FilterMenuAttrAdapter)this.second, (FilterValue)this.third, (BaseViewHolder)this.fourth, view);
                return;
            case 5:
                // The first slot is itself a callback, typed only as Function1, which the view
                // holder's handler receives.
                GridProductViewHolder.onItemClick((Function1)this.first, (ProductItemEntity)this.second, (GridProductViewHolder)this.third, (ProductInfo)this.fourth, view);
                return;
            case 6:
                ReturnOrExchangeApplyActivity.onReasonDialogConfirm((EditText)this.first, (ReturnOrExchangeApplyActivity)this.second, (TextView)this.third, (CommonDialog)this.fourth, view);
                return;
            case 7:
                // Cases 7 and 8 use the same slot layout (two lists, a label and the owning
                // activity) for two different activities.
                ReturnOrExchangeApplyActivity.onToggleListClick((RecyclerView)this.first, (RecyclerView)this.second, (TextView)this.third, (ReturnOrExchangeApplyActivity)this.fourth, view);
                return;
            case 8:
                ReturnOrExchangeListActivity.onToggleListClick((RecyclerView)this.first, (RecyclerView)this.second, (TextView)this.third, (ReturnOrExchangeListActivity)this.fourth, view);
                return;
            case 9:
                // The fourth slot is another click listener, passed through to the payment method
                // handler.
                PaymentMethodLayout.onPaymentMethodClick((Pair)this.first, (PaymentMethodLayout)this.second, (String)this.third, (View.OnClickListener)this.fourth, view);
                return;
            case 10:
                ReviewResultAdapter.onReviewProductClick((BaseViewHolder)this.first, (ReviewResultProductModel)this.second, (ReviewResultAdapter)this.third, (String)this.fourth, view);
                return;
            case 11:
                // The third slot is a no-argument callback, typed only as Function0.
                LoginRegisterOptimizeActivity.onCachedAccountClick((LoginRegisterAccountCache.Account)this.first, (Dialog)this.second, (Function0)this.third, (LoginRegisterOptimizeActivity)this.fourth, view);
                return;
            case 12:
                MsiteVeldeTroChooseActivity.onFeatureDialogConfirm((EditText)this.first, (EditText)this.second, (MsiteVeldeTroChooseActivity)this.third, (CommonDialog)this.fourth, view);
                return;
            default:
                // The third slot uses the product entity's nested image type. That entity is a
                // different class from the ProductItemEntity imported above, which case 5 uses,
                // and the full name keeps the two apart.
                ProductPicturePreviewRvAdapter.onItemViewClick((ProductPicturePreviewRvAdapter)this.first, (ItemProductPicturePreviewLayoutBinding)this.second, (com.zalleren.android.entity.product.ProductItemEntity.ProductItemImage)this.third, (AppCompatImageView)this.fourth, view);
                return;
        }
    }
}
