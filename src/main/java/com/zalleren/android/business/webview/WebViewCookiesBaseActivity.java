/*
 * Writes the app's session, locale, device and tracking values into the WebView's CookieManager.
 * setWebViewCookies reads stored preferences and picks a cookie domain from the URL's host. It
 * calls syncCookies only when the host belongs to that domain, then adds a shipping cookie and
 * flushes. onResume calls it when backRefresh is set, and syncCookies2 calls it after the
 * superclass sync. Subclasses add cookies through loadOtherCookie, which runs partway through
 * syncCookies.
 */
package com.zalleren.android.business.webview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.telnedor.litbcore.utils.LogUtils;
import com.zalleren.android.analytics.v2.TrackerService;
import com.zalleren.android.veldeTro.VeldeTroValueManager;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.uat.UatWebViewCookieHelper;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.Constants;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.LatestRecord;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

public class WebViewCookiesBaseActivity extends LitbWebViewActivity {

    /**
     * Most cookies carry the chosen domain and path=/, so they reach the domain and its
     * subdomains. A later call with the same name, domain and path replaces an earlier one.
     */
    private void syncCookies(String url, CookieManager cookieManager, String country, String sessionKey, String language, String currency, String sid, String email, String domain) {
        StringBuilder sb = new StringBuilder();
        sb.append("syncCookies url  =").append(url).append("  domain = ").append(domain).append("  sessionKey = ");
        // The session key is a secret, so only its presence is logged.
        sb.append(TextUtils.isEmpty(sessionKey) ? "" : "***").append("  email = ").append(email);
        LogUtils.d(sb.toString());
        // Secure cookies go to https pages only: a plain-http host (the settings' scheme) gets them without the flag
        String secure = url != null && url.startsWith("https") ? ";Secure;SameSite=None" : "";
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(JupiterLogUtil.getInstance().getmCookies());
        if (arrayList.size() > 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                HttpCookie httpCookie = (HttpCookie) it.next();
                // Only names starting with "jupiter_" are forwarded, and they get no domain
                // attribute, so they stay host-only for url.
                if (httpCookie != null && httpCookie.getName().startsWith("jupiter_")) {
                    cookieManager.setCookie(url, httpCookie.getName() + "=" + httpCookie.getValue() + ";path=/" + secure);
                }
            }
        }
        // Captured before the scan below can save anything, so the feature cookie written in this
        // call uses this value, not one saved during the scan.
        String loadString = FileUtil.loadString("m_site_feature_value", "");
        String cookie = cookieManager.getCookie(url);
        if (cookie != null) {
            // Only the first part containing "feature=" is used. For example, " feature=x" splits
            // into " feature" and "x" and saves "x", while " feature=a=b" gives three pieces and
            // saves nothing.
            for (String part : cookie.split(";")) {
                if (part.contains("feature=")) {
                    String[] split = part.split("=");
                    if (split.length == 2) {
                        FileUtil.saveString("m_site_feature_value", split[1]);
                    }
                    break;
                }
            }
        }
        if (Objects.equals(loadString, null)) {
            cookieManager.setCookie(url, "feature=null;domain=" + domain + ";path=/" + secure);
        } else {
            cookieManager.setCookie(url, "feature=" + loadString + ";domain=" + domain + ";path=/" + secure);
        }
        int loadInt = FileUtil.loadInt("pref_user_id");
        // Only a positive stored user id produces a user_id cookie.
        if (loadInt > 0) {
            cookieManager.setCookie(url, "user_id=" + loadInt + ";domain=" + domain + ";path=/" + secure);
        }
        cookieManager.setCookie(url, "ci-language=" + language + ";domain=" + domain + ";path=/" + secure);
        cookieManager.setCookie(url, "ci-currency=" + currency + ";domain=" + domain + ";path=/" + secure);
        cookieManager.setCookie(url, "ci-country=" + country + ";domain=" + domain + ";path=/" + secure);
        // Empty sid, session key, email and record values skip their setCookie calls, so nothing
        // here removes one left by an earlier sync.
        if (!TextUtils.isEmpty(sid)) {
            cookieManager.setCookie(url, "ci_sid=" + sid + ";domain=" + domain + ";path=/" + secure);
        }
        cookieManager.setCookie(url, "ci-client=android;domain=" + domain + ";path=/" + secure);
        cookieManager.setCookie(url, "case-origin=android-store;domain=" + domain + ";path=/" + secure);
        cookieManager.setCookie(url, "app_key=YOUR_APP_KEY;domain=" + domain + ";path=/" + secure);
        cookieManager.setCookie(url, "app_secret=YOUR_APP_SECRET;domain=" + domain + ";path=/" + secure);
        cookieManager.setCookie(url, "versionCode=" + AppUtil.getAppVersionCode() + ";domain=" + domain + ";path=/" + secure);
        cookieManager.setCookie(url, "device_uid=" + AppUtil.getUniqueId(this) + ";domain=" + domain + ";path=/" + secure);
        if (!TextUtils.isEmpty(sessionKey)) {
            cookieManager.setCookie(url, "sessionKey=" + sessionKey + ";domain=" + domain + ";path=/" + secure);
        }
        if (!TextUtils.isEmpty(email)) {
            cookieManager.setCookie(url, "ci-email=" + email + ";domain=" + domain + ";path=/" + secure);
        }
        String versionEncode = AppUtil.getVersionEncode();
        if (!TextUtils.isEmpty(versionEncode)) {
            cookieManager.setCookie(url, "ex_args=" + versionEncode + ";domain=" + domain + ";path=/" + secure);
        }
        String latestRecord = LatestRecord.getInstance().toString();
        if (!TextUtils.isEmpty(latestRecord)) {
            cookieManager.setCookie(url, "visitList=" + latestRecord + ";domain=" + domain + ";path=/" + secure);
        }
        String favouriteRecord = LatestRecord.getInstance().favToString();
        if (!TextUtils.isEmpty(favouriteRecord)) {
            cookieManager.setCookie(url, "favList=" + favouriteRecord + ";domain=" + domain + ";path=/" + secure);
        }
        // The first-visit status defaults to 1 when none is stored.
        cookieManager.setCookie(url, "ci-firstvisit=" + FileUtil.loadInt(AppUtil.getAppContext(), Constants.JUPITER_FIRST_VISIT_STATUS, 1) + ";domain=" + domain + ";path=/" + secure);
        // The subclass hook runs after the fixed cookies and before the tracker, server and
        // feature cookies. Those later calls overwrite a subclass cookie with the same name,
        // domain and path.
        loadOtherCookie(cookieManager, url, domain);
        // The tracker string gets no domain attribute, so it is scoped to url's host only.
        cookieManager.setCookie(url, TrackerService.INSTANCE.custCookieString() + ";path=/" + secure);
        cookieManager.setCookie(url, JupiterLogUtil.getCookieMSRV() + ";domain=" + domain + ";path=/" + secure);
        cookieManager.setCookie(url, "J1246553=" + VeldeTroValueManager.getReportFeatureValue("A1246553") + ";domain=" + domain + ";path=/" + secure);
        UatWebViewCookieHelper uatWebViewCookieHelper = UatWebViewCookieHelper.INSTANCE;
        // Cached UAT cookies are applied last, so they replace same-named cookies set above.
        // Entries without "=" are dropped: "a=1;junk;b=2" sets a and b.
        if (uatWebViewCookieHelper.isCacheCookieEnable()) {
            String cacheCookies = uatWebViewCookieHelper.getCacheCookies();
            if (!TextUtils.isEmpty(cacheCookies)) {
                for (String cachedCookie : cacheCookies.split(";")) {
                    if (cachedCookie.contains("=")) {
                        cookieManager.setCookie(url, cachedCookie + ";domain=" + domain + ";path=/" + secure);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When backRefresh is set, each return to the screen rewrites the cookies for mLoadUrl.
        if (this.backRefresh) {
            setWebViewCookies(this.mLoadUrl);
        }
    }

    @Override
    public void onTitleReceived(String title) {
        super.onTitleReceived(title);
        // The page's title is shown only when no title was already set, so a preset title is kept.
        if (TextUtils.isEmpty(this.title)) {
            this.titleView.setText(title);
        }
    }

    public final void setWebViewCookies(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String country = FileUtil.loadString("pref_country");
        String sessionKey = AppUtil.handleSessionKey(AppUtil.getAppContext(), 0, null);
        String language = FileUtil.loadString("pref_language");
        String storedCurrency = FileUtil.loadString("pref_currency");
        String sid = FileUtil.loadString("pref_sid");
        String email = FileUtil.loadString("pref_email");
        String cookieHost = MatchInterfaceFactory.getMatchInterface().getCookieHost();
        // An empty stored currency falls back to USD; any other value passes through.
        String currency = TextUtils.isEmpty(storedCurrency) ? "USD" : storedCurrency;
        // A null url gives a null host, which isHostInDomain never matches, so syncCookies is
        // skipped.
        String host = url == null ? null : Uri.parse(url).getHost();
        String domain;
        // The dev domain is checked first. "m.store-dev.example" selects ".store-dev.example", and
        // a host matching neither fixed domain uses the match interface's cookie host.
        if (isHostInDomain(host, ".store-dev.example")) {
            domain = ".store-dev.example";
        } else if (isHostInDomain(host, ".store.example")) {
            domain = ".store.example";
        } else {
            domain = cookieHost;
        }
        // For the two fixed domains this test always passes. It filters only when cookieHost was
        // chosen, so a URL on an unrelated host gets none of syncCookies' cookies.
        if (isHostInDomain(host, domain)) {
            syncCookies(url, cookieManager, country, sessionKey, language, currency, sid, email, domain);
        }
        // Runs outside the domain check, whatever the host.
        addUseShippingDecoupleCookie(cookieManager, url);
        // Writes the cookies from memory to persistent storage so they outlive the process.
        cookieManager.flush();
        LogUtils.d("setCookies  url  =   " + url);
    }

    public void loadOtherCookie(CookieManager cookieManager, String url, String domain) {
    }

    /**
     * Matches the host itself or any subdomain, ignoring case and a leading dot on domain. For
     * ".store.example", "store.example" and "M.Store.Example" match, but "mystore.example" does
     * not, because the suffix must follow a dot. An empty or null argument gives false.
     */
    private static boolean isHostInDomain(String host, String domain) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(domain)) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        String d = domain.toLowerCase(Locale.ROOT);
        String bare = d.startsWith(".") ? d.substring(1) : d;
        return h.equals(bare) || h.endsWith("." + bare);
    }

    @Override
    public final void syncCookies2(Context context, String url) {
        super.syncCookies2(context, url);
        setWebViewCookies(url);
    }

    public void resetVelaStatus() {
    }
}
