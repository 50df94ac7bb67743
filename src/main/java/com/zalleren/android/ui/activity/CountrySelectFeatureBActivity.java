/*
 * Shows a searchable, letter-indexed list of countries and records the one the user picks. Loading
 * runs as a chain: onCreate asks for phone codes, that success asks for the country list, and that
 * success builds a CountryListAdapter on the sticky-header list, after which any failure shows the
 * retry view. The adapter keeps the rows before the row with id -1 in their given order, sorts the
 * rest, and can repeat the current country at the top, so its section indices, header ids and
 * headers all follow that layout. Typing filters the list by name prefix and hides the letter bar,
 * while header taps and letter touches scroll to section starts. A pick either changes the app
 * country or returns it to the caller, then closes the screen.
 */
package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.telnedor.litbcore.utils.LogUtils;
import com.jaeger.library.StatusBarUtil;
import com.zalleren.android.R;
import com.zalleren.android.business.login.AccountPresenter;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.Country;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.RequestUtil;
import com.zalleren.android.ui.view.MyLetterLinearView;
import com.zalleren.android.ui.view.TitleView;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.stickylistview.StickyListHeadersAdapter;
import com.zalleren.android.ui.widget.stickylistview.StickyListHeadersListView;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.JupiterLogUtil;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

public class CountrySelectFeatureBActivity extends SwipeBackBaseActivity
		implements View.OnClickListener, LoadingInfoView.RefreshListener {

	/**
	 * Logs parse failures from onSuccess and refresh taps under a fixed tag.
	 */
	private static final ILogger logger = LoggerFactory
			.getLogger("CountrySelectActivity");
	private TitleView		mTitleView;

	private EditText mEditTextView;

	private ImageView mBtnClearText;

	private LinearLayout mContentView;

	private StickyListHeadersListView mCountryList;
	private LoadingInfoView mLoadingInfoView;
	private MyLetterLinearView mMyLetterView;
	private TextView			mLetterToastTv;
	/**
	 * Stays null until the country list loads, so the text watcher, header click and letter
	 * listeners all check it before use.
	 */
	public CountryListAdapter mCountryListAdapter;
	/**
	 * Read from the launching intent and may be null; only when it is non-empty and mSaveChanges
	 * is false does the adapter use it in place of the stored country preference.
	 */
	public String mCurrentCountryId = "";


	// 是否需要保存更改，默认true，选择国家页面展示分两部定，1.直接保存更改,2通过意图返回
	private boolean mSaveChanges  = true;
	/**
	 * Called after any pick while the user is logged in.
	 */
	private AccountPresenter accountPresenter = new AccountPresenter();
	// Closes the screen once a country is picked.
	private final View.OnClickListener mOnClickListener = v -> finish();
	/**
	 * Both intent extras are optional: without them mSaveChanges stays true, mCurrentCountryId is
	 * null, and the plain Country title is shown.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_country_featureb);
		StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
		mSaveChanges = getIntent().getBooleanExtra("intent_data_savechange", true);
		mCurrentCountryId = getIntent().getStringExtra("intent_data_current_country");
		mTitleView = (TitleView) findViewById(R.id.titleLayout);
		if (mSaveChanges || TextUtils.isEmpty(mCurrentCountryId)) {
			mTitleView.setText(mContext.getString(R.string.Country));
		}else {
			mTitleView.setText(mContext.getString(R.string.select_country));
		}
		mMyLetterView = (MyLetterLinearView) findViewById(R.id.letter_ll);
		mLetterToastTv = (TextView) findViewById(R.id.country_letter_toast_tv);
		mMyLetterView.setOnTouchLetterChangeListener(mOnTouchLetterChangeListener);
		mContentView = (LinearLayout) findViewById(R.id.country_content_layout);

		mLoadingInfoView = (LoadingInfoView) findViewById(R.id.nowallitem);
		mLoadingInfoView.setRefreshListener(this);

		mCountryList = (StickyListHeadersListView) findViewById(R.id.countrylist);
		// Only the first request of the chain starts here; onSuccess issues the country list
		// request once this one succeeds.
		RequestUtil.getPhoneCodesList(this);	//加载手机区号
		// The content layout stays hidden behind the loading view until showResultView runs.
		showLoadingView();
		initEditTextView();
	}

	private void initEditTextView() {
		mBtnClearText = (ImageView) findViewById(R.id.btn_clear_text);
		mBtnClearText.setOnClickListener(this);
		mEditTextView = (EditText) findViewById(R.id.editText_input);
		mEditTextView.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Every edit refilters, so clearing the field filters with an empty prefix, which
				// restores the full list and the sticky headers.
				String city= mEditTextView.getText().toString();
				if (null != mCountryListAdapter) {
					mCountryListAdapter.getFilter().filter(city);
				}
				if (city.length() == 0) {
					mBtnClearText.setVisibility(View.GONE);
				} else {
					mBtnClearText.setVisibility(View.VISIBLE);
				}

			}
		});
	}

	/**
	 * Requests finish one at a time: the phone code success only starts the country list request,
	 * and the country list success fills the list and reveals it.
	 */
	@Override
	public void onSuccess(RequestType type, Object result) {
		switch (type) {
			case TYPE_SYS_COUNTRY_PHONECODES_GET:
				RequestUtil.getCountryListV2(this);
				break;
			case TYPE_SYS_COUNTRIES_GET_V2:
				try {

					ArrayList<Country> countryList = (ArrayList<Country>) result;
					LogUtils.d("initCountry size =   " + countryList.size());
					// Banned countries are removed with removeAll, so a match depends on
					// Country.equals, not on object identity.
					ArrayList<Country> banedCountryList = AppConfigUtil.getInstance().getBanedCountryList();
					if (null != banedCountryList && banedCountryList.size() > 0) {
						countryList.removeAll(banedCountryList);
					}
					LogUtils.d("initCountry size - banedCountrys =   " + countryList.size());
					// A non-empty country id passed in while changes are not saved selects the
					// constructor that marks that id; every other case uses the constructor that
					// reads the stored preference and honours mSaveChanges.
					if (!TextUtils.isEmpty(mCurrentCountryId) && !mSaveChanges){
						mCountryListAdapter = new CountryListAdapter(this, countryList, mCurrentCountryId);
					}else {
						mCountryListAdapter = new CountryListAdapter(this, countryList, mSaveChanges);
					}
					mCountryListAdapter.setCountryListView(mCountryList);
					mCountryList.setAdapter(mCountryListAdapter);
					mCountryList.setOnItemClickListener(mCountryListAdapter);
					mCountryList.setOnHeaderClickListener(mOnHeaderClickListener);

				} catch (Exception e) {
					logger.d("onSuccess parse error:"+e);
				}
				showResultView();
				break;

			default:
				break;
		}
	}




	@Override
	public void onFailure(RequestType type, Object result) {
		// Any failed request in the chain ends on the error view, whose refresh restarts the chain
		// from phone codes.
		showErrorView();
	}

	/**
	 * Serves the same country list to the sticky-header list, the click handler, the text filter
	 * and the letter index. Full-list positions drive section indices and header ids, while
	 * getCount, getItem, getView and clicks read the filtered list.
	 */
	public class CountryListAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener, Filterable, StickyListHeadersAdapter, SectionIndexer {

		private ArrayFilter mArrayFilter = null;
		private final boolean mSaveChange;
		private int[] mSectionIndices = null;
		private Character[] mSectionsLetters = null;
		/**
		 * Full list in display order: optional current country copy, then the leading block, then
		 * the sorted countries.
		 */
		private ArrayList<Country> mCountryList = null;
		/**
		 * The list that rows are drawn and clicked from; it starts as the same object as
		 * mCountryList and is replaced by each filter result.
		 */
		private ArrayList<Country> mCountryFilterList = null;
		private Context mContext;
		private final String mCountryID;
		/**
		 * Caps how many rows a non-empty search returns.
		 */
		private final int maxMatch = 100;
		/**
		 * After construction, the number of rows in front of the sorted block. Example: the marker
		 * row at index 3 and a found current country give 3 + 1 = 4, so rows 0 to 3 come before
		 * the alphabetical part.
		 */
		private int spiteInt = 0;
		private StickyListHeadersListView mCountryListView = null;
		/**
		 * True while no search text is active; it turns headers, the letter bar and letter jumps
		 * on or off.
		 */
		private boolean mIsDrawStickyHeader = true;
		/**
		 * Only the empty-prefix copy of the full list is taken under this lock.
		 */
		private final Object mLock = new Object();
		/**
		 * Copy of the matched country placed at position 0; it stays null when the id is not
		 * found, which switches off the "current country" header.
		 */
		private Country currentCountry;




		/**
		 * The input must contain a row with country_id -1: rows before it keep their order, rows
		 * after it are sorted, and the marker itself is dropped. Without it caid stays -1 and
		 * subList(0, -1) throws, which onSuccess catches.
		 */
		public CountryListAdapter(final Context context,
				final ArrayList<Country> countryList,
				String countryId) {

			this.mSaveChange = false;
			this.mContext = context;
			this.mCountryID = countryId;
			// 取出索引
			int caid = -1;
			for (int i = 0; i < countryList.size(); i++) {
				Country country = countryList.get(i);
				if (country.country_id.equalsIgnoreCase("-1")) {
					caid = i;
					break;
				}
			}
			spiteInt = caid;
			ArrayList<Country> importlist = new ArrayList<>(countryList.subList(0, caid));
			ArrayList<Country> normallist = new ArrayList<Country>(countryList.subList(caid + 1,countryList.size()));
			Collections.sort(normallist);
			importlist.addAll(normallist);
			Country country = new Country();

			// The first row whose id matches is copied to the front; the break right after add is
			// what keeps this for-each from failing with ConcurrentModificationException, because
			// the list was changed during iteration.
			for (Country  country1 : importlist) {
				if (this.mCountryID.equals(country1.country_id)) {
					country.country_id = mCountryID;
					country.country_title =	country1.country_title;
					country.country_name = country1.country_name;
					country.country_iso_code_2 = country1.country_iso_code_2;
					country.country_iso_code_3 = country1.country_iso_code_3;
					importlist.add(0, country);
					spiteInt = spiteInt + 1;
					currentCountry = country;
					break;
				}
			}
			this.mCountryList = importlist;
			this.mCountryFilterList = importlist;
			// Section indices must be built before the starting letters, which read them.
			mSectionIndices = getSectionIndices();
			mSectionsLetters = getStartingLetters();

		}

		/**
		 * Same layout rules as the other constructor, but the marked country comes from the stored
		 * preference, and saveChange decides whether a click changes the app country or only
		 * returns it.
		 */
		public CountryListAdapter(final Context context,
								  final ArrayList<Country> countryList,
								  boolean saveChange) {

			this.mSaveChange = saveChange;
			this.mContext = context;
			this.mCountryID = FileUtil.loadString(mContext, "pref_country");
			// 取出索引
			int caid = -1;
			for (int i = 0; i < countryList.size(); i++) {
				Country country = countryList.get(i);
				if (country.country_id.equalsIgnoreCase("-1")) {
					caid = i;
					break;
				}
			}
			spiteInt = caid;
			ArrayList<Country> importlist = new ArrayList<>(countryList.subList(0, caid));
			ArrayList<Country> normallist = new ArrayList<Country>(countryList.subList(caid + 1,countryList.size()));
			Collections.sort(normallist);
			importlist.addAll(normallist);
			Country country = new Country();

			for (Country country1 : importlist) {
				if (mCountryID.equals(country1.country_id)) {
					country.country_id = mCountryID;
					country.country_title = country1.country_title;
					country.country_name = country1.country_name;
					country.country_iso_code_2 = country1.country_iso_code_2;
					country.country_iso_code_3 = country1.country_iso_code_3;
					importlist.add(0, country);
					spiteInt = spiteInt + 1;
					currentCountry = country;
					break;
				}
			}
			this.mCountryList = importlist;
			this.mCountryFilterList = importlist;
			mSectionIndices = getSectionIndices();
			mSectionsLetters = getStartingLetters();
		}
		
		/**
		 * Section arrays become empty rather than null, and both lists are cleared and dropped, so
		 * the adapter holds no rows or context after the activity is destroyed.
		 */
		public void releaseResource() {
			mSectionIndices = new int[0];
			mSectionsLetters = new Character[0];
			if (mCountryListView != null) {
				mCountryListView = null;
			}
			if (mCountryList != null) {
				mCountryList.clear();
				mCountryList = null;
			}
			if (mCountryFilterList != null) {
				mCountryFilterList.clear();
				mCountryFilterList = null;
			}
			if (mContext != null) {
				mContext = null;
			}
		}
		
		public void setCountryListView(StickyListHeadersListView lv) {
			mCountryListView = lv;
		}
		
		public boolean isDrawStickyHeader() {
			return mIsDrawStickyHeader;
		}

		/**
		 * Each section's letter is the first character of its starting row's name, so section 0
		 * takes the letter of whatever row sits at position 0, even when that row is the current
		 * country or a leading row.
		 */
		private Character[] getStartingLetters() {
			Character[] letters = new Character[mSectionIndices.length];
			for (int i = 0; i < mSectionIndices.length; i++) {
				letters[i] = Character
						.valueOf(mCountryList.get(mSectionIndices[i]).country_name
								.charAt(0));
			}
			return letters;
		}

		/**
		 * Example: spiteInt 4 and sorted names starting A, A, B at rows 4 to 6 give sections [0,
		 * 4, 6]. With spiteInt 0 the extra i > 0 test stops position 0 from being added twice.
		 */
		private int[] getSectionIndices() {
			ArrayList<Integer> sectionIndices = new ArrayList<Integer>();
			char lastFirstChar = mCountryList.get(0).country_name.charAt(0);
			sectionIndices.add(0);
			// Scanning starts at spiteInt, so positions 1 to spiteInt-1 never open a section of
			// their own. Index 0 is always the first section start, and spiteInt (the first sorted
			// row) the next. All indices are positions in the full list, not the filtered one.
			for (int i = spiteInt; i < mCountryList.size(); i++) {
				Country country = mCountryList.get(i);
				if (country.country_name.charAt(0) != lastFirstChar || (i == spiteInt && i > 0)) {
					lastFirstChar = country.country_name.charAt(0);
					sectionIndices.add(i);
				}
			}
			int[] sections = new int[sectionIndices.size()];
			for (int i = 0; i < sectionIndices.size(); i++) {
				sections[i] = (int) sectionIndices.get(i);
			}
			return sections;
		}

		@Override
		public int getCount() {
			if (mCountryFilterList != null) {
				return mCountryFilterList.size();
			}
			return 0;
		}

		@Override
		public Object getItem(int position) {
			if (mCountryFilterList == null) {
				return null;
			}
			if ((position < 0) || (position >= mCountryFilterList.size())) {
				return null;
			}
			return mCountryFilterList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}



		/**
		 * The row name turns red and the check mark shows when both id and name match
		 * currentCountry, so the copy at the top and its original row further down are both
		 * marked.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.item_country_select,
						null);
			}
			Country country = mCountryFilterList.get(position);
			TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
			tvName.setText(country.country_name);
			ImageView isSelectedImageView = (ImageView) convertView.findViewById(R.id.imageView2);
			// With no current country, currentCountry is null, so the comparison throws and the
			// catch draws the row unselected.
			try {
				if (country.country_id.equals(String.valueOf(currentCountry.getCountryId())) && country.country_name.equalsIgnoreCase(currentCountry.getCountryName())){
					tvName.setTextColor(getResources().getColor(R.color.cor_red));
					isSelectedImageView.setVisibility(View.VISIBLE);
				}else {
					tvName.setTextColor(getResources().getColor(R.color.black));
					isSelectedImageView.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				e.printStackTrace();
				tvName.setTextColor(getResources().getColor(R.color.black));
				isSelectedImageView.setVisibility(View.GONE);
			}
			View dividerLineView = convertView.findViewById(R.id.dividerLineView);
			dividerLineView.setVisibility(View.VISIBLE);
			// The divider is hidden on row 0 and on any row whose next position opens a section,
			// so no line is drawn above a header; section indices are full-list positions, while
			// position is in the filtered list.
			if (position == 0) {
				dividerLineView.setVisibility(View.GONE);
			}else {
				for (int section : mSectionIndices) {
					if (section == (position+1)) {
						dividerLineView.setVisibility(View.GONE);
					}
				}
			}

			return convertView;
		}

		/**
		 * The country comes from the filtered list, so a click during a search picks the row
		 * shown.
		 */
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {


			final Country country = mCountryFilterList.get(position);
			if (mSaveChange) {
				AppUtil.changeAppCountry(CountrySelectFeatureBActivity.this, country.country_id, country.country_name,
						country.country_iso_code_2,country.country_iso_code_3);
			}else {
				Intent intent = new Intent();
				intent.putExtra("intent_data_country",country);
				setResult(RESULT_OK,intent);
				BusEvent busEvent = new BusEvent("busevent_msg_got_personalize_countrycurrency");
				busEvent.setData(country);
				EventBus.getDefault().post(busEvent);
			}
			if (AppUtil.isLogin(CountrySelectFeatureBActivity.this)) {
				accountPresenter.modifyUserBasiInfo();
			}
			// Finishes the activity through the shared click listener after either branch.
			CountrySelectFeatureBActivity.this.mOnClickListener.onClick(null);
		}
		
		/**
		 * One filter instance is created lazily and reused for every text change.
		 */
		@Override
		public Filter getFilter() {
			if (mArrayFilter == null) {
				mArrayFilter = new ArrayFilter();
			}
			return mArrayFilter;
		}
		
		public class ArrayFilter extends Filter {

			/**
			 * An empty or null prefix returns a full copy and turns headers back on. Otherwise
			 * matching is a case-insensitive prefix test on country_name over the full list in
			 * display order, stopping once 100 matches are collected.
			 */
			@Override
			public final FilterResults performFiltering(CharSequence prefix) {
				FilterResults results = new FilterResults();

				if (prefix == null || prefix.length() == 0) {
					synchronized (mLock) {
						mIsDrawStickyHeader = true;
						ArrayList<Country> list = new ArrayList<Country>(mCountryList);
						results.values = list;
						results.count = list.size();
					}
				} else {
					mIsDrawStickyHeader = false;
					String prefixString = prefix.toString().toLowerCase();
					ArrayList<Country> matchValues = new ArrayList<Country>(); 

					// 添加所有item，超过最大匹配数就中断循环
					int size = mCountryList.size();
					for (int i = 0; i < size; i++) {
						Country value = mCountryList.get(i);
						String valueText = value.country_name;

						if (valueText.toLowerCase().startsWith(prefixString) )
						{
							// Rows already collected are skipped by Country.equals, so a duplicate
							// that equals an earlier row appears only once in the results.
							if (!matchValues.contains(value)) {
								matchValues.add(value);
							}
						}
						
						if (matchValues.size() > (maxMatch - 1)) {
							break;
						}
					}

					results.values = matchValues;
					results.count = matchValues.size();
				}
				return results;
			}

			/**
			 * Runs after performFiltering and swaps in the new list, then shows or hides the
			 * letter bar and sticky headers to match mIsDrawStickyHeader.
			 */
			@SuppressWarnings("unchecked")
			@Override
			public final void publishResults(CharSequence constraint,
					FilterResults results) {
				mCountryFilterList = (ArrayList<Country>) results.values;

				// An empty result calls notifyDataSetInvalidated instead of notifyDataSetChanged.
				if (results.count > 0) {
					if (mCountryListView != null) mCountryListView.invalidateViews();
					notifyDataSetChanged();
				} else {
					notifyDataSetInvalidated();
				}
				
				if (mCountryListView != null) {
					if (mIsDrawStickyHeader) {
						if (mMyLetterView != null) {
							mMyLetterView.setVisibility(View.VISIBLE);
						}
						mCountryListView.setAreHeadersSticky(true);
					} else {
						if (mMyLetterView != null) {
							mMyLetterView.setVisibility(View.GONE);
						}
						mCountryListView.setAreHeadersSticky(false);
					}
				}
			}
			
		};
		
		/**
		 * Returns no header while a search is active. Otherwise position 0 is labelled current
		 * country when one exists, positions before spiteInt get the popular label, and the rest
		 * show the first letter of the full-list row's name.
		 */
		@Override
		public View getHeaderView(int position, View convertView, ViewGroup parent) {
			HeaderViewHolder holder;

			View v = convertView;
			if ( !mIsDrawStickyHeader ) {	// 非正常情况下的headerView 返回null
				return null;
			}
			
			if (convertView == null) {
				holder = new HeaderViewHolder();
				v = mInflater.inflate(
						R.layout.country_sticky_header_list_item,
						parent, false);
				holder.titleView = (TextView) v
						.findViewById(R.id.country_list_sticky_header_title);
				holder.titleView.setTextColor(Color.parseColor("#FF333333"));
				holder.titleView.setTextSize(14);
				v.setTag(holder);
			} else {
				holder = (HeaderViewHolder) v.getTag();
			}

			// set header text as first char in name
			holder.titleView.getPaint().setFakeBoldText(true);
			holder.titleView.setTypeface(Typeface.DEFAULT_BOLD);
			if(position == 0 && currentCountry != null){
				holder.titleView.setText(R.string.current_country);
			}else if(position < spiteInt){
				String popularCountry =	mContext.getResources().getString(R.string.popular_country);
				holder.titleView.setText(popularCountry);
			}else{
				char headerChar = mCountryList.get(position).country_name.subSequence(0, 1).charAt(0);
				holder.titleView.setText(String.valueOf(headerChar));
			}
			
			return v;
		}

		/**
		 * Example: with a current country and spiteInt 4, position 0 returns 666, positions 1 to 3
		 * return 999, and a later row named Brazil returns the code of 'B'.
		 */
		@Override
		public long getHeaderId(int position) {
			if (mCountryList != null) {
				if (position == 0 && currentCountry != null) {	// 正常情况下头部索引为666
					return 666;		//避开当前归属地索引
				}
				if (position < spiteInt) { //避开热门地区索引
					return 999;
				}
				// Rows that share a header id share one sticky header. Position 0 alone gets 666
				// when a current country is set, the leading block gets 999, and all other rows
				// group by the char code of the first letter of their name.
				return mCountryList.get(position).country_name.subSequence(0, 1)
						.charAt(0);
			} else {
				// With the list released, each position gets its own id.
				return position;
			}
			
		}

		@Override
		public Object[] getSections() {
			return mSectionsLetters;
		}

		/**
		 * Out-of-range section numbers are clamped: with sections [0, 4, 6], index 7 becomes 2 and
		 * returns 6, and index -1 becomes 0 and returns 0.
		 */
		@Override
		public int getPositionForSection(int sectionIndex) {
			if (sectionIndex >= mSectionIndices.length) {
				sectionIndex = mSectionIndices.length - 1;
			} else if (sectionIndex < 0) {
				sectionIndex = 0;
			}

			return mSectionIndices[sectionIndex];
		}

		/**
		 * Returns the last section whose start is not after position: with [0, 4, 6], position 5
		 * gives 1, position 0 gives 0, and position 9 falls through to 2.
		 */
		@Override
		public int getSectionForPosition(int position) {
			for (int i = 0; i < mSectionIndices.length; i++) {
				if (position < mSectionIndices[i]) {
					return i - 1;
				}
			}
			return mSectionIndices.length - 1;
		}
		
		/**
		 * Maps any position to the first position of its section.
		 */
		public int getSectionStart(int section) {
			return getPositionForSection(getSectionForPosition(section));
		}
		
		public class HeaderViewHolder {
			public TextView titleView;
		}


	}



	/**
	 * Tapping a header scrolls to the start of that row's section, offset by the list's own header
	 * views and top padding.
	 */
	private StickyListHeadersListView.OnHeaderClickListener mOnHeaderClickListener = new StickyListHeadersListView.OnHeaderClickListener() {

		@Override
		public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition,
				long headerId, boolean currentlySticky) {
			if (mCountryList == null || mCountryListAdapter == null) {
				return;
			}
			int section = mCountryListAdapter.getSectionForPosition(itemPosition);
			int position = mCountryListAdapter.getPositionForSection(section);

			mCountryList.smoothScrollToPositionFromTop(position + mCountryList.getHeaderViewsCount(), -mCountryList.getPaddingTop());
		}
	};
	
	
	/**
	 * Letter touches show the letter and jump only while no search is active or before the adapter
	 * exists; the touched index is used directly as a section number and clamped by
	 * getPositionForSection.
	 */
	private CountrySelectActivity.OnTouchLetterChangeListener mOnTouchLetterChangeListener = new CountrySelectActivity.OnTouchLetterChangeListener() {

		@Override
		public void onTouchLetterChange(String letter, int position) {
			if (mCountryListAdapter == null || mCountryListAdapter.isDrawStickyHeader()) {
				if (mLetterToastTv != null) {
					mLetterToastTv.setVisibility(View.VISIBLE);
					mLetterToastTv.setText(letter);
				}
				
				if (mCountryList == null || mCountryListAdapter == null) {
					return;
				}
				
				// The jump needs the adapter and list, so the letter can still show before the
				// data loads.
				int index = mCountryListAdapter.getPositionForSection(position);
				mCountryList.setSelectionFromTop(index + mCountryList.getHeaderViewsCount(), mCountryList.getPaddingTop());
			}
			
		}

		@Override
		public void onTouchLetterUp() {
			if (mLetterToastTv != null) {
				mLetterToastTv.setVisibility(View.GONE);
			}
			
		}
	};
	/**
	 * Shared by the first load and by onRefresh.
	 */
	private void showLoadingView() {
		mLoadingInfoView.setVisibility(View.VISIBLE);
		mLoadingInfoView.showLoading();
		mContentView.setVisibility(View.GONE);
	}

	/**
	 * 显示结果视图
	 */
	private void showResultView() {
		mLoadingInfoView.setVisibility(View.GONE);
		mContentView.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示错误信息
	 */
	private void showErrorView() {
		mLoadingInfoView.setVisibility(View.VISIBLE);
		mLoadingInfoView.showError(true);
		mContentView.setVisibility(View.GONE);
	}

	/**
	 * Restarts the whole load chain from phone codes, not just the failed request.
	 */
	@Override
	    public void onRefresh() {
	        logger.d("onRefresh");
			showLoadingView();
			RequestUtil.getPhoneCodesList(this);
	    }


	@Override
	public final void onResume() {
		super.onResume();
		JupiterLogUtil.getInstance().sendMsgJupiterLog("country", "", "", "");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_clear_text:
			mEditTextView.setText("");
			break;
		}
	}

	/**
	 * ACTION_DOWN may hide the keyboard when AppUtil judges the touch is outside the focused
	 * input, then uses the normal dispatch; every other action goes straight to the window and
	 * then to onTouchEvent.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if(AppUtil.isShouldHideInputMethod(getCurrentFocus(), event)){
				AppUtil.hideKeyboard(this);
			}
			return super.dispatchTouchEvent(event);
		}
		if (getWindow().superDispatchTouchEvent(event)) {
			return true;
		}
		return onTouchEvent(event);
	}

	/**
	 * Releases the adapter's lists and the letter view, and drops the listener fields, before the
	 * superclass teardown runs.
	 */
	@Override
	public final void onDestroy() {
		if (mCountryListAdapter != null) {
			mCountryListAdapter.releaseResource();
			mCountryListAdapter = null;
		}
		if (mMyLetterView != null) {
			mMyLetterView.releaseResource();
			mMyLetterView = null;
		}
		if (mOnTouchLetterChangeListener != null) {
			mOnTouchLetterChangeListener = null;
		}
		if (mOnHeaderClickListener != null) {
			mOnHeaderClickListener = null;
		}
		super.onDestroy();
	}

	/**
	 * Starts the screen without extras, so picks are saved directly and the marked country comes
	 * from the stored preference.
	 */
	public static void openActivity(Activity context) {
		context.startActivity(new Intent(context, CountrySelectFeatureBActivity.class));
	}
}
