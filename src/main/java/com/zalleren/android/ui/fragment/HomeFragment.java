/*
 * Runs the home screen: it builds a product list with a banner carousel and a horizontal category
 * bar, requests ad and category data, and fills the views from the replies. onCreateView creates a
 * child HomeWaterfallFragment once per fragment instance and adds the banner header and the
 * category header to it, then sends the two requests. Replies come back through onSuccess and
 * onFailure. The category items are built twice: once in a bar inside the list header, and once in
 * a copy placed in the root layout. Shared listeners keep the two bars in step, and choosing a tab
 * reloads the list for that category id. Two loaded flags make the first-load steps run only once.
 */
package com.zalleren.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.model.Advertisement;
import com.zalleren.android.model.HomeTopNavData;
import com.zalleren.android.model.ProductListData;
import com.zalleren.android.model.ZeusTopNavCatsItem;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.RequestUtil;
import com.zalleren.android.request.advertisement.AdvertisementRequest;
import com.zalleren.android.request.category.CategoriesHomeTopNavRequest;
import com.zalleren.android.ui.activity.CategoryWebViewActivity;
import com.zalleren.android.ui.activity.NotificationActivity;
import com.zalleren.android.ui.activity.ProductListActivity;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.ui.activity.SearchActivity;
import com.zalleren.android.ui.adapter.HomeBannerAdapter;
import com.zalleren.android.ui.widget.HomeAnimTools.HomeAnimTools;
import com.zalleren.android.ui.widget.HomeAnimTools.scroll_controller.HomeAnimBuilder;
import com.zalleren.android.ui.widget.HomeTopNavigationScrollView;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.actionBarWrapper.LightNavActionBarWrapper;
import com.zalleren.android.ui.widget.viewflow.CircleFlowIndicator;
import com.zalleren.android.ui.widget.viewflow.ViewFlow;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.Constants;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.Rewards;
import com.zalleren.android.util.StringUtil;
import com.zalleren.android.util.Track;

import java.util.ArrayList;

/**
 * 首页fragment
 */
public class HomeFragment extends HomeBaseFragment implements LightNavActionBarWrapper.IMiddleSearchLayoutClickListener,
        LightNavActionBarWrapper.IRightButtonClickListener {

    /**
     * Used only in the default branches of onSuccess and onFailure, to log request types this
     * fragment does not handle.
     */
    private static final ILogger logger = LoggerFactory.getLogger("HomeFragment"); 

    private LayoutInflater mInflater;
    /**
     * Height, in pixels, that the list's loading view must be pushed down by. It grows once with
     * the banner height and once with the category header height, and each new total is passed to
     * setLoadingViewPaddingTop.
     */
    private int mLoadingViewMarginTop = 0;
    
    /**
     * Category header inflated in initCrossBraceHeaderView and added to the list. It is also the
     * view that the quick-return animation built in initListView collapses.
     */
    private View mCrossBraceHeaderView;
    /**
     * Category bar inside the list header. Every item is added both here and to
     * mAnimCrossBraceHeaderScrollView, so the two bars always hold the same items.
     */
    private HomeTopNavigationScrollView mCrossBraceHeaderScrollView;
    /**
     * Copy of the category bar that lives in the fragment's root layout rather than in the list.
     * It is looked up again on every onCreateView, while the list-header bar is kept for the
     * fragment's whole life.
     */
    private HomeTopNavigationScrollView mAnimCrossBraceHeaderScrollView;
    private RelativeLayout mHeaderBannerView;
    
    /**
     * Set only by refreshBannerHeaderData when at least one banner arrives. It stays null before
     * that, which is why every timer call checks it first.
     */
    private ViewFlow mViewFlow;
    private HomeBannerAdapter mHeaderBannerAdapter;
    /**
     * Created once per fragment instance and kept across view recreation. A non-null value in
     * onCreateView therefore means the view is being rebuilt for a fragment that already has its
     * list.
     */
    private HomeWaterfallFragment mListView;

    // 横向滚动条导航栏动画背景
    private View mAnimCrossBraceHeaderView;

    /**
     * Becomes true after the first category reply is applied. From then on, later replies rebuild
     * the tabs without reloading the list or adding padding again.
     */
    private boolean mIsCrossBraceHeaderDataLoaded = false;
    /**
     * Becomes true after the first non-empty banner reply. It stops the banner height from being
     * added to the padding more than once, and it skips the ad request when the view is recreated.
     */
    private boolean mIsBannerHeaderDataLoaded = false;
    /**
     * Read from a stored preference that defaults to false. initCrossBraceHeaderView reads this
     * value, so it must be loaded before initListView runs.
     */
    private boolean mIsABfeature;

    private GlideImageLoader mImageLoader;

    // 导航栏动画需要使用
    private View mTitleBar;
    /**
     * Built only on API 11 and above, so it can stay null; onHiddenChanged checks for that.
     */
    private HomeAnimBuilder mAnimBuilder;
    private RelativeLayout mChooseFragmentLayout;

    /**
     * Registers the receiver here, and onDestroy unregisters it. Broadcasts are therefore handled
     * for the whole life of the fragment instance, even while its view is destroyed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the category icons in addCrossBraceHeaderItem.
        mImageLoader = new GlideImageLoader(mContext);
        // 接收货币、语言及推荐状态切换的广播消息
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.change.currency");
        intentFilter.addAction("action.change.language");
        intentFilter.addAction("action.recommend.state.change");
        // An intent whose categories are all in this filter matches, so intents with no category
        // or only the default category are received.
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        BoxApplication.getLocalBroadcastManager().registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root layout carries the animated bar and the Shopping/Community switch. The list
        // itself is added as a child fragment into layout_container_home_fragment.
        super.onCreateView(inflater,container,savedInstanceState);
        mInflater = inflater;
        View rootView = mInflater.inflate(R.layout.fragment_home, container, false);
        mAnimCrossBraceHeaderView = rootView.findViewById(R.id.view_active);
        // The animated bar container starts hidden. Tapping a tab hides it again.
        mAnimCrossBraceHeaderView.setVisibility(View.INVISIBLE);
        mAnimCrossBraceHeaderScrollView = (HomeTopNavigationScrollView) rootView.findViewById(R.id.cross_brace_header_tab_scroll_view);
        // If the list already exists, initListView will skip its setup, so the freshly inflated
        // animated bar needs its listeners here. Re-requesting the category data lets
        // refreshCrossBraceHeaderData refill both bars; because the loaded flag is already true,
        // the list is not reloaded and no padding is added.
        if (mListView != null) {
            mAnimCrossBraceHeaderScrollView.setOnItemClickListener(mCrossBraceHeaderClickListener);
            mAnimCrossBraceHeaderScrollView.setScrollViewListener(mOnScrollChangeListener);
            if (mIsCrossBraceHeaderDataLoaded) {
                loadCrossBraceHeaderData();
            }
        }
    // 选择Shopping 和Community
        mChooseFragmentLayout = (RelativeLayout) rootView.findViewById(R.id.layout_fragment_choose);
        // Hidden by default; initChooseFragmentLayout shows it only when the stored feature flag
        // is true.
        mChooseFragmentLayout.setVisibility(View.GONE);

        Rewards.getInstance().getRewardPromptStatus(mContext);
        // The activity's title bar is the view the quick-return animation moves. It must be
        // fetched before initListView builds that animation.
        mTitleBar = ((RootActivity) getActivity()).getmTitleBarView();
        initTitle();
        // Must run before initListView, because initCrossBraceHeaderView reads the mIsABfeature
        // value loaded here.
        initChooseFragmentLayout(rootView);
    // 初始化 ListView
        initListView();
        // Each fetch is skipped once its data has loaded; for a recreated view on the same fragment
        // instance only the nav data is fetched again above, to fill the new animated bar.
        if (!mIsBannerHeaderDataLoaded) {
            // 广告信息
            loadBannerHeaderData();
        }
        // 首页导航信息
        if (!mIsCrossBraceHeaderDataLoaded) {
            // Replies arrive later through onSuccess, and by then the list fragment and both bars
            // already exist.
            loadCrossBraceHeaderData();
        }

        // 显示底部栏
        RootActivity activity = (RootActivity) mContext;
        // Shows the bottom tab menu and restores the new-message dot from the stored preference.
        // onHiddenChanged repeats this when the fragment is shown again.
        activity.isShowTableMenuView(true);    
        boolean isHasMsg = FileUtil.loadBoolean("pref_have_new_msg", false);
        activity.setMsgStatus(isHasMsg);
        return rootView;
    }

    private void initChooseFragmentLayout(View rootView) {
        // Read fresh on every view creation. When it is true, the switch is shown and its two
        // buttons are wired; otherwise the layout stays gone.
        mIsABfeature = FileUtil.loadBoolean(getActivity(), "feature_ab_choose_fragment", false);
        if (mIsABfeature) {
            mChooseFragmentLayout.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.btn_fragment_shopping).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    RootActivity activity = (RootActivity) getActivity();
                    // Asks RootActivity for the fragment at index 0 and switches to it, then
                    // records a tracking event for the tap.
                    activity.switchBetweenShopingAndCommunity(activity.getFragmentIndex(0));
                    // 添加GA 统计
                    Track.getSingleton().GAEventTrack(mContext, "home", "shopping",
                            "shopping", "首页shopping页签点击", null);
                }
            });
            rootView.findViewById(R.id.btn_fragment_community).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    RootActivity activity = (RootActivity) getActivity();
                    // Stores the is_from_choose flag as true before switching to the fragment at
                    // index 8.
                    FileUtil.saveBoolean("is_from_choose", true);
                    ((RootActivity) getActivity()).switchBetweenShopingAndCommunity(activity.getFragmentIndex(8));
                    // 添加GA 统计
                    Track.getSingleton().GAEventTrack(mContext, "home", "community",
                            "community", "首页community页签点击", null);
                }
            });
            ((TextView) rootView.findViewById(R.id.btn_fragment_community)).setText(R.string.account_info);
            ((TextView) rootView.findViewById(R.id.btn_fragment_shopping)).setText(R.string.home_title);
            
        } else {
            mChooseFragmentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The banner's auto-flow timer belongs to the view that is going away, so it is stopped
        // here. mViewFlow itself is replaced on the next non-empty banner reply.
        if (mViewFlow != null) {
            mViewFlow.stopAutoFlowTimer();
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when the fragment is hidden or shown without being removed. Hiding stops the
        // carousel, hides the bottom menu and clears the message dot. It also lets the animation
        // builder adjust its configured view offset.
        if (hidden) {
            if (null != mViewFlow) {
                mViewFlow.stopAutoFlowTimer();
            }
            RootActivity activity = (RootActivity) mContext;
            activity.isShowTableMenuView(false);
            activity.setMsgStatus(false);

            if (mAnimBuilder != null) {
                mAnimBuilder.setConfigViewYOffset();
            }
        } else {
            // 返回刷新导航
            this.initTitle();
            if (null != mViewFlow) {
                mViewFlow.startAutoFlowTimer();
            }
            RootActivity activity = (RootActivity) mContext;
            activity.isShowTableMenuView(true);
            boolean isHasMsg = FileUtil.loadBoolean("pref_have_new_msg", false);
            activity.setMsgStatus(isHasMsg);
            RequestUtil.getMsgStatus(this);
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        // Both bars release their resources and the receiver registered in onCreate is removed
        // before the base class finishes.
        mTitleBar = null;
        mAnimBuilder = null;
        if (mCrossBraceHeaderScrollView != null) {
            mCrossBraceHeaderScrollView.releaseResource();
        }
        if (mAnimCrossBraceHeaderScrollView != null) {
            mAnimCrossBraceHeaderScrollView.releaseResource();
        }
        BoxApplication.getLocalBroadcastManager().unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    /**
     * 
     * 初始化主页标题栏
     * @Methods Name initTitle
     */
    private void initTitle() {
        // The action bar wrapper comes from the base class; when it is null the title setup is
        // skipped. The two listeners send clicks to onRightButtonClick and onMiddleSearchClick.
        if (null != mLightNavActionBarWrapper) {
            mLightNavActionBarWrapper.setLeftButtonImg(R.drawable.sl_light_btn_language);
            mLightNavActionBarWrapper.setLeftButtonVisible(View.VISIBLE);
            mLightNavActionBarWrapper.setRightButtonVisible(View.VISIBLE);
            mLightNavActionBarWrapper.setRightButtonImg(R.drawable.sl_home_message);
            mLightNavActionBarWrapper.setMiddleSearchVisibility(View.VISIBLE);
            mLightNavActionBarWrapper.setMiddleSearchText(R.string.home_search_txt);
            mLightNavActionBarWrapper.setTitleVisible(View.GONE);
            mLightNavActionBarWrapper.setOnRightButtonClickListener(this);
            mLightNavActionBarWrapper.setOnMiddleSearchClickListner(this);
        }
    }

    /**
     * 
     * 初始化listView，  初始化首页广告栏，导航栏
     * 
     * @Methods Name initListView
     */
    private void initListView() {
        // Runs its setup only once per fragment instance. The banner header is added before the
        // category header, and the child fragment is attached only after both headers and the
        // refresh listener are in place.
        if (null == mListView) {
            mListView = new HomeWaterfallFragment();

            initBannerHeader();
            // 导航栏tab headerView
            initCrossBraceHeaderView();

            // 设置刷新的侦听
            mListView.setHeaderRefreshListener(mRefreshListener);

            // 实现上滑折叠导航栏
            try {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    // The builder ties the title bar to the category header, using the header
                    // height dimension. The listener it builds is added to the list's scroll
                    // listeners.
                    mAnimBuilder = HomeAnimTools.setupMotionControl(mTitleBar).quickReturn(mCrossBraceHeaderView)
                            .viewHeight(
                            (int) mResources.getDimension(R.dimen.qty_home_header_header_height));
                    mListView.addScrollChangeListener(mAnimBuilder.build());
               }
            } catch (NumberFormatException e) {
                e.printStackTrace();
             }
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transactionFragment = manager.beginTransaction();
            transactionFragment.add(R.id.layout_container_home_fragment, mListView);
            // commitAllowingStateLoss lets the commit go ahead even after the activity has saved
            // its state, instead of throwing.
            transactionFragment.commitAllowingStateLoss();
        }
    }

    /**
     * 
     * @Methods Name refreshListView 刷新页面
     * 
     */
    private void refreshListView(String categoryId) {
        // Called on the first category reply and on every tab tap. It turns off pull-to-refresh,
        // ends any pending refresh and clears the favorite search list. Then it sets the new
        // category id and reloads the list with true.
        mListView.setListPullRefreshEnable(false);
        mListView.refreshComplete();
        mListView.clearFavoriteSearchDataList();
        mListView.setCategoryId(categoryId);
        mListView.loadListData(true);
    }

    /**
     * 
     * 初始化广告栏
     * @Methods Name initBannerHeader
     */
    private void initBannerHeader() {
        // Inflated without a parent, because the list owns it as a header view.
        mHeaderBannerView = (RelativeLayout) mInflater.inflate(R.layout.layout_header_banner, null);
        mListView.addListHeaderView(mHeaderBannerView);
    }

    /**
     * 
     * 获取广告信息
     * 
     * @Methods Name loadBannerHeaderData
     */
    private void loadBannerHeaderData() {
        // This fragment is the callback; the reply reaches onSuccess or onFailure. The four-hour
        // cache comes from setHoursCache.
        AdvertisementRequest request = new AdvertisementRequest(this);
        // 缓存设置为4小时
        request.setHoursCache(4);
        request.get();
    }

    /**
     * 
     * 刷新广告栏信息
     * 
     * @param advertisement
     * @Methods Name refreshBannerHeaderData
     */
    private void refreshBannerHeaderData(Advertisement advertisement) {
        // A reply without a carousel list hides the banner, and so does an empty list.
        if(null == advertisement.main_carouselList) {
            mHeaderBannerView.setVisibility(View.GONE);
            return ;
        }
        ArrayList<Advertisement.AdvertisementItem> detailAds = advertisement.main_carouselList;
        final int bannerLength = detailAds.size();
        if (bannerLength > 0) {
            // 设置广告栏大小
            if (mListView != null && !mIsBannerHeaderDataLoaded) {
                // The banner height is screen width × 360 / 752 in integer math. For a 1080 px
                // screen that is 388800 / 752 = 517.
                mLoadingViewMarginTop +=
                        (AppUtil.getScreenWidth() * 360 / 752);
                mListView.setLoadingViewPaddingTop(mLoadingViewMarginTop);

                mIsBannerHeaderDataLoaded = true;
            }

            // Looked up in the banner header on every reply, so the field always points at the
            // current header's ViewFlow.
            mViewFlow = (ViewFlow) mHeaderBannerView.findViewById(R.id.viewflow);
            final CircleFlowIndicator viewFlowIndic =
                    (CircleFlowIndicator) mHeaderBannerView.findViewById(R.id.viewflowindic);

            // The adapter is created on the first reply; later replies only replace its items.
            if (mHeaderBannerAdapter == null) {
                mHeaderBannerAdapter =
                        new HomeBannerAdapter(mContext, detailAds, mBannerHeaderClickListener);
                mViewFlow.setAdapter(mHeaderBannerAdapter);
            } else {
                mHeaderBannerAdapter.setItems(detailAds);
            }

            // The side buffer is set to the number of banners.
            mViewFlow.setSideBuffer(bannerLength);

            // With several banners, the indicator is attached and the timer starts at position
            // 1000 × count, which is a multiple of the count (3 banners give 3000). A single
            // banner gets no indicator and no timer.
            if (bannerLength > 1) {
                mViewFlow.setFlowIndicator(viewFlowIndic);
                mViewFlow.setSelection(1000 * bannerLength);
                mViewFlow.startAutoFlowTimer();
                viewFlowIndic.setVisibility(View.VISIBLE);
                viewFlowIndic.requestLayout();
            } else {
                viewFlowIndic.setVisibility(View.GONE);
            }
            mHeaderBannerView.setVisibility(View.VISIBLE);
        } else {
            mHeaderBannerView.setVisibility(View.GONE);
        }
    }

    /**
     * 
     * 初始化首页导航栏
     * @Methods Name initCrossBraceHeaderView
     */
    private void initCrossBraceHeaderView() {
        // Inflated once per fragment instance from initListView. The Shopping/Community buttons in
        // this header switch fragments just like the ones in the root layout.
        mCrossBraceHeaderView =
                LayoutInflater.from(mContext).inflate(R.layout.layout_header_cross_brace, null,
                        false);

        ((TextView)mCrossBraceHeaderView.findViewById(R.id.btn_fragment_shopping)).setText(R.string.home_title);
        mCrossBraceHeaderView.findViewById(R.id.btn_fragment_shopping).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RootActivity activity = (RootActivity) getActivity();
                activity.switchBetweenShopingAndCommunity(activity.getFragmentIndex(0));
                Track.getSingleton().GAEventTrack(mContext, "home", "shopping",
                        "shopping", "首页shopping页签点击", null);
            }
        });
        ((TextView)mCrossBraceHeaderView.findViewById(R.id.btn_fragment_community)).setText(R.string.account_info);
        mCrossBraceHeaderView.findViewById(R.id.btn_fragment_community).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RootActivity activity = (RootActivity) getActivity();
                FileUtil.saveBoolean("is_from_choose", true);
                ((RootActivity) getActivity()).switchBetweenShopingAndCommunity(activity.getFragmentIndex(8));
                Track.getSingleton().GAEventTrack(mContext, "home", "community",
                        "community", "首页community页签点击", null);
            }
        });

        if (mIsABfeature) {
            // Whether the header's copy of the switch shows depends on mIsABfeature, which
            // initChooseFragmentLayout has already read.
            mCrossBraceHeaderView.findViewById(R.id.layout_fragment_choose).setVisibility(View.VISIBLE);
            ((TextView) mCrossBraceHeaderView.findViewById(R.id.btn_fragment_community)).setText(R.string.account_info);
            ((TextView) mCrossBraceHeaderView.findViewById(R.id.btn_fragment_shopping)).setText(R.string.home_title);
        } else {
            mCrossBraceHeaderView.findViewById(R.id.layout_fragment_choose).setVisibility(View.GONE);
        }
        
        mCrossBraceHeaderScrollView =
                (HomeTopNavigationScrollView) mCrossBraceHeaderView
                .findViewById(R.id.cross_brace_header_tab_scroll_view);
        
        mCrossBraceHeaderScrollView.setOnItemClickListener(mCrossBraceHeaderClickListener);
        mCrossBraceHeaderScrollView.setScrollViewListener(mOnScrollChangeListener);
        // Added after the banner header, so it sits below the banner in the list.
        mListView.addListHeaderView(mCrossBraceHeaderView);
        
        // Both bars share one click listener and one scroll listener; each listener works out from
        // its view argument which bar to mirror into.
        mAnimCrossBraceHeaderScrollView.setOnItemClickListener(mCrossBraceHeaderClickListener);
        mAnimCrossBraceHeaderScrollView.setScrollViewListener(mOnScrollChangeListener);
    }

    /**
     * 加载导航栏信息
     * 
     * @Methods Name loadCrossBraceHeaderData
     */
    private void loadCrossBraceHeaderData() {
        // Reply handled by refreshCrossBraceHeaderData through onSuccess. The two-hour cache comes
        // from setHoursCache.
        CategoriesHomeTopNavRequest request = new CategoriesHomeTopNavRequest(this);
        // 设置缓存时间为2小时
        request.setHoursCache(2);
        request.get();
    }

    /**
     * 默认导航栏初始化，数据为空
     * 
     * @Methods Name initDefaultCrossBraceHeaderItem
     */
    private void initDefaultCrossBraceHeaderItem() {
        // Adds the default item to both bars, with id 0 and tag "0".
        addCrossBraceHeaderItem(mCrossBraceHeaderScrollView, null, 0);
        addCrossBraceHeaderItem(mAnimCrossBraceHeaderScrollView, null, 0);
    }

    /**
     * A null reply is ignored. Otherwise both bars are cleared and the switch button texts are
     * read again from resources, so a language change shows new strings. Then the items are
     * rebuilt, from new_categories when it is present and from categories when it is not.
     */
    private void refreshCrossBraceHeaderData(ZeusTopNavCatsItem result) {
        if (result == null) {
            return;
        }
      //HomeFragment  ShopCategory页的UI显示与数据处理   
         mCrossBraceHeaderScrollView.removeAllViews();
         ((TextView)mCrossBraceHeaderView.findViewById(R.id.btn_fragment_community)).setText(this.getResources().getText(R.string.account_info));
         ((TextView)mCrossBraceHeaderView.findViewById(R.id.btn_fragment_shopping)).setText(this.getResources().getText(R.string.home_title));
         ((TextView)mChooseFragmentLayout.findViewById(R.id.btn_fragment_community)).setText(this.getResources().getText(R.string.account_info));
         ((TextView)mChooseFragmentLayout.findViewById(R.id.btn_fragment_shopping)).setText(this.getResources().getText(R.string.home_title));
         // Clearing both bars before adding keeps repeated replies from stacking duplicate tabs.
         // Repeats come from pull-to-refresh, language changes and recreated views.
         mAnimCrossBraceHeaderScrollView.removeAllViews();
          
          if(result.new_categories == null){
              
              // In this branch the reply's list itself is changed: one entry is removed and one
              // may be moved to the front.
              boolean isTartgetCategory = false;
              ArrayList<HomeTopNavData> homeTopDatas = result.categories;
              int homeTopDataSize = homeTopDatas.size();
              for(int j = 0 ; j < homeTopDataSize;j++){
                  HomeTopNavData data = homeTopDatas.get(j);
                  if(data.categoryId != null && "6829".equals(data.categoryId)){
                      homeTopDatas.remove(j);
                      // Only the first entry whose id is "6829" is removed. Breaking right away
                      // also keeps the loop from reading past the shortened list.
                      break;
                  }
              }
              
              int homeTopDataSize2 = homeTopDatas.size();
              for (int i = 0; i < homeTopDataSize2; i++) {
                  HomeTopNavData data = homeTopDatas.get(i);
                  // The first entry whose id is "5999" or "11293" is swapped with index 0, unless
                  // it is already there.
                  if(data.categoryId != null && ("5999".equals(data.categoryId)
                          || "11293".equals(data.categoryId))){
                      // 将目标分类与首元素交换位置
                      if( 0 != i){
                      // The old first entry takes the found entry's place. For [A, B, T], where T
                      // is the match, the list becomes [T, B, A].
                      HomeTopNavData hotDealData =  homeTopDatas.get(0);
                      homeTopDatas.set(0, data);
                      homeTopDatas.set(i,hotDealData);
                      }
                      isTartgetCategory = true;
                      break;
                  }
              }
              if(isTartgetCategory){
                  for (int i = 0; i < homeTopDataSize2; i++) {
                      HomeTopNavData data = homeTopDatas.get(i);
                      if(i == 0){
                          // The front entry gets id 0, the default item id 1, and every later
                          // entry index + 1. For [T, B, A] that gives T=0, default=1, B=2, A=3.
                          addCrossBraceHeaderItem(mCrossBraceHeaderScrollView,data, i);
                          addCrossBraceHeaderItem(mAnimCrossBraceHeaderScrollView,data, i);
                          addCrossBraceHeaderItem(mCrossBraceHeaderScrollView,null,1);
                          addCrossBraceHeaderItem(mAnimCrossBraceHeaderScrollView,null,1);
                          if(!mIsCrossBraceHeaderDataLoaded){
                              // Only the first category reply loads the list, using the front
                              // entry's category.
                              refreshListView(data.categoryId);
                          }
                          continue;
                      }
                      addCrossBraceHeaderItem(mCrossBraceHeaderScrollView,data, i + 1);
                      addCrossBraceHeaderItem(mAnimCrossBraceHeaderScrollView,data, i+1);
                  }
              }else {
                  // With no matching entry, the default item takes id 0 and each entry follows at
                  // index + 1. For [A, B] that gives default=0, A=1, B=2. This branch does not
                  // reload the list.
                  initDefaultCrossBraceHeaderItem();
                  for (int i = 0; i < homeTopDataSize2; i++) {
                      HomeTopNavData data = homeTopDatas.get(i);
                      addCrossBraceHeaderItem(mCrossBraceHeaderScrollView,data, i + 1);
                      addCrossBraceHeaderItem(mAnimCrossBraceHeaderScrollView,data, i+1);
              }
              }

         }else{
             
             // In this branch the server's order is kept and each id is the entry's index. An
             // entry whose id is "0" is shown as the default item.
             ArrayList<HomeTopNavData> homeTopDatas = result.new_categories;
             int size = homeTopDatas.size();
             
             for (int i = 0; i < size; i++) {   
                 HomeTopNavData data = homeTopDatas.get(i);
                  if("0".equals(data.categoryId)){
                      addCrossBraceHeaderItem(mCrossBraceHeaderScrollView,null, i);
                      addCrossBraceHeaderItem(mAnimCrossBraceHeaderScrollView,null, i);
                  }else {
                      addCrossBraceHeaderItem(mCrossBraceHeaderScrollView,data, i);
                      addCrossBraceHeaderItem(mAnimCrossBraceHeaderScrollView,data, i);
                }
                  // 集合中首元素为HomeTop中的categoryId，刷新商品列表
                 if (i == 0 && !mIsCrossBraceHeaderDataLoaded) {
                    // On the first reply, the first entry's category loads the list, and the list
                    // is told to load its cache first when its AB cache flag is set.
                    if (mListView.isABHomeCache) {
                        mListView.shouldLoadCache = true;
                    }
                    refreshListView(data.categoryId);
                }
             }
         }

        // 设置导航栏位置
        if (null != mListView && !mIsCrossBraceHeaderDataLoaded) {
            // Only the first reply adds the category header's height, taken from a dimension
            // resource, to the loading view padding and marks the data as loaded.
            mLoadingViewMarginTop += (int) mResources.getDimension(2131362113);
            mListView.setLoadingViewPaddingTop(mLoadingViewMarginTop);
            mIsCrossBraceHeaderDataLoaded = true;
        }
    }

    /**
     * 
     * @param scrollView
     * @param item
     *            为空则加载默认值
     */
    private void addCrossBraceHeaderItem(HomeTopNavigationScrollView scrollView, HomeTopNavData item,
            int id) {
        // A bar that is not there yet is skipped quietly.
        if (null == scrollView) {
            return;
        }

        ViewGroup viewGroup = (ViewGroup) mInflater.inflate(R.layout.layout_header_tab_scroll_view_item, null);

        ImageView icon = (ImageView) viewGroup.findViewById(R.id.icon);
        TextView textView = (TextView) viewGroup.findViewById(R.id.category_txt);

        // The default item gets a background color, a logo, the default text and tag "0". The
        // click listener later passes that tag to refreshListView as the category id.
        if (null == item) {

            viewGroup.setBackgroundColor(mResources.getColor(R.color.sl_default_page_background_color));

            icon.setImageResource(R.drawable.home_logo);
            textView.setText(mResources.getString(R.string.default_category_txt));

            // The view id set here is the item's position id assigned by
            // refreshCrossBraceHeaderData.
            viewGroup.setId(id);
            viewGroup.setTag("0");
        } else {
            textView.setText(item.categoryName);
            mImageLoader.loadImage(item.categoryIcon, icon);
            viewGroup.setId(id);
            viewGroup.setTag(item.categoryId);
        }
        try {
            TextPaint paint = textView.getPaint();
            String text = textView.getText().toString();
            // 文本非空，并且文本宽度大于及时缩放后的宽度的情况下才需进行缩放
            float validTextViewWidth = textView.getMaxWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            // Measures the text up to its last space. If that width is more than the max width
            // minus padding, the max width is raised to the rounded-up measured width.
            if(text != null){
                int end = text.lastIndexOf(" ");
                float originalLength = Layout.getDesiredWidth(text, 0, end, paint);
                if (originalLength > validTextViewWidth) {
                    textView.setMaxWidth((int) Math.ceil(originalLength));
                    textView.invalidate();
                }
            }
        } catch (NoSuchMethodError error) {
            // TextView.getMaxWidth exists only from API 16. Older devices throw NoSuchMethodError,
            // which is caught, so the item is still added at its normal width.
            error.printStackTrace();
        }
        
        // The same data is passed to this method once per bar, so each bar gets its own inflated
        // view.
        scrollView.addItemView(viewGroup);
    }

    /**
     * 导航栏属性设置监听
     */
    private HomeTopNavigationScrollView.OnItemClickListener mCrossBraceHeaderClickListener = new HomeTopNavigationScrollView.OnItemClickListener() {
        // The tapped item's tag is the category id to load. The same item is then marked in the
        // other bar, so both show the same selection, and the animated container is hidden.
        @Override
        public void onItemClickListener(HorizontalScrollView view, View item) {
            if (null == item || null == view) {
                return;
            }
            refreshListView((String) item.getTag());
            if (view == mCrossBraceHeaderScrollView) {
                mAnimCrossBraceHeaderScrollView.updateTabItem(item);
            } else if (view == mAnimCrossBraceHeaderScrollView) {
                mCrossBraceHeaderScrollView.updateTabItem(item);
            }

            if (mAnimCrossBraceHeaderView != null) {
                mAnimCrossBraceHeaderView.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * 导航栏滑动监听，实现动画效果
     */
    private HomeTopNavigationScrollView.HomeTopNavigationScrollListener mOnScrollChangeListener = new HomeTopNavigationScrollView.HomeTopNavigationScrollListener() {
        // Each bar copies the other's scroll position. The echo stops because scrollTo to an
        // unchanged position does not raise another scroll change.
        @Override
        public void onHomeTopNavigationScrollChanged(HorizontalScrollView view, int l, int t,
                int oldl, int oldt) {
            if (view == mCrossBraceHeaderScrollView) {
                mAnimCrossBraceHeaderScrollView.scrollTo(l, t);
            } else if (view == mAnimCrossBraceHeaderScrollView) {
                mCrossBraceHeaderScrollView.scrollTo(l, t);
            }
        }
    };
    /**
     * Home 广告栏点击跳转页面处领
     */
    HomeBannerAdapter.OnItemClickListener mBannerHeaderClickListener =
            new HomeBannerAdapter.OnItemClickListener() {
                // A banner with a URL opens CategoryWebViewActivity with an empty title, unless
                // shouldJumpActivity returns true. A banner without a URL opens the product list
                // for its cid, using its ad text or a default string as the title.
                @Override
                public void onItemClicked(int position, Advertisement.AdvertisementItem ad) {
                    if (null != ad) {
                        if (!StringUtil.isStringNull(ad.adUrl)) {
                            String url = ad.adUrl;
                            if (!CategoryWebViewActivity.shouldJumpActivity(getActivity(), url)) {
                                Intent intent = new Intent(getActivity(), CategoryWebViewActivity.class);
                                intent.putExtra("url", ad.adUrl);
                                intent.putExtra("title", "");
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.anim_slide_in_right,
                                        R.anim.anim_slide_out_hold);
                            }
                        } else {
                            ProductListData data = new ProductListData();
                            data.mCId = ad.cid;
                            data.mTitle = ad.ad_text;
                            if (TextUtils.isEmpty(data.mTitle)) {
                                data.mTitle = getString(R.string.home_banner_default_title);
                            }
                            data.mFromType = "category_type";
                            Intent intent = new Intent(mContext, ProductListActivity.class);
                            intent.putExtra("data", data);
                            startActivity(intent);
                        }
                    }
                }
            };
    
    /**
     * 刷新数据侦听
     */
    private LoadingInfoView.RefreshListener mRefreshListener = new LoadingInfoView.RefreshListener() {
        // getSessionId returning true reloads both headers at once. When it returns false, the
        // reload happens instead when the session reply reaches onSuccess.
        @Override
        public void onRefresh() {
            if (RequestUtil.getSessionId(mContext, HomeFragment.this)) {
                // 获取广告信息
                loadBannerHeaderData();
                // 获取导航栏信息
                loadCrossBraceHeaderData();
            }
        }
    };

    /**
     * An ad reply of an unexpected type hides the banner. A category reply rebuilds the bars,
     * checks for a reward prompt and stores that this is no longer the first launch.
     */
    @Override
    public void onSuccess(RequestType reqType, Object result) {
        switch (reqType) {
        case TYPE_AD_DETAIL_GET:
            if (result instanceof Advertisement) {
                refreshBannerHeaderData((Advertisement) result);
            } else {
                mHeaderBannerView.setVisibility(View.GONE);
            }
            break;
        case TYPE_CATEGORIES_HOME_TOPNAV_GET:
            refreshCrossBraceHeaderData((ZeusTopNavCatsItem) result);
            Rewards.getInstance().checkRewardPrompt(mContext);
            FileUtil.saveBoolean(Constants.FIRST_LAUNCH, false);
            break;
        // 接口调用失败，sessionid获取失败则重新获取sid，重新调用接口
        case TYPE_SYS_SID_GET:
            loadBannerHeaderData();
            loadCrossBraceHeaderData();
            break;
        default:
            logger.d("onSuccess not support msg:" + reqType);
            break;
        }
    }

    /**
     * A failed ad request hides the banner. A failed category request leaves the current tabs as
     * they are.
     */
    @Override
    public void onFailure(RequestType reqType, Object result) {
        switch (reqType) {
        case TYPE_AD_DETAIL_GET:
            // 关闭广告展示
            mHeaderBannerView.setVisibility(View.GONE);
            break;
        case TYPE_CATEGORIES_HOME_TOPNAV_GET:
            // TODO load cross brace header fail
            break;
        default:
            logger.w("onFailure msg : " + reqType + ", error : " + result);
            break;
        }
    }

    /**
     * Opens the notification screen with a slide-in animation and records a tracking event.
     */
    @Override
    public void onRightButtonClick() {
        Intent intent = new Intent(mContext, NotificationActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_hold);
        Track.getSingleton().GAEventTrack(mContext, "home", "notifications",
                "notifications", "首页通知按钮点击", null);
    }

    @Override
    public void onMiddleSearchClick() {
        // Opens the search screen and records a tracking event for the search bar tap.
        Intent intent = new Intent(mContext, SearchActivity.class);
        startActivity(intent);
        Track.getSingleton().GAEventTrack(mContext, "home", "search_bar",
                "search", "首页搜索条点击", null);
    }
    /**
     * 接收语言切换广播
     */
    public void onLanguageChange() {
        // 获取广告信息
        loadBannerHeaderData();
        // 获取导航栏信息
        loadCrossBraceHeaderData();
        // Besides the two headers, the list is reloaded with true so its content uses the new
        // language.
        mListView.loadListData(true);
    }

    /**
     * 接收推荐状态改变广播 
     */
    public void onRecommendStateChange() {
        // Only the list is reloaded; the banner and the category bar stay as they are.
        mListView.loadListData(true);
    }

    /**
     * A currency change reloads only the list. A language change reloads the ads, the categories
     * and the list, and a recommend-state change reloads the list.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("action.change.currency")) {
                mListView.loadListData(true);
            } else if (action.equals("action.change.language")) {
                onLanguageChange();
            } else if (action.equals("action.recommend.state.change")) {
                onRecommendStateChange();
            }
        }
    };
}
