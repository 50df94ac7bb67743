/*
 * Shows a product list for either a search query or a category, chosen by mFromType.
 * ProductListData from saved state or the launch intent feeds init, which copies its fields and
 * builds the title bar and the sort header. For category or deal pages, init also starts the
 * narrow-search, category-tree and slim-banner requests, whose answers arrive in onSuccess and
 * onFailure. onPostCreate and onNewIntent then put a fresh SearchProductListWaterfallFragment in
 * place and attach the auto-hide helper. The fields mCId, mFromType, mSelectedCategoryCid and
 * resultListCategory are shared by the popup, the filter screen and the list, so they must be
 * changed together.
 */
package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zalleren.android.R;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.model.CategoryTreeBean;
import com.zalleren.android.model.CategoryTreeItem;
import com.zalleren.android.model.NarrowCategory;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductListData;
import com.zalleren.android.model.SlimBanner;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.category.CategoryTreeRequest;
import com.zalleren.android.request.narrowSearch.NarrowSearchRequest;
import com.zalleren.android.request.promotion.SlimBannerByCatetoryRequest;
import com.zalleren.android.request.system.SysSortsRequest;
import com.zalleren.android.request.system.SysSortsRequest.SortItem;
import com.zalleren.android.ui.fragment.SearchProductListWaterfallFragment;
import com.zalleren.android.ui.view.CustomMarqueeTextView;
import com.zalleren.android.ui.view.TableHorizonMenuView;
import com.zalleren.android.ui.widget.AutoHideableViewHelper;
import com.zalleren.android.ui.widget.HomeTopNavigationScrollView;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.ProductNavigationScrollView;
import com.zalleren.android.ui.widget.waterfall.PLA_AbsListView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.Constants;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.Track;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchProductListActivity extends SwipeBackBaseActivity {

	// 列表数据
	private ProductListData mProductListData;

	// 查询词
	private String mQuery;
	
	// 分类ID
	private String mCId;
	
	/**
	 * Cid highlighted in the category popup. init sets it equal to mCId, and it changes only when
	 * the user picks a different popup entry.
	 */
	private String mSelectedCategoryCid;

	// 商品列表
	private SearchProductListWaterfallFragment mListView;

	private int mCidPathIndex = 0;

	/**
	 * Shown in the title bar, used as the app-indexing title, and copied into the "All" entry of
	 * the category popup.
	 */
	private String mTitle;

	/**
	 * Compared with "category_type", "deal_type" and "search". It decides which requests run,
	 * whether the banner shows, which first sort item is offered and whether tracking events fire.
	 */
	private String mFromType;

	/**
	 * Passed to the list fragment through setParams.
	 */
	private String endtimes = null;

	private View mHeaderView;

	// 更多入口的视图
	private TableHorizonMenuView mTabMenuView;

	/**
	 * Rebuilt by loadSortTypes. The item at index i becomes the header view with id i, and its
	 * code becomes that view's tag.
	 */
	private ArrayList<SysSortsRequest.SortItem> sortItems;

	/**
	 * Narrow-search filter groups; null means none are loaded. While it is non-null,
	 * loadPriceIntervals sends no request and TYPE_NS_DETAIL_GET results are dropped.
	 */
	private ArrayList<NarrowCategory> resultListCategory;

	// 标题 start
	private CustomMarqueeTextView mTitleView;

	private ImageView mLeftButton;

	private ImageView mRightButton;

	private ImageView mTitleDrawableRight;
	// 标题 end
	
	private boolean mIsSupportNarrowSearch = false;

	private ProductNavigationScrollView mHeaderScroll;

	private AutoHideableViewHelper mAutoHideViewHelper;
	
	private ListView mProductCategoryLv;
	private RelativeLayout mMiddleView;

	private PopupWindow mPopupCategoryPannel;
	
	private RelativeLayout mBannerLayout;
	private CustomMarqueeTextView mSlimBanner;
	
	private GoogleApiClient mClient;

	/**
	 * Non-null only between an onStart that had a cid and the next onStop. onStop uses it to tell
	 * whether the client was connected.
	 */
	private Action mViewAction;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_list);

		// Stored feature flag, false by default. It gates every narrow-search request and the
		// filter button.
		mIsSupportNarrowSearch = FileUtil.loadBoolean("feature_ab_search_narrow_filter", false);

		mHeaderView = findViewById(R.id.header);
		
		mTabMenuView = (TableHorizonMenuView) findViewById(R.id.ll_browse_history);
		mTabMenuView.setRecentViewOnClickListener(mTabMenuItemClickListener);
		mTabMenuView.setMyFavoriteViewOnClickListener(mTabMenuItemClickListener);
		mTabMenuView.setCartViewOnClickListener(mTabMenuItemClickListener);
		mTabMenuView.setVisibility(View.GONE);
		// Starts from the stored cart count. mReceiver updates it after that.
		mTabMenuView.setAddedCartNum(Constants.CART_COUNT);
		
		mBannerLayout = (RelativeLayout) findViewById(R.id.rl_banner);
		mSlimBanner = (CustomMarqueeTextView) findViewById(R.id.slim_banner);
		// For example, a 1080 px wide screen gives 972 px.
		int maxWidth = (int) (AppUtil.getScreenWidth() * 0.90);
		mSlimBanner.setMaxWidth(maxWidth);

		// Built here but connected only in onStart, and only when a cid exists.
		mClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

		Intent intent = getIntent();
		// Saved state takes priority, so a recreated activity gets back the data written in
		// onSaveInstanceState instead of the launch intent's.
		if (savedInstanceState != null) {
			mProductListData = (ProductListData) savedInstanceState.getSerializable("data");
		} else if (intent != null) {
			mProductListData = (ProductListData) intent.getSerializableExtra("data");
		}

		// init accepts null. In that case the earlier field values stay, and an empty query and
		// cid become "".
		init(mProductListData);
		
		IntentFilter filter = new IntentFilter();
		filter.addAction("ACTION_REFRESH_CART_DATA");
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		// Registered with the application's local broadcast manager. onDestroy removes it.
		BoxApplication.getLocalBroadcastManager().registerReceiver(mReceiver, filter);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after onCreate's init, because the fragment is given the mCId, mQuery, mFromType
		// and endtimes that init set.
		setWaterfallListFragment();
		// Must follow setWaterfallListFragment, because the helper needs both the header and the
		// new list.
		initAutoHideView();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			// If the new intent has no "data", mProductListData becomes null and init keeps the
			// previous page's fields.
			mProductListData = (ProductListData) intent.getSerializableExtra("data");
		}
		// Cleared so that loadPriceIntervals requests filters for the new page and the next
		// narrow-search result is accepted.
		resultListCategory = null;

		init(mProductListData);
		setWaterfallListFragment();
		initAutoHideView();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		if (outState != null) {
			outState.putSerializable("data", mProductListData);
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();

		// App indexing runs only for a non-empty cid. onStop ends the same action, so end and
		// disconnect pair with start and connect.
		if (!TextUtils.isEmpty(mCId)) {
			mClient.connect();
			// deep link uri
			Action viewAction = Action.newAction(Action.TYPE_VIEW, mTitle, null,
					Uri.parse("android-app://com.zalleren.android/litb/category/" + mCId));
			// Starts a view action with a deep-link URI built from the cid. onStop ends it.
			AppIndex.AppIndexApi.start(mClient, viewAction);
			mViewAction = viewAction;
		}

	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Only category pages keep the banner. onSuccess makes it visible only for that type.
		if (!"category_type".equals(mFromType)) {
			mBannerLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (mViewAction != null) {
			// The action is ended before the client disconnects, the reverse of the order in
			// onStart.
			AppIndex.AppIndexApi.end(mClient, mViewAction);
			mViewAction = null;
			mClient.disconnect();
		}
	}

	@Override
	public void onDestroy() {
		BoxApplication.getLocalBroadcastManager().unregisterReceiver(mReceiver);
		mTitleDrawableRight.setImageResource(0);
		mTabMenuView.setVisibility(View.GONE);

		if (mPopupCategoryPannel != null) {
			mPopupCategoryPannel.dismiss();
			mPopupCategoryPannel = null;
		}
		if (sortItems != null) {
			sortItems.clear();
		}
		if (resultListCategory != null) {
			resultListCategory.clear();
		}
		if (mAutoHideViewHelper != null) {
			mAutoHideViewHelper.releaseResource();
		}
		// Drops the anonymous listener fields, each of which holds a reference to this activity.
		mRefreshListener = null;
		mOnCategoryItemClickListener= null;
		mOnTitleClickListener = null;
		mLeftBtnClickLsn = null;
		mRightBtnClickLsn = null;

		super.onDestroy();
	}

	/**
	 * 初始化
	 */
	private void init(ProductListData mProductListData) {

		// The parameter shadows the field of the same name, and every caller passes that field.
		if (null != mProductListData) {
			endtimes = mProductListData.endtimes;
			mCId = mProductListData.mCId;
			mSelectedCategoryCid = mCId;
			mFromType = mProductListData.mFromType;
			mQuery = mProductListData.mQuery;
			mTitle = mProductListData.mTitle;
		}

		// Empty values become "" so the fragment setters and the deep-link URI get non-null
		// strings.
		if (TextUtils.isEmpty(mQuery)) {
			mQuery = "";
		}
		if (TextUtils.isEmpty(mCId)) {
			mCId = "";
		}

		initTitleBar();
		initHeaderScrollView();
		// Only category or deal pages with a cid load remote data. Filters load when the flag is
		// on, the category tree loads for category pages only, and the banner loads for both.
		if ( null != mFromType &&(mFromType.equals("category_type") || mFromType.equals("deal_type"))
				&& !TextUtils.isEmpty(mCId)) {
			if (mIsSupportNarrowSearch) {
				loadPriceIntervals();
			}
			if (mFromType.equals("category_type")) {
				loadCategoryData(mCId);
			}
			loadSlimBanner(mCId);
		}
	}

	private void initAutoHideView() {
		if (null != mHeaderScroll && null != mListView) {
			if (null == mAutoHideViewHelper) {
				mAutoHideViewHelper = new AutoHideableViewHelper();
			}
			// The banner and the sort header are registered together, so both hide and show as the
			// list scrolls.
			mAutoHideViewHelper.registerHideableView(mBannerLayout);

			mAutoHideViewHelper.registerHideableView(mHeaderScroll);
			mAutoHideViewHelper.enableViewAutoHide(mListView);
		}
	}

	private void setWaterfallListFragment() {
		// Every call makes a new fragment. replace below removes whatever fragment was in
		// R.id.frame before.
		mListView = new SearchProductListWaterfallFragment();
		mListView.setHeaderRefreshListener(mRefreshListener);
		mListView.setCategoryId(mCId);
		mListView.setParams(mQuery, mFromType, endtimes);
		// 添加占位 HeaderView
		initPlaceholderHeaderView();
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.frame, mListView);
		// Allows the commit after state has been saved, for example when a banner response arrives
		// late. Such a transaction may not survive a restore.
		fragmentTransaction.commitAllowingStateLoss();
	}

	private void initPlaceholderHeaderView() {
		if (null != mListView) {
			View placeHolderView = new View(this);
			int heightOfHeader = (int) getResources().getDimension(R.dimen.product_scroll_height);
			// With the category banner visible, the placeholder is doubled, for example 40 dp
			// becomes 80 dp, so the first items start below both the header and the banner.
			if(mBannerLayout.getVisibility() == View.VISIBLE && mFromType.equals("category_type")){
				heightOfHeader += heightOfHeader;
			}
			// Uses the waterfall list's own LayoutParams type because the placeholder is added as
			// that list's header.
			PLA_AbsListView.LayoutParams lp = new PLA_AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, heightOfHeader);
			placeHolderView.setLayoutParams(lp);
			mListView.addListHeaderView(placeHolderView);
		}
	}

	private void initHeaderScrollView() {
		mHeaderScroll = (ProductNavigationScrollView) findViewById(R.id.hsv_index_scroll);
		mHeaderScroll.setOnItemClickListener(mHScrollClick);
		// Items are added before init is called on the scroll view.
		refreshHeaderScroll();
		mHeaderScroll.init();
	}
	
	/**
	 * Switches the page into category mode for the given cid. It updates the title, rebuilds the
	 * sort header with "6d" first, and fetches filters when the flag allows.
	 */
	public void searchToBigWordsCategory(String title, String cid) {
		mCId = cid;
		mFromType = "category_type";
		mTitle = title;
		mTitleView.setText(mTitle);
		initHeaderScrollView();
		if (mIsSupportNarrowSearch) {
			loadPriceIntervals();
		}
	}


	private HomeTopNavigationScrollView.OnItemClickListener mHScrollClick = new HomeTopNavigationScrollView.OnItemClickListener() {
		@Override
		public void onItemClickListener(HorizontalScrollView v, View child) {
			if (null == mListView) {
				return;
			}
			// The tag is the SortItem code stored by refreshHeaderScroll.
			String sortType = (String) child.getTag();
			// 设置下标箭头方向
			switch (sortType) {
			// Price has no direction of its own. isPriceUp picks "4a" when true and "4d" when
			// false, and that code is what the fragment receives.
			case "4": {
				if (mHeaderScroll.isPriceUp) {
					sortType = "4a";
				} else {
					sortType = "4d";
				}

				if("category_type".equals(mFromType)){
					Track.getSingleton().GAEventTrack(SearchProductListActivity.this, "categories", "sort",
							"price", "品类页价格排序", null);
				}
				break;
			}
			// "2d", "7d" and "8d" all reach the same break, so they are sent unchanged and tracked
			// nothing.
			case "2d": {
			}
			case "7d": {

			}
			case "8d": {
				break;
			}
			case "6d": {
				if("category_type".equals(mFromType)){
					Track.getSingleton().GAEventTrack(SearchProductListActivity.this, "categories", "sort",
							"popular", "品类页热度排序",  null);
				}
				break;
			}
			case "5d": {
				if("category_type".equals(mFromType)){
					Track.getSingleton().GAEventTrack(SearchProductListActivity.this, "categories", "sort",
							"new", "品类页新上架排序", null);
				}
				break;
			}
			}
			mListView.updataSort(sortType, 0);
			mListView.loadListData(true);
		}
	};
	
	private LoadingInfoView.RefreshListener mRefreshListener = new LoadingInfoView.RefreshListener() {
		@Override
		public void onRefresh() {
			// Reloads the category tree, and filters when the flag allows, but only on category
			// pages with a cid.
			if (mFromType != null &&  mFromType.equals("category_type")
					&& !TextUtils.isEmpty(mCId)) {
				loadCategoryData(mCId);
				if (mIsSupportNarrowSearch) {
					loadPriceIntervals();
				}
			}
		}
	};

	private void refreshHeaderScroll() {
		loadSortTypes();
		mHeaderScroll.removeAllViews();

		int size = sortItems.size();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.height = (int) getResources().getDimension(R.dimen.product_scroll_height);
		// Width depends on the item count: up to 3 items get a third of the screen each and 4
		// items get a quarter. More items get 0.2857 each, so about 3.5 fit and the row scrolls.
		// loadSortTypes always builds 4 items, giving 270 px each on a 1080 px screen.
		if (size <= 3) {
			params.width = (int) (AppUtil.getScreenWidth() * 0.3333);
		} else if (size == 4) {
			params.width = (int) (AppUtil.getScreenWidth() * 0.25);
		} else {
			params.width = (int) (AppUtil.getScreenWidth() * 0.2857);
		}
		for (int i = 0; i < size; i++) {
			SysSortsRequest.SortItem item = sortItems.get(i);
			ViewGroup headerItem = (ViewGroup) mInflater.inflate(R.layout.list_header_item_text, null);
			headerItem.setLayoutParams(params);
			TextView txt = (TextView) headerItem.findViewById(R.id.text);
			txt.setText(item.text);
			// The id is the list index. The tag is the code that mHScrollClick reads back.
			headerItem.setId(i);
			headerItem.setTag(item.code);
			mHeaderScroll.addItemView(headerItem);
		}
	}

	/**
	 * Always builds exactly four items. The first one depends on the page type: "search" gets code
	 * "2d" with a label taken from a raw resource id, and other types get the hot sort "6d".
	 */
	private void loadSortTypes() {
		if (sortItems == null) {
			sortItems = new ArrayList<SortItem>();
		} else {
			sortItems.clear();
		}
		if ("search".equalsIgnoreCase(mFromType)) {
			sortItems.add(new SortItem(getString(2131231054), "2d"));
		} else {
			sortItems.add(new SortItem(getString(R.string.common_hot_desc), "6d"));
		}
		sortItems.add(new SortItem(getString(R.string.common_lowest_desc), "7d"));
		sortItems.add(new SortItem(getString(R.string.common_price_desc), "4"));
		sortItems.add(new SortItem(getString(R.string.common_new_desc), "5d"));
	}

	private void refreshList(String cid) {
		// Does nothing until a fragment exists.
		if (null != mListView) {
			mListView.setCategoryId(cid);
			mListView.loadListData(true);
		}
	}

	private void initTitleBar() {
		mLeftButton = (ImageView) mHeaderView.findViewById(R.id.bt_back);
		// Runs on every init, so the listeners are attached again after onNewIntent.
		mLeftButton.setOnClickListener(mLeftBtnClickLsn);

		mRightButton = (ImageView) mHeaderView.findViewById(R.id.bt_right);
		mRightButton.setOnClickListener(mRightBtnClickLsn);
		mRightButton.setVisibility(View.GONE);

		mHeaderView.findViewById(R.id.fl_header_search).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SearchProductListActivity.this, SearchActivity.class);
				startActivity(intent);
				if("category_type".equals(mFromType)){
					Track.getSingleton().GAEventTrack(SearchProductListActivity.this, "categories", "search_button",
							"search", "品类页搜索按钮点击", null);
				}
			}
		});
		mTitleView = (CustomMarqueeTextView) mHeaderView.findViewById(R.id.home_title);
		int maxWidth = (int) (AppUtil.getScreenWidth() * 0.4);
		mTitleView.setMaxWidth(maxWidth);
		mTitleView.setVisibility(View.VISIBLE);
		mTitleView.setText(mTitle);
		mMiddleView = (RelativeLayout) mHeaderView.findViewById(R.id.header_middle);
		mTitleDrawableRight = (ImageView) mHeaderView.findViewById(R.id.home_title_drawable);
		// The drop-down arrow stays hidden until a non-empty category tree arrives and
		// initPopupWindowView shows it.
		mTitleDrawableRight.setVisibility(View.GONE);
		updateNarrowIcon();
	}
	
	/**
	 * Called only from onSuccess when the tree has sub-categories. Each call replaces
	 * mPopupCategoryPannel with a new window.
	 */
	private void initPopupWindowView(){
		mTitleDrawableRight.setVisibility(View.VISIBLE);
		mTitleDrawableRight.setImageResource(R.drawable.arrow_down);
		mMiddleView.setOnClickListener(mOnTitleClickListener);
		RelativeLayout mPopupLayout = (RelativeLayout) mInflater.inflate(R.layout.popup_category_list_view, null);
		mProductCategoryLv = (ListView) mPopupLayout.findViewById(R.id.poplv);
		int popWindowWidth = (int)(AppUtil.getScreenWidth()*0.6);
		// create the popup window
		mPopupCategoryPannel = new PopupWindow(mPopupLayout, popWindowWidth, LayoutParams.WRAP_CONTENT,
				true);
		// The window is focusable and touchable outside. It is given a background drawable, which
		// PopupWindow needs on older Android releases before an outside touch can dismiss it.
		mPopupCategoryPannel.setTouchable(true);
		mPopupCategoryPannel.setOutsideTouchable(true);
		mPopupCategoryPannel.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
		mPopupCategoryPannel.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {	
				// Any dismissal, by a tap outside or by a pick, turns the title arrow back down.
				mTitleDrawableRight.setImageResource(R.drawable.arrow_down);
			}
		});
	}
	
	private void loadCategoryData(String requestCid) {
		CategoryTreeRequest request = new CategoryTreeRequest(this);
		request.setDaysCache(1);
		// The reply comes back through onSuccess as TYPE_CATEGORIES_TREE_GET.
		request.get(requestCid, 1);
	}
	
	private void loadSlimBanner(String categoryId) {
		SlimBannerByCatetoryRequest request = new SlimBannerByCatetoryRequest(this);
		// The reply comes back through onSuccess as TYPE_SLIMBANNER_BYCATEGORY_GET.
		request.get(categoryId);
	}

	private void refreshCategoryData(final ArrayList<CategoryTreeItem> list){
		MyCategoryListAdapter adapter = new MyCategoryListAdapter(list);
		mProductCategoryLv.setAdapter(adapter);
		// More than 7 entries caps the list at 7 rows of height. With 7 or fewer, the list keeps
		// its wrap-content height.
		if (adapter.getCount() > 7) {
			setListViewHeightBasedOnChild(mProductCategoryLv, 7);
		}
		mProductCategoryLv.setOnItemClickListener(mOnCategoryItemClickListener);
	}
	
	/**
	 * Measures the first size rows with an unspecified spec, adds up their heights, and adds one
	 * divider per row. For example, 7 rows of 48 px with 1 px dividers give 336 + 7 = 343 px. It
	 * returns the row total without dividers, or -1 when there is no adapter. The caller must pass
	 * a size no larger than the adapter count.
	 */
	private int setListViewHeightBasedOnChild(ListView listview, int size) {
		BaseAdapter listAdapter = (BaseAdapter) listview.getAdapter();
		if (listAdapter == null) {
			return -1;
		}
		int totalHeight = 0;
		for (int i = 0; i < size; i++) {
			View listItem = listAdapter.getView(i, null, listview);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listview.getLayoutParams();
		params.height = totalHeight + (listview.getDividerHeight() * size);
		listview.setLayoutParams(params);

		return totalHeight;
	}

	@Override
	public void onSuccess(RequestType requestType, Object result) {

		switch (requestType) {
		case TYPE_CATEGORIES_TREE_GET:
			// An "All" entry carrying the current cid and title is put at index 0. Picking it goes
			// back to the parent category, and it starts highlighted because mSelectedCategoryCid
			// equals mCId.
			if (null != result && result instanceof CategoryTreeBean) {
				CategoryTreeBean bean = (CategoryTreeBean) result;
				ArrayList<CategoryTreeItem> categoryList = bean.mSecondMenuList;
				if (null != categoryList && categoryList.size() > 0) {
					initPopupWindowView();
					CategoryTreeItem item = new CategoryTreeItem();
					item.cid = mCId;
					item.category_name = mTitle;
					item.display_text = getResources().getString(R.string.all);				
					categoryList.add(0, item);
					refreshCategoryData(categoryList);
				}
			}
			break;
		case TYPE_SLIMBANNER_BYCATEGORY_GET:
			if (null != result && result instanceof SlimBanner) {
				SlimBanner slimBanner = (SlimBanner) result;
				// Needs both non-empty content and a category page.
				if(!TextUtils.isEmpty(slimBanner.content) && "category_type".equals(mFromType)){
					mBannerLayout.setVisibility(View.VISIBLE);
					// Bold tags become red font tags before HTML parsing. For example, "Save
					// <b>20%</b>" displays "20%" in red.
					if(slimBanner.content.contains("<b>")){
						String text = slimBanner.content.replaceAll("<b>", "<font color=\"#FF0000\">");
						text = text.replaceAll("</b>", "</font>");
						mSlimBanner.setText(Html.fromHtml(text));
					}else{
						mSlimBanner.setText(slimBanner.content);
					}
					// The fragment is rebuilt so its placeholder header also covers the banner
					// that is now visible. The auto-hide helper then registers the new list.
					setWaterfallListFragment();
					initAutoHideView();
				}
			}
			break;
		case TYPE_NS_DETAIL_GET:
			// Once filters are held, later results are ignored until resultListCategory is
			// cleared.
			if (null != resultListCategory) {
				break;
			}
			if (null != result && result instanceof NarrowSearchResult) {
				if ("category_type".equals(mFromType)) {
					ArrayList<NarrowCategory> rel = ((NarrowSearchResult) result).resultList;
					updateNarrowSearchResult(rel);
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onFailure(RequestType requestType, Object result) {
		switch (requestType) {
		case TYPE_NS_DETAIL_GET:
			// If filters fail to load, the filter button stays hidden.
			mRightButton.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	/**
	 * Does nothing while the flag is off. A non-empty list is stored and shows the filter button,
	 * and an empty or null list hides it.
	 */
	public void updateNarrowSearchResult(ArrayList<NarrowCategory> rel) {
		if (mIsSupportNarrowSearch) {
			if (null != rel && rel.size() > 0) {
				resultListCategory = rel;
				mRightButton.setVisibility(View.VISIBLE);
			} else {
				mRightButton.setVisibility(View.GONE);
			}
		}
	}

	private void loadPriceIntervals() {

		if (TextUtils.isEmpty(mCId)) {
			return;
		}
		String attributes = null;
		// 存储有选中属性，则传递值
		if(resultListCategory==null){
			JSONObject sa = getSelectedAttributes();
			if (null != sa) {
				attributes = sa.toString();
			}
			NarrowSearchRequest request = new NarrowSearchRequest(this);
			// Sends the same "6d" code the header uses for its hot sort. The reply arrives as
			// TYPE_NS_DETAIL_GET.
			request.get(mCId, 1, 20, attributes, "6d", false, null);
		}
	}

	private AdapterView.OnItemClickListener mOnCategoryItemClickListener= new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			BaseAdapter adapter = (BaseAdapter) parent.getAdapter();
			// Converts the list position into an adapter index by skipping any header rows.
			position = position - mProductCategoryLv.getHeaderViewsCount();
			if (position >= 0 && position < adapter.getCount()) {
				CategoryTreeItem item = ((CategoryTreeItem) adapter.getItem(position));
				if(null != item){
					// Picking the entry that is already selected only closes the popup, with no
					// reload.
					if(null != mSelectedCategoryCid && null != item.cid && mSelectedCategoryCid.equals(item.cid)){
						mPopupCategoryPannel.dismiss();
					}else{
						// Clears the filters first. That sets resultListCategory to null, so the
						// loadPriceIntervals below fetches filters for the new cid.
						// notifyDataSetChanged repaints the highlight, since getView compares rows
						// with mSelectedCategoryCid.
						updataNarrowCategory(null);
						updateNarrowIcon();
						mSelectedCategoryCid = item.cid;
						((BaseAdapter)parent.getAdapter()).notifyDataSetChanged();
						
						mCId = item.cid;
						if (mIsSupportNarrowSearch) {
							loadPriceIntervals();
						}
						refreshList(mCId);
						mTitle = item.category_name;
						mTitleView.setText(mTitle);
						mPopupCategoryPannel.dismiss();
					}
				}

			}
		}
	};
	
	private View.OnClickListener mOnTitleClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// 显示弹窗
			View showAsView = mTitleView;
			// Density converts the 3 dp gap to pixels, 9 px at density 3. The x offset centres the
			// popup under the title: a 400 px title and a 648 px popup give (400 - 648) / 2 =
			// -124.
			float scale = getResources().getDisplayMetrics().density;
			if(null != mPopupCategoryPannel && null!= showAsView){
				mPopupCategoryPannel.showAsDropDown(
						showAsView,
						(showAsView.getWidth() -  mPopupCategoryPannel
								.getWidth()) / 2, (int) (3 * scale));
			
				mTitleDrawableRight.setImageResource(R.drawable.arrow_up);
			}
		}
	};

	/**
	 * for NarrowSearch
	 */
	public JSONObject getSelectedAttributes() {
		// Returns null when no filters are held. Otherwise the result maps each selected group to
		// an array of {"attributesValuesId": key} for its selected children, so a group "Color"
		// with keys 12 and 15 selected gives
		// {"Color":[{"attributesValuesId":12},{"attributesValuesId":15}]}. A selected group with
		// no selected children maps to an empty array.
		JSONObject js =null;
		if (resultListCategory != null && resultListCategory.size() != 0) {
			js = new JSONObject();
			for (NarrowCategory cat : resultListCategory) {
				if (cat.is_selected) {
					JSONArray catList = new JSONArray();
					for (NarrowCategory catChild : cat.subItemList) {
						if (catChild.is_selected) {
							JSONObject jsChild = new JSONObject();
							try {
								jsChild.put("attributesValuesId", catChild.key);
								catList.put(jsChild);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

					}
					try {
						js.put(cat.group, catList);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

		}
		return js;
	}
	
	private OnClickListener mLeftBtnClickLsn = new OnClickListener() {
		@Override
		public void onClick(View v) {
			onBackPressed();
		}
	};
	
	private OnClickListener mRightBtnClickLsn = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Sends the cid, the current filter groups and the page type. Request code 120 is the
			// one onActivityResult matches.
			Intent intent = new Intent(SearchProductListActivity.this, NarrowSearchFilterActivity.class);
			intent.putExtra("CID", mCId);
			intent.putExtra("result_price", resultListCategory);
			intent.putExtra("from_type", mFromType);
			startActivityForResult(intent, 120);
			overridePendingTransition(R.anim.filter_in_from_right, R.anim.filter_out_to_right);	
			if("category_type".equals(mFromType)){
				Track.getSingleton().GAEventTrack(SearchProductListActivity.this, "categories", "filter",
						"filter", "品类页筛选按钮点击", null);	
			}
		}
	};

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 120:
			if (resultCode == Activity.RESULT_OK) {
				// This local variable shadows the field. updataNarrowCategory stores it both in
				// the field and in the fragment. If the extra is null, the old filters stay and
				// the list is still refreshed.
				ArrayList<NarrowCategory> resultListCategory = (ArrayList<NarrowCategory>) data
						.getSerializableExtra("result_price");
				if (resultListCategory != null) {
					updataNarrowCategory(resultListCategory);
				}

				// Updates the filter icon and reloads the list for mCId.
				onRefresh();
			}
			break;
		default:
			break;
		}
	}

	public void onRefresh() {
		updateNarrowIcon();
		refreshList(mCId);
	}

	private void updateNarrowIcon() {
		if (mRightButton != null) {
			// The icon shows whether the fragment reports an active filter. It falls back to the
			// plain icon when no fragment exists.
			if (mListView != null && mListView.isFilter()) {
				mRightButton.setImageResource(R.drawable.search_icon_nav);
			} else {
				mRightButton.setImageResource(R.drawable.search_icon);
			}
		}
	}

	/**
	 * Keeps the activity's and the fragment's filter groups the same. Null clears both.
	 */
	private void updataNarrowCategory(ArrayList<NarrowCategory> mResultListCategory) {
		this.resultListCategory = mResultListCategory;
		if (mListView != null) {
			mListView.updataNarrowCategory(mResultListCategory);
		}
	}

	private View.OnClickListener mTabMenuItemClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = null;
			// The ids belong to the tab menu's three entries. Any other id does nothing.
			switch (v.getId()) {
			// 最近浏览
			case R.id.ll_my_recent:
				intent = new Intent(SearchProductListActivity.this, BrowseHistoryActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.view_slide_in_right, R.anim.view_slide_out_right);
				break;
			// 我的收藏
			case R.id.ll_my_favorite:
				intent = new Intent(SearchProductListActivity.this, MyFavoritesActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.view_slide_in_right, R.anim.view_slide_out_right);
				break;
			// 购物车
			case R.id.ll_my_cart:
				intent = new Intent(SearchProductListActivity.this, ShoppingCartActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.view_slide_in_right, R.anim.view_slide_out_right);
				break;
			}
		}
	};

	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("ACTION_REFRESH_CART_DATA")) {
				// The new cart count travels as a string extra under the same key as the action.
				String cString = intent.getStringExtra("ACTION_REFRESH_CART_DATA");
				if (null != mTabMenuView) {
					mTabMenuView.setAddedCartNum(cString);
				}
			}
		}
	};
	
	/**
	 * Popup adapter over category items. The row whose cid equals mSelectedCategoryCid gets the
	 * main colour.
	 */
	private class MyCategoryListAdapter extends BaseAdapter{
		private ArrayList<CategoryTreeItem> mGroupList;

		public MyCategoryListAdapter(ArrayList<CategoryTreeItem> mGroupList) {
			super();
			this.mGroupList = mGroupList;
		}

		@Override
		public int getCount() {
			// A null list counts as empty.
			return null == mGroupList ? 0 : mGroupList.size();
		}

		@Override
		public Object getItem(int pos) {
			return null == mGroupList ? null : mGroupList.get(pos);
		}

		@Override
		public long getItemId(int pos) {
			return pos;
		}

		@Override
		public View getView(int pos, View convertView, ViewGroup parent) {
			ViewHolder hoder;
			if (convertView == null) {
				hoder = new ViewHolder();
				convertView =  mInflater.inflate(R.layout.product_category_list_item, null);
				hoder.mTitleView = (TextView) convertView.findViewById(R.id.category_text);
				convertView.setTag(hoder);
			} else {
				hoder = (ViewHolder) convertView.getTag();
			}

			CategoryTreeItem category = (CategoryTreeItem) getItem(pos);
			hoder.mTitleView.setText(category.display_text);
			// Other rows get the grey font, which resets recycled views that were highlighted
			// before.
			if(null != mSelectedCategoryCid && mSelectedCategoryCid.equals(category.cid)){
				hoder.mTitleView.setTextColor(getResources().getColor(R.color.app_main_color));
			}else{
				hoder.mTitleView.setTextColor(getResources().getColor(R.color.light_gray_black_font));
			}
			return convertView;
		}

		class ViewHolder {
			public TextView mTitleView;
		}
	}
}
