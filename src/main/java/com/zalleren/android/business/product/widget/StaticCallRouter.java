/*
 * Maps one untyped argument onto one of twenty-five static handlers in product, review, account
 * and view classes, chosen by the integer type given to the constructor. It returns whatever that
 * handler returns. The instance holds no other state, so a single object per type can be reused
 * for any number of calls. Each case casts the argument to the handler's parameter type first, so
 * a value of the wrong class fails with ClassCastException before the handler is reached.
 */
package com.zalleren.android.business.product.widget;

import android.view.ViewGroup;


import com.telnedor.litbcore.http.Resource;
import com.zalleren.android.business.productitem.DoubleProductItemLayout;
import com.zalleren.android.business.productitem.ProductListItemViewFeatureB;
import com.zalleren.android.business.review.ReviewTogetherViewModel;
import com.zalleren.android.business.review.picture.PictureReviewActivity;
import com.zalleren.android.business.review.v2.ReviewResultActivity;
import com.zalleren.android.business.review.v2.ReviewResultAdapter;
import com.zalleren.android.business.review.v2.WritePackageReviewActivity;
import com.zalleren.android.business.similar.FindSimilarAdapter;
import com.zalleren.android.business.toplist.TopListActivity;
import com.zalleren.android.entity.product.ReviewLikeResponse;
import com.zalleren.android.entity.product.SkuInfoValue;
import com.zalleren.android.model.CartEntity;
import com.zalleren.android.model.User;
import com.zalleren.android.uat.MsiteVeldeTroChooseActivity;
import com.zalleren.android.uat.MsiteFeatureKeyEntity;
import com.zalleren.android.ui.activity.PasswordChangeActivity;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.ui.activity.SplashActivity;
import com.zalleren.android.ui.view.ObservableTabLayout;
import com.zalleren.android.ui.widget.DeliveryReviewLayout;
import com.zalleren.android.ui.widget.WidgetReviewApprove;
import com.zalleren.android.ui.widget.xlistview.LightningCountingView;
import com.velsatia.protoapi.order.ProductPreReviewInfo;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class StaticCallRouter implements Function1 {
    /**
     * Fixed at construction and never changed, this selects the case in invoke; for example, 15
     * sends the argument, cast to Pair, to TopListActivity.handlePair.
     */
    public final int type;

    public StaticCallRouter(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // One switch serves every one-argument handler of this group, so adding a handler means
        // adding a case with an unused type value.
        switch (this.type) {
            case 0:
                // Cases 0 to 4 reach the SKU layouts in this package; the remaining cases reach
                // classes in other packages.
                return ProductSkuLayout.SkuAbsAdapter.handleText((String) arg);
            case 1:
                return ProductTiledSkuLayout.SkuAbsV2Adapter.handleSkuValue((SkuInfoValue) arg);
            case 2:
                // A reference cast such as (Boolean) only checks the class and accepts null, so
                // whether a null argument is allowed depends on the handler.
                return ProductTiledSkuLayout.SkuAbsV2Adapter.handleFlag((Boolean) arg);
            case 3:
                return ProductTiledSkuLayout.SkuAbsV2Adapter.handleText((String) arg);
            case 4:
                return ProductTiledSkuLayout.SkuImageViewHolder.handleText((String) arg);
            case 5:
                return DoubleProductItemLayout.mapText((String) arg);
            case 6:
                return ProductListItemViewFeatureB.handleText((String) arg);
            case 7:
                return ReviewTogetherViewModel.handleMessage((String) arg);
            case 8:
                return ReviewTogetherViewModel.handleLikeResponse((ReviewLikeResponse) arg);
            case 9:
                return ReviewTogetherViewModel.handleText((String) arg);
            case 10:
                return PictureReviewActivity.handleText((String) arg);
            case 11:
                return ReviewResultActivity.handleResource((Resource) arg);
            case 12:
                return ReviewResultAdapter.handleText((String) arg);
            case 13:
                return WritePackageReviewActivity.handlePreReviewInfo((ProductPreReviewInfo) arg);
            case 14:
                return FindSimilarAdapter.handleText((String) arg);
            case 15:
                return TopListActivity.handlePair((Pair) arg);
            case 16:
                return CartEntity.CartItem.parseSkuAttr((String) arg);
            case 17:
                return MsiteVeldeTroChooseActivity.handleFeatureKey((MsiteFeatureKeyEntity) arg);
            case 18:
                return PasswordChangeActivity.showToastMessage((String) arg);
            case 19:
                return RootActivity.saveCanUseGooglePay((Boolean) arg);
            case 20:
                return SplashActivity.handleUser((User) arg);
            case 21:
                return ObservableTabLayout.handleTabGroup((ViewGroup) arg);
            case 22:
                return DeliveryReviewLayout.onRatingChanged((Integer) arg);
            case 23:
                return WidgetReviewApprove.onRatingChanged((Integer) arg);
            case 24:
                return LightningCountingView.handleFlag((Boolean) arg);
            // Any type without a case, meaning a negative value or one above 24, ends here; the
            // message carries the type, for example "StaticCallRouter: no case 31".
            default:
                // Cases 25 to 28 and the default (from 29 up) called Stripe's attestation and
                // challenge view-model and compose helpers, library internals no served package
                // exposes; their lines are dropped.
                throw new IllegalStateException("StaticCallRouter: no case " + this.type);
        }
    }
}
