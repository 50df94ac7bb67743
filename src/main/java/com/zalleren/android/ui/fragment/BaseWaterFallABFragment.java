/*
 * Runs an abstract two-column staggered-grid list that loads items page by page and switches among
 * a loading indicator, an error view, a no-result view and the grid. onCreate sets the first page
 * and the stored currency. onCreateView binds the views and starts a first-page load when the list
 * is empty or the currency preference changed. Subclasses implement loadListData() to request the
 * current pageIndex, and the response comes back through onSuccess or onFailure. From there it
 * reaches onDataLoaded, onRequestError, or the shared onLoadEmpty and onLoadError, which use
 * pageIndex to tell a first page from a later one.
 */
package com.zalleren.android.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalleren.android.R;
import com.zalleren.android.model.IType;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.ui.view.SwipeRefreshLayout;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.ToastUtil;

import java.util.ArrayList;

public abstract class BaseWaterFallABFragment<T extends IType> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
	/**
	 * Shared list data; onLoadEmpty clears it on an empty first page, and onCreateView uses its
	 * size to decide whether a load is needed.
	 */
	public final ArrayList<T> items = new ArrayList<>();
	/**
	 * Column count of the staggered grid built in initListView.
	 */
	private final int mSpanCount = 2;
	public ImageView headerProgressBar;
	public RelativeLayout loadingBackground;
	public LoadingInfoView loadingInfoView;
	public SwipeRefreshLayout refreshLayout;
	public RelativeLayout noResultView;
	public RecyclerView recyclerView;
	public StaggeredGridLayoutManager layoutManager;
	public ImageButton scrollToTopButton;
	public String categoryId;
	/**
	 * Set by onRefresh; it makes loadListData(true) skip the full-screen loading view, and it
	 * makes a first-page error stop the header animation instead of showing the error view.
	 */
	public boolean refreshing;
	/**
	 * Set when a later page comes back empty; cleared on every first-page load and in
	 * onCreateView.
	 */
	public boolean endReached;
	/**
	 * One-based page number; loadListData(false) advances it before the request, and onLoadError
	 * steps it back when a later page fails.
	 */
	public int pageIndex;
	public int pageSize = 12;
	public String currency;
	public View rootBottomView;
	
	private static final String [] FIELDS = new String[] {
			"item_id", 
			"masterCategoryId",
			"cate_show_imgs",
			"item_img_shape",
			"item_status",
			"currency",
			"sale_price",
			"original_price",
			"discount",
			"is_discount",
			"favorite_times",
			"is_freeshipping",
			"has_freegifts",
			"is_cash_on_delivery",
			"specialPromotionIcons",
			"display_text",
			"item_name",
			"is_show_name",
			"super_sale",
			"specialPromotionIconsUrl" };
	/**
	 * Comma-separated FIELDS built once in the static block, beginning
	 * "item_id,masterCategoryId,cate_show_imgs".
	 */
	public static final String joinedFields;
	static{
		StringBuilder builder = new StringBuilder(FIELDS.length);
		// Starts with the first field and puts a comma before each later one, so there is no
		// trailing separator.
		builder.append(FIELDS[0]);
		for(int i = 1; i < FIELDS.length; i++){
			builder.append(",");
			builder.append(FIELDS[i]);
		}
		joinedFields = builder.toString();
	}
	
	private void initView(View parent) {
		loadingInfoView = parent.findViewById(R.id.loadingInfoView);
		noResultView = parent.findViewById(R.id.no_result);
		
		refreshLayout = parent.findViewById(R.id.home_waterfall_refreshLayout);
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setEnabled(false);
		
		RelativeLayout refreshHeaderContent = parent.findViewById(R.id.refresh_header_content);
		headerProgressBar = parent.findViewById(R.id.header_progressbar);

		scrollToTopButton = parent.findViewById(R.id.scrollToTopBtn);
		rootBottomView = parent.findViewById(R.id.root_bottom_view);
		loadingBackground = parent.findViewById(R.id.loadingbg);
	}

	/**
	 * Swaps the header image for the loading_frame2 animation and starts it; onNormal stops it
	 * again. The cast expects that resource to be an AnimationDrawable.
	 */
	private void rotateImage(){
		headerProgressBar.clearAnimation();
		headerProgressBar.setImageResource(R.drawable.loading_frame2);
		AnimationDrawable drawable = (AnimationDrawable) headerProgressBar.getDrawable();
		drawable.start();
	}
	
	public abstract void loadListData();
	
	public abstract void onDataLoaded(RequestType requestType, Object result);
	
	public abstract void onRequestError(RequestType requestType, Object errorCode);
	
	/**
	 * An empty first page empties the list and shows only the no-result view; an empty later page
	 * only sets endReached and leaves the grid as it is.
	 */
	public final void onLoadEmpty() {
		if (pageIndex == 1) {
			items.clear();
			loadingInfoView.hide();
			loadingInfoView.setVisibility(View.GONE);
			noResultView.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
			if (scrollToTopButton != null) {
				scrollToTopButton.setVisibility(View.GONE);
			}
		} else {
			endReached = true;
		}
	}

	/**
	 * Example: a failure on page 3 drops pageIndex back to 2, so the next loadListData(false) asks
	 * for page 3 again. A page-1 failure during pull-to-refresh only stops the header animation
	 * and keeps the current content.
	 */
	public final void onLoadError() {
		if (pageIndex == 1) {
			if (!refreshing) {
				noResultView.setVisibility(View.GONE);
				loadingInfoView.setVisibility(View.VISIBLE);
				loadingInfoView.showError(true);
			}else {
				onNormal();
			}
		} else {
			pageIndex -= 1;
		}
	}

	public void initListView(View parent){
		recyclerView = parent.findViewById(R.id.home_waterfall_recyclerview);
		layoutManager = new StaggeredGridLayoutManager(mSpanCount, StaggeredGridLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
	}

	/**
	 * true restarts at page 1, with the full-screen loading view unless pull-refreshing; false
	 * moves to the next page. Both then hand off to the subclass request.
	 */
	public void loadListData(boolean clearItems) {
		if (clearItems) {
			pageIndex = 1;
			endReached = false;
			if (!refreshing) {
				showLoadingView();
			}
		} else {
			pageIndex += 1;
		}
		loadListData();
	}

	public void setListRequestType(RequestType requestType) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);			
		if(TextUtils.isEmpty(categoryId)){
			categoryId = "0";
		}
		pageIndex = 1;
		// Kept so that onCreateView can spot a currency change when the view is rebuilt with items
		// already loaded.
		this.currency = FileUtil.loadString(getActivity(), "pref_currency");
	}
	
	@Override	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Reset on each view creation because the fragment instance and its items can outlive the
		// view.
		refreshing = false;
		endReached = false;
		final View mainView = inflater.inflate(R.layout.recycler_fragment, container, false);
		
		initView(mainView);
		initListView(mainView);
		
		// A cached list is reloaded only when the stored currency differs from the current
		// preference, and the new value is then remembered.
		if(items.size() == 0) {
			loadListData(true);
		} else {
			String nowCurrency = FileUtil.loadString(
					context, "pref_currency");
			// currency change
			if (!currency.equals(nowCurrency)) {
				loadListData(true);
				currency = nowCurrency;
			}
		}
		
		return mainView;
	}

	@Override
	public void onSuccess(RequestType requestType, Object result) {
		// A null result counts as a failure with no error code, so it reaches onRequestError.
		if (result == null) {
			onFailure(requestType, null);
			return;
		} 
		
		onDataLoaded(requestType, result);
	}

	@Override
	public void onFailure(RequestType requestType, Object errorCode) {
		// The three known network messages show a toast and the load error state, and never reach
		// onRequestError.
		if (errorCode != null && errorCode instanceof String) {
			String error = (String) errorCode;
			// Matching ignores case; any other string, or a non-string code, goes to
			// onRequestError.
			if ("can't resolve host".equalsIgnoreCase(error) || "socket time out".equalsIgnoreCase(error) || "error, please try again".equalsIgnoreCase(error)) {

				String message = resources.getString(R.string.SorryYournetworkisnotavailabe);

				ToastUtil.showMessage(context, message, 1);
				onLoadError();
				return;
			}
		}
		onRequestError(requestType, errorCode);
	}


	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public final void showLoadingView(){
		// Returns without effect if called before initView and initListView have bound these
		// views.
		if(noResultView==null || recyclerView==null || loadingInfoView==null || refreshLayout==null){
			return;
		}
		noResultView.setVisibility(View.GONE);
		refreshLayout.setEnabled(false);
		loadingInfoView.setVisibility(View.VISIBLE);
		loadingInfoView.showLoading();
	}
	
	@Override
	public void onRefresh() {
		// loadListData(true) reads this flag, so it must be set before the reload.
		refreshing = true;
		rotateImage();
		loadListData(true);
	}
	
	@Override
	public void onNormal() {
		// Stops the header animation only when the current drawable is an AnimationDrawable.
		if (headerProgressBar.getDrawable() != null) {
			if (headerProgressBar.getDrawable() instanceof AnimationDrawable) {
				((AnimationDrawable)headerProgressBar.getDrawable()).stop();
			}						
		}
	}

	@Override
	public void onLoose() {
	}

}
