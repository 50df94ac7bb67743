/*
 * Shows a product category screen with a title bar, a strip of sort tabs, an optional slim banner
 * and a waterfall list fragment, and lets the user open a filter screen. onCreate reads cid, title
 * and count from saved state or the launching intent, sends the banner and narrow-search requests,
 * and builds the title bar and tabs; onPostCreate then attaches the list fragment. Replies arrive
 * in onSuccess: a banner reply shows the banner and rebuilds the fragment, and a narrow-search
 * reply stores the filter groups and reveals the filter button. Filter results return through
 * onActivityResult and trigger a reload.
 */
package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.model.NarrowCategory;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.SlimBanner;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.narrowSearch.NarrowSearchRequest;
import com.zalleren.android.request.promotion.SlimBannerByCatetoryRequest;
import com.zalleren.android.request.system.SysSortsRequest;
import com.zalleren.android.ui.fragment.CategoryTreeMenuWaterfallFragment;
import com.zalleren.android.ui.view.CustomMarqueeTextView;
import com.zalleren.android.ui.widget.AutoHideableViewHelper;
import com.zalleren.android.ui.widget.HomeTopNavigationScrollView;
import com.zalleren.android.ui.widget.ProductNavigationScrollView;
import com.zalleren.android.ui.widget.waterfall.PLA_AbsListView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.Track;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryTreeMenuActivity extends SwipeBackBaseActivity implements View.OnClickListener {

    /**
     * List fragment; setWaterfallListFragment replaces it with a new instance each time it runs.
     */
    private CategoryTreeMenuWaterfallFragment mListView;

    private RelativeLayout mBannerLayout;
    private CustomMarqueeTextView mSlimBanner;
    public ImageView mRightButton;
    /**
     * Category id, title and count come from the intent extras, so they can be null on a fresh
     * start; on restore they are never null.
     */
    private String mCid;
    private String mTitle;
    private String mCount;

    private ArrayList<SysSortsRequest.SortItem> sortItems;
    private ProductNavigationScrollView mHeaderScroll;
    /**
     * Filter groups with their selection flags. Null until the first narrow-search reply or filter
     * result. Once set, loadPriceIntervals sends no request and later narrow-search replies are
     * ignored.
     */
    private ArrayList<NarrowCategory> resultListCategory;

    private AutoHideableViewHelper mAutoHideViewHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	setContentView(R.layout.activity_category_tree_menu_layout);

        mBannerLayout = (RelativeLayout) findViewById(R.id.category_header_banner_outerlayout);
        mSlimBanner = (CustomMarqueeTextView) findViewById(R.id.category_header_banner_marquetextview);
        // Caps the banner at 90% of the screen, e.g. 1080 px gives 972 px.
        int maxWidth = (int) (AppUtil.getScreenWidth() * 0.9);
        mSlimBanner.setMaxWidth(maxWidth);

        if (savedInstanceState != null) {
            // Bundle.getString(key, default) only exists from API 12, so older devices map null to
            // "" by hand.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
                mCid = savedInstanceState.getString("cid");
                mCid = mCid == null ? "" : mCid;
                mTitle = savedInstanceState.getString("title");
                mTitle = mTitle == null ? "" : mTitle;
                mCount = savedInstanceState.getString("count");
                mCount = mCount == null ? "" : mCount;
            } else {
                mCid = savedInstanceState.getString("cid", "");
                mTitle = savedInstanceState.getString("title", "");
                mCount = savedInstanceState.getString("count", "");
            }
        } else {
            mCid = getIntent().getStringExtra("cid");
            mTitle = getIntent().getStringExtra("title");
            mCount = getIntent().getStringExtra("count");
        }

        // The banner request is sent before the views are built; its reply rebuilds the list
        // fragment so the header space matches the banner.
        loadSlimBanner(mCid);

        initTitleView();
        initHeaderScrollView();

        loadPriceIntervals();

    }
    
	/**
	 * Asks for the category's filter groups, only when a category id exists and no groups are held
	 * yet.
	 */
	private void loadPriceIntervals() {
    	if(!TextUtils.isEmpty(mCid) && resultListCategory == null) {
    		
    		String attributes = null;
			// The guard above needs resultListCategory to be null, so this returns null here and
			// attributes stays null.
			JSONObject selectedAttributes = getSelectedAttributes();
			if(selectedAttributes != null) {
				attributes = selectedAttributes.toString();
			}
			
	    	NarrowSearchRequest request = new NarrowSearchRequest(CategoryTreeMenuActivity.this);
			request.get(mCid, 1, 20, attributes, "6d", false, null);
    	}
	}
    
    /**
     * Builds a JSON object keyed by group name from the selected groups. Each selected group maps
     * to an array of {"attributesValuesId": key} for its selected children, e.g. group "color"
     * with children k1 (selected) and k2 (not) gives {"color":[{"attributesValuesId":"k1"}]}. A
     * selected group with no selected children maps to an empty array. A repeated group name
     * overwrites the earlier entry. Returns null when the list is null or empty.
     */
    private JSONObject getSelectedAttributes() {
    	JSONObject js = null;
		if(resultListCategory != null && resultListCategory.size() != 0) {
			js = new JSONObject();
			for(NarrowCategory cat : resultListCategory) {
				if(cat.is_selected) {
					JSONArray catList = new JSONArray();
					for(NarrowCategory catChild : cat.subItemList) {
						if(catChild.is_selected) {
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

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The fragment is built here, after onCreate has read the cid and count it needs; the
        // banner reply builds it again.
        setWaterfallListFragment();
        initAutoHideView();
    }
    
    /**
     * The cid and the count argument must be set before the commit, because the new fragment reads
     * them. commitAllowingStateLoss lets a late network reply still swap the fragment after state
     * was saved, but that change can be lost on restore.
     */
    private void setWaterfallListFragment() {
    	mListView = new CategoryTreeMenuWaterfallFragment();
        mListView.setCid(mCid);
        Bundle bundle = new Bundle();
        bundle.putString("count", mCount);
        mListView.setArguments(bundle);
        
        //initialize top placeholder view height.
        initPlaceholderHeaderView();
        
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.category_list_container, mListView);
        fragmentTransaction.commitAllowingStateLoss();
    }
    
    /**
     * Each tab's tag holds the sort code set in refreshHeaderScroll. The price tab "4" becomes
     * "4a" when isPriceUp is true, otherwise "4d". "7d" matches no branch and passes through
     * without tracking. The list is then reloaded from the start. Category data is reloaded only
     * when no filter is active.
     */
    private HomeTopNavigationScrollView.OnItemClickListener mHScrollClick = new HomeTopNavigationScrollView.OnItemClickListener(){

		@Override
		public void onItemClickListener(HorizontalScrollView scrollContainer, View item) {
			if(mListView != null) {
				String sort = (String) item.getTag();
				if(sort.equalsIgnoreCase("4")) {
					if(mHeaderScroll.isPriceUp) {
						sort = "4a";
					}else {
						sort = "4d";
					}
					Track.getSingleton().GAEventTrack(CategoryTreeMenuActivity.this, "categories", "sort", "price" , "品类页价格排序", null);
				} else if(sort.equalsIgnoreCase("2d")) {
					// no tracking for this sort
				} else if(sort.equalsIgnoreCase("6d")) {
					Track.getSingleton().GAEventTrack(CategoryTreeMenuActivity.this, "categories", "sort", "popular" , "品类页热度排序", null);
				} else if(sort.equalsIgnoreCase("5d")) {
					Track.getSingleton().GAEventTrack(CategoryTreeMenuActivity.this, "categories", "sort", "new" , "品类页新上架排序", null);
				}
				mListView.updataSort(sort, 0);
				mListView.loadListData(true);
				if(!mListView.isFilter()) mListView.loadCategoryData();
			}
		}
    	
    };
    
    /**
     * Rebuilds the tabs from the fixed sort list. Tab width depends on the count: up to three tabs
     * get a third of the screen each, four get a quarter, and more get 0.2857, so about three and
     * a half fit. With the four tabs from loadSortTypes and a 1080 px screen, each tab is 270 px
     * wide. One LayoutParams object is shared by every tab.
     */
    private void refreshHeaderScroll() {
		loadSortTypes();
		mHeaderScroll.removeAllViews();
		int size = sortItems.size();
		
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		int height = (int)getResources().getDimension(R.dimen.nav_header_height);
		params.height = height;
		if(size <= 3) {
			params.width = (int) (AppUtil.getScreenWidth() * 0.3333);
		} else if(size == 4){
			params.width = (int) (AppUtil.getScreenWidth() * 0.25);
		} else {
			params.width = (int) (AppUtil.getScreenWidth() * 0.2857);
		}
		
		for(int position = 0; position < size;position++) {
			SysSortsRequest.SortItem item = sortItems.get(position);
			ViewGroup headerItem = (ViewGroup) mInflater.inflate(R.layout.product_header_nav_item, null);
			headerItem.setLayoutParams(params);
			TextView txt = (TextView) headerItem.findViewById(R.id.nav_header_title_textview);
			txt.setText(item.text);
			
			// The id is the tab position and the tag is the sort code that mHScrollClick reads.
			headerItem.setId(position);
			headerItem.setTag(item.code);
			mHeaderScroll.addItemView(headerItem);
		}
    }
	
	/**
	 * Reuses the list if it exists and always refills it with the same four tabs, in display
	 * order.
	 */
	private void loadSortTypes() {
		if(sortItems == null){
			sortItems = new ArrayList<SysSortsRequest.SortItem>();
		} else {
			sortItems.clear();
		}
		sortItems.add(new SysSortsRequest.SortItem(getString(R.string.sort_key_hot_cn), "6d"));
		sortItems.add(new SysSortsRequest.SortItem(getString(R.string.sort_key_popular_cn), "7d"));
		sortItems.add(new SysSortsRequest.SortItem(getString(R.string.sort_key_priceblock_cn), "4"));
		sortItems.add(new SysSortsRequest.SortItem(getString(R.string.sort_key_newrelease_cn), "5d"));
	}
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the three values that onCreate restores by the same keys.
        if (outState != null) {
            outState.putString("cid", mCid);
            outState.putString("title", mTitle);
            outState.putString("count", mCount);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Caps the title at 55% of the screen width. The filter button stays hidden until a
     * narrow-search reply returns at least one group.
     */
    private void initTitleView() {
    	CustomMarqueeTextView titleTv = (CustomMarqueeTextView) findViewById(R.id.menu_title_textview);
    	int mWidth = (int) (AppUtil.getScreenWidth() * 0.55);
    	titleTv.setMaxWidth(mWidth);
    	
        if(!TextUtils.isEmpty(mTitle)) {
            titleTv.setText(mTitle);
        }

        findViewById(R.id.menu_title_backbutton).setOnClickListener(this);
        findViewById(R.id.menu_title_searchbutton).setOnClickListener(this);
        mRightButton = (ImageView) findViewById(R.id.menu_title_menubutton);
        mRightButton.setVisibility(View.GONE);
        mRightButton.setOnClickListener(this);
    }
    
    private void initHeaderScrollView() {
    	mHeaderScroll = (ProductNavigationScrollView) findViewById(R.id.category_tree_menu_header_nav);
        mHeaderScroll.setOnItemClickListener(mHScrollClick);
        refreshHeaderScroll();
        // Runs after the tabs are added, so the scroll view sets itself up with its items in
        // place.
        mHeaderScroll.init();
    }

    private void loadSlimBanner(String categoryId) {
        SlimBannerByCatetoryRequest request = new SlimBannerByCatetoryRequest(CategoryTreeMenuActivity.this);
        request.get(categoryId);
    }

    /**
     * Finishes with a slide-right animation; the back button and the hardware back key both use
     * it.
     */
    private void performBackClick() {
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        switch (keyCoder) {
            case KeyEvent.KEYCODE_BACK:
                // Handles only the first press event, so holding back does not run the exit again.
                // Returns false for every key.
                if (event.getRepeatCount() == 0) {
                    performBackClick();
                }
                break;
        }
        return false;
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// 120 is the request code used when the filter screen is started in onClick. onRefresh
    	// runs even when no list comes back.
    	if(requestCode == 120 && resultCode == Activity.RESULT_OK) {
    		ArrayList<NarrowCategory> resultListCategory = (ArrayList<NarrowCategory>) data.getSerializableExtra("result_price");
    		if(resultListCategory != null) {
    			updataNarrowCategory(resultListCategory);
    		}
            onRefresh();
    	}
	}
    
    /**
     * Keeps the returned groups so the next filter launch shows the current selections, and passes
     * them to the fragment.
     */
    private void updataNarrowCategory(ArrayList<NarrowCategory> mResultListCategory) {
    	resultListCategory = mResultListCategory;
        if(mListView != null) mListView.updataNarrowCategory(mResultListCategory);
    }
    
    /**
     * Updates the filter icon from the fragment's filter state, then reloads the list for the
     * current category.
     */
    public void onRefresh() {
    	updateNarrowIcon();
    	refreshList(mCid);
    }
    
    private void refreshList(String cid) {
    	if(mListView != null) {
    		mListView.setCategoryId(cid);
    		mListView.loadListData(true);
    		// Category data is reloaded only when no filter is active, the same rule the tab
    		// clicks follow.
    		if(!mListView.isFilter()) mListView.loadCategoryData();
    	}
    }
    
    /**
     * Shows the selected filter icon while the fragment reports an active filter.
     */
    private void updateNarrowIcon() {
    	if(mRightButton != null) {
    		if(mListView != null && mListView.isFilter()) {
    			mRightButton.setImageResource(R.drawable.icons_filter_selected);
    		} else {
    			mRightButton.setImageResource(R.drawable.icons_filter_normal);
    		}
    	}
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_title_backbutton:
                performBackClick();
                break;
            case R.id.menu_title_menubutton:
                Intent i = new Intent(CategoryTreeMenuActivity.this, NarrowSearchFilterActivity.class);
                i.putExtra("CID", mCid);
            	// Sends the current groups, which may be null, so the filter screen can show what
            	// is selected.
            	i.putExtra("result_price", resultListCategory);
            	i.putExtra("from_type", "category_type");
            	startActivityForResult(i, 120);
            	overridePendingTransition(R.anim.activity_in_anim, R.anim.activity_no_anim);
            	Track.getSingleton().GAEventTrack(CategoryTreeMenuActivity.this, "categories", "filter", "filter", "品类页筛选按钮点击", null);
                break;
            case R.id.menu_title_searchbutton:
            	Intent intent = new Intent(CategoryTreeMenuActivity.this, SearchActivity.class);
        		startActivity(intent);
        		
    			Track.getSingleton().GAEventTrack(CategoryTreeMenuActivity.this, "categories", "search_button", "search", "品类页搜索按钮点击", null);
        		
                break;
        }
    }
    
    /**
     * Runs from onPostCreate and again after the banner reply. The helper is created once and
     * reused, and both header bars are registered again with the newest list fragment each time.
     */
    private void initAutoHideView() {
    	if(mSlimBanner != null &&  mListView != null && mHeaderScroll != null) {
    		if(mAutoHideViewHelper == null){
    			mAutoHideViewHelper = new AutoHideableViewHelper();
    		}
    		mAutoHideViewHelper.registerHideableView(mBannerLayout);
    		mAutoHideViewHelper.registerHideableView(mHeaderScroll);
    		mAutoHideViewHelper.enableViewAutoHide(mListView);
    	}
    }
    
    @Override
    protected void onDestroy() {
    	// Drops the tab list and releases the helper before the base class tears down.
    	if(sortItems != null) {
    		sortItems.clear();
    		sortItems = null;
    	}
    	
    	if(mAutoHideViewHelper != null){
    		mAutoHideViewHelper.releaseResource();
    		mAutoHideViewHelper = null;
    	}
    	
    	super.onDestroy();
    }
    
    /**
     * Adds an empty header view that reserves space under the bars overlaid on the list. Its
     * height is one nav-header height, doubled while the banner is visible, e.g. 48 px becomes 96
     * px.
     */
    private void initPlaceholderHeaderView() {
		if(mListView != null) {
			View placeHolderView = new View(this);
			int heightOfHeader = (int) getResources().getDimension(R.dimen.nav_header_height);
			if(mBannerLayout != null && mBannerLayout.getVisibility() == View.VISIBLE) {
				heightOfHeader = heightOfHeader + heightOfHeader;
			}
			PLA_AbsListView.LayoutParams lp = new PLA_AbsListView.LayoutParams(
					PLA_AbsListView.LayoutParams.MATCH_PARENT,
					heightOfHeader);
			placeHolderView.setLayoutParams(lp);
			mListView.addListHeaderView(placeHolderView);
		}
    }
    
    @Override
	public void onSuccess(RequestType requestType, Object result) {
    	switch(requestType) {
        case TYPE_SLIMBANNER_BYCATEGORY_GET:
            if(result !=null && result instanceof SlimBanner) {
            	SlimBanner slimBanner = (SlimBanner)result;
                // The banner becomes visible only when it has content. Bold tags are turned into
                // red font tags before HTML parsing, so "<b>Sale</b>" shows "Sale" in red.
                if(!TextUtils.isEmpty(slimBanner.content)) {
                	mBannerLayout.setVisibility(View.VISIBLE);
                	if(slimBanner.content.contains("<b>")) {
                		String text = slimBanner.content.replaceAll("<b>", "<font color=\"#FF0000\">").replaceAll("</b>", "</font>");
	                    mSlimBanner.setText(Html.fromHtml(text));
                	}else {
	                    mSlimBanner.setText(slimBanner.content);
                	}
                } 
                // Any banner reply rebuilds the fragment, even one with empty content, so the
                // placeholder height follows the banner's visibility.
                setWaterfallListFragment();
                initAutoHideView();
            }
            break;
        case TYPE_NS_DETAIL_GET:
        	// Only the first reply is accepted, because resultListCategory must still be null. An
        	// empty group list keeps the filter button hidden.
        	if(resultListCategory == null && result != null && result instanceof NarrowSearchResult) {
    			ArrayList<NarrowCategory> resultList = ((NarrowSearchResult)result).resultList;
    			if(resultList != null && resultList.size() > 0){
    				resultListCategory = resultList;
    				mRightButton.setVisibility(View.VISIBLE);
    			} else {
    				mRightButton.setVisibility(View.GONE);
    			}
    		}
        	break;
        default:
        	break;
        }
	}
    
}
