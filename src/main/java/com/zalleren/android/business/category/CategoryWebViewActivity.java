/*
 * Shows a category page in a cookie-aware web view and decides when a loaded link should go back
 * to the native home screen. shouldJumpActivity inspects a URL. If its query names main_page, the
 * query is scanned and nothing else happens. Otherwise a root or language-root path starts
 * RootActivity and closes the given activity. Bus events for session, cart and login set
 * mShouldReloadUrl, and onResume consumes that flag to reload a super-sale page with synced
 * cookies, so the reload waits until the page is visible again.
 */
package com.zalleren.android.business.category;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zalleren.android.R;
import com.zalleren.android.business.webview.WebViewCookiesBaseActivity;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.util.FileUtil;

import org.greenrobot.eventbus.Subscribe;

public class CategoryWebViewActivity extends WebViewCookiesBaseActivity {

    /**
     * Set by the event handlers and cleared in onResume just before the reload, so several events
     * that arrive while the page is hidden still give only one reload.
     */
    private boolean mShouldReloadUrl = false;
    private View titlerl;

    public static boolean shouldJumpActivity(final Activity activity, String url) {
        return shouldJumpActivity(activity, url, true);
    }

    /**
     * Returns false on every path, even after it has started the home screen and finished activity.
     * isFinish is not read.
     */
    public static boolean shouldJumpActivity(Activity activity, String url, boolean isFinish) {

        if(url != null){
            Uri uri = Uri.parse(url);
            // The path is compared exactly below. With a stored language of fr, /fr goes home but
            // /fr/ does not. An empty path also goes home; a link without a path (mail, phone)
            // does not.
            String path = uri.getPath();


            String query = uri.getQuery();
            // Any query containing the text main_page takes this branch, which skips the home
            // check even on a root path; for example ?main_page=x on / stays on this page.
            if(query != null && !"".equals(query) && query.contains("main_page")){
                String av[] = query.split("&");
                if (av != null && av.length > 0) {
                    for (String arg : av) {
                        if (arg != null) {
                            String kv[] = arg.split("=");
                            // Only exact key=value pairs count: main_page= splits into one part
                            // and a=b=c into three, so both are skipped.
                            if(kv != null && kv.length == 2){
                                if("main_page".equals(kv[0])){
                                    String main_page = kv[1];
                                    break;
                                }

                            }

                        }
                    }
                }
            }
            // The site root (optionally with the language prefix) goes back to the native home screen
            else if(path != null && (path.isEmpty() || TextUtils.equals("/",path) || TextUtils.equals("/"+ FileUtil.loadString("pref_language"),path))){
                Intent intent = new Intent(activity, RootActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings an existing RootActivity to the front and hands
                // it this intent instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("on_new_intent", "go_home");
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                activity.finish();
            }
        }



        return false;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titlerl =findViewById(R.id.webViewtitle);
        if (mLoadUrl!=null && mLoadUrl.contains("presale")){
            titlerl.setBackgroundResource(R.drawable.new_presale_webview_bg);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Pages other than super-sale keep the flag set without reloading.
        if (mShouldReloadUrl && mLoadUrl != null && mLoadUrl.contains("/promotions/super-sale")) {
            mShouldReloadUrl = false;
            resetVelaStatus();
            // Cookies for the page are synced before the reload, so the reloaded request is sent
            // after the sync.
            syncCookies2(this, mLoadUrl);
            webView.reload();
        }
    }

    @Override
    public void onTitleReceived(String title) {
        // The page's own title is shown only when no title was set for this screen.
        if (TextUtils.isEmpty(this.title)) {
            titleView.setText(title);
        }
    }


    /** Session, cart and login changes mark a super-sale page stale. */
    @Subscribe
    public void onWebStateEvent(BusEvent event) {
        if ("MSITE_AUTH_SESSION_EVENT".equals(event.getEventContent())) {
            onSessionRefreshed();
        } else if ("ADD_CART_SUCCESS".equals(event.getEventContent())) {
            onCartUpdated();
        } else if ("busevent_login_success".equals(event.getEventContent())) {
            onLoginCompleted();
        }
    }

    /**
     * Each of these handlers only marks the page stale; the reload itself happens on the next
     * onResume.
     */
    public final void onSessionRefreshed() {
        mShouldReloadUrl = true;
    }

    public final void onCartUpdated() {
        mShouldReloadUrl = true;
    }

    public final void onLoginCompleted() {
        mShouldReloadUrl = true;
    }

    public final void onPageRefreshed() {
        mShouldReloadUrl = true;
    }
}
