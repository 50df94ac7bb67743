/*
 * Shows a two-pane category screen: a vertical tab list of categories on the left and, on the
 * right, one child fragment per tab inside a container view. When the view is created it first
 * applies a locally cached JSON list and only requests the server if that leaves no tabs; both
 * paths end in refreshFirstMenuCategory, which filters the items and rebuilds tabs and child
 * fragments in initFeatureB. Selecting a tab swaps the shown child fragment, except that a tab
 * with cid "-400" opens a new-products screen or posts a deep-link event. Tab exposure is reported
 * on visibility changes and when tab scrolling stops.
 */
package com.zalleren.android.ui.fragment;

import com.zalleren.android.business.flash.alias.ListenerDispatcher;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.zalleren.android.R;
import com.zalleren.android.analytics.ReportUtils;
import com.zalleren.android.analytics.ViewExtensionKt;
import com.zalleren.android.analytics.bean.ECtrLogAction;
import com.zalleren.android.analytics.v2.TrackerDataHelper;
import com.zalleren.android.analytics.v2.TrackerEvent;
import com.zalleren.android.analytics.v2.TrackerUtilsKt;
import com.zalleren.android.business.search.NewProductsV2WaterfallActivity;
import com.zalleren.android.business.searchv2.RecommendKeywordInfo;
import com.zalleren.android.business.searchv2.SearchWordsActivity;
import com.zalleren.android.deeplink.ParseDeepLinkActivity;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.CategoryTreeItem;
import com.zalleren.android.model.VelaHomeCategoryTreeBean;
import com.zalleren.android.model.VelaOnlineCategoryMenu;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.category.HomepageCategoriesRequest;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.ui.adapter.FragmentPagerAdapter;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.verticletablayout.LitbTabView;
import com.zalleren.android.ui.widget.verticletablayout.TabAdapter;
import com.zalleren.android.ui.widget.verticletablayout.TabView;
import com.zalleren.android.ui.widget.verticletablayout.VerticalTabLayout;
import com.zalleren.android.ui.widget.verticletablayout.VerticalViewPager;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import com.zalleren.android.business.pay.widget.PayClickDispatcher;

public class CategoriesVerticalFragment extends BaseFragment{

    public static int HOME_TAB_INDEX = 1;

    private  VerticalTabLayout mTabLayout = null;
    private  VerticalViewPager mVerticalViewPager = null;

    /**
     * Tab data in display order: index i here is tab i and mFragments.get(i). It is refilled in
     * place rather than replaced, so the tab adapter, which holds this same list object, sees the
     * new contents.
     */
    public ArrayList<CategoryTreeItem> mGroupList = new ArrayList<CategoryTreeItem>();

    private LoadingInfoView mLoadingInfoView;
    private View mNoResultView;

    /**
     * One child fragment per tab, all created in initFeatureB, but each is added to the child
     * fragment manager only when its tab is first selected.
     */
    private List<Fragment> mFragments;
    private LitbTabAdapter mAdapter = null;
    private TextView searchText;
    private LoadingInfoView.RefreshListener mRefreshListener;
    /**
     * Cid to preselect when tabs are built. When it is empty, the first tab whose cid is not
     * "-400" is chosen. It is only read in initFeatureB.
     */
    private String mSlideCid = "";
    /**
     * Set just before a programmatic setTabSelected so that the resulting onTabSelected call skips
     * trackCategoryScreen once; that call clears it again.
     */
    private boolean isDefaultClick = false;
    /**
     * Index of the tab whose child fragment is shown; onTabSelected reads it to know which
     * fragment to hide before it overwrites it.
     */
    private int mCurrentPage = 0;
    private VelaOnlineCategoryMenu mCategoryMenu;

    /**
     * Set in onResume and cleared by the next onVisible; while it is set, onVisible skips
     * resetting and re-reporting tab exposure.
     */
    private Boolean isResume = false;


    /**
     * Runs from onCreate, which comes before onCreateView, because initView hands mRefreshListener
     * to the loading view; building it any later would pass null there.
     */
    private void createListener() {
        mRefreshListener = new ListenerDispatcher(this, 0);
    }

    private String getNewProductUrl() {
        // An empty default means no URL is configured, which onTabSelected treats as "open the
        // native new-products screen".
        return FileUtil.loadString("LITB.PAGE.HOMEPAGENEW_PRODUCT_URL", "");
    }

    /**
     * Package-private so CategoryTabTouchListener can send exposure reports for the tab layout
     * once scrolling stops.
     */
    VerticalTabLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     * 请求分类数据
     */
    public final void requestCategories() {
        // 显示loading页
        mLoadingInfoView.setVisibility(View.VISIBLE);
        mLoadingInfoView.showLoading();
        mNoResultView.setVisibility(View.GONE);

        // The fragment itself is the callback, so results come back through onSuccess or
        // onFailure.
        HomepageCategoriesRequest request = new HomepageCategoriesRequest(this);
        request.setHoursCache(2);
        request.get("0", 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createListener();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.category_vertical_list, container, false);
        initView(view);
        // ImmersionBar places the title bar below the status bar and switches the status bar to
        // dark icons.
        ImmersionBar.with(this)
                .titleBar(view.findViewById(R.id.clTitleBar))
                .statusBarDarkFont(true)
                .init();
        return view;
    }

    @Override
    public void onDestroy() {
        // Teardown order: drop the listener, empty the tab data, clear the pager views, then
        // remove every child fragment that is still added.
        mRefreshListener = null;
        if (mGroupList != null)
            mGroupList.clear();

        if (mVerticalViewPager != null)
            mVerticalViewPager.removeAllViews();

        // Child fragments are removed here only when the host activity is a RootActivity.
        if (activity instanceof RootActivity) {
            if (mFragments != null && mFragments.size() > 0) {
                for (Fragment fragment: mFragments) {
                    if (fragment.isAdded()) {
                        try {
                            // commitAllowingStateLoss is used because by onDestroy the state may
                            // already be saved, where a plain commit would throw; each failure is
                            // logged so the remaining fragments are still removed.
                            getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        super.onDestroy();
    }

    /**
     * The hint comes from the cached JSON stored under "search_default_keyword". When it holds a
     * default item, its keyword is shown and a SHOW report is sent with source "3". If it is
     * missing or empty, the generic prompt is shown instead.
     */
    private void initDefaultSearchWord() {
        String defaultSearchWord = FileUtil.loadString("search_default_keyword");
        if (!TextUtils.isEmpty(defaultSearchWord)) {
            RecommendKeywordInfo info = GsonUtils.getGsonInstance().<RecommendKeywordInfo>fromJson(defaultSearchWord, RecommendKeywordInfo.class);
            if (info.getDefaultItem() != null) {
                ReportUtils.INSTANCE.sendReportEvent(ReportUtils.INSTANCE.createSearchKeyWordEvent(info.getDefaultItem().getKeyword(), "3"), ECtrLogAction.SHOW);
                searchText.setText(info.getDefaultItem().getKeyword());
            } else {
                searchText.setText(getString(R.string.what_are_you_looking_for));
            }
        } else {
            searchText.setText(getString(R.string.what_are_you_looking_for));
        }

    }

    private void initView(View view) {
        mNoResultView = view.findViewById(R.id.categort_menu_no_result);
        mLoadingInfoView = (LoadingInfoView) view.findViewById(R.id.categort_menu_loading);
        mLoadingInfoView.setRefreshListener(mRefreshListener);
        mTabLayout = (VerticalTabLayout) view.findViewById(R.id.tablayout);
        mVerticalViewPager = (VerticalViewPager) view.findViewById(R.id.verticalviewpager);
        mTabLayout.setBackgroundResource(R.color.color_f2f2f2);
        // The pager stays hidden; tabs drive the plain container below, where initFeatureB and
        // onTabSelected add the child fragments.
        mVerticalViewPager.setVisibility(View.GONE);
        searchText = (TextView) view.findViewById(R.id.tvMiddleSearch);
        initDefaultSearchWord();
        View fragmentContainer = view.findViewById(R.id.fl_vertical_categories_containew);
        fragmentContainer.setVisibility(View.VISIBLE);
        android.view.View clTitleBar = view.findViewById(R.id.clTitleBar);
        // Clicks anywhere on the title bar are routed through PayClickDispatcher.
        clTitleBar.setOnClickListener(new PayClickDispatcher(this, 25));
    }

    /**
     * Static entry point that passes a title-bar click on to the fragment's private handler, which
     * opens the search screen.
     */
    public static void dispatchInitViewClick(CategoriesVerticalFragment fragment, View v) {
        fragment.onTitleBarClick(v);
    }

    private void onTitleBarClick(View v) {
        onMiddleSearchClick();
    }

    public void onMiddleSearchClick() {
        startActivity(new Intent(activity, SearchWordsActivity.class));
    }

    /**
     * Any exception while applying the result, including one from refreshFirstMenuCategory,
     * triggers a new request, and a success resets retryCount. Example: three failures in a row
     * give two calls to requestCategories, then onFailure with null, which shows the default
     * error.
     */
    @Override
    public void onSuccess(RequestType type, Object result) {

        try {
            switch (type){
                case TYPE_VELAHOMEPAGECATEGORIES_GET:
                    if (result instanceof VelaHomeCategoryTreeBean) {
                        VelaHomeCategoryTreeBean bean = (VelaHomeCategoryTreeBean) result;
                        refreshFirstMenuCategory(bean);
                    }
                    break;
            }
            retryCount = 0;
        } catch (Exception e) {
            // 处理失败时最多重新请求2次，之后显示失败页面
            if (retryCount < 2) {
                requestCategories();
                retryCount++;
            } else {
                onFailure(type, null);
            }
        }
    }

    /**
     * 刷新二级目录
     */
    private void refreshFirstMenuCategory(VelaHomeCategoryTreeBean bean) {
        // Replaces the tab data with the bean's list minus every item whose cid contains "-" or
        // equals "6829", then rebuilds the tabs. Example: cids ["1","-400","6829","7"] become
        // ["1","7"]. A null or empty list shows the no-result view and keeps the old tabs. If the
        // filter loop throws, the error is logged and the list is added without filtering.
        ArrayList<CategoryTreeItem> groupList = bean.mSecondMenuList;
        if (groupList != null && groupList.size() > 0) {
            mGroupList.clear();
            // Same object as mGroupList, so adding through tmp fills mGroupList.
            ArrayList tmp = mGroupList;
            try {
                List<CategoryTreeItem> removeAllList = new ArrayList<>();
                for (CategoryTreeItem item : groupList) {
                    if (item.cid.contains("-") || item.cid.equals("6829")) {
                        removeAllList.add(item);
                    }
                }
                groupList.removeAll(removeAllList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tmp.addAll(groupList);
            // The adapter keeps a reference to mGroupList itself, so it must be created after the
            // list is filled and before initFeatureB sets it on the tab layout.
            mAdapter = new LitbTabAdapter(mGroupList);
            initFeatureB();
            mLoadingInfoView.setVisibility(View.GONE);
            mNoResultView.setVisibility(View.GONE);
        } else {
            mLoadingInfoView.setVisibility(View.GONE);
            mNoResultView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(RequestType type, Object result) {
        // 请求失败，显示失败页面
        String errorMsg = (String) result;
        if (TextUtils.isEmpty(errorMsg)) {// 没有错误信息，显示默认错误页面
            showErrorView(null);
        } else {
            showErrorView(errorMsg);
        }
    }

    /**
     * 新版分类列表：显示加载失败提示
     */
    private void showErrorView(String errorMsg) {
        // The error is shown by the loading view in its error mode, and the no-result view is
        // hidden so that only one state is visible at a time.
        mLoadingInfoView.setVisibility(View.VISIBLE);
        mLoadingInfoView.showError(true);

        mNoResultView.setVisibility(View.GONE);
    }

    /**
     * The cache is applied first so tabs can appear at once. The network request runs only when
     * the cache is absent, equals "null", or produces no tabs. This runs after onCreateView, so
     * the views that requestCategories touches already exist.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String result = FileUtil.loadString("home_categories_cache");
        if (!TextUtils.isEmpty(result) && !"null".equalsIgnoreCase(result)) {
            setCacheData(result);
        }

        if (mGroupList.size() == 0) {
            requestCategories();
        }
    }

    /**
     * On first visibility, reselects the current tab with isDefaultClick set so the listener does
     * not track, then tracks the screen here once for that tab's cid and sends an exposure report.
     * An out-of-range index is caught and only logged.
     */
    @Override
    public void onVisibleFirst() {
        super.onVisibleFirst();
        try {
            if(mTabLayout != null && mTabLayout.getTabAt(mCurrentPage) != null){
                isDefaultClick = true;
                mTabLayout.setTabSelected(mCurrentPage);
            }
            if(mGroupList.size() > 0 && mGroupList.size() >= mCurrentPage){
                trackCategoryScreen(mGroupList.get(mCurrentPage).cid);
            }
            ViewExtensionKt.visibleReport(mTabLayout);
        } catch (IndexOutOfBoundsException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Resets and re-reports tab exposure each time the fragment becomes visible, unless onResume
     * ran just before.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        if (!isResume){
            mTabLayout.resetCtrData();
            ViewExtensionKt.visibleReport(mTabLayout);
        }
        isResume = false;
    }

    @Override
    public void onResume() {
        isResume = true;
        super.onResume();
    }

    /**
     * 构建二级目录
     */
    private void initFeatureB() {
        // Rebuilt on every call, with mCurrentPage reset to 0 and then moved to the first match.
        // Example: cids ["A","B"] with empty mSlideCid gives page 0. With mSlideCid "B" it gives
        // page 1, and mCategoryMenu's list is appended to item "B". When nothing matches, the
        // first tab whose cid is not "-400" is used.
        mFragments = new ArrayList<>();
        boolean isSelected = false;
        mCurrentPage = 0;
        for (int i = 0; i < mGroupList.size(); i++) {
            Bundle bundle = new Bundle();
            CategoryTreeItem item = mGroupList.get(i);
            if (AppUtil.isEmptyString(mSlideCid)) {
                if (!"-400".equals(item.cid)) {
                    if (!isSelected) {
                        isSelected = true;
                        mCurrentPage = i;
                    }
                }
            } else {
                // The menu list is appended to every item whose cid matches, not only the first,
                // and it is appended again on every rebuild.
                if (mSlideCid.equals(mGroupList.get(i).cid)) {
                    if (!isSelected) {
                        isSelected = true;
                        mCurrentPage = i;
                    }
                    if (mCategoryMenu != null && mCategoryMenu.categoryList != null) {
                        item.mVelaOnlineMenuCategoryList.addAll(mCategoryMenu.categoryList);
                    }
                }
            }
            Fragment fragment = new CategoryTreeItemFeatureBFragment();
            // Each child fragment receives only its tab index, under "tab".
            bundle.putInt("tab", i);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        // If every cid is "-400", mCurrentPage stays at 0.
        if (!isSelected) {
            for (int i = 0; i < mGroupList.size(); i++) {
                if (!"-400".equals(mGroupList.get(i).cid)) {
                    mCurrentPage = i;
                    break;
                }
            }
        }

        mTabLayout.setTabAdapter(mAdapter);
        // Selection follows two paths: a "-400" tab opens new products and leaves mCurrentPage and
        // the shown fragment untouched, while any other tab swaps child fragments.
        mTabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                if ("-400".equals(mGroupList.get(position).cid)) {
                    // With no configured URL, or a URL containing either of the two listed host
                    // paths, the native waterfall screen opens with a slide-in; any other URL is
                    // parsed as a deep link and posted on EventBus as "busevent_jumpto_deeplink"
                    // for a subscriber to handle.
                    if (TextUtils.isEmpty(getNewProductUrl())) {
                        Intent i = new Intent(activity, NewProductsV2WaterfallActivity.class);
                        activity.startActivity(i);
                        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } else if (getNewProductUrl().contains("m.shop-one.example/np") || getNewProductUrl().contains("m.shop-two.example/np")) {
                        Intent i = new Intent(activity, NewProductsV2WaterfallActivity.class);
                        activity.startActivity(i);
                        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } else {
                        Uri uri = Uri.parse(getNewProductUrl());
                        String[] data = ParseDeepLinkActivity.parseUri(uri);
                        Intent intent = new Intent();
                        intent.putExtra("deep_link_data", data);
                        BusEvent event = new BusEvent("busevent_jumpto_deeplink");
                        event.setData(intent);
                        EventBus.getDefault().post(event);
                    }
                } else {
                    // The previous page is hidden, and the new one is shown if it was already
                    // added, or added with its index as tag on first use, all in one transaction.
                    // Selecting the index that is already current commits nothing.
                    Fragment currentFragmetn = mFragments.get(position);
                    FragmentManager fm = CategoriesVerticalFragment.this.getChildFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    if (currentFragmetn != null) {
                        if (mCurrentPage != position) {
                            ft.hide(mFragments.get(mCurrentPage));
                            if (currentFragmetn.isAdded()) {
                                ft.show(currentFragmetn).commitAllowingStateLoss();
                            } else {
                                ft.add(R.id.fl_vertical_categories_containew, currentFragmetn, "" + position).commitAllowingStateLoss();
                            }
                        }
                    }
                    mCurrentPage = position;
                    // Screen tracking runs for user selections only; a programmatic selection
                    // consumes the flag instead.
                    if (!isDefaultClick) {
                        trackCategoryScreen(mGroupList.get(mCurrentPage).cid);
                    } else {
                        isDefaultClick = false;
                    }
                }
            }

            @Override
            public void onTabReselected(TabView tab, int position) {
            }
        });
        // 第一次不track
        isDefaultClick = true;
        // If the listener runs for this call, position equals mCurrentPage and it commits nothing,
        // so the initial fragment is added explicitly below.
        mTabLayout.setTabSelected(mCurrentPage);
        // After a finger lift, the touch listener polls the scroll position and reports tab
        // exposure once scrolling stops.
        mTabLayout.setOnTouchListener(new CategoryTabTouchListener(this));
        getChildFragmentManager().beginTransaction().add(R.id.fl_vertical_categories_containew, mFragments.get(mCurrentPage),
                "" + mCurrentPage).commitAllowingStateLoss();
    }

    /**
     * Only takes effect for tabs built after this call, because initFeatureB is the one place that
     * reads it.
     */
    public void setSlideCid(String slideCid) {
        mSlideCid = slideCid;
    }

    /**
     * Its category list is merged into the tab whose cid equals mSlideCid the next time
     * initFeatureB runs.
     */
    public void setVelaOnlineCategoryMenu(VelaOnlineCategoryMenu menu) {
        mCategoryMenu = menu;
    }

    @NonNull
    @Override
    public String screenName() {
        return "category.main";
    }

    /**
     * Builds a screen event from the class name and screenName, adds categoryid to the base
     * tracking properties, then hands it to TrackerDataHelper before sending it as a screen event.
     */
    private void trackCategoryScreen(String categoryId) {
        String screenName = screenName();
        Map<String, Object> extMap = trackProperties();
        TrackerEvent event = new TrackerEvent(getClass().getCanonicalName(), screenName, "");
        extMap.put("categoryid", categoryId);
        event.addProperties(extMap);
        TrackerDataHelper.updateTrackEvent(event);
        TrackerUtilsKt.trackScreenEvent(event);
    }

    /**
     * Tab adapter backed by the live mGroupList, so the count and titles follow later changes to
     * that list; it supplies no icons, backgrounds or badges.
     */
    public class LitbTabAdapter implements TabAdapter {
        public final ArrayList groupList;

        public LitbTabAdapter(ArrayList<CategoryTreeItem> groupList) {
            this.groupList = groupList;
        }

        @Override
        public int getCount() {
            if (groupList != null && groupList.size() > 0)
                return groupList.size();
            return 0;
        }

        @Override
        public LitbTabView.TabIcon getIcon(int position) {
            return null;
        }
        @Override
        public Object getData(int position) {
            return groupList.get(position);
        }

        @Override
        public LitbTabView.TabTitle getTitle(int position) {
            // A line break is put after every "&" so that long names wrap, e.g. "Home&Garden"
            // becomes "Home&" over "Garden".
            String content = ((CategoryTreeItem) groupList.get(position)).category_name.replace("&", "&\n");
            return new LitbTabView.TabTitle.Builder(activity)
                    .setContent(content)
                    .setTextColor(getResources().getColor(R.color.cor_red), getResources().getColor(R.color.font_color))
                    .build();
        }

        @Override
        public int getBackground(int position) {
            return 0;
        }

        @Override
        public int getBadge(int position) {
            return 0;
        }
    }

    /**
     * Parses the cached string as a JSON array of category objects into a fresh bean, then applies
     * it as if it were a network result. A parse error is logged and skipped, so onViewCreated
     * then falls back to a request.
     */
    private void setCacheData(String result) {
        try {
            VelaHomeCategoryTreeBean bean = new VelaHomeCategoryTreeBean();
            JSONArray jsonArray = new JSONArray(result);
            JSONObject object = null;
            // The root bean fields are blanked because the cache only holds the child list.
            bean.cid = "";
            bean.display_text = "";
            bean.category_name = "";
            int length = jsonArray.length();
            for (int i = 0; i < length; i++){
                object = (JSONObject) jsonArray.get(i);
                CategoryTreeItem item = bean.parseCategoryTree(object);
                bean.mSecondMenuList.add(item);
            }
            ArrayList<CategoryTreeItem> childItems = bean.mSecondMenuList;
            if (childItems != null && childItems.size() > 0) {
                refreshFirstMenuCategory(bean);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 右侧列表适配器
     */
    public class CategoryPagerAdapter extends FragmentPagerAdapter {

        public final List fragments;
        public FragmentManager fm;

        public CategoryPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.fm = fm;
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public int getCount() {
            // A null or empty list counts as zero pages.
            if (fragments != null && fragments.size() > 0)
                return fragments.size();

            return 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment fragment = (Fragment) fragments.get(position);
            fm.beginTransaction().hide(fragment).commit();
        }

        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fm.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }
    }
}
