/*
 * Hosts the home screen: a collapsing header with menu, search, cart and notification buttons
 * above a scrollable tab strip whose pages are built from a category navigation request. onCreate
 * hides the activity title bar and registers a local broadcast receiver, which onDestroy
 * unregisters. onCreateView issues the category request and wires up the header buttons. The
 * request answers through onSuccess, which builds the page fragments, the pager adapter and the
 * custom tab views together, and a language-change broadcast issues the request again.
 */
package com.zalleren.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.model.HomeTopNavData;
import com.zalleren.android.model.ZeusTopNavCatsItem;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.category.CategoriesHomeTopNavRequest;
import com.zalleren.android.ui.activity.NotificationActivity;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.ui.activity.SearchActivity;
import com.zalleren.android.ui.activity.ShoppingCartActivity;
import com.zalleren.android.ui.adapter.LitbReUIWaterFallFragmentAdapter;
import com.zalleren.android.ui.widget.actionBarWrapper.LightNavActionBarWrapper;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.NoDoubleClickListener;
import com.zalleren.android.util.Track;

import java.util.ArrayList;
import java.util.List;

public class HomeABFragment extends BaseFragment{
	
	private GlideImageLoader mImageLoader;
	private ViewPager mWaterFallViewPager;
	private TabLayout mLitbTabLayout;
	private List<Fragment> mFragments;
	private ImageView mLeftBtn;
	private ImageView mSearchBtn;
	private ImageView mCartBtn;
	private TextView mCartNum;
	private ImageView mNotificationBtn;
	private AppBarLayout mHomeAppbarLayout;
	private LitbReUIWaterFallFragmentAdapter mAdapter;
	private LayoutInflater mInflater;
	
	protected LightNavActionBarWrapper mLightNavActionBarWrapper;
	
	/**
	 * Last cart count shown. setCartNum compares new values against it to skip redundant updates.
	 */
	int cartNum = 0;

	private boolean mIsTabdataloaded = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The action bar reset is guarded by this type check, but the lines below cast the
		// activity to RootActivity directly, so the fragment must be attached to that activity.
		if (getActivity() instanceof RootActivity) {
			mLightNavActionBarWrapper = ((RootActivity) getActivity()).getLightNavActionBar();
			if (mLightNavActionBarWrapper != null) {
				mLightNavActionBarWrapper.resetActionBar();
			}
		}
        //隐藏标题栏：需要在各种状态的时候重置
        RootActivity rootActivity = (RootActivity)getActivity();
        rootActivity.getmTitleBarView().setVisibility(View.GONE);
        rootActivity.setFrgContentMarginTop(0);

		mImageLoader = new GlideImageLoader(mContext);
		//register change currency and language
		IntentFilter filter = new IntentFilter();
		filter.addAction("action.change.currency");
		filter.addAction("action.change.language");
		filter.addCategory(Intent.CATEGORY_DEFAULT);

		// Uses the application's local broadcast manager, so only in-process broadcasts with these
		// two actions arrive. onDestroy unregisters the same receiver instance.
		BoxApplication.getLocalBroadcastManager().registerReceiver(mReceiver, filter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);
		mInflater = inflater;
		View v = mInflater.inflate(R.layout.fragment_home_ab, container, false);

		mWaterFallViewPager = (ViewPager) v.findViewById(R.id.vp_h_fragment_w);
		mHomeAppbarLayout = (AppBarLayout) v.findViewById(R.id.appbar_layout);
		mLitbTabLayout = (TabLayout) v.findViewById(R.id.litb_categories_tablayout);
		mLeftBtn = (ImageView) v.findViewById(R.id.header_left_btn);
		mSearchBtn = (ImageView) v.findViewById(R.id.header_search_img);
		mCartBtn = (ImageView) v.findViewById(R.id.header_shopping_cart_btn);
		mCartNum = (TextView) v.findViewById(R.id.header_cart_suspension);
		mNotificationBtn = (ImageView) v.findViewById(R.id.header_notification_btn);

		// The tabs are filled later by onSuccess, so the views found above must already be
		// assigned when the request returns.
		if(!mIsTabdataloaded){
			loadCrossBraceHeaderData();
		}
		
		initTitle();
		
		return v;
	}

	/**
	 * Shared by the four header buttons through initTitle. It dispatches on the clicked view's id
	 * to toggle the slide menu or open search, cart or notifications. Search and notification taps
	 * also send a tracking event.
	 */
	private NoDoubleClickListener mTitleOnClickListener = new NoDoubleClickListener() {

		@Override
		public void onNoDoubleClick(View view) {
			int id = view.getId();
			switch (id) {
				case R.id.header_left_btn:
					((RootActivity)getActivity()).switchSlideMenu();
					break;
				case R.id.header_search_img:
					Intent searchActivity = new Intent(mContext, SearchActivity.class);
					getActivity().startActivity(searchActivity);
					Track.getSingleton().GAEventTrack(mContext, "home", "search_bar", "search", "首页搜索条点击", null);
					break;
				case R.id.header_shopping_cart_btn:
					Intent shoppingCartActivity = new Intent(mContext, ShoppingCartActivity.class);
					getActivity().startActivity(shoppingCartActivity);
					getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
					break;
				case R.id.header_notification_btn:
					Intent notificationActivity = new Intent(mContext, NotificationActivity.class);
					getActivity().startActivity(notificationActivity);
					getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
					Track.getSingleton().GAEventTrack(mContext, "home", "notifications", "notifications", "首页通知按钮点击", null);
					break;
			}
		}
	};
	
	public void setCartNum(String num){	
		// Compares against the stored count as text so that an unchanged value does nothing. For
		// example, with cartNum 0, "3" shows the badge with 3, a later "0" hides it, and a
		// repeated "0" is skipped. num must be numeric, or Integer.parseInt throws.
		if(!num.equals(""+cartNum)){
			cartNum = Integer.parseInt(num);
			if(cartNum > 0){
				mCartNum.setVisibility(View.VISIBLE);
				mCartNum.setText(num);
			} else{
				mCartNum.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * 语言改变
	 */
	public void onLanguageChange(){

		loadCrossBraceHeaderData();
		// The current list is cleared immediately. A successful reload then assigns a new list in
		// refreshCrossBraceHeaderData.
		if (mFragments != null) {
			mFragments.clear();
		}
	}

	/**
	 * 确保 折叠是 展开状态
	 */
	public void showAppBarLayout(){
		mHomeAppbarLayout.setExpanded(true);
	}
	
	/**
	 * Show or hide main table
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
        // Repeats the title-bar reset from onCreate on every show or hide of this fragment.
        RootActivity rootActivity = (RootActivity)getActivity();
        rootActivity.getmTitleBarView().setVisibility(View.GONE);
        rootActivity.setFrgContentMarginTop(0);
        
		// When hidden, the table menu and message indicator are turned off. When shown again, the
		// listeners are rebound, the menu is shown, and the indicator follows the saved
		// "pref_have_new_msg" flag, which defaults to false.
		if(hidden){
			((RootActivity) mContext).isShowTableMenuView(false);
            ((RootActivity)mContext).setMsgStatus(false);
		} else {
			initTitle();
			((RootActivity) mContext).isShowTableMenuView(true);
            boolean hasNewMsg = FileUtil.loadBoolean("pref_have_new_msg", false);
            ((RootActivity)mContext).setMsgStatus(hasNewMsg);
		}
		
		super.onHiddenChanged(hidden);
	}

	private void initTitle(){
		// Binding is repeated on each call, so calling it again after a view is re-created or the
		// fragment is reshown simply replaces the same listener.
		mLeftBtn.setOnClickListener(mTitleOnClickListener);
		mSearchBtn.setOnClickListener(mTitleOnClickListener);
		mCartBtn.setOnClickListener(mTitleOnClickListener);
		mNotificationBtn.setOnClickListener(mTitleOnClickListener);
	}

	/**
	 * 加载 分类横导航数据
	 */
	private void loadCrossBraceHeaderData(){
		// This fragment is passed as the callback, so the result arrives in onSuccess or
		// onFailure. setHoursCache(2) is applied before get() so it affects this request.
		CategoriesHomeTopNavRequest categoriesHomeTopNavRequest = new CategoriesHomeTopNavRequest(this);
		categoriesHomeTopNavRequest.setHoursCache(2);
		categoriesHomeTopNavRequest.get();
	}

	/**
	 * 刷新 分类横导航数据
	 * @param result
     */
	private void refreshCrossBraceHeaderData(ZeusTopNavCatsItem result){
		// A null result or a missing category list leaves the current tabs untouched.
		if(result == null || result.new_categories == null){
			return;
		}
		ArrayList<HomeTopNavData> categoriesList = result.new_categories;
		int size = categoriesList.size();
		// Only the first entry with id "6829" is removed. The break also stops the loop from
		// indexing past the shortened list with the stale size.
		for(int i=0; i<size; i++){
			HomeTopNavData item = categoriesList.get(i);
			if(item.categoryId != null && "6829".equals(item.categoryId)){
				categoriesList.remove(i);
				break;
			}
		}

		// The size is read again after the removal so that both loops below match the shortened
		// list.
		size = categoriesList.size();
		mFragments = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			HomeTopNavData item = categoriesList.get(i);
			// The entry with id "0" gets the mall page. Every other entry gets a category page
			// that receives its id under the "CID" argument.
			if ("0".equals(item.categoryId)) {
				ShoppingMallFragment fragment = new ShoppingMallFragment();
				mFragments.add(fragment);
			} else {
				CategoriesAndProductsFragment fragment = new CategoriesAndProductsFragment();
				Bundle bundle = new Bundle();
				bundle.putString("CID", item.categoryId);
				fragment.setArguments(bundle);
				mFragments.add(fragment);
			}
		}
		// Each successful load creates a new fragment list, a new adapter and a new tab set,
		// replacing whatever an earlier load built.
		mAdapter = new LitbReUIWaterFallFragmentAdapter(((RootActivity)mContext).getSupportFragmentManager(), mFragments);
		mWaterFallViewPager.setAdapter(mAdapter);
		mLitbTabLayout.setupWithViewPager(mWaterFallViewPager);
		// The loop runs over the adapter's count and reads categoriesList at the same index, so
		// tab i is titled from category i.
		for (int i = 0; i < mAdapter.getCount(); i++) {
			HomeTopNavData item = categoriesList.get(i);
			TabLayout.Tab tab = mLitbTabLayout.getTabAt(i);
			tab.setCustomView(R.layout.tab_custom_classify_news);
			TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_news_title);
			textView.setText(item.categoryName);
			// The first tab is selected and colored red, and the branch below keeps that color for
			// it.
			if (i == 0) {
				tab.select();
				textView.setTextColor(getResources().getColor(R.color.red612));
			}
			// The "0" entry gets no icon, and its label is replaced by the fixed text "Shopping
			// Mall". Its color is only set to red when it is the first tab.
			if (!"0".equals(item.categoryId)) {
				textView.setTextColor(getResources().getColor(i == 0 ? R.color.red612 : R.color.primaryText));
			
				ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.icon_category);
				mImageLoader.loadImage(item.categoryIcon, imageView);
			} else {
				textView.setText("Shopping Mall");
			}
		}
		mLitbTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Selection and unselection recolor the custom title views, which replaces the first-tab
        // coloring above as the user moves between tabs.
        mLitbTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中了tab的逻辑
                mHomeAppbarLayout.setExpanded(true);;
                tab.select();

                TextView tvTabTitle = (TextView) tab.getCustomView().findViewById(R.id.tv_news_title);
                tvTabTitle.setTextColor(getResources().getColor(R.color.red612));

                // Moving the pager here keeps the page in step with a tab tapped in the strip.
                mWaterFallViewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中了tab的逻辑
                TextView  tvTabTitle = (TextView) tab.getCustomView().findViewById(R.id.tv_news_title);
                // Restores the normal text color on the tab that loses selection, so only one
                // title shows red at a time.
                tvTabTitle.setTextColor(getResources().getColor(R.color.primaryText));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
	}
	
	@Override
	public void onSuccess(RequestType requestType, Object result) {
		// Only the top-navigation request is handled. Any other request type falls through without
		// effect.
		switch (requestType) {
			case TYPE_CATEGORIES_HOME_TOPNAV_GET:
				refreshCrossBraceHeaderData((ZeusTopNavCatsItem)result);
				break;
			default:  
		  		break;  
		}
	}

	@Override
	public void onFailure(RequestType requestType, Object result) {
		// Failures are ignored, so a failed load leaves any earlier tabs and pages in place.
		switch (requestType) {
			default:  
		  		break;  
		}
		
	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in onCreate, so no language broadcast reaches the fragment
		// after destruction.
		BoxApplication.getLocalBroadcastManager().unregisterReceiver(mReceiver);
		super.onDestroy();
	}

	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, Intent intent) {
			String action = intent.getAction();
			// A language-change broadcast reloads the tabs through onLanguageChange.
			if (action.equals("action.change.currency")) {
				// currency changes need no refresh here
			} else if (action.equals("action.change.language")) {
				onLanguageChange();
			}
		}
	};
}
