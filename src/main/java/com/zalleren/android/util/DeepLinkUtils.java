/*
 * Turns an incoming deep link into a small array of routing values that the rest of the app reads
 * to choose a landing screen. getDeeplinkParams fills a caller-supplied String array in place:
 * slot 0 holds the landing type, slot 1 an id or parameter, slot 2 a URL, query or tag list, and
 * slot 3 a title or extra id. When slot 0 on entry contains one of three site host fragments, the
 * link is handled as a web URL: the custom scheme is swapped for https, and the URL is classified
 * by substring checks, regex patterns and the shape of its path. Otherwise slot 0 is taken as an
 * already-known landing type, the app language and country are switched from query parameters, and
 * a switch fills the other slots from the path segments and the query. Discount keys found on
 * either path are saved through FileUtil under one shared key format.
 */
package com.zalleren.android.util;

import android.net.Uri;
import android.text.TextUtils;

import com.telnedor.litbcore.utils.LogUtils;
import com.zalleren.android.application.BoxApplication;

import java.util.Arrays;
import java.util.List;

import unnamed.ParcelStringHelper;

/**
 * Holds only static constants and one static method, so callers use it without an instance.
 */
public class DeepLinkUtils {
    /**
     * These regexes are applied with String.matches, which must match the whole string, so the
     * leading and trailing ".*" make each one a test for whether the full URL contains that path
     * piece.
     */
    public static final String PRODCUT_REVIEW_PATTERN = ".*\\/reviews\\/.*_p.*";
    public static final String NARROW_PATTERN = ".*\\/narrow\\/.*";
    public static final String CHECKOUT = ".*\\/checkout\\/.*";
    public static final String FORGOT_PASSWORD_PATTERN = ".*\\/forgot.*";
    public static final String ADDRESS_PARTERN = ".*\\/address.*";
    public static final String SHOPPINGCART_PATTERN = ".*\\/shopping_cart.*";
    public static final String FAVORITE_PATTERN = ".*\\/favorites.*";
    public static final String HELPCENTER_PATTERN = ".*\\/help_center.*";
    public static final String SETTINGS_PARTERN = ".*\\/settings.*";
    public static final String TICKET_CREATE_PATTERN = ".*\\/ticket/create.*";
    public static final String TICKETLIST_PATTERN = ".*\\/ticket/list.*";
    public static final String TICKET_PATTERN = ".*\\/ticket/detail.*";
    public static final String EMAILSUB_PARTERN = ".*\\/settings/email_preference.*";
    public static final String CATEGORIES_PARTERN = ".*\\/categories.*";
    public static final String COMMUNITYINSIDER_PARTERN = ".*\\/community/insider.*";
    public static final String COMMUNITYOFFICIAL_PARTERN = ".*\\/community/official.*";
    public static final String COMMUNITYUSERS_PARTERN = ".*\\/community/users.*";
    public static final String REWARDS_PATTERN = ".*\\/rewards.*";
    public static final String ACCOUNT_PARTERN = ".*\\/account.*";
    public static final String CHECKIN_PATTERN = ".*\\/app/checkin.*";
    public static final String CART_PATTERN = ".*\\/cart.*";
    public static final String ORDER_TIGHTS_PATTERN = ".*\\/active\\/.*\\/.*.html.*";

    public static final String ORDER_TIGHTS_PATTERN_TWO =  ".*\\/promotions\\/.*.html.*";
    public static final String TELNEDOR_WEB_PATTERN = "telnedor";
    /**
     * Landing-type names: the web-link branch writes them into returnParams[0], and the switch
     * compares returnParams[0] against them, so both sides depend on these exact spellings.
     */
    public static final String DEEPLINK_CONSTANTS_CATEGORY = "category";
    public static final String DEEPLINK_CONSTANTS_PRODUCT = "product";
    public static final String DEEPLINK_CONSTANTS_REVIEW = "review";
    /**
     * The singular and plural notification names both reach the same switch group.
     */
    public static final String DEEPLINK_CONSTATNS_NOTIFICATION = "notification";
    public static final String DEEPLINK_CONSTATNS_NOTIFICATIONS = "notifications";
    public static final String DEEPLINK_CONSTANTS_PRODUCTREVIEW = "product_reviews";
    public static final String DEEPLINK_CONSTANTS_USERREVIEW = "user_review";
    public static final String DEEPLINK_CONSTANTS_NARROW = "narrow";
    public static final String DEEPLINK_CONSTANTS_CHEKOUT = "checkout";
    public static final String DEEPLINK_CONSTANTS_WEB = "web";
    public static final String DEEPLINK_CONSTANTS_WEB_URL = "webUrl";
    public static final String DEEPLINK_CONSTANTS_PRODUCTCOLLECTION = "productcollection";
    public static final String DEEPLINK_CONSTANTS_PREORDER = "preorder";
    public static final String DEEPLINK_CONSTANTS_SALES = "sales";
    public static final String DEEPLINK_CONSTANTS_NEWFLASH = "newFlash";
    public static final String DEEPLINK_CONSTANTS_HOMEPAGE = "homepage";

    public static final String DEEPLINK_CONSTANTS_MYTICKITS = "my_tickets";
    public static final String DEEPLINK_CONSTANTS_TICKIT = "ticket";
    public static final String DEEPLINK_CONSTANTS_TICKITDETAIL = "ticket_detail";

    public static final String DEEPLINK_CONSTANTS_EMAILSUBSCRIPTIONS = "email_subscriptions";
    public static final String DEEPLINK_CONSTANTS_CATEGORIES = "categories";
    public static final String DEEPLINK_CONSTANTS_COMMUNITY = "community";

    public static final String DEEPLINK_CONSTANTS_MYPOINTS = "mypoints";
    public static final String DEEPLINK_CONSTANTS_DEALS = "deals";

    public static final String DEEPLINK_CONSTANTS_WALLET = "wallet";
    public static final String DEEPLINK_CONSTANTS_HISTORY = "history";
    public static final String DEEPLINK_CONSTANTS_ORDER_LIST = "orderList";
    public static final String DEEPLINK_CONSTANTS_ORDER = "order";

    public static final String DEEPLINK_CONSTANTS_ORDERS = "orders";
    public static final String DEEPLINK_CONSTANTS_PAY_PAL = "paypal";
    public static final String DEEPLINK_CONSTANTS_PAY = "pay";
    public static final String DEEPLINK_CONSTANTS_PACKAGEREVIEW = "packagereview";

    public static final String DEEPLINK_CONSTANTS_EDMPRODUCT = "edm_product";

    public static final String DEEPLINK_CONSTANTS_COUPONS = "coupons";

    public static final String DEEPLINK_CONSTANTS_MYQA = "my_QA";
    public static final String DEEPLINK_CONSTANTS_REVIEWS = "reviews";

    public static final String DEEPLINK_APP_CALLER = "appCaller";

    public static final String DEEPLINK_CONSTANTS_FAVORITES = "favorites";
    public static final String DEEPLINK_CONSTANTS_FAVORITE_HISTORY = "favorite_history";

    public static final String DEEPLINK_CONSTANTS_SEARCH = "search";

    public static final String DEEPLINK_CONSTANTS_SHOPPINGCART = "shopping_cart";
    public static final String DEEPLINK_CONSTANTS_SETTINGS = "settings";
    public static final String DEEPLINK_CONSTANTS_ADDRESS = "address";
    public static final String DEEPLINK_CONSTANTS_ACCOUNT = "account";
    public static final String DEEPLINK_CONSTANTS_REWARD = "reward";
    public static final String DEEPLINK_CONSTANTS_REWARDS = "rewards";
    public static final String DEEPLINK_CONSTANTS_CHECKIN = "checkin";
    public static final String DEEPLINK_CONSTANTS_NEWPRODUCT = "newproduct";
    public static final String DEEPLINK_CONSTANTS_CART = "cart";

    /**
     * 返回的地址
     * 0: 落地页类型
     * 1: 分类相关的cid,参数或者地址
     * 2: url地址
     * 3: title
     **/
    public static void getDeeplinkParams(String[] returnParams, Uri uri, List<String> pathSegments) {
        // Expects returnParams to have at least four slots, because some cases write index 3. uri
        // is the link being routed and pathSegments is the caller's own segment list, which the
        // narrow case and the whole custom-type branch read. Nothing is returned, and any slot a
        // branch does not touch keeps the value the caller put in it.
        LogUtils.d("getDeeplinkParams ", Arrays.toString(returnParams));
        String urlString = uri.toString();
        // Slot 0 on entry carries the link's host text when the link points at the website. Any of
        // the three host fragments selects the web-URL parser below, and anything else is treated
        // as a landing-type name by the switch further down.
        if (returnParams[0] != null && (returnParams[0].contains(".miniinthebox.com"))
                || returnParams[0].contains(".zalleren.com") || returnParams[0].contains(".tbox.me")) {
            //解析国际化的链接
            final String myData = urlString.replace("litb://", "https://");
            // Swapping the litb scheme for https lets Uri parse the path and query as it would a
            // browser URL. The rewritten string becomes slot 2 by default, and later branches may
            // overwrite it.
            Uri uri1 = Uri.parse(myData);
            final String query = uri1.getQuery();
            returnParams[2] = myData;
            // Checked first, so a link carrying edmdiscountkey is always typed as a discounted
            // product, even when its path would also match a later pattern.
            if (myData.contains("edmdiscountkey")) {
                returnParams[0] = DEEPLINK_CONSTANTS_EDMPRODUCT;
                try {
                    returnParams[1] = myData.substring(myData.lastIndexOf("_p") + 2, myData.lastIndexOf(".html"));
                } catch (StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                    returnParams[1] = "";
                }
                // The query is split by hand. Only pairs that split into exactly two parts are
                // considered, so "edmdiscountkey=a=b" is skipped, and the first matching pair
                // wins.
                if (query != null) {
                    String[] params = query.split("&");
                    if (params != null && params.length > 0) {
                        for (String param : params) {
                            if (param != null) {
                                String[] values = param.split("=");
                                if (values != null && values.length == 2) {
                                    if ("edmdiscountkey".equalsIgnoreCase(values[0])) {
                                        //保存
                                        FileUtil.saveString("pref_edm_key_" + returnParams[1], values[1]);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (myData.contains("reviews/detail/")) {
                // Tested before PRODCUT_REVIEW_PATTERN further down, which could also match a URL
                // such as "reviews/detail/a_p1.html".
                returnParams[0] = DEEPLINK_CONSTANTS_REVIEW;
                try {
                    // 15 is the length of "reviews/detail/", so ".../reviews/detail/456.html"
                    // yields "456". A missing ".html" again leaves an empty id.
                    returnParams[1] = myData.substring(myData.lastIndexOf("reviews/detail/") + 15, myData.lastIndexOf(".html"));
                } catch (StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                    returnParams[1] = "";
                }
            } else if (query != null && !"".equals(query) && query.contains("main_page")) {
                String[] params = query.split("&");
                if (params != null && params.length > 0) {
                    for (String param : params) {
                        if (param != null) {
                            String[] values = param.split("=");
                            if (values != null && values.length == 2) {
                                if ("main_page".equalsIgnoreCase(values[0])) {
                                    returnParams[1] = values[1];
                                    break;
                                }
                            }
                        }
                    }
                }
            } else if (myData.matches(TICKETLIST_PATTERN)) {//我的工单
                returnParams[0] = DEEPLINK_CONSTANTS_MYTICKITS;
            } else if (myData.matches(EMAILSUB_PARTERN)) {//emai预约
                returnParams[0] = DEEPLINK_CONSTANTS_EMAILSUBSCRIPTIONS;
            } else if (myData.matches(CATEGORIES_PARTERN)) {//分类
                returnParams[0] = DEEPLINK_CONSTANTS_CATEGORIES;
            } else if (myData.matches(COMMUNITYINSIDER_PARTERN)) {//个人任务
                // Community URLs map to numeric tab codes: insider is 1, official is 2 and users
                // is 100. The custom-type branch uses the same three codes.
                returnParams[0] = DEEPLINK_CONSTANTS_COMMUNITY;
                returnParams[1] = "1";
            } else if (myData.matches(COMMUNITYOFFICIAL_PARTERN)) {//官方任务
                returnParams[0] = DEEPLINK_CONSTANTS_COMMUNITY;
                returnParams[1] = "2";
            } else if (myData.matches(COMMUNITYUSERS_PARTERN)) {//用户管理
                returnParams[0] = DEEPLINK_CONSTANTS_COMMUNITY;
                returnParams[1] = "100";
            } else if (myData.matches(SETTINGS_PARTERN)) {//用户设置
                returnParams[0] = DEEPLINK_CONSTANTS_SETTINGS;
            } else if (myData.matches(REWARDS_PATTERN)) {//用户积分
                returnParams[0] = DEEPLINK_CONSTANTS_REWARDS;
                int indexOf = myData.indexOf("reward/");
                if(indexOf>=0){
                    int startIndex = indexOf + 7;
                    if(startIndex < myData.length()){
                        returnParams[1] = myData.substring(startIndex);
                    }
                }
            } else if (myData.matches(SHOPPINGCART_PATTERN)) {
                returnParams[0] = DEEPLINK_CONSTANTS_SHOPPINGCART;
            } else if (myData.matches(CART_PATTERN)) {//购物车
                returnParams[0] = DEEPLINK_CONSTANTS_CART;
            } else if (myData.matches(FAVORITE_PATTERN)) {//喜爱列表
                returnParams[0] = DEEPLINK_CONSTANTS_FAVORITES;
            } else if (myData.matches(ADDRESS_PARTERN)) {//用户地址
                returnParams[0] = DEEPLINK_CONSTANTS_ADDRESS;
            } else if (myData.matches(ACCOUNT_PARTERN)) {//账户中心
                returnParams[0] = DEEPLINK_CONSTANTS_ACCOUNT;
            } else if (myData.matches(PRODCUT_REVIEW_PATTERN)) {
                returnParams[0] = DEEPLINK_CONSTANTS_PRODUCTREVIEW;
                // Uses the same "_p" to ".html" slice as the discount case, so
                // ".../reviews/shoe_p789.html" gives "789". A failed slice yields "".
                int i = myData.lastIndexOf("_p");
                int j = myData.lastIndexOf(".html");
                try {
                    returnParams[1] = myData.substring(i + 2, j);
                } catch (StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                    returnParams[1] = "";
                }
            } else if (myData.matches(NARROW_PATTERN)) {//过滤
                returnParams[0] = DEEPLINK_CONSTANTS_NARROW;
                // Unlike the branches around it, this reads the caller's pathSegments instead of
                // the rewritten URL. The id is the text after the last underscore, so "shoes_123"
                // gives "123", and nothing is set when there is no underscore.
                String path = (String) ParcelStringHelper.getFromEnd(pathSegments, 1);
                if (!AppUtil.isEmptyString(path)) {
                    int i = path.lastIndexOf("_");
                    if (i >= 0) {
                        returnParams[1] = path.substring(i + 1);
                    }
                }
                // Slot 2 becomes the bare query string in place of the full URL, and it is null
                // when the link has no query.
                returnParams[2] = query;
            } else if (myData.matches(CHECKOUT)) {
                returnParams[0] = DEEPLINK_CONSTANTS_CHEKOUT;
                // The whole rewritten URL is passed on in slot 1, and slot 2 is cleared.
                returnParams[1] = myData;
                returnParams[2] = "";
            } else {
                // No pattern matched, so the shape of the path decides. The next-to-last segment,
                // or the last one alone, selects category, deals, search, product, preorder or a
                // raw type.
                List<String> list = uri1.getPathSegments();
                int size = list.size();
                if (size > 1 && "list".equalsIgnoreCase(list.get(size - 2))) {
                    returnParams[0] = DEEPLINK_CONSTANTS_CATEGORY;
                    // Takes the text after the first underscore and then deletes every "c", so
                    // "dresses_c1234" gives "1234". Without an underscore, indexOf returns -1 and
                    // the whole segment is used.
                    int index = list.get(size - 1).indexOf("_");
                    returnParams[1] = list.get(size - 1).substring(index + 1).replaceAll("c", "");
                    returnParams[2] = "";
                    // Tags come from the original uri, not the rewritten one. Repeated tag
                    // parameters are joined with commas, so "?tag=a&tag=b" gives "a,b", and slot 2
                    // stays "" when there are no tags.
                    List<String> tags = uri.getQueryParameters("tag");
                    if (tags != null && tags.size() > 0) {
                        StringBuilder tagBuilder = new StringBuilder();
                        for (String tag : tags) {
                            if (tagBuilder.length() > 0) {
                                tagBuilder.append(",");
                            }
                            tagBuilder.append(tag);
                        }
                        returnParams[2] = tagBuilder.toString();
                    }
                } else if (size > 1 && "c".equalsIgnoreCase(list.get(size - 2))) {
                    // Handled the same way as the "list" case, for paths whose next-to-last
                    // segment is "c".
                    returnParams[0] = DEEPLINK_CONSTANTS_CATEGORY;
                    int index = list.get(size - 1).indexOf("_");
                    returnParams[1] = list.get(size - 1).substring(index + 1).replaceAll("c", "");
                    returnParams[2] = "";
                    List<String> tags = uri.getQueryParameters("tag");
                    if (tags != null && tags.size() > 0) {
                        StringBuilder tagBuilder = new StringBuilder();
                        for (String tag : tags) {
                            if (tagBuilder.length() > 0) {
                                tagBuilder.append(",");
                            }
                            tagBuilder.append(tag);
                        }
                        returnParams[2] = tagBuilder.toString();
                    }
                } else if (size > 1 && "flash-sales".equalsIgnoreCase(list.get(size - 2))) {
                    //3.deals-timing_a36814.html
                    returnParams[0] = DEEPLINK_CONSTANTS_DEALS;
                    // Slot 1 is set only when at least one segment comes before "flash-sales". It
                    // keeps everything after the first underscore, extension included, so
                    // "deals-timing_a36814.html" gives "a36814.html".
                    if (size > 2) {
                        int index = list.get(size - 1).indexOf("_");
                        returnParams[1] = list.get(size - 1).substring(index + 1);
                        returnParams[2] = "";
                    }
                } else if (size > 0) {
                    String lastSegement = list.get(size - 1);
                    if ("search".equalsIgnoreCase(lastSegement)) {
                        returnParams[0] = DEEPLINK_CONSTANTS_SEARCH;
                        // Slot 1 gets the q value. A search link with no query, or with no q pair,
                        // sets only the type.
                        if (query != null && !"".equals(query)) {
                            String[] params = query.split("&");
                            if (params != null && params.length > 0) {
                                for (String param : params) {
                                    if (param != null) {
                                        String[] values = param.split("=");
                                        if (values != null && values.length == 2) {
                                            if ("q".equalsIgnoreCase(values[0])) {
                                                returnParams[1] = values[1];
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (lastSegement.endsWith(".html")) {
                        returnParams[0] = DEEPLINK_CONSTANTS_PRODUCT;
                        // The product id sits between the last "_p" and the last dot, so
                        // "dress_p5566.html" gives "5566". If the slice bounds are invalid, the
                        // catch yields "".
                        int i = lastSegement.lastIndexOf("_p");
                        int j = lastSegement.lastIndexOf(".");
                        try {
                            returnParams[1] = lastSegement.substring(i + 2, j);
                        } catch (StringIndexOutOfBoundsException e) {
                            e.printStackTrace();
                            returnParams[1] = "";
                        }
                    } else if(lastSegement.contains(".html")){
                        returnParams[0] = DEEPLINK_CONSTANTS_PRODUCT;
                        int i = lastSegement.lastIndexOf("_p");
                        int j = lastSegement.lastIndexOf(".html");
                        try {
                            returnParams[1] = lastSegement.substring(i + 2, j);
                        } catch (StringIndexOutOfBoundsException e) {
                            e.printStackTrace();
                            returnParams[1] = "";
                        }
                    } else if ("preorder".equalsIgnoreCase(lastSegement)) {
                        returnParams[0] = lastSegement;
                        // The segment before "preorder" becomes slot 1 only when the path has at
                        // least three segments.
                        if (list.size() > 2) {
                            returnParams[1] = list.get(size - 2);
                        }
                        returnParams[2] = "";
                    } else {
                        // By default the last segment itself becomes the landing type. The check
                        // below replaces it with a category when the text after the segment's
                        // first "_c" passes AppUtil.isNumric.
                        returnParams[0] = lastSegement;
                        if (lastSegement.contains("_c")) {
                            int catInx = lastSegement.indexOf("_c");
                            // The "_c" must not start the segment. For example, "dresses_c123"
                            // becomes category "123", with slot 2 holding any joined tags.
                            if (catInx > 0) {
                                try {
                                    String catId = lastSegement.substring(catInx + 2);
                                    if (!TextUtils.isEmpty(catId) && AppUtil.isNumric(catId)) {
                                        returnParams[0] = DEEPLINK_CONSTANTS_CATEGORY;
                                        returnParams[1] = catId;
                                        returnParams[2] = "";
                                        List<String> tags = uri.getQueryParameters("tag");
                                        if (tags != null && tags.size() > 0) {
                                            StringBuilder tagBuilder = new StringBuilder();
                                            for (String tag : tags) {
                                                if (tagBuilder.length() > 0) {
                                                    tagBuilder.append(",");
                                                }
                                                tagBuilder.append(tag);
                                            }
                                            returnParams[2] = tagBuilder.toString();
                                        }
                                    }
                                } catch (StringIndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } else if (size == 0) {
                    //不带路径的，取查询参数的值作为落地页类型
                    if (query != null) {
                        // With no path, the text after the first "=" becomes the type, so
                        // "?page=cart" gives "cart". Without "=", indexOf returns -1 and the whole
                        // query is used.
                        int index = query.indexOf("=");
                        returnParams[0] = query.substring(index + 1);
                    }
                }
            }
        } else {
            // Here slot 0 already names the landing type. Language and country are applied from
            // the link's query before routing, so every link on this branch calls both AppUtil
            // methods with whatever values those parameters hold.
            LogUtils.d("deeplinkUtils ", "switch  "+returnParams[0]);
            //国际化语言切换
            String countryId = uri.getQueryParameter("countryId");
            String lang = uri.getQueryParameter("lang");
            AppUtil.changeAppLanguage(lang);
            AppUtil.changeAppCountry(BoxApplication.getInstance().getApplicationContext(), countryId, null, true);

            // A switch on a String compares with equals, so the type must match a constant
            // exactly, including case.
            switch (returnParams[0]) {
                case DEEPLINK_CONSTANTS_HOMEPAGE:
                case DEEPLINK_CONSTANTS_TICKITDETAIL:
                case DEEPLINK_CONSTANTS_TICKIT:
                case DEEPLINK_CONSTANTS_CATEGORIES:
                case DEEPLINK_CONSTANTS_MYPOINTS:
                case DEEPLINK_CONSTANTS_SEARCH:
                case DEEPLINK_CONSTANTS_SHOPPINGCART:
                case DEEPLINK_CONSTANTS_ACCOUNT:
                case DEEPLINK_CONSTANTS_REVIEW:
                case DEEPLINK_CONSTANTS_ORDERS:
                case DEEPLINK_CONSTANTS_WALLET:
                case DEEPLINK_CONSTANTS_REWARD:
                case DEEPLINK_CONSTANTS_NEWPRODUCT:
                case DEEPLINK_CONSTANTS_FAVORITES:
                case DEEPLINK_CONSTANTS_FAVORITE_HISTORY:
                case DEEPLINK_CONSTANTS_PRODUCT:
                case DEEPLINK_CONSTANTS_CART:
                case DEEPLINK_CONSTANTS_DEALS:
                case DEEPLINK_CONSTANTS_PRODUCTREVIEW:
                case DEEPLINK_CONSTANTS_USERREVIEW:
                case DEEPLINK_CONSTANTS_COUPONS:
                case DEEPLINK_CONSTANTS_MYQA:
                case DEEPLINK_CONSTATNS_NOTIFICATION:
                case DEEPLINK_CONSTATNS_NOTIFICATIONS:
                case DEEPLINK_CONSTANTS_REVIEWS:
                case DEEPLINK_CONSTANTS_SETTINGS:
                case DEEPLINK_CONSTANTS_CHECKIN:
                case DEEPLINK_CONSTANTS_HISTORY:
                    // For these types, slot 1 is the first path segment and slot 2 is the full
                    // original link. A link without segments leaves every slot except 0 as the
                    // caller set it.
                    if (pathSegments != null && pathSegments.size() > 0) {
                        returnParams[1] = pathSegments.get(0);
                        returnParams[2] = urlString;
                        // The discount key is saved under the same "pref_edm_key_" plus id format
                        // that the web-link branch uses.
                        String edmdiscountkey = uri.getQueryParameter("edmdiscountkey");
                        if (!TextUtils.isEmpty(edmdiscountkey)) {
                            //保存
                            FileUtil.saveString("pref_edm_key_" + returnParams[1], edmdiscountkey);
                        }
                    }
                    break;
                case DEEPLINK_CONSTANTS_COMMUNITY:
                    // The default of 1 matches the web-link code for the insider tab, while
                    // official and users map to 2 and 100 as they do there.
                    returnParams[1] = "1";//默认为个人任务
                    if (pathSegments != null && pathSegments.size() > 0) {
                        String pathSegment = pathSegments.get(0);
                        if ("official".equalsIgnoreCase(pathSegment)) {
                            returnParams[1] = "2";
                        } else if ("users".equalsIgnoreCase(pathSegment)) {
                            returnParams[1] = "100";
                        }
                    }
                    break;
                case DEEPLINK_CONSTANTS_ORDER:
                case DEEPLINK_CONSTANTS_PREORDER:
                case DEEPLINK_CONSTANTS_CATEGORY:
                    // Either parameter may be absent, in which case null is stored. Slot 2 is not
                    // touched.
                    String cid = uri.getQueryParameter("cid");
                    String title = uri.getQueryParameter("title");
                    returnParams[1] = cid;
                    returnParams[3] = title;
                    break;
                case DEEPLINK_CONSTANTS_PRODUCTCOLLECTION:
                    // Slot 1 is the first segment, and slot 2 is the optional second segment or
                    // "".
                    if (pathSegments != null && pathSegments.size() > 0) {
                        returnParams[1] = pathSegments.get(0);
                    }
                    if (pathSegments != null && pathSegments.size() > 1) {
                        //理论上支持category
                        returnParams[2] = pathSegments.get(1);
                    } else {
                        returnParams[2] = "";
                    }
                    // Any occurrence of "preorder" anywhere in the full link, path or query,
                    // retypes the result as preorder and clears slot 2 while keeping slot 1.
                    if(urlString.contains("preorder")){
                        returnParams[0] = DEEPLINK_CONSTANTS_PREORDER;
                        returnParams[2] = "";
                    }
                    break;
                case DEEPLINK_CONSTANTS_SALES:
                case DEEPLINK_CONSTANTS_NEWFLASH:
                    // Note the slot order: flashId goes to slot 1, productId to slot 2 and
                    // categoryId to slot 3, and any of them may be null.
                    String productId = uri.getQueryParameter("productId");
                    String flashId = uri.getQueryParameter("flashId");
                    String categoryId = uri.getQueryParameter("categoryId");
                    returnParams[1] = flashId;
                    returnParams[2] = productId;
                    returnParams[3] = categoryId;
                    break;
                case DEEPLINK_CONSTANTS_NARROW:
                    // Uses the same id extraction as the web-link narrow case, but slot 2 gets the
                    // query of the original uri.
                    String path = (String) ParcelStringHelper.getFromEnd(pathSegments, 1);
                    if (!AppUtil.isEmptyString(path)) {
                        int i = path.lastIndexOf("_");
                        if (i >= 0) {
                            returnParams[1] = path.substring(i + 1);
                        }
                    }
                    returnParams[2] = uri.getQuery();
                    break;
                case DEEPLINK_CONSTANTS_WEB:
                case DEEPLINK_CONSTANTS_WEB_URL:
                    String uriString = uri.toString();
                    if (uriString.startsWith("litb://")) {
                        uriString = uriString.replace("litb://", "");
                    } else if (uriString.startsWith("mini://")) {
                        uriString = uriString.replace("mini://", "");
                    }
                    int i = uriString.indexOf("http");
                    if (i >= 0) {
                        uriString = uriString.substring(i);
                    }
                    returnParams[1] = Uri.decode(uriString);
                    break;
                case DEEPLINK_CONSTANTS_PACKAGEREVIEW:
                    // Up to three path segments are copied in order into slots 1 to 3, and any
                    // further segments are ignored.
                    if (pathSegments != null) {
                        if (pathSegments.size() > 0) {
                            returnParams[1] = pathSegments.get(0);
                        }
                        if (pathSegments.size() > 1) {
                            returnParams[2] = pathSegments.get(1);
                        }
                        if (pathSegments.size() > 2) {
                            returnParams[3] = pathSegments.get(2);
                        }
                    }
                    break;
                // Types not listed above leave returnParams exactly as received, so the caller
                // routes on the type it passed in.
                default:
                    //理论上所有能搜到的链接，都能返回到Android
                    //不用特殊处理
                    String[] tests = pathSegments.toArray(new String[pathSegments.size()]);
                    break;
            }


        }

    }

}
