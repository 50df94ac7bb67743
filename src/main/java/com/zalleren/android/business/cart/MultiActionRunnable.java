/*
 * Packs a two-operand static call into a Runnable, so it can be handed around and performed later.
 * The kind picks one of sixteen targets across cart, checkout, payment, product, home, address,
 * order, JavaScript interface, language, RPC stream and preferences code. Both operands stay
 * untyped until run executes, and only then are they cast to the target's parameter types. A wrong
 * pairing of kind and operands therefore shows up only when the action runs, as a
 * ClassCastException.
 */
package com.zalleren.android.business.cart;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnedor.litbcore.http.Resource;
import com.zalleren.android.base.BaseActivityV2;
import com.zalleren.android.business.address.v2.selectFragment.SelectCountryBottomSheetFragment;
import com.zalleren.android.business.checkout.CheckoutActivity;
import com.zalleren.android.business.flash.HomeFlashDealLayout;
import com.zalleren.android.business.home.main.HomeSkinService;
import com.zalleren.android.business.order.v2.viewholder.DetailSummaryInfoViewHolder;
import com.zalleren.android.business.pay.PaymentActivity;
import com.zalleren.android.business.pay.widget.PayInstalmentCardLayout;
import com.zalleren.android.business.product.detail.ProductDetailActivity;
import com.zalleren.android.business.productitem.ProductListGridItemWithColor;
import com.zalleren.android.databinding.ItemBillingItemBinding;
import com.zalleren.android.javascriptinterface.LitbJavaScriptInterface;
import com.zalleren.android.manager.LitbSpMoveHelper;
import com.zalleren.android.util.LanguageInitUtil;
import com.zalleren.grpc.observer.RpcStreamObserver;
import com.tencent.mmkv.MMKV;

public final class MultiActionRunnable implements Runnable {

    /**
     * The kinds with their own case do not form a contiguous range: only 0 to 10, 15, 16, 17 and
     * 22. Every other value, including 11 to 14 and 18 to 21, runs the default billing-item
     * binding.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The meaning of the operands depends entirely on kind: for example, kind 1 expects a
     * CheckoutActivity first and a Resource second.
     */
    public MultiActionRunnable(Object object, Object object2, int kind) {
        this.kind = kind;
        this.first = object;
        this.second = object2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CartAdapterV2.layoutIconWithText((ImageView) this.first, (TextView) this.second);
                return;
            case 1:
                CheckoutActivity.handleCheckoutResource((CheckoutActivity) this.first, (Resource) this.second);
                return;
            case 2:
                HomeSkinService.applySkinImage((ImageView) this.first, (FragmentActivity) this.second);
                return;
            case 3:
                PaymentActivity.handlePaymentResource((PaymentActivity) this.first, (Resource) this.second);
                return;
            case 4:
                PayInstalmentCardLayout.PayInstalmentAdapter.updateInstalmentItem((BaseViewHolder) this.first, (PayInstalmentCardLayout.PayInstalmentAdapter) this.second);
                return;
            case 5:
                ProductDetailActivity.handleBitmapReady((ProductDetailActivity) this.first, (Bitmap) this.second);
                return;
            case 6:
                ProductListGridItemWithColor.registerPageChangeCallback((ViewPager2) this.first, (ViewPager2.OnPageChangeCallback) this.second);
                return;
            case 7:
                LitbJavaScriptInterface.handleJsMessage((LitbJavaScriptInterface) this.first, (String) this.second);
                return;
            case 8:
                LanguageInitUtil.applyLanguage((LanguageInitUtil) this.first, (String) this.second);
                return;
            // Kinds 9 and 10 both take the stream observer as first. They differ in whether second
            // is passed on as a Throwable error or as a plain value.
            case 9:
                RpcStreamObserver.dispatchError((RpcStreamObserver) this.first, (Throwable) this.second);
                return;
            case 10:
                // second is passed without a cast, so any value, null included, reaches the
                // next-value dispatch.
                RpcStreamObserver.dispatchNext((RpcStreamObserver) this.first, this.second);
                return;
            // Kinds 15 and 16 both take the bottom sheet as second. first is the host
            // BaseActivityV2 for kind 15 and a View for kind 16.
            case 15:
                SelectCountryBottomSheetFragment.showInActivity((BaseActivityV2) this.first, (SelectCountryBottomSheetFragment) this.second);
                return;
            case 16:
                SelectCountryBottomSheetFragment.updateSheetLayout((View) this.first, (SelectCountryBottomSheetFragment) this.second);
                return;
            case 17:
                HomeFlashDealLayout.HomeFlashDealAdapter.alignViews((View) this.first, (View) this.second);
                return;
            case 22:
                // Kind 22 takes the MMKV instance first and the SharedPreferences second.
                LitbSpMoveHelper.moveSharedPreferences((MMKV) this.first, (SharedPreferences) this.second);
                return;
            default:
                // Reached by every kind without a case above. The operands are cast to
                // DetailSummaryInfoViewHolder and ItemBillingItemBinding, and the cast throws
                // unless they are those types or null.
                DetailSummaryInfoViewHolder.bindBillingItem((DetailSummaryInfoViewHolder) this.first, (ItemBillingItemBinding) this.second);
                return;
        }
    }
}
