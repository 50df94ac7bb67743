/*
 * Handles clicks for many unrelated screens with one listener class. Each instance carries a
 * target, a payload and an index fixed at construction. onClick picks a branch by index, casts
 * target and payload to the types that branch expects, and passes them with the clicked view to a
 * static handler. Every index without its own branch, including negative ones, reaches the
 * tracking sheet's handler in the last branch.
 */
package com.zalleren.android.ui.widget

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import com.zalleren.android.base.LITBDialog
import com.zalleren.android.business.address.v2.selectFragment.SelectAreaView
import com.zalleren.android.business.address.v2.selectFragment.SelectCityView
import com.zalleren.android.business.address.v2.selectFragment.SelectStateView
import com.zalleren.android.business.checkout.bean.MemberData
import com.zalleren.android.business.checkout.coupon.CouponListFragment
import com.zalleren.android.business.checkout.dialog.TaxIDEditView
import com.zalleren.android.business.checkout.layouts.CheckoutShipmentLayout
import com.zalleren.android.business.checkout.layouts.CheckoutShipmentLayoutV2
import com.zalleren.android.business.checkout.layouts.MemberLayout
import com.zalleren.android.business.checkout.layouts.TitleValueLineView
import com.zalleren.android.business.flash.ProductDetailFlashLabelLayout
import com.zalleren.android.business.home.adapter.HomeCollectionAdapter
import com.zalleren.android.business.home.adapter.HomeHotProductAdapter
import com.zalleren.android.business.home.main.floor.HomeAdvanceSaleCard
import com.zalleren.android.business.home.main.floor.HomeCollectionOneCard
import com.zalleren.android.business.home.main.floor.HomeNewUserCard
import com.zalleren.android.business.home.widget.HomePreSaleLayout
import com.zalleren.android.business.listing.supplier.SupplierProductListActivity
import com.zalleren.android.business.listing.viewholder.HomeNavViewHolder
import com.zalleren.android.business.login.dialog.NewUserCouponUtil
import com.zalleren.android.business.order.v2.view.TrackingBottomSheetFragment
import com.zalleren.android.business.product.quick.preview.ProductPicturePreviewRvAdapter
import com.zalleren.android.business.review.market.MarketReviewDialog
import com.zalleren.android.business.review.v2.layout.PhotoVideoGridLayout
import com.zalleren.android.databinding.ItemProductPicturePreviewLayoutBinding
import com.zalleren.android.entity.flash.ProductFlashInfoEntity
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.LayoutModule
import com.zalleren.android.entity.listing.CategoryInfo
import com.zalleren.android.entity.product.ThirdSupplierInfo
import com.zalleren.android.request.RequestType
import com.velsatia.protoapi.address.Area
import com.velsatia.protoapi.address.City
import com.velsatia.protoapi.address.StateProvinceRegion
import com.velsatia.protoapi.order.OrderCostDisabledText
import kotlin.Pair
import kotlin.jvm.internal.Ref

/**
 * index must match the types of target and payload given here. A mismatch only surfaces when the
 * view is clicked, as a ClassCastException.
 */
class ViewActionListener(val target: Any?, val payload: Any?, val index: Int) : View.OnClickListener {

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View) {
        // Casts to non-null types throw on a null target or payload. Only the payload at 8 accepts
        // null. Indices 1 to 4 and 28 called permissionx, Stripe and rv-widget library internals
        // that no served package exposes: dropped.
        when (index) {
            0 -> {
                // The unqualified PhotoGridItem resolves in this package. Branch 20 names the
                // review package's class with the same simple name.
                PhotoGridLayout.PhotoGridAdapter.onPhotoItemClick(target as PhotoGridLayout.PhotoGridAdapter, payload as PhotoGridItem, view)
            }
            5 -> {
                // Branches 5 to 7 serve the address pickers for area, city and state or province,
                // each with its own proto type as payload.
                SelectAreaView.SelectAreaViewHolder.onItemClick(target as SelectAreaView, payload as Area, view)
            }
            6 -> {
                SelectCityView.SelectCountryViewHolder.onItemClick(target as SelectCityView, payload as City, view)
            }
            7 -> {
               SelectStateView.SelectCountryViewHolder.onRegionClick(target as SelectStateView, payload as StateProvinceRegion, view)
            }
            8 -> {
                // The payload is a Kotlin ObjectRef box whose element type is not fixed here, and
                // null passes this cast.
                CouponListFragment.onApplyCouponClick(target as CouponListFragment, payload as Ref.ObjectRef<out Any>?, view)
            }
            9->{
                // Branches 9 and 10 share the preview adapter as target: one receives the item
                // binding, the other the image view.
                ProductPicturePreviewRvAdapter.onControlBtnClick(target as ProductPicturePreviewRvAdapter,payload as ItemProductPicturePreviewLayoutBinding,view)
            }
            10->{
                ProductPicturePreviewRvAdapter.onVoiceToggleClick(target as ProductPicturePreviewRvAdapter,payload as ImageView,view)
            }
            11->{
                // The target is a mutable boolean box, so the handler can read and change state
                // shared with the code that built this listener.
                TaxIDEditView.toggleDropDown(target as Ref.BooleanRef,payload as AutoCompleteTextView,view)
            }
            12->{
                // Branches 12 and 13 take the same OrderCostDisabledText payload for the two
                // shipment layout versions.
                CheckoutShipmentLayout.onDisabledTextClick(target as CheckoutShipmentLayout,payload as OrderCostDisabledText,view)
            }
            13->{
                CheckoutShipmentLayoutV2.showDutyExceedDialog(target as CheckoutShipmentLayoutV2,payload as OrderCostDisabledText,view)
            }
            14->{ MemberLayout.onMemberClick(target as MemberLayout,payload as MemberData,view) }
            // A plain string payload; the last branch also takes one.
            15->{ TitleValueLineView.showTipDialog(target as TitleValueLineView,payload as String,view)}
            16->{ ProductDetailFlashLabelLayout.onFlashInfoClick(target as ProductDetailFlashLabelLayout,payload as ProductFlashInfoEntity,view)}
            17->{ MarketReviewDialog.onReviewTextClick(target as MarketReviewDialog,payload as TextView,view)}
            // Branches 18 and 19 pass a LayoutModule to the two home adapters, and branches 21 to
            // 23 pass a HomeFloorEntity to home cards.
            18->{ HomeCollectionAdapter.onModuleClick(target as HomeCollectionAdapter,payload as LayoutModule,view)}
            19->{ HomeHotProductAdapter.onModuleClick(target as HomeHotProductAdapter,payload as LayoutModule,view)}
            20->{ PhotoVideoGridLayout.PhotoGridAdapter.onPhotoItemClick(target as PhotoVideoGridLayout.PhotoGridAdapter,payload as com.zalleren.android.business.review.v2.layout.PhotoGridItem,view)}
            21->{ HomeAdvanceSaleCard.handleHeaderClick(target as HomeAdvanceSaleCard,payload as HomeFloorEntity,view)}
            22->{ HomeCollectionOneCard.onHeaderClick(target as HomeCollectionOneCard,payload as HomeFloorEntity, view) }
            23->{ HomeNewUserCard.onViewClick(target as HomeNewUserCard,payload as HomeFloorEntity,view) }
            // Here the target is a two-argument function with unchecked type arguments and the
            // payload is a Pair, both passed on as they are.
            24 -> HomePreSaleLayout.invokeSaleItemClick(target as Function2<*, *, *>,payload as Pair<*, *>,view)
            25 -> SupplierProductListActivity.onSupplierInfoClick(target as SupplierProductListActivity,payload as ThirdSupplierInfo, view)
            // The order differs from the other branches: the category data is the target and the
            // adapter is the payload.
            26 -> HomeNavViewHolder.MenuNaviAdapter.onItemClick(target as CategoryInfo,payload as HomeNavViewHolder.MenuNaviAdapter, view)
            // The dialog is the target and a RequestType is the payload.
            27 -> NewUserCouponUtil.onOkClick(target as LITBDialog,payload as RequestType, view)
            else -> TrackingBottomSheetFragment.onItemClicked(target as TrackingBottomSheetFragment,payload as String,view)
        }
    }
}
