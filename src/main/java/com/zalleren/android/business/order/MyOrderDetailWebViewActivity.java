/*
 * Hosts an order detail and checkout web page in a web view and turns the page's bridge calls and
 * link clicks into native screens, requests and broadcasts. The bridge object mInterface handles
 * calls from the page script for reviews, group-buy sharing, payment success and navigation to
 * cart, home or orders. shouldOverrideUrlLoading intercepts address-editing and cart URLs and
 * records mTempOrderId and mShippingAddressEditMode, which onActivityResult reads later to push
 * the chosen address back into the page. A review request goes from loadUserReview through
 * UserReviewsGetRequest to onSuccess, then to WriteReviewActivityV2, and a successful return
 * reloads the page. Back handling depends on the inherited mPaymentSuccess flag: once it is set,
 * back goes to the home screen instead of through web history. onDestroy clears every web cookie
 * before the activity is torn down.
 */
package com.zalleren.android.business.order;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.Toast;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.zalleren.android.R;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.business.address.AddNewAddressActivity;
import com.zalleren.android.business.address.v2.AddressListActivity;
import com.zalleren.android.business.address.v2.AddressSource;
import com.zalleren.android.business.cart.CartActivityV2;
import com.zalleren.android.business.category.CategoryWebViewActivity;
import com.zalleren.android.business.gdpr.GDPRHelper;
import com.zalleren.android.business.review.WriteReviewActivityV2;
import com.zalleren.android.business.web.WebViewCookiesActivity;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.javascriptinterface.LitbJavaScriptInterface;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.BabyReview;
import com.zalleren.android.model.CheckOut.CheckoutSuccessDetail;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.checkout.CheckOutSuccessRequest;
import com.zalleren.android.request.review.UserReviewsGetRequest;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.ui.fragment.LitbSharePopupWindow;
import com.zalleren.android.ui.view.LitbPointsToast;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.Constants;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.NoDoubleClickListener;
import com.zalleren.android.util.ProductReferenceManager;
import com.zalleren.android.util.ShoppingCartUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extends the cookie-aware web view screen, so mWebView, mLitbJavaScriptInterface,
 * mPaymentSuccess, mTitle, mLoadUrl, mTitleView and mBackClickListener are inherited and not
 * declared here.
 */
public class MyOrderDetailWebViewActivity extends WebViewCookiesActivity {
    private static final ILogger logger = LoggerFactory.getLogger("[MyOrderDetailWebViewActivity]");
    private View mBottomView;
    /**
     * Request code used when WriteReviewActivityV2 is started from onSuccess. A RESULT_OK return
     * with this code makes onActivityResult reload the current page.
     */
    public static final int RESULT_FOR_WRITE_REVIEW = 9527;

    /**
     * Set on every intercepted URL: 1 when the URL contains "/order", 2 when it contains "update",
     * and 0 otherwise. Product clicks pick their reference code from it, so 2 gives "-3.14.760."
     * and every other value gives "-3.18.760.".
     */
    private int mPageType = 0;
    /**
     * onSuccessTrack reads the order id, total, ecommerce string, item list and item count from
     * the nested checkout_success_detail of this object.
     */
    private CheckoutSuccessDetail mCheckouSuccessDetail;
    /**
     * Address edit mode. 0 makes onActivityResult call the page's ChangeAddress script. 1 is set
     * when a /checkout/<id>/addresses URL is intercepted, and 2 when that URL's query has
     * no_addr=1. Modes 1 and 2 both reload a change_address URL and finish the activity if the
     * address screen is cancelled.
     */
    private int mShippingAddressEditMode = 0;
    /**
     * Numeric order id taken from the last intercepted /checkout/<id>/addresses URL. It is needed
     * to build the change_address URL after the address screen returns.
     */
    private String mTempOrderId = "";
    /**
     * Last positive-or-not point count parsed in onPaymentSuccessV2. It is only used to decide
     * whether the points toast is shown.
     */
    private int points;
    /**
     * Review assembled from page data by the write-review callbacks. onSuccess copies its image
     * URL and pc URL into the server's review, or sends this object itself when the server returns
     * no review.
     */
    private UserReview mUserReview;
    /**
     * Order and package ids are set only by the package review callback. onSuccess clears both
     * after each review response, so a later plain review does not carry stale package ids.
     */
    private String mPackageReviewOrderId;
    private String mPackageReviewPkgId;
    /**
     * Bridge implementation registered with mLitbJavaScriptInterface in onCreate. Its methods run
     * when the page script calls the native side, and several of them end by finishing this
     * activity after starting another one.
     */
    private final LitbJavaScriptInterface.JavaScriptInterface mInterface = new LitbJavaScriptInterface.JavaScriptInterface() {
        @Override
        public void setUserInfo(String json) {
        }

        @Override
        public void updateCookie(String country , String language) {
            // The page passes the cookie name first and its value second. Only a "ci-country"
            // cookie changes the app country, and its value is handed to changeAppCountry.
            if ("ci-country".equals(country)) {
                AppUtil.changeAppCountry(MyOrderDetailWebViewActivity.this.getApplicationContext(), language, null, false);
            }
        }

        @Override
        public void close() {
            // Posted to the UI thread because it touches the web view: it steps back in web
            // history when possible and closes the screen otherwise.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getWebView() != null && getWebView().canGoBack()) {
                        Log.e("litb", "canGoBack...");
                        getWebView().goBack();
                    } else {
                        Log.e("litb", "finish...");
                        finish();
                    }
                }
            });
        }

        @Override
        public void onOpenUrl(String url) {
            Log.v("LitbJavaScriptInterface", "onOpenUrl:" + url);
            mWebView.loadUrl(url);
        }

        @Override
        public void onOrderDetailWriteReview(String order_item_id, String productDetail, String productImgUrl, String item_url_mobile, String item_url_pc, String price) {
            // Builds the local review before the server lookup. The price string is formatted from
            // the mobile item URL and the raw price by textSymbolLeftPrice.
            mUserReview = new UserReview();
            mUserReview.pid = order_item_id;
            mUserReview.productDetail = productDetail;
            mUserReview.item_url_pc = item_url_pc;
            mUserReview.productImgUrl = productImgUrl;
            mUserReview.productPrice = CountryExtKt.textSymbolLeftPrice(item_url_mobile, price);
            // Starts the lookup of an existing review for this item. The answer arrives in
            // onSuccess as TYPE_REVIEW_USER_REVIEWS.
            loadUserReview(order_item_id);
        }

        @Override
        public void onOrderDetailWritePackageReview(String order_item_id, String productDetail, String productImgUrl, String item_url_mobile, String item_url_pc, String price, String package_id, String order_id) {
            mUserReview = new UserReview();
            mUserReview.pid = order_item_id;
            mUserReview.productDetail = productDetail;
            mUserReview.item_url_pc = item_url_pc;
            mUserReview.productImgUrl = productImgUrl;
            mUserReview.productPrice = CountryExtKt.textSymbolLeftPrice(item_url_mobile, price);
            // Kept so onSuccess can add order_id and package_id extras to the write-review screen;
            // both must be non-empty for that to happen.
            mPackageReviewOrderId = order_id;
            mPackageReviewPkgId = package_id;
            loadUserReview(order_item_id);
        }


        @Override
        public void onFaceBookLogin(String json) {

        }

        @Override
        public void onFaceBookLoginSuccess(String json, String token, String id) {

        }

        @Override
        public void onGroupBuyingShare(String productSmallImgUrl, String image_url, String productName) {
            Log.v("LitbJavaScriptInterface", "onGroupBuyingShare" + productSmallImgUrl + " " + image_url + " " + productName);

            String share = getString(R.string.group_buy_invite_share);
            String title = getTitle().toString();
            String gid = "";
            // Finds gid in the image URL query. For "...?x=1&gid=55" the pairs are split on "="
            // and "gid=55" gives gid "55". A pair like "gid=" splits into one part and "a=b=c"
            // into three, so both are skipped.
            int customerId = FileUtil.loadInt("pref_user_id");
            Uri uri = Uri.parse(productSmallImgUrl);
            String queryStr = uri.getQuery();
            String[] queries = queryStr == null ? new String[0] : queryStr.split("&");
            if (queries.length > 0) {
                for (int i = 0; i < queries.length; i++) {
                    if (queries[i] != null) {
                        String[] query = queries[i].split("=");
                        if (query.length == 2 && "gid".equals(query[0])) {
                            gid = query[1];
                            break;
                        }
                    }
                }
            }
            // A logged-in customer id, for example 42, appends "&customer_id=42" to the shared
            // URL. With no stored id (0 or less) the gid is cleared, so no point type is set on
            // the popup.
            if (customerId > 0) {
                productSmallImgUrl += ("&customer_id=" + customerId);
            } else {
                gid = "";
            }
            LitbSharePopupWindow litbSharePopupWindow = new LitbSharePopupWindow(MyOrderDetailWebViewActivity.this, title, share, productSmallImgUrl, null, -1, "groupbuy", "pay_success_groupbuy");
            if (!TextUtils.isEmpty(gid)) {
                litbSharePopupWindow.setPointTypeAndId(802, gid);// 分享小团购
            }
            // The share popup is anchored to mBottomView, which is found in onCreate, and it
            // appears centred at the bottom.
            litbSharePopupWindow.showAtLocation(mBottomView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            Track.getSingleton().GAEventTrack(40, "order detail", "share", "share groupbuy", "order\u8be6\u60c5\u9875\u5206\u4eab\u5c0f\u56e2\u8d2d\u6309\u94ae\u70b9\u51fb", null);
        }

        @Override
        public void openBrowser() {
            // The page's request to open a browser only closes this screen here.
            finish();
        }

        @Override
        public void onPaymentSuccess() {
            // mPaymentSuccess makes the success work run only once even if the page calls again.
            // It broadcasts checkout success, resets the unpaid preorder id, broadcasts a cart
            // count of 0 and sends the checkout-success request, whose result onSuccess passes to
            // the superclass. The flag also changes back handling to go home.
            if (!mPaymentSuccess) {
                mPaymentSuccess = true;
                Log.v("LitbJavaScriptInterface", "onPaymentSuccess");
                AppUtil.sendCheckOutSuccessIntent();
                ShoppingCartUtil.reSetUnPreorderId(0);
                sendRefreshCartDataIntent(0);
                CheckOutSuccessRequest request = new CheckOutSuccessRequest(MyOrderDetailWebViewActivity.this);
                request.get("");
            }

        }

        @Override
        public void onPaymentSuccessV2(String properties,String sessionKey,String points) {
            // Same one-time success steps as onPaymentSuccess, plus page, ecommerce and screen
            // tracking events.
            if (!mPaymentSuccess) {
                mPaymentSuccess = true;
                Log.v("LitbJavaScriptInterface", "onPaymentSuccess");
                AppUtil.sendCheckOutSuccessIntent();
                ShoppingCartUtil.reSetUnPreorderId(0);
                sendRefreshCartDataIntent(0);
                CheckOutSuccessRequest request = new CheckOutSuccessRequest(MyOrderDetailWebViewActivity.this);
                request.get("");
                Track.getSingleton().GAEventTrack(100, "Pay_Success_Page", "CheckoutSuccessActivity", "show", "\u8bbf\u95ee\u652f\u4ed8\u6210\u529f\u9875", null);
                Track.getSingleton().GAEventTrack(100, "firebase_ecommerce", "ecommerce_purchase", "ecommerce_purchase", "", null);
                Track.getSingleton().GAScreenTrack(100, "ecommerce_purchase");
            }

            // Points are handled outside the one-time guard, so each call may show a toast. For
            // "15", the toast reads "+15 " followed by the lowercased points string. parseInt
            // throws for values beyond int range, and the catch keeps that from ending the
            // callback.
            try {
                if(!TextUtils.isEmpty(points) && AppUtil.isNumric(points)){
                    MyOrderDetailWebViewActivity.this.points = Integer.parseInt(points);
                    if(MyOrderDetailWebViewActivity.this.points > 0) {
                        LitbPointsToast.makeText(MyOrderDetailWebViewActivity.this, "+"+ points + " "+getString(R.string.points).toLowerCase(), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void report_ga_checkout(String checkout_email, int total_items , boolean is_new_user , String payment_method, String a_id, long facebook_point, long tripleclick_point) {
        }

        @Override
        public void onPlaceOrder(String method, String a_id) {
            Log.v("LitbJavaScriptInterface", "onPlaceOrder" + method + " " + a_id);
            Track.getSingleton().GAEventTrack(100, "place_order", a_id, "place_order", a_id + "\u65b9\u5f0f\u4e0b\u5355\u6309\u94ae\u70b9\u51fb", null);
            // An a_id of "-1" skips the added-payment-info app event. Otherwise the event is
            // logged only when the technical cookie consent in GDPRHelper is on.
            if (!"-1".equals(a_id)) {
                Bundle params1 = new Bundle();
                params1.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, a_id);
                if (GDPRHelper.INSTANCE.isTechnicalCookieOpen()) {
                    Track.getSingleton().getAppEventsLogger().logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, params1);
                }
            }

        }

        @Override
        public void setCheckoutSessionKey(String session_key) {
            Log.v("LitbJavaScriptInterface", "setCheckoutSessionKey" + "= " + session_key);
            // Only a visitor who is not logged in adopts the page's session key, and a profile
            // refresh broadcast then updates the login state shown in navigation.
            if (!AppUtil.isLogin(MyOrderDetailWebViewActivity.this) && !TextUtils.isEmpty(session_key)) {
                AppUtil.handleSessionKey(MyOrderDetailWebViewActivity.this, 1, session_key);
                Intent changeNavLoginUIintent = new Intent("action.refresh.user.profile");
                BoxApplication.getLocalBroadcastManager().sendBroadcast(changeNavLoginUIintent);
            }
        }

        @Override
        public void onLocalLogin(String email, String firstName, String lastName, String password, String mobilePhone,boolean type) {
        }

        @Override
        public void onGoogleLogin(String id) {
        }

        @Override
        public void onCallBackToCart(String itemsWithInvalidAttributes,String preOrderID) {
            Log.v("LitbJavaScriptInterface", "onCallBackToCart" + itemsWithInvalidAttributes + " " +preOrderID);
            // A non-empty preorder id becomes both the cart id and the unpaid preorder id before
            // any redirect to the cart.
            if(!TextUtils.isEmpty(preOrderID)){
                int preorderId = Integer.parseInt(preOrderID);
                ShoppingCartUtil.reSetCartId(preorderId);
                ShoppingCartUtil.reSetUnPreorderId(preorderId);
            }
            // Brackets are stripped and the list is split on commas. "[12, 34]" gives the map
            // {"12":"0","34":"1"}, with trimmed ids mapped to their position. That map is passed
            // to the cart screen, and this activity finishes.
            if (itemsWithInvalidAttributes != null && itemsWithInvalidAttributes.length() > 0) {
                String items = itemsWithInvalidAttributes.replace("[", "").replace("]", "");
                String[] itemsArray = items.split(",");
                if (itemsArray != null && itemsArray.length > 0) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    for (int i = 0; i < itemsArray.length; i++) {
                        map.put(itemsArray[i].trim(), i + "");
                    }

                    Intent intent = new Intent(MyOrderDetailWebViewActivity.this, CartActivityV2.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("itemsWithInvalidAttributes", map);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    finish();
                }
            }
        }

        @Override
        public void onLocalLoginV2(String email, String name, String password, String mobilePhone, String countryId, String zipCode, boolean isFill) {

        }

        @Override
        public void hasNewCoupons() {

        }

        @Override
        public void onEditPreOrder(String preorderId) {
            Log.v("LitbJavaScriptInterface", "onEditPreOrder" + preorderId + " " );
            // The preorder id becomes both the unpaid preorder id and the cart id. Then the root
            // screen opens on its cart tab.
            ShoppingCartUtil.reSetUnPreorderId(Integer.parseInt(preorderId));
            ShoppingCartUtil.reSetCartId(Integer.parseInt(preorderId));
            // CLEAR_TOP with SINGLE_TOP brings an existing root activity forward and delivers this
            // intent to it. The "on_new_intent" extra tells it which tab to show.
            Intent intent = new Intent(MyOrderDetailWebViewActivity.this, RootActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("on_new_intent", "go_cart");
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            finish();
        }

        @Override
        public void onEditShippingAddress(String addressId, String preorderId, String isBilling) {
            Log.v("LitbJavaScriptInterface", "onEditShippingAddress" + addressId + " " + preorderId + " " + isBilling);

        }

        @Override
        public void onEidtBillingAddress(String addressId, String preorderId) {
            Log.v("LitbJavaScriptInterface", "onEidtBillingAddress" + addressId + " " + preorderId);

        }

        @Override
        public void onGoHome() {
            Log.v("LitbJavaScriptInterface", "onGoHome()");
            Intent intent = new Intent(MyOrderDetailWebViewActivity.this, RootActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("on_new_intent", "go_home");
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            finish();
        }

        @Override
        public void onOrderDetailProductClicked(String productId) {

            // The reference code depends on the kind of page last intercepted (see mPageType). It
            // is resolved through ProductReferenceManager and passed to the product screen as the
            // search-word source.
            String prmCode = 2 == mPageType ? "-3.14.760." : "-3.18.760.";
            String fromSearchWord = ProductReferenceManager.getInstance().getPagePrmCode(prmCode, 0);
            NativeJumper.INSTANCE.jumpProductDetail(MyOrderDetailWebViewActivity.this, productId, "", "", "", "", fromSearchWord);
        }

        @Override
        public void goOrderDetail(String orderId) {
            Log.v("LitbJavaScriptInterface", "goOrderDetail:" + orderId);
            // Opens a fresh instance of this activity for another order and finishes the current
            // one. With host "h", language "en" and order "9", the URL is "h/en/order/9".
            Intent intent = new Intent(MyOrderDetailWebViewActivity.this, MyOrderDetailWebViewActivity.class);
            String language = FileUtil.loadString("pref_language");
            String url = MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/" + language + "/order/" + orderId;
            intent.putExtra("url", url);
            intent.putExtra("title", MyOrderDetailWebViewActivity.this.getString(R.string.Order_Details));
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            finish();
        }

        @Override
        public void goOrders() {
            Log.v("LitbJavaScriptInterface", "goOrders()");
            Intent intent = new Intent(MyOrderDetailWebViewActivity.this, RootActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("on_new_intent", "go_order");
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            finish();
        }

        // Stores the count in the global Constants.CART_COUNT and broadcasts it as a string
        // through the app's local broadcast manager. The payment callbacks call it with 0.
        public void sendRefreshCartDataIntent(int unPurchased) {
            Intent intent = new Intent();
            intent.setAction("ACTION_REFRESH_CART_DATA");
            intent.putExtra("ACTION_REFRESH_CART_DATA", unPurchased + "");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Constants.CART_COUNT = unPurchased + "";
            BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);
        }
    };

    /**
     * The progress bar shown here is hidden in onSuccess for the review request, or in onFailure
     * for any request.
     */
    private void loadUserReview(String pid) {
        showProgressBar();
        UserReviewsGetRequest upto = new UserReviewsGetRequest(MyOrderDetailWebViewActivity.this);
        upto.get(pid);
    }

    /**
     * Empty override, so intents routed to handleIntent are ignored by this activity.
     */
    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBottomView = findViewById(R.id.webviewshow);
        mLitbJavaScriptInterface.setJavaScriptInterface(mInterface);
        // Toolbar back button. After payment success it goes to the home tab; otherwise it steps
        // back through web history or closes with a slide-right animation. Unlike onKeyDown, it
        // does not search the payment history for a checkout page.
        mBackClickListener = new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mPaymentSuccess) {
                    Intent intent = new Intent(MyOrderDetailWebViewActivity.this, RootActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("on_new_intent", "go_home");
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    finish();
                } else {
                    if (mWebView != null && mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        MyOrderDetailWebViewActivity.this.finish();
                        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    }
                }
            }
        };
        // If the back view is absent, findViewById returns null, setOnClickListener throws, and
        // the screen is closed.
        try {
            findViewById(R.id.back).setOnClickListener(mBackClickListener);

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // Only the first press of a held back key is handled. Every branch returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mPaymentSuccess) {
                Intent intent = new Intent(MyOrderDetailWebViewActivity.this, RootActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("on_new_intent", "go_home");
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                finish();
            } else {
                if (mWebView != null && mWebView.canGoBack()) {
                    // On a page whose URL has this segment, the code searches history from the
                    // oldest entry for a checkout URL containing update, revive or preorder, and
                    // jumps there by offset i minus the current index. For history [home,
                    // checkout/preorder, pay, current] at index 3, i is 1 and the jump is -2.
                    if (mWebView.getUrl().contains("/globalcollect")) {
                        WebBackForwardList back = mWebView.copyBackForwardList();
                        int size = back.getSize();

                        for (int i = 0; i < size; i++) {
                            String url = mWebView.copyBackForwardList().getItemAtIndex(i).getUrl();
                            if (url.contains("/checkout")) {
                                if (url.contains("update") || url.contains("revive") || url.contains("preorder")) {
                                    if (mWebView.canGoBackOrForward(i - back.getCurrentIndex())) {
                                        mWebView.goBackOrForward(i - back.getCurrentIndex());
                                    }
                                    return false;
                                }
                            }
                        }
                        // When no such checkout page exists and there is more than one entry, the
                        // offset of minus the current index returns to the first history entry.
                        if (size > 1) {
                            if (mWebView.canGoBackOrForward(0 - back.getCurrentIndex())) {
                                mWebView.goBackOrForward(0 - back.getCurrentIndex());
                            }
                            return false;
                        }
                    }
                    // All other pages step back one entry in web history.
                    mWebView.goBack();
                } else {
                    MyOrderDetailWebViewActivity.this.finish();
                    overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                }
            }
            return false;
        }
        return false;

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        logger.v("url = " + url);
        if (url.contains("paypal")) {
            if (url.endsWith("/checkout")) {

            }
        }
        if (url.contains("paypal")) {

        }
        // Every intercepted URL is flagged and passed to handleUrl before any of the checks below,
        // including URLs later left to the superclass.
        mUrlOverridden = true;
        handleUrl(MyOrderDetailWebViewActivity.this , url);
        if (url.contains("/order")) {
            mPageType = 1;
        } else if (url.contains("update")) {
            mPageType = 2;
        } else {
            mPageType = 0;
        }
        // Matches checkout address pages. "/checkout/123/addresses" gives the order id "123"
        // through the digit search below.
        Pattern prorderAddressPattern = Pattern.compile("/checkout/(\\d+)/addresses");
        Matcher prorderAddressMatcher = prorderAddressPattern.matcher(url);

        // Built from the stored language each call. "/en/address/456" gives the address id "456".
        // Because the digits are optional, "/en/address/" also matches, but the digit search then
        // fails and nothing is intercepted.
        Pattern addressIdPattern = Pattern.compile("/" + FileUtil.loadString("pref_language") + "/address/+(\\d+)?");
        Matcher addressIdMatcher = addressIdPattern.matcher(url);


        if (prorderAddressMatcher.find()) {
            String s1 = prorderAddressMatcher.group();
            Pattern p = Pattern.compile("\\d+");//正则表达式
            Matcher m = p.matcher(s1);
            if (m.find()) {
                String orderId = m.group();
                if (!TextUtils.isEmpty(orderId)) {
                    mTempOrderId = orderId;
                    mShippingAddressEditMode = 1;
                    String tempQuery = Uri.parse(url).getQuery();
                    // The query decides the mode. old_addr stops the scan and keeps mode 1, while
                    // no_addr=1 sets mode 2. For "?no_addr=1" a new shipping address form opens
                    // with request code 100; otherwise the address list opens with the CHECKOUT
                    // source.
                    if (!TextUtils.isEmpty(tempQuery) && (tempQuery.contains("old_addr") || tempQuery.contains("no_addr"))) {
                        String[] queries = tempQuery.split("&");
                        for (String queryStr : queries) {
                            if (queryStr != null) {
                                String[] query = queryStr.split("=");
                                if ("old_addr".equalsIgnoreCase(query[0])) {
                                    String address_id = query[1];
                                    break;
                                } else if ("no_addr".equalsIgnoreCase(query[0]) && "1".equalsIgnoreCase(query[1])) {
                                    mShippingAddressEditMode = 2;
                                    break;
                                }
                            }
                        }
                    }
                    if (mShippingAddressEditMode == 2) {
                        Intent intent = new Intent(MyOrderDetailWebViewActivity.this, AddNewAddressActivity.class);
                        intent.putExtra("AddressType", "ship");
                        startActivityForResult(intent, 100);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } else {
                        AddressListActivity.Companion.openActivity(mActivity, AddressSource.CHECKOUT);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                    // Returning true keeps the web view from loading the address URL itself.
                    return true;
                }
            }
        } else if (addressIdMatcher.find()) {
            String addressId_str = addressIdMatcher.group();
            Pattern p = Pattern.compile("\\d+");//正则表达式
            Matcher m = p.matcher(addressId_str);
            if (m.find()) {
                addressId_str = m.group();
                String query = Uri.parse(url).getQuery();
                String preorder_id = "";

                // A billing address URL is handled natively only when its query has preorder_id.
                // For "/en/address/456?preorder_id=789" the new-address form opens in bill mode
                // with both ids and request code 101. Without preorder_id, the code falls through
                // to the cart checks.
                if (!TextUtils.isEmpty(query) && query.contains("preorder_id")) {
                    String[] queries = query.split("&");
                    for (String queryStr : queries) {
                        if (queryStr != null) {
                            String[] qu = queryStr.split("=");
                            if ("preorder_id".equalsIgnoreCase(qu[0])) {
                                preorder_id = qu[1];
                                break;
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(preorder_id)) {
                    Intent intent = new Intent(MyOrderDetailWebViewActivity.this, AddNewAddressActivity.class);
                    intent.putExtra("AddressType", "bill");
                    intent.putExtra("preorder_id", preorder_id);
                    intent.putExtra("address_id", addressId_str);
                    startActivityForResult(intent, 101);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    return true;
                }
            }
        }

        // Any cart URL, whether ending in "/cart" or with a "/cart?" query, is replaced by the
        // native cart tab of the root screen, and this page closes.
        if (url.endsWith("/cart") ||
                url.contains("/cart?")) {
            Intent intent = new Intent(MyOrderDetailWebViewActivity.this, RootActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("on_new_intent", "go_cart");
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            finish();
            return true;
        }
        // Other native jumps are decided by CategoryWebViewActivity.shouldJumpActivity; a true
        // result means it has already handled the URL.
        if(CategoryWebViewActivity.shouldJumpActivity(MyOrderDetailWebViewActivity.this , url)){
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result of the shipping address form. A null data intent returns at once, which also
        // skips the review reload check further down.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                String address_id = data.getStringExtra("SELECTED_SHIPPING_ADDRESS_ID");
                // An id marked "_update" reloads the page before the chosen address is applied.
                if (address_id.contains("_update")) {
                    mWebView.reload();
                }
                if (mShippingAddressEditMode == 0) {
                    String jsChangeAddressProrder = "javascript:LITB.Checkout.ChangeAddress(\"0\"," + address_id + ")";
                    mWebView.loadUrl(jsChangeAddressProrder);

                } else if (mShippingAddressEditMode == 1 || mShippingAddressEditMode == 2) {
                    String url = "https://" + MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/" + FileUtil.loadString("pref_language") + "/checkout/" + mTempOrderId + "/change/change_address?address_id=" + address_id;
                    mWebView.loadUrl(url);
                }
            } else {
                // Cancelling the address form opened from an intercepted checkout URL closes this
                // screen.
                if (mShippingAddressEditMode == 1 || mShippingAddressEditMode == 2) {
                    finish();
                }
            }
        } else if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                String address_id = data.getStringExtra("SELECTED_SHIPPING_ADDRESS_ID");
                // Billing result: the address id is concatenated into the page script call with
                // type "1", where shipping uses "0".
                String jsChangeAddressProrder = "javascript:LITB.Checkout.ChangeAddress(\"1\"," + address_id + ")";
                mWebView.loadUrl(jsChangeAddressProrder);
            }
        }

        // The reload after writing a review needs RESULT_OK and a web view that already has a URL.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (RESULT_FOR_WRITE_REVIEW == requestCode) {
            if(mWebView != null && !TextUtils.isEmpty(mWebView.getUrl())) {
                mWebView.reload();
            }
        }
    }

    @Override
    public void onSuccess(RequestType request_type, Object data) {

        switch (request_type) {
            case TYPE_CHECKOUT_SUCCESS_GET:
                // The checkout-success result is passed to the superclass here, and the return
                // keeps it from being passed a second time after the switch.
                super.onSuccess(request_type, data);
                return;
            case TYPE_REVIEW_USER_REVIEWS:
                hideProgressBar();
                ArrayList<UserReview> userReviews = (ArrayList<UserReview>) data;
                // The first server review is used, with the image and pc URL copied from the local
                // review because the response lacks them. image_count is set only when review
                // images exist. An empty or null list falls back to the local mUserReview.
                if (userReviews != null && userReviews.size() >= 1) {
                    UserReview userReviewResponse = userReviews.get(0);
                    userReviewResponse.productImgUrl = mUserReview.productImgUrl;
                    userReviewResponse.item_url_pc = mUserReview.item_url_pc;
                    Intent intent = new Intent(this, WriteReviewActivityV2.class);
                    intent.putExtra("user_review", userReviewResponse);
                    BabyReview.ReviewImg[] imgs = userReviewResponse.review_imgs;
                    if (imgs != null) {
                        intent.putExtra("image_count", imgs.length);
                    }
                    if (!TextUtils.isEmpty(mPackageReviewOrderId) && !TextUtils.isEmpty(mPackageReviewPkgId)) {
                        intent.putExtra("order_id", mPackageReviewOrderId);
                        intent.putExtra("package_id", mPackageReviewPkgId);
                    }
                    startActivityForResult(intent, RESULT_FOR_WRITE_REVIEW);
                } else if(mUserReview != null) {
                    Intent intent = new Intent(this, WriteReviewActivityV2.class);
                    intent.putExtra("user_review", mUserReview);
                    if (!TextUtils.isEmpty(mPackageReviewOrderId) && !TextUtils.isEmpty(mPackageReviewPkgId)) {
                        intent.putExtra("order_id", mPackageReviewOrderId);
                        intent.putExtra("package_id", mPackageReviewPkgId);
                    }
                    startActivityForResult(intent, RESULT_FOR_WRITE_REVIEW);
                }
                // Package ids are cleared after every review response so they apply to one
                // write-review launch only.
                mPackageReviewOrderId = null;
                mPackageReviewPkgId = null;
                break;
        }
        super.onSuccess(request_type, data);
    }


    @Override
    public void onFailure(RequestType request_type, Object error) {
        // Hides the progress bar for any failed request, including the review lookup started by
        // loadUserReview.
        hideProgressBar();
        super.onFailure(request_type, error);
    }

    private void onSuccessTrack() {
        // Tracking starts with a total of 0.00 and currency "USD". The try block replaces them in
        // order with the order total, ecommerce string and first item's currency.
        String oid = mCheckouSuccessDetail.checkout_success_detail.order_id;
        double p_total = 0.00;
        String ecommerce = "";
        String currency_code = "USD";
        try {
            p_total = Double.parseDouble(mCheckouSuccessDetail.checkout_success_detail.order_total);
            ecommerce = mCheckouSuccessDetail.checkout_success_detail.order_ecommerce;
            currency_code = mCheckouSuccessDetail.checkout_success_detail.mOrderItemList.get(0).currency;
        } catch (Exception e) {
            // incomplete order data keeps the values read so far
        }


        Track.getSingleton().GAEventTrack(100, "transactions", oid, ecommerce, currency_code, null);

        // Enhanced purchase data is stored with a custom entry keyed "&cu" that carries the
        // currency code.
        String productAction = "&cu";
        HashMap<String, String> customs = new HashMap<String, String>();
        customs.put(productAction, currency_code);
        TrackDataManager.getInstance().insertTrackData(100, "track_type_enhancement", "transactions",
                TrackDataManager.getInstance().generatePurchaseTrackData(mCheckouSuccessDetail.checkout_success_detail),
                TrackDataManager.getInstance().generatePurchaseLogData(mCheckouSuccessDetail.checkout_success_detail),
                customs);

        Track.getSingleton().FireBaseEcommerceTrack(oid, p_total, currency_code);

        ArrayList<String> ids = new ArrayList<>();
        ArrayList<Double> prices = new ArrayList<>();
        ArrayList<Integer> quantities = new ArrayList<>();
        String language = FileUtil.loadString("pref_language");
        if (!TextUtils.isEmpty(language)) {

        }
        /*Google Conversion Tracking Code*/
        AdWordsConversionReporter.reportWithConversionId(this.getApplicationContext(),
                "YOUR_ADWORDS_CONVERSION_ID",
                "YOUR_ADWORDS_CONVERSION_LABEL",
                mCheckouSuccessDetail.checkout_success_detail.order_ecommerce, true);

        // Builds the purchase parameters for the app events logger from the display order id, item
        // count, stored channel and first item's currency. An empty currency becomes "USD".
        AppEventsLogger logger = AppEventsLogger.newLogger(this, Constants.FACEBOOK_ID);
        Bundle params = new Bundle();
        String purchaseOrderId = mCheckouSuccessDetail.checkout_success_detail.display_order_id;
        String purchaseCurrency = mCheckouSuccessDetail.checkout_success_detail.mOrderItemList.get(0).currency;
        if (TextUtils.isEmpty(purchaseCurrency)) purchaseCurrency = "USD";
        String purchaseNumItems = mCheckouSuccessDetail.checkout_success_detail.order_items_count;
        String purchaseUtmChannel = FileUtil.loadString("current_channel");
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Product");
        params.putString(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, purchaseNumItems);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, purchaseOrderId);
        params.putString("channel", purchaseUtmChannel);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, purchaseCurrency);

        // The total is parsed again here outside the try block, so an unparsable total throws at
        // this point.
        double purchaseValueToSum = Double.parseDouble(mCheckouSuccessDetail.checkout_success_detail.order_total);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // When the screen's given title equals the MyOrders string, each resume sends an "orders"
        // log message.
        if (!TextUtils.isEmpty(mTitle)) {
            String orderDetailsTitle = getResources().getString(R.string.MyOrders);
            if (TextUtils.equals(mTitle, orderDetailsTitle)) {
                JupiterLogUtil.getInstance().sendMsgJupiterLog("orders", "", "", "");
            }
        } else {
            if (mLoadUrl != null && mLoadUrl.contains("/order")) {
            }
        }

    }

    @Override
    public void onTitleReceived(String title) {
        // A page title is shown only when no title was supplied to the screen.
        if (TextUtils.isEmpty(mTitle)) {
            mTitleView.setText(title);
        }
    }

    @Override
    public void updateTitleForUrl(String url) {
        // Ticket detail and ticket list URLs get fixed titles, and other URLs leave the title
        // unchanged.
        if (url.contains("/ticket/detail/")) {
            mTitleView.setText(R.string.TicketDetail);
        } else if (url.endsWith("/ticket/list")) {
            mTitleView.setText(R.string.MyTickets);
        }
    }

    @Override
    public final void onDestroy() {
        // CookieManager is shared by every web view in the app process, so removing all cookies
        // here logs the web session out for other web screens too. The sync manager brackets the
        // removal before super.onDestroy runs.
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
        cookieSyncManager.startSync();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();

        cookieSyncManager.stopSync();
        super.onDestroy();
    }
}
