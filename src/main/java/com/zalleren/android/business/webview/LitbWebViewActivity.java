/*
 * Shows a web page inside the app and links it to native features: routing, status bar styles, the
 * cart badge, file upload, check-in countdowns and order tracking. onCreate reads the intent,
 * picks the status bar style and builds the layout and a LitbWebView. initWebSettings then
 * installs webViewClient and webChromeClient and loads the URL. Links go through
 * shouldOverrideUrlLoading, which either loads them in place, handles the app's own scheme, or
 * hands them to LitbRouter. A checkout success request path starts a detail request, whose answer
 * comes back through onSuccess or onFailure. backRefresh, jsCallBackHelper and the countdown
 * fields carry state between the navigation callbacks and onResume and onPause.
 */
package com.zalleren.android.business.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.telnedor.litbcore.utils.KeyboardUtils;
import com.telnedor.litbcore.utils.LogUtils;
import com.telnedor.litbcore.widget.StatusBarView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gyf.immersionbar.ImmersionBar;
import com.zalleren.android.R;
import com.zalleren.android.ads.w2a.GoogleAdsManager;
import com.zalleren.android.analytics.ReportUtils;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.analytics.bean.ECtrLogAction;
import com.zalleren.android.analytics.v2.TrackerEvent;
import com.zalleren.android.analytics.v2.TrackerUtilsKt;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.base.InsetMode;
import com.zalleren.android.business.cart.CartActivityV2;
import com.zalleren.android.business.cart.vm.CartViewModel;
import com.zalleren.android.business.flash.SkuImageLiveData;
import com.zalleren.android.business.listing.CheckitemInfo;
import com.zalleren.android.business.listing.ProductListActivity;
import com.zalleren.android.business.signin.LoginHelper;
import com.zalleren.android.business.signin.LoginValueCallback;
import com.zalleren.android.common.image.ImageLoaderKtxKt;
import com.zalleren.android.common.router.LitbRouter;
import com.zalleren.android.common.router.config.LitbUrlPatternEnum;
import com.zalleren.android.common.router.config.LitbWebStatusStyle;
import com.zalleren.android.common.router.config.RouterJumpFromEnum;
import com.zalleren.android.common.track.TrackHooker;
import com.zalleren.android.entity.product.ProductAddCartEntity;
import com.zalleren.android.enumtype.CheckInTaskType;
import com.zalleren.android.javascriptinterface.LitbJavaScriptInterface;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.CheckOut.CallbackModel;
import com.zalleren.android.model.CheckOut.CheckoutSuccessDetail;
import com.zalleren.android.model.NarrowCategory;
import com.zalleren.android.model.ProductListData;
import com.zalleren.android.model.SpecificationNew;
import com.zalleren.android.push.PushPermissionDialog;
import com.zalleren.android.push.PushPermissionDialogManager;
import com.zalleren.android.push.PushPermissionManager;
import com.zalleren.android.push.TriggerType;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.checkIn.CheckTaskRequest;
import com.zalleren.android.request.checkout.CheckOutSuccessRequest;
import com.zalleren.android.request.order.OrderGrossProfitGet;
import com.zalleren.android.ui.activity.SwipeBackBaseActivity;
import com.zalleren.android.ui.widget.GetWebViewInterface;
import com.zalleren.android.util.AnimationUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.CartAnimationUtilKt;
import com.zalleren.android.util.CheckInTask;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.PermissionHelper;
import com.zalleren.android.business.product.adapter.ProductFunction2Dispatcher;
import com.zalleren.android.util.ShoppingCartUtil;
import com.zalleren.android.viewmodel.InjectorUtil;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;
import com.zalleren.android.business.pay.widget.ModelValueSupplier;
import com.zalleren.android.business.pay.widget.PayClickDispatcher;

public class LitbWebViewActivity extends SwipeBackBaseActivity implements GetWebViewInterface{

    public static final String TAG = "THF_COOKIES";
    private static final ILogger logger = LoggerFactory.getLogger("LitbWebViewActivity");

    /**
     * Computed once, when the class loads, with dp2px on 120 and the application context.
     * onWebViewScrollChanged divides the scroll offset by it, so the bar is fully opaque after
     * this many pixels of scroll.
     */
    private static final float DEFAULT_ALPHA_OFFSET = KeyboardUtils.dp2px(AppUtil.getAppContext(), 120f);

    public LitbWebView webView = null;

    /**
     * Sent as request headers only with the load that initWebSettings starts.
     */
    public final HashMap<String, String> extraHeaders = new HashMap<>();

    /**
     * Read from the "is_show_title" extra. When true, onReceivedTitle copies page titles into
     * titleView.
     */
    public boolean showTitle = false;
    private SpecificationNew mSpecificationNew;
    /**
     * Read from the "url" extra. onCreate may swap it for a backup URL or prefix the HTTP scheme.
     * It is then the reference for same-path link checks and for the checkout cache choice.
     */
    public String mLoadUrl = null;
    private String mCategoryId;
    public String title = null;
    private String mCategoryName;
    public TextView titleView = null;
    public ImageView closeButton = null;
    public TextView rightTitleView;
    public ConstraintLayout addCartContainer;
    private ShapeableImageView productCover;
    /**
     * Set by the first request that matches the checkout success path. This way the detail request
     * and the purchase events go out at most once per activity.
     */
    public boolean successPageTracked = false;
    /**
     * Read from "EXTRA_LITB_WEB_VIEW_RENAME_TITLE"; false makes onReceivedTitle ignore page titles
     * entirely.
     */
    private boolean mShouldRenameTitle = true;
    /**
     * When true, the title bar back button closes the activity without stepping back through web
     * history.
     */
    public boolean forceFinish = false;
    /**
     * Created in onCreate and reset for each overridden URL. It holds the parameters that
     * callH5Action queues, and onResume asks it whether a script call is pending.
     */
    private JSCallBackHelper jsCallBackHelper;

    public interface ShouldOverrideUrlLoadingListener {
        boolean shouldOverrideUrlLoading(WebView view, String url);
    }

    private ShouldOverrideUrlLoadingListener shouldOverrideUrlLoading;

    public void setShouldOverrideUrlLoading(ShouldOverrideUrlLoadingListener shouldOverrideUrlLoading) {
        this.shouldOverrideUrlLoading = shouldOverrideUrlLoading;
    }

    /**
     * Offered to page scripts under the name "Android". It is added after the first load and again
     * on each finished page.
     */
    public LitbJavaScriptInterface mLitbJavaScriptInterface = new LitbJavaScriptInterface(this);
    /**
     * Stays null unless the start URL carries "hs", "hideNavi" or "hideStatusBar". Null selects
     * the base layout and leaves the bars untouched.
     */
    private LitbWebStatusStyle statusBarStyle;
    public RelativeLayout webParentLayout;
    /**
     * Counts checkout success detail requests. updateGaVersion makes it one for the first request,
     * and onFailure retries only while it is below three.
     */
    private int mCheckoutDetailRequestTimes = 0;
    /**
     * Replaced in initParams by the "web_from_key" extra, which leaves it null when the extra is
     * absent; sendGAScreenName checks for null.
     */
    public WebFromEnum webFrom = WebFromEnum.NORMAL;

    public final CheckInTaskType searchTaskType = CheckInTaskType.SEARCH_TASK;
    public final CheckInTaskType browsingTaskType = CheckInTaskType.BROWSING_TASK;
    /**
     * When true, onResume reloads the current page two seconds later. It is set from the
     * "backRefresh" query parameter of the start URL, of a clicked link or of the current page, or
     * by a login success event.
     */
    public boolean backRefresh = false;

    /**
     * The running check-in countdown, or null. onPause cancels and clears it, and onResume builds
     * a new CheckInCountDownTimer from remainingTime.
     */
    private CountDownTimer mCountDownTimer = null;
    /**
     * These views and the task fields below are package-private so CheckInCountDownTimer can
     * change them directly.
     */
    ConstraintLayout clProgress;
    TextView tvTime;
    ProgressBar pbProgress;
    private TextView tvGetPoint;
    /**
     * From the "taskId" intent extra; -1 means no check-in task, so no countdown starts.
     */
    int taskId;
    private CheckTaskRequest request;
    /**
     * Set by onPause only when a countdown was running; it tells onResume to restart it.
     */
    private Boolean isPaused = false;
    /**
     * Both values are in milliseconds: remainingTime is the time left at the last tick, and
     * taskTime is the full task length.
     */
    long remainingTime = 0;
    long taskTime = 0;

    /**
     * Used when tryShowCheckInPushPermissionDialog shows the push dialog.
     */
    @SuppressWarnings("unchecked")
    private final PermissionHelper pushPermissionHelper = new PermissionHelper(this, null, new ProductFunction2Dispatcher(9));

    public static void handleScriptResultOne(String method) {
    }

    public static void handleScriptResultTwo(String extra) {
    }

    /**
     * Reloads by loading the current URL again, and does nothing when the URL is empty. onResume
     * posts this with a 2000 ms delay.
     */
    void reloadWebPage() {
        String currentUrl = webView.getUrl();
        if (!TextUtils.isEmpty(currentUrl)) {
            webView.loadUrl(currentUrl);
        }
    }

    public void addUseShippingDecoupleCookie(CookieManager cookieManager, String url){

    }

    /**
     * Returns Unit to serve as a Kotlin callback, and passes the grant result to the dialog
     * manager under the check-in trigger.
     */
    public static Unit onCheckInPermissionResult(Boolean granted, List<String> permissions) {
        PushPermissionDialogManager.INSTANCE.onPermissionResult(granted, TriggerType.CHECK_IN);
        return Unit.INSTANCE;
    }

    private CartViewModel cartViewModel;
    /**
     * Created on first use with the injected factory and scoped to this activity, so every call
     * shares one view model.
     */
    private CartViewModel getCartViewModel() {
        if (cartViewModel == null) {
            cartViewModel = new ViewModelProvider(this, InjectorUtil.INSTANCE.getCartViewModelFactory()).get(CartViewModel.class);
        }
        return cartViewModel;
    }
    /**
     * Asks for the store info of the current preorder id, passed as a string. The answer reaches
     * CartCountContinuation, which writes the summed quantity into the badge.
     */
    public final void refreshCartCount() {
        getCartViewModel().cartStoreInfo("" + ShoppingCartUtil.getPreorderId(), false,
                new CartCountContinuation(this));
    }

    private void loadProductCover(String url) {
        ImageLoaderKtxKt.loadBitmap(productCover, url);
    }

    static void loadProductCover(LitbWebViewActivity activity, String url) {
        activity.loadProductCover(url);
    }

    @Override
    public WebView getWebView(){
        return this.webView;
    }

    /**
     * Does nothing without a web view. The queued parameters are placed between single quotes and
     * passed as the only string argument of the page's NativeCallJS function.
     */
    private void executeH5Call(){
        if(webView == null){
            return;
        }
        syncCookies2(this, mLoadUrl);
        String params = jsCallBackHelper.getJSParams();
        webView.evaluateJavascript("javascript:NativeCallJS('" + params + "')", new LoginValueCallback(1));
    }



    /**
     * Makes the web view take focus as if it had been touched, so page inputs can get keyboard
     * input. initExtraLogic posts this call, so it runs after onCreate has returned.
     */
    void requestWebViewFocus() {
        if (webView != null) {
            webView.setFocusable(true);
            webView.setFocusableInTouchMode(true);
            webView.requestFocusFromTouch();
        }
    }

    /**
     * 收到网页标题时触发这个方法
     */
    public void onTitleReceived(String title) {
        LogUtils.d("title " + title);
    }

    /**
     * 用于H5跳原生H5的返回跳转
     */
    private void executeWebViewBack() {
        // Coupon pages close the activity outright. Otherwise the method walks back from the entry
        // before the current one for as long as entries share the current URL's part before "?".
        // History A?x, B?1, B?2, B?3 at index 3 gives backNumber -3 and lands on A. Entries
        // without a query neither count nor stop the walk.
        if (webView != null) {
            String ulr = webView.getUrl();
            if (!TextUtils.isEmpty(ulr)) {
                Uri uri = Uri.parse(ulr);
                if (uri.isHierarchical()) {
                    String path = uri.getPath();
                    if (path.contains("/coupons/")) {
                        finish();
                        return;
                    }
                }
            }
            WebBackForwardList webBackForwardList =  webView.copyBackForwardList();
            int currentLocation = webBackForwardList.getCurrentIndex();
            if (currentLocation > 0) {
                String currentUrl = webBackForwardList.getCurrentItem().getUrl();
                int backNumber = -1;// 回退的步数
                // The walk starts one entry before the current one. backNumber starts at -1, so
                // with no matching entries it goes back exactly one entry.
                for (int i = --currentLocation; i >= 0; i--) {
                    String preUrl = webBackForwardList.getItemAtIndex(i).getUrl();
                    if (!TextUtils.isEmpty(currentUrl) && !TextUtils.isEmpty(preUrl)) {
                        int currentIndex = currentUrl.indexOf("?");
                        int preIndex = preUrl.indexOf("?");
                        if (currentIndex > 0 && preIndex > 0) {
                            String currentHeader = currentUrl.substring(0, currentIndex);
                            String preHeader = preUrl.substring(0, preIndex);
                            boolean isTheSame = TextUtils.equals(currentHeader, preHeader);
                            if(isTheSame){
                                backNumber --;
                            }else{
                                break;
                            }
                        }
                    }
                }
                if (webView.canGoBackOrForward(backNumber)) {
                    webView.goBackOrForward(backNumber);
                    return;
                }
            }
        }
        // Reached without a web view, without an earlier history entry, or when the computed step
        // cannot be taken. A push dialog that is shown keeps the activity open for now.
        if (tryShowCheckInPushPermissionDialog()) {
            return;
        }
        finish();

    }

    /**
     * Returns true here, so handleUrlOverride sends every other URL to the router; a false value
     * would let the web view load them instead.
     */
    public boolean isNavigationEnabled() {
        return true;
    }

    //一个path只处理一次埋点
    private String trackPrePath = "";

    public void onWebViewReady() {

    }

    /**
     * Intent links for that one app package start as browsable intents with component and selector
     * cleared, so the system picks the handler from the intent's own data. A parse error or a
     * missing handler returns false, and the web view then loads the URL itself. All other URLs go
     * to LitbRouter, and its result tells the web view whether the URL was taken.
     */
    public boolean handleUrlOverride(WebView view, String url) {
        syncCookies2(this, url);
        if (!TextUtils.isEmpty(url) && url.startsWith("intent://") && url.contains("com.facebook.katana")) {
            try {
                Intent intent = Intent.parseUri(url, 0);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                startActivity(intent);
                return true;
            } catch (URISyntaxException | ActivityNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        }
        if (isNavigationEnabled()) {
            return LitbRouter.INSTANCE.navigation(url, RouterJumpFromEnum.H5_REDIRECT);
        }
        return false;
    }

    public final WebViewClient webViewClient = new WebViewClient() {
        @RequiresApi(api = 21)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Sends each resource request URL through updateGaVersion to spot the checkout success
            // page. It always returns the default response from super, so loading is not changed
            // here.
            String formatUrl = request.getUrl().toString();
            updateGaVersion(formatUrl);
            getLogger().v("==override url = " + request.getUrl() + " method=" + request.getMethod());
            return super.shouldInterceptRequest(view, request.getUrl().toString());
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every SSL error cancels the load; a finishing activity only skips the log line.
            if (isFinishing()) {
                handler.cancel();
                return;
            }
            handler.cancel();
            LogUtils.d("onReceivedSslError  error = " + error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Runs for each link the page navigates to. The helper is reset with the new URL
            // first. A backup URL is rewritten before any check, so all the later rules see the
            // replacement.
            jsCallBackHelper.init(url);
            TrackHooker.INSTANCE.traceH5InnerArea(mLoadUrl, url);
            if (MatchInterfaceFactory.getMatchInterface().isBackUrl(url)) {
                url = MatchInterfaceFactory.getMatchInterface().getNewBackUpJupiterUrl(url);
            }
            // Http(s) links under /promotions/ or /active/ stay in this web view; false tells it
            // to load them itself.
            if (checkTightsLink(url)) {
                return false;
            }
            Uri parse = Uri.parse(url);
            getLogger().v("override url = " + url);

            // Saves a flag keyed by the device's unique id that records that the feedback survey
            // was finished.
            if (url.contains("survey-thanks/")) {
                String uniqueId = AppUtil.getUniqueId(LitbWebViewActivity.this);
                FileUtil.saveBoolean(uniqueId + "feedback_mark", true);
            }
            // The app's deep link scheme from resources plus "://"; only an exact
            // "<scheme>://close" closes the page.
            String scheme = BoxApplication.getInstance().getString(R.string.DEEPLINK_SCHEME_LITB) + "://";

            // The client is cleared before finish so that no more page callbacks reach the
            // finishing activity.
            if (url.equals(scheme + "close")) {
                webView.setWebViewClient(null);
                finish();

                return true;
            }
            // A hierarchical URL with the host "back" steps back like the back key instead of
            // loading.
            if (parse.isHierarchical() && TextUtils.equals("back", parse.getHost())) {
                executeWebViewBack();
                return true;
            }
            // deeplink 跳首页 和 隐藏掉当前的页面
            if ("homepage".equals(parse.getHost())) {
                LitbRouter.INSTANCE.navigation(url);
                webView.setWebViewClient(null);
                finish();
                return true;
            }
            // Logs the user off locally and then falls back to the default handling, which lets
            // the web view load the page.
            if (url.contains("delete_account/5")) {
                AppUtil.logOff();
                return super.shouldOverrideUrlLoading(view, url);
            }
            // A sign-in link reached from the forgot-password flow ends the page. The "t"
            // parameter picks the email or the phone result code. Without it, the activity closes
            // with no result set here.
            if (webFrom == WebFromEnum.FORGET_PASSWORD && parse.getPath() != null && parse.getPath().contains("signin")) {
                // 获取参数判断是邮箱还是电话
                if (parse.getQueryParameter("t") != null) {
                    if (parse.getQueryParameter("t").contains("email")) {
                        setResult(LoginHelper.INSTANCE.getFORGOTPW_EMAIL_CODE());
                    } else {
                        setResult(LoginHelper.INSTANCE.getFORGOTPW_PHONE_CODE());
                    }
                }
                finish();
                return true;
            }

            // 同一路径或都是领券页时，交给WebView自己加载
            try {
                // Links whose path equals the start URL's path, or where both paths match the
                // coupon pattern, load in place. A null path makes the matcher throw; the
                // exception is caught and the URL goes on to routing.
                Uri oldUrl = Uri.parse(mLoadUrl);
                Uri newUrl = Uri.parse(url);

                String old = oldUrl.getPath();
                String aNew = newUrl.getPath();

                Pattern pattern = Pattern.compile(LitbUrlPatternEnum.COUPONS.getPattern());
                boolean url1IsCoupon = pattern.matcher(old).matches();
                boolean url2IsCoupon = pattern.matcher(aNew).matches();
                boolean isBothCouponPage = url1IsCoupon && url2IsCoupon;
                if (TextUtils.equals(old, aNew) || isBothCouponPage) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Remembers whether the target asks for a reload on return; a hierarchical URL without
            // the parameter clears the flag.
            if (parse.isHierarchical()) {
                backRefresh = parse.getBooleanQueryParameter("backRefresh", false);
            }

            // Anything not handled above is routed natively, and the router's result decides
            // whether the web view loads it.
            return handleUrlOverride(view, url);
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // For every page start with "checkout" in the URL, this logs the time since onCreate.
            if (url != null && url.contains("checkout")) {
                long checkoutInitDuration = System.currentTimeMillis() - mStartTime;
                Log.d("JupiterCheckout", "Time for init: " + checkoutInitDuration);
            }
            LogUtils.d("WebViewClient onPageStarted url = " + url);
            sendStartedEvent(url);
            super.onPageStarted(view, url, favicon);
            LitbWebViewActivity.this.onPageStartedHook(url);
            showProgressBar();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            LogUtils.d("onReceivedError  error = " + description);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // On each finished page it runs screen tracking, the external host log and title
            // handling, in that order.
            LitbWebViewActivity.this.sendGAScreenName(url);
            sendEventLog(url);

            String title = view.getTitle();
            if (!TextUtils.isEmpty(title)) {
                onTitleReceived(title);
            }
            webView.addJavascriptInterface(mLitbJavaScriptInterface, "Android");
            CookieManager cookieManager = CookieManager.getInstance();
            final String cookie = cookieManager.getCookie(url);
            LogUtils.d("WebViewClient onPageFinished url = " + url);
            LogUtils.d("onPageFinished  cookie  =   " + cookie);
            // For pages on that payment host, the cookie string is saved in preferences under the
            // key shown.
            if (url.contains("paypal.com")) {
                FileUtil.saveString("paypalCookie", cookie);
            }
            getLogger().v("onpage finish url = " + url);

            view.clearAnimation();
            view.clearDisappearingChildren();
            view.destroyDrawingCache();
        }
    };

    //拍照文件保存路径
    private String mCameraPhotoPath;
    //旧版选择文件回调
    public ValueCallback uploadMessage;
    //新版选择多个图片回传的
    public ValueCallback filePathCallback;
    //选择文件返回类型
    public int photoRequestCode = 1;

    @Override
    public void onSuccess(RequestType type, Object result) {
        // A CallbackModel result is skipped. Any other result is cast to the success detail, and
        // the order is reported.
        switch (type) {
            case TYPE_CHECKOUT_SUCCESS_GET:
                if (result instanceof CallbackModel) {
                    break;
                }
                // Synchronized on the class object, so two instances of this activity do not
                // update the saved order list at the same time.
                synchronized (LitbWebViewActivity.class) {
                    CheckoutSuccessDetail successDetail = (CheckoutSuccessDetail) result;
                    String pre_order_id = successDetail.checkout_success_detail.pre_order_id;

                    if (!TextUtils.isEmpty(pre_order_id) ) {
                        Track.getSingleton().GAEventTrack(100, "pay success", pre_order_id,
                                successDetail.checkout_success_detail.order_id, "获取支付成功信息success", null);
                    }
                    // The gross profit request is sent only for an order id that is not yet in
                    // this comma-separated list. A list "11,12" with a new order 13 becomes
                    // "11,12,13". Order statistics are reported either way.
                    String spname = "prefer_checked_successfully_orders";
                    String orderIds = FileUtil.loadString(spname);
                    if (TextUtils.isEmpty(orderIds)) {
                        FileUtil.saveString(spname, successDetail.checkout_success_detail.order_id);
                        requestGrossProfit(successDetail);
                    } else if (!orderIds.contains(successDetail.checkout_success_detail.order_id)) {
                        FileUtil.saveString(spname, orderIds + "," + successDetail.checkout_success_detail.order_id);
                        requestGrossProfit(successDetail);
                    }
                    BoxApplication.getInstance().statisticsOrderSuccess(successDetail);
                    AppUtil.checkNotificationStatus(this);
                }

                break;
            case TYPE_ORDER_GROSSPROFIT_GET:
                // The gross profit answer goes through the same order-success statistics call.
                CheckoutSuccessDetail successDetail = (CheckoutSuccessDetail) result;
                BoxApplication.getInstance().statisticsOrderSuccess(successDetail);
                Log.e("LitbWebViewActivity", "getGrossProfitSuccess");
                break;
            default:
                break;
        }
        super.onSuccess(type, result);
    }

    @Override
    public void onFailure(RequestType type, Object result) {
        String method;
        switch (type) {
            // For a failed checkout detail request, the result is an array of the original result
            // and the preorder id. updateGaVersion started the count at one, so the original
            // request and at most two retries go out.
            case TYPE_CHECKOUT_SUCCESS_GET: {
                Object[] parameters = (Object[]) result;
                Object object = parameters[0];
                Object preOrderIdObject = parameters[1];
                if (preOrderIdObject != null) {
                    String preOrderId = (String) preOrderIdObject;
                    Track.getSingleton().GAEventTrack(100, "pay success", preOrderId, "", "获取支付成功信息failed", null);
                    if (mCheckoutDetailRequestTimes < 3) {
                        CheckOutSuccessRequest checkOutSuccessRequest = new CheckOutSuccessRequest(this);
                        checkOutSuccessRequest.setPreOrderId(preOrderId);
                        checkOutSuccessRequest.getByPreOrderId(preOrderId);
                        mCheckoutDetailRequestTimes++;
                    }
                }
                method = "TYPE_CHECKOUT_SUCCESS_GET";
                // The base class gets the original result, not the wrapping array.
                result = object;
                break;
            }
            case TYPE_ORDER_GROSSPROFIT_GET:
                method = "TYPE_ORDER_GROSSPROFIT_GET";
                break;
            default:
                method = "";
                break;
        }
        // Each failure overwrites the saved marker. An unknown type gives "request error", and a
        // known one puts its name in between, followed directly by "error".
        String req = "request " + method + "error";
        FileUtil.saveString("pref_checkout_success_statistics", req);
        super.onFailure(type, result);
    }

    private void requestGrossProfit(CheckoutSuccessDetail successDetail) {
        new OrderGrossProfitGet(this).post(successDetail);
    }

    public void onPageStartedHook(String s) {

    }

    /**
     * 发送页面名称到GA + Screen Track
     * @param currentUrl
     */
    private void sendGAScreenName(String currentUrl) {
        // Only http(s) pages are tracked. A path equal to trackPrePath is skipped, so reloading
        // the same path sends nothing. trackPrePath changes only when a screen is actually sent.
        Uri uri = Uri.parse(currentUrl);
        if ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme())) {
            String path = uri.getPath();
            if (!TextUtils.equals(trackPrePath, path)) {
                // /active/summer/sale.html gives the segments active, summer and sale.html, and
                // the screen name "webview.tights.summer.sale".
                if (path.matches(".*\\/active\\/.*\\/.*.html.*")) {
                    List<String> pathSegments = uri.getPathSegments();
                    if (pathSegments.size() >= 2) {
                        String screenName = String.format("webview.tights.%1$s.%2$s",
                                pathSegments.get(pathSegments.size() - 2),
                                pathSegments.get(pathSegments.size() - 1).replace(".html", ""));
                        Track.getSingleton().GAScreenTrack(40, screenName);
                        TrackerUtilsKt.trackScreenEvent(new TrackerEvent("", screenName, ""));
                        trackPrePath = path;
                    }
                } else {
                    // Named from the "id" query parameter and the last segment:
                    // /promotions/deals.html?id=7 gives "webview.tights.7.deals". Any exception
                    // sends an error screen with the whole URL instead and leaves trackPrePath
                    // unchanged.
                    if (path.matches(".*\\/promotions\\/.*.html.*")) {
                        try {
                            List<String> pathSegments = uri.getPathSegments();
                            if (pathSegments.size() < 1) {
                                return;
                            }
                            String pageName = pathSegments.get(pathSegments.size() - 1).replace(".html", "");
                            String id = uri.getQueryParameter("id");
                            String screenName = String.format("webview.tights.%1$s.%2$s",
                                    TextUtils.isEmpty(id) ? "" : id, Uri.encode(pageName));
                            Track.getSingleton().GAScreenTrack(40, screenName);
                            TrackerUtilsKt.trackScreenEvent(new TrackerEvent("", screenName, ""));
                            trackPrePath = path;
                        } catch (Exception e) {
                            e.printStackTrace();
                            String screenName = String.format("webview.tights.%1$s.%2$s", "error", currentUrl);
                            Track.getSingleton().GAScreenTrack(40, screenName);
                        }
                    }
                    // Paths outside the support, check-in and forgot-password pages use the screen
                    // name of webFrom. A promotions page also reaches this check after its own
                    // screen.
                    if (!path.matches(".*\\/ticket/detail.*") && !path.matches(".*\\/ticket/list.*")
                            && !path.matches(".*\\/help_center.*") && !path.matches(".*\\/app/checkin.*")
                            && !path.matches(".*\\/forgot.*") && !path.matches(".*\\/ticket/create.*")) {
                        if (webFrom != null && !TextUtils.isEmpty(webFrom.screenName)) {
                            Track.getSingleton().GAScreenTrack(40, webFrom.screenName);
                            TrackerUtilsKt.trackScreenEvent(new TrackerEvent("", webFrom.screenName, ""));
                            trackPrePath = path;
                        }
                    } else {
                        // Ticket list, help center and check-in get fixed names. Ticket detail and
                        // ticket create both give "webview.submitticket", and the forgot path
                        // gives "webview.retrievepassword". An empty name sends nothing.
                        String screenName;
                        if (path.matches(".*\\/ticket/list.*")) {
                            screenName = "webview.ticketlisting";
                        } else if (path.matches(".*\\/help_center.*")) {
                            screenName = "webview.helpcenter";
                        } else if (path.matches(".*\\/app/checkin.*")) {
                            screenName = "webview.checkin";
                        } else if (!path.matches(".*\\/ticket/detail.*") && !path.matches(".*\\/ticket/create.*")) {
                            if (path.matches(".*\\/forgot.*")) {
                                screenName = "webview.retrievepassword";
                            } else {
                                screenName = "";
                            }
                        } else {
                            screenName = "webview.submitticket";
                        }
                        if (!TextUtils.isEmpty(screenName)) {
                            Track.getSingleton().GAScreenTrack(40, screenName);
                            TrackerUtilsKt.trackScreenEvent(new TrackerEvent("", screenName, ""));
                            trackPrePath = path;
                        }
                    }
                }
            }
        }
    }

    /**
     * 进入支付成功页时请求订单详情并上报
     */
    private void updateGaVersion(String url) {
        // The path must start with an optional two-letter segment, then checkout, digits and
        // success. "/en/checkout/12345/success/" gives a start of 3+10=13 and an end of 18, so the
        // preOrderId is "12345". Only the first match per activity sends the request and the
        // purchase events.
        Uri uri = Uri.parse(url);
        if ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme())) {
            String path = uri.getPath();
            if (Pattern.compile("^/([a-zA-Z]{2}/)?checkout/(\\d+)/success/").matcher(path).find()) {
                String preOrderId = path.substring(path.indexOf("/checkout/") + 10, path.indexOf("/success/"));
                if (!successPageTracked) {
                    successPageTracked = true;
                    mCheckoutDetailRequestTimes++;
                    CheckOutSuccessRequest checkOutSuccessRequest = new CheckOutSuccessRequest(this);
                    checkOutSuccessRequest.setPreOrderId(preOrderId);
                    checkOutSuccessRequest.getByPreOrderId(preOrderId);
                    Track.getSingleton().GAEventTrack(100, "Pay_Success_Page", "CheckoutSuccessActivity", "show",
                            "访问支付成功页", null);
                    Track.getSingleton().GAEventTrack(100, "firebase_ecommerce", "ecommerce_purchase",
                            "ecommerce_purchase", "", null);
                    Track.getSingleton().GAScreenTrack(100, "ecommerce_purchase");
                }
            }
        }
    }

    /**
     * Logs only pages on other hosts. Deep links and /active/ pages are skipped, and so are the
     * main host and hosts containing the excluded string. A URL with no path logs its host where
     * the path would go.
     */
    private void sendEventLog(String url) {
        new HashMap<String, String>().put("link", url);
        String scheme = BoxApplication.getInstance().getString(R.string.DEEPLINK_SCHEME_LITB) + "://";
        if (!url.startsWith(scheme) && !url.contains("/active/")) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String path = uri.getPath();
            if (!TextUtils.isEmpty(host)
                    && !host.equalsIgnoreCase(MatchInterfaceFactory.getMatchInterface().getJupiterHost())
                    && !host.contains("storefront.example")) {
                if (TextUtils.isEmpty(path)) {
                    JupiterLogUtil.getInstance().sendMsgJupiterLog("%s?host=%s", host, "", "");
                    return;
                }
                JupiterLogUtil.getInstance().sendMsgJupiterLog("%s?host=%s", "" + path, host, "");
            }
        }
    }

    private void sendStartedEvent(String currentUrl){}



    /**
     * {@link WebChromeClient}作用：辅助 WebView 处理 Javascript 的对话框，网站图标，网站标题等等。
     */
    public final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        // 监听网页加载进度
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress > 20) {
                hideProgressBar();
            } else {
                showProgressBar();
            }
        }
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Only the text before the first " | " is shown, so "Deals | Shop" becomes
                // "Deals". With renaming off, titles do not even reach onTitleReceived.
                if (mShouldRenameTitle) {
                    onTitleReceived(title);
                    super.onReceivedTitle(view, title);
                    // 如果是从网站中传来的title，就设置到上面
                    if (showTitle) {
                        if (title != null && title.contains(" | ")) {
                            title = title.substring(0, title.indexOf(" | "));
                        }
                        titleView.setText(title);
                    }
                }
            }

        // The WebView needs an answer to each chooser request, so an earlier open request is
        // answered with null before it is replaced. Returning true means the app shows its own
        // chooser. Type 2 sends the result to this Uri array callback.
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {
            // make sure there is no existing message
            if (LitbWebViewActivity.this.filePathCallback != null) {
                LitbWebViewActivity.this.filePathCallback.onReceiveValue(null);
            }
            LitbWebViewActivity.this.filePathCallback = filePathCallback;
            showSelectDialog(2);
            return true;
        }

        // These variants store a single-Uri callback and use type 1, which onActivityResult
        // answers with one Uri.
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            uploadMessage = valueCallback;
            showSelectDialog(1);
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            uploadMessage = valueCallback;
            showSelectDialog(1);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType,
                String capture) {
            uploadMessage = valueCallback;
            showSelectDialog(1);
        }
    };

    public void syncCookies2(final Context context, final String url) {
        LogUtils.d(" synCookies     " + url);
    }

    private long mStartTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, so this call comes before
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);

        super.onCreate(savedInstanceState);

        // Must exist before any page loads: shouldOverrideUrlLoading and onResume use it without a
        // null check.
        jsCallBackHelper = (JSCallBackHelper) new StaticFunctionSupplier(0).invoke();

        // Registering lets loginSuccess receive bus events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        mStartTime = System.currentTimeMillis();

        initParams();

        // A start URL is required; without one the activity closes before any layout is built.
        if (TextUtils.isEmpty(mLoadUrl)) {
            finish();
            return;
        }

        if (MatchInterfaceFactory.getMatchInterface().isBackUrl(mLoadUrl)) {
            mLoadUrl = MatchInterfaceFactory.getMatchInterface().getNewBackUpJupiterUrl(mLoadUrl);
        }

        // 对于file类型的需要特殊处理
        if (mLoadUrl.startsWith("file")) {
            initView();
            webView.loadUrl(mLoadUrl);
            hideProgressBar();
            initWebSettings();
            return;
        }

        // Any other URL that does not start with "http" is prefixed with the scheme from
        // HttpManager.
        if (!mLoadUrl.startsWith("http")) {
            mLoadUrl = HttpManager.getInstance().getHttpScheme() + mLoadUrl;
        }

        // The style must be known first, because initView picks the layout from it.
        initStatusBarStyle();
        initView();
        initExtraLogic(savedInstanceState);
    }

    private Boolean isCtrReported = false;

    @Override
    public final void onStart() {
        super.onStart();
        // Reports the screen on every start, also when returning from another activity.
        Track.getSingleton().GAScreenTrack(40, screenName());
        TrackerEvent trackerEvent = new TrackerEvent("", screenName(), "");
        trackerEvent.addProperties(trackProperties());
        TrackerUtilsKt.trackScreenEvent(trackerEvent);
    }

    @Subscribe
    public void loginSuccess(BusEvent event) {
        // A login success marks the page for reload on the next onResume; a back-home event closes
        // this page.
        if ("busevent_login_success".equals(event.getEventContent())) {
            backRefresh = true;
            return;
        }
        if ("BUSEVENT_BACK_HOME".equals(event.getEventContent())) {
            finish();
        }
    }

    public void handleIntentExtras(Intent intent) {
    }

    public void onAddCartSuccess(ProductAddCartEntity productAddCartEntity) {
        // Shows the add-to-cart message, then animates the product cover toward the badge. When
        // the animation ends, the badge shows the entity's total, or 0 when it has none.
        ProductAddCartEntity.Companion.toastMessage(productAddCartEntity, () -> {
            AnimationUtil.INSTANCE.addCartSuccessAnimation(new AnimationUtil.AddCartAnimationParams(productCover,
                    addCartContainer.findViewById(R.id.tvCartCount), 200, 800, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean complete) {
                    int totalCount = productAddCartEntity.getTotalResults() == null ? 0 : productAddCartEntity.getTotalResults();
                    TextView cartCount = addCartContainer.findViewById(R.id.tvCartCount);
                    CartAnimationUtilKt.refreshCartNum(cartCount,totalCount,true);
                    return null;
                }
            }, 0));
            return null;
        });
    }

    public void showNavRightBtn(String code, String url, String source) {
        // The "shoppingcart" code shows the cart icon and reports that it was shown; any other
        // code becomes the text of the right button, linked to url.
        hideNaviRightBtns();
        if ("shoppingcart".equals(code)) {
            addCartContainer.setVisibility(View.VISIBLE);
            ReportUtils reportUtils = ReportUtils.INSTANCE;
            reportUtils.sendReportEvent(reportUtils.createAddCartIconEvent(source), ECtrLogAction.SHOW);
            // The listener is attached only once, so later calls keep the first source for click
            // reports.
            if (!addCartContainer.hasOnClickListeners()) {
                addCartContainer.setOnClickListener( v -> {

                    startActivity(new Intent(LitbWebViewActivity.this, CartActivityV2.class));
                    ReportUtils u = ReportUtils.INSTANCE;
                    u.sendReportEvent(u.createAddCartIconEvent(source), ECtrLogAction.CLICK);
                });
            }
            refreshCartCount();
        } else {
            showTitleRightButton(code, url);
        }
    }

    private void hideNaviRightBtns() {
        rightTitleView.setVisibility(View.GONE);
        addCartContainer.setVisibility(View.GONE);
    }

    public void showTitleRightButton(String title, String url) {
        // Every call replaces the click listener, so the button always opens the latest url.
        hideNaviRightBtns();
        LogUtils.d("showTitleRightButton text = " + title + " ,link");
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(title);
        rightTitleView.setOnClickListener(new DeepLinkClickListener(url));
    }

    /**
     * 初始化状态栏的样式
     */
    private void initStatusBarStyle() {
        // A non-empty "hs" value decides alone. Otherwise hideNavi gives NO_NAVI_HAS_STATUS, and
        // hideStatusBar overrides it, so "?hideNavi=true&hideStatusBar=true" ends as
        // NO_NAVI_NO_STATUS. Parse errors leave the style null.
        try {
            Uri uri = Uri.parse(mLoadUrl);
            if (uri.isHierarchical()) {
                String hs = uri.getQueryParameter("hs");
                if (!TextUtils.isEmpty(hs)) {
                    statusBarStyle = LitbWebStatusStyle.Companion.hsOf(hs);
                    return;
                }
                boolean hideStatusBar = uri.getBooleanQueryParameter("hideStatusBar", false);
                boolean hideNavi = uri.getBooleanQueryParameter("hideNavi", false);
                if (hideNavi) {
                    statusBarStyle = LitbWebStatusStyle.NO_NAVI_HAS_STATUS;
                }
                if (hideStatusBar) {
                    statusBarStyle = LitbWebStatusStyle.NO_NAVI_NO_STATUS;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initParams() {
        title = getIntent().getStringExtra("title");
        mCategoryId = getIntent().getStringExtra("extra_category_id");
        mCategoryName = getIntent().getStringExtra("extra_category_name");
        forceFinish = getIntent().getBooleanExtra("force_finish", false);
        // 默认情况下，需要使用网站title作为标题
        mShouldRenameTitle = getIntent().getBooleanExtra("EXTRA_LITB_WEB_VIEW_RENAME_TITLE", true);
        webFrom = (WebFromEnum) getIntent().getSerializableExtra("web_from_key");
        // Swipe-back is turned off for every page shown here.
        setSwipeBackEnable(false);
        mLoadUrl = getIntent().getStringExtra("url");
        showTitle = getIntent().getBooleanExtra("is_show_title", false);
        boolean shouldCloseCurrentPage = getIntent().getBooleanExtra("shoul_close_current_page", true);
    }

    private void initView() {
        // The layout must be set first, because every view lookup below depends on it.
        setLayoutForStatusBar();
        setBackButtonListener();

        // The web view is created in code inside the container. A failure during construction is
        // recorded with Crashlytics and closes the page. A missing container leaves webView null,
        // and initExtraLogic then finishes.
        FrameLayout wvll = findViewById(R.id.webviewContainer);
        if (wvll != null) {
            try {
                webView = new LitbWebView(this);
                wvll.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            } catch (Throwable e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                finish();
                return;
            }
        }
        titleView = findViewById(R.id.title);
        closeButton = findViewById(R.id.close);
        rightTitleView = findViewById(R.id.tvRight);
        addCartContainer = findViewById(R.id.addCartContainer);
        productCover = findViewById(R.id.ivProductCover);
        closeButton.setVisibility(View.GONE);
        findViewById(R.id.buycar).setVisibility(View.GONE);
        webParentLayout = (RelativeLayout) findViewById(R.id.relativeLayout1);
        // The extra is a color resource id, white by default, and setTitleTheme applies it.
        int titleColor = getIntent().getIntExtra("extra_title_bg_color", R.color.white);
        clProgress = (ConstraintLayout) findViewById(R.id.clProgress);
        tvTime = (TextView) findViewById(R.id.tvTime);
        pbProgress = (ProgressBar) findViewById(R.id.pbProgress);
        tvGetPoint = (TextView) findViewById(R.id.tvGetPoint);
        // -1 when the extra is absent, which disables the check-in countdown.
        taskId = getIntent().getIntExtra("taskId", -1);
        setTitleTheme(titleColor);
        initStatusBar();
    }

    private void setTitleTheme(@ColorRes int titleColor) {
        // Applies a light theme: a transparent status bar with dark icons, the given color behind
        // the status and title bars, and dark back, close and title.
        View titleLayout = findViewById(R.id.webViewtitle);
        StatusBarView statusBar = findViewById(R.id.statusBar);
        ImageView back = findViewById(R.id.back);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        statusBar.setStatusBarColor(titleColor);
        titleLayout.setBackgroundColor(ContextCompat.getColor(this, titleColor));
        back.setImageResource(R.drawable.ic_search_back);
        closeButton.setImageResource(R.drawable.checkout_close_dark_icon);
        titleView.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
    }

    /**
     * 根据状态栏样式选择布局
     */
    public void setLayoutForStatusBar() {
        // The three translucent styles use one layout; all other styles, null included, use the
        // base layout.
        if (statusBarStyle == LitbWebStatusStyle.TRANSLUCENT_STATUS_BAR ||
                statusBarStyle == LitbWebStatusStyle.TRANSLUCENT_STATUS_BAR_IMMERSIVE ||
                statusBarStyle == LitbWebStatusStyle.TRANSLUCENT_STATUS_BAR_IMMERSIVE_HAS_TITLE) {
            setContentView(R.layout.activity_litb_webview);
        } else {
            setContentView(R.layout.activity_base_webview);
        }
    }

    public void setBackButtonListener() {
        View backView = findViewById(R.id.back);
        if (backView != null) {
            backView.setOnClickListener(new PayClickDispatcher(this, 19));
        }
    }

    private void initExtraLogic(Bundle savedInstanceState) {
        logger.v("url = " + mLoadUrl);
        getGoogleAds(mLoadUrl);
        if (!TextUtils.isEmpty(title) && titleView != null) {
            titleView.setText(title);
        }
        handleIntentExtras(getIntent());
        if (webView != null) {
            webView.post(() -> requestWebViewFocus());
        }
        if (webView != null) {
            // Saved state restores the web view's history. Only a fresh start runs
            // initWebSettings, which installs the clients and loads mLoadUrl.
            if (savedInstanceState != null) {
                webView.restoreState(savedInstanceState);
            } else {
                initWebSettings();
            }
            handleParameters(mLoadUrl);
            TrackHooker.INSTANCE.traceH5Params(mLoadUrl);
            // The product cover follows the shared SKU image LiveData while this activity is
            // started.
            SkuImageLiveData.Companion.getInstance().observe(this, url -> loadProductCover(url));
        } else {
            finish();
        }
    }

    /**
     * Scroll changes feed onWebViewScrollCallback. The page loads only when mLoadUrl is not empty,
     * and showCountDownTime runs last, after loading has started.
     */
    public final void initWebSettings() {
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        WebSettings settings = webView.getSettings();
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSavePassword(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // The app's own user agent suffix is added after the system user agent.
        settings.setUserAgentString(settings.getUserAgentString() + HttpManager.getWebUserAgent());
        // Checkout pages keep the default cache mode and leave DOM storage and the database off.
        // All other pages turn the cache off and both storage options on.
        if (mLoadUrl != null && mLoadUrl.contains("checkout")) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        if (webView != null) {
            webView.setOnPageScrollChanged(this::onWebViewScrollCallback);
        }
        WebView.setWebContentsDebuggingEnabled(false);
        if (!TextUtils.isEmpty(mLoadUrl)) {
            syncCookies2(this, mLoadUrl);
            onWebViewReady();
            webView.loadUrl(mLoadUrl, extraHeaders);
            webView.addJavascriptInterface(mLitbJavaScriptInterface, "Android");
        }
        showCountDownTime();
    }

    public void getGoogleAds(String url) {
        GoogleAdsManager.INSTANCE.parseAdsByUrl(url);
    }

    private void handleParameters(String params) {
        if (!TextUtils.isEmpty(params)) {
            Uri uri = Uri.parse(params);
            // Opaque URIs such as mailto: have no readable query, so only hierarchical ones set
            // backRefresh; a missing parameter clears it.
            if (!uri.isOpaque()) {
                backRefresh = uri.getBooleanQueryParameter("backRefresh", false);
            } else {
                return;
            }
        }
    }

    private void handleSpecificationUrl(String url) {
        if (mSpecificationNew == null) {
            mSpecificationNew = (SpecificationNew) getIntent().getSerializableExtra("extra_specifications_new");
        }
        if (mSpecificationNew != null) {
            ArrayList<SpecificationNew.SpecificationNewItem> specificationItemList = mSpecificationNew.specificationItemList;
            if (specificationItemList != null && specificationItemList.size() > 0) {
                Iterator<SpecificationNew.SpecificationNewItem> iterator = mSpecificationNew.specificationItemList.iterator();
                SpecificationNew.SpecificationIntentItem matchedItem = null;
                while (iterator.hasNext()) {
                    for (SpecificationNew.SpecificationIntentItem intentItem : iterator.next().intent_items) {
                        if (TextUtils.equals(intentItem.attribute_url, url)) {
                            matchedItem = intentItem;
                            break;
                        }
                    }
                }
                if (matchedItem != null) {
                    openProductListActivity(matchedItem);
                }
            }
        }
    }

    private void openProductListActivity(SpecificationNew.SpecificationIntentItem item) {
        String[] urlParts = item.attribute_url.split("_");
        NarrowCategory category = new NarrowCategory();
        category.cid = "";
        category.display_text = item.values_title;
        category.group = urlParts[1];
        category.is_selected = true;
        category.count = "1";
        NarrowCategory subCategory = new NarrowCategory();
        subCategory.display_text = item.attribute_value;
        subCategory.key = "" + item.attribute_value_id;
        subCategory.count = "0";
        subCategory.is_selected = true;
        category.subItemList.add(subCategory);
        ProductListData data = new ProductListData();
        data.mCId = mCategoryId;
        data.mTitle = mCategoryName;
        data.mFromType = "category_type";
        data.isNARROW = false;
        Intent intent = new Intent(this, ProductListActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("AID", "" + item.attribute_value_id);
        intent.putExtra("INTENTCATEGORY", category);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    private boolean checkTightsLink(String urlPath) {
        return !TextUtils.isEmpty(
                urlPath) && urlPath.startsWith("http") && (urlPath.contains("/promotions/") || urlPath.contains("/active/"));
    }

    /**
     * 选择相机还是文件夹
     */
    private void showSelectDialog(int type) {
        // The type is kept so that onRequestPermissionsResult can open the same chooser after the
        // permission dialog. Android 13 and later ask for the camera and media image permissions;
        // older versions ask for the camera and both storage permissions. Request code 3 is the
        // code that onRequestPermissionsResult checks for.
        photoRequestCode = type;
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // android 13 版本 api=Build.VERSION_CODES.TIRAMISU
            permissions = new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else {
            permissions = new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 3);
            return;
        }
        makePhoto(type);
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        return imageFile;
    }

    /**
     * create photo
     */
    private void makePhoto(int fileType) {
        // The chooser always offers picking images and video, and adds the camera only when a
        // camera app exists and the file was created. The request code is the file type, so
        // onActivityResult knows which callback to answer. The "file:" prefix makes Uri.parse give
        // a file URI when a camera result returns no data.
        String defaultLocation = "file:";
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(this.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
                takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
            } catch (IOException ex) {
                // Error occurred while creating the File
                logger.v("Unable to create Image File", ex);
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                mCameraPhotoPath = defaultLocation + photoFile.getAbsolutePath();
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, AppUtil.getUriFromFile(photoFile));
            } else {
                takePictureIntent = null;
            }
        }
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("*/*");
        contentSelectionIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        Intent[] intentArray;
        if (takePictureIntent != null) {
            intentArray = new Intent[]{takePictureIntent};
        } else {
            intentArray = new Intent[0];
        }
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        this.startActivityForResult(chooserIntent, fileType);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Order matters: readRefreshStatus may set backRefresh before the checks below run.
        readRefreshStatus();

        // The notification open type, set by the check-in push dialog, reloads the page once and
        // is cleared. Otherwise a pending refresh reloads after 2000 ms unless a script call is
        // queued, in which case the call runs instead.
        if (AppUtil.OPEN_TYPE.equals("Notification")) {
            AppUtil.OPEN_TYPE = "";
            if (webView != null) {
                webView.reload();
            }

        } else if (backRefresh && !jsCallBackHelper.needCallJavaScriptFun()) {
            syncCookies2(this, mLoadUrl);

            if (webView != null) {
                webView.postDelayed(() -> reloadWebPage(), 2000);
            }

        } else if (jsCallBackHelper.needCallJavaScriptFun()) {
            executeH5Call();
        }

        // A visible cart icon refreshes its count, for example after returning from the cart.
        if(addCartContainer != null) {
            if (addCartContainer.getVisibility() == View.VISIBLE) {
                refreshCartCount();
            }
        }

        // A countdown stopped by onPause starts again from remainingTime; otherwise the progress
        // panel is hidden.
        if (isPaused && taskId != -1) {
            mCountDownTimer = new CheckInCountDownTimer(this, remainingTime);
            mCountDownTimer.start();
            isPaused = false;

        } else {
            clProgress.setVisibility(View.GONE);
        }
    }

    private void showCountDownTime() {
        // Starts only when the URL contains "taskId" and the intent gave a real task id. The task
        // must be a browsing or search task, compared by enum ordinal, with status 0. Its time is
        // in seconds, so 30 becomes 30000 ms. The timer's callback keeps remainingTime current for
        // onPause.
        if (!TextUtils.isEmpty(mLoadUrl) && mLoadUrl.contains("taskId")) {
            this.request = new CheckTaskRequest();
            if(taskId != -1) {
                request.getCheckTask(taskId, new Function1<CheckitemInfo, Unit>() {
                    @Override
                    public Unit invoke(CheckitemInfo checkitemInfo) {
                        int checkType = checkitemInfo.getTaskType();
                        if ((checkType == browsingTaskType.ordinal() || checkitemInfo.getTaskType() == searchTaskType.ordinal())
                                && checkitemInfo.getStatus() == 0) {
                            taskTime = 1000 * checkitemInfo.getTaskTime();
                            if (isPaused) {
                                remainingTime = taskTime - remainingTime;
                            } else {
                                remainingTime = taskTime;
                            }

                            mCountDownTimer = new CheckInTask(clProgress).startTaskCountDown(taskTime, taskId, new Function1<Long, Unit>() {
                                @Override
                                public Unit invoke(Long aLong) {
                                    remainingTime = aLong;
                                    return null;
                                }
                            });
                            mCountDownTimer.start();
                        }
                        return null;
                    }
                });
            } else { // 没有任务时不显示进度条
                clProgress.setVisibility(View.GONE);
            }
        }
    }

    private void readRefreshStatus() {
        // Only ever sets the flag; a page without "backRefresh=true" leaves an earlier true value
        // in place.
        if (webView != null) {
            String url = webView.getUrl();
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                if (uri.isHierarchical()) {
                    if (uri.getBooleanQueryParameter("backRefresh", false)) {
                        backRefresh = true;
                    }
                }
            }
        }
    }

    public void hideStatusBar() {
        View statusBar = findViewById(R.id.statusBar);
        if (statusBar != null) {
            statusBar.setVisibility(View.GONE);
        }
        // Hiding the status bar also hides the title bar.
        hideNavigation();
    }

    private void initStatusBar() {
        if (statusBarStyle == null) {
            return;
        }
        // The translucent styles start fully transparent; only the two immersive styles then
        // follow the scroll.
        switch (statusBarStyle) {
            case NO_NAVI_HAS_STATUS:
                hideNavigation();
                return;
            case NO_NAVI_NO_STATUS:
                hideStatusBar();
                return;
            case TRANSLUCENT_STATUS_BAR:
            case TRANSLUCENT_STATUS_BAR_IMMERSIVE:
            case TRANSLUCENT_STATUS_BAR_IMMERSIVE_HAS_TITLE:
                hideStatusBar();
                translucentStatusBar(0);
                return;
            default:
                return;
        }
    }

    /**
     * 半透明状态栏/沉浸式样式顶部导航条切换
     */
    private Unit onWebViewScrollCallback(Integer left,Integer top,Integer oldLeft,Integer oldTop) {
        if((statusBarStyle == LitbWebStatusStyle.TRANSLUCENT_STATUS_BAR_IMMERSIVE) ||
                (statusBarStyle == LitbWebStatusStyle.TRANSLUCENT_STATUS_BAR_IMMERSIVE_HAS_TITLE)){
            onWebViewScrollChanged(left,top,oldLeft,oldTop);
        }
        return null;
    }

    @SuppressLint("LogNotTimber")
    public void onWebViewScrollChanged(int left, int top, int oldLeft, int oldTop) {
        // top is the vertical scroll offset. With an offset of 360 px, top 180 gives 0.5, and top
        // 720 gives 2, which is clamped to 1.
        float scrolledHeight = top;

        float scrollPercentage = scrolledHeight / DEFAULT_ALPHA_OFFSET;

        float alpha = scrollPercentage > 1 ? 1 : scrollPercentage;
        translucentStatusBar(alpha);
    }

    public void translucentStatusBar(@FloatRange(from = 0.0, to = 1.0) float alpha) {
        StatusBarView statusBar = findViewById(R.id.statusBar);
        View title = findViewById(R.id.webViewtitle);
        // The alpha byte is alpha times 255, truncated, over white, so 0.5 gives 127.
        int statusBarColor = Color.argb((int) ((alpha * 255)), 255, 255, 255);
        if (statusBar != null) {
            statusBar.setVisibility(View.VISIBLE);
            statusBar.setStatusColor(statusBarColor);
        }
        if (title != null) {
            title.setVisibility(View.VISIBLE);
            title.setBackgroundColor(statusBarColor);
            ImageView back = title.findViewById(R.id.back);
            TextView titleText = title.findViewById(R.id.title);
            TextView rightTitle = title.findViewById(R.id.tvRight);
            ImageView ivCart = title.findViewById(R.id.iv_cart);
            // Above 0.5 the bar turns dark with the title shown. At or below 0.5 it stays white
            // with the title hidden, so exactly 0.5 counts as light.
            if (alpha > 0.5f) {
                ColorStateList blackList = ColorStateList.valueOf(Color.BLACK);
                back.setImageTintList(blackList);
                ivCart.setImageTintList(blackList);
                rightTitle.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                titleText.setVisibility(View.VISIBLE);
                titleText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            } else {
                ColorStateList whiteList = ColorStateList.valueOf(Color.WHITE);
                back.setImageTintList(whiteList);
                ivCart.setImageTintList(whiteList);
                rightTitle.setTextColor(Color.WHITE);
                titleText.setVisibility(View.GONE);
            }

            // This style shows a white title below 0.5; at exactly 0.5 the title stays hidden.
            if(statusBarStyle == LitbWebStatusStyle.TRANSLUCENT_STATUS_BAR_IMMERSIVE_HAS_TITLE){
                if(alpha < 0.5f){
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setTextColor(ContextCompat.getColor(this, R.color.white));
                }
            }

            // Dark status bar icons use the same 0.5 threshold.
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(alpha > 0.5f)
                    .init();
        }
    }

    @Override
    public InsetMode getInsetMode() {
        return InsetMode.BOTTOM;
    }

    public void hideNavigation() {
        View titleView = findViewById(R.id.webViewtitle);
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Only a running countdown sets isPaused; remainingTime already holds the value from the
        // last tick.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
            isPaused = true;
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is stopped and detached here, but destroy runs later through
        // WebViewDestroyRunnable, after the zoom controls timeout.
        if (webView != null) {
            webView.setVisibility(View.GONE);
            if (null != webView) {
                webView.stopLoading();
                webView.clearFormData();
                webView.clearAnimation();
                webView.clearDisappearingChildren();
                webView.clearHistory();
                webView.destroyDrawingCache();
                webParentLayout.removeView(webView);
                webView.removeAllViews();
            }
            long times = ViewConfiguration.getZoomControlsTimeout();

            webView.postDelayed(new WebViewDestroyRunnable(this),times);
        }

        if ("".equals(mLoadUrl)) {
            EventBus.getDefault().post(new BusEvent("busevent_msg_youtube_signin_finished"));
        }

        // Matches the registration in onCreate.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
        System.gc();

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // initExtraLogic restores this saved history when the activity is recreated.
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri result = null;

        // Code 1 answers the single-Uri callback, and code 2 the array callback. Picked content
        // comes from data, while a camera shot returns no data and falls back to mCameraPhotoPath.
        // A cancelled pick still answers with null, so the page is not left waiting.
        if (requestCode == 1) {
            if (null == uploadMessage) {
                return;
            }

            if (resultCode == RESULT_OK) {
                if (data != null && data.getDataString() != null) {
                    result = Uri.parse(data.getDataString());
                } else if (mCameraPhotoPath != null) {
                    result = Uri.parse(mCameraPhotoPath);
                }
            }
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
            if (result != null) {
                LogUtils.d("FILECHOOSER_RESULTCODE", result.toString());
            }
        } else if (requestCode == 2) {
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                if (data != null && data.getDataString() != null) {
                    results = new Uri[]{Uri.parse(data.getDataString())};
                } else if (mCameraPhotoPath != null) {
                    results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                }
            }
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
                mCameraPhotoPath = null;
            }
            if (results != null) {
                LogUtils.d("L_FILECHOOSER_RESULTCODE", Arrays.toString(results));
            }
        } else if (requestCode == 1223){
            LogUtils.d("LOGIN_REQUEST_CODE  recreate ");
        }
    }

    @Override
    public void onBackPressed() {
        // Web history comes first through executeWebViewBack; the default runs only when there is
        // no web view.
        if (webView != null) {
            executeWebViewBack();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Handles hardware keydown events.
     *
     * @param keyCode the key code.
     * @param event   the key event.
     * @return True if the event was handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is always taken here. Without a web view, executeWebViewBack goes
            // straight to the push dialog check or to finish.
            case KeyEvent.KEYCODE_BACK:
                executeWebViewBack();
                return true;
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 检测是否获取到权限
        if (requestCode == 3) {
            if (hasPermissionsGranted(grantResults)) {
                makePhoto(photoRequestCode);
            } else {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
            }
        }
    }

    /**
     * An empty array, which Android gives when the request is interrupted, counts as not granted.
     */
    private boolean hasPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public void callH5Action(JSCallbackType jsCallbackType, NCJParams params) {
        // Queues the call on the helper and sends it at once; without a helper nothing happens.
        if (jsCallBackHelper != null) {
            jsCallBackHelper.cacheParams(jsCallbackType, params);
            executeH5Call();
        }
    }

    private static ILogger getLogger() {
        return logger;
    }

    public void callH5Action(String extra){
        // Sends extra straight to NativeCallJS without queueing, placed between single quotes.
        String url = "javascript:NativeCallJS('" + extra + "')";
        webView.evaluateJavascript(url, new LoginValueCallback(2));

    }

    /**
     * 如果当前H5页面是签到页面且推送未开启，返回时展示推送开启弹窗
     */
    private boolean tryShowCheckInPushPermissionDialog() {
        // Applies only on the check-in page when push is off. OPEN_TYPE is set before the dialog
        // is tried, so the next onResume reloads the page. The result of tryShow tells
        // executeWebViewBack whether to stay open.
        if (!isCheckInPage()) {
            return false;
        }
        if (PushPermissionManager.INSTANCE.isPushEnabled(this)) {
            return false;
        }
        AppUtil.OPEN_TYPE = "Notification";
        return PushPermissionDialogManager.INSTANCE.tryShow(this, this.getSupportFragmentManager(), pushPermissionHelper, new PushPermissionDialogManager.Config(
                TriggerType.CHECK_IN, PushPermissionDialog.Companion.model(PushPermissionDialog.ModelType.CHECK_IN), new ModelValueSupplier(this, 13)));
    }

    /**
     * 检测当前是否是签到页面
     */
    private boolean isCheckInPage() {
        // Matches any hierarchical URL whose path contains /app/checkin_new; parse errors count as
        // not a check-in page.
        String url = webView != null ? webView.getUrl() : null;
        if (!TextUtils.isEmpty(url)) {
            try {
                Uri uri = Uri.parse(url);
                if (uri.isHierarchical()) {
                    String path = uri.getPath();
                    if (path != null && path.contains("/app/checkin_new")) {
                        return true;
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /** The back button: a forced page closes, any other goes back in the web history first. */
    public static void onBackClick(LitbWebViewActivity activity, View view) {
        if (activity.forceFinish) {
            activity.finish();
            return;
        }
        activity.executeWebViewBack();
    }

    /** The check-in push dialog was handled: the page closes. */
    public static Unit finishOnCheckInDialog(LitbWebViewActivity activity) {
        return activity.finishOnCheckInDialog();
    }

    private Unit finishOnCheckInDialog() {
        finish();
        return Unit.INSTANCE;
    }

}
