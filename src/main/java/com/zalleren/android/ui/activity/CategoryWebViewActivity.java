/*
 * Shows category web pages and sends matching links to native screens instead. For each URL about
 * to load, urlLoading first calls shouldJumpActivity, which tests category or list paths, product
 * pages, flash sales and rewards against regular expressions and starts the matching activity. The
 * two id helpers pull the category or product id out of the URL for those screens. URLs not taken
 * go to the base class, except sign-in links, which start login with request code 1 so the page
 * reloads when it returns.
 */
package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.zalleren.android.R;
import com.zalleren.android.model.ProductListData;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CategoryWebViewActivity extends WebViewCookiesBaseActivity {

    /**
     * Needs a URL ending in digits plus ".html", which the product-page check confirms before
     * calling. The match is those digits with ".html", and cutting its last five characters leaves
     * the digits, so "/en/shoe-p5678.html" gives "5678".
     */
    public static String getIdFromUrl(String url) {
        String regex = "\\d*\\.html$";
        Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(url);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            sb.append(m.group());
        }
        String itemId = sb.toString().substring(0, sb.length() - 5);
        return itemId;
    }

    @Override
    public void onTitleReceived(String title) {
        mTitle.setText(title);
    }

    /**
     * Returns the trailing number with any ".html" removed: "/c/1234/5678.html" gives "5678",
     * "/c/1234" gives "1234", "/c/1234/" gives "1234". A url ending in none of these yields "".
     */
    public static String getCategoryIdFromUrl(String url) {
        String regex1 = "\\d+\\.html$|\\d+$";
        String regex2 = "\\d*\\/\\d*(\\.html)*$";
        Pattern p1 = Pattern.compile(regex1);
        Pattern p2 = Pattern.compile(regex2);
        Matcher m1 = p1.matcher(url);
        Matcher m2 = p2.matcher(url);
        StringBuffer sb = new StringBuffer();
        String s = "";
        // The first pattern takes a trailing number with or without ".html". Only when the URL
        // ends in a slash after digits does the second apply: on "/c/1234/" it finds "1234/", and
        // removing the slash and anything after it leaves "1234".
        if (m1.find()) {
            sb.append(m1.group());
            String tempUrl = sb.toString();
            String regex3 = "\\.html";
            Pattern p = Pattern.compile(regex3);
            s = p.matcher(tempUrl).replaceAll("").trim();
        } else if (m2.find()) {
            sb.append(m2.group());
            String tempUrl = sb.toString();
            String regex3 = "\\/\\d*(\\.html)*$";
            Pattern p = Pattern.compile(regex3);
            s = p.matcher(tempUrl).replaceAll("").trim();
        }
        return s;
    }

    /**
     * Returns true when the URL was taken over here and false when no pattern matches. Category
     * and list paths end in a number with optional ".html", or a number, a slash and an optional
     * number; these open the product list with the id from getCategoryIdFromUrl.
     */
    public static boolean shouldJumpActivity(Activity activity, String url) {
        boolean bool = true;
        if (url
                .matches(".*\\/c\\/[^?]*\\d+(\\.html)*$|.*\\/c\\/[^?]*\\d+\\/\\d*(\\.html)*$|"
                        + ".*\\/list\\/[^?]*\\d+(\\.html)*$|.*\\/list\\/[^?]*\\d+\\/\\d*(\\.html)*$")) {
            String cid = getCategoryIdFromUrl(url);
            ProductListData productListData = new ProductListData();
            productListData.mCId = cid;
            productListData.mTitle = activity.getString(R.string.category_title);
            productListData.mFromType = "category_type";

            Intent intent = new Intent(activity, ProductListActivity.class);
            intent.putExtra("data", productListData);
            activity.startActivity(intent);
        } else if (url.matches(".*\\/\\w{2}\\/.*p\\d+\\.html$")) {
            String itemId = getIdFromUrl(url);
            Intent i = null;
            if(FileUtil.loadBoolean("feature_ab_product_detail_fragment", false)) {
                i = new Intent(activity, ProductDetailABActivity.class);
            } else {
                i = new Intent(activity, ProductDetailActivity.class);
            }

            i.putExtra("product_id", itemId);
            activity.startActivity(i);
            activity.overridePendingTransition(R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left);
        } else if (url.matches(".*\\/flash-sales.*")) {
            Intent i = new Intent(activity, DealsActivity.class);
            activity.startActivity(i);
            activity.overridePendingTransition(R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left);
        } else if (url.matches(".*\\/[a-z]{2}\\/rewards.*")) {
            String from = "fromRewards";
            if (!AppUtil.jumpLogin(activity, from)) {
                Intent intent = new Intent(activity, RewardsAndCreditActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_from_right,
                        R.anim.slide_out_to_left);
            }
        } else {
            bool = false;
        }
        return bool;
    }

    protected boolean urlLoading(WebView view, String url) {
        if (!shouldJumpActivity(this, url)) {
            // Promotion and reward links are checked before "signin", so a promotion URL
            // containing "signin" still goes to the base class.
            if (url.contains("/promotions/")
                    || url.contains("main_page=rewards_promotion")
                    || url.contains("/reward/")) {
                return super.urlLoading(view, url);
            } else {
                // A sign-in link starts login for request 1 and returns true without reaching the
                // base class.
                if (url.contains("signin")) {
                    AppUtil.jumpLoginForResult(this, "fromJupiterWeb", 1);
                } else {
                    return super.urlLoading(view, url);
                }
            }
        }
        return true;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is the sign-in started from urlLoading; the page reloads whatever the result
        // code, so a cancelled login also reloads it.
        switch (requestCode) {
            case 1:
                reloadWebPage();
                break;

            default:
                break;
        }
    }
}
