/*
 * Adapts many two-value callbacks to the single Kotlin Function1 interface, so one class can stand
 * in for many separate lambdas. The constructor captures two objects and a type code. invoke
 * switches on type, casts first, second and the incoming value to the types the chosen static
 * target expects, and returns that target's result. The mapping from code to target is fixed in
 * the switch, so each creator must pair a code with matching first and second objects. Otherwise
 * the casts throw ClassCastException when the callback fires, not when it is built.
 */
package com.zalleren.android.business.gift.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telnedor.litbcore.widget.ezdialog.EzDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalleren.android.api.LitbError;
import com.zalleren.android.base.LITBBaseActivity;
import com.zalleren.android.business.cart.InvisibleAddCartFragment;
import com.zalleren.android.business.home.main.HomeMainTabFragment;
import com.zalleren.android.business.listing.ProductListActivity;
import com.zalleren.android.business.listing.ProductListPresenter;
import com.zalleren.android.business.listing.main.ProductListActivityV2;
import com.zalleren.android.business.listing.main.ProductListViewModelV2;
import com.zalleren.android.business.login.AccountPresenter;
import com.zalleren.android.business.login.LoginCallback;
import com.zalleren.android.business.login.OTPActivity;
import com.zalleren.android.business.mine.GridInvaildProductViewHolder;
import com.zalleren.android.business.order.bean.OrderType;
import com.zalleren.android.business.order.bean.TicketItem;
import com.zalleren.android.business.order.v2.AllOrderFragment;
import com.zalleren.android.business.order.v2.LogisticsActivity;
import com.zalleren.android.business.order.v2.presenter.OrderPresenter;
import com.zalleren.android.business.order.v2.viewholder.TrackInfoViewHolder;
import com.zalleren.android.business.pay.PayResultActivity;
import com.zalleren.android.business.pay.PaymentActivity;
import com.zalleren.android.business.pay.widget.GeneralMethodLayout;
import com.zalleren.android.business.pay.widget.PayInstalmentCardLayout;
import com.zalleren.android.business.pay.widget.PaymentLayout;
import com.zalleren.android.business.pay.widget.paymethod.AbsPayMethodLayout;
import com.zalleren.android.business.product.adapter.MightAlsoLikeAdapter;
import com.zalleren.android.business.product.adapter.ProductAdapter;
import com.zalleren.android.business.product.detail.ProductDetailActivity;
import com.zalleren.android.business.product.quick.QuickAddCartDialogFragment;
import com.zalleren.android.business.product.services.ProductBannerModel;
import com.zalleren.android.business.product.widget.ProductSkuLayout;
import com.zalleren.android.business.productitem.ProductItemEntity;
import com.zalleren.android.business.review.ReviewTogetherActivity;
import com.zalleren.android.business.review.ReviewTogetherAdapter;
import com.zalleren.android.business.review.v2.ReviewResultActivity;
import com.zalleren.android.business.review.v2.WritePackageReviewActivity;
import com.zalleren.android.business.signin.LoginRegisterOptimizeActivity;
import com.zalleren.android.business.signin.RegisterChildFragment;
import com.zalleren.android.entity.listing.SearchResp;
import com.zalleren.android.entity.login.RegisterReq;
import com.zalleren.android.entity.login.RegisterResp;
import com.zalleren.android.entity.product.ProductAddCartEntity;
import com.zalleren.android.entity.product.ReviewLikeResponse;
import com.velsatia.protoapi.cashdesk.BankInfo;
import com.velsatia.protoapi.cashdesk.CardTypeDTO;
import com.velsatia.protoapi.order.GetOrderDetailFakeResp;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

// Shared callback holder: type selects which of the wrapped callbacks runs with the two captured values.
public final class GiftViewDispatchFunction
implements Function1 {
    /**
     * Selects the branch in invoke. Codes 1 to 28 each have a named case, 0 runs the handler after
     * the switch, and any other value, negative or above 28, lands in default.
     */
    public final int type;
    /**
     * The required runtime type depends on type: a RegisterReq in default, a
     * LoginRegisterOptimizeActivity for 28, a String for 14 and 25, and a Sequence for 2 and 4,
     * where it is passed as the last target argument rather than the first.
     */
    public final Object first;
    /**
     * Also typed per code. For 2 and 4 it is the activity passed as the first target argument. For
     * 14 and 25 it is the activity while first holds a String.
     */
    public final Object second;

    /**
     * Argument order differs from declaration order, with first and second before type. Nothing is
     * checked here, so a mismatched pairing only shows up when invoke casts.
     */
    public GiftViewDispatchFunction(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Each branch does up to three casts and one static call. The callback argument always becomes
     * the last target argument, except in codes 2 and 4, where the Integer value sits in the
     * middle and the Sequence from first goes last.
     */
    public final Object invoke(Object value) {
        switch (this.type) {
            // Reached by every code without its own case, including out-of-range ones. It needs a
            // RegisterReq in first, a RegisterChildFragment in second and a String value.
            default: {
                RegisterChildFragment fragment = (RegisterChildFragment)this.second;
                String input = (String)value;
                return RegisterChildFragment.onRegisterInput((RegisterReq)this.first, fragment, input);
            }
            // Two Strings reach the target here: the one captured in second at construction, then
            // the one delivered to the callback, in that order after the activity.
            case 28: {
                String cached = (String)this.second;
                String input = (String)value;
                return LoginRegisterOptimizeActivity.submitCachedPasswordLogin((LoginRegisterOptimizeActivity)this.first, cached, input);
            }
            // Codes 27 and 26 both hand the clicked EzDialog to WritePackageReviewActivity. 27
            // expects a String[] in second and 26 an ArrayList, so using one code with the other's
            // data throws ClassCastException.
            case 27: {
                String[] stringArray = (String[])this.second;
                EzDialog dialog = (EzDialog)value;
                return WritePackageReviewActivity.onArrayDialogConfirm((WritePackageReviewActivity)this.first, stringArray, dialog);
            }
            case 26: {
                EzDialog dialog = (EzDialog)value;
                return WritePackageReviewActivity.onListDialogConfirm((WritePackageReviewActivity)this.first, (ArrayList)this.second, dialog);
            }
            // Here first is a String and second the activity, the reverse of most branches. Code
            // 14 uses the same layout for PayResultActivity.
            case 25: {
                InvisibleAddCartFragment fragment = (InvisibleAddCartFragment)value;
                return ReviewResultActivity.onAddCartFragmentReady((String)this.first, (ReviewResultActivity)this.second, fragment);
            }
            case 24: {
                // The Integer cast accepts null, but assigning it to the int local unboxes it, so
                // a null position throws NullPointerException.
                int position = (Integer)value;
                ReviewTogetherAdapter adapter = (ReviewTogetherAdapter)this.second;
                return ReviewTogetherActivity.onReviewItemClick((ReviewTogetherActivity)this.first, adapter, position);
            }
            case 23: {
                QuickAddCartDialogFragment fragment = (QuickAddCartDialogFragment)this.second;
                // The fully qualified name is needed because ProductItemEntity from the
                // productitem package is also imported. The entity package's nested
                // CustomDesignInfo must therefore be named in full.
                com.zalleren.android.entity.product.ProductItemEntity.CustomDesignInfo info = (com.zalleren.android.entity.product.ProductItemEntity.CustomDesignInfo)value;
                return QuickAddCartDialogFragment.onCustomDesignSelected((ProductSkuLayout)this.first, fragment, info);
            }
            // Codes 22 and 21 both target ProductDetailActivity: 22 with a captured String and a
            // ProductAddCartEntity, 21 with a captured Integer and a ReviewLikeResponse.
            case 22: {
                ProductAddCartEntity entity = (ProductAddCartEntity)value;
                return ProductDetailActivity.onQuickAddCartSuccess((ProductDetailActivity)this.first, (String)this.second, entity);
            }
            case 21: {
                ReviewLikeResponse response = (ReviewLikeResponse)value;
                return ProductDetailActivity.onMAdapterReviewLiked((ProductDetailActivity)this.first, (Integer)this.second, response);
            }
            case 20: {
                ProductBannerModel model = (ProductBannerModel)this.second;
                View view = (View)value;
                return ProductAdapter.onBannerClick((ProductAdapter)this.first, model, view);
            }
            case 19: {
                // The RecyclerView comes from second and the position from the callback. Unboxing
                // makes a null value throw here.
                int position = (Integer)value;
                return MightAlsoLikeAdapter.onPositionSelected((MightAlsoLikeAdapter)this.first, (RecyclerView)this.second, position);
            }
            case 18: {
                AbsPayMethodLayout methodLayout = (AbsPayMethodLayout)this.second;
                String input = (String)value;
                return PaymentLayout.onPayMethodLayoutSelected((PaymentLayout)this.first, methodLayout, input);
            }
            // In codes 17 and 16, first holds the BottomSheetDialog rather than a layout. The
            // layout is in second and the selected item arrives as value.
            case 17: {
                PayInstalmentCardLayout cardLayout = (PayInstalmentCardLayout)this.second;
                CardTypeDTO dto = (CardTypeDTO)value;
                return PayInstalmentCardLayout.onCardTypeSelected((BottomSheetDialog)this.first, cardLayout, dto);
            }
            case 16: {
                GeneralMethodLayout methodLayout = (GeneralMethodLayout)this.second;
                BankInfo info = (BankInfo)value;
                return GeneralMethodLayout.onBankSelected((BottomSheetDialog)this.first, methodLayout, info);
            }
            // Code 15 pairs a PaymentActivity in first with a PaymentLayout in second. Code 18
            // instead has the PaymentLayout in first and an AbsPayMethodLayout in second.
            case 15: {
                PaymentLayout paymentLayout = (PaymentLayout)this.second;
                String input = (String)value;
                return PaymentActivity.onPayMethodSelected((PaymentActivity)this.first, paymentLayout, input);
            }
            case 14: {
                InvisibleAddCartFragment fragment = (InvisibleAddCartFragment)value;
                return PayResultActivity.onAddCartFragmentReady((String)this.first, (PayResultActivity)this.second, fragment);
            }
            case 13: {
                // Code 13 passes the ArrayList captured at construction together with the List
                // delivered to the callback. Code 10 likewise combines a captured OrderType with a
                // delivered List.
                ArrayList arrayList = (ArrayList)this.second;
                List list = (List)value;
                return OrderPresenter.onListLoaded((OrderPresenter)this.first, arrayList, list);
            }
            case 12: {
                TicketItem ticketItem = (TicketItem)this.second;
                EzDialog dialog = (EzDialog)value;
                return OrderPresenter.onTicketDialogConfirm((OrderPresenter)this.first, ticketItem, dialog);
            }
            // first is a TrackInfoViewHolder.Action, not a view holder, and second the
            // LogisticsActivity.
            case 11: {
                String input = (String)value;
                return LogisticsActivity.onTrackAction((TrackInfoViewHolder.Action)this.first, (LogisticsActivity)this.second, input);
            }
            case 10: {
                OrderType orderType = (OrderType)this.second;
                List list = (List)value;
                return AllOrderFragment.onOrderListLoaded((AllOrderFragment)this.first, orderType, list);
            }
            // first can be any Context. It is passed separately from the AllOrderFragment held in
            // second.
            case 9: {
                AllOrderFragment fragment = (AllOrderFragment)this.second;
                EzDialog dialog = (EzDialog)value;
                return AllOrderFragment.onDialogConfirm((Context)this.first, fragment, dialog);
            }
            case 8: {
                ProductItemEntity entity = (ProductItemEntity)this.second;
                View view = (View)value;
                return GridInvaildProductViewHolder.onItemClick((GridInvaildProductViewHolder)this.first, entity, view);
            }
            case 7: {
                RegisterResp resp = (RegisterResp)value;
                return OTPActivity.onRegisterResult((OTPActivity)this.first, (AccountPresenter)this.second, resp);
            }
            case 6: {
                // first must be an LITBBaseActivity, while second only needs to be an Activity.
                // Both precede the response in the target call.
                Activity activity = (Activity)this.second;
                GetOrderDetailFakeResp resp = (GetOrderDetailFakeResp)value;
                return LoginCallback.onOrderDetailLoaded((LITBBaseActivity)this.first, activity, resp);
            }
            // second is a Function1 handed on to onProductListFetched together with the
            // SearchResp.
            case 5: {
                SearchResp resp = (SearchResp)value;
                return ProductListViewModelV2.onProductListFetched((ProductListViewModelV2)this.first, (Function1)this.second, resp);
            }
            case 4: {
                // Codes 4 and 2 share this argument order, with the activity from second, the
                // index from value and the Sequence from first. Unboxing makes a null index throw
                // NullPointerException.
                int index = (Integer)value;
                return ProductListActivityV2.onSearchTabViewsReady((ProductListActivityV2)this.second, index, (Sequence)this.first);
            }
            // second is a Function0 passed along with the LitbError to onLoadError.
            case 3: {
                LitbError error = (LitbError)value;
                return ProductListPresenter.onLoadError((ProductListPresenter)this.first, (Function0)this.second, error);
            }
            case 2: {
                int index = (Integer)value;
                return ProductListActivity.onSearchTabViewsReady((ProductListActivity)this.second, index, (Sequence)this.first);
            }
            // first is the HomeMainTabFragment, second a String key and value the loaded List.
            case 1: {
                String key = (String)this.second;
                List list = (List)value;
                return HomeMainTabFragment.onFloorDataLoaded((HomeMainTabFragment)this.first, key, list);
            }
            // Case 0 has no body, so control falls out of the switch to the statements below. It
            // is the only path there, because every other branch returns.
            case 0: 
        }
        // For code 0, second and value are both EzDialog instances: the one captured at
        // construction and the one delivered to the callback. first is the GiftLayout they are
        // passed with.
        EzDialog dialog = (EzDialog)value;
        return GiftLayout.handleDialogAction((GiftLayout)this.first, (EzDialog)this.second, dialog);
    }
}
