/*
 * Decides whether a URL requested in the web view should open a native screen.
 * shouldOverrideUrlLoading first passes the URL to shouldJumpActivity, which checks the deals,
 * category and item patterns in that order and extracts ids with getCategoryIdFromUrl or
 * getIdFromUrl. It also hands order and checkout paths to the router and sends a site-root or
 * language-root path back to the home activity. URLs it declines are then checked for
 * promotion-like pages, which open in a separate web view activity, and for sign-in and rewards
 * links, which start login with request codes 1 and 2. onActivityResult routes those codes to
 * onSignInResult and jumpRewards.
 */
package com.zalleren.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.zalleren.android.R;
import com.zalleren.android.business.category.CategoryWebViewActivity;
import com.zalleren.android.ui.activity.DealsActivity;
import com.zalleren.android.business.listing.common.ProductListParams;
import com.zalleren.android.common.router.LitbRouter;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.ui.activity.RewardsAndCreditActivity;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseWebJumpNativeFragment extends WebViewCookiesBaseFragment {

    public final ILogger logger = LoggerFactory.getLogger("BaseWebJumpNativeFragment");

    /**
     * Matches "/c/" or "/list/" URLs with or without ".html", a query string or a trailing
     * "/digits" segment.
     */
    public static final String CATEGORY_PATTERN =
            ".*\\/c\\/.*\\d*\\.html\\?.*|" +
                    ".*\\/c\\/.*\\d*(\\.html)*$|" +
                    ".*\\/c\\/.*\\d*\\/\\d*(\\.html)*$|" +
                    ".*\\/list\\/.*\\d*(\\.html)*$|" +
                    ".*\\/list\\/.*\\d*\\/\\d*(\\.html)*$";
    public static final String ITEM_PATTERN =
            ".*\\/\\w{2}\\/.*p\\d+\\.html$|" +
                    ".*\\/\\w{2}\\/.*p\\d+\\.html\\?.*";
    public static final String DEALS_PATTERN =
            ".*\\/flash-sales.*";

    public static String getCategoryIdFromUrl(String url) {
        Pattern pattern = Pattern.compile("\\d*(\\.html)*\\?.*");
        Pattern pattern2 = Pattern.compile("\\d*\\.html$|\\d*$");
        Pattern pattern3 = Pattern.compile("\\d+\\/\\d*(\\.html)*$");

        Matcher matcher2 = pattern2.matcher(url);
        Matcher matcher3 = pattern3.matcher(url);
        StringBuffer sba = new StringBuffer();
        Matcher matcher = pattern.matcher(url);

        while (matcher.find()) {
            sba.append(matcher.group());
            Pattern pattern4 = Pattern.compile("(\\.html)*\\?.*");
            Matcher matcher4 = pattern4.matcher(sba.toString());
            return matcher4.replaceAll("").trim();
        }

        StringBuffer sba3 = new StringBuffer();
        while (matcher3.find()) {
            sba3.append(matcher3.group());
            Pattern pattern6 = Pattern.compile("\\/\\d*(\\.html)*$");
            Matcher matcher6 = pattern6.matcher(sba3.toString());
            return matcher6.replaceAll("").trim();
        }

        StringBuffer sba2 = new StringBuffer();
        while (matcher2.find()) {
            sba2.append(matcher2.group());
            Pattern pattern5 = Pattern.compile("\\.html");
            Matcher matcher5 = pattern5.matcher(sba2.toString());
            return matcher5.replaceAll("").trim();
        }

        return "";
    }

    public static String getIdFromUrl(String url) {
        Pattern pattern = Pattern.compile("\\d*\\.html\\?.*");
        Pattern pattern2 = Pattern.compile("\\d*\\.html$");

        Matcher matcher = pattern.matcher(url);
        StringBuffer sba = new StringBuffer();
        while (matcher.find()) {
            sba.append(matcher.group());
            Pattern pattern3 = Pattern.compile("\\.html\\?.*");
            Matcher matcher3 = pattern3.matcher(sba.toString());
            return matcher3.replaceAll("").trim();
        }

        Matcher matcher2 = pattern2.matcher(url);
        while (matcher2.find()) {
            sba.append(matcher2.group());
        }

        return sba.toString().substring(0, sba.length() - 5);

    }

    /**
     * 处理跳转原生逻辑
     */
    public static boolean shouldJumpActivity(Activity activity, String url) {
        if (url != null) {
            Uri parse = Uri.parse(url);
            String path = parse.getPath();
            // Order matters: a URL that matches both the category and item patterns opens the
            // product list.
            if (url.matches(DEALS_PATTERN)) {
                Intent intent = new Intent(activity, DealsActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                return true;
            } else if (url.matches(CATEGORY_PATTERN)) {
                String id = getCategoryIdFromUrl(url);
                ProductListParams params= new ProductListParams();
                params.setFromType("category_type");
                params.setCid(id);
                NativeJumper.INSTANCE.jumpProductList(activity, params);
                return true;
            } else if (url.matches(ITEM_PATTERN)) {
                String itemId = getIdFromUrl(url);
                NativeJumper.INSTANCE.jumpProductDetail(activity, itemId);
                return true;
            } else if (!TextUtils.isEmpty(path) && !TextUtils.equals("/", path) && !TextUtils.equals("/" + FileUtil.loadString("pref_language"), path)) {

                if (url.contains("/order")) {
                    // 订单跳转
                    return LitbRouter.INSTANCE.navigation(url);
                }

                if (url.matches(".*\\/checkout\\/.*")) {
                    return LitbRouter.INSTANCE.navigation(url);
                }
            } else if (path != null) {
                Intent intent = new Intent(activity, RootActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("on_new_intent", "go_home");
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                activity.finish();

            }
        }
        return false;
    }


    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Nothing is handled once the fragment has no activity, because every branch needs one.
        if (isDetached() || getActivity() == null)
            return false;
        logger.i("shouldOverrideUrlLoading -- > urlLoading --> url is : " + url);
        boolean isJumped = shouldJumpActivity(getActivity(), url);
        if (isJumped) return true;

        // Checked only after shouldJumpActivity declined; these pages open in
        // CategoryWebViewActivity with an empty title.
        if (url.contains("/promotion/")
                || url.contains("main_page=rewards_promotion")
                || url.contains("main_page=coupons_promotion")
                || url.contains("/reward/")
                || url.contains("/add_items")
                || url.contains("/active")) {
            Intent intent = new Intent(getActivity(), CategoryWebViewActivity.class);
            intent.putExtra("title", "");
            intent.putExtra("url", url);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            return true;
        } else if (url.contains("signin")) {
            // Request code 1 is matched in onActivityResult, which calls onSignInResult.
            AppUtil.jumpLoginForResult(getActivity(), "fromJupiterWeb", 1);
            return true;
        } else if (url.contains("/rewards")) {
            // Rewards opens at once when the login helper returns true; otherwise a result for
            // request code 2 opens it through onActivityResult. False is returned in both cases.
            boolean isLogin = AppUtil.jumpLoginForResult(getActivity(), "fromJupiterWeb", 2);
            if (isLogin){
                jumpRewards();
            }
            return false;
        }
        return false;
    }

    public void jumpRewards() {
        Intent rew = new Intent(getActivity(), RewardsAndCreditActivity.class);
        startActivity(rew);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Dispatches on the request code only; resultCode and data are not read.
        switch (requestCode) {
            case 1:
                onSignInResult();
                break;
            case 2:
                jumpRewards();
                break;
            default:
                break;
        }
    }
}
