/*
 * Lets one Function0 class serve as many no-argument suppliers across the product, review, search,
 * sign-in, similar-items and top-list screens. Each instance fixes an index when built, and every
 * invoke switches on it and returns whatever that static method returns. The result is typed only
 * as Object, so callers must cast it to the type they expect. The index is the only state, so an
 * instance can be invoked repeatedly; whether each call yields a fresh object depends on the
 * method called.
 */
package com.zalleren.android.business.product.detail.modules.banner;

import com.zalleren.android.business.product.quick.QuickAddCartDialogFragment;
import com.zalleren.android.business.product.quick.QuickAddCartViewModel;
import com.zalleren.android.business.product.services.ProductDetailRepository;
import com.zalleren.android.business.product.services.ProductDetailViewModel;
import com.zalleren.android.business.productitem.ProductListItemView;
import com.zalleren.android.business.review.ReviewTogetherActivity;
import com.zalleren.android.business.review.picture.PictureReviewActivity;
import com.zalleren.android.business.review.picture.ReviewInfoMediator;
import com.zalleren.android.business.review.v2.ReviewResultActivity;
import com.zalleren.android.business.review.v2.WritePackageReviewActivity;
import com.zalleren.android.business.searchv2.SearchWordsActivity;
import com.zalleren.android.business.signin.LoginRegisterOptimizeActivity;
import com.zalleren.android.business.signin.RegisterChildFragment;
import com.zalleren.android.business.signin.SignInActivity;
import com.zalleren.android.business.signin.SignInChildFragment;
import com.zalleren.android.business.similar.FindSimilarActivity;
import com.zalleren.android.business.toplist.TopListActivity;

import kotlin.jvm.functions.Function0;

/**
 * Shared supplier that calls one of several static factories, chosen by {@code index}.
 */
public final class StaticFactoryInvoker implements Function0 {
    /**
     * Fixed selector. Values 0 through 28 each map to one factory, and every other value,
     * including negatives, reaches the top-list view model.
     */
    public final int index;

    /**
     * No range check is made here; the index is only examined in invoke.
     */
    public StaticFactoryInvoker(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by owning class: 0 is the banner card, 1 and 2 the quick add-to-cart
        // flow, 3 to 8 product detail, 9 the list item view, 10 to 20 review screens, 21 search,
        // 22 to 25 sign-in, and 26 to 28 similar products.
        switch (index) {
            case 0:
                return ProductBannerCard.queryVideoOpt();
            case 1:
                return QuickAddCartDialogFragment.createViewModelFactory();
            case 2:
                return QuickAddCartViewModel.createRepository();
            case 3:
                return ProductDetailRepository.createService();
            case 4:
                return ProductDetailViewModel.createDetailData();
            case 5:
                return ProductDetailViewModel.createPriceData();
            case 6:
                return ProductDetailViewModel.createReviewData();
            case 7:
                return ProductDetailViewModel.createCartData();
            case 8:
                return ProductDetailViewModel.createVipData();
            case 9:
                return ProductListItemView.createImageOptions();
            case 10:
                return ReviewTogetherActivity.createReviewAdapter();
            case 11:
                return ReviewTogetherActivity.createHeaderAdapter();
            case 12:
                return ReviewTogetherActivity.createViewModel();
            case 13:
                return PictureReviewActivity.createPictureAdapter();
            case 14:
                return ReviewInfoMediator.createMediator();
            case 15:
                return ReviewResultActivity.createResultAdapter();
            case 16:
                return ReviewResultActivity.createRecommendAdapter();
            case 17:
                return ReviewResultActivity.createViewModel();
            case 18:
                return ReviewResultActivity.createLayoutManager();
            case 19:
                return WritePackageReviewActivity.createViewModel();
            case 20:
                return WritePackageReviewActivity.createPhotoAdapter();
            case 21:
                return SearchWordsActivity.createAutoCompleteAdapter();
            case 22:
                return LoginRegisterOptimizeActivity.createLoginCallback();
            case 23:
                return RegisterChildFragment.createRegisterPresenter();
            case 24:
                return SignInActivity.createLoginCallback();
            case 25:
                return SignInChildFragment.newAccountPresenter();
            case 26:
                return FindSimilarActivity.createViewModel();
            case 27:
                return FindSimilarActivity.createProductAdapter();
            case 28:
                return FindSimilarActivity.createFilterAdapter();
            // Reached for 29 and for any value not listed above, so a new factory needs its own
            // case placed before this branch.
            default:
                return TopListActivity.createViewModel();
        }
    }
}
