/*
 * One object stands in for many listener interfaces: its constructor takes a receiver as a plain
 * Object plus a kind, and each callback casts that receiver to the class it serves and calls a
 * handler there. Callbacks with several possible receivers switch on kind, and the others ignore
 * it. If a kind is paired with the wrong receiver, the cast fails with a ClassCastException when
 * the callback fires, not at construction. The kind values named in different switches do not
 * overlap.
 */
package com.zalleren.android.business.flash.alias;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zalleren.android.business.flash.alias.category.FlashSaleFragment;
import com.zalleren.android.business.home.main.HomeMainTabFragment;
import com.zalleren.android.business.listing.main.ProductListActivityV2;
import com.zalleren.android.business.order.v2.AllOrderFragment;
import com.zalleren.android.business.pay.PayResultActivity;
import com.zalleren.android.business.product.RecommendFragment;
import com.zalleren.android.business.product.quick.preview.ProductPicturePreviewRvAdapter;
import com.zalleren.android.business.product.video.VideoPlayerActivity;
import com.zalleren.android.business.productitem.ProductListGridItemWithColor;
import com.zalleren.android.business.review.itemview.ReviewsView;
import com.zalleren.android.business.review.v2.ReviewResultActivity;
import com.zalleren.android.business.review.v2.layout.ProductReviewLayout;
import com.zalleren.android.business.searchv2.SearchWordsActivity;
import com.zalleren.android.business.signin.LoginRegisterOptimizeActivity;
import com.zalleren.android.business.signin.SignInActivity;
import com.zalleren.android.business.similar.FindSimilarActivity;
import com.zalleren.android.common.thirdsdk.google.GoogleAuthManager;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.OctetStreamUploadRequest;
import com.zalleren.android.ui.fragment.CategoriesVerticalFragment;
import com.zalleren.android.ui.fragment.RecommendTabFragment;
import com.zalleren.android.ui.view.LitbRatingBar;
import com.zalleren.android.ui.view.NotificationPermissionDialog;
import com.zalleren.android.ui.widget.CommunityDetailVideoPlayer;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.util.TranslateUtil;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

import app.evnorio.CartAddOrSignInFunction;

import org.json.JSONObject;

/*
 * The object constructors (the shaded gson of nimbus), the play-services task completion
 * (coroutines' tasks bridge), the fingerprint SDK's failure, the tweet composer's scroll and the
 * album preview's single tap called library internals no served package exposes: those listeners
 * and their lines are dropped.
 */
public final class ListenerDispatcher implements NotificationPermissionDialog.OnOpenNotificationClickListener, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, TranslateUtil.TranslateListener, GraphRequest.GraphJSONObjectCallback, Response.Listener, LoadingInfoView.RefreshListener, GSYVideoProgressListener, OnSuccessListener, GSYStateUiListener, LitbRatingBar.OnRatingChangeListener {
    /**
     * Chooses the receiver only in callbacks that switch on it; the other callbacks never read it.
     */
    private final int kind;
    /**
     * Cast to the receiver's class only when a callback fires.
     */
    private final Object target;

    public ListenerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Notification permission dialog callback; the receiver must be a FlashSaleActivity whatever
     * the kind.
     */
    public void onClick() {
        FlashSaleActivity.onOpenNotificationClick((FlashSaleActivity) target);
    }

    /**
     * Graph request callback carrying the user JSON and the full response: kind 11 goes to
     * LoginRegisterOptimizeActivity and every other kind to SignInActivity.
     */
    public void onCompleted(JSONObject object, GraphResponse response) {
        switch (kind) {
            case 11:
                LoginRegisterOptimizeActivity.onFacebookUserInfoLoaded((LoginRegisterOptimizeActivity) target, object, response);
                return;
            default:
                SignInActivity.onFacebookUserInfoLoaded((SignInActivity) target, object, response);
                return;
        }
    }

    /**
     * Kind 7 routes the adapter click to a colour item; every other kind treats it as an
     * autocomplete pick in SearchWordsActivity.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 7:
                ProductListGridItemWithColor.onColorItemClick((ProductListGridItemWithColor) target, adapter, view, position);
                return;
            default:
                SearchWordsActivity.onAutoCompleteItemClick((SearchWordsActivity) target, adapter, view, position);
                return;
        }
    }

    /**
     * Six named kinds reach their own load-more handlers, and kind 3 calls ProductListActivityV2's
     * adapter refresh handler. Any kind not listed, for example 8, goes to RecommendTabFragment.
     */
    public void onLoadMore() {
        switch (kind) {
            case 1:
                FlashSaleFragment.onLoadMoreRequested((FlashSaleFragment) target);
                return;
            case 3:
                ProductListActivityV2.onRvAdapterRefresh((ProductListActivityV2) target);
                return;
            case 5:
                PayResultActivity.onLoadMoreRequested((PayResultActivity) target);
                return;
            case 6:
                RecommendFragment.onLoadMoreRequested((RecommendFragment) target);
                return;
            case 9:
                ReviewResultActivity.onLoadMoreRequested((ReviewResultActivity) target);
                return;
            case 13:
                FindSimilarActivity.onLoadMoreRequested((FindSimilarActivity) target);
                return;
            default:
                RecommendTabFragment.onLoadMoreRequested((RecommendTabFragment) target);
                return;
        }
    }

    /**
     * Passes all four progress values unchanged to the video player.
     */
    public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
        CommunityDetailVideoPlayer.onVideoProgress((CommunityDetailVideoPlayer) target, progress, secProgress, currentPosition, duration);
    }

    /**
     * Forwards the new rating as given, without rounding or range checks.
     */
    public void onRatingChange(float rating) {
        ProductReviewLayout.onRatingChanged((ProductReviewLayout) target, rating);
    }

    /**
     * Kind 2 refreshes the home tab and 4 the order list; any other kind calls requestCategories
     * directly on a CategoriesVerticalFragment, the only instance call in this class.
     */
    public void onRefresh() {
        switch (kind) {
            case 2:
                HomeMainTabFragment.triggerRefresh((HomeMainTabFragment) target);
                return;
            case 4:
                AllOrderFragment.onSwipeRefresh((AllOrderFragment) target);
                return;
            default:
                ((CategoriesVerticalFragment) target).requestCategories();
                return;
        }
    }

    /**
     * Volley success callback; the response must be a String and the receiver an
     * OctetStreamUploadRequest, or the casts throw.
     */
    public void onResponse(Object response) {
        HttpManager.onUploadResponse((OctetStreamUploadRequest) target, (String) response);
    }

    /**
     * Player state codes pass through as received: kind 23 goes to the picture preview adapter and
     * any other kind to VideoPlayerActivity.
     */
    public void onStateChanged(int state) {
        switch (kind) {
            case 23:
                ProductPicturePreviewRvAdapter.onPlayerStateChanged((ProductPicturePreviewRvAdapter) target, state);
                return;
            default:
                VideoPlayerActivity.onPlayerStateChanged((VideoPlayerActivity) target, state);
                return;
        }
    }

    /**
     * Every kind treats target as CartAddOrSignInFunction and the result as the auth result.
     * Kinds 20 (Stripe's card recognition) and 27 (the fingerprint SDK) called those libraries'
     * internals; their lines are dropped.
     */
    public void onSuccess(Object result) {
        switch (kind) {
            default:
                GoogleAuthManager.invokeAuthResultCallback((CartAddOrSignInFunction) target, result);
                return;
        }
    }

    /**
     * Hands both the original and the translated text to ReviewsView.
     */
    public void onTranslateFinish(String originString, String translateResult) {
        ReviewsView.onTranslateLoaded((ReviewsView) target, originString, translateResult);
    }
}
