package com.zalleren.android.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.telnedor.litbcore.utils.LogUtils;
import com.telnedor.litbcore.widget.ezdialog.EzDialog;
import com.zalleren.android.api.interceptor.ForceUpdateInterceptor;
import com.zalleren.android.analytics.ReportUtils;
import com.zalleren.android.analytics.bean.ECtrLogAction;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.business.login.LoginParams;
import com.zalleren.android.business.signin.LoginHelper;
import com.zalleren.android.request.user.ContinuousLoginRequest;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * App-wide helpers: session and login state, screen metrics, keyboard, app settings
 * (language, country, currency) and the local broadcasts that announce their changes.
 */
public final class AppUtil {
    private static final String TAG = "AppUtil";
    private static final String PREF_SESSION_KEY = "pref_sessionkey";
    private static final String PREF_UNIQUE_ID = "pref_unique_id";
    private static final String PREF_FIRST_LAUNCH_TIME = "pref_first_launch_time";
    private static final String PREF_NUDITY_CATEGORIES = "pref_nudity_category_ids";
    private static final String PREF_GONE_COLOR_NAME_CATEGORIES = "pref_gone_color_name_category_ids";
    /** Key for the DES encoding of the customer id that report logs send (kdc). */
    private static final byte[] DES_KEY = "litb#app".getBytes(StandardCharsets.UTF_8);

    /** How the app was opened last ("Notification" when from a push). */
    public static String OPEN_TYPE = "";

    private AppUtil() {
    }

    public static Context getAppContext() {
        return BoxApplication.getInstance();
    }

    // ---------------------------------------------------------------- strings

    public static boolean isEmptyString(String s) {
        return s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim());
    }

    public static boolean isNumric(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmail(String s) {
        return !TextUtils.isEmpty(s) && Patterns.EMAIL_ADDRESS.matcher(s.trim()).matches();
    }

    public static boolean checkEmail(String s) {
        return isEmail(s);
    }

    /** A numeric price is "all zero" when it is 0. */
    public static boolean isAllZero(double price) {
        return price == 0;
    }

    /** True for a price text whose digits are all zero ("0", "0.00", "$0.0"). */
    public static boolean isAllZero(String price) {
        if (TextUtils.isEmpty(price)) {
            return true;
        }
        boolean digit = false;
        for (int i = 0; i < price.length(); i++) {
            char c = price.charAt(i);
            if (Character.isDigit(c)) {
                digit = true;
                if (c != '0') {
                    return false;
                }
            }
        }
        return digit;
    }

    /** The value rounded half-up to the given decimals, as plain text. */
    public static String round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String MD5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(s).getBytes(StandardCharsets.UTF_8));
            return hex(digest);
        } catch (Exception e) {
            LogUtils.printException(e);
            return String.valueOf(String.valueOf(s).hashCode());
        }
    }

    /** The bytes as lower-case hex, two digits each. */
    private static String hex(byte[] digest) {
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** SHA-256 as lower-case hex; "" when it fails. */
    public static String SHA256(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(s).getBytes(StandardCharsets.UTF_8));
            return hex(digest);
        } catch (Exception e) {
            LogUtils.printException(e);
            return "";
        }
    }

    /** DES (ECB, PKCS5) then Base64 without line breaks; "" when it fails. */
    public static String encryptDES(String plain) {
        if (plain == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(DES_KEY)));
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.printException(e);
            return "";
        }
    }

    /** The customer id as stored for reports: DES-encoded like other account secrets. */
    public static String kdc(String customerId) {
        return encryptDES(customerId);
    }

    /**
     * Adds "https:" to protocol-relative URLs and "https://" to URLs without a scheme: a text of
     * more words keeps its words and gets the scheme only before its "www." links.
     */
    public static String addSchemeForUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String u = url.trim();
        if (u.startsWith("//")) {
            return "https:" + u;
        }
        if (!u.contains("://") && u.matches("[\\w.-]+\\.[A-Za-z]{2,}(/\\S*)?")) {
            return "https://" + u;
        }
        return url.replaceAll("(?<![/\\w.])(www\\.[\\w-]+\\.\\S+)", "https://$1");
    }

    /** Formats a server date ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") as "MMM d, yyyy". */
    public static String getDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        if (date.matches("\\d{10}")) { // seconds since 1970
            return new SimpleDateFormat("MMM d, yyyy", currentLocale()).format(new Date(Long.parseLong(date) * 1000));
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                Date d = new SimpleDateFormat(pattern, Locale.US).parse(date);
                if (d != null) {
                    return new SimpleDateFormat("MMM d, yyyy", currentLocale()).format(d);
                }
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return date;
    }

    /** True when a server error message says the network failed. */
    public static boolean matchNetworkErrMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return false;
        }
        String m = msg.toLowerCase(Locale.US);
        return m.contains("network") || m.contains("timeout") || m.contains("timed out") || m.contains("connect");
    }

    /** True when a server error message says the session key is invalid or expired. */
    public static boolean matchInvalidSessionKey(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return false;
        }
        String m = msg.toLowerCase(Locale.US);
        return m.contains("session") && (m.contains("invalid") || m.contains("expire"));
    }

    // ---------------------------------------------------------------- resources

    public static int getStringResId(String name) {
        Context ctx = getAppContext();
        return ctx.getResources().getIdentifier(name, "string", ctx.getPackageName());
    }

    public static int getResId(String name) {
        Context ctx = getAppContext();
        return ctx.getResources().getIdentifier(name, "drawable", ctx.getPackageName());
    }

    public static int getScreenWidth() {
        return getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getAppContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** dp and sp conversions. */
    public static final class DensityUtil {
        private DensityUtil() {
        }

        public static int dip2px(Context context, float dp) {
            DisplayMetrics dm = (context != null ? context : getAppContext()).getResources().getDisplayMetrics();
            return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm) + 0.5f);
        }

        public static int sp2px(Context context, float sp) {
            DisplayMetrics dm = (context != null ? context : getAppContext()).getResources().getDisplayMetrics();
            return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, dm) + 0.5f);
        }
    }

    // ---------------------------------------------------------------- app and device

    public static String getAppVersion() {
        PackageInfo info = packageInfo();
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static int getAppVersionCode() {
        PackageInfo info = packageInfo();
        return info != null ? info.versionCode : 0;
    }

    /** The app version, URL-encoded, for the web pages' "ex_args" cookie. */
    public static String getVersionEncode() {
        return Uri.encode("version=" + getAppVersion() + "&platform=android");
    }

    private static PackageInfo packageInfo() {
        try {
            Context ctx = getAppContext();
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** A random id made on first use and kept in the settings. */
    public static String getUniqueId(Context context) {
        String id = FileUtil.loadString(context, PREF_UNIQUE_ID);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            FileUtil.saveString(context, PREF_UNIQUE_ID, id);
        }
        return id;
    }

    public static String getCustUUID() {
        return getUniqueId(getAppContext());
    }

    /** Makes sure the device id and first launch time exist before the first request. */
    public static void initCust(Context context) {
        getUniqueId(context);
        getFirstLaunchTime();
    }

    /**
     * Registers this device with the backend (vela.sys.device.register): its id, push token, OS,
     * time zone, whether notifications are on, and the ad click ids of the last ad link.
     */
    public static void registerDevice(Context context) {
        registerDevice(context, com.zalleren.android.ads.w2a.GoogleAdsManager.INSTANCE.getW2AParams());
    }

    public static void registerDevice(Context context, com.zalleren.android.ads.w2a.W2AParams params) {
        if (context == null) {
            return;
        }
        com.zalleren.android.ads.w2a.W2AParams.Google google = params == null ? null : params.getGoogle();
        com.zalleren.android.ads.w2a.W2AParams.Facebook facebook = params == null ? null : params.getFacebook();
        new com.zalleren.android.request.system.DeviceRequest().get(getUniqueId(context),
                FileUtil.loadString(context, "registration_id"), "android", android.os.Build.VERSION.RELEASE,
                android.os.Build.MODEL, java.util.TimeZone.getDefault().getID(),
                NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0,
                google == null ? null : google.getGclid(), google == null ? null : google.getGbraid(),
                google == null ? null : google.getWbraid(), facebook == null ? null : facebook.getFbclid(),
                params == null ? null : params.getCampaign_id());
    }

    /** A black-on-white QR code of content at width x height pixels, or null when it can't be made. */
    public static android.graphics.Bitmap createQRCode(String content, int width, int height) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) return null;
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(content, com.google.zxing.BarcodeFormat.QR_CODE, width, height);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            return android.graphics.Bitmap.createBitmap(pixels, width, height, android.graphics.Bitmap.Config.ARGB_8888);
        } catch (com.google.zxing.WriterException e) {
            return null;
        }
    }

    /** Time of the first launch in milliseconds, kept from the first call on. */
    public static long getFirstLaunchTime() {
        long time = FileUtil.loadLong(PREF_FIRST_LAUNCH_TIME);
        if (time <= 0) {
            time = System.currentTimeMillis();
            FileUtil.saveLong(PREF_FIRST_LAUNCH_TIME, time);
        }
        return time;
    }

    /** True until the first launch time has been recorded. */
    public static boolean isFirstStart() {
        return FileUtil.loadLong(PREF_FIRST_LAUNCH_TIME) <= 0;
    }

    /** A returning user: one who has signed in on this device before. */
    public static boolean isOldDriver() {
        return FileUtil.loadInt("pref_user_id") > 0 || FileUtil.loadLong("pref_old_driver") > 0;
    }

    public static boolean isNetworkAvailable(Context context) {
        return !TextUtils.isEmpty(networkType(context));
    }

    /** "WIFI", "MOBILE", "ETHERNET", or "" without a connection. */
    public static String getNetWorkType() {
        return networkType(getAppContext());
    }

    private static String networkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) (context != null ? context : getAppContext())
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return "";
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return "";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WIFI";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "MOBILE";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ETHERNET";
        }
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ? "OTHER" : "";
    }

    public static boolean isInForeground() {
        return BoxApplication.getInstance() != null && BoxApplication.getInstance().getTopActivity() != null;
    }

    public static boolean isIntentAvailable(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /** Google Play services are not part of this build: never available. */
    public static boolean googleServiceAvailable(Context context) {
        return false;
    }

    /** Firebase phone verification is not part of this build, so codes come from the server. */
    public static boolean isFirebaseVerificationCode() {
        return false;
    }

    /** In-app review is not available in this build: the callback runs at once. */
    public static void requestGoogleReview(Activity activity, Function0<Unit> onDone) {
        if (onDone != null) {
            onDone.invoke();
        }
    }

    public static Uri getUriFromFile(File file) {
        Context ctx = getAppContext();
        return FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", file);
    }

    // ---------------------------------------------------------------- notifications

    public static boolean isNotificationEnable(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the system page of this app's notification settings. */
    public static void intentToNotificationPolicy(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            try {
                activity.startActivity(details);
            } catch (ActivityNotFoundException ignored) {
                LogUtils.d(TAG, "no settings screen");
            }
        }
    }

    /** Sends the user to the notification settings when notifications are off. */
    public static void checkNotificationStatus(Activity activity) {
        if (activity != null && !isNotificationEnable(activity)) {
            intentToNotificationPolicy(activity);
        }
    }

    // ---------------------------------------------------------------- keyboard

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken()
                    : activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view, Context context) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** True when a touch falls outside the focused EditText, so the keyboard should close. */
    public static boolean isShouldHideInputMethod(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] loc = {0, 0};
            v.getLocationInWindow(loc);
            int left = loc[0];
            int top = loc[1];
            return !(event.getX() > left && event.getX() < left + v.getWidth()
                    && event.getY() > top && event.getY() < top + v.getHeight());
        }
        return false;
    }

    /** Reports keyboard show/hide from the visible height of the activity's window. */
    public static void registerKeyboardListenerV2(Activity activity, OnSoftKeyBoardChangeListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int lastVisible;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int visible = r.height();
                if (lastVisible == 0) {
                    lastVisible = visible;
                    return;
                }
                if (lastVisible - visible > 200) {
                    listener.keyBoardShow(lastVisible - visible);
                    lastVisible = visible;
                } else if (visible - lastVisible > 200) {
                    listener.keyBoardHide(visible - lastVisible);
                    lastVisible = visible;
                }
            }
        });
    }

    public static void dimBehind(PopupWindow popupWindow) {
        if (popupWindow == null || popupWindow.getContentView() == null) {
            return;
        }
        View container = popupWindow.getContentView().getRootView();
        Context context = popupWindow.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && container.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
            p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.4f;
            wm.updateViewLayout(container, p);
        }
    }

    // ---------------------------------------------------------------- text links

    /** Makes URLs in the text clickable, opening them through the app's router. */
    public static void addLinkForTextView(TextView textView, Context context, String from) {
        if (textView == null) {
            return;
        }
        Linkify.addLinks(textView, Linkify.WEB_URLS);
        interceptHyperLink(textView, context, from);
    }

    /** Replaces the text's URL spans by spans that open the link through the app's router. */
    public static void interceptHyperLink(TextView textView, Context context, String from) {
        if (textView == null || !(textView.getText() instanceof Spanned)) {
            return;
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder sb = new SpannableStringBuilder(textView.getText());
        for (URLSpan span : sb.getSpans(0, sb.length(), URLSpan.class)) {
            final String url = span.getURL();
            int start = sb.getSpanStart(span);
            int end = sb.getSpanEnd(span);
            sb.removeSpan(span);
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    jumpDeepLink(url);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(sb);
    }

    // ---------------------------------------------------------------- session and login

    /**
     * Reads (op 0) or writes (op 1) the session key; writing null or "" clears it.
     * Returns the session key after the operation.
     */
    public static String handleSessionKey(Context context, int op, String sessionKey) {
        if (op == 1) {
            FileUtil.saveString(context, PREF_SESSION_KEY, sessionKey == null ? "" : sessionKey);
        }
        return FileUtil.loadString(context, PREF_SESSION_KEY);
    }

    public static boolean isLogin() {
        return isLogin(getAppContext());
    }

    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(handleSessionKey(context, 0, null));
    }

    /** Tells the server the user opened the app today (the daily sign-in reward). */
    public static void continuousLogin(Context context) {
        new ContinuousLoginRequest().get();
    }

    /** Whether personalised recommendations are on for this user (the recom_An A/B group). */
    public static boolean isAvailableToRecommend() {
        return FileUtil.loadBoolean("feature_ab_personalize_recommend", false);
    }

    /** The force-update prompt shown last; while it shows over the screen in front, no other is shown. */
    private static EzDialog forceUpdateDialog;

    /**
     * From now on a server's force-update answer (ForceUpdateInterceptor) asks the user on the
     * screen in front to get the newer version from the store.
     */
    public static void checkVersion(Activity activity) {
        ForceUpdateInterceptor.setOnForceUpdate(info -> {
            Activity a = BoxApplication.getInstance().getTopActivity();
            if (a != null && !a.isFinishing()) {
                a.runOnUiThread(() -> {
                    if (forceUpdateDialog != null && forceUpdateDialog.isShowing() && forceUpdateDialog.getWindowContext() == a) return;
                    EzDialog dialog = forceUpdateDialog = new EzDialog(a).message(null, info.getMessage()).cancelable(false);
                    dialog.positiveButton(null, a.getString(android.R.string.ok), new EzDialogFunction(dialog, a, 0)).show();
                    ReportUtils.INSTANCE.sendReportEvent(ReportUtils.INSTANCE.createForceUpdateEvent("popup"), ECtrLogAction.SHOW);
                });
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The force-update prompt's button: opens the app's store page. */
    public static kotlin.Unit onUpdateConfirmed(EzDialog dialog, Context context, EzDialog clicked) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            LogUtils.e("AppUtil", "no store app", e);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The optional-update tip's button: closes the tip and opens the app's store page. */
    public static kotlin.Unit onTipsUpdateConfirmed(EzDialog dialog, Context context, EzDialog clicked) {
        dialog.dismiss();
        return onUpdateConfirmed(dialog, context, clicked);
    }

    /** Forgets the signed-in user and tells the screens. */
    public static void logOff() {
        handleSessionKey(null, 1, null);
        if (FileUtil.loadInt("pref_user_id") > 0) {
            FileUtil.saveLong("pref_old_driver", 1);
        }
        for (String key : Arrays.asList("pref_user_id", "pref_customer_id", "pref_user_group_id", "pref_passwd",
                "pref_nickname_or_defaultname", "pref_header_img_url", "pref_gender", "pref_birthday",
                "pref_have_new_msg")) {
            FileUtil.clearValue(key);
        }
        Constants.CART_COUNT = "0";
        sendBroadcast("action.user.logout");
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.zalleren.android.model.BusEvent(com.zalleren.android.model.BusEvent.BUSEVENT_LOGOUT));
    }

    public static void sendLoginIntent() {
        sendBroadcast("action.user.login");
    }

    public static void sendCheckOutSuccessIntent() {
        sendBroadcast("action.checkout.success");
    }

    public static void sendRefreshOrdersIntent() {
        sendBroadcast("action.refresh.orders");
    }

    private static void sendBroadcast(String action) {
        BoxApplication.getLocalBroadcastManager().sendBroadcast(new Intent(action));
    }

    /** Opens the sign-in screen with the given parameters (a new LoginParams when null). */
    public static void login(Context context, LoginParams params) {
        Context ctx = context != null ? context : getAppContext();
        LoginParams p = params != null ? params : new LoginParams();
        Intent intent = loginIntent(ctx, p);
        try {
            if (ctx instanceof Activity && p.getRequestCode() > 0) {
                ((Activity) ctx).startActivityForResult(intent, p.getRequestCode());
            } else {
                if (!(ctx instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                ctx.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            LogUtils.d(TAG, "no sign-in screen: " + e.getMessage());
        }
    }

    /** The sign-in screen's intent: the login-register A/B group picks the screen (LoginHelper.formatLoginClass). */
    public static Intent loginIntent(Context context, LoginParams params) {
        return new Intent(context, LoginHelper.INSTANCE.formatLoginClass(context)).putExtra("params", params);
    }

    /** Opens sign-in unless signed in; returns true when it did. */
    public static boolean jumpLogin(Context context) {
        return jumpLogin(context, "");
    }

    public static boolean jumpLogin(Context context, String fromType) {
        if (isLogin(context != null ? context : getAppContext())) {
            return false;
        }
        LoginParams p = new LoginParams();
        p.setFromType(fromType);
        login(context, p);
        return true;
    }

    public static boolean jumpLoginForResult(Activity activity, String fromType, int requestCode) {
        if (isLogin(activity)) {
            return false;
        }
        LoginParams p = new LoginParams();
        p.setFromType(fromType);
        p.setRequestCode(requestCode);
        login(activity, p);
        return true;
    }

    public static boolean jumpLoginTab(Context context) {
        if (isLogin(context)) {
            return false;
        }
        LoginParams p = new LoginParams();
        p.setFromType("deeplink_login");
        p.setSelectPosition(1); // the sign-in screen's pages: 0 register, 1 sign in
        login(context, p);
        return true;
    }

    public static boolean jumpRegister(Context context) {
        if (isLogin(context)) {
            return false;
        }
        LoginParams p = new LoginParams();
        p.setFromType("deeplink_register");
        p.setSelectPosition(0);
        login(context, p);
        return true;
    }

    public static boolean jumpLoginForOrderDetail(Activity activity, String orderId, String preOrderId, String orderPath) {
        if (isLogin(activity)) {
            return false;
        }
        LoginParams p = new LoginParams();
        p.setFromType("fromOrderDetail");
        p.setOrderId(orderId);
        p.setPreOrderId(preOrderId);
        p.setOther(orderPath == null ? "" : orderPath);
        login(activity, p);
        return true;
    }

    public static boolean jumpLoginForTicketDetail(Activity activity, String ticketId) {
        if (isLogin(activity)) {
            return false;
        }
        LoginParams p = new LoginParams();
        p.setFromType("fromTicketDetail");
        p.setTicketId(ticketId);
        login(activity, p);
        return true;
    }

    // ---------------------------------------------------------------- language, country, currency

    private static Locale currentLocale() {
        return Constants.CURRENT_LOCAL != null ? Constants.CURRENT_LOCAL : Locale.getDefault();
    }

    /** Applies the saved language ("pref_language") and tells the screens. */
    public static void changeAppLanguage() {
        changeAppLanguage(FileUtil.loadString("pref_language"));
    }

    public static void changeAppLanguage(String lang) {
        if (!TextUtils.isEmpty(lang)) {
            FileUtil.saveString("pref_language", lang);
            Constants.CURRENT_LOCAL = Locale.forLanguageTag(lang.replace('_', '-'));
            sendBroadcast("action.change.language");
        }
    }

    public static void changeAppCountry(Context context, String countryId, String countryName) {
        changeAppCountry(context, countryId, countryName, true);
    }

    public static void changeAppCountry(Context context, String countryId, String countryName, boolean notify) {
        if (TextUtils.isEmpty(countryId)) {
            return;
        }
        FileUtil.saveString(context, "pref_country", countryId);
        if (countryName != null) {
            FileUtil.saveString(context, "pref_country_name", countryName);
        }
        if (notify) {
            sendBroadcast("action.change.country");
        }
    }

    public static void changeAppCountry(Context context, String countryId, String countryName, String isoCode2, String isoCode3) {
        if (isoCode2 != null) {
            FileUtil.saveString(context, "pref_country_iso_code_2", isoCode2);
        }
        if (isoCode3 != null) {
            FileUtil.saveString(context, "pref_country_iso_code_3", isoCode3);
        }
        changeAppCountry(context, countryId, countryName, true);
    }

    public static void changeAppCurrency(Context context, String currencyCode, String currencyText) {
        if (TextUtils.isEmpty(currencyCode)) {
            return;
        }
        FileUtil.saveString(context, "pref_currency", currencyCode);
        FileUtil.saveString(context, "pref_currency_text", currencyText == null ? "" : currencyText);
        sendBroadcast("action.change.currency");
    }

    // ---------------------------------------------------------------- category rules

    /** Category ids hidden from listings, from the server configuration saved in the settings. */
    public static boolean isNudity(String categoryId) {
        return !TextUtils.isEmpty(categoryId) && idList(PREF_NUDITY_CATEGORIES).contains(categoryId.trim());
    }

    public static boolean isNudity(long categoryId) {
        return isNudity(String.valueOf(categoryId));
    }

    /** A product of a hidden category (by its cid or numeric category id). */
    public static boolean isNudityProduct(com.zalleren.android.model.ProductInfo item) {
        return item != null && (isNudity(item.cid) || (item.mCategoryId != 0 && isNudity(item.mCategoryId)));
    }

    public static boolean isNudityPromotionItem(com.zalleren.android.model.PromotionItem item) {
        return item != null && isNudity(item.cid);
    }

    /** A product whose item_status says sold out or out of stock ("soldout", "out_of_stock", "discontinued", ...). */
    public static boolean isOutofStockOrSoldOut(com.zalleren.android.model.ProductInfo item) {
        if (item == null || TextUtils.isEmpty(item.item_status)) {
            return false;
        }
        String status = item.item_status.toLowerCase(Locale.US).replaceAll("[^a-z]", "");
        return status.equals("soldout") || status.equals("outofstock") || status.equals("discontinued");
    }

    /** The help centre of the site in the app's language, where the group-buy rules are explained. */
    public static String getGroupBuyLearnMoreUrl() {
        String language = FileUtil.loadString("pref_language");
        return "https://" + com.zalleren.android.match.MatchInterfaceFactory.getMatchInterface().getJupiterHost()
                + "/" + (TextUtils.isEmpty(language) ? "en" : language) + "/knowledge-base/?hide_model=true";
    }

    /** Category ids whose products show no colour names. */
    public static List<String> loadGoneColorNameCateList() {
        return idList(PREF_GONE_COLOR_NAME_CATEGORIES);
    }

    private static List<String> idList(String key) {
        List<String> out = new ArrayList<>();
        for (String s : FileUtil.loadString(key).split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- deep links

    /** Opens a link inside the app (router), or in a browser when nothing in the app handles it. */
    public static void jumpDeepLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context ctx = BoxApplication.getInstance().getTopActivity();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(addSchemeForUrl(url)));
        intent.setPackage(getAppContext().getPackageName());
        if (ctx == null) {
            ctx = getAppContext();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (!isIntentAvailable(ctx, intent)) {
            intent.setPackage(null);
        }
        try {
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.d(TAG, "cannot open " + url);
        }
    }

    public static void jumpDeepLinkForAppsFlyer(String url) {
        jumpDeepLink(url);
    }

    public static void jumpDeepLinkForFacebook(String url) {
        jumpDeepLink(url);
    }
}
