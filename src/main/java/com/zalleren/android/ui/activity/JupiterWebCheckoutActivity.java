/*
 * Runs the checkout web page in the inherited WebView and turns the page's callbacks into app
 * navigation, cart state and purchase tracking. onCreate picks the checkout URL, registers
 * mInterface before super.onCreate runs and wires the back button. synCookies replaces every
 * WebView cookie with locale, session and, for cart-based flows, cart values. When the page
 * reports payment, onPaymentSuccess sets isSuccess and sends a CheckOutSuccessRequest, and the
 * TYPE_CHECKOUT_SUCCESS_GET case in onSuccess passes the returned detail to onSuccessTrack.
 * Leaving the page goes to RootActivity with clear-top flags and an on_new_intent extra of
 * go_home, go_order or go_cart.
 */
package com.zalleren.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.zalleren.android.R;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.javascriptinterface.LitbJavaScriptInterface;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.CheckOut.CallbackModel;
import com.zalleren.android.model.CheckOut.CheckoutSuccessDetail;
import com.zalleren.android.model.Order.OrderItem;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.checkout.CheckOutSuccessRequest;
import com.zalleren.android.ui.fragment.ShoppingCartFragment;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.Constants;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.NoDoubleClickListener;
import com.zalleren.android.util.Track;

import java.net.HttpCookie;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JupiterWebCheckoutActivity extends LitbWebViewActivity {
    /**
     * Filled only in onSuccess from the checkout-success response; onSuccessTrack reads it, so it
     * must be set before that method runs.
     */
    private CheckoutSuccessDetail mCheckouSuccessDetail;
    /**
     * Set once by onPaymentSuccess and never cleared, so duplicate payment callbacks are ignored
     * and both back paths go home instead of through web history.
     */
    private boolean isSuccess = false;
    /**
     * Set in onCreate when no URL was passed or the URL contains "paypal"; synCookies then adds
     * the cartid and __cust cookies.
     */
    private boolean isShouldSetCartId = false;
    private int mUnPreorderid = 0;

    /**
     * Callbacks the checkout page triggers through LitbJavaScriptInterface; onCreate registers
     * this object before the superclass sets up the WebView.
     */
    private LitbJavaScriptInterface.JavaScriptInterface mInterface = new LitbJavaScriptInterface.JavaScriptInterface() {
        public void onLocalLogin(String emailString, String codeMD5, String sessionKey, String countryId, String countryName) {

        }

        public void onFaceBookLogin() {

        }

        @Override
        public void onFaceBookLoginSuccess(String emailString, String id, String sessionKey) {


        }

        @Override
        public void onEidtBillingAddress(String addressId, String path) {
            Log.v("LitbJavaScriptInterface", "onEidtBillingAddress" + addressId + " " + path);
        }



        @Override
        public void setCheckoutSessionKey(String checkoutSessionKey) {
            Log.v("LitbJavaScriptInterface", "setCheckoutSessionKey");
            // Adopts the page's session key only when the app has no login of its own and the key
            // is non-empty, then broadcasts so user profile views refresh.
            if (!AppUtil.isLogin(JupiterWebCheckoutActivity.this) && !TextUtils.isEmpty(checkoutSessionKey)) {
                AppUtil.handleSessionKey(JupiterWebCheckoutActivity.this, 1, checkoutSessionKey);
                Intent intent = new Intent("action.refresh.user.profile");
                BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);
            }
        }

        @Override
        public void onCallBackToCart(String itemsWithInvalidAttributes, String preOrderId) {
            Log.v("LitbJavaScriptInterface", "onCallBackToCart" + itemsWithInvalidAttributes + " " + preOrderId);
            // preOrderId must be a decimal integer here, since parseInt throws on any other
            // non-empty text; the same value becomes both the cart id and the unpreorder id.
            if (!TextUtils.isEmpty(preOrderId)) {
                int pOrderId = Integer.parseInt(preOrderId);
                ShoppingCartFragment.reSetCartId(pOrderId);
                ShoppingCartFragment.reSetUnPreorderId(pOrderId);
            }

            if (itemsWithInvalidAttributes != null && itemsWithInvalidAttributes.length() > 0) {


                String attrChangedItemString = itemsWithInvalidAttributes;
                if (attrChangedItemString != null) {
                    // The list arrives as bracketed text: "[12, 34]" becomes "12, 34", splits into
                    // "12" and " 34", and after trim maps to {"12":"0", "34":"1"}, each key
                    // pointing to its position in the list.
                    String[] attrChangedItemList = attrChangedItemString.replace("[", "").replace("]", "").split(",");
                    if (attrChangedItemList != null && attrChangedItemList.length > 0) {
                        HashMap<String, String> items = new HashMap<String, String>();
                        for (int i = 0; i < attrChangedItemList.length; i++) {
                            items.put(attrChangedItemList[i].trim(), i + "");
                        }
                        // The cart screen receives the map under "itemsWithInvalidAttributes", and
                        // this activity finishes so back does not return to the checkout.
                        Intent intent = new Intent(JupiterWebCheckoutActivity.this, ShoppingCartActivity.class);
                        if (items != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("itemsWithInvalidAttributes", items);
                            intent.putExtras(bundle);
                        }
                        startActivity(intent);
                        overridePendingTransition(R.anim.ui_1_in, R.anim.ui_10_out);
                        finish();
                    }
                }

            }
        }

        @Override
        public void goOrderDetail(String orderId) {
            Log.v("LitbJavaScriptInterface", "goOrderDetail:" + orderId);
            Intent intent = new Intent(JupiterWebCheckoutActivity.this, MyOrderDetailActivity.class);
            intent.putExtra("order_id", orderId);
            intent.putExtra("unique_preorder_id", "-1");
            startActivity(intent);
            overridePendingTransition(R.anim.ui_1_in, R.anim.ui_10_out);
            delayedFinish();
        }

        // Keeps the global Constants.CART_COUNT and the broadcast in step; a count of 0 goes out
        // as the string "0" under ACTION_REFRESH_CART_DATA.
        public void sendRefreshCartDataIntent(int num) {
            Intent intent = new Intent();
            intent.setAction("ACTION_REFRESH_CART_DATA");
            intent.putExtra("ACTION_REFRESH_CART_DATA", num + "");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Constants.CART_COUNT = num + "";
            BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);
        }

        @Override
        public void goOrders() {
            Log.v("LitbJavaScriptInterface", "goOrders()");
            Intent intent = new Intent(JupiterWebCheckoutActivity.this, RootActivity.class);
            // NEW_TASK, CLEAR_TOP and SINGLE_TOP bring back an existing RootActivity and drop the
            // activities above it; the on_new_intent extra tells it which screen to show.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("on_new_intent", "go_order");
            startActivity(intent);
            overridePendingTransition(R.anim.ui_1_in, R.anim.ui_10_out);
            delayedFinish();

        }

        @Override
        public void onOpenUrl(String url) {
            Log.v("LitbJavaScriptInterface", "onOpenUrl:"+url);
            // Loads the requested URL in this same WebView instead of opening a new screen.
            mWebView.loadUrl(url);

        }


        @Override
        public void onGoHome() {
            Log.v("LitbJavaScriptInterface", "onGoHome()");
            Intent intent = new Intent(JupiterWebCheckoutActivity.this, RootActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("on_new_intent", "go_home");
            startActivity(intent);
            overridePendingTransition(R.anim.ui_1_in, R.anim.ui_10_out);
            delayedFinish();
        }

        @Override
        public void onPaymentSuccess() {
            // The guard makes the block run at most once per activity instance even if the page
            // reports success again.
            if (!isSuccess) {
                isSuccess = true;
                Log.v("LitbJavaScriptInterface", "onPaymentSuccess");
                AppUtil.sendCheckOutSuccessIntent();
                // Clears the pending preorder id and sets the cart count to 0, since the order now
                // holds those items.
                ShoppingCartFragment.reSetUnPreorderId(0);
                sendRefreshCartDataIntent(0);
                // The request is given this activity, whose onSuccess handles
                // TYPE_CHECKOUT_SUCCESS_GET and fires the purchase tracking.
                CheckOutSuccessRequest checkOutSuccessRequest = new CheckOutSuccessRequest(JupiterWebCheckoutActivity.this);
                checkOutSuccessRequest.get("");
            }
        }


        @Override
        public void onEditShippingAddress(String addressId, String backUrl, String jsonBody) {
            Log.v("LitbJavaScriptInterface", "onEditShippingAddress" + addressId + " " + backUrl + " " + jsonBody);
        }

        @Override
        public void onPlaceOrder(String preOrderId, String pmCode) {
            Log.v("LitbJavaScriptInterface", "onPlaceOrder" + preOrderId + " " + pmCode);
            Track.getSingleton().GAEventTrack(JupiterWebCheckoutActivity.this, "place_order",pmCode,"place_order", pmCode + "方式下单按钮点击",null);
            // Sends the GA click event for every payment method, but logs the payment-info event
            // only when pmCode is not "-1".
            if(!"-1".equals(pmCode)){
                Bundle parameter = new Bundle();
                parameter.putString("fb_content_id",pmCode);
                Track.getSingleton().getAppEventsLogger().logEvent("fb_mobile_add_payment_info", parameter);
            }

        }

        @Override
        public void onEditPreOrder(String preOrderId) {
            Log.v("LitbJavaScriptInterface", "onEditPreOrder" + preOrderId + " ");
            // parseInt throws if preOrderId is not a decimal integer; the id is stored as both
            // unpreorder and cart id before the cart tab opens.
            ShoppingCartFragment.reSetUnPreorderId(Integer.parseInt(preOrderId));
            ShoppingCartFragment.reSetCartId(Integer.parseInt(preOrderId));
            Intent intent = new Intent(JupiterWebCheckoutActivity.this, RootActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("on_new_intent", "go_cart");
            startActivity(intent);
            overridePendingTransition(R.anim.ui_1_in, R.anim.ui_10_out);
            delayedFinish();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            url = "https://" + MatchInterfaceFactory.getMatchInterface().getJupiterHost()
                    + "/" + FileUtil.loadString("pref_language")
                    + "/checkout";
            isShouldSetCartId = true;
        }
        if (url.contains("paypal")) {
            isShouldSetCartId = true;
        }
        isWebCheckout = true;
        // Writes the resolved URL back into the intent so later reads of the "url" extra see it
        // instead of an empty value.
        getIntent().putExtra("url", url);
        isFromShoppingCart = getIntent().getBooleanExtra("fromType", false);

        // Must come before super.onCreate, so the callbacks are in place whatever the superclass
        // sets up there.
        mLitbJavaScriptInterface.setJavaScriptInterface(mInterface);
        super.onCreate(savedInstanceState);

        mUnPreorderid = getIntent().getIntExtra("unique_preorder_id", 0);
        // Action-bar back mirrors onKeyDown: after payment it goes home, otherwise it steps back
        // in web history, and with no history left it finishes and cancels the requests
        // HttpManager holds for it.
        mBackListener = new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (isSuccess) {
                    Intent intent = new Intent(JupiterWebCheckoutActivity.this, RootActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("on_new_intent", "go_home");
                    startActivity(intent);
                    overridePendingTransition(R.anim.ui_1_in, R.anim.ui_10_out);
                    delayedFinish();
                } else {
                    if (mWebView != null && mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        finish();
                        overridePendingTransition(R.anim.ui_9_in, R.anim.ui_20_out);
                        Log.v("keydown", "you have press back key");
                        HttpManager.getInstance().cancelAll(this);
                    }

                }


            }
        };
        findViewById(R.id.actionbar_back).setOnClickListener(mBackListener);
        findViewById(R.id.actionbar_home).setVisibility(View.GONE);
    }

    @Override
    protected boolean urlLoading(WebView view, String url) {
        // R.string.account is the localized account path segment, so both "/account" and its
        // translated form are caught.
        String account = getText(R.string.account).toString();
        // For example ".../en/account?tab=1" matches contains("/account?") and ".../orders"
        // matches endsWith("/orders"); both open the orders tab and return true so the WebView
        // does not load them.
        if (url.endsWith("/account") || url.endsWith("/" + account) || url.contains("/account?")
                || url.contains("/" + account + "?") || url.endsWith("/orders") || url.contains("/orders?")) {
            Intent intent = new Intent(this, RootActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("on_new_intent", "go_order");
            startActivity(intent);
            overridePendingTransition(R.anim.ui_1_in, R.anim.ui_10_out);
            delayedFinish();
            return true;
        } else if (url.endsWith("/cart") || url.contains("/cart?")) {
            Intent intent = new Intent(this, RootActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("on_new_intent", "go_cart");
            startActivity(intent);
            overridePendingTransition(R.anim.ui_1_in, R.anim.ui_10_out);
            delayedFinish();

        }

        return super.urlLoading(view, url);
    }


    @Override
    protected void synCookies(Context context, String url) {

        // Every existing WebView cookie is removed first, so only the values set below remain;
        // removeAllCookies is the API 21+ form and removeAllCookie the older one.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(null);
        } else {
            cookieManager.removeAllCookie();
        }

        cookieManager.setAcceptCookie(true);

        String countryId = FileUtil.loadString("pref_country");
        // The value returned here becomes the sessionKey cookie sent to the checkout page.
        String sessionKey = AppUtil.handleSessionKey(AppUtil.getAppContext(), 0, null);
        String language = FileUtil.loadString("pref_language");
        String currency = FileUtil.loadString("pref_currency");
        String sid = FileUtil.loadString("pref_sid");
        String email = FileUtil.loadString("pref_email");
        // 365L forces long arithmetic: 365*24*60*60*1000 is 31,536,000,000 ms, which would
        // overflow an int, so every cookie expires one year from now.
        Date date = new Date(System.currentTimeMillis() + 365L * 24 * 60 * 60 * 1000);
        if (url.contains("m.store.example") || !url.contains("mqa.store.example")) {

        }
        cookieManager.setCookie(url, "ci-language=" + language + ";expires=" + date.toGMTString() + ";path=/;HostOnly;");
        cookieManager.setCookie(url, "ci-currency=" + currency + ";expires=" + date.toGMTString() + ";path=/;HostOnly");
        cookieManager.setCookie(url, "ci-country=" + countryId + ";expires=" + date.toGMTString() + ";path=/;HostOnly");
        cookieManager.setCookie(url, "ci_sid=" + sid + ";expires=" + date.toGMTString() + ";path=/;HostOnly");
        cookieManager.setCookie(url, "ci-client=" + "android" + ";expires=" + date.toGMTString() + ";path=/;HostOnly");
        cookieManager.setCookie(url, "case-origin=" + "android-litb" + ";expires=" + date.toGMTString() + ";path=/;HostOnly");
        cookieManager.setCookie(url, "app_key=" + "YOUR_APP_KEY" + ";expires=" + date.toGMTString() + ";path=/;HostOnly");
        cookieManager.setCookie(url, "app_secret=" + "YOUR_APP_SECRET" + ";expires=" + date.toGMTString() + ";path=/;HostOnly");
        cookieManager.setCookie(url, "sessionKey=" + sessionKey + ";expires=" + date.toGMTString() + ";path=/;HostOnly");
        cookieManager.setCookie(url, "ci-email=" + email + ";expires=" + date.toGMTString() + ";path=/;HostOnly");
        // Only cart-based flows get the cart id; the same id is also stored as the unpreorder id.
        if (isShouldSetCartId) {
            cookieManager.setCookie(url, "cartid=" + ShoppingCartFragment.cart_id + ";expires=" + date.toGMTString() + ";path=/;HostOnly");
            ShoppingCartFragment.reSetUnPreorderId(ShoppingCartFragment.cart_id);
            List<HttpCookie> cookies = HttpManager.getInstance().getCookies();
            if (cookies != null && cookies.size() > 0) {
                // Copies just the first "__cust" cookie from HttpManager's cookie store, so the
                // web page shares that value with the app's HTTP requests.
                for (HttpCookie cookie : cookies) {
                    if (cookie.getName().equals("__cust")) {
                        cookieManager.setCookie(url, "__cust=" + cookie.getValue() + ";expires=" + date.toGMTString() + ";path=/;HostOnly");
                        break;
                    }
                }
            }
        }

        // Flushes the cookies so the WebView has them before the page loads.
        CookieSyncManager.getInstance().sync();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of the back key is handled; auto-repeats are ignored. The method
        // returns false in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (isSuccess) {
                Intent intent = new Intent(JupiterWebCheckoutActivity.this, RootActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("on_new_intent", "go_home");
                startActivity(intent);
                overridePendingTransition(R.anim.ui_1_in, R.anim.ui_10_out);
                delayedFinish();
            } else {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                    overridePendingTransition(R.anim.ui_9_in, R.anim.ui_20_out);
                    Log.v("keydown", "you have press back key");
                    HttpManager.getInstance().cancelAll(this);
                }

            }
        }
        return false;
    }

    private void onSuccessTrack() {

        // Defaults apply when parsing fails: a bad total leaves 0, and a bad total or an empty
        // item list leaves the currency "USD".
        double orderTotal = 0;
        String orderId = mCheckouSuccessDetail.checkout_success_detail.order_id;
        String cur = "USD";

        try {
            orderTotal = Double.parseDouble(mCheckouSuccessDetail.checkout_success_detail.order_total);
            cur = mCheckouSuccessDetail.checkout_success_detail.mOrderItemList.get(0).currency;
        } catch (Exception e) {

        }

        Track.getSingleton().GATransactionTrack(orderId,"All In-app", orderTotal, 0d, 0d, cur);
        Track.getSingleton().FireBaseEcommerceTrack(orderId, orderTotal, cur);


        // Each item's price and quantity fall back to 0 if they do not parse, so one bad item
        // still gets tracked.
        for (OrderItem orderItem : mCheckouSuccessDetail.checkout_success_detail.mOrderItemList) {

            double price = 0;
            long quantity = 0;

            try {
                price = Double.parseDouble(orderItem.sale_price);
                quantity = Long.parseLong(orderItem.item_qty);
            } catch (Exception e) {

            }

            // The label joins color and size: Color "Red" and Size "XL" give "Red XL"; with no
            // color it stays "sku XL"; with neither it is "sku".
            String sku = "sku";
            try {

                if (orderItem != null && orderItem.display_skus != null && orderItem.display_skus.Color != null)
                    sku = orderItem.display_skus.Color;

                if (orderItem != null && orderItem.display_skus != null && orderItem.display_skus.Size != null)
                    sku += " " + orderItem.display_skus.Size;
            } catch (Exception e) {

            }

            Track.getSingleton().GAItemTrack(orderId,orderItem.item_id, sku, "category", price, quantity, orderItem.currency);

        }


        AdWordsConversionReporter.reportWithConversionId(getApplicationContext(),
                "YOUR_CONVERSION_ID",
                "YOUR_CONVERSION_LABEL",
                mCheckouSuccessDetail.checkout_success_detail.order_ecommerce, true);

        //Facebook event
        final AppEventsLogger logger = AppEventsLogger.newLogger(this, Constants.FACEBOOK_ID);

        Bundle parameters = new Bundle();
        // The purchase event uses the display order id, while GA and the AppsFlyer event use
        // order_id.
        String orderid = mCheckouSuccessDetail.checkout_success_detail.display_order_id;
        String currencyString = mCheckouSuccessDetail.checkout_success_detail.mOrderItemList.get(0).currency;
        // An empty first-item currency is replaced with "USD" for the purchase event.
        if (TextUtils.isEmpty(currencyString)) {
            currencyString = "USD";
        }
        String total = mCheckouSuccessDetail.checkout_success_detail.order_items_count;

        String channel = FileUtil.loadString("current_channel");
        parameters.putString("fb_content_type", "Product");
        parameters.putString("fb_num_items", total);
        parameters.putString("fb_content_id", orderid);
        parameters.putString("channel", channel);
        parameters.putString("fb_currency", currencyString);
        double value = Double.parseDouble(mCheckouSuccessDetail.checkout_success_detail.order_total);
        logger.logEvent(
                AppEventsConstants.EVENT_NAME_PURCHASED,
                value,
                parameters
        );
        //AppsFlyer
        AppsFlyerLib.getInstance().setCurrencyCode("USD");
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("Purchase", mCheckouSuccessDetail.checkout_success_detail.order_ecommerce);
        eventValue.put("OrderID", mCheckouSuccessDetail.checkout_success_detail.order_id);
        AppsFlyerLib.getInstance().trackEvent(this, "Purchase", eventValue);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the page only for request code 100 with RESULT_OK and non-null data, so changes
        // made in the launched screen show up in checkout.
        if (data != null && requestCode == 100) {
            if (resultCode == RESULT_OK) {
                mWebView.reload();
            }
        }
    }

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        hideProgressBar();
        switch (requestType) {
            case TYPE_CHECKOUT_SUCCESS_GET:
                // A CallbackModel result is skipped; any other result is cast to
                // CheckoutSuccessDetail and tracked.
                if (!(result instanceof CallbackModel)) {
                    mCheckouSuccessDetail = (CheckoutSuccessDetail) result;
                    onSuccessTrack();
                }

                break;

        }
    }


    @Override
    public void onFailure(RequestType requestType, Object result) {
        hideProgressBar();
    }

    @Override
    protected void onDestroy() {
        // Removes all WebView cookies when the activity is destroyed, including the session and
        // cart values synCookies set, between startSync and stopSync.
        CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(JupiterWebCheckoutActivity.this);
        cookieSyncMngr.startSync();
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(null);
        } else {
            cookieManager.removeAllCookie();
        }

        cookieSyncMngr.stopSync();
        super.onDestroy();
    }
}
