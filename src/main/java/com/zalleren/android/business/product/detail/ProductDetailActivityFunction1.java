/*
 * Turns single-argument Kotlin callbacks into calls on ProductDetailActivity's static handlers.
 * Each instance binds the activity and a mode, and invoke casts the incoming value to the type the
 * selected handler takes and returns that handler's result. Modes 0 to 24 are named; 25 and every
 * other value go to the Pair handler in the default branch, so twenty-six handlers are reachable.
 */
package com.zalleren.android.business.product.detail;

import com.telnedor.litbcore.http.Resource;
import com.zalleren.android.business.product.beans.VipRuleBean;
import com.zalleren.android.business.product.services.BannerExtInfo;
import com.zalleren.android.business.product.services.ProductAddCartParams;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

final public class ProductDetailActivityFunction1 implements Function1 {

    public final ProductDetailActivity activity;

    /**
     * Must agree with the value type the callback delivers. Modes that cast to Resource, such as
     * 2, 5, 8 and 9, throw ClassCastException if handed a Boolean, and the default branch expects
     * a Pair.
     */
    public final int mode;

    public ProductDetailActivityFunction1(ProductDetailActivity pActivity, int mode) {
        this.activity = pActivity;
        this.mode = mode;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object invoke(Object value) {
        // A null value passes any of these casts, so the handler receives null unchanged rather
        // than the switch rejecting it; the cast checks only a non-null value's runtime class.
        switch (mode) {
            case 0:
                return ProductDetailActivity.onInitEventFlagChanged(activity, (Boolean) value);
            case 1:
                return ProductDetailActivity.onSkuAvailabilityChanged(activity, (Boolean) value);
            case 2:
                // Thirteen modes take a Resource and differ only in the handler they call. Two
                // callbacks on the same Resource source with different modes therefore run
                // different logic.
                return ProductDetailActivity.onSkuResourceChanged(activity, (Resource) value);
            case 3:
                return ProductDetailActivity.onInitEventBooleanChanged(activity, (Boolean) value);
            case 4:
                return ProductDetailActivity.onPairChanged(activity, (Pair) value);
            case 5:
                return ProductDetailActivity.onInitResourceReceived(activity, (Resource) value);
            case 6:
                return ProductDetailActivity.onBannerExtInfo(activity, (BannerExtInfo) value);
            case 7:
                // The callback must deliver a boxed Integer; a Long or other Number throws
                // ClassCastException even if its value fits.
                return ProductDetailActivity.onIntegerEvent(activity, (Integer) value);
            case 8:
                return ProductDetailActivity.onProcessResourceChanged(activity, (Resource) value);
            case 9:
                return ProductDetailActivity.onInitEventResourceRefreshed(activity, (Resource) value);
            case 10:
                return ProductDetailActivity.onInitEventMapReceived(activity, (Map) value);
            case 11:
                return ProductDetailActivity.onInitEventResourceUpdated(activity, (Resource) value);
            case 12:
                return ProductDetailActivity.onPairUpdate(activity, (Pair) value);
            case 13:
                return ProductDetailActivity.onInitEventResourceChanged(activity, (Resource) value);
            case 14:
                return ProductDetailActivity.onVipRuleReceived(activity, (VipRuleBean) value);
            case 15:
                return ProductDetailActivity.onSkuDialogResourceChanged(activity, (Resource) value);
            case 16:
                return ProductDetailActivity.onSkuDialogResourceUpdated(activity, (Resource) value);
            case 17:
                return ProductDetailActivity.onInitEventResourceReceived(activity, (Resource) value);
            case 18:
                // Modes 18 and 24 both take a String but call different handlers, one for string
                // events and one for additions to the adapter.
                return ProductDetailActivity.onStringEvent(activity, (String) value);
            case 19:
                return ProductDetailActivity.onPromotionResourceReceived(activity, (Resource) value);
            case 20:
                return ProductDetailActivity.onEventResource(activity, (Resource) value);
            case 21:
                return ProductDetailActivity.handleResourceEvent(activity, (Resource) value);
            case 22:
                return ProductDetailActivity.onResourceEvent(activity, (Resource) value);
            case 23:
                return ProductDetailActivity.onSkuDialogParams(activity, (ProductAddCartParams) value);
            case 24:
                return ProductDetailActivity.onMAdapterStringAdded(activity, (String) value);
            default:
                return ProductDetailActivity.onMAdapterPairReceived(activity, (Pair) value);
        }
    }

}
