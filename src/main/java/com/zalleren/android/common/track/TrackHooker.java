/*
 * Keeps a stack of text entries that records how the user reached the current screen, and turns it
 * into a dot-separated trace code when a product is added to the cart. Entries are pushed and
 * popped from three places: activity lifecycle callbacks registered by init, public trace methods
 * called by pages and views, and traceRootParam, which rebuilds the stack from the fragment
 * visible in the root activity. Area and child values are stored as view tags by the setters and
 * read back later by walking up the clicked view's parents. An entry is either "page|area..." or
 * "page$id", and concatParamsOnAddCart reads the "$" form back as a page and an id. All state
 * lives in the single enum constant; only the tag setters check enable, while the other trace
 * methods push and pop whether or not init enabled tracking.
 */
package com.zalleren.android.common.track;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telnedor.litbcore.utils.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.zalleren.android.R;
import com.zalleren.android.business.account.view.MyLitbNewFragmentFeatureBV2;
import com.zalleren.android.business.cart.CartActivityV2;
import com.zalleren.android.business.cart.CartFragmentV2;
import com.zalleren.android.business.communityv2.CommunityTabFragment;
import com.zalleren.android.business.communityv2.common.ECommunityTab;
import com.zalleren.android.business.home.HomeFragment;
import com.zalleren.android.business.listing.ProductListActivity;
import com.zalleren.android.business.listing.common.ProductListParams;
import com.zalleren.android.business.searchv2.SearchWordsActivity;
import com.zalleren.android.business.similar.FindSimilarActivity;
import com.zalleren.android.deeplink.DeepLinkAliasActivity;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.ui.fragment.CategoriesVerticalFragment;
import com.zalleren.android.ui.view.magicindicator.CommonNavigator;
import com.zalleren.android.ui.view.magicindicator.MagicIndicator;
import com.zalleren.android.ui.view.magicindicator.abs.IPagerNavigator;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;

/**
 * A single-constant enum, so INSTANCE is the one process-wide holder of the stack and page sets.
 */
public enum TrackHooker {

    INSTANCE;

    /**
     * View tag keys for View.setTag(int, Object): this one holds the area value and the next holds
     * the child value inside that area.
     */
    public static final int AREA_TRACK_TAG = R.id.track_key;
    public static final int TRACK_CHILD_TAG = R.id.track_child_key;
    private static final String TRACE_CODE_TAG = "TRACE_CODE_TAG";
    /**
     * Separates page name from id in an entry; concatParamsOnAddCart escapes it for String.split,
     * because split takes a regular expression and "$" alone matches end of input.
     */
    private static final String PART_SPLIT = "$";

    private static final String POPUP_NAME = "popup";
    private static final String RECOMMEND_ITEM_CONST = "recommendation";
    private static final String DEEPLINK_PAGE_NAME = "deeplink";

    // hard code
    private static final String WEBSITE_ID = "1";
    private static final String PLATFORM_ID = "4";

    /**
     * Bottom element is the entry point of the current flow and the top is the latest step; Stack
     * is a Vector, so get(i) counts from the bottom.
     */
    private final Stack<String> trackStack = new Stack<>();

    /**
     * Filled once in the constructor from TracePageEnum, and only read after that.
     */
    private final Set<Class<? extends Activity>> trackActivitySet = new HashSet<>();
    /**
     * Pages whose top entry may be popped again when the page resumes, taken from isResumeNeedPop.
     */
    private final Set<Class<? extends Activity>> resumePopPageSet = new HashSet<>();

    /**
     * Set only by init; when false, the tag setters store nothing.
     */
    private boolean enable = false;
    /**
     * Set at the end of onActivityCreated, so activities that return early there (deep link,
     * product list, search) never become lastActivity; cleared on destroy so a finished activity
     * is not held.
     */
    private Activity lastActivity;

    /**
     * Runs once, when the enum constant is first used.
     */
    TrackHooker() {
        lastActivity = null;
        for (TracePageEnum page : TracePageEnum.values()) {
            trackActivitySet.add(page.getPageClass());
            if (page.isResumeNeedPop()) {
                resumePopPageSet.add(page.getPageClass());
            }
        }
    }

    /**
     * Returns the first tag found on the view or its nearest tagged ancestor; for a button inside
     * a container tagged "x", the button yields "x". Returns "" when nothing up to the root
     * carries the tag.
     */
    private String findTraceParam(View view, int tag) {
        if (view == null) {
            return "";
        }
        Object object = view.getTag(tag);
        if (object == null) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                return findTraceParam((View) parent, tag);
            }
            return "";
        }
        return object.toString();
    }

    /**
     * Pushes "cart" when no area tag is found, else "cart|<area>", for example "cart|x".
     */
    private void createCartParam(View view) {
        String cartParam = findTraceParam(view, AREA_TRACK_TAG);
        if (TextUtils.isEmpty(cartParam)) {
            trackStack.push("cart");
        } else {
            trackStack.push("cart|" + cartParam);
        }
    }

    /**
     * Pushes the entry ECommunityTab gives for the selected tab index; if the fragment has no
     * view, no indicator, or a navigator other than CommonNavigator, nothing is pushed.
     */
    private void createCommunityParam(Fragment fragment) {
        View view = fragment.getView();
        if (view == null) {
            return;
        }
        MagicIndicator magicIndicator = view.findViewById(R.id.magic_indicator);
        if (magicIndicator == null) {
            return;
        }
        IPagerNavigator navigator = magicIndicator.getNavigator();
        if (navigator instanceof CommonNavigator) {
            int currentIndex = ((CommonNavigator) navigator).getNavigatorHelper().getCurrentIndex();
            String trackParam = ECommunityTab.Companion.getTrackParams(currentIndex);
            trackStack.push(trackParam);
        }
    }

    /**
     * Builds a home entry from the clicked view; nothing is pushed when no area tag is found up
     * the view tree or the fragment has no view.
     */
    private void createHomeParam(@NonNull View view, HomeFragment homeFragment) {
        View contentView = homeFragment.getView();
        if (contentView == null) {
            return;
        }
        String topBarParam = findTraceParam(view, AREA_TRACK_TAG);
        if (!TextUtils.isEmpty(topBarParam)) {
            // The "topline" area is not tied to a tab, so no tab number is added: "home|topline"
            // or "home|topline|<child>".
            if (TextUtils.equals("topline", topBarParam)) {
                String childParam = findTraceParam(view, TRACK_CHILD_TAG);
                String newTopBar;
                if (!TextUtils.isEmpty(childParam)) {
                    newTopBar = "home|" +
                            topBarParam +
                            "|" +
                            childParam;
                } else {
                    newTopBar = "home|" + topBarParam;
                }
                trackStack.push(newTopBar);
            } else {

                // Any other area is prefixed with the selected home tab; without a TabLayout
                // nothing is pushed.
                TabLayout tabLayout = contentView.findViewById(R.id.tabLayout);
                if (tabLayout == null) {
                    return;
                }
                // TabLayout positions start at 0, so the first tab becomes "tab1"; with no tab
                // selected the position is -1 and gives "tab0".
                int realPosition = tabLayout.getSelectedTabPosition() + 1;

                String childParam = findTraceParam(view, TRACK_CHILD_TAG);
                String childInnerParam;
                if (TextUtils.isEmpty(childParam)) {
                    // For example, area "x" on the second tab gives "home|tab2|x", and child "3"
                    // gives "home|tab2|x|3".
                    childInnerParam = "home|tab" + realPosition + "|" + topBarParam;
                } else {
                    childInnerParam = "home|tab" + realPosition + "|" + topBarParam + "|";
                    StringBuilder builder = new StringBuilder(childInnerParam);
                    builder.append(childParam);
                    childInnerParam = builder.toString();
                }
                trackStack.push(childInnerParam);
            }
        }
    }

    /**
     * Stores the flag and, only when open is true, registers callbacks that keep the stack in step
     * with activities being created, resumed and destroyed.
     */
    public void init(Application application, boolean open) {
        enable = open;
        if (!open) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new LitbActivityLifecycleCallbacksImpl() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // A deep link replaces any earlier deep-link entry with a single one on top;
                // returning here leaves lastActivity unchanged.
                if (activity instanceof DeepLinkAliasActivity) {
                    traceDeepLink();
                    return;
                }
                // entering the root activity starts a new stack
                if (activity instanceof RootActivity) {
                    trackStack.clear();
                }

                // search page opened straight from the root activity starts a new stack
                if (activity instanceof SearchWordsActivity && lastActivity instanceof RootActivity) {
                    trackStack.clear();
                }

                // A product list pushes "<search result>$<keyword>" or "<category list>$<cid>" by
                // its "params" extra; any other from-type, missing intent or other extra pushes
                // nothing.
                if (activity instanceof ProductListActivity) {
                    Intent intent = activity.getIntent();
                    if (intent == null) {
                        return;
                    }
                    Serializable serializable = intent.getSerializableExtra("params");
                    if (serializable instanceof ProductListParams) {
                        ProductListParams listParams = (ProductListParams) serializable;
                        String listType = listParams.getFromType();
                        if ("search".equals(listType)) {
                            String keyWord = listParams.getKeywords();
                            keyWord = TextUtils.isEmpty(keyWord) ? "0" : keyWord;
                            tracePageId(TracePageEnum.SEARCH_RESULT.getParam(), keyWord);
                        } else if ("category_type".equals(listType)) {
                            String cId = listParams.getCid();
                            cId = TextUtils.isEmpty(cId) ? "0" : cId;
                            tracePageId(TracePageEnum.CATEGORY_PRODUCT_LIST.getParam(), cId);
                        }
                    }
                    return;
                }

                if (activity instanceof SearchWordsActivity) {
                    trackStack.push(TracePageEnum.SEARCH_MAIN.getParam());
                    return;
                }

                // Tracked pages that report no page id of their own get "<page>$0"; pages that
                // report one push nothing here.
                if (trackActivitySet.contains(activity.getClass())) {
                    TracePageEnum pageEnum = TracePageEnum.getPage(activity);
                    if (pageEnum != null && !pageEnum.hasPageId()) {
                        tracePageId(activity, "0");
                    }
                }

                lastActivity = activity;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Exceptions are caught because peek on an empty stack throws EmptyStackException,
                // so an empty stack makes a resume a no-op.
                try {
                    /*
                     * activity is resumed
                     * if need to pop stack when resumed, should check if needed
                     */
                    if (resumePopPageSet.contains(activity.getClass())) {
                        TracePageEnum pageEnum = TracePageEnum.getPage(activity);
                        if (pageEnum == null) {
                            return;
                        }
                        String trackData = trackStack.peek();
                        // Pops only when the top entry starts with this page's param, so an entry
                        // pushed by some other page is left in place.
                        if (!trackData.startsWith(pageEnum.getParam())) {
                            return;
                        }
                        trackStack.pop();
                    } else if (activity instanceof FindSimilarActivity) {
                        String trackData = trackStack.peek();
                        // On the find-similar page, drops a recommendation entry from the top,
                        // such as one pushed by traceRecommendParam, so it does not outlive the
                        // return to this page.
                        if (trackData.contains(TracePageEnum.FIND_SIMILAR.getParam() + "|" + RECOMMEND_ITEM_CONST)) {
                            trackStack.pop();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (lastActivity == activity) {
                    lastActivity = null;
                }
                try {
                    // The top entry is popped only if it contains the page name; contains rather
                    // than equals lets both "<page>$12" and "<page>|x" match.
                    if (trackActivitySet.contains(activity.getClass())) {
                        String pageName = TracePageEnum.getPageName(activity);
                        if (trackStack.isEmpty()) {
                            return;
                        }
                        String lastPageTrackParam = trackStack.peek();
                        if (!lastPageTrackParam.contains(pageName)) {
                            return;
                        }
                        trackStack.pop();
                    } else {
                        if (activity instanceof CartActivityV2) {
                            // Leaving the cart pops every "cart..." entry from the top but never
                            // the bottom one, so a flow that started at the cart keeps its entry
                            // point.
                            while (trackStack.size() > 1 && trackStack.peek().startsWith("cart")) {
                                trackStack.pop();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // trace normal area open
    public void setTraceAreaParam(View view, String param) {
        // No-op when tracking is off or the view is null; the tag is read later by findTraceParam.
        if (!enable) {
            return;
        }
        if (view != null) {
            view.setTag(AREA_TRACK_TAG, param);
        }
    }

    // trace normal area index
    public void setTraceAreaChildIndexParam(View view, int param) {
        // Stores the index as text, for example 3 becomes "3".
        setTraceAreaChildParam(view, String.valueOf(param));
    }

    // trace normal area inner index
    public void setTraceAreaChildParam(View view, String param) {
        if (!enable) {
            return;
        }
        if (view != null) {
            view.setTag(TRACK_CHILD_TAG, param);
        }
    }

    // trace product inner area click
    public void traceProductArea(ProductAreaEnum productAreaEnum, String productId) {
        // Pushes "<product detail>|<area>$<id>", with "0" for an empty id; judgeTraceAction can
        // pop it again.
        String trackData = TracePageEnum.PRODUCT_DETAIL.getParam() + "|" + productAreaEnum.getArea();
        if (TextUtils.isEmpty(productId)) {
            productId = "0";
        }
        tracePageId(trackData, productId);
    }

    // trace recommend item click
    public void traceRecommendParam(@Nullable Context context) {
        // Pushes "<page>|recommendation"; a null or non-activity context pushes nothing.
        traceNormalParam(context, RECOMMEND_ITEM_CONST);
    }

    // trace recommend item click, if with id
    public void traceRcmdParamWithId(Context context, String pid) {
        // Pushes "<page>|recommendation$<pid>", which concatParamsOnAddCart splits into
        // "<page>|recommendation" and the pid.
        traceNormalParam(context, RECOMMEND_ITEM_CONST + PART_SPLIT + (TextUtils.isEmpty(pid) ? "0" : pid));
    }

    // trace recommend item click, if with empty id
    public void traceRcmdParamWithEmptyId(Context context) {
        traceRcmdParamWithId(context, "0");
    }

    // trace popup click
    public void tracePopup() {
        // A popup click starts a fresh flow: the whole stack is replaced by a single "popup"
        // entry.
        trackStack.clear();
        trackStack.push(POPUP_NAME);
    }

    // trace h5 checkin page inner product click
    public void traceH5InnerArea(String cateUrl, String productUrl) {
        try {
            if (TextUtils.isEmpty(cateUrl) || TextUtils.isEmpty(productUrl)) {
                return;
            }
            Uri cateUri = Uri.parse(cateUrl);
            // Pushes only when the category URL's path contains "/app/checkin_new", its "hs" query
            // value is "5", and the product URL's path contains "/p/"; the entry is
            // "checkin|recommendation$0". A URL with no path makes getPath null and the exception
            // is caught.
            if (cateUri.getPath().contains("/app/checkin_new") && "5".equals(cateUri.getQueryParameter("hs"))) {
                Uri productUri = Uri.parse(productUrl);
                if (productUri.getPath().contains("/p/")) {
                    String trackData = "checkin|" + RECOMMEND_ITEM_CONST;
                    tracePageId(trackData, "0");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // trace h5 activity/subject param
    public void traceH5Params(String h5Url) {
        try {
            if (TextUtils.isEmpty(h5Url)) {
                return;
            }
            Uri uri = Uri.parse(h5Url);
            String path = uri.getPath();
            List<String> pathSegments = uri.getPathSegments();
            // Branches are tried in order and the first match wins. For "/m/active/abc/index.html"
            // the segments are [m, active, abc, index.html], the second-last is "abc", and
            // "tights$abc" is pushed.
            if (path.matches(".*\\/active\\/.*\\/.*.html.*")) {
                String pid = pathSegments.get(pathSegments.size() - 2);
                tracePageId("tights", pid);
            } else if (path.matches(".*\\/promotions\\/.*.html.*")) {
                // A missing "id" query value becomes "0" inside tracePageId.
                String pid = uri.getQueryParameter("id");
                tracePageId("tights", pid);
            } else if (path.contains("/fc/")) {
                String pid = uri.getLastPathSegment();
                tracePageId("fc", pid);
            } else if ("add_items".equals(uri.getLastPathSegment())) {
                Set<String> names = uri.getQueryParameterNames();
                if (names.contains("coupon_id")) {
                    String id = uri.getQueryParameter("coupon_id");
                    tracePageId("addonpage", id);
                } else if (names.contains("discount_id")) {
                    String id = uri.getQueryParameter("discount_id");
                    tracePageId("addonpage", id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "1.4.<source>.<page>.<id>", also written to the log. On an exception the partly
     * built text is returned.
     */
    public String concatParamsOnAddCart() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            stringBuilder.append(WEBSITE_ID).append(".").append(PLATFORM_ID);

            boolean find = false;
            boolean lastPageTrace = false;
            int stackSize = trackStack.size();

            // look for the nearest deeplink, cart or search entry above the bottom of the stack
            if (!trackStack.isEmpty()) {
                // Scans from the top down to index 1, so the bottom entry is never chosen here; a
                // bottom "cart" or deep-link entry is handled as the bottom param below.
                for (int i = stackSize - 1; i >= 1; i--) {
                    String trackData = trackStack.get(i);
                    if (TextUtils.equals(DEEPLINK_PAGE_NAME, trackData) ||
                            trackData.startsWith("cart") ||
                            TextUtils.equals(TracePageEnum.SEARCH_MAIN.getParam(), trackData)) {
                        stringBuilder.append(".").append(trackData);
                        // Records whether the match is the top entry; then no page and id are
                        // appended, for example stack ["home|tab1|x", "cart|y"] gives
                        // "1.4.cart|y.0.0".
                        lastPageTrace = i == stackSize - 1;
                        find = true;
                        break;
                    }
                }
            }

            // no find
            if (!find) {
                // stack is empty, set other
                if (trackStack.isEmpty()) {
                    // For an empty stack the result is "1.4.other.0.0".
                    stringBuilder.append(".").append("other").append(".0.0");
                    String log = stringBuilder.toString();
                    LogUtils.d(TRACE_CODE_TAG, log);
                    return log;
                }
                // bottom param
                String firstStackParam = trackStack.firstElement();

                // param with page id
                if (firstStackParam.contains(PART_SPLIT)) {
                    stringBuilder.append(".").append("other")
                            .append(".0.0");
                    String log = stringBuilder.toString();
                    LogUtils.d(TRACE_CODE_TAG, log);
                    return log;
                } else {
                    // trace normal param
                    stringBuilder.append(".").append(firstStackParam);
                }
            }
            // append page and id of the top entry unless the found entry is the top
            if (!find || !lastPageTrace) {
                if (trackStack.size() < 1) {
                    stringBuilder.append(".0.0");
                } else {
                    String currentTrackParam = trackStack.peek();
                    if (!TextUtils.isEmpty(currentTrackParam) && currentTrackParam.contains(PART_SPLIT)) {
                        String[] split = currentTrackParam.split("\\" + PART_SPLIT);
                        // Anything other than exactly one page and one id gives ".0.0"; a top with
                        // no "$", such as "cart|y", also gives ".0.0".
                        if (split.length == 2) {
                            stringBuilder.append(".").append(split[0]).append(".").append(split[1]);
                        } else {
                            stringBuilder.append(".0.0");
                        }
                    } else {
                        stringBuilder.append(".0.0");
                    }
                }
            } else {
                stringBuilder.append(".0.0");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String log = stringBuilder.toString();
        LogUtils.d(TRACE_CODE_TAG, log);
        return log;
    }

    /**
     * An empty id becomes "0", so an entry pushed here is "pageName$id", which
     * concatParamsOnAddCart splits back into page and id.
     */
    private void tracePageId(String pageName, String id) {
        id = TextUtils.isEmpty(id) ? "0" : id;
        trackStack.push(pageName + PART_SPLIT + id);
    }

    /**
     * Uses the activity's page name from TracePageEnum; a context that is not an activity pushes
     * nothing.
     */
    public void tracePageId(Context context, String id) {
        if (context instanceof Activity) {
            String pageName = TracePageEnum.getPageName((Activity) context);
            tracePageId(pageName, id);
        }
    }

    /**
     * Pushes "<page>|<param>" only for an activity whose page name is not empty.
     */
    public void traceNormalParam(Context context, String param) {
        if (context instanceof Activity) {
            String name = TracePageEnum.getPageName((Activity) context);
            if (!TextUtils.isEmpty(name)) {
                trackStack.push(name + "|" + param);
            }
        }
    }

    /*
     * deep link click operation
     */
    private void traceDeepLink() {
        // Leaves exactly one deep-link entry, on top of the stack.
        removeDeepLink();
        trackStack.push(DEEPLINK_PAGE_NAME);
    }

    private void removeDeepLink() {
        // Removes every deep-link entry at any depth; removal through the iterator keeps the
        // Vector's iteration valid.
        Iterator<String> iterator = trackStack.iterator();
        while (iterator.hasNext()) {
            String trackData = iterator.next();
            if (TextUtils.equals(trackData, DEEPLINK_PAGE_NAME)) {
                iterator.remove();
            }
        }
    }

    /**
     * Pops one entry when the top contains the area text, for example to undo the entry
     * traceProductArea pushed for that area; an empty stack or an error leaves the stack
     * unchanged.
     */
    public void judgeTraceAction(ProductAreaEnum productAreaEnum) {
        try {
            if (trackStack.isEmpty()) {
                return;
            }
            String peek = trackStack.peek();
            if (!TextUtils.isEmpty(peek) && peek.contains(productAreaEnum.getArea())) {
                trackStack.pop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * rebuilds the stack from the visible tab fragment of the root activity,
     * or from the cart page
     */
    public void traceRootParam(@Nullable View view) {
        // Called with the clicked view, whose tags supply the area values. In the root activity
        // the stack is cleared and one entry is pushed per visible known fragment, in
        // fragment-manager order; from the cart activity the cart entries on top are replaced.
        if (view == null) {
            return;
        }
        try {
            Context context = view.getContext();
            if (context instanceof RootActivity) {
                trackStack.clear();
                List<Fragment> fragments = ((RootActivity) context).getSupportFragmentManager().getFragments();
                // The stack has already been cleared, so a root with no fragments leaves it empty.
                if (fragments.isEmpty()) {
                    return;
                }
                for (Fragment fragment : fragments) {
                    boolean visible = fragment.isVisible();
                    if (fragment instanceof HomeFragment) {
                        if (visible) {
                            createHomeParam(view, (HomeFragment) fragment);
                        }
                    } else if (fragment instanceof CategoriesVerticalFragment) {
                        if (visible) {
                            trackStack.push("categorymain");
                        }
                    } else if (fragment instanceof CommunityTabFragment) {
                        if (visible) {
                            createCommunityParam(fragment);
                        }
                    } else if (fragment instanceof CartFragmentV2) {
                        if (visible) {
                            createCartParam(view);
                        }
                    } else if (fragment instanceof MyLitbNewFragmentFeatureBV2) {
                        if (visible) {
                            // An account area tag gives "myaccount|<area>"; without one the entry
                            // is "other".
                            String accountParam = findTraceParam(view, AREA_TRACK_TAG);
                            if (TextUtils.isEmpty(accountParam)) {
                                trackStack.push("other");
                            } else {
                                trackStack.push("myaccount|" + accountParam);
                            }
                        }
                    }
                }
            } else if (context instanceof CartActivityV2) {
                // Pops old cart entries down to the bottom one before pushing the new one, so
                // repeated cart clicks leave a single fresh cart entry on top.
                while (trackStack.size() > 1 && trackStack.peek().startsWith("cart")) {
                    trackStack.pop();
                }
                createCartParam(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
