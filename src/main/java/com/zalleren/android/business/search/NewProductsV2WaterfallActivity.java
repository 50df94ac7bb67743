/*
 * Shows a waterfall list of newly added products for one category, with a date filter whose day
 * and week groups narrow the list to one date range. On start it either takes the category, range,
 * header status and filter state from the launching intent, or requests the dates that have new
 * products plus a day list used to build the more-weeks and more-months choices. Both request
 * results arrive in onSuccess, which builds the filter groups, sets the header state and gives the
 * first range to NewProductsFragment. Picks made in the filter screen or the fragment header come
 * back through onActivityResult or onHeaderClick. refresh applies them by finding the selected
 * sub-item and reloading the fragment, and tapping a sub-category chip opens another instance of
 * this activity carrying the current range and filter state.
 */
package com.zalleren.android.business.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalleren.android.R;
import com.zalleren.android.model.NarrowCategory;
import com.zalleren.android.model.NewProductsAddedDateResult;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.GetNewProductDateRequest;
import com.zalleren.android.request.GetNewProductDaysRequest;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.ui.activity.SwipeBackBaseActivity;
import com.zalleren.android.ui.adapter.NewProductsCategoriesHorizontalAdapter;
import com.zalleren.android.ui.fragment.NewProductsFragment;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.NoDoubleClickListener;
import com.zalleren.android.util.ProductReferenceManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 新品瀑布流页面
 */
public class NewProductsV2WaterfallActivity extends SwipeBackBaseActivity {
    /**
     * Value of the "from_type" extra sent to the filter screen.
     */
    public static final String TYPE_NEW_PRODUCTS = "type_new_products";

    private String mCid;
    private String mStartDate;
    private String mEndDate;
    private String mCName;

    private NarrowCategory mViewMoreMonthsItem;
    /**
     * Appended as the last sub-item of the week group. It carries a label and a count of "0" but
     * no start or end date.
     */
    private NarrowCategory mViewMoreWeeksItem;
    private NarrowCategory mViewMoreDaysItem;
    /**
     * Filter state passed to and from the filter screen under "result_data_more_items"; this class
     * only stores it and hands it on.
     */
    private ArrayList<NarrowCategory> mViewMoreItems;
    /**
     * Sub-item whose range the fragment currently shows. refresh compares against it by reference,
     * so picking this same object again does not reload the list.
     */
    private NarrowCategory mCurNarrowCategory;

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Shared by every parse and format call in this class; it uses the default locale and time
     * zone. Its pattern has no time part, so the end-of-day fields set in the end-date helpers
     * never change the formatted text.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);

    public static final int REQUEST_CODE_NEW_PRODUCTS = 1001;

    private View mMockStatusBar;
    private View mBtnFilter;
    private RecyclerView mRvCategories;
    private NewProductsFragment mNewProductsFragment;
    private NewProductsCategoriesHorizontalAdapter mAdapter;

    /**
     * Index of the selected filter group, sent to the filter screen as "expand_position"; -1 means
     * no group.
     */
    private int mCurExpandPosition = -1;
    /**
     * Header status of the today item: -1 means absent, 0 shown but not selected, 1 selected.
     * mCurWeekStatus uses the same scheme for the week item.
     */
    private int mCurTodayStatus = -1;
    private int mCurWeekStatus = -1;

    /**
     * Filter groups, where index 0 holds days and index 1 holds weeks. Each group's subItemList
     * holds the selectable ranges, and refresh acts on the first sub-item marked is_selected.
     */
    private ArrayList<NarrowCategory> mResultListCategory;
    /**
     * Built from the day-list request and only passed to and from the filter screen.
     */
    private ArrayList<NarrowCategory> mMoreWeeks;
    private ArrayList<NarrowCategory> mMoreMonths;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_products_v2_waterfall);
        // initData must run before initViews, which reads mCid, mCName and the dates it sets;
        // initStatusBar needs the layout set just above.
        initData();
        initViews();
        initStatusBar();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Sends a page-view log, using "root" when there is no category id.
        if (AppUtil.isEmptyString(mCid)) {
            JupiterLogUtil.getInstance().sendMsgJupiterLog("newproducts/%s", "root", "", "");
        } else {
            JupiterLogUtil.getInstance().sendMsgJupiterLog("newproducts/%s", mCid, "", "");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the category id that initData put on the shared product reference, so it does not
        // keep pointing at this page's category after the page closes.
        ProductReferenceManager.getInstance().getProductReference().setFromCategoryId(null);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mCid = bundle.getString(BUNDLE_KEY_CATEGORYID, null);
            mStartDate = bundle.getString(BUNDLE_KEY_STARTDATE, null);
            mEndDate = bundle.getString(BUNDLE_KEY_ENDDATE, null);
            mCName = bundle.getString(BUNDLE_KEY_CATEGORYNAME, null);
            // getInt without a default returns 0 when the key is missing, so an intent without the
            // status keys leaves both statuses at 0 rather than -1.
            mCurTodayStatus = bundle.getInt(BUNDLE_KEY_TODAY_STATUS);
            mCurWeekStatus = bundle.getInt(BUNDLE_KEY_WEEK_STATUS);
            // Restores the filter groups and expand position from a bundle built by
            // outputFileterData in the instance that opened this one.
            getFilterData(bundle.getBundle(BUNDLE_KEY_FILTERDATA));
            ProductReferenceManager.getInstance().getProductReference().setFromCategoryId(mCid);
        }
    }

    private void initViews() {
        // The back and filter buttons share one listener that switches on the view id. The filter
        // button only gets it later, once filter data exists or its request has failed.
        findViewById(R.id.iv_activity_new_products_back).setOnClickListener(mNoDoubleClickListener);
        mBtnFilter = findViewById(R.id.iv_activity_new_products_filter);
        if (!AppUtil.isEmptyString(mCName)) {
            ((TextView) findViewById(R.id.tv_activity_new_products_title)).setText(mCName);
        }

        mRvCategories = findViewById(R.id.rv_new_products_categories);
        // A single-row staggered grid that scrolls sideways and holds the sub-category chips
        // filled in by updateCategories.
        mRvCategories.setLayoutManager(new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL));

        // 列表Fragment
        mNewProductsFragment = new NewProductsFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_activity_new_products_container, mNewProductsFragment);
        transaction.show(mNewProductsFragment);
        // commitAllowingStateLoss schedules the add rather than running it at once, and it does
        // not throw if the activity state was already saved.
        transaction.commitAllowingStateLoss();
        // "-400" is used when the page has no category; the filter screen is always sent the same
        // value as its CID.
        mNewProductsFragment.setCategoryId(AppUtil.isEmptyString(mCid) ? "-400" : mCid);
        // With no full range, the dates are fetched and the filter button waits for that request
        // to finish. With a range, as passed from a parent instance, the list loads at once and
        // the filter button works straight away.
        if (AppUtil.isEmptyString(mStartDate) || AppUtil.isEmptyString(mEndDate)) {
            loadFilterData();
        } else {
            mNewProductsFragment.setNewProductsInterval(mStartDate, mEndDate);
            mNewProductsFragment.loadListData(true);
            mBtnFilter.setOnClickListener(mNoDoubleClickListener);
            // Each status is -1, 0 or 1, so the sum is -2 only when both are -1, meaning neither
            // header item exists. For example, -1 + 0 = -1 keeps the header.
            mNoHeader = mCurTodayStatus + mCurWeekStatus == -2;
            mNewProductsFragment.saveHeaderStatus(mCurTodayStatus, mCurWeekStatus);
        }
    }

    private void loadFilterData() {
        // Replies come back through onSuccess or onFailure tagged
        // TYPE_ITEMS_GET_NEW_PRODUCTS_DATE. The days request below reports as
        // TYPE_ITEMS_GET_NEW_PRODUCTS_DAYS.
        GetNewProductDateRequest getNewProductDateRequest = new GetNewProductDateRequest(this);
        getNewProductDateRequest.get();
        // 拉取星期和月份更更多的数据
        loadNewProductDays();
    }

    private void loadNewProductDays() {
        GetNewProductDaysRequest getNewProductDaysRequest = new GetNewProductDaysRequest(this);
        // Covers a fixed start through today, both in yyyy-MM-dd form. The reply is the raw day
        // list that makeMoreWeeks and makeMoreMonths turn into sub-items.
        String startDate = "2008-01-01";
        Calendar calendar = Calendar.getInstance();
        String endDate = sdf.format(calendar.getTime());
        getNewProductDaysRequest.get(startDate, endDate);
    }

    /**
     * True when the fragment shows no today or week header, in which case refresh skips header
     * status updates. It is set in initViews or checkHeader.
     */
    private boolean mNoHeader = false;
    @Override
    public void onSuccess(RequestType type, Object data) {
        switch (type) {
            case TYPE_ITEMS_GET_NEW_PRODUCTS_DATE:
                if (data != null && data instanceof NewProductsAddedDateResult) {
                    NewProductsAddedDateResult newProductsAddedFilter = (NewProductsAddedDateResult) data;
                    // The groups must be built before checkHeader, which reads groups 0 and 1 to
                    // choose the current sub-item and the header's week label.
                    makeNewProductsFilterData(newProductsAddedFilter);
                    checkHeader(newProductsAddedFilter);
                    // The first day entry serves as both start and end, so the first list covers
                    // that single day, which matches the day sub-item marked selected. mStartDate
                    // and mEndDate are not assigned here.
                    String endDate = newProductsAddedFilter.newProductAddedDateByDay.get(0);
                    String startDate = newProductsAddedFilter.newProductAddedDateByDay.get(0);
                    mNewProductsFragment.setNewProductsInterval(startDate, endDate);
                    mNewProductsFragment.loadListData(true);
                    // The filter button is enabled only now, so the filter screen never opens
                    // before mResultListCategory has been built from a reply.
                    mBtnFilter.setOnClickListener(mNoDoubleClickListener);
                }
                break;
            case TYPE_ITEMS_GET_NEW_PRODUCTS_DAYS:
                if (data != null) {
                    // Unchecked cast. The payload is read as a list of yyyy-MM-dd strings.
                    ArrayList<String> daysOfWeekToMonth = (ArrayList<String>)data;
                    makeMoreWeeks(daysOfWeekToMonth);
                    makeMoreMonths(daysOfWeekToMonth);
                }
                break;
        }
    }

    @Override
    public void onFailure(RequestType type, Object data) {
        super.onFailure(type, data);
        switch (type) {
            case TYPE_ITEMS_GET_NEW_PRODUCTS_DATE:
                // The filter button is enabled on failure too, so it does not stay inert. The
                // filter screen then receives whatever lists are held, possibly null.
                mBtnFilter.setOnClickListener(mNoDoubleClickListener);
                break;
            default:
                break;
        }
    }

    private final NoDoubleClickListener mNoDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.iv_activity_new_products_back:
                    finish();
                    break;
                case R.id.iv_activity_new_products_filter:
                    Intent intent = new Intent(NewProductsV2WaterfallActivity.this, NarrowSearchFilterActivity.class);
                    intent.putExtra("CID", "-400");
                    intent.putExtra("result_price",  mResultListCategory);
                    intent.putExtra("result_data_more_weeks", mMoreWeeks);
                    intent.putExtra("result_data_more_months", mMoreMonths);
                    intent.putExtra("result_data_more_items", mViewMoreItems);
                    intent.putExtra("from_type", TYPE_NEW_PRODUCTS);
                    // Tells the filter screen which group to show expanded.
                    intent.putExtra("expand_position", mCurExpandPosition);
                    startActivityForResult(intent, REQUEST_CODE_NEW_PRODUCTS);
                    overridePendingTransition(R.anim.slide_up_in, R.anim.hold);
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_NEW_PRODUCTS) {
            if (resultCode == Activity.RESULT_OK) {
                // Only the group list triggers refresh. The other three lists are replaced even
                // when the result does not carry them.
                ArrayList<NarrowCategory> resultListCategory = (ArrayList<NarrowCategory>)data.getSerializableExtra("result_price");
                if (resultListCategory != null) {
                    mResultListCategory = resultListCategory;
                    refresh();
                }
                mMoreWeeks = (ArrayList<NarrowCategory>)data.getSerializableExtra("result_data_more_weeks");
                mMoreMonths = (ArrayList<NarrowCategory>)data.getSerializableExtra("result_data_more_months");
                mViewMoreItems = (ArrayList<NarrowCategory>)data.getSerializableExtra("result_data_more_items");
            }
        }
    }

    private void refresh() {
        // A null or empty group list leaves the range, statuses and list untouched.
        if (mResultListCategory != null && !mResultListCategory.isEmpty()) {
            boolean isFound = false;
            NarrowCategory subItem = null;
            // Both loops stop at the first selected sub-item, scanning groups in order, so a
            // selection in group 0 wins over one in group 1.
            for (int i = 0; i < mResultListCategory.size()  && !isFound; i++) {
                for (int j = 0; j < mResultListCategory.get(i).subItemList.size()  && !isFound; j++) {
                    subItem = mResultListCategory.get(i).subItemList.get(j);
                    if (subItem.is_selected) {
                        isFound = true;
                        mCurExpandPosition = i;
                        // Statuses at -1 stay -1, so an absent header item is never turned on, and
                        // present ones drop to 0. One of them becomes 1 only if the pick is the
                        // first entry of group 0 (the first day) or of group 1 (the first week).
                        // For example, picking the second week leaves both at 0.
                        if (!mNoHeader) {
                            if (mCurTodayStatus != -1) {
                                mCurTodayStatus = 0;
                            }
                            if (mCurWeekStatus != -1) {
                                mCurWeekStatus = 0;
                            }
                            if (i == 0 && j == 0) {
                                mCurTodayStatus = 1;
                            } else if (i == 1 && j == 0) {
                                mCurWeekStatus = 1;
                            }
                            mNewProductsFragment.setHeaderStatus(mCurTodayStatus, mCurWeekStatus);
                        }
                    }
                }
            }
            if (subItem != null) {
                // Comparison is by reference, so re-picking the current sub-item does nothing. A
                // different one updates mStartDate and mEndDate and reloads the fragment with its
                // range.
                if (mCurNarrowCategory != subItem) {
                    mCurNarrowCategory = subItem;
                    mStartDate = subItem.startDate;
                    mEndDate = subItem.endDate;
                    mNewProductsFragment.setNewProductsInterval(mStartDate, mEndDate);
                    mNewProductsFragment.loadListData(true);
                }
            }
        }
    }

    /**
     * Packs the filter state under the same keys that getFilterData reads, so a child instance
     * opened from a chip starts with the same groups and expand position.
     */
    public Bundle outputFileterData() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("result_price",  mResultListCategory);
        bundle.putSerializable("result_data_more_weeks", mMoreWeeks);
        bundle.putSerializable("result_data_more_months", mMoreMonths);
        bundle.putSerializable("result_data_more_items", mViewMoreItems);
        bundle.putInt("expand_position", mCurExpandPosition);
        return bundle;
    }

    private void getFilterData(Bundle bundle) {
        if (bundle != null) {
            mResultListCategory = (ArrayList<NarrowCategory>) bundle.getSerializable("result_price");
            mMoreWeeks = (ArrayList<NarrowCategory>) bundle.getSerializable("result_data_more_weeks");
            mMoreMonths = (ArrayList<NarrowCategory>) bundle.getSerializable("result_data_more_months");
            mViewMoreItems = (ArrayList<NarrowCategory>) bundle.getSerializable("result_data_more_items");
            mCurExpandPosition = bundle.getInt("expand_position", -1);
        }
    }

    private void makeNewProductsFilterData(NewProductsAddedDateResult newProductsAddedDateResult) {
        // Reuses the existing list object and clears its old groups instead of replacing it.
        if (mResultListCategory != null) {
            mResultListCategory.clear();
        } else {
            mResultListCategory = new ArrayList<>();
        }
        // Builds group 0 by day and group 1 by week; refresh, onHeaderClick and checkHeader rely
        // on those indices.
        for (int i = 0; i < 2; i++) {
            switch (i) {
                case 0: // 每日
                    NarrowCategory dayCategory = new NarrowCategory();
                    dayCategory.display_text = getString(R.string.view_by_day);
                    ArrayList<NarrowCategory> subDayItemList = new ArrayList<>();
                    // Each day string becomes a one-day range, with itself as both start and end.
                    for (String subString : newProductsAddedDateResult.newProductAddedDateByDay) {
                        NarrowCategory subDayCategory = new NarrowCategory();
                        subDayCategory.display_text = subString;
                        // 设置当天的时间区间
                        subDayCategory.startDate = subString;
                        subDayCategory.endDate = subString;
                        subDayCategory.count = "0";
                        subDayItemList.add(subDayCategory);
                    }
                    // 默认选中第一项
                    subDayItemList.get(0).is_selected = true;

                    dayCategory.is_selected = true;
                    // The day group's count field holds the first day's text.
                    dayCategory.count = subDayItemList.get(0).display_text;
                    mCurExpandPosition = 0;
                    dayCategory.subItemList = subDayItemList;
                    mResultListCategory.add(dayCategory);
                    break;
                case 1: // 每周
                    NarrowCategory weekCategory = new NarrowCategory();
                    weekCategory.display_text = getString(R.string.view_by_week);
                    ArrayList<NarrowCategory> subWeekItemList = new ArrayList<>();
                    for (int j = 0; j < newProductsAddedDateResult.newProductAddedDateByWeek.size(); j++) {
                        NarrowCategory subWeekCategory = new NarrowCategory();
                        String subString = newProductsAddedDateResult.newProductAddedDateByWeek.get(j);
                        // The label is relative to the current week, so every date in the same
                        // week gets the same label.
                        subWeekCategory.display_text = getWeekDisplay(subString);
                        boolean isContained = false;
                        // Duplicates are found by label, so only the first date seen in a given
                        // week gets an entry.
                        for (NarrowCategory tmp : subWeekItemList) {
                            if (subWeekCategory.display_text.equals(tmp.display_text)) {
                                isContained = true;
                                break;
                            }
                        }
                        if (!isContained) {
                            // Level 1 gives the Sunday through Saturday of that date's week.
                            String[] startEndDate = getStartEndDate(newProductsAddedDateResult.newProductAddedDateByWeek.get(j), 1);
                            subWeekCategory.startDate = startEndDate[0];
                            subWeekCategory.endDate = startEndDate[1];
                            subWeekCategory.count = "0";
                            subWeekItemList.add(subWeekCategory);
                        }
                    }
                    // The "more weeks" entry is always last in the week group and has a label and
                    // a count of "0", but no dates.
                    mViewMoreWeeksItem = new NarrowCategory();
                    mViewMoreWeeksItem.display_text = getString(R.string.view_more_weeks);
                    mViewMoreWeeksItem.count = "0";
                    subWeekItemList.add(mViewMoreWeeksItem);
                    weekCategory.subItemList = subWeekItemList;
                    mResultListCategory.add(weekCategory);
                    break;
                case 2: // 每月
                    NarrowCategory monthCategory = new NarrowCategory();
                    monthCategory.display_text =  getString(R.string.view_by_month);
                    ArrayList<NarrowCategory> subMonthItemList = new ArrayList<>();
                    for (int j = 0; j < newProductsAddedDateResult.newProductAddedDateByMonth.size(); j++) {
                        NarrowCategory subMonthCategory = new NarrowCategory();
                        try {
                            Date date = sdf.parse(newProductsAddedDateResult.newProductAddedDateByMonth.get(j));
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            subMonthCategory.display_text =  String.format("%tb", calendar.getTimeInMillis()) + " " + calendar.get(Calendar.YEAR);
                        }
                        catch (ParseException parseException) {
                            parseException.printStackTrace();
                        }
                        // 设置每月的时间区间
                        String[] startEndDate = getStartEndDate(newProductsAddedDateResult.newProductAddedDateByMonth.get(j), 2);
                        subMonthCategory.startDate = startEndDate[0];
                        subMonthCategory.endDate = startEndDate[1];
                        subMonthCategory.count = "0";
                        subMonthItemList.add(subMonthCategory);
                    }
                    mViewMoreMonthsItem = new NarrowCategory();
                    mViewMoreMonthsItem.display_text = getString(R.string.view_more_months);
                    mViewMoreMonthsItem.count = "0";
                    subMonthItemList.add(mViewMoreMonthsItem);
                    monthCategory.subItemList = subMonthItemList;
                    mResultListCategory.add(monthCategory);
                    break;
                case 3: // 每年
                    NarrowCategory yearCategory = new NarrowCategory();
                    yearCategory.display_text = getString(R.string.view_by_year);

                    ArrayList<NarrowCategory> subYearItemList = new ArrayList<>();
                    for (String subString : newProductsAddedDateResult.newProductAddedDateByYear) {
                        NarrowCategory subYearCategory = new NarrowCategory();
                        subYearCategory.display_text = subString;
                        // 设置每年的时间区间
                        String[] startEndDate = getStartEndDate(subString, 3);
                        subYearCategory.startDate = startEndDate[0];
                        subYearCategory.endDate = startEndDate[1];
                        subYearCategory.count = "0";
                        subYearItemList.add(subYearCategory);
                    }
                    yearCategory.subItemList = subYearItemList;
                    mResultListCategory.add(yearCategory);
                    break;
            }
        }
    }

    // 解析日期区间
    private String[] getStartEndDate(String subString, int timeLevel) {
        // Both dates stay empty when parsing fails, or when a dashed string comes with a level
        // other than 1 or 2.
        String startDate = "";
        String endDate = "";
        // A string without a dash is taken as a bare year, so Y gives "Y-01-01" and "Y-12-31"; a
        // dashed string is parsed as yyyy-MM-dd.
        if (subString.contains("-")) {
            try {
                Date date = sdf.parse(subString);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                switch (timeLevel) {
                    // month
                    case 2: {
                        startDate = getSupportBeginDayofMonth(date);
                        endDate = getSupportEndDayofMonth(date);
                        break;
                    }
                    // week
                    case 1: {
                        startDate = getSupportBeginDayofWeek(date);
                        endDate = getSupportEndDayofWeek(date);
                        break;
                    }
                }
            } catch (ParseException pe) {
                pe.printStackTrace();
            }
        } else {
            startDate = subString.concat("-01-01");
            endDate =  subString.concat("-12-31");
        }
        return new String[] {startDate, endDate};
    }

    private String getSupportBeginDayofMonth(Date date) {
        long time = date.getTime();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Gives the first day of the date's month. The cleared time fields do not show in the
        // formatted result.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        Date begin = cal.getTime();
        return sdf.format(begin);
    }

    private String getSupportEndDayofMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // getActualMaximum gives the real last day of that month: 28 or 29 for February, 30 or 31
        // otherwise.
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, lastDay);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        Date begin = cal.getTime();
        return sdf.format(begin);
    }

    private String getSupportBeginDayofWeek(Date date) {
        long time = date.getTime();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // With Sunday as the first day of the week, setting DAY_OF_WEEK to Sunday moves back to
        // the Sunday on or before the date. For example, a Wednesday moves back 3 days here and
        // forward 3 days in getSupportEndDayofWeek, giving a Sunday–Saturday range.
        cal.setFirstDayOfWeek(Calendar.SUNDAY);
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        Date begin = cal.getTime();
        return sdf.format(begin);
    }

    private String getSupportEndDayofWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.setFirstDayOfWeek(Calendar.SUNDAY);
        // The Saturday of the same Sunday-first week, on or after the date.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY );
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        Date begin = cal.getTime();
        return sdf.format(begin);
    }

    public static final String BUNDLE_KEY_CATEGORYID = "bundle_key_categoryid";
    public static final String BUNDLE_KEY_CATEGORYNAME = "bundle_key_categoryname";
    public static final String BUNDLE_KEY_STARTDATE = "bundle_key_startdate";
    public static final String BUNDLE_KEY_ENDDATE = "bundle_key_enddate";
    public static final String BUNDLE_KEY_TODAY_STATUS = "bundle_key_today_status";
    public static final String BUNDLE_KEY_WEEK_STATUS = "bundle_key_week_status";
    public static final String BUNDLE_KEY_FILTERDATA = "bundle_key_filterdata";

    /**
     * Opens another instance of this page for the tapped sub-category and passes the range and
     * header statuses. If both dates are set, the child loads at once without the date request.
     * mStartDate and mEndDate are only assigned in initData and refresh, so otherwise they are
     * null and the child fetches its own dates.
     */
    private final NewProductsCategoriesHorizontalAdapter.OnItemClickListener mOnCategoryClickListener = new NewProductsCategoriesHorizontalAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position, ProductInfo productInfo) {
            Intent intent = new Intent(NewProductsV2WaterfallActivity.this, NewProductsV2WaterfallActivity.class);
            intent.putExtra(BUNDLE_KEY_CATEGORYID, productInfo.mCategoryId + "");
            intent.putExtra(BUNDLE_KEY_CATEGORYNAME, productInfo.mCategoryName);
            intent.putExtra(BUNDLE_KEY_STARTDATE, mStartDate);
            intent.putExtra(BUNDLE_KEY_ENDDATE, mEndDate);
            intent.putExtra(BUNDLE_KEY_TODAY_STATUS, mCurTodayStatus);
            intent.putExtra(BUNDLE_KEY_WEEK_STATUS, mCurWeekStatus);

            Bundle bundle = outputFileterData();
            intent.putExtra(BUNDLE_KEY_FILTERDATA, bundle);

            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    };

    public void updateCategories(ArrayList<ProductInfo> productInfos) {
        // The first call creates the adapter and attaches it to the row, and later calls only
        // replace its data.
        if (mAdapter == null) {
            mAdapter = new NewProductsCategoriesHorizontalAdapter(this, productInfos, mOnCategoryClickListener);
            mRvCategories.setAdapter(mAdapter);
        } else {
            mAdapter.updateData(productInfos);
        }
    }

    /**
     * clickPosition indexes mResultListCategory: 0 selects the first day and 1 the first week.
     * refresh then sets that header item's status to 1 and reloads if the pick differs from the
     * current sub-item. The groups must already be built.
     */
    public void onHeaderClick(int clickPosition) {
        for (NarrowCategory category : mResultListCategory) {
            category.is_selected = false;
            for (NarrowCategory subCategory : category.subItemList) {
                subCategory.is_selected = false;
            }
        }
        mResultListCategory.get(clickPosition).is_selected = true;
        mResultListCategory.get(clickPosition).subItemList.get(0).is_selected = true;
        mCurExpandPosition = clickPosition;
        refresh();
    }

    private void makeMoreMonths(ArrayList<String> daysOfWeekToMonth) {
        // 生成月份
        mMoreMonths = new ArrayList<>();
        Date date;
        String month = "";
        for (String dayOfMonth : daysOfWeekToMonth) {
            try {
                date = sdf.parse(dayOfMonth);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // The label is the short month name in the default locale plus the year. Only
                // consecutive dates with the same label collapse, so a day list sorted by date
                // gives one entry per month.
                String monthTemp = String.format("%tb", calendar.getTimeInMillis()) + " " + calendar.get(Calendar.YEAR);
                if (!monthTemp.equals(month)) {
                    // 生成该月数据对应的实体
                    NarrowCategory subMonthCategory = new NarrowCategory();
                    subMonthCategory.display_text = monthTemp;
                    subMonthCategory.startDate = getSupportBeginDayofMonth(date);
                    subMonthCategory.endDate = getSupportEndDayofMonth(date);
                    subMonthCategory.count = "0";
                    mMoreMonths.add(subMonthCategory);
                    month = monthTemp;
                }
            } catch (ParseException parseException) {
                parseException.printStackTrace();
            }
        }
    }

    private void makeMoreWeeks(ArrayList<String> daysOfWeekToMonth) {
        // 生成星期
        mMoreWeeks = new ArrayList<>();
        // 1000*60*60*24*7 = 604,800,000 ms, which is seven days and fits in an int.
        long oneWeek = 1000 * 60 * 60 * 24 * 7;
        long curTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(curTime);
        // 2年的时间范围
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 2);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();
        calendar.setTimeInMillis(startTime);
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        // Moves to the Sunday of that week, which falls in the previous month unless the 1st is
        // itself a Sunday.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

        // Unless the 1st was a Sunday, the calendar is set to the last day of the month it now
        // holds and then to that week's Sunday, and that time becomes the lower bound.
        if (calendar.get(Calendar.DAY_OF_MONTH) != 1) {
            // 防止溢出初始时间到2年前的当月
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            // 设置成最后一天，再设置到最后一天所在的Sunday
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            startTime = calendar.getTimeInMillis();
        }

        Date date;
        // 每周是从周日到周六
        long nextTime = 0;
        for (String dayOfMonth : daysOfWeekToMonth) {
            try {
                date = sdf.parse(dayOfMonth);
                calendar.setTime(date);
                // Each date is reduced to its week's Sunday at midnight, so all days of one week
                // share one value.
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long weekSundayTime = calendar.getTimeInMillis();
                // nextTime为初始0的时候S一定大于两个星期时间
                long subStart = Math.abs(nextTime - weekSundayTime);
                // A week is added only when its Sunday is at least seven days from the last added
                // week's Sunday and not before the lower bound. Two days of the same week give a
                // gap of 0, so the second is skipped, while a day from the following week gives
                // exactly seven days and is added.
                if (subStart >= oneWeek ) {
                    if (weekSundayTime >= startTime) {
                        NarrowCategory subWeekCategory = new NarrowCategory();
                        subWeekCategory.display_text = getWeekDisplay(dayOfMonth);
                        subWeekCategory.startDate = getSupportBeginDayofWeek(date);
                        subWeekCategory.endDate = getSupportEndDayofWeek(date);
                        subWeekCategory.count = "0";
                        mMoreWeeks.add(subWeekCategory);
                        nextTime = weekSundayTime;
                    }
                }
            } catch (ParseException parseException) {
                parseException.printStackTrace();
            }
        }
    }

    // 判断下该天与当天的周数
    private String getWeekDisplay(String dateString) {
        // Maps a date to a label counted in whole weeks back from the current week.
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(sdf.parse(dateString));
            c.setFirstDayOfWeek(Calendar.SUNDAY);
            c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            long l1 = c.getTimeInMillis();

            c.setTimeInMillis(System.currentTimeMillis());
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            long l2 = c.getTimeInMillis();

            // Whole days from the Sunday of the date's week to today's midnight.
            long day = (l2 - l1) / (1000 * 60 * 60 * 24);
            // Subtracting today's offset from Sunday (0 on Sunday, 6 on Saturday) measures from
            // this week's Sunday, and dividing by 7 counts whole weeks. On a Wednesday (offset 3),
            // a date this week gives day 3 and week 0 ("this week"). Last week gives day 10 and
            // (10-3)/7 = 1. Two weeks back gives day 17 and week 2, shown with the weeks-ago
            // format.
            int week = (int) ((day - (c.get(Calendar.DAY_OF_WEEK) - 1)) / 7);
            if (week == 0) {
                return getString(R.string.this_week);
            } else if (week == 1) {
                return getString(R.string.last_week);
            } else {
                return String.format(getString(R.string.weeks_ago), week);
            }
        }catch (ParseException pe) {
            pe.printStackTrace();
        }
        // A date that fails to parse gets an empty label.
        return "";
    }

    private void initStatusBar() {
        mMockStatusBar = findViewById(R.id.view_activity_new_product_mock_status_bar);
        // Lets content draw under a transparent status bar. The mock view below, sized to the
        // status bar height, fills that strip with the page's background drawable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        mMockStatusBar.setBackgroundResource(R.drawable.shape_bg_new_products_v2);
        mMockStatusBar.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = mMockStatusBar.getLayoutParams();
        layoutParams.height = AppUtil.getStatusBarHeight(this);
        mMockStatusBar.setLayoutParams(layoutParams);
    }

    private void checkHeader(NewProductsAddedDateResult newProductsAddedDateResult) {
        // Without the fragment there is nothing to show a header on, so the header is treated as
        // absent.
        if (mNewProductsFragment == null) {
            mNoHeader = true;
            return;
        }
        if (newProductsAddedDateResult == null) {
            mNewProductsFragment.setHeaderStatus(-1, -1);
            mNoHeader = true;
            return;
        }
        if (newProductsAddedDateResult.newProductAddedDateByDay == null || newProductsAddedDateResult.newProductAddedDateByDay.isEmpty()) {
            mCurTodayStatus = -1;
        } else {
            // Today is shown as selected because the first range is the first day. Recording that
            // day sub-item as current stops refresh from reloading it if it is picked again.
            mCurTodayStatus = 1;
            if (mResultListCategory.size() > 0 && mResultListCategory.get(0).subItemList != null && mResultListCategory.get(0).subItemList.size() > 0) {
                mCurNarrowCategory = mResultListCategory.get(0).subItemList.get(0);
            }

        }
        if (newProductsAddedDateResult.newProductAddedDateByWeek == null || newProductsAddedDateResult.newProductAddedDateByWeek.isEmpty()) {
            mCurWeekStatus = -1;
        } else {
            // The week item is shown but not selected.
            mCurWeekStatus = 0;
        }
        if (mResultListCategory.size() > 1 && mResultListCategory.get(0).subItemList != null && mResultListCategory.get(0).subItemList.size() > 0 &&
                mResultListCategory.get(1).subItemList != null && mResultListCategory.get(1).subItemList.size() > 0) {
            // Needs both groups to be non-empty. The header gets the today string and the first
            // week sub-item's label, which getWeekDisplay made relative to the current week.
            mNewProductsFragment.initHeader(getString(R.string.Today), mResultListCategory.get(1).subItemList.get(0).display_text);
        }

        mNewProductsFragment.setHeaderStatus(mCurTodayStatus, mCurWeekStatus);
        // Recomputed with the same sum rule as in initViews.
        mNoHeader = mCurTodayStatus + mCurWeekStatus == -2;
    }
}
