/*
 * Shows a paged list of questions and answers for one item, eight per page, with a header button
 * for asking a new question. The item id and item info come from saved state or the launching
 * intent; loadQasList sends an ItemQAsGetRequest for mPageNo, and results arrive in onSuccess and
 * onFailure. Those append to mDataList, which the adapter shares, and switch among loading, error,
 * result and empty views. onLoadMore advances the page before loading, onRefresh resets to page 1
 * and clears the list. Asking requires login, and a return from login with code 10086 opens the
 * submit form.
 */
package com.zalleren.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.model.QAItem;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.item.ItemQAsGetRequest;
import com.zalleren.android.ui.adapter.ProductQAListAdapter;
import com.zalleren.android.ui.view.MyIOSListView;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.NoDoubleClickListener;

import java.util.ArrayList;

import org.apache.http.util.TextUtils;

public class ProductQAListActivity extends SwipeBackBaseActivity
		implements
			MyIOSListView.IOSListViewListener,
			LoadingInfoView.RefreshListener {

	private MyIOSListView mListView;
	private LoadingInfoView mLoadingInfoView;
	private RelativeLayout mNoResultView;
	private ProductQAListAdapter mQaListAdapter;
	private ArrayList<QAItem> mDataList = new ArrayList<QAItem>();
	/**
	 * One-based page index; advanced before a load and moved back one on failure so a retry asks
	 * for the same page.
	 */
	private int mPageNo = 1;
	private UserReview mIteminfo;
	private String mItemId;
	private boolean mIsLoadMore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_product_qa_list);
		mPageNo = 1;
		// Saved state wins over the intent so a recreated activity keeps the same item.
		if (savedInstanceState != null) {
			mIteminfo = savedInstanceState.getParcelable("item_info");
			mItemId = savedInstanceState.getString("item_id", "");
		} else {
			mIteminfo = getIntent().getParcelableExtra("item_info");
			mItemId = getIntent().getStringExtra("item_id");
		}
		// A missing id becomes an empty string so the request never gets null.
		if (TextUtils.isEmpty(mItemId)){
			mItemId = "";
		}
		initTitleView();
		initView();

		loadQasList(false);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		if (null != outState) {
			outState.putParcelable("item_info", mIteminfo);
			outState.putString("item_id", mItemId);
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		if (mDataList != null) {
			mDataList.clear();
		}

		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 10086: returned from login started by the "ask new" header
		if (RESULT_OK == resultCode && 10086 == requestCode) {
			Intent intent = new Intent();
			intent.setClass(this, ProductQaSubmitActivity.class);
			intent.putExtra("item_info", mIteminfo);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_right_in,
					R.anim.slide_left_out);
		}
	}

	private void initTitleView() {
		((TextView) findViewById(R.id.title))
				.setText(R.string.lang_qa_title_list);
		findViewById(R.id.title_bar_right_back)
				.setOnClickListener(mBackListener1);
		// INVISIBLE rather than GONE keeps the button's space in the title bar.
		findViewById(R.id.title_bar_right_site).setVisibility(View.INVISIBLE);
	}

	private void initView() {
		mListView = (MyIOSListView) findViewById(R.id.lv_qa_list);
		mListView.setIOSListViewListener(this);
		mListView.setHeaderClickListener(mOnAskNewClickListener);
		mListView.setHeaderText(getResources().getString(R.string.lang_ask_new),
				R.drawable.ask_button_bg);
		mListView.setHeaderVisibility(true);

		mQaListAdapter = new ProductQAListAdapter(ProductQAListActivity.this,
				mDataList);
		mListView.setAdapter(mQaListAdapter);

		mLoadingInfoView = (LoadingInfoView) findViewById(R.id.layout_loading_info);
		mLoadingInfoView.setRefreshListener(this);

		mNoResultView = (RelativeLayout) findViewById(R.id.result_empty_layout);
	}

	private void loadQasList(boolean isLoadMore) {
		mIsLoadMore = isLoadMore;
		// A load-more keeps the current list on screen; only a first or refreshed load shows the
		// spinner.
		if (!mIsLoadMore) {
			showLoadingView();
		}
		ItemQAsGetRequest request = new ItemQAsGetRequest(this);
		// Requests page mPageNo with eight entries per page.
		request.get(mItemId, mPageNo, 8);

	}

	/**
	 * show loading view
	 */
	private void showLoadingView() {
		mListView.setVisibility(View.GONE);
		mNoResultView.setVisibility(View.GONE);
		mLoadingInfoView.showLoading();
	}

	/**
	 * show error view
	 */
	private void showErrorView() {
		mListView.setVisibility(View.GONE);
		mNoResultView.setVisibility(View.GONE);
		mLoadingInfoView.showError(true);
	}

	/**
	 * show result view
	 */
	private void showResultView() {
		mListView.setVisibility(View.VISIBLE);
		mNoResultView.setVisibility(View.GONE);
		mLoadingInfoView.hide();
	}

	/**
	 * show no result view
	 */
	private void showEmptyView() {
		mListView.setVisibility(View.GONE);
		mNoResultView.setVisibility(View.VISIBLE);
		mLoadingInfoView.hide();
	}

	@Override
	public void onSuccess(RequestType requestType, Object result) {
		switch (requestType) {
			case TYPE_ITEMS_QAS_GET :
				mListView.stopLoadMore();
				// A null result on page 1 shows the empty view; on a later page it falls through
				// as an empty list and only turns off load-more.
				if (result == null && mPageNo == 1) {
					showEmptyView();
					break;
				}
				ArrayList<QAItem> list = (ArrayList<QAItem>) result;
				if (list != null && list.size() > 0) {
					// Load-more stays on while pages return entries; e.g. if page 3 returns none,
					// load-more is disabled and the first two pages stay shown.
					mListView.setPullLoadEnable(true);
					mDataList.addAll(list);
					mQaListAdapter.notifyDataSetChanged();
					showResultView();
				} else {
					if (mPageNo == 1) {
						showEmptyView();
					}
					mListView.setPullLoadEnable(false);
				}
				break;
			default :
				break;
		}

	}

	@Override
	public void onFailure(RequestType requestType, Object result) {
		switch (requestType) {
			case TYPE_ITEMS_QAS_GET :
				mListView.stopLoadMore();
				if (mPageNo > 1) {
					// E.g. page 3 failing sets mPageNo back to 2, so the next onLoadMore asks for
					// page 3 again.
					mPageNo--;
				}
				// The error view replaces the list only when nothing is loaded or the first page
				// failed; a failed later page leaves earlier entries visible.
				if (mDataList.size() == 0 || mPageNo == 1) {
					showErrorView();
				}
				break;
			default :
				break;
		}

	}

	@Override
	public void onLoadMore() {
		mPageNo++;
		loadQasList(true);
	}

	@Override
	public void onRefresh() {
		mPageNo = 1;
		mListView.stopLoadMore();
		// The list is cleared and the adapter notified before reloading so old entries never mix
		// with page 1 of the new load.
		mDataList.clear();
		mQaListAdapter.notifyDataSetChanged();
		loadQasList(false);
	}

	private NoDoubleClickListener mOnAskNewClickListener = new NoDoubleClickListener() {

		@Override
		public void onNoDoubleClick(View v) {
			// Request code 10086 ties this login to onActivityResult, which opens the same form
			// after a successful login.
			if (!AppUtil.jumpLoginForResult(ProductQAListActivity.this,
					"fromQaSubmit", 10086)) {
				Intent intent = new Intent();
				intent.setClass(ProductQAListActivity.this,
						ProductQaSubmitActivity.class);
				intent.putExtra("item_info", mIteminfo);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_right_in,
						R.anim.slide_left_out);

			}
		}
	};

}
