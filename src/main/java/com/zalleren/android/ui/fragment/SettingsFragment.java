/*
 * Builds the settings screen: it wires the account, country, language, currency, rating, social,
 * scan, app-icon, sign-out and version rows to one click handler, and shows the stored country,
 * language and currency. onCreateView inflates the layout and fills the version label, and
 * onViewCreated binds the remaining views; onLanguageChange then applies the saved locale's
 * strings and is run again on every resume. Sign-out goes through a confirmation dialog and the
 * account presenter, then clears cookies, cart and session state and restarts the root activity.
 * Policy rows are rebuilt from a terms response in onSuccess.
 */
package com.zalleren.android.ui.fragment;

import com.zalleren.android.business.mine.MineSwitchClickListener;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.telnedor.litbcore.widget.ezdialog.EzDialog;
import com.telnedor.litbcore.widget.ezdialog.EzDialogExtKt;
import com.zalleren.android.R;
import com.zalleren.android.analytics.ReportUtils;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.analytics.bean.ECtrLogAction;
import com.zalleren.android.business.category.CategoryWebViewActivity;
import com.zalleren.android.business.login.AccountPresenter;
import com.zalleren.android.business.mine.ApplicationIconActivity;
import com.zalleren.android.business.mine.MyAccountActivity;
import com.zalleren.android.business.web.WebViewCookiesActivity;
import com.zalleren.android.business.webview.LitbWebViewActivity;
import com.zalleren.android.entity.Info;
import com.zalleren.android.entity.Polices;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.RequestUtil;
import com.zalleren.android.request.system.SessionIdRequest;
import com.zalleren.android.uat.UatTestActivity;
import com.zalleren.android.ui.activity.ContinuousCaptureActivity;
import com.zalleren.android.ui.activity.CountrySelectFeatureBActivity;
import com.zalleren.android.ui.activity.CurrencySelectFeatureBActivity;
import com.zalleren.android.ui.activity.LanguageSelectFeatureBActivity;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.ui.view.AlertDialog;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.Constants;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.FollowUtil;
import com.zalleren.android.util.OpenAppUtils;
import com.zalleren.android.util.ShoppingCartUtil;
import com.zalleren.android.util.ToastUtil;

import java.util.Locale;

import kotlin.Unit;

import pub.devrel.easypermissions.EasyPermissions;
import com.zalleren.android.business.pay.widget.ModelValueSupplier;
import com.zalleren.android.business.pay.widget.PayClickDispatcher;
import com.zalleren.android.business.pay.widget.PayValueHandler;

public class SettingsFragment extends HomeBaseFragment implements View.OnClickListener {
    private LinearLayout mAccount;
    private LinearLayout llAppIcon;
    private TextView mAccountTv;
    private TextView mAppIcon;
    private TextView mCountry;
    private TextView mCountryName;
    private TextView mLanguage;
    private TextView mLanguageName;
    private TextView mCurrency;
    private TextView mCurrencyName;
    private TextView mSignOut;

    private TextView Rate_App;
    private TextView follow_Facebook;
    private TextView mVersion;
    private TextView tvScan;

    private String mVersionName;
    private LinearLayout scan_view;
    private LinearLayout mMini;
    private LinearLayout mLitb;
    private View mView;

    /**
     * Set to 1 when a click has been handled by its own case, so that the
     * fallback web page is not opened afterwards.
     */
    public int ifLogin = 0;

    private LinearLayout llItemB;

    private LinearLayout mAppContainer;

    private LinearLayout mAppView;

    private TextView mTvIntroMini;

    /**
     * Tap times for the version label, in uptime milliseconds, oldest first; the array length is
     * the number of taps the hidden dialog needs.
     */
    public final long[] versionTapTimes = new long[3];

    /**
     * Runs after onCreateView, so mView and mVersion already exist; every field that
     * onLanguageChange and refreshCurrentSystemText touch is bound here before they are first
     * called.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAccount = (LinearLayout) view.findViewById(R.id.llMyAccount);
        mAccount.setOnClickListener(this);
        mAccountTv = (TextView) view.findViewById(R.id.tvMyAccount);
        view.findViewById(R.id.ivMyAccount).setOnClickListener(this);

        mSignOut = (TextView) view.findViewById(R.id.signOut);
        mSignOut.setOnClickListener(this);
        mCountry = (TextView) view.findViewById(R.id.tvCountry);
        mCountryName = (TextView) view.findViewById(R.id.tvCountryName);
        view.findViewById(R.id.llCountryView).setOnClickListener(this);
        mCountry.setOnClickListener(this);
        mCountryName.setOnClickListener(this);


        mLanguage = (TextView) view.findViewById(R.id.tvLanguage);
        mLanguageName = (TextView) view.findViewById(R.id.tvLanguageName);
        view.findViewById(R.id.llLanguageView).setOnClickListener(this);
        mLanguage.setOnClickListener(this);
        mLanguageName.setOnClickListener(this);

        mCurrency = (TextView) view.findViewById(R.id.tvCurrency);
        mCurrencyName = (TextView) view.findViewById(R.id.tvCurrencyName);
        view.findViewById(R.id.llCurrencyView).setOnClickListener(this);
        mCurrency.setOnClickListener(this);
        mCurrencyName.setOnClickListener(this);

        Rate_App = (TextView) view.findViewById(R.id.tvRateApp);
        Rate_App.setOnClickListener(this);
        view.findViewById(R.id.ivRate).setOnClickListener(this);
        view.findViewById(R.id.llRateAppView).setOnClickListener(this);

        follow_Facebook = (TextView) view.findViewById(R.id.tvFollowFacebook);
        view.findViewById(R.id.ivFacebookFollow).setOnClickListener(this);
        view.findViewById(R.id.ivInsFollow).setOnClickListener(this);

        scan_view = (LinearLayout) view.findViewById(R.id.llScanView);
        scan_view.setOnClickListener(this);
        tvScan = (TextView) view.findViewById(R.id.tvScanQrCode);
        tvScan.setOnClickListener(this);
        view.findViewById(R.id.ivScanQrCode).setOnClickListener(this);

        // Falls back to "USA" when no three-letter country code has been saved yet.
        isocode = FileUtil.loadString("pref_country_code3", "USA");
        String currentChannel = FileUtil.loadString("current_channel");

        mAppContainer = (LinearLayout) view.findViewById(R.id.app_container);
        mAppView = (LinearLayout) view.findViewById(R.id.llRateAppView);
        // The rating row is hidden only when the saved channel equals one specific value; a
        // missing channel keeps it visible.
        if (!"Amazon".equals(currentChannel)) {
            mAppView.setVisibility(View.VISIBLE);
        } else {
            mAppView.setVisibility(View.GONE);
        }

        mLitb = (LinearLayout) view.findViewById(R.id.litb_layout);
        mMini = (LinearLayout) view.findViewById(R.id.mini_layout);

        // Built once and reused if the view is created again; onDestroy clears it, so a new
        // fragment instance builds a fresh dispatcher.
        if (IM_Click == null) {
            IM_Click = new PayClickDispatcher(this, 26);
        }
        mTvIntroMini = (TextView) view.findViewById(R.id.tv_settings_fragment_mini_intro);
        mLitb.setOnClickListener(IM_Click);
        mMini.setOnClickListener(IM_Click);
        llAppIcon = (LinearLayout) view.findViewById(R.id.llAppIcon);
        mAppIcon = view.findViewById(R.id.tvAppIcon);
        llAppIcon.setOnClickListener(this);


        // Needs mTvIntroMini, mAppIcon and the other labels bound above, or it would throw on a
        // null view.
        onLanguageChange();
        // The app container is hidden unconditionally, even though its two rows get listeners
        // above.
        mAppContainer.setVisibility(View.GONE);
        llItemB = view.findViewById(R.id.llItemsB);
    }

    /**
     * Inflates the layout and fills only the version label; the other views are bound later in
     * onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mView = inflater.inflate(R.layout.settings_fragment, container, false);

        mVersion = (TextView) mView.findViewById(R.id.version);
        mVersion.setOnClickListener(this);

        // If the version name is empty or the package lookup fails, the label keeps the text it
        // has in the layout.
        try {
            mVersionName = activity.getPackageManager().getPackageInfo(
                    activity.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
            if (!TextUtils.isEmpty(mVersionName)) {
                mVersion.setText("Version " + mVersionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        return mView;
    }

    /**
     * Maps a saved language code to the shared locale; name must not be null, since the first
     * comparison calls a method on it.
     */
    private void changeAppLanguage(String name) {
        if (name.equalsIgnoreCase("en")) {
            Constants.CURRENT_LOCAL = Locale.ENGLISH;
        } else if (name.equalsIgnoreCase("fr")) {
            Constants.CURRENT_LOCAL = Locale.FRENCH;
        } else if (name.equalsIgnoreCase("zh")) {
            Constants.CURRENT_LOCAL = Locale.CHINESE;
        } else if (name.equalsIgnoreCase("de")) {
            Constants.CURRENT_LOCAL = Locale.GERMAN;
        } else if (name.equalsIgnoreCase("it")) {
            Constants.CURRENT_LOCAL = Locale.ITALIAN;
        } else if (name.equalsIgnoreCase("ja")) {
            Constants.CURRENT_LOCAL = Locale.JAPANESE;
        } else if (name.equalsIgnoreCase("ko")) {
            Constants.CURRENT_LOCAL = Locale.KOREAN;
        } else if (name.equalsIgnoreCase("cz")) {
            // The saved code "cz" is mapped to the standard language code "cs" with country CZ.
            Constants.CURRENT_LOCAL = new Locale("cs", "CZ");
        } else {
            // Any other code is used as both language and country; the Locale constructor
            // upper-cases the country, so "pt" gives pt_PT.
            Constants.CURRENT_LOCAL = new Locale(name, name);
        }
    }

    /**
     * Re-reads the saved language on each resume so a change made in the language screen takes
     * effect when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        changeAppLanguage(FileUtil.loadString(activity, "pref_language"));
        if (Constants.CURRENT_LOCAL != null) {
            Configuration config = resources.getConfiguration();
            DisplayMetrics dm = resources.getDisplayMetrics();
            // From API 24 the configuration holds a locale list, so the single locale is wrapped
            // in one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.setLocales(new LocaleList(Constants.CURRENT_LOCAL));
            } else {
                config.setLocale(Constants.CURRENT_LOCAL);
            }
            // Pushes the new locale into the shared resources, so the getString calls in
            // onLanguageChange return the chosen language.
            resources.updateConfiguration(config, dm);
        } else {
            return;
        }

        // Relabels every row after the locale switch and reloads the country name.
        onLanguageChange();

        // Refresh currency & country system text
        refreshCurrentSystemText();
        // Sign-out and app-icon rows are shown only to logged-in users, and the app-icon exposure
        // is reported each time it is shown on resume.
        if (AppUtil.isLogin(activity)) {
            mSignOut.setVisibility(View.VISIBLE);


            llAppIcon.setVisibility(View.VISIBLE);
            ReportUtils reportUtils = ReportUtils.INSTANCE;
            reportUtils.sendReportEvent(reportUtils.onCreateSwitchAppIcon("setting", "appicon", "", ""), ECtrLogAction.SHOW);

        } else {
            mSignOut.setVisibility(View.GONE);
            llAppIcon.setVisibility(View.GONE);
        }


    }

    @Override
    public void onDestroy() {
        // Dropping the dispatcher means the next onViewCreated creates a new one bound to the
        // current fragment.
        IM_Click = null;
        super.onDestroy();
    }

    /**
     * Reads every label from the resources updated in onResume, so it shows the wrong language if
     * called before that update.
     */
    public final void onLanguageChange() {
        mAccountTv.setText(resources.getString(R.string.my_account));
        mCountry.setText(resources.getString(R.string.Country));
        mLanguage.setText(resources.getString(R.string.Language));
        mCurrency.setText(resources.getString(R.string.Currency));
        // The rating label is a format string; the brand name fills its placeholder.
        String link_us = String.format(getString(R.string.rate_us), "ZalleRen");
        Rate_App.setText(link_us);
        follow_Facebook.setText(resources.getString(R.string.follow_us));
        tvScan.setText(resources.getString(R.string.scan_qr_code));
        mSignOut.setText(resources.getString(R.string.SignOut));
        mAppIcon.setText(resources.getString(R.string.Application_icon));

        mTvIntroMini.setText(resources.getString(R.string.Setting_MiniInTheBox));

        String countryName = FileUtil.loadString(activity,
                "pref_country_name");
        mCountryName.setText(countryName);
        // loading knowledge url list
        RequestUtil.getNewKnowledgeUrlList(this);

        refreshCurrentSystemText();


        isocode = FileUtil.loadString("pref_country_code3", "USA");


    }

    /**
     * Refresh Language Text and Currency Text
     */
    private void refreshCurrentSystemText() {
        String currentLanguage = AppConfigUtil.getInstance().getCurrentLanguage().language_text;

        String currency = FileUtil.loadString("pref_currency");
        // The saved currency code is looked up as a string resource name, for example a saved
        // "USD" is found only if a string resource named USD exists.
        int resourceID = activity.getResources().getIdentifier(currency,
                "string", activity.getPackageName());
        String currencyStr = null;
        // getIdentifier returns 0 when no such resource exists, so the saved display text is used
        // instead.
        if (resourceID > 0) {
            currencyStr = activity.getResources().getString(resourceID);
        } else {
            currencyStr = FileUtil.loadString(activity, "pref_currency_text");
        }

        // Defaults keep the rows from showing blank text when nothing has been saved yet.
        if (TextUtils.isEmpty(currentLanguage)) {
            currentLanguage = "English";
        }
        if (TextUtils.isEmpty(currencyStr)) {
            currencyStr = "US Dollar";
        }
        String countryName = FileUtil.loadString(activity, "pref_country_name");

        mCountryName.setText(countryName);
        mLanguageName.setText(currentLanguage);
        mCurrencyName.setText(currencyStr);
    }

    /**
     * Hides the spinner, clears local login state, then asks for a new session id; the static
     * onLogOutSuccess forwards here.
     */
    private Unit logOutSuccess() {
        hideLoading();
        onLoginOff();
        RequestUtil.getSessionId(getActivity(), this);
        return null;
    }

    /**
     * Shows one generic error toast; the server message passed in is not shown.
     */
    private Unit showLogOutError(String message) {
        ToastUtil.showToast(resources.getString(R.string.SomeerroroccurwhileprocessyourrequestPleasetryagain));
        return null;
    }

    /**
     * Clears all local traces of the signed-in user: web cookies, cart id, user group, HTTP
     * cookies and login flag, then reopens the root screen.
     */
    private void onLoginOff() {
        // The callback is empty; cookie removal runs asynchronously and nothing waits for it.
        CookieManager.getInstance().removeAllCookies((ValueCallback<Boolean>) value -> {
        });

        // Resets the cart and the user group to 0 so the next guest session does not reuse the
        // signed-in user's values.
        ShoppingCartUtil.reSetCartId(0);

        FileUtil.saveInt("pref_user_group_id", 0);
        HttpManager.getInstance().clearCookies();
        mSignOut.setVisibility(View.GONE);
        AppUtil.logOff();
        // Starts the root activity while cleanup continues; getActivity() must be non-null here or
        // this throws.
        Intent intent = new Intent(getActivity(), RootActivity.class);
        getActivity().startActivity(intent);
        // The stored session id is blanked before the HTTP client is reset and a new id requested.
        FileUtil.saveString("pref_sid", "");
        // recycle() resets the HTTP client, so the HTTPS flag is read before it and restored
        // after.
        boolean isInHttpsNetWork = HttpManager.getInstance().isHttpsEnvironment();
        HttpManager.getInstance().recycle();
        HttpManager.getInstance().setInHttpsNetwork(isInHttpsNetWork);
        // Requests a fresh guest session with no callback; logOutSuccess also requests one through
        // RequestUtil.
        new SessionIdRequest(null).get();
    }

    /** A policy row tapped: its page opens. */
    public static void handlePolicyClick(SettingsFragment fragment, Polices items, View view) {
        fragment.openPolicy(items, view);
    }

    /**
     * Opens the policy's entry link in the cookie-aware web view with a white title bar; the view
     * argument is not used.
     */
    private void openPolicy(Polices items, View view) {
        Intent intent = new Intent(getContext(), WebViewCookiesActivity.class);
        intent.putExtra("url", items.getEntryLink());
        intent.putExtra("extra_title_bg_color", R.color.white);
        startActivity(intent);
    }


    /**
     * Single handler for all rows bound with this listener. Each handled case sets ifLogin to 1;
     * after the switch, any view other than sign-out, version and scan row either opens the
     * category web page or, when ifLogin is 1, only resets the flag.
     */
    @Override
    public void onClick(View v) {
        String title = null;
        String url = null;
        switch (v.getId()) {
            case R.id.llMyAccount:
            case R.id.ivMyAccount:
                ifLogin = 1;
                // jumpLogin returns false when no login is needed, so logged-in users go to My
                // Account; the click is tracked either way.
                if (!AppUtil.jumpLogin(getActivity())) {
                    startActivity(new Intent(activity, MyAccountActivity.class));
                }
                trackMyAccountClick();
                break;
            case R.id.signOut: {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setDialogMessage(getString(R.string.logout_conform));
                builder.setNegativeBut(getString(R.string.Cancel), null);
                builder.setPositiveBut(getString(R.string.OK),
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Logout runs only after the user confirms; the pre-order id is
                                // reset right away, before the server replies.
                                requestLoginff();
                                ShoppingCartUtil.reSetUnPreorderId(0);

                            }

                        });
                AlertDialog dialog = builder.create();
                dialog.show();
                break;
            }
            case R.id.ivCountry:
            case R.id.tvCountry:
            case R.id.tvCountryName:
            case R.id.llCountryView:
                ifLogin = 1;
                CountrySelectFeatureBActivity.openActivity(getActivity());
                break;
            case R.id.ivLanguage:
            case R.id.tvLanguage:
            case R.id.tvLanguageName:
            case R.id.llLanguageView: {
                ifLogin = 1;
                Intent intent = new Intent(activity, LanguageSelectFeatureBActivity.class);
                activity.startActivity(intent);
                break;
            }
            case R.id.ivCurrency:
            case R.id.tvCurrency:
            case R.id.tvCurrencyName:
            case R.id.llCurrencyView:
                ifLogin = 1;
                Intent mIntent = new Intent(activity, CurrencySelectFeatureBActivity.class);
                activity.startActivity(mIntent);
                break;
            case R.id.ivRate:
            case R.id.llRateAppView:
            case R.id.tvRateApp:
                ifLogin = 1;
                url = MatchInterfaceFactory.getMatchInterface().getRateAppUrl();
                // The store app is targeted directly only when it is installed and a rating URL
                // exists; a failure there shows a network-error toast and does not fall through.
                if (activity.getPackageManager().getLaunchIntentForPackage("com.android.vending") != null && !TextUtils.isEmpty(url)) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(R.string.common_network_error);
                    }

                } else {
                    // Without the store app or a URL, any app that can view the URL is asked; if
                    // none can, or the URL is null, the in-app web view is used.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Intent intent = new Intent(activity, LitbWebViewActivity.class);
                        intent.putExtra("url", url);
                        activity.startActivity(intent);
                    }
                }
                ReportUtils reportUtils = ReportUtils.INSTANCE;
                reportUtils.sendReportEvent(reportUtils.createSettingEvent("rate us"),ECtrLogAction.CLICK);
                break;
            case R.id.ivFacebookFollow:
                ifLogin = 1;
                FollowUtil.openFacebookPage();
                break;
            case R.id.ivInsFollow:
                ifLogin = 1;
                FollowUtil.openInstagramPage();
                break;
            case R.id.ivScanQrCode:
            case R.id.tvScanQrCode:
            case R.id.llScanView:
                ifLogin = 1;
                String[] perms = {
                        Manifest.permission.CAMERA,
                };
                // With camera permission the scanner opens at once; otherwise permission is
                // requested with code 3 and the scanner is not started here.
                if (EasyPermissions.hasPermissions(getActivity(), perms)) {
                    scanContinuous();
                } else {
                    ActivityCompat.requestPermissions(getActivity(), perms, 3);
                }
                break;
            case R.id.llAppIcon:
                ifLogin = 1;
                startActivity(new Intent(activity, ApplicationIconActivity.class));
                break;
            case R.id.version:
                // Shift the tap history left and store the latest tap time last
                System.arraycopy(versionTapTimes, 1, versionTapTimes, 0, versionTapTimes.length - 1);
                // Example: taps at uptime 10000, 11500 and 12800 leave 10000 first; 10000 is at
                // least 12800 minus 3000, which is 9800, so the dialog opens. A fourth tap soon
                // after also passes, because the window slides.
                versionTapTimes[versionTapTimes.length - 1] = SystemClock.uptimeMillis();
                // Three taps within three seconds open the UAT entry dialog
                if (versionTapTimes[0] >= (SystemClock.uptimeMillis() - 3000)) {
                    // An input field is set as the dialog's custom view and read when the positive
                    // button is pressed.
                    EzDialog dialog = new EzDialog(getActivity());
                    EditText input = new EditText(getActivity());
                    EzDialogExtKt.customView(dialog, null, input);
                    // Only the test word, in any case (the digest of the lower-cased input is compared),
                    // opens the test screen. Any other input closes the dialog and does nothing else.
                    dialog.positiveButton(null, "ok", (clicked) -> {
                        String pwd = input.getText().toString();
                        if (SettingsFragmentV2.UAT_WORD_SHA256.equals(AppUtil.SHA256(pwd.toLowerCase(Locale.ROOT)))) {
                            UatTestActivity.Companion.openActivity(getActivity());
                        }
                        return null;
                    });
                    dialog.show();
                }
                break;

        }


        // Fallback for handled-elsewhere cases: the title is always null here and url is set only
        // by the rating case, so the page opens with an empty URL when no case ran.
        if (v.getId() != R.id.signOut && v.getId() != R.id.version && v.getId() != R.id.llScanView) {
            Intent intent = new Intent(activity, CategoryWebViewActivity.class);
            intent.putExtra("title", title);
            if (!TextUtils.isEmpty(url)) {
                intent.putExtra("url", url);
            } else {
                intent.putExtra("url", "");
            }

            // ifLogin is reset after every pass through this block, so each click starts from 0.
            if (activity != null && ifLogin == 0) {
                activity.startActivity(intent);
            }
            ifLogin = 0;
        }
    }


    /**
     * Tracks the My Account click in Google Analytics.
     */
    public void trackMyAccountClick() {
        Track.getSingleton().GAEventTrack(40, GA_PAGE_KEY, "My Account", "click", "open myaccount", null);
    }

    /**
     * Opens the continuous QR code scanner.
     */
    public void scanContinuous() {
        startActivity(new Intent(activity, ContinuousCaptureActivity.class));
    }

    @Override
    public void onSuccess(RequestType requestType, Object responseData) {
        switch (requestType) {
            case TYPE_TERMS:
                hideLoading();
                // The response may arrive after the view is gone, so rows are added only while the
                // view is attached.
                if (getView() != null && getView().isAttachedToWindow()) {
                    // Old rows are cleared first, so a repeated response replaces the list instead
                    // of adding to it.
                    llItemB.removeAllViews();
                    if (responseData instanceof Info){
                        Info info = (Info)responseData;
                        if (((Info) responseData).getCompanyPolicies() != null) {
                            for (final Polices items : info.getCompanyPolicies()) {
                                View polices = LayoutInflater.from(getContext()).inflate(R.layout.item_terms, llItemB, false);
                                ((TextView)polices.findViewById(R.id.tvReportSomething)).setText(items.getEntryName());
                                // Each row keeps a reference to its own policy item, so a tap
                                // knows which policy to open.
                                polices.setOnClickListener(new MineSwitchClickListener(SettingsFragment.this, items, 27));
                                llItemB.addView(polices);
                            }
                        }
                    }
                }
                break;
        }

    }

    @Override
    public void onFailure(RequestType requestType, Object responseData) {
        hideLoading();
    }

    /**
     * Click handler for the two app rows, kept separate from this fragment's onClick.
     */
    private View.OnClickListener IM_Click;
    private final String GA_PAGE_KEY = "myaccount";

    /**
     * Static entry points that forward to private methods, so outside callers can reach them
     * without exposing the private methods themselves.
     */
    public static void onOpenAppClick(SettingsFragment fragment, View view) {
        fragment.openAppFromView(view);
    }

    public static Unit onLogOutSuccess(SettingsFragment fragment) {
        return fragment.logOutSuccess();
    }

    public static Unit onLogOutFailure(SettingsFragment fragment, String message) {
        return fragment.showLogOutError(message);
    }

    /**
     * Opens another installed app chosen by which row was tapped; any other view id does nothing.
     */
    private void openAppFromView(View view) {
        if (view.getId() == R.id.mini_layout) {
            OpenAppUtils.startNewActivity(getActivity(), "com.miniinthebox.android");
        } else if (view.getId() == R.id.litb_layout) {
            OpenAppUtils.startNewActivity(getActivity(), "com.zalleren.android");
        }
    }

    private String isocode = "";

    /**
     * One presenter per fragment, used only for the logout request.
     */
    private final AccountPresenter accountPresenter = new AccountPresenter();

    /**
     * Shows the spinner before the logout call; it is hidden in logOutSuccess, while
     * showLogOutError leaves it showing.
     */
    private void requestLoginff() {
        showLoading();
        accountPresenter.logOut(new ModelValueSupplier(this, 20), new PayValueHandler(this, 16));
    }
}
