/*
 * Bridges JavaScript running in a WebView to native screens: each @JavascriptInterface method is
 * callable from the page, and most copy their arguments into final locals and post a Runnable to
 * the activity's UI thread that forwards them to the registered JavaScriptInterface callback. A
 * callback must be registered with setJavaScriptInterface; until then the forwarding methods do
 * nothing, because each posted runnable checks the field for null when it runs. jsCallNative takes
 * a JSON message carrying a "function" name and an optional "param" object, and dispatchJsCall
 * routes it to keyboard tracking, the navigation right button or an account switch. Analytics,
 * push state, cart count and BI logging act directly on the calling thread without the callback.
 */
package com.zalleren.android.javascriptinterface;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.telnedor.litbcore.utils.LogUtils;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.analytics.bean.GAEvent;
import com.zalleren.android.analytics.v2.TrackerService;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.business.login.LoginParams;
import com.zalleren.android.business.signin.LoginHelper;
import com.zalleren.android.business.webview.LitbWebViewActivity;
import com.zalleren.android.entity.CallBackParams;
import com.zalleren.android.entity.login.SwitchAccountParam;
import com.zalleren.android.veldeTro.VeldeTroHelper;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.Constants;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.util.GsonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Pattern;

/**
 * Holds one activity and one callback; the page talks to it only through the annotated public
 * methods.
 */
public class LitbJavaScriptInterface {
    /**
     * Read by each posted runnable when it runs, not when it is posted, so replacing or setting
     * the callback later affects calls already queued.
     */
    private JavaScriptInterface mInterface;
    /**
     * Used to post to the UI thread, start activities and cast to LitbWebViewActivity;
     * jsCallNative and showTitleRightButton check it for null, the other methods use it directly.
     */
    private Activity mActivity;

    public LitbJavaScriptInterface(Activity activity) {
        mActivity = activity;
    }

    public LitbJavaScriptInterface(Fragment fragment) {
        // A null fragment leaves mActivity null.
        if (fragment == null) return;
        // getActivity returns null for a fragment that is not attached, so this constructor should
        // run after attachment.
        mActivity = fragment.getActivity();
    }

    /**
     * May be called at any time; see mInterface for how queued runnables see the change.
     */
    public void setJavaScriptInterface(JavaScriptInterface jsInterface) {
        mInterface = jsInterface;
    }

    /**
     * 键盘弹起隐藏监听
     */
    private void getKeybordHeight(JSONObject param) {

        // Gson maps the param object onto CallBackParams; when the message had no "param", param
        // is null and this line throws, which the catch in dispatchJsCall swallows.
        CallBackParams callBackParams = GsonUtils.getGsonInstance().fromJson(param.toString(), CallBackParams.class);

        final View contentView = mActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The content height is captured once here; both listeners compare every later visible
        // frame against this fixed value, so it must be read before the keyboard opens.
        final int rootHeight = contentView.getHeight();
        // Both listeners are added to and later removed from this same observer instance.
        final ViewTreeObserver observer = contentView.getViewTreeObserver();

        //这里监听键盘的弹出
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                contentView.getWindowVisibleDisplayFrame(rect);
                int rectBottom = rect.bottom;
                // The keyboard height is the part of the content view below the visible frame;
                // with rootHeight 2000 and rect.bottom 1200 it is 800.
                int keybordHeight = rootHeight - rectBottom;
                // Only a covered area above 15% of the root height counts as a keyboard (300 px
                // for a 2000 px root), so small frame changes are ignored.
                if ((keybordHeight > rootHeight * 0.15) && !TextUtils.isEmpty(callBackParams.getCallbackName())) {
                    // The pixel height is divided by the screen density before being passed to the
                    // page function named by callbackName, so 800 px at density 2.0 arrives as
                    // 400; in any other activity nothing is sent, but the listener is still
                    // removed.
                    if (mActivity instanceof LitbWebViewActivity) {
                        ((LitbWebViewActivity) mActivity).getWebView()
                                .evaluateJavascript(
                                        "javascript:" + callBackParams.getCallbackName() + "(" + (int) (keybordHeight / Resources.getSystem().getDisplayMetrics().density) + ")", new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String s) {

                                            }
                                        });
                        LogUtils.d("getKeybordHeight", "键盘显示" + keybordHeight + "，root：" + rootHeight + "，rect：" + rect.bottom);
                    }
                    // One-shot: after the first detected show the listener is gone, so a later
                    // show is reported only if the page calls getKeybordHeight again, which adds a
                    // fresh pair of listeners.
                    observer.removeOnGlobalLayoutListener(this);
                }
            }
        });

        //这里监听键盘的隐藏
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Per-listener flag so the hide callback fires only after this listener has seen the
            // keyboard open, not on layouts where it was never shown.
            private boolean keyboardShown;
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                contentView.getWindowVisibleDisplayFrame(rect);
                int rectBottom = rect.bottom;
                int keybordHeight = rootHeight - rectBottom;
                // Uses the same 15% threshold as the show listener, so both agree on what counts
                // as open.
                if (keybordHeight > rootHeight * 0.15) {
                    keyboardShown = true;
                } else if (keyboardShown && !TextUtils.isEmpty(callBackParams.getHideCallbackName())) {
                    ((LitbWebViewActivity) mActivity).getWebView()
                            .evaluateJavascript(
                                    "javascript:" + callBackParams.getHideCallbackName() + "()", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String s) {

                                        }
                                    });
                    // Removed after the first hide, matching the one-shot show listener.
                    observer.removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Expects a message like {"function": name, "param": {...}}; getString throws when "function"
     * is missing, unknown names fall through the switch, and every exception, including those
     * thrown by the handlers, is caught and printed so nothing reaches the page.
     */
    private void dispatchJsCall(String method) {
        try {
            JSONObject object = new JSONObject(method);
            String function = object.getString("function");

            JSONObject param = null;
            // param stays null when absent; showNavRightBtn and switchAccount return early on
            // null, while getKeybordHeight throws.
            if (object.has("param")) {
                param = object.getJSONObject("param");
            }

            switch (function) {
                case "showNavRightBtn":
                    showNavRightBtn(param);
                    break;
                case "findOtherAccountOrder": {
                    switchAccount(param);
                }
                break;
                case "getKeybordHeight": {
                    getKeybordHeight(param);
                }
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the JSON keys type, link and page to icon, text and action; each missing key is passed
     * on as null, so {"type":"share"} becomes showNavRightBtn("share", null, null).
     */
    private void showNavRightBtn(@Nullable JSONObject object) throws Exception {

        if (null == object) {
            return;
        }
        String icon = null;
        String text = null;
        String action = null;

        if (object.has("type")) {
            icon = object.getString("type");
        }

        if (object.has("link")) {
            text = object.getString("link");
        }

        if (object.has("page")) {
            action = object.getString("page");
        }

        ((LitbWebViewActivity) mActivity).showNavRightBtn(icon, text, action);
    }

    /**
     * 切换账号
     */
    private void switchAccount(JSONObject object) {

        if (object == null) return;

        // p is captured here and used later inside the logout callback.
        SwitchAccountParam p = GsonUtils.getGsonInstance().fromJson(object.toString(), SwitchAccountParam.class);

        // When a user is logged in, the new login starts only inside the logout completion
        // callback; otherwise it starts at once.
        if (AppUtil.isLogin()) {
            LoginHelper.INSTANCE.logout(mActivity, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    startAccountLogin(p);
                    // Java must return a value for Function0<Unit>; null is what this callback
                    // returns.
                    return null;
                }
            });
        } else {
            startAccountLogin(p);
        }

    }

    /**
     * Starts RootActivity with the "go_account" extra, then builds LoginParams with email and
     * order id only when they are non-empty, tags them FROM_FIND_ORDER, calls login and finally
     * finishes the current activity; p must not be null.
     */
    public final void startAccountLogin(SwitchAccountParam p) {
        Intent intent = new Intent(mActivity, RootActivity.class);
        intent.putExtra("on_new_intent", "go_account");
        mActivity.startActivity(intent);
        LoginParams params = new LoginParams();
        if (!TextUtils.isEmpty(p.getEmail())) {
            params.setEmail(p.getEmail());
        }

        if (!TextUtils.isEmpty(p.getOrderId())) {
            params.setOrderId(p.getOrderId());
        }

        params.setFromType("FROM_FIND_ORDER");
        LoginHelper.INSTANCE.login(mActivity, params);
        // finish comes last so mActivity is still usable for startActivity and login above.
        mActivity.finish();
    }

    /**
     * facebook 登录
     */
    @JavascriptInterface
    public void FBLoginByApp(String response) {
        // Methods called from JavaScript run on a WebView background thread, so this and the other
        // forwarding methods post to the UI thread; the final locals are what the anonymous
        // Runnable captures.
        final String data = response;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.onFaceBookLogin(data);
                }
            }
        });
    }

    /**
     * google login
     */
    @JavascriptInterface
    public void GLoginByApp(String response) {
        // Same pattern as FBLoginByApp: the raw response string reaches onGoogleLogin unchanged on
        // the UI thread.
        final String data = response;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.onGoogleLogin(data);
                }
            }
        });
    }

    /**
     * (JavaScript Call Native)
     */
    @JavascriptInterface
    public void appReportEvent(String event) {
        // Parses the event JSON with Gson and tracks it on the calling bridge thread without the
        // callback; a Gson parse failure is not caught here.
        GAEvent bean = GsonUtils.getGsonInstance().fromJson(event, GAEvent.class);
        Track.getSingleton().GAEventTrack(bean);
    }

    /**
     * close
     */
    @JavascriptInterface
    public void close() {
        // Unlike most methods, close calls the callback directly on the bridge thread instead of
        // posting it.
        Log.e("litb", "close...");
        if (mInterface != null) {
            mInterface.close();
        }
    }

    /**
     * closePage
     */
    @JavascriptInterface
    public void closePage() {
        // Behaves exactly like close: both end in mInterface.close() on the bridge thread.
        Log.e("litb", "closePage...");
        if (mInterface != null) {
            mInterface.close();
        }
    }

    /**
     * edit billing address
     *
     * @param mode        show edit or add mode
     * @param addressJson address data
     */
    @JavascriptInterface
    public void editBillingAddress(String mode, String addressJson) {
        // mode and addressJson reach onEidtBillingAddress in the same order.
        final String data = mode;
        final String json = addressJson;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.onEidtBillingAddress(data, json);
                }
            }
        });

    }

    /**
     * eit pre order
     *
     * @param response show prder data
     */
    @JavascriptInterface
    public void editPreOrder(String response) {
        final String data = response;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.onEditPreOrder(data);
                }
            }
        });
    }

    /**
     * edit shipping address
     *
     * @param url         url to jump on afreffin
     * @param data        show whether edit or add address
     * @param addressJson address data
     */
    @JavascriptInterface
    public void editShippingAddress(String url, String data, String addressJson) {
        // url, data and addressJson are forwarded as source, mode and json in that order.
        final String source = url;
        final String mode = data;
        final String json = addressJson;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.onEditShippingAddress(source, mode, json);
                }
            }
        });

    }

    /**
     * get if user open the push setting
     *
     * @return true: push setting is open, false: not open the push setting
     */
    @JavascriptInterface
    public boolean getPushState() {
        // Reads the system notification setting through the application context and returns it to
        // the page synchronously; the callback's getPushState is not consulted.
        return NotificationManagerCompat.from(AppUtil.getAppContext()).areNotificationsEnabled();
    }

    /**
     * goHome
     */
    @JavascriptInterface
    public void goHome() {
        // No arguments; only tells the callback to go home on the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.onGoHome();
                }
            }
        });
    }

    /**
     * group buy share
     *
     * @param title   title
     * @param content content
     * @param jump    url str to jump
     */
    @JavascriptInterface
    public void groupBuyingShare(String title, String content, String jump) {
        // The three strings are forwarded unchanged to onGroupBuyingShare.
        final String title1 = title;
        final String content1 = content;
        final String jump1 = jump;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.onGroupBuyingShare(title1, content1, jump1);
                }
            }
        });
    }

    /**
     * take hasNewCoupons to open a dialog
     */
    @JavascriptInterface
    public void hasNewCoupons() {
        // No arguments; the callback decides what to show.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.hasNewCoupons();
                }
            }
        });
    }

    /** A native call the page asked for, run on the UI thread (jsCallNative posts it). */
    public static void handleJsMessage(LitbJavaScriptInterface jsInterface, String method) {
        // dispatchJsCall is private, so code outside this class reaches it through this static
        // entry, passing the instance explicitly.
        jsInterface.dispatchJsCall(method);
    }

    @JavascriptInterface
    public void jsCallNative(String method) {
        // Messages are dropped silently unless the host is a LitbWebViewActivity; instanceof is
        // also false for null.
        if (mActivity != null && mActivity instanceof LitbWebViewActivity) {
            // The raw message string and this instance are handed to the runnable, which is posted
            // to the UI thread.
            mActivity.runOnUiThread(new com.zalleren.android.business.cart.MultiActionRunnable(this, method, 7));
        }
    }

    /**
     * user operation after callback to page
     *
     * @param action url to jump
     * @param data   data to show
     */
    @JavascriptInterface
    public void onCallBackToCart(String action, String data) {
        final String ac1 = action;
        final String data1 = data;
        // action and data reach onCallBackToCart unchanged.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.onCallBackToCart(ac1, data1);
                }
            }
        });
    }

    /**
     * oonFaceBookLoginSuccess
     *
     * @param url     url
     * @param content content to show
     * @param detail  data to show in detatil
     */
    @JavascriptInterface
    public void onFaceBookLoginSuccess(String url, String content, String detail) {
        // url, content and detail are forwarded in order to onFaceBookLoginSuccess.
        final String ac1 = url;
        final String data1 = content;
        final String all = detail;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.onFaceBookLoginSuccess(ac1, data1, all);
                }
            }
        });
    }

    /**
     * The six-argument form forwards to the callback's six-argument onLocalLogin.
     */
    @JavascriptInterface
    public void onLocalLoginSuccess(String action, String data, String detail, String shipping, String billing, boolean merges) {
        final String ac1 = action;
        final String data1 = data;
        final String all = detail;
        final String shipping1 = shipping;
        final String billing1 = billing;
        final boolean merge = merges;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.onLocalLogin(ac1, data1, all, shipping1, billing1, merge);
                }
            }
        });
    }

    /**
     * The seven-argument form adds refer and forwards to onLocalLoginV2 instead.
     */
    @JavascriptInterface
    public void onLocalLoginSuccess(String url, String content, String detail, String shipping, String billing, String refer, boolean merges) {
        final String url1 = url;
        final String data1 = content;
        final String all = detail;
        final String shipping1 = shipping;
        final String billing1 = billing;
        final String refer1 = refer;
        final boolean merges1 = merges;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.onLocalLoginV2(url1, data1, all, shipping1, billing1, refer1, merges1);
                }
            }
        });
    }

    /**
     * open app notification setting
     */
    @JavascriptInterface
    public void openAppPushSetting() {
        // Opens notification settings from the application's top activity rather than mActivity,
        // on the bridge thread, without the callback.
        AppUtil.intentToNotificationPolicy(BoxApplication.getInstance().getTopActivity());
    }

    /**
     * open url in other app
     */
    @JavascriptInterface
    public void openBrowser(final String url) {
        // The callback is told first, on the bridge thread and without the URL; the browser launch
        // itself is posted.
        Log.i("litb", "openBrowser====>" + url);
        if (mInterface != null) {
            mInterface.openBrowser();
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                // Only http and https links are opened; any other scheme, or a string with no
                // scheme, returns silently.
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    return;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                // ActivityNotFoundException is thrown when no installed app handles the view
                // intent; it is only logged.
                try {
                    mActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.w("litb", "openBrowser: no activity for " + url);
                }
            }
        });
    }

    /**
     * openUrl
     *
     * @param url url to jump to
     */
    @JavascriptInterface
    public void openUrl(String url) {
        // The URL reaches onOpenUrl unchanged on the UI thread.
        final String castUrl = url;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.onOpenUrl(castUrl);
                }
            }
        });
    }

    /**
     * @param orderid join order detail
     */
    @JavascriptInterface
    public void orderDetail(String orderid) {
        // The order id string is forwarded unchanged to goOrderDetail.
        final String orderId = orderid;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.goOrderDetail(orderId);
                }
            }
        });
    }

    /**
     * json to lsit page
     */
    @JavascriptInterface
    public void orderList(String url) {
        // Calls the callback directly on the bridge thread, not posted, so the callback must
        // switch threads itself for UI work; pay and paypal behave the same way.
        Log.i("litb", "orderList====>" + url);
        if (mInterface != null) {
            mInterface.orderList(url);
        }
    }

    /**
     * use JS call orders to open
     */
    @JavascriptInterface
    public void orders() {
        // No arguments; only asks the callback to open the orders screen.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.goOrders();
                }
            }
        });
    }

    /**
     * take pay to jump
     *
     * @param text data to jump
     */
    @JavascriptInterface
    public void pay(String text) {
        // Forwarded straight from the bridge thread, like orderList.
        Log.i("litb", "pay====>" + text);
        if (mInterface != null) {
            mInterface.pay(text);
        }
    }

    /**
     * pyament success
     */
    @JavascriptInterface
    public void payment_success() {
        // No arguments; signals payment success to the callback on the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.onPaymentSuccess();
                }
            }
        });
    }

    /**
     * payment success
     *
     * @param source address
     * @param mode   show json style
     * @param orders order data
     */
    @JavascriptInterface
    public void payment_success_v2(String source, String mode, String orders) {
        // source, mode and orders are forwarded in order to onPaymentSuccessV2.
        final String url = source;
        final String data = mode;
        final String json = orders;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.onPaymentSuccessV2(url, data, json);
                }
            }
        });

    }

    @JavascriptInterface
    public void paypal(String text) {
        // Forwarded straight from the bridge thread, like pay.
        Log.i("litb", "paypal====>" + text);
        if (mInterface != null) {
            mInterface.paypal(text);
        }
    }

    @JavascriptInterface
    public void placeOrder(String url, String data) {
        // url and data reach onPlaceOrder unchanged.
        final String castUrl = url;
        final String castData = data;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.onPlaceOrder(castUrl, castData);
                }
            }
        });

    }

    @JavascriptInterface
    public void product_click(String product) {
        // The product string is forwarded unchanged to onOrderDetailProductClicked.
        final String prod = product;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.onOrderDetailProductClicked(prod);
                }
            }
        });
    }

    @JavascriptInterface
    public void report_ga_checkout(String json) {
        // Input that AppUtil.isEmptyString treats as empty is dropped before anything is posted.
        if (AppUtil.isEmptyString(json)) {
            return;
        }

        final String json1 = json;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    // The JSON is parsed only when a callback is registered; malformed JSON is
                    // caught and printed.
                    try {
                        // The opt readers fill in defaults for missing keys:
                        // {"func":"step","checkout_step":2} yields ("step", 2, false, "", "", 0,
                        // 0).
                        JSONObject jsonObject = new JSONObject(json1);
                        String func = jsonObject.optString("func");
                        int checkout_step = jsonObject.optInt("checkout_step");
                        boolean non_interaction = jsonObject.optBoolean("non_interaction", false);
                        String checkout_option = jsonObject.optString("checkout_option");
                        String coupon = jsonObject.optString("coupon");
                        long order_id = jsonObject.optLong("order_id");
                        long preorder_id = jsonObject.optLong("preorder_id");

                        mInterface.report_ga_checkout(func, checkout_step, non_interaction, checkout_option, coupon, order_id, preorder_id);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @JavascriptInterface
    public void setCheckoutSessionKey(String key) {
        // The key string is forwarded unchanged to setCheckoutSessionKey.
        final String key1 = key;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.setCheckoutSessionKey(key1);
                }
            }
        });
    }

    @JavascriptInterface
    public void setUserInfo(String data) {
        // The user data string reaches setUserInfo unchanged.
        final String data1 = data;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.setUserInfo(data1);
                }
            }
        });

    }

    @JavascriptInterface
    public void showTitleRightButton(String type, String linkUrl) {
        // Goes straight to the activity rather than the callback; type and linkUrl fill the icon
        // and text slots, and the action is always the fixed "tights".
        if (mActivity != null && mActivity instanceof LitbWebViewActivity) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((LitbWebViewActivity) mActivity).showNavRightBtn(type, linkUrl, "tights");
                }
            });
        }
    }

    @JavascriptInterface
    public void trackBILog(String url) {
        // Strings not starting with "http" (which also covers https) are treated as relative and
        // prefixed with the tracker host and "/"; the path and, when present, the decoded query
        // are sent to the BI logger.
        Uri uri = Uri.parse(url.startsWith("http") ? url : TrackerService.getHOST() + "/" + url);
        if (uri.getEncodedQuery() != null) {
            JupiterLogUtil.getInstance().sendMsgJupiterLogV3(uri.getPath(), uri.getQuery());
        } else {
            JupiterLogUtil.getInstance().sendMsgJupiterLogV3(uri.getPath());
        }
    }

    @JavascriptInterface
    public void trackFeature(String abTestName, String abTestData) {
        // Reports through the helper on the bridge thread with a fixed true flag; the callback's
        // trackFeature is not involved.
        VeldeTroHelper.Companion.reportFeature(abTestName, abTestData, true);
    }

    @JavascriptInterface
    public void trackGAEvent(String screenName, String eventCategory, String eventAction, String eventLabel) {
        // The four strings are copied into a new GAEvent and tracked directly; the callback's
        // trackGAEvent is not called.
        GAEvent gaEvent = new GAEvent();
        gaEvent.setScreenName(screenName);
        gaEvent.setEventCategory(eventCategory);
        gaEvent.setEventLabel(eventLabel);
        gaEvent.setEventAction(eventAction);
        Track.getSingleton().GAEventTrack(gaEvent);
    }

    /**
     * updateCartCount
     *
     * @param count cart count
     */
    @JavascriptInterface
    public void updateCartCount(int count) {
        // Stored as a decimal string in the shared Constants.CART_COUNT, so 3 becomes "3", written
        // from the bridge thread.
        Constants.CART_COUNT = count + "";
    }

    /**
     * updateCookie
     *
     * @param key   key to update
     * @param value value to set cookie
     */
    @JavascriptInterface
    public void updateCookie(String key, String value) {
        // key and value are forwarded unchanged to the callback's updateCookie.
        final String key1 = key;
        final String value1 = value;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.updateCookie(key1, value1);
                }
            }
        });
    }

    @JavascriptInterface
    public void write_package_review(String mealParam, String data, String source, String temp, String url, String jsonStr, String sizeParam, String pic) {
        // All eight arguments are passed on in the order received; the callback gets them by
        // position, whatever the local names.
        final String productComment = mealParam;
        final String responseComment = data;
        final String responseTitle = source;
        final String responseContent = temp;
        final String jumpData = url;
        final String isProductEva = jsonStr;
        final String packageId = sizeParam;
        final String reStr = pic;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    mInterface.onOrderDetailWritePackageReview(productComment, responseComment, responseTitle, responseContent, jumpData, isProductEva, packageId, reStr);
                }
            }
        });
    }

    /**
     * writer_uview
     *
     * @param mealParam Meal to share
     * @param data      data to share
     * @param source    title
     * @param temp      content
     * @param url       share image url
     */
    @JavascriptInterface
    public void write_review(String mealParam, String data, String source, String temp, String url, String jsonStr) {
        final String productComment = mealParam;
        final String responseComment = data;
        final String responseTitle = source;
        final String responseContent = temp;
        final String jumpData = url;
        final String isProductEva = jsonStr;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterface != null) {
                    // When jumpData parses with a host, the first occurrence of that host text is
                    // replaced by a fixed storefront host; Pattern.quote makes dots in the host
                    // match literally, and empty or host-less strings pass through unchanged.
                    String url = jumpData;
                    if (!TextUtils.isEmpty(jumpData)) {
                        Uri uri = Uri.parse(jumpData);

                        if (uri != null && uri.getHost() != null) {
                            url = url.replaceFirst(Pattern.quote(uri.getHost()), "www.storefront.example");
                        }
                    }
                    mInterface.onOrderDetailWriteReview(productComment, responseComment, responseTitle, responseContent, url, isProductEva);
                }
            }
        });
    }

    /**
     * Every callback method has a do-nothing default, so a subclass overrides only the events it
     * handles.
     */
    public abstract static class JavaScriptInterface {
        public void close() {}

        /**
         * Default reports notifications as off.
         */
        public boolean getPushState() {
            return false;
        }

        public void goOrderDetail(String orderid) {}

        public void goOrders() {}

        public void hasNewCoupons() {}

        public void onCallBackToCart(String url, String data) {}

        public void onEditPreOrder(String data) {}

        public void onEditShippingAddress(String source, String mode, String addressJson) {}

        public void onEidtBillingAddress(String mode, String addressJson) {}

        /**
         * The one-argument form delegates to the no-argument form, so overriding either one works;
         * an override of this form that skips super never reaches onFaceBookLogin().
         */
        public void onFaceBookLogin(String response) { onFaceBookLogin(); }

        public void onFaceBookLogin() {}

        public void onFaceBookLoginSuccess(String url, String content, String detail) {}

        public void onGoHome() {}

        public void onGoogleLogin(String response) {}

        public void onGroupBuyingShare(String title, String content, String jump) {}

        public void onLocalLogin(String url, String content, String detail, String shipping, String billing, boolean merges) {}

        public void onLocalLogin(String email, String codeMD5, String sessionKey, String countryId, String countryName) {}

        public void onLocalLoginV2(String url, String content, String detail, String shipping, String billing, String refer, boolean comes) {}

        public void onOpenUrl(String url) {}

        public void onOrderDetailProductClicked(String product) {}

        public void onOrderDetailWritePackageReview(String mealParam, String data, String url, String temp, String source, String jsonStr, String sizeParam, String pic) {}

        public void onOrderDetailWriteReview(String mealParam, String data, String source, String temp, String url, String jsonStr) {}

        public void onPaymentSuccess() {}

        public void onPaymentSuccessV2(String source, String mode, String orders) {}

        public void onPlaceOrder(String url, String data) {}

        public void openAppPushSetting() {}

        public void openBrowser() {}

        public void orderList(String url) {}

        public void pay(String text) {}

        public void paypal(String text) {}

        public void report_ga_checkout(String func, int checkoutStep, boolean nonInteraction, String checkoutOption, String coupon, long orderId, long preorderId) {}

        public void setCheckoutSessionKey(String key) {}

        public void setUserInfo(String data) {}

        public void trackFeature(String abTestName, String abTestData) {}

        public void trackGAEvent(String screenName, String eventCategory, String eventAction, String eventLabel) {}

        public void updateCookie(String key, String value) {}
    }
}
