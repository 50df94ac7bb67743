/*
 * Lets the user pick filter options for a product list and hands the chosen options back to the
 * calling screen as an activity result. On start it restores a category list from saved state or
 * the launching intent. If there is none, it fetches one: a single narrow-search request for
 * category-style callers, or two parallel date requests for the new-products caller, whose results
 * become day and week groups plus extra week and month lists. The list is shown through an
 * expandable sticky-header adapter, and the click listeners edit the shared category objects'
 * is_selected and count fields in place before asking the adapter to redraw. Done returns that
 * same list together with the extra lists and three "view more" items.
 */
package com.zalleren.android.business.search;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.model.NarrowCategory;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.NewProductsAddedDateResult;
import com.zalleren.android.request.GetNewProductDateRequest;
import com.zalleren.android.request.GetNewProductDaysRequest;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.narrowSearch.NarrowSearchRequest;
import com.zalleren.android.ui.activity.SwipeBackBaseActivity;
import com.zalleren.android.ui.adapter.NarrowSearchExpandStickyLvAdapter;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.slideExpandablelistview.NarrowSearchStickyExpandListView;
import com.zalleren.android.ui.widget.stickylistview.StickyListHeadersListView;
import com.zalleren.android.util.JupiterLogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class NarrowSearchFilterActivity extends SwipeBackBaseActivity implements RequestResultListener, View.OnClickListener {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private NarrowSearchStickyExpandListView mStickyListView;
    private LoadingInfoView mLoadingInfoView;
    private View mNoResultView;

    /**
     * Category id sent with the narrow-search request; when it is empty, the no-result view is
     * shown and no request is made.
     */
    private String mCId;
    private String mTitleName;

    /**
     * Caller kind, read from the "from_type" extra. "type_new_products" switches to the date-based
     * filter, hides the Clear row and picks the single-selection click listener; onCreate only
     * loads data for the values it whitelists.
     */
    public String mFromType;

    /**
     * Category groups shown by the adapter. Every listener edits these same objects in place, and
     * this list is what Done returns. Each group keeps its children in subItemList and the text
     * shown beside its header in count.
     */
    private ArrayList<NarrowCategory> mResultListCategory;
    private NarrowSearchExpandStickyLvAdapter mNarrowSearchExpandableLvAdapter;

    /**
     * Completion flags for the two new-products requests; the list is shown only once both have
     * succeeded, whichever response arrives first.
     */
    private boolean mDaysLoaded;
    private boolean mDateLoaded;
    /**
     * Section to expand when the adapter is attached; -1 means none, and building the day group
     * sets it to 0.
     */
    private int mCurExpandPosition = -1;

    /**
     * Extra week and month entries built from the per-day date list and passed along with the
     * result.
     */
    private ArrayList<NarrowCategory> mMoreWeeks;
    private ArrayList<NarrowCategory> mMoreMonths;
    /**
     * Entries that fill the last child slot of the first three groups; updateDate writes them back
     * there before it may replace the day group's slot with a picked date.
     */
    private NarrowCategory mViewMoreDaysItem;
    private NarrowCategory mViewMoreWeeksItem;
    private NarrowCategory mViewMoreMonthsItem;

    private LoadingInfoView.RefreshListener mRefreshListener;

    private AdapterView.OnItemClickListener mOnCategoryItemClickLsn;
    private AdapterView.OnItemClickListener mOnNewProductsItemClickLsn;
    private StickyListHeadersListView.OnHeaderClickListener mOnHeaderClickListener;

    private DatePickerDialog.OnDateSetListener mDateSetListener;

    /**
     * Builds every listener up front. onCreate calls this before initView so that the refresh
     * listener handed to the loading view is already set.
     */
    private void createListener() {
        mRefreshListener = new LoadingInfoView.RefreshListener() {

            @Override
            public void onRefresh() {
                loadFilterData();
            }
        };

        // Applies a date chosen in a date picker as the single selection of the filter list.
        mDateSetListener = new DatePickerDialog.OnDateSetListener() {

            public int year;
            public int month;
            public int day;

            private void updateDate() {
                // Calendar.getInstance keeps today's time of day, but only the date part is
                // formatted, so the picked day becomes a yyyy-MM-dd string comparable to the day
                // entries' display_text.
                Calendar newCal = Calendar.getInstance();
                newCal.set(Calendar.YEAR, year);
                newCal.set(Calendar.MONTH, month);
                newCal.set(Calendar.DAY_OF_MONTH, day);
                Date date = newCal.getTime();
                String strDate = sdf.format(date);
                boolean add_to_group = false;
                // Clears every group's selection and count and every child's selection, except a
                // child whose text equals the picked date.
                for (int i = 0; i < mResultListCategory.size(); i++) {
                    NarrowCategory removeCategory = mResultListCategory.get(i);
                    removeCategory.is_selected = false;
                    removeCategory.count = "";
                    for (int j = 0; j < removeCategory.subItemList.size(); j++) {
                        NarrowCategory item = removeCategory.subItemList.get(j);
                        // The last child of each group is never matched because that slot holds a
                        // "view more" or user-added entry; a match among the other children
                        // reselects it and its group, and the group count shows the date.
                        if (item.display_text.equals(strDate) && j < removeCategory.subItemList.size() - 1) {
                            //已处于view by day
                            item.is_selected = true;
                            removeCategory.is_selected = true;
                            removeCategory.count = item.display_text;
                            add_to_group = true;
                        } else {
                            item.is_selected = false;
                        }
                    }
                }

                //将用户自定义加回原位
                mResultListCategory.get(0).subItemList.set(mResultListCategory.get(0).subItemList.size() - 1, mViewMoreDaysItem);
                // Resetting each last slot to its stored item drops a date added by an earlier
                // pick before any new one is placed.
                mResultListCategory.get(1).subItemList.set(mResultListCategory.get(1).subItemList.size() - 1, mViewMoreWeeksItem);
                mResultListCategory.get(2).subItemList.set(mResultListCategory.get(2).subItemList.size() - 1, mViewMoreMonthsItem);

                if (!add_to_group) {
                    //view by day新增用户自定义天数
                    NarrowCategory addCategory = new NarrowCategory();
                    // When no regular day entry matched, the picked date takes over the day
                    // group's last slot as a selected single-day range with count 0, and the group
                    // shows the date as its count.
                    addCategory.display_text = strDate;
                    addCategory.startDate = strDate;
                    addCategory.endDate = strDate;
                    addCategory.count = "0";
                    addCategory.is_selected = true;
                    mResultListCategory.get(0).subItemList.set(mResultListCategory.get(0).subItemList.size() - 1, addCategory);
                    mResultListCategory.get(0).is_selected = true;
                    mResultListCategory.get(0).count = strDate;
                }

                if (mNarrowSearchExpandableLvAdapter != null) {
                    mNarrowSearchExpandableLvAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based like Calendar.MONTH, so the value is passed
                // through unchanged.
                this.year = year;
                this.month = monthOfYear;
                this.day = dayOfMonth;
                updateDate();
            }
        };

        // Single selection across all groups: a tap clears every other group and child, then marks
        // the tapped child and its group, and the group's count shows the child's text. Tapping a
        // child that is already selected keeps it selected.
        mOnNewProductsItemClickLsn = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int childPosition, long id) {
                if (mResultListCategory != null) {
                    // Child positions are relative to the expanded section, so the tap is ignored
                    // when the expanded index is below zero or past the end of the list.
                    int expandedPosition = mNarrowSearchExpandableLvAdapter.getExpandSectionIndex();
                    if (childPosition >= 0 && expandedPosition >= 0 && expandedPosition < mResultListCategory.size()) {
                        NarrowCategory expItem = mResultListCategory.get(expandedPosition);
                        NarrowCategory childItem = expItem.subItemList.get(childPosition);

                        for (int i = 0; i < mResultListCategory.size(); i++) {
                            mResultListCategory.get(i).is_selected = false;
                            mResultListCategory.get(i).count = "";
                            for (int j = 0; j < mResultListCategory.get(i).subItemList.size(); j++) {
                                if (i == expandedPosition && j == childPosition) {
                                } else {
                                    mResultListCategory.get(i).subItemList.get(j).is_selected = false;
                                }
                            }
                        }
                        childItem.is_selected = true;
                        expItem.is_selected = true;
                        expItem.count = childItem.display_text;

                        if (mNarrowSearchExpandableLvAdapter != null) {
                            mNarrowSearchExpandableLvAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        };

        // Multi-selection inside the expanded group: the tapped child toggles and other groups
        // keep their state. The group's count becomes the number of selected children, for example
        // "3" for three ticked children; with none ticked, the group is deselected and its count
        // is empty.
        mOnCategoryItemClickLsn = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int childPosition, long id) {
                if (mResultListCategory != null) {
                    int expandedPosition = mNarrowSearchExpandableLvAdapter.getExpandSectionIndex();
                    if (childPosition >= 0 && expandedPosition >= 0 && expandedPosition < mResultListCategory.size()) {
                        NarrowCategory expItem = mResultListCategory.get(expandedPosition);
                        ArrayList<NarrowCategory> childList = mResultListCategory.get(expandedPosition).subItemList;

                        //切换当前点击item的选中状态
                        NarrowCategory item = childList.get(childPosition);
                        item.is_selected = !item.is_selected;

                        //处理父item的count显示
                        int is_selected_count = 0;
                        boolean is_others = false;
                        for (int i = 0; i < childList.size(); i++) {
                            //calculate expItem
                            NarrowCategory itemTemp = childList.get(i);
                            if (itemTemp.is_selected) {
                                is_selected_count++;
                                is_others = true;
                            }
                        }
                        boolean is_allCount = is_others;
                        if (is_allCount) {
                            expItem.is_selected = true;
                            expItem.count = String.valueOf(is_selected_count);
                        } else {
                            expItem.is_selected = false;
                            expItem.count = "";
                        }
                        if (mNarrowSearchExpandableLvAdapter != null) {
                            mNarrowSearchExpandableLvAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        };

        mOnHeaderClickListener = new StickyListHeadersListView.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {
                // Tapping a header expands or collapses its section through the list view itself.
                if (mStickyListView != null) {
                    mStickyListView.performExpandToggleViewClick(l, header, itemPosition);
                }

            }
        };
    }

    /**
     * Shared yyyy-MM-dd formatter in the default locale, used for every parse and format in this
     * activity.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);

    /**
     * Turns a date string into a start and end pair of yyyy-MM-dd strings. Input without a dash is
     * taken as a bare year Y and gives Y-01-01 and Y-12-31. Otherwise type 1 gives the
     * Sunday-to-Saturday week holding the date and type 2 the first and last day of its month. Any
     * other type, or an unparsable string, returns two empty strings.
     */
    private String[] getStartEndDate(String date, int type) {
        if (!date.contains("-")) {
            //by year
            String startDate = date + "-01-01";
            String endDate = date + "-12-31";
            return new String[]{startDate, endDate};
        } else {
            //by month, by week
            String startDate = "";
            String endDate = "";
            try {
                Date dt = sdf.parse(date);
                Calendar rightNow = Calendar.getInstance();
                rightNow.setTime(dt);
                switch (type) {
                    case 1:
                        startDate = getSupportBeginDayofWeek(dt);
                        endDate = getSupportEndDayofWeek(dt);
                        break;
                    case 2:
                        startDate = getSupportBeginDayofMonth(dt);
                        endDate = getSupportEndDayofMonth(dt);
                        break;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return new String[]{startDate, endDate};
        }
    }

    /**
     * First day of the date's month at midnight; only the date part reaches the returned string.
     */
    private String getSupportBeginDayofMonth(Date date) {
        long dateLong = date.getTime();
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(date);
        rightNow.set(Calendar.DAY_OF_MONTH, 1);
        rightNow.set(Calendar.HOUR_OF_DAY, 0);
        rightNow.set(Calendar.MINUTE, 0);
        rightNow.set(Calendar.SECOND, 0);
        rightNow.set(Calendar.MILLISECOND, 0);
        Date firstDayOfWeek = rightNow.getTime();
        String firstDayOfWeekStr = sdf.format(firstDayOfWeek);
        return firstDayOfWeekStr;
    }

    /**
     * The week start is set to Sunday, so setting DAY_OF_WEEK yields the Sunday on or before the
     * date whatever the locale's week start.
     */
    private String getSupportBeginDayofWeek(Date date) {
        long dateLong = date.getTime();
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(date);
        rightNow.setFirstDayOfWeek(Calendar.SUNDAY);
        rightNow.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        rightNow.set(Calendar.HOUR_OF_DAY, 0);
        rightNow.set(Calendar.MINUTE, 0);
        rightNow.set(Calendar.SECOND, 0);
        rightNow.set(Calendar.MILLISECOND, 0);
        Date firstDayOfWeek = rightNow.getTime();
        String firstDayOfWeekStr = sdf.format(firstDayOfWeek);
        return firstDayOfWeekStr;
    }

    /**
     * Last day of the date's month, found with getActualMaximum so that month length and leap
     * years are respected, for example 29 for a leap-year February.
     */
    private String getSupportEndDayofMonth(Date date) {
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(date);
        int day = rightNow.getActualMaximum(Calendar.DAY_OF_MONTH);
        rightNow.set(Calendar.DAY_OF_MONTH, day);
        rightNow.set(Calendar.HOUR_OF_DAY, 23);
        rightNow.set(Calendar.MINUTE, 59);
        rightNow.set(Calendar.SECOND, 59);
        rightNow.set(Calendar.MILLISECOND, 999);

        Date endOfMonth = rightNow.getTime();
        return sdf.format(endOfMonth);
    }

    /**
     * Saturday that ends the date's Sunday-based week, which is the Saturday on or after the date.
     */
    private String getSupportEndDayofWeek(Date date) {
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(date);
        rightNow.setFirstDayOfWeek(Calendar.SUNDAY);
        rightNow.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        rightNow.set(Calendar.HOUR_OF_DAY, 23);
        rightNow.set(Calendar.MINUTE, 59);
        rightNow.set(Calendar.SECOND, 59);
        rightNow.set(Calendar.MILLISECOND, 999);

        Date endOfWeek = rightNow.getTime();
        return sdf.format(endOfWeek);
    }

    /**
     * Labels the week holding a date relative to today as this week, last week or N weeks ago; an
     * unparsable date yields an empty string.
     */
    private String getWeekDisplay(String date) {
        String dateStr = "";
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf.parse(date));
            cal.setFirstDayOfWeek(Calendar.SUNDAY);
            cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            long firstDayOfWeek = cal.getTimeInMillis();

            cal.setTimeInMillis(System.currentTimeMillis());
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            long curDay = cal.getTimeInMillis();

            //今天是本周第几天
            int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;

            // dayOfWeek counts days since this week's Sunday, so Sunday gives 0 and Wednesday 3.
            // Subtracting it from the whole days between the date's Sunday and today leaves the
            // gap between the two Sundays, and dividing by 7 gives weeks. On a Wednesday: a date
            // in this week is 3 days back, so (3-3)/7 = 0; a date whose Sunday is 10 days back
            // gives (10-3)/7 = 1; 17 days back gives 2. Rounding absorbs an hour gained or lost
            // across a daylight-saving change.
            int betweenWeeks = (int) ((Math.round((curDay - firstDayOfWeek) / (24 * 3600 * 1000.0)) - dayOfWeek) / 7);
            if (betweenWeeks == 0) {
                return getString(R.string.this_week);
            } else if (betweenWeeks == 1) {
                return getString(R.string.last_week);
            } else {
                return String.format(getString(R.string.weeks_ago), betweenWeeks);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * Builds mMoreWeeks from the per-day date strings. Each distinct Sunday-based week gets one
     * entry, labelled like the week group, with a Sunday-to-Saturday range and count 0. Only weeks
     * on or after a cutoff about two years back are kept.
     */
    private void makeMoreWeeks(ArrayList<String> nsGetNewProductDateStrings) {
        mMoreWeeks = new ArrayList();
        long firstDayOfWeek = 0;
        long diffTime = 0;
        long lastDayOfWeekList = 0;

        long curTime = System.currentTimeMillis();

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(curTime);
        // The cutoff starts at midnight on the first of the current month, two years earlier.
        cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) - 2);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        diffTime = cal.getTimeInMillis();

        cal.setTimeInMillis(diffTime);
        // With weeks starting on Sunday, setting DAY_OF_WEEK moves to the Sunday on or before that
        // 1st.
        cal.setFirstDayOfWeek(Calendar.SUNDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        // When that Sunday is not the 1st, the calendar is set to the last day of the month it
        // landed in and then back to that week's Sunday, and that instant becomes the cutoff; when
        // the 1st is itself a Sunday, the cutoff stays the 1st.
        if (cal.get(Calendar.DAY_OF_MONTH) != 1) {
            cal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
            cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            diffTime = cal.getTimeInMillis();
        }

        for (String dateStr : nsGetNewProductDateStrings) {
            try {
                Date date = sdf.parse(dateStr);
                cal.setTime(date);
                // The calendar keeps the Sunday week start set above, so each date maps to the
                // Sunday on or before it.
                cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                firstDayOfWeek = cal.getTimeInMillis();
                // A date whose Sunday lies less than 7 days (604,800,000 ms, which fits an int)
                // from the last accepted Sunday is skipped, so dates of one week that are adjacent
                // in the list give one entry. lastDayOfWeekList starts at 0, so the first date
                // always passes this check.
                if (Math.abs(firstDayOfWeek - lastDayOfWeekList) < 7 * 24 * 3600 * 1000) {
                    continue;
                } else {
                    if (firstDayOfWeek >= diffTime) {
                        lastDayOfWeekList = firstDayOfWeek;
                        NarrowCategory category = new NarrowCategory();
                        category.display_text = getWeekDisplay(dateStr);
                        category.startDate = getSupportBeginDayofWeek(date);
                        category.endDate = getSupportEndDayofWeek(date);
                        category.count = "0";
                        mMoreWeeks.add(category);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds mMoreMonths with one entry per run of dates that share a month label. The label is
     * the locale's abbreviated month name (%tb), a space and the year. Only consecutive repeats
     * are merged, because just the previous label is compared. Unparsable strings are skipped.
     */
    private void makeMoreMonths(ArrayList<String> nsGetNewProductDateStrings) {
        mMoreMonths = new ArrayList();
        String lastMonth = "";
        for (String dateStr : nsGetNewProductDateStrings) {
            try {
                Date date = sdf.parse(dateStr);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                String monthYear = String.format("%tb", cal.getTimeInMillis())+" "+cal.get(Calendar.YEAR);
                if (!monthYear.equals(lastMonth)) {
                    lastMonth = monthYear;
                    NarrowCategory category = new NarrowCategory();
                    category.display_text = monthYear;
                    category.startDate = getSupportBeginDayofMonth(date);
                    category.endDate = getSupportEndDayofMonth(date);
                    category.count = "0";
                    mMoreMonths.add(category);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds mResultListCategory from the date result, clearing the existing list rather than
     * replacing it. The loop bound decides how many switch groups are built; with 2, the day group
     * lands at index 0 and the week group at index 1.
     */
    private void makeNewProductsFilterData(NewProductsAddedDateResult nsNewProductsDate) {
        if (mResultListCategory != null) {
            mResultListCategory.clear();
        } else {
            mResultListCategory = new ArrayList();
        }
        NarrowCategory parentCategory;
        for (int i = 0; i < 2; i++) {
            switch (i) {
                case 0:
                    //1. viewByDays
                    parentCategory = new NarrowCategory();
                    parentCategory.display_text = getString(R.string.view_by_day);
                    ArrayList<NarrowCategory> subItemListDays = new ArrayList();
                    // Each day string becomes a single-day range.
                    for (String day : nsNewProductsDate.newProductAddedDateByDay) {
                        NarrowCategory category = new NarrowCategory();
                        category.display_text = day;
                        category.startDate = day;
                        category.endDate = day;
                        category.count = "0";
                        subItemListDays.add(category);
                    }

                    //默认选中第一个item
                    if (!subItemListDays.isEmpty()) {
                        // The first day is preselected and its text shown as the group's count.
                        subItemListDays.get(0).is_selected = true;
                        parentCategory.is_selected = true;
                        parentCategory.count = subItemListDays.get(0).display_text;
                    }

                    // Marks the day group as the section setFilterAdapter expands.
                    mCurExpandPosition = 0;

                    parentCategory.subItemList = subItemListDays;
                    mResultListCategory.add(parentCategory);
                    break;
                case 1:
                    //2. viewByWeeks
                    parentCategory = new NarrowCategory();
                    parentCategory.display_text = getString(R.string.view_by_week);
                    ArrayList<NarrowCategory> subItemListWeeks = new ArrayList();
                    for (int i1 = 0; i1 < nsNewProductsDate.newProductAddedDateByWeek.size(); i1++) {
                        String date = nsNewProductsDate.newProductAddedDateByWeek.get(i1);
                        NarrowCategory category = new NarrowCategory();
                        // Weeks are compared by their relative label, so two dates that both read,
                        // for example, "last week" produce one entry; the first date with each
                        // label supplies its range.
                        category.display_text = getWeekDisplay(date);
                        boolean duplicatedDate = false;
                        for (NarrowCategory categoryList : subItemListWeeks) {
                            if (category.display_text.equals(categoryList.display_text)) {
                                duplicatedDate = true;
                                break;
                            }
                        }
                        if (duplicatedDate) continue;
                        category.startDate = getStartEndDate(date, 1)[0];
                        category.endDate = getStartEndDate(date, 1)[1];
                        category.count = "0";
                        subItemListWeeks.add(category);
                    }

                    // The "view more weeks" entry takes the last slot and is kept in
                    // mViewMoreWeeksItem so that updateDate can restore it there.
                    NarrowCategory categoryMore_weeks = new NarrowCategory();
                    String ss = getString(R.string.view_more_weeks);
                    categoryMore_weeks.display_text = ss;
                    categoryMore_weeks.count = "0";
                    mViewMoreWeeksItem = categoryMore_weeks;
                    subItemListWeeks.add(categoryMore_weeks);

                    parentCategory.subItemList = subItemListWeeks;
                    mResultListCategory.add(parentCategory);
                    break;
                case 2:
                    //3. viewByMonths
                    parentCategory = new NarrowCategory();
                    parentCategory.display_text = getString(R.string.view_by_month);
                    ArrayList<NarrowCategory> subItemListMonths = new ArrayList();
                    for (int i1 = 0; i1 < nsNewProductsDate.newProductAddedDateByMonth.size(); i1++) {
                        NarrowCategory category = new NarrowCategory();
                        String subCategoryMonth = nsNewProductsDate.newProductAddedDateByMonth.get(i1);
                        try {
                            // Uses the same abbreviated-month-plus-year label as makeMoreMonths.
                            // On a parse failure display_text stays unset, and getStartEndDate
                            // then returns empty strings for the range.
                            Date date = sdf.parse(subCategoryMonth);
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(date);
                            String monthYear = String.format("%tb", cal.getTimeInMillis())+" "+cal.get(Calendar.YEAR);
                            category.display_text = monthYear;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        category.startDate = getStartEndDate(subCategoryMonth, 2)[0];
                        category.endDate = getStartEndDate(subCategoryMonth, 2)[1];
                        category.count = "0";
                        subItemListMonths.add(category);
                    }

                    NarrowCategory categoryMore_months = new NarrowCategory();
                    String s = getString(R.string.view_more_months);
                    categoryMore_months.display_text = s;
                    categoryMore_months.count = "0";
                    mViewMoreMonthsItem = categoryMore_months;
                    subItemListMonths.add(categoryMore_months);

                    parentCategory.subItemList = subItemListMonths;
                    mResultListCategory.add(parentCategory);
                    break;
                case 3:
                    //4. viewByYears
                    parentCategory = new NarrowCategory();
                    parentCategory.display_text = getString(R.string.view_by_year);
                    ArrayList<NarrowCategory> subItemListYears = new ArrayList();
                    for (String year : nsNewProductsDate.newProductAddedDateByYear) {
                        NarrowCategory category = new NarrowCategory();
                        category.display_text = year;
                        // A bare year string has no dash, so getStartEndDate takes its year branch
                        // here.
                        category.startDate = getStartEndDate(year, 3)[0];
                        category.endDate = getStartEndDate(year, 3)[1];
                        category.count = "0";
                        subItemListYears.add(category);
                    }
                    parentCategory.subItemList = subItemListYears;
                    mResultListCategory.add(parentCategory);
                    break;
                default:
                    break;
            }
        }
    }

    private void initTitleBarView() {
        ImageView backBtn = (ImageView) findViewById(R.id.ns_filter_back_btn);
        backBtn.setOnClickListener(this);
        TextView titleTv = (TextView) findViewById(R.id.ns_filter_title);
        titleTv.setText(getResources().getString(R.string.narrow_search_filter_title));
    }

    private void initView() {
        initTitleBarView();
        mNoResultView = (View) findViewById(R.id.ns_filter_no_result);
        mLoadingInfoView = (LoadingInfoView) findViewById(R.id.ns_filter_loading);
        mLoadingInfoView.setRefreshListener(mRefreshListener);
        mStickyListView = (NarrowSearchStickyExpandListView) findViewById(R.id.ns_filter_list_lv);
        View clearLayoutView = findViewById(R.id.ll_ns_filter_clear);
        clearLayoutView.setOnClickListener(this);

        TextView doneBtn = (TextView) findViewById(R.id.tv_ns_filter_done);
        doneBtn.setOnClickListener(this);

        // The Clear row is hidden for the new-products caller.
        if ("type_new_products".equals(mFromType)) {
            clearLayoutView.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the fetch that suits the caller kind and shows the loading view; the loading view
     * also calls this as its retry action.
     */
    private void loadFilterData() {
        if ("type_new_products".equals(mFromType)) {
            // Both flags are reset before the two requests go out, so a retry again waits for both
            // responses.
            mDaysLoaded = false;
            mDateLoaded = false;
            GetNewProductDateRequest nsNewProductDateRequest = new GetNewProductDateRequest(this);
            nsNewProductDateRequest.get();
            loadNewProductDays();
            showLoadingView();
        } else {
            //category
            if (TextUtils.isEmpty(mCId)) {
                showNoResultView();
            } else {
                NarrowSearchRequest ns_request = new NarrowSearchRequest(this);
                ns_request.get(mCId, 1, 20,
                        null, "6d", false, null);
                showLoadingView();
            }
        }
    }

    private void loadNewProductDays() {
        GetNewProductDaysRequest nsNewProductDaysRequest = new GetNewProductDaysRequest(this);
        Calendar cal = Calendar.getInstance();
        // Requests product days from a fixed start up to today in yyyy-MM-dd form; the result
        // feeds makeMoreWeeks and makeMoreMonths.
        nsNewProductDaysRequest.get("2008-01-01", sdf.format(cal.getTime()));
    }

    private void performBackClick() {
        // Closes the screen with a slide-down exit animation; the back button, the back key and
        // Done all end here.
        finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_down_out);
    }

    /**
     * Creates a new adapter over the given list, or shows the no-result view when the list is null
     * or empty. It wires the click listener that matches the caller: single selection for new
     * products, toggling otherwise. Applying mCurExpandPosition reopens the section that was
     * expanded before.
     */
    private void setFilterAdapter(ArrayList<NarrowCategory> list) {
        if (list == null || list.size() <= 0) {
            showNoResultView();
        } else {
            mNarrowSearchExpandableLvAdapter = new NarrowSearchExpandStickyLvAdapter(
                    NarrowSearchFilterActivity.this, list);
            // new product
            if ("type_new_products".equals(mFromType)) {
                mNarrowSearchExpandableLvAdapter.setOnItemClickListener(mOnNewProductsItemClickLsn);
            } else {
                mNarrowSearchExpandableLvAdapter.setOnItemClickListener(mOnCategoryItemClickLsn);
            }
            mStickyListView.setAdapter(mNarrowSearchExpandableLvAdapter);
            mStickyListView.setOnHeaderClickListener(mOnHeaderClickListener);
            if (mCurExpandPosition >= 0) {
                mNarrowSearchExpandableLvAdapter.setExpandSectionIndex(mCurExpandPosition);
            }
        }
    }

    private void showResultView() {
        // Each show method makes exactly one of the loading, no-result and list views visible.
        mLoadingInfoView.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.GONE);
        mStickyListView.setVisibility(View.VISIBLE);
    }

    private void showNoResultView() {
        mLoadingInfoView.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
        mStickyListView.setVisibility(View.GONE);
    }

    private void showLoadingView() {
        mLoadingInfoView.setVisibility(View.VISIBLE);
        mLoadingInfoView.showLoading();
        mNoResultView.setVisibility(View.GONE);
        mStickyListView.setVisibility(View.GONE);
    }

    private void showErrorView(String msg) {
        // The error state reuses the loading view in its retry mode; its refresh listener calls
        // loadFilterData.
        mLoadingInfoView.setVisibility(View.VISIBLE);
        mLoadingInfoView.showError(true);
        mNoResultView.setVisibility(View.GONE);
        mStickyListView.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reads state from the saved bundle when the activity is recreated, otherwise from the
        // launching intent, using the same keys. A list passed back from an earlier visit is shown
        // directly, so earlier selections survive; data is fetched only when no list is present.
        super.onCreate(savedInstanceState);
        createListener();
        setContentView(R.layout.narrow_search_filter_activity);
        setSwipeBackEnable(false);

        if (savedInstanceState != null) {
            mCId = savedInstanceState.getString("CID");
            mFromType = savedInstanceState.getString("from_type");
            mTitleName = savedInstanceState.getString("from_title_name");
            mResultListCategory = (ArrayList) savedInstanceState.getSerializable("result_price");
            mMoreWeeks = (ArrayList) savedInstanceState.getSerializable("result_data_more_weeks");
            mMoreMonths = (ArrayList) savedInstanceState.getSerializable("result_data_more_months");
            ArrayList list_more_items = (ArrayList) savedInstanceState.getSerializable("result_data_more_items");
            // The three "view more" items are taken only when exactly three were stored, in the
            // fixed day, week, month order used by onSaveInstanceState and Done.
            if (list_more_items != null && list_more_items.size() == 3) {
                mViewMoreDaysItem = (NarrowCategory) list_more_items.get(0);
                mViewMoreWeeksItem = (NarrowCategory) list_more_items.get(1);
                mViewMoreMonthsItem = (NarrowCategory) list_more_items.get(2);
            }
            mCurExpandPosition = savedInstanceState.getInt("expand_position");
        } else {
            Intent intent = getIntent();

            mCId = intent.getStringExtra("CID");
            mFromType = intent.getStringExtra("from_type");
            mTitleName = intent.getStringExtra("from_title_name");
            mResultListCategory = (ArrayList) intent.getSerializableExtra("result_price");
            mMoreWeeks = (ArrayList) intent.getSerializableExtra("result_data_more_weeks");
            mMoreMonths = (ArrayList) intent.getSerializableExtra("result_data_more_months");
            ArrayList list_more_items = (ArrayList) intent.getSerializableExtra("result_data_more_items");
            if (list_more_items != null && list_more_items.size() == 3) {
                mViewMoreDaysItem = (NarrowCategory) list_more_items.get(0);
                mViewMoreWeeksItem = (NarrowCategory) list_more_items.get(1);
                mViewMoreMonthsItem = (NarrowCategory) list_more_items.get(2);
            }
            mCurExpandPosition = intent.getIntExtra("expand_position", -1);
        }
        initView();

        // Only an empty caller kind or one of these values loads or shows data; any other value
        // shows the no-result view. The category comparison ignores case, the others do not.
        if (TextUtils.isEmpty(mFromType) || "category_type".equalsIgnoreCase(mFromType)
                || "deal_type".equals(mFromType) || "type_new_products".equals(mFromType)
                || "search".equals(mFromType)) {
            if (mResultListCategory != null) {
                setFilterAdapter(mResultListCategory);
            } else {
                loadFilterData();
            }
        } else {
            showNoResultView();
        }
    }

    @Override
    public final void onDestroy() {
        // Releases the adapter's resources, empties the shared list and passes this activity to
        // HttpManager.cancelAll before the framework teardown.
        if (mNarrowSearchExpandableLvAdapter != null) {
            mNarrowSearchExpandableLvAdapter.releaseResource();
        }
        if (mResultListCategory != null) {
            mResultListCategory.clear();
        }
        HttpManager.getInstance().cancelAll(this);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs the page view, with the category id as the argument for category callers.
        if (TextUtils.equals(mFromType, "type_new_products")) {
            JupiterLogUtil.getInstance().sendMsgJupiterLog("newproducts/filter", "", "", "");
        } else {
            JupiterLogUtil.getInstance().sendMsgJupiterLog("narrow?cid=%s", mCId, "", "");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // The category list is saved as a new ArrayList, so the clear() in onDestroy does not
            // empty the list held by the bundle.
            outState.putSerializable("result_price", mResultListCategory == null ? null
                    : new ArrayList<NarrowCategory>(mResultListCategory));
            outState.putSerializable("result_data_more_weeks", mMoreWeeks);
            outState.putSerializable("result_data_more_months", mMoreMonths);
            // Items are stored at indices 0 to 2 in day, week, month order, the order onCreate
            // reads them back.
            ArrayList list_more_items = new ArrayList();
            list_more_items.add(0, mViewMoreDaysItem);
            list_more_items.add(1, mViewMoreWeeksItem);
            list_more_items.add(2, mViewMoreMonthsItem);
            outState.putSerializable("result_data_more_items", list_more_items);
            outState.putString("CID", mCId);
            outState.putString("from_type", mFromType);
            outState.putInt("expand_position", mCurExpandPosition);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down event acts, so holding back does not call finish repeatedly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            performBackClick();
        }
        return false;
    }

    @Override
    public void onSuccess(RequestType type, Object result) {
        switch (type) {
            // The fetched list replaces mResultListCategory. A null or unexpected result keeps the
            // old list, and setFilterAdapter then shows the no-result view if that list is null or
            // empty.
            case TYPE_NS_DETAIL_GET:
                if (result != null && result instanceof NarrowSearchResult) {
                    mResultListCategory = ((NarrowSearchResult) result).resultList;
                }
                showResultView();
                setFilterAdapter(mResultListCategory);
                break;
            // The two new-products responses can arrive in either order. Each sets its own flag,
            // and the one that finds the other flag already set shows the list. The date response
            // builds the groups; the days response builds only the extra week and month lists.
            case TYPE_ITEMS_GET_NEW_PRODUCTS_DATE:
                if (result != null && result instanceof NewProductsAddedDateResult) {
                    NewProductsAddedDateResult nsNewProductsDatesResult = (NewProductsAddedDateResult) result;
                    makeNewProductsFilterData(nsNewProductsDatesResult);
                }
                mDateLoaded = true;
                if (mDaysLoaded) {
                    showResultView();
                    setFilterAdapter(mResultListCategory);
                }
                break;

            case TYPE_ITEMS_GET_NEW_PRODUCTS_DAYS:
                if (result != null) {
                    // The days response is taken as a list of yyyy-MM-dd strings.
                    ArrayList<String> nsGetNewProductDateStrings = (ArrayList<String>) result;
                    makeMoreWeeks(nsGetNewProductDateStrings);
                    makeMoreMonths(nsGetNewProductDateStrings);
                }
                mDaysLoaded = true;
                if (mDateLoaded) {
                    showResultView();
                    setFilterAdapter(mResultListCategory);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(RequestType type, Object resultCode) {
        // A failure of any of the three requests switches to the retry view. Because the failed
        // request never sets its flag, a later success of the other new-products request does not
        // show the list.
        switch (type) {
            case TYPE_NS_DETAIL_GET:
            case TYPE_ITEMS_GET_NEW_PRODUCTS_DATE:
            case TYPE_ITEMS_GET_NEW_PRODUCTS_DAYS:
                showErrorView(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ns_filter_back_btn:
                performBackClick();
                break;
            case R.id.ll_ns_filter_clear:
                // Clear deselects every group and child and empties every group count, leaving the
                // entries themselves in place.
                if (mResultListCategory != null && mResultListCategory.size() != 0) {
                    for (NarrowCategory category : mResultListCategory) {
                        category.is_selected = false;
                        category.count = "";
                        for (NarrowCategory category1 : category.subItemList) {
                            category1.is_selected = false;
                        }
                    }
                    if (mNarrowSearchExpandableLvAdapter != null) {
                        mNarrowSearchExpandableLvAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_ns_filter_done:
                // Done does nothing when there are no categories. Otherwise it returns the shared
                // list, the extra week and month lists and the three "view more" items under the
                // keys onCreate reads, so reopening the screen with them restores the selections.
                if (mResultListCategory == null || mResultListCategory.size() == 0) {
                    return;
                }
                Intent data = new Intent();
                data.putExtra("result_price", mResultListCategory);
                data.putExtra("result_data_more_weeks", mMoreWeeks);
                data.putExtra("result_data_more_months", mMoreMonths);
                ArrayList list_more_items = new ArrayList();
                list_more_items.add(0, mViewMoreDaysItem);
                list_more_items.add(1, mViewMoreWeeksItem);
                list_more_items.add(2, mViewMoreMonthsItem);
                data.putExtra("result_data_more_items", list_more_items);

                setResult(RESULT_OK, data);
                performBackClick();
                break;
            default:
                break;
        }
    }

}
