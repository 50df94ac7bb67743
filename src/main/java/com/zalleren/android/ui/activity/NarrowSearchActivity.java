/*
 * An Android screen that lets the user pick a sort order and narrow a product listing by attribute
 * values, then hands the choice back to the caller. onCreate reads the category id, total,
 * previous sort index, origin type and any category tree from the intent. With no tree it requests
 * one through NarrowSearchRequest and fills the lists in onSuccess. The left list shows
 * first-level categories, and one right-hand list view (listChildView) is shared, showing either
 * the sort options or the child values of the focused category depending on which side button or
 * row was tapped. Selection state lives in the is_focused and is_selected flags of the
 * NarrowCategory objects, which the click handlers change in place and which go back in the result
 * intent with the chosen sort item and index.
 */
package com.zalleren.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.model.NarrowCategory;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.PriceInterval;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.narrowSearch.NarrowSearchRequest;
import com.zalleren.android.request.system.SysSortsRequest;
import com.zalleren.android.ui.adapter.FilterAdapter;
import com.zalleren.android.ui.adapter.SortSelectAdapter;
import com.zalleren.android.ui.widget.LoadingInfoView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is also the item-click listener for the price list, through onItemClick, and the
 * refresh listener of loadingInfoView.
 */
public class NarrowSearchActivity extends TranslateAnimationActivity implements AdapterView.OnItemClickListener,
		LoadingInfoView.RefreshListener {

	private static final ILogger logger = LoggerFactory.getLogger("NarrowSearchActivity");

	private RelativeLayout container;
	/**
	 * selectedPrice is -1 when no price was chosen and only tints the filter title in
	 * clickSortListenner; selectedSort is an index into sortItems, 0 by default.
	 */
	private int selectedPrice = -1, selectedSort = 0;
	/**
	 * First-level categories with their subItemList children; their flags hold the user's choices
	 * and are returned under "result_price".
	 */
	private ArrayList<NarrowCategory> resultListCategory;
	/**
	 * Price intervals; only used to bound clicks on the price list.
	 */
	private ArrayList<PriceInterval> resultList;
	private LoadingInfoView loadingInfoView;
	private String mCId;

	private SortSelectAdapter mSortSelectAdapter;
	private RefineAdapter filterAdapater;
	private FilterAdapter filterLeftAdapater;
	private FilterAdapter filterChildAdapater;
	private String total;
	public String mFromType;
	/**
	 * True while the sort tab is active; setSortString then shows the coloured arrow instead of
	 * the gray one.
	 */
	private boolean isSortFocused = true;

	private ArrayList<View> viewList = new ArrayList<View>();
	private int currentSelected = 0;
	private int currentSelectedNum = 0;
	private int lastSelected = 0;
	private int lastSelectedNum = 0;

	private ListView listSortView;
	private ListView listFilterView;
	private ListView listChildView;
	private TextView title;
	private TextView sortTitle;
	private TextView filterPriceTitle;
	private ImageView sortDirectionPrice;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_narrow_search_caregory);

		title = (TextView) findViewById(R.id.title);
		title.setText(mResources.getString(R.string.items));
		title.setTextColor(getResources().getColor(R.color.white));

		sortTitle = (TextView) findViewById(R.id.sort_text);
		sortTitle.setTextColor(getResources().getColor(R.color.ubq_gray_normal));
		sortTitle.setVisibility(View.VISIBLE);

		filterPriceTitle = (TextView) findViewById(R.id.filter_price_text);
		filterPriceTitle.setTextColor(getResources().getColor(R.color.ubq_gray_light));
		filterPriceTitle.setVisibility(View.GONE);

		sortDirectionPrice = (ImageView) findViewById(R.id.direction_price);

		// The left pane takes a third of the screen plus 6dp, rounded; the right pane takes two
		// thirds. With width 1080 and density 3 the left is (int)(360 + 18 + 0.5) = 378 and the
		// right is 720.
		double width = getWindowManager().getDefaultDisplay().getWidth();
		final float scale = getResources().getDisplayMetrics().density;
		container = (RelativeLayout) findViewById(R.id.narrow_left_container);
		LinearLayout rightContainer = (LinearLayout) findViewById(R.id.right_container);
		container.getLayoutParams().width = (int) (width / 3 + 6 * scale + 0.5);
		rightContainer.getLayoutParams().width = (int) (2 * width / 3);

		findViewById(R.id.title_back_tv).setOnClickListener(mBackListener);
		findViewById(R.id.title_back_tv).setVisibility(View.VISIBLE);
		findViewById(R.id.title_top_save_tv2).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// If the sort position is out of range the exception is only logged and no result
				// is set, but the back listener still runs, so the screen closes either way.
				try {
					Intent intent = new Intent();
					int sortPosition = mSortSelectAdapter.getmSelectPos();
					intent.putExtra("result_sort", sortItems.get(sortPosition));
					intent.putExtra("SELECTED_SORT", sortPosition);
					intent.putExtra("result_price", resultListCategory);
					setResult(RESULT_OK, intent);
				} catch (Exception e) {
					logger.e(e.getMessage());
				}
				mBackListener.onClick(v);

			}
		});

		listChildView = (ListView) findViewById(R.id.list_view_filter);
		listFilterView = (ListView) findViewById(R.id.list_view_filter_master);
		listFilterView.setVisibility(View.VISIBLE);
		listSortView = (ListView) findViewById(R.id.list_view_sort);

		loadingInfoView = (LoadingInfoView) findViewById(R.id.loadingInfoView);
		loadingInfoView.setRefreshListener(this);

		boolean is_narrow = false;
		// mFromType must be read before loadSortTypes runs, because "search" adds a Relevance
		// entry at index 0 and shifts the meaning of SELECTED_SORT.
		mCId = getIntent().getStringExtra("CID");
		total = getIntent().getStringExtra("total");
		selectedPrice = getIntent().getIntExtra("SELECTED_PRICE", -1);
		selectedSort = getIntent().getIntExtra("SELECTED_SORT", 0);
		mFromType = getIntent().getStringExtra("from_type");
		resultListCategory = getIntent() != null ? (ArrayList<NarrowCategory>) getIntent().getSerializableExtra("result_price") : null;

		// A tree passed in keeps its is_selected choices, but every focus flag is cleared so no
		// first-level row starts highlighted.
		if (resultListCategory != null && resultListCategory.size() > 0) {
			int size = resultListCategory.size();
			//获取分类返回的数据，一开始每个一级分类都是没有选中的
			for (int i = 0; i < size; i++) {
				resultListCategory.get(i).is_focused = false;
			}
			setFilterAdapter(resultListCategory);
		}

		// loadSortTypes always assigns mSortSelectAdapter, so the block below restores the
		// previous sort index into the right list.
		loadSortTypes();

		if ("category_type".equalsIgnoreCase(mFromType)) {
			title.setVisibility(View.GONE);
		} else {
			title.setVisibility(View.VISIBLE);
		}

		// The sort tab starts active: highlighted background, dark title, and listChildView bound
		// to the sort options.
		findViewById(R.id.sort_relative).setBackgroundResource(R.drawable.refine_menu_checked);
		sortTitle.setTextColor(getResources().getColor(R.color.ubq_gray_dark));
		if (mSortSelectAdapter != null) {
			listChildView.setAdapter(mSortSelectAdapter);
			listChildView.setOnItemClickListener(sortItemClickListner);
			mSortSelectAdapter.setmSelectPos(selectedSort);
			mSortSelectAdapter.notifyDataSetChanged();
			setSortString(sortTitle, sortDirectionPrice);
		}

		// A null or empty id becomes "", so loadPriceIntervals only shows the total and sends no
		// request.
		if (TextUtils.isEmpty(mCId)) {
			mCId = "";
		}

		// is_narrow is always false here, so a request is made only when no category tree arrived
		// in the intent.
		if (!is_narrow && resultListCategory == null) {
			loadPriceIntervals();
		}

		findViewById(R.id.menu_reset_price).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reset clears focus and selection at both levels and redraws both lists; the
				// chosen sort is not touched.
				if (resultListCategory != null && resultListCategory.size() > 0) {
					for (NarrowCategory cat : resultListCategory) {
						cat.is_focused = false;
						cat.is_selected = false;
						for (NarrowCategory catChild : cat.subItemList) {
							catChild.is_selected = false;
						}
					}
					if (filterLeftAdapater != null) {
						filterLeftAdapater.notifyDataSetChanged();
						addLeftFilter();
					}
					if (filterChildAdapater != null)
						filterChildAdapater.notifyDataSetChanged();
				}
			}

		});

		// 侧边栏按钮
		findViewById(R.id.sort_text).setOnClickListener(clickSortListenner);
		findViewById(R.id.filter_price_text).setOnClickListener(clickFilterListenner);
	}

	private ArrayList<SysSortsRequest.SortItem> sortItems;

	/**
	 * 设置选中的的排序策略
	 *
	 * @param selectedSort
	 */
	public void setSelectedSort(int selectedSort) {
		// Runs the sort tab handler first so the right list shows sort options and isSortFocused
		// is true, then stores the position and redraws the title and arrow with the coloured
		// icon.
		clickSortListenner.onClick(sortTitle);
		if (mSortSelectAdapter != null) {
			mSortSelectAdapter.setmSelectPos(selectedSort);
			mSortSelectAdapter.notifyDataSetChanged();
			setSortString(sortTitle, sortDirectionPrice);
		}
	}

	/**
	 * 设置筛选的文字
	 *
	 * @param sortTitle
	 *            接受设置文字的TextView
	 */
	public void setSortString(TextView sortTitle, ImageView sortDirectionPrice) {
		// Builds the sort list lazily if needed, then maps the selected code to a label and an
		// arrow: gray unless the sort tab is focused. "4a" and "4d" share one label and differ
		// only by arrow, down for 4a and up for 4d; an unknown code leaves the text unchanged
		// while the arrow is still made visible.
		if (mSortSelectAdapter == null) {
			loadSortTypes();
		}

		if (mSortSelectAdapter == null) {
			logger.w("setSortString, mSortSelectAdapter == null");
			return;
		}

		// 设置选择的筛选
		String selectedSortString = "";
		String sortCode = mSortSelectAdapter.getmSelectCode();
		ImageView sortDirection = (ImageView) findViewById(R.id.direction_price);
		sortDirection.setVisibility(View.VISIBLE);
		if (sortCode.equalsIgnoreCase("6d")) {
			selectedSortString = mResources.getString(R.string.sort_recommend);
			sortTitle.setText(selectedSortString);
			sortDirection.setImageResource(R.drawable.icon_arrow_up_gray);
			if (isSortFocused) {
				sortDirection.setImageResource(R.drawable.icon_arrow_up);
			}
		} else if (sortCode.equalsIgnoreCase("4a")) {
			selectedSortString = mResources.getString(R.string.product_sort_1);
			sortTitle.setText(selectedSortString);

			sortDirection.setImageResource(R.drawable.icon_arrow_down_gray);
			if (isSortFocused) {
				sortDirection.setImageResource(R.drawable.icon_arrow_down);
			}
		} else if (sortCode.equalsIgnoreCase("4d")) {
			selectedSortString = mResources.getString(R.string.product_sort_1);
			sortTitle.setText(selectedSortString);
			sortDirection.setImageResource(R.drawable.icon_arrow_up_gray);
			if (isSortFocused) {
				sortDirection.setImageResource(R.drawable.icon_arrow_up);
			}
		} else if (sortCode.equalsIgnoreCase("5d")) {
			selectedSortString = mResources.getString(R.string.new_product);
			sortTitle.setText(selectedSortString);
			sortDirection.setImageResource(R.drawable.icon_arrow_up_gray);
			if (isSortFocused) {
				sortDirection.setImageResource(R.drawable.icon_arrow_up);
			}
		} else if (sortCode.equalsIgnoreCase("2d")) {
			selectedSortString = mResources.getString(R.string.sort_relative);
			sortTitle.setText(selectedSortString);

			sortDirection.setImageResource(R.drawable.icon_arrow_up_gray);
			if (isSortFocused) {
				sortDirection.setImageResource(R.drawable.icon_arrow_up);
			}
		}
	}

	/**
	 * 设置筛选一级
	 *
	 * @param resultListCategory
	 */
	public void setFilterAdapter(final ArrayList<NarrowCategory> resultListCategory) {
		// The container is shown only for a non-empty list, but the adapter and click handler are
		// installed in every case.
		if (resultListCategory != null && resultListCategory.size() > 0)
			findViewById(R.id.right_filter_container).setVisibility(View.VISIBLE);
		filterLeftAdapater = new FilterAdapter(NarrowSearchActivity.this, resultListCategory);
		listFilterView.setAdapter(filterLeftAdapater);
		listFilterView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Tapping a first-level row shows its children on the right and moves the focus
				// flag to that row alone; if the sort tab was active it is left, and its title and
				// arrow turn gray.
				setFilterChildAdapter(resultListCategory, position);
				for (NarrowCategory cat : resultListCategory) {
					cat.is_focused = false;
				}
				resultListCategory.get(position).is_focused = true;
				filterLeftAdapater.notifyDataSetChanged();
				replaceOneLeftView(position);

				if (isSortFocused) {
					isSortFocused = false;
					findViewById(R.id.sort_relative).setBackgroundResource(0);
					sortTitle.setTextColor(getResources().getColor(R.color.ubq_gray_normal));
					setSortString(sortTitle, sortDirectionPrice);
				}
			}

		});

	}

	private void addLeftFilter() {

	}

	private void replaceOneLeftView(int position) {

	}

	/**
	 * The child adapter is built over the sub items of row leftPositon, and the click handler
	 * captures that index, so it always edits that one parent.
	 */
	public void setFilterChildAdapter(final ArrayList<NarrowCategory> resultListCategory, final int leftPositon) {
		filterChildAdapater = new FilterAdapter(NarrowSearchActivity.this, resultListCategory.get(leftPositon).subItemList);

		listChildView.setAdapter(filterChildAdapater);
		listChildView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (position >= 0 && filterChildAdapater != null) {
					// Each tap toggles one value and recomputes the parent's is_selected as "any
					// child selected". With two selected children, untapping one keeps the parent
					// selected; untapping the second clears it. getSelectedAttributes reads
					// exactly these flags.
					resultListCategory.get(leftPositon).is_focused = true;
					//表示该item被选择
					resultListCategory.get(leftPositon).subItemList.get(position).is_selected = !resultListCategory.get(leftPositon).subItemList
							.get(position).is_selected;
					boolean isLeftSelected = false;
					int size = resultListCategory.get(leftPositon).subItemList.size();
					for (int i = 0; i < size; i++) {
						if (resultListCategory.get(leftPositon).subItemList.get(i).is_selected) {
							isLeftSelected = true;
						}
					}
					if (isLeftSelected) { //如果一级分类下的此分类是有二级选项
						resultListCategory.get(leftPositon).is_selected = true;
					} else {
						resultListCategory.get(leftPositon).is_selected = false;
					}
					filterLeftAdapater.notifyDataSetChanged();

					filterChildAdapater.setmSelectPos(position);
					filterChildAdapater.notifyDataSetChanged();

					// isSortFocused is false by now, so this redraws the sort arrow in gray.
					setSortString(sortTitle, sortDirectionPrice);
				}
			}

		});

	}

	/**
	 * 获取筛选结果
	 */
	private void loadPriceIntervals() {
		// Without a category id nothing is fetched and the title shows the passed total, if any.
		// Otherwise page 1 with 20 items is requested, with the current attribute JSON and sort
		// code "6d"; the answer arrives in onSuccess or onFailure.
		if (TextUtils.isEmpty(mCId)) {
			if(!TextUtils.isEmpty(total))
				title.setText(total + "  " + getResources().getString(R.string.items));
		} else {

			String attributes = null;
			if (getSelectedAttributes() != null)
				attributes = getSelectedAttributes().toString();
			NarrowSearchRequest request = new NarrowSearchRequest(this);
			request.get(mCId, 1, 20, attributes, "6d", false, null);
			showProgressBar();
		}
	}

	/**
	 * Returns null for a missing or empty tree and an empty object when nothing is selected. Each
	 * selected first-level category adds its group name as a key mapped to an array of
	 * {"attributesValuesId": key} for its selected children, e.g. a group with children a and b
	 * selected gives {group:[{"attributesValuesId":a},{"attributesValuesId":b}]}. Two categories
	 * with the same group name leave only the later array, since JSONObject.put replaces.
	 */
	private JSONObject getSelectedAttributes() {
		JSONObject js = null;
		if (resultListCategory != null && resultListCategory.size() != 0) {
			js = new JSONObject();
		} else {
			return null;
		}
		JSONArray catList = null;
		JSONObject jsChild = null;
		//遍历一级分类，二级分类
		for (NarrowCategory cat : resultListCategory) {
			if (cat.is_selected) {//如果一级分类有选中的二级分类就是true
				catList = new JSONArray();
				for (NarrowCategory catChild : cat.subItemList) {
					if (catChild.is_selected) {
						jsChild = new JSONObject();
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
		return js;
	}

	@Override
	public void onSuccess(RequestType requestType, Object result) {
		hideProgressBar();
		loadingInfoView.setVisibility(View.GONE);
		if (requestType == RequestType.TYPE_NS_DETAIL_GET) {
			try {
				if (resultListCategory == null) {
					resultListCategory = ((NarrowSearchResult) result).resultList;
				}
				if (resultListCategory != null && resultListCategory.size() > 0) {
					findViewById(R.id.right_filter_container).setVisibility(View.VISIBLE);
				}
				title.setText(((NarrowSearchResult) result).total + "  " + getResources().getString(R.string.items));
				setFilterAdapter(resultListCategory);
			} catch (ClassCastException e) {

			}
		}
	}

	@Override
	public void onFailure(RequestType requestType, Object result) {
		super.onFailure(requestType, result);
		hideProgressBar();
		loadingInfoView.setVisibility(View.GONE);
	}

	/**
	 * 内部类，自定义的适配器
	 */
	public class RefineAdapter extends BaseAdapter {

		private Context mContext;
		private LayoutInflater mInflater;
		private String[] datas;

		private int mSelectPos;

		public int getmSelectPos() {
			return mSelectPos;
		}

		public void setmSelectPos(int mSelectPos) {
			this.mSelectPos = mSelectPos;
		}

		@Override
		public int getCount() {
			return datas != null ? datas.length : 0;
		}

		@Override
		public Object getItem(int position) {
			return datas != null ? datas[position] : null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, final ViewGroup parent) {
			View view = convertView;
			if (view == null) {
				view = mInflater.inflate(R.layout.layout_areatelephone_item, null);
			}
			// getView reads datas directly, so it relies on getCount returning 0 when datas is
			// null.
			String price = datas[position];
			TextView name = (TextView) view.findViewById(R.id.telephonename);
			View check = view.findViewById(R.id.check);
			if (position == mSelectPos) {
				check.setVisibility(View.VISIBLE);
				name.setTextColor(mContext.getResources().getColor(R.color.ubq_gray_normal));
			} else {
				name.setTextColor(mContext.getResources().getColor(R.color.ubq_gray_light));
				check.setVisibility(View.INVISIBLE);
			}

			logger.v(" price : " + price);
			if (price != null) {
				try {
					// The text is re-encoded through UTF-8 and the literal "USD " prefix is
					// removed before display.
					price = new String(price.getBytes(), "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				price = price.replace("USD ", "");
			}
			logger.v(" replaced price : " + price);
			// The second-to-last entry, when it contains a dash, shows the price prefix and the
			// part before the last dash: with five entries, position 3 holding "500-" shows prefix
			// + "  500".
			if (price != null && datas.length - 2 == position && price.contains("-")) {
				String prefix = getApplicationContext().getString(R.string.price_prefix);
				name.setText(prefix + "  " + price.substring(0, price.lastIndexOf("-")));
			} else {
				name.setText(price);
			}
			return view;
		}

	}

	/**
	 * Moves the check mark only for positions inside resultList, so footer or stray positions are
	 * ignored.
	 */
	private AdapterView.OnItemClickListener filterItemClickListner = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (resultList != null && position < resultList.size()) {
				filterAdapater.setmSelectPos(position);
				filterAdapater.notifyDataSetChanged();
			}
		}

	};

	private AdapterView.OnItemClickListener sortItemClickListner = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			setSelectedSort(position);
		}

	};
	/**
	 * Switches the right list to sort options and marks the sort tab. The filter title turns
	 * normal gray when any price choice exists: since && binds tighter than ||, either the adapter
	 * has a position other than -1 or selectedPrice is not -1. Left-row focus is then cleared and
	 * the sort arrow redrawn in colour.
	 */
	private View.OnClickListener clickSortListenner = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				findViewById(R.id.sort_relative).setBackgroundResource(R.drawable.refine_menu_checked);
				findViewById(R.id.filter_price_text).setBackgroundResource(0);
				listChildView.setAdapter(mSortSelectAdapter);
				listChildView.setOnItemClickListener(sortItemClickListner);
				sortTitle.setTextColor(getResources().getColor(R.color.ubq_gray_dark));
				filterPriceTitle.setTextColor(getResources().getColor(R.color.ubq_gray_light));
				if (filterAdapater != null && filterAdapater.getmSelectPos() != -1 || selectedPrice != -1) {
					filterPriceTitle.setTextColor(getResources().getColor(R.color.ubq_gray_normal));
				}

				if (resultListCategory != null && resultListCategory.size() > 0) {
					for (NarrowCategory cat : resultListCategory) {
						cat.is_focused = false;
					}
					filterLeftAdapater.notifyDataSetChanged();
					addLeftFilter();
				}

				isSortFocused = true;
				setSortString(sortTitle, sortDirectionPrice);

			} catch (Exception e) {
				logger.d(e.getMessage());
			}
		}
	};
	/**
	 * Switches the right list to the price adapter and marks the filter tab; the sort title turns
	 * normal gray but isSortFocused is left unchanged.
	 */
	private View.OnClickListener clickFilterListenner = new View.OnClickListener() {
		public void onClick(View v) {
			try {

				findViewById(R.id.sort_relative).setBackgroundResource(0);
				findViewById(R.id.filter_price_text).setBackgroundResource(R.drawable.refine_menu_checked);
				listChildView.setAdapter(filterAdapater);
				listChildView.setOnItemClickListener(filterItemClickListner);

				filterPriceTitle.setTextColor(getResources().getColor(R.color.ubq_gray_dark));
				sortTitle.setTextColor(getResources().getColor(R.color.ubq_gray_normal));

			} catch (Exception e) {
				logger.d(e.getMessage());
			}
		}
	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position < resultList.size()) {
			filterAdapater.setmSelectPos(position);
			filterAdapater.notifyDataSetChanged();
		}
	}

	@Override
	public void onRefresh() {
		// Only shows the loading state; no request is sent from here.
		loadingInfoView.showLoading();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Held-down back keys produce repeats, which are ignored, so the back listener runs once
		// per press.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			mBackListener.onClick(null);
		}
		return false;
	}

	private void loadSortTypes() {
		// The sort list is fixed. Coming from "search", Relevance ("2d") is first and Bestselling
		// ("6d") is index 1; from anywhere else Bestselling is index 0, so stored indices are only
		// meaningful for the same origin type.
		sortItems = new ArrayList<SysSortsRequest.SortItem>(4);
		if ("search".equalsIgnoreCase(mFromType)) {
			sortItems.add(new SysSortsRequest.SortItem("Relevance", "2d"));
		}
		sortItems.add(new SysSortsRequest.SortItem("Bestselling", "6d"));
		sortItems.add(new SysSortsRequest.SortItem("New Arrival", "5d"));
		sortItems.add(new SysSortsRequest.SortItem("High to low", "4d"));
		sortItems.add(new SysSortsRequest.SortItem("Low to high", "4a"));

		mSortSelectAdapter = new SortSelectAdapter(this, sortItems);
	}
}
