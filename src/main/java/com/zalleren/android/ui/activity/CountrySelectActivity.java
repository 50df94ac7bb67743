/*
 * Shows a searchable, alphabetically sectioned country list and lets the user pick one country.
 * onCreate wires the views and requests phone codes; when those arrive, onSuccess requests the
 * country list, and when that arrives it drops banned countries and attaches a CountryListAdapter
 * to the sticky-header list. The adapter groups countries by the first character of their name for
 * sticky headers and the letter bar, and filters by name prefix as the search box changes. A pick
 * either changes the app country or hands the country back to the caller through the activity
 * result and an EventBus event, depending on the "intent_data_savechange" extra. onRefresh
 * restarts the same two-step request chain after a failure.
 */
package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.zalleren.android.R;
import com.zalleren.android.business.login.AccountPresenter;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.Country;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.RequestUtil;
import com.zalleren.android.ui.view.MyLetterLinearView;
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

public class CountrySelectActivity extends BaseActivity implements View.OnClickListener, LoadingInfoView.RefreshListener {
    private static final ILogger logger = LoggerFactory.getLogger("CountrySelectActivity");
    private StickyListHeadersListView mCountryList;
    public CountryListAdapter mCountryListAdapter;
    private TextView mLetterToastTv;
    private MyLetterLinearView mMyLetterView;
    /**
     * Id of the country to highlight, read from the "intent_data_current_country" extra; it is
     * only passed to the adapter when mSaveChanges is false.
     */
    public String mCurrentCountryId = "";
    private LoadingInfoView mLoadingInfoView;
    private LinearLayout mContentView;
    private ImageView mBtnClearText;
    private EditText mEditTextView;
    private TextView mTitle;
    /**
     * True when a pick should change the app country directly; false when the pick is returned to
     * the caller instead. Defaults to true when the extra is missing.
     */
    private boolean mSaveChanges = true;
    private final AccountPresenter accountPresenter = new AccountPresenter();

    /**
     * Tapping a sticky header scrolls to the first row of that header's letter group. For example,
     * with section starts [0, 5, 12], a tap at item 7 scrolls to row 5. The list's header view
     * count is added and the top padding subtracted so the row lands at the top edge.
     */
    private StickyListHeadersListView.OnHeaderClickListener mOnHeaderClickListener = new StickyListHeadersListView.OnHeaderClickListener() {
        @Override
        public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {
            if (mCountryList == null || mCountryListAdapter == null)
                return;
            int headerStrPosition = mCountryListAdapter.getSectionStart(itemPosition);
            mCountryList.smoothScrollToPositionFromTop(headerStrPosition + mCountryList.getHeaderViewsCount(), -mCountryList.getPaddingTop());
        }
    };
    /**
     * Drives the side letter bar: while a finger is on a letter, a large letter toast is shown and
     * the list jumps to that section; lifting the finger hides the toast.
     */
    private OnTouchLetterChangeListener mOnTouchLetterChangeListener = new OnTouchLetterChangeListener() {
        @Override
        public void onTouchLetterUp() {
            if (mLetterToastTv != null) {
                mLetterToastTv.setVisibility(View.GONE);
            }
        }

        @Override
        public void onTouchLetterChange(String letter, int index) {
            // While a search filter is active, the adapter turns sticky headers off and the
            // section indices no longer match the filtered rows, so letter jumps are ignored.
            if (mCountryListAdapter != null && !mCountryListAdapter.isDrawStickyHeader())
                return;
            if (mLetterToastTv != null) {
                mLetterToastTv.setVisibility(View
                        .VISIBLE);
                mLetterToastTv
                        .setText(letter);
            }
            if (mCountryList == null || mCountryListAdapter == null)
                return;
            int mpositon = mCountryListAdapter.getPositionForSection(index);
            // Jumps without animation, unlike the smooth scroll used for header taps, so dragging
            // along the letter bar keeps up with the finger.
            mCountryList.setSelectionFromTop(mpositon + mCountryList.getHeaderViewsCount(), -mCountryList.getPaddingTop());
        }
    };

    private void initEditTextView() {
        mBtnClearText = (ImageView) findViewById(R.id.btn_clear_text);
        mBtnClearText.setOnClickListener(this);
        mEditTextView = (EditText) findViewById(R.id.editText_input);
        mEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters the list. Clearing the text, including through the clear
                // button, filters with an empty string, which restores the full list and its
                // headers.
                String filterStr = mEditTextView.getText().toString();
                if (mCountryListAdapter != null) {
                    mCountryListAdapter.getFilter().filter(filterStr);
                }
                if (filterStr.length() == 0) {
                    mBtnClearText.setVisibility(View.GONE);
                } else {
                    mBtnClearText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Backs the country list and holds two lists. mCountryList is the full sorted list and is used
     * for sections and headers. mCountryFilterList is what the rows show. Both start as the same
     * list object, until the filter replaces mCountryFilterList with a new list.
     */
    public class CountryListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener, Filterable, StickyListHeadersAdapter, SectionIndexer {
        /**
         * Id of the highlighted country. It comes either from the saved "pref_country" preference
         * or from the caller.
         */
        private final String mCountryID;
        private final boolean mSaveChange;
        /**
         * Start row of each first-letter group in the sorted full list, in ascending order.
         */
        private int[] mSectionIndices = null;
        private Character[] mSectionsLetters = null;
        private ArrayList<Country> mCountryList = null;
        private ArrayList<Country> mCountryFilterList = null;
        private ArrayFilter mArrayFilter = null;
        private StickyListHeadersListView mCountryListView = null;
        private boolean mIsDrawStickyHeader = true;
        private final Object mLock = new Object();
        /**
         * Upper bound on the number of search matches kept by ArrayFilter.
         */
        private final int maxMatch = 100;
        private Context mContext;

        /**
         * Used when a pick changes the app country. The countries are sorted in place, so the
         * caller's list is reordered. The section tables are built from that order. An empty list
         * makes getSectionIndices throw, because it reads element 0 first.
         */
        public CountryListAdapter(Context context, ArrayList<Country> countries, boolean saveChange) {
            mSaveChange = saveChange;
            mContext = context;
            Collections.sort(countries);
            this.mCountryList = countries;
            this.mCountryFilterList = countries;

            mSectionIndices = getSectionIndices();
            mSectionsLetters = getStartingLetters();

            this.mCountryID = FileUtil.loadString(mContext, "pref_country");

        }

        /**
         * Used when the caller supplies the country to highlight; picks are always returned to the
         * caller and never saved.
         */
        public CountryListAdapter(Context context, ArrayList<Country> countries, String countyID) {
            mSaveChange = false;
            mContext = context;
            Collections.sort(countries);
            this.mCountryList = countries;
            this.mCountryFilterList = countries;

            mSectionIndices = getSectionIndices();
            mSectionsLetters = getStartingLetters();

            this.mCountryID = countyID;

        }

        public void setCountryListView(StickyListHeadersListView stickyListHeadersListView) {
            this.mCountryListView = stickyListHeadersListView;
        }

        /**
         * Walks the sorted list and records each index where the first character of the name
         * changes. For example, names Albania, Algeria, Brazil, Chile, China give [0, 2, 3].
         * Character comparison is exact, so case differences start new groups.
         */
        private int[] getSectionIndices() {
            ArrayList<Integer> sectionIndices = new ArrayList<Integer>();
            char lastFirstChar = mCountryList.get(0).country_name.charAt(0);
            sectionIndices.add(0);
            for (int i = 1; i < mCountryList.size(); i++) {
                Country country = mCountryList.get(i);
                if (country.country_name.charAt(0) != lastFirstChar) {
                    lastFirstChar = country.country_name.charAt(0);
                    sectionIndices.add(i);
                }
            }
            int[] sections = new int[sectionIndices.size()];
            for (int i = 0; i < sectionIndices.size(); i++) {
                sections[i] = sectionIndices.get(i);
            }
            return sections;
        }

        /**
         * Takes the first character of the first name in each group, giving the labels returned by
         * getSections, such as ['A', 'B', 'C'].
         */
        private Character[] getStartingLetters() {
            Character[] letters = new Character[mSectionIndices.length];
            for (int i = 0; i < mSectionIndices.length; i++) {
                letters[i] = mCountryList.get(mSectionIndices[i]).country_name.charAt(0);
            }
            return letters;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getCount() {
            if (mCountryFilterList != null) {
                return mCountryFilterList.size();
            }
            return 0;
        }

        @Override
        public Filter getFilter() {
            if (mArrayFilter == null) {
                mArrayFilter = new ArrayFilter();
            }
            return mArrayFilter;

        }

        @Override
        public Object getItem(int position) {
            if (mCountryFilterList == null) {
                return null;
            }

            if (position >= 0 && position < mCountryFilterList.size()) {
                return mCountryFilterList.get(position);
            }
            return null;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are recycled: every view property is set below on each call, so a reused
                // row does not keep the colours or check mark from its previous country.
                convertView = mInflater.inflate(R.layout.language_item, null);
            }
            convertView.findViewById(R.id.language_item_split_line).setVisibility(View.VISIBLE);

            Country country = mCountryFilterList.get(position);
            TextView nameTv = (TextView) convertView.findViewById(R.id.name);
            nameTv.setText(country.country_name);

            TextView countryCodeTv = (TextView) convertView.findViewById(R.id.country_code_tv);
            // Phone codes come from AppConfigUtil. They are loaded by the phone-code request that
            // runs before the country list is fetched. Countries without a code show an empty code
            // field.
            String code = AppConfigUtil.getInstance().getPhoneCode(country.country_id);
            if (!TextUtils.isEmpty(code)) {
                countryCodeTv.setText("+" + code);
            } else {
                countryCodeTv.setText("");
            }

            // The current country is shown in red with a visible check mark; every other row is
            // black with no mark. Ids are compared case-insensitively.
            if (mCountryID.compareToIgnoreCase(country.country_id) == 0) {
                nameTv.setTextColor(getResources().getColor(R.color.littlered));
                countryCodeTv.setTextColor(getResources().getColor(R.color.littlered));
            } else {
                nameTv.setTextColor(getResources().getColor(R.color.black));
                countryCodeTv.setTextColor(getResources().getColor(R.color.black));
            }

            ImageView checkedIndex = (ImageView) convertView.findViewById(R.id.imageView1);
            if (mCountryID.compareToIgnoreCase(country.country_id) == 0) {
                checkedIndex.setVisibility(View.VISIBLE);
            } else {
                checkedIndex.setVisibility(View.GONE);
            }
            return convertView;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position indexes the filtered list, so a click during a search picks from the
            // visible matches.
            Country country = mCountryFilterList.get(position);
            if (mSaveChange) {
                AppUtil.changeAppCountry(CountrySelectActivity.this, country.country_id, country.country_name, country.country_iso_code_2, country.country_iso_code_3);
            } else {
                Intent mIntent = new Intent();
                mIntent.putExtra("intent_data_country", country);
                CountrySelectActivity.this.setResult(Activity.RESULT_OK, mIntent);

                // Besides the activity result, the chosen country is broadcast on the default
                // EventBus for listeners of this message name.
                BusEvent event = new BusEvent("busevent_msg_got_personalize_countrycurrency");
                event.setData(country);
                EventBus.getDefault().post(event);
            }
            if (AppUtil.isLogin(CountrySelectActivity.this)) {
                accountPresenter.modifyUserBasiInfo();
            }
            // Closes the screen through the same listener as the back button, after the country is
            // stored or returned.
            mBackClickListener.onClick(null);
        }

        @Override
        public long getHeaderId(int position) {
            if (mCountryList != null) {
                return mCountryList.get(position).country_name.subSequence(0, 1).charAt(0);
            }
            return position;
        }

        @Override
        public View getHeaderView(int position, View convertView, ViewGroup parent) {
            if (mIsDrawStickyHeader) {
                HeaderViewHolder holder;
                if (convertView == null) {
                    holder = new HeaderViewHolder();
                    convertView = mInflater.inflate(R.layout.country_sticky_header_list_item, parent, false);
                    holder.titleView = (TextView) convertView.findViewById(R.id.country_list_sticky_header_title);
                    convertView.setTag(holder);
                } else {
                    holder = (HeaderViewHolder) convertView.getTag();
                }
                char headerChar = mCountryList.get(position).country_name.subSequence(0, 1).charAt(0);
                holder.titleView.setText((String.valueOf(headerChar)));
                holder.titleView.getPaint().setFakeBoldText(true);
            } else {
                // Returning null while filtering leaves no header view for the row.
                convertView = null;
            }
            return convertView;
        }

        public class HeaderViewHolder {
            public TextView titleView;
        }

        /**
         * Out-of-range sections are clamped to the first or last group. With starts [0, 5, 12],
         * section 7 gives row 12 and section -1 gives row 0.
         */
        @Override
        public int getPositionForSection(int section) {
            if (section >= mSectionIndices.length) {
                section = mSectionIndices.length - 1;
            } else if (section < 0) {
                section = 0;
            }
            return mSectionIndices[section];
        }

        /**
         * Finds the first group that starts after the position and returns the group before it.
         * With starts [0, 5, 12], position 7 stops at index 2 and returns 1; position 0 returns 0;
         * position 20 falls through and returns 2.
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
         * Maps any row to the first row of its letter group by chaining the two SectionIndexer
         * lookups.
         */
        public int getSectionStart(int position) {
            int section = getSectionForPosition(position);
            return getPositionForSection(section);
        }

        @Override
        public Object[] getSections() {
            return mSectionsLetters;
        }

        /**
         * Filters by case-insensitive name prefix. As Filter does, performFiltering runs on a
         * worker thread and publishResults runs on the UI thread. Headers are turned off for any
         * non-empty query and back on for an empty one.
         */
        public class ArrayFilter extends Filter {
            @Override
            public final FilterResults performFiltering(CharSequence prefix) {
                FilterResults results = new FilterResults();

                if (prefix == null || prefix.length() == 0) {
                    // An empty query yields a copy of the full list, so the full list itself is
                    // not handed out as the filtered list.
                    synchronized (getLock(CountryListAdapter.this)) {
                        setDrawingHeaders(CountryListAdapter.this, true);
                        ArrayList<Country> list = new ArrayList<Country>(getCountries(CountryListAdapter.this));
                        results.values = list;
                        results.count = list.size();
                    }
                } else {
                    setDrawingHeaders(CountryListAdapter.this, false);//筛选字符的时候不需要显示Header

                    String prefixString = prefix.toString().toLowerCase();
                    final int count = getCountries(CountryListAdapter.this).size();
                    ArrayList<Country> newValues = new ArrayList<Country>(count);

                    // Matches are collected in sorted order because the full list is sorted. The
                    // contains check skips a country that equals one already kept.
                    for (int i = 0; i < count; i++) {  //遍历匹配以前缀为前缀的词条
                        final Country product = (Country) getCountries(CountryListAdapter.this).get(i);
                        final String productName = product.country_name.toLowerCase();

                        if (productName.startsWith(prefixString)) {
                            if (!newValues.contains(product))
                                newValues.add(product);
                        }
                        int size = newValues.size();
                        // The loop stops once 100 matches are collected, which caps the filtered
                        // list at maxMatch rows.
                        if (size > maxMatch - 1) {
                            break;
                        }
                    }
                    results.values = newValues;
                    results.count = newValues.size();
                }

                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            public final void publishResults(CharSequence constraint, FilterResults results) {
                ArrayList<Country> filteredCountries = (ArrayList<Country>) results.values;
                setFilteredCountries(CountryListAdapter.this, filteredCountries);
                // With matches, rows are redrawn and observers are told the data changed. With no
                // matches, observers are told the data set is invalid.
                if (results.count > 0) {
                    if (getListView(CountryListAdapter.this) != null) {
                        getListView(CountryListAdapter.this).invalidateViews();
                    }
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }

                if (getListView(CountryListAdapter.this) != null) {
                    // The drawing flag set in performFiltering decides the mode: the letter bar
                    // and sticky headers are shown for the full list and hidden while a search is
                    // active.
                    if (isDrawingHeaders(CountryListAdapter.this)) {
                        if (mMyLetterView != null) {
                            mMyLetterView.setVisibility(View.VISIBLE);
                        }
                        getListView(CountryListAdapter.this).setAreHeadersSticky(true);
                    } else {
                        if (mMyLetterView != null) {
                            mMyLetterView.setVisibility(View.GONE);
                        }

                        getListView(CountryListAdapter.this).setAreHeadersSticky(false);
                    }
                }

            }

        }

        /**
         * Static accessors give the nested filter access to the adapter's private state through an
         * explicit adapter argument.
         */
        public static ArrayList getCountries(CountryListAdapter adaptor) {
            return adaptor.mCountryList;
        }

        public static StickyListHeadersListView getListView(CountryListAdapter adaptor) {
            return adaptor.mCountryListView;
        }

        public static boolean isDrawingHeaders(CountryListAdapter adaptor) {
            return adaptor.mIsDrawStickyHeader;
        }

        public static Object getLock(CountryListAdapter adaptor) {
            return adaptor.mLock;
        }

        public static void setFilteredCountries(CountryListAdapter adaptor, ArrayList filteredCountries) {
            adaptor.mCountryFilterList = filteredCountries;
        }

        public static void setDrawingHeaders(CountryListAdapter adaptor, boolean argsDrawStickyHeader) {
            adaptor.mIsDrawStickyHeader = argsDrawStickyHeader;
        }

        public boolean isDrawStickyHeader() {
            return mIsDrawStickyHeader;
        }

        /**
         * Drops every reference the adapter holds at destroy time. The lists are cleared before
         * being nulled. The section tables become empty arrays rather than null.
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
    }

    /**
     * Opens the picker for a result with request code 1. No extras are added, so the picker saves
     * changes directly and has no caller-supplied country.
     */
    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, CountrySelectActivity.class);
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_clear_text:
                // Setting empty text fires the text watcher, which hides this button and restores
                // the unfiltered list.
                mEditTextView.setText("");
                break;
            default:
                break;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country);

        // The title reads "Country" when saving directly or when no current country was supplied,
        // and "select country" only when returning a pick for a known current country.
        mSaveChanges = getIntent().getBooleanExtra("intent_data_savechange", true);
        mCurrentCountryId = getIntent().getStringExtra("intent_data_current_country");

        mTitle = (TextView) findViewById(R.id.title);
        if (mSaveChanges || TextUtils.isEmpty(mCurrentCountryId)) {
            mTitle.setText(mContext.getString(R.string.Country));
        } else {
            mTitle.setText(mContext.getString(R.string.select_country));
        }
        findViewById(R.id.back).setOnClickListener(mBackClickListener);
        findViewById(R.id.buycar).setVisibility(View.INVISIBLE);
        mMyLetterView = (MyLetterLinearView) findViewById(R.id.letter_ll);
        mLetterToastTv = (TextView) findViewById(R.id.country_letter_toast_tv);
        mMyLetterView.setOnTouchLetterChangeListener(mOnTouchLetterChangeListener);
        mContentView = (LinearLayout) findViewById(R.id.country_content_layout);
        mLoadingInfoView = (LoadingInfoView) findViewById(R.id.nowallitem);
        mLoadingInfoView.setRefreshListener(this);
        mCountryList = (StickyListHeadersListView) findViewById(R.id.countrylist);
        // Loads phone codes first. The country list request is sent only after they arrive (see
        // onSuccess), so every row can show its code.
        RequestUtil.getPhoneCodesList(this);
        showLoadingView();
        initEditTextView();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch-down outside the focused input hides the keyboard, then takes the normal
        // dispatch. Other events go straight to the window and fall back to onTouchEvent, which is
        // the same order the default Activity dispatch uses.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (AppUtil.isShouldHideInputMethod(v, ev)) {
                AppUtil.hideKeyboard(this);
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public void onSuccess(RequestType reqType, Object result) {
        switch (reqType) {
            // Second step of the load chain: builds the adapter from the received country list.
            case TYPE_SYS_COUNTRIES_GET: {

                try {
                    ArrayList<Country> info = (ArrayList<Country>) result;
                    LogUtils.d("initCountry size =   " + info.size());
                    ArrayList<Country> bannedCountries = AppConfigUtil.getInstance().getBanedCountryList();
                    if (bannedCountries != null && bannedCountries.size() > 0) {
                        // Banned countries are removed through Country equality before sorting and
                        // section building.
                        info.removeAll(bannedCountries);
                    }
                    LogUtils.d("initCountry size - banedCountrys =   " + info.size());
                    // A caller-supplied country without direct saving uses the highlight
                    // constructor; otherwise the saved preference decides the highlight.
                    if (!TextUtils.isEmpty(mCurrentCountryId) && !mSaveChanges) {
                        mCountryListAdapter = new CountryListAdapter(this, info, mCurrentCountryId);
                    } else {
                        mCountryListAdapter = new CountryListAdapter(this, info, mSaveChanges);
                    }

                    mCountryListAdapter.setCountryListView(mCountryList);
                    mCountryList.setAdapter(mCountryListAdapter);
                    mCountryList.setOnItemClickListener(mCountryListAdapter);

                    mCountryList.setOnHeaderClickListener(mOnHeaderClickListener);
                } catch (Exception exception) {
                    logger.d("onSuccess parse error:" + exception);
                }
                showResultView();
            }
            break;

            // First step of the load chain: once phone codes arrive, the country list is
            // requested.
            case TYPE_SYS_COUNTRY_PHONECODES_GET:
                RequestUtil.getCountryList(this);
                break;
            default:
                break;
        }
    }


    @Override
    public void onFailure(RequestType reqType, Object error) {
        // A failure at either step shows the error state. Its refresh action calls onRefresh,
        // which restarts from the phone-code request.
        showErrorView();
    }

    @Override
    public void onRefresh() {
        logger.d("onRefresh");
        showLoadingView();
        RequestUtil.getPhoneCodesList(this);
    }

    private void showResultView() {
        mLoadingInfoView.setVisibility(View.GONE);
        mContentView.setVisibility(View.VISIBLE);
    }

    private void showErrorView() {
        mLoadingInfoView.setVisibility(View.VISIBLE);
        mLoadingInfoView.showError(true);
        mContentView.setVisibility(View.GONE);
    }

    private void showLoadingView() {
        mLoadingInfoView.setVisibility(View.VISIBLE);
        mLoadingInfoView.showLoading();
        mContentView.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Sends a log entry tagged "country" each time the screen comes to the foreground.
        JupiterLogUtil.getInstance(). sendMsgJupiterLog("country", "", "", "");
    }

    /**
     * Callback contract between the side letter bar and this activity: the letter and its section
     * index, plus a finger-up event.
     */
    public interface OnTouchLetterChangeListener {
        void onTouchLetterUp();

        void onTouchLetterChange(String letter, int index);
    }

    @Override
    public final void onDestroy() {
        // The adapter is released before the letter bar and listeners are dropped, and
        // super.onDestroy runs last.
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
     * Static accessors expose private view and presenter fields to code holding an activity
     * instance.
     */
    public static EditText getEditTextView(CountrySelectActivity argsA) {
        return argsA.mEditTextView;
    }

    public static ImageView getBtnClearText(CountrySelectActivity argsA) {
        return argsA.mBtnClearText;
    }

    public static TextView getLetterToastTv(CountrySelectActivity argsA) {
        return argsA.mLetterToastTv;
    }

    public static StickyListHeadersListView getCountryList(CountrySelectActivity argsA) {
        return argsA.mCountryList;
    }

    public static MyLetterLinearView getMyLetterView(CountrySelectActivity argsA) {
        return argsA.mMyLetterView;
    }

    public static AccountPresenter getAccountPresenter(CountrySelectActivity argsA) {
        return argsA.accountPresenter;
    }
}
