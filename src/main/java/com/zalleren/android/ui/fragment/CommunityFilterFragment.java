/*
 * Lets the user build a filter over community items and hands it back to whoever is listening on
 * the EventBus. onViewCreated finds the views, wires this fragment as the click listener for every
 * control, then restores a filter passed in the arguments. Clicks change the private selection
 * strings and restyle the chip-like TextViews. Apply copies those strings into a
 * CommunityFilterBusEventData, posts it as an event and finishes the host activity. Reset clears
 * them back to "no filter".
 */
package com.zalleren.android.ui.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalleren.android.R;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.CommunityFilterBusEventData;
import com.zalleren.android.ui.widget.IOSBottomPopDialog;
import com.zalleren.android.util.AppUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import unnamed.ParcelStringHelper;

/**
 * One OnClickListener serves every control here, including the TextViews inside the two lazily
 * built pop-up dialogs. onClick tells them apart by view id.
 */
public class CommunityFilterFragment extends BaseFragment implements View.OnClickListener {
    private ImageView mIconStatus;
    private ImageView mIconRating;
    private ImageView mIconFeatured;
    private ImageView mIconReply;
    private LinearLayout mLayoutStatus;
    private LinearLayout mLayoutRating;
    private LinearLayout mLayoutFeatured;
    private LinearLayout mLayoutReply;
    private TextView mStatusNoCensored;
    private TextView mStatusApproved;
    private TextView mStatusUnApproved;
    private TextView mRatingNegative;
    private TextView mRatingPositive;
    private TextView mFeatured;
    private TextView mNotFeatured;
    private TextView mReplied;
    private TextView mNotReplied;
    private TextView mRatingLevelSelection;
    private TextView mFilterReset;
    private TextView mFilterApply;
    private TextView mDateFrom;
    private TextView mDateTo;
    private LinearLayout mLayoutTypeIdSelection;
    private TextView mSelectedTypeView;
    private EditText mEditType;

    /**
     * An empty string means no status filter. Otherwise it holds "-1", "1" or "0", set by the
     * three status chips.
     */
    private String mSelectedStatus = "";
    /**
     * Holds "", the group "1,2" or "3,4,5" from the negative/positive chips, or a single level
     * "1".."5" copied in by onRatingDialogSelected. A group and a single level never coexist,
     * because each path clears the other.
     */
    private String mSelectedRating = "";
    private String mSelectedFeatured = "";
    private String mSelectedReply = "";
    /**
     * The single level picked in the rating dialog. Empty means the dialog label shows its
     * placeholder.
     */
    private String mRatingLevelValue = "";
    /**
     * One of "category_id", "item_id" or "review_id". It tells the receiver how to read the ID
     * typed into mEditType, and starts as category.
     */
    private String mSelectedType = "category_id";
    /**
     * Epoch-millisecond strings set only by the date pickers. They stay empty while the date
     * labels merely show today's placeholder, so an untouched date is sent as no bound.
     */
    private String mStartTimeStamp = "";
    private String mEndTimeStamp = "";
    /**
     * Supplied from outside through setCurrentGroupId and passed through to the filter data
     * unchanged. Reset does not clear it.
     */
    private String mCurrentGroupId = "";

    /**
     * Holds the filter restored from the arguments in onCreate. filterApply later replaces it with
     * the freshly built one.
     */
    private CommunityFilterBusEventData mFilterData;

    /**
     * Both dialogs are created on first use and then reused. The selection handlers dismiss them
     * after a choice.
     */
    private Dialog mRatingSelectionDialog;
    private Dialog mTypeSelectionDialog;

    /**
     * Toggles one filter section open or closed. The arrow points up while the section is shown
     * and down while it is hidden.
     */
    private void changeFilterChildViewVisibilityStatus(View view, ImageView icon) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
            icon.setImageResource(R.drawable.arrow_filter_down);
        } else {
            view.setVisibility(View.VISIBLE);
            icon.setImageResource(R.drawable.arrow_filter_up);
        }
    }

    /**
     * Builds a new data object from the current selection fields rather than editing the restored
     * one, so every field reflects this screen's state at the moment of the tap.
     */
    private void filterApply() {
        mFilterData = new CommunityFilterBusEventData();
        mFilterData.selectedStatus = mSelectedStatus;
        mFilterData.selectedRating = mSelectedRating;
        mFilterData.selectedFeature = mSelectedFeatured;
        mFilterData.selectedReply = mSelectedReply;
        //起始-结束 时间
        mFilterData.startTimeStamp = mStartTimeStamp;
        mFilterData.endTimeStamp = mEndTimeStamp;
        //用户输入的ID
        mFilterData.selectedType = mSelectedType;
        // The raw text of the ID box is sent as is. It may be empty, and it is not checked against
        // the chosen type.
        mFilterData.typeValueId = mEditType.getText().toString();
        mFilterData.currentGroupId = mCurrentGroupId;

        // The display text is only sent when a date was actually picked. Otherwise the label holds
        // today's placeholder, which must not be restored later as if chosen.
        if (!TextUtils.isEmpty(mStartTimeStamp)) {
            mFilterData.startDateShow = mDateFrom.getText().toString();
        }

        if (!TextUtils.isEmpty(mEndTimeStamp)) {
            mFilterData.endDateShow = mDateTo.getText().toString();
        }

        // Listeners subscribed for this event name receive the filter.
        BusEvent event = new BusEvent("busevent_msg_community_filter_apply");
        event.setData(mFilterData);
        EventBus.getDefault().post(event);

        // The screen closes right after posting, so the result travels only through the event, not
        // through an activity result.
        getActivity().finish();
    }

    /**
     * Returns every selection to "no filter" and the type to category. It also expands all four
     * sections and resets their arrows to match.
     */
    private void filterReset() {
        mSelectedStatus = "";
        mSelectedRating = "";
        mSelectedFeatured = "";
        mSelectedReply = "";
        mRatingLevelValue = "";
        mStartTimeStamp = "";
        mEndTimeStamp = "";

        // Reset expands the sections so the cleared choices are visible. The arrows are set to
        // "up" to agree with changeFilterChildViewVisibilityStatus.
        mLayoutStatus.setVisibility(View.VISIBLE);
        mLayoutRating.setVisibility(View.VISIBLE);
        mLayoutFeatured.setVisibility(View.VISIBLE);
        mLayoutReply.setVisibility(View.VISIBLE);
        mIconStatus.setImageResource(R.drawable.arrow_filter_up);
        mIconRating.setImageResource(R.drawable.arrow_filter_up);
        mIconFeatured.setImageResource(R.drawable.arrow_filter_up);
        mIconReply.setImageResource(R.drawable.arrow_filter_up);

        // With mRatingLevelValue now empty, this puts the rating label back to its placeholder and
        // dismisses the rating dialog if it is open. Passing null to the chip methods unhighlights
        // every chip in each group.
        onRatingDialogSelected();
        onStatusSelected(null);
        onRatingSelected(null);
        onFeaturedSelected(null);
        onReplySelected(null);

        // Puts today's date back on both labels in the placeholder colour. The timestamps were
        // already cleared above.
        initStartDate();
        initEndDate();

        // Mirrors onTypeCategorySelected, without the dialog check, and also empties the ID box.
        mSelectedType = "category_id";
        mSelectedTypeView.setText("Category ID");
        mEditType.setHint("Enter Category ID");
        mEditType.setText(null);
    }

    /**
     * Shows today's date on the "to" label as a grey placeholder in the day/month/year form that
     * getDateTimeStamp parses. It does not set mEndTimeStamp.
     */
    private void initEndDate() {
        //初始化结束日期
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar months are zero-based, so index 0 is shown as month 1.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        final Locale loc = Locale.getDefault();
        String dateStr = String.format(loc, "%s/%s/%s", getMonthOrDateStr(day), getMonthOrDateStr(month), year);
        mDateTo.setText(dateStr);
        // The placeholder colour is what visually separates "not chosen" from a picked date, which
        // uses font_color.
        mDateTo.setTextColor(ContextCompat.getColor(context, R.color.dividecolor));
    }

    /**
     * Copies a previously applied filter back into the fields and views. It runs after initView
     * and initListener, and it returns at once when no filter was passed, leaving the defaults.
     */
    private void initFilterSelection() {
        // Without passed data, the defaults stay: empty selections, today's placeholders and
        // category type.
        if (mFilterData == null) {
            return;
        }
        //选择Status
        mSelectedStatus = mFilterData.selectedStatus;
        // Any value other than the three known codes leaves all status chips unhighlighted, though
        // the field keeps that value.
        switch (mSelectedStatus) {
            case "-1":
                onStatusSelected(mStatusNoCensored);
                break;
            case "1":
                onStatusSelected(mStatusApproved);
                break;
            case "0":
                onStatusSelected(mStatusUnApproved);
                break;
            default:
                onStatusSelected(null);
                break;
        }
        //选择Rating Level
        mSelectedRating = mFilterData.selectedRating;
        // A group value highlights its chip and clears the level label. A single level is routed
        // through onRatingDialogSelected, which copies it back into mSelectedRating and
        // unhighlights both chips.
        switch (mSelectedRating) {
            case "1,2":
                onRatingSelected(mRatingNegative);
                mRatingLevelValue = "";
                onRatingDialogSelected();
                break;
            case "3,4,5":
                onRatingSelected(mRatingPositive);
                mRatingLevelValue = "";
                onRatingDialogSelected();
                break;
            // For example, "4" sets the level, the label shows "4" in font_color, and
            // mSelectedRating stays "4".
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
                mRatingLevelValue = mSelectedRating;
                onRatingDialogSelected();
                break;

            default:
                mRatingLevelValue = "";
                onRatingDialogSelected();
                break;
        }

        //选择Featured
        mSelectedFeatured = mFilterData.selectedFeature;
        switch (mSelectedFeatured) {
            case "0":
                onFeaturedSelected(mNotFeatured);
                break;
            case "1":
                onFeaturedSelected(mFeatured);
                break;
            default:
                onFeaturedSelected(null);
                break;
        }

        //选择Replies
        mSelectedReply = mFilterData.selectedReply;
        switch (mSelectedReply) {
            case "0":
                onReplySelected(mNotReplied);
                break;
            case "1":
                onReplySelected(mReplied);
                break;
            default:
                onReplySelected(null);
                break;
        }

        // The picked date text was only saved when a timestamp existed, so an empty value falls
        // back to today's placeholder.
        if (!TextUtils.isEmpty(mFilterData.startDateShow)) {
            mDateFrom.setText(mFilterData.startDateShow);
            mDateFrom.setTextColor(ContextCompat.getColor(context, R.color.font_color));
        } else {
            initStartDate();
        }

        if (!TextUtils.isEmpty(mFilterData.endDateShow)) {
            mDateTo.setText(mFilterData.endDateShow);
            mDateTo.setTextColor(ContextCompat.getColor(context, R.color.font_color));
        } else {
            initEndDate();
        }

        // The timestamps are restored after the labels, so a restored date keeps both its text and
        // its bound.
        mStartTimeStamp = mFilterData.startTimeStamp;
        mEndTimeStamp = mFilterData.endTimeStamp;

        //选择TYPE
        mSelectedType = mFilterData.selectedType;
        // An unknown type falls back to category, and mSelectedType is overwritten with
        // "category_id" by that handler.
        switch (mSelectedType) {
            case "item_id":
                onTypeProductSelected();
                break;
            case "category_id":
                onTypeCategorySelected();
                break;
            case "review_id":
                onTypeReviewSelected();
                break;
            default:
                onTypeCategorySelected();
                break;
        }
        // The ID text is restored after the type so the hint matches the restored type.
        mEditType.setText(mFilterData.typeValueId);
    }

    /**
     * Every clickable control routes to onClick. The dialog rows are wired separately when their
     * dialogs are built.
     */
    private void initListener() {
        mIconStatus.setOnClickListener(this);
        mIconRating.setOnClickListener(this);
        mIconFeatured.setOnClickListener(this);
        mIconReply.setOnClickListener(this);

        mStatusNoCensored.setOnClickListener(this);
        mStatusApproved.setOnClickListener(this);
        mStatusUnApproved.setOnClickListener(this);

        mRatingNegative.setOnClickListener(this);
        mRatingPositive.setOnClickListener(this);

        mFeatured.setOnClickListener(this);
        mNotFeatured.setOnClickListener(this);

        mReplied.setOnClickListener(this);
        mNotReplied.setOnClickListener(this);

        mFilterReset.setOnClickListener(this);
        mFilterApply.setOnClickListener(this);

        mRatingLevelSelection.setOnClickListener(this);
        mLayoutTypeIdSelection.setOnClickListener(this);

        mDateFrom.setOnClickListener(this);
        mDateTo.setOnClickListener(this);
    }

    /**
     * Same as initEndDate but for the "from" label. It shows today in grey without setting
     * mStartTimeStamp.
     */
    private void initStartDate() {
        //初始化开始日期
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        final Locale loc = Locale.getDefault();
        String dateStr = String.format(loc, "%s/%s/%s", getMonthOrDateStr(day), getMonthOrDateStr(month), year);
        mDateFrom.setText(dateStr);
        mDateFrom.setTextColor(ContextCompat.getColor(context, R.color.dividecolor));
    }

    /**
     * Looks up every view once. It must run before initListener and initFilterSelection, which use
     * these fields without null checks.
     */
    private void initView(View view) {
        mIconStatus = view.findViewById(R.id.icon_status);
        mIconRating = view.findViewById(R.id.icon_rating);
        mIconFeatured = view.findViewById(R.id.icon_featured);
        mIconReply = view.findViewById(R.id.icon_reply);

        mLayoutStatus = view.findViewById(R.id.layout_status);
        mLayoutRating = view.findViewById(R.id.layout_rating);
        mLayoutFeatured = view.findViewById(R.id.layout_featured);
        mLayoutReply = view.findViewById(R.id.layout_reply);

        mStatusNoCensored = view.findViewById(R.id.status_no_censored);
        mStatusApproved = view.findViewById(R.id.status_approved);
        mStatusUnApproved = view.findViewById(R.id.status_un_approved);
        mRatingNegative = view.findViewById(R.id.rating_negative);
        mRatingPositive = view.findViewById(R.id.rating_positive);
        mFeatured = view.findViewById(R.id.featured);
        mNotFeatured = view.findViewById(R.id.not_featured);
        mReplied = view.findViewById(R.id.replied);
        mNotReplied = view.findViewById(R.id.not_replied);
        mRatingLevelSelection = view.findViewById(R.id.rating_level_selection);
        mFilterReset = view.findViewById(R.id.btn_filter_reset);
        mFilterApply = view.findViewById(R.id.btn_filter_apply);
        mDateFrom = view.findViewById(R.id.date_from);
        mDateTo = view.findViewById(R.id.date_to);

        mLayoutTypeIdSelection = view.findViewById(R.id.layout_type_id_selection);
        mEditType = view.findViewById(R.id.edit_type_id);
        // Keeps the ID box from taking focus when the screen opens.
        mEditType.clearFocus();
        mSelectedTypeView = view.findViewById(R.id.selected_type_id);

        // Gives both date labels a placeholder before any saved filter may overwrite them.
        initStartDate();
        initEndDate();
    }

    /**
     * Each chip group method first paints every chip in its group as unselected, then highlights
     * only the given one. Passing null leaves the whole group unselected.
     */
    private void onFeaturedSelected(TextView view) {
        mFeatured.setBackgroundResource(R.drawable.shape_community_filter_unselected);
        mNotFeatured.setBackgroundResource(R.drawable.shape_community_filter_unselected);
        mFeatured.setTextColor(ContextCompat.getColor(context, R.color.cor_9));
        mNotFeatured.setTextColor(ContextCompat.getColor(context, R.color.cor_9));
        onFilterTypeSelected(view);
    }

    /**
     * Null is allowed and means "highlight nothing". Callers have already reset the group.
     */
    private void onFilterTypeSelected(TextView view) {
        if (view != null) {
            view.setBackgroundResource(R.drawable.shape_community_filter_selected);
            view.setTextColor(ContextCompat.getColor(context, R.color.cor_f13d30));
        }
    }

    /**
     * Syncs the rating label with mRatingLevelValue. A non-empty level replaces mSelectedRating
     * and unhighlights the negative/positive chips, which keeps the group and the single level
     * exclusive. Either way, an open rating dialog is closed.
     */
    private void onRatingDialogSelected() {
        if (AppUtil.isEmptyString(mRatingLevelValue)) {
            mRatingLevelSelection.setText("Enter Rating Level");
            mRatingLevelSelection.setTextColor(ContextCompat.getColor(context, R.color.dividecolor));
        } else {
            // For example, choosing "2" in the dialog turns a previous "3,4,5" into "2", so only
            // one rating rule is sent.
            mSelectedRating = mRatingLevelValue;
            onRatingSelected(null);
            mRatingLevelSelection.setText(mRatingLevelValue);
            mRatingLevelSelection.setTextColor(ContextCompat.getColor(context, R.color.font_color));
        }

        // The null check covers calls made before the dialog was ever built, such as during
        // restore or reset.
        if (mRatingSelectionDialog != null && mRatingSelectionDialog.isShowing()) {
            mRatingSelectionDialog.dismiss();
        }
    }

    /**
     * Resets both rating chips, then highlights the given one if any.
     */
    private void onRatingSelected(TextView view) {
        mRatingNegative.setBackgroundResource(R.drawable.shape_community_filter_unselected);
        mRatingPositive.setBackgroundResource(R.drawable.shape_community_filter_unselected);
        mRatingNegative.setTextColor(ContextCompat.getColor(context, R.color.cor_9));
        mRatingPositive.setTextColor(ContextCompat.getColor(context, R.color.cor_9));
        onFilterTypeSelected(view);
    }

    private void onReplySelected(TextView view) {
        mReplied.setBackgroundResource(R.drawable.shape_community_filter_unselected);
        mNotReplied.setBackgroundResource(R.drawable.shape_community_filter_unselected);
        mReplied.setTextColor(ContextCompat.getColor(context, R.color.cor_9));
        mNotReplied.setTextColor(ContextCompat.getColor(context, R.color.cor_9));
        onFilterTypeSelected(view);
    }

    /**
     * Same pattern for the three status chips.
     */
    private void onStatusSelected(TextView view) {
        mStatusNoCensored.setBackgroundResource(R.drawable.shape_community_filter_unselected);
        mStatusApproved.setBackgroundResource(R.drawable.shape_community_filter_unselected);
        mStatusUnApproved.setBackgroundResource(R.drawable.shape_community_filter_unselected);

        mStatusNoCensored.setTextColor(ContextCompat.getColor(context, R.color.cor_9));
        mStatusApproved.setTextColor(ContextCompat.getColor(context, R.color.cor_9));
        mStatusUnApproved.setTextColor(ContextCompat.getColor(context, R.color.cor_9));
        onFilterTypeSelected(view);
    }

    /**
     * The three type handlers differ only in the stored key and the label and hint texts. Each
     * closes the type dialog when it is showing.
     */
    private void onTypeCategorySelected() {
        mSelectedType = "category_id";
        mSelectedTypeView.setText("Category ID");
        mEditType.setHint("Enter Category ID");

        if (mTypeSelectionDialog != null && mTypeSelectionDialog.isShowing()) {
            mTypeSelectionDialog.dismiss();
        }
    }

    private void onTypeProductSelected() {
        mSelectedType = "item_id";
        mSelectedTypeView.setText("Product ID");
        mEditType.setHint("Enter Product ID");

        if (mTypeSelectionDialog != null && mTypeSelectionDialog.isShowing()) {
            mTypeSelectionDialog.dismiss();
        }
    }

    private void onTypeReviewSelected() {
        mSelectedType = "review_id";
        mSelectedTypeView.setText("Review ID");
        mEditType.setHint("Enter Review ID");

        if (mTypeSelectionDialog != null && mTypeSelectionDialog.isShowing()) {
            mTypeSelectionDialog.dismiss();
        }
    }
    
    /**
     * Opens a date picker that always starts on today, not on a previously picked date. The chosen
     * value arrives in mOnDateFromSetListener.
     */
    private void showDateFromPickerDialog() {
        //初始化开始日期
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // This month stays zero-based because DatePickerDialog expects a zero-based month.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Both pickers are created on each tap and are not kept.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                DatePickerDialog.THEME_HOLO_LIGHT, mOnDateFromSetListener, year, month, day);
        dialog.show();
    }

    private void showDateToPickerDialog() {
        //默认选中当天日期
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                DatePickerDialog.THEME_HOLO_LIGHT, mOnDateToSetListener, year, month, day);
        dialog.show();
    }

    /**
     * Builds the rating dialog on first use from its layout and registers this fragment on each
     * TextView row. onClick then receives the rating_1..rating_5 ids.
     */
    private void showRatingLevelSelectionDialog() {
        // Building only once keeps the listeners registered once and lets later calls reuse the
        // same dialog.
        if (mRatingSelectionDialog == null) {
            View alertView = LayoutInflater.from(context).inflate(R.layout.layout_community_filter_rating_selection, null);
            LinearLayout layout = alertView.findViewById(R.id.layout_rating_selection);

            // Only direct TextView children of the row container get the listener. Rows nested
            // deeper would not respond.
            for (int index = 0; index < layout.getChildCount(); index++) {
                View view = layout.getChildAt(index);
                if (view instanceof TextView) {
                    view.setOnClickListener(this);
                }
            }

            mRatingSelectionDialog = IOSBottomPopDialog.showAlert(alertView);
        }

        // Avoids calling show on a dialog that is already visible.
        if (!mRatingSelectionDialog.isShowing()) {
            mRatingSelectionDialog.show();
        }
    }

    /**
     * Same lazy build as the rating dialog, for the category, product and review rows, which map
     * to the three type handlers in onClick.
     */
    private void showTypeSelectionDialog() {
        if (mTypeSelectionDialog == null) {
            View alertView = LayoutInflater.from(context).inflate(R.layout.layout_community_filter_type_selection, null);
            LinearLayout layout = alertView.findViewById(R.id.layout_type_selection);

            for (int index = 0; index < layout.getChildCount(); index++) {
                View view = layout.getChildAt(index);
                if (view instanceof TextView) {
                    view.setOnClickListener(this);
                }
            }

            mTypeSelectionDialog = IOSBottomPopDialog.showAlert(alertView);
        }

        if (!mTypeSelectionDialog.isShowing()) {
            mTypeSelectionDialog.show();
        }
    }

    /**
     * Formats the picked date the same way as the placeholder and switches it to font_color. It
     * then derives mStartTimeStamp by parsing that same text back.
     */
    private final DatePickerDialog.OnDateSetListener mOnDateFromSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            final Locale loc = Locale.getDefault();
            // monthOfYear is zero-based, so index 2 is shown as month 3.
            String date = String.format(loc,"%s/%s/%s", getMonthOrDateStr(dayOfMonth), getMonthOrDateStr(monthOfYear + 1), year);
            mDateFrom.setText(date);
            mDateFrom.setTextColor(ContextCompat.getColor(context, R.color.font_color));
            // If parsing fails, getDateTimeStamp returns 0, and the field becomes "0", which
            // counts as a set bound.
            mStartTimeStamp = String.valueOf(getDateTimeStamp(date));
        }
    };

    /**
     * Same as the "from" listener, but it fills the "to" label and mEndTimeStamp.
     */
    private final DatePickerDialog.OnDateSetListener mOnDateToSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            final Locale loc = Locale.getDefault();
            String date = String.format(loc,"%s/%s/%s", getMonthOrDateStr(dayOfMonth), getMonthOrDateStr(monthOfYear + 1), year);
            mDateTo.setText(date);
            mDateTo.setTextColor(ContextCompat.getColor(context, R.color.font_color));
            mEndTimeStamp = String.valueOf(getDateTimeStamp(date));
        }
    };

    /**
     * Values below 10 are passed through the helper together with "0". Values of 10 or more are
     * returned as their plain decimal text.
     */
    private String getMonthOrDateStr(int value) {
        String date = String.valueOf(value);
        if (value < 10) {
            date = ParcelStringHelper.concatStrings("0", date);
        }
        return date;
    }

    /**
     * Parses day/month/year text in the default locale and time zone. The result is epoch
     * milliseconds at the start of that day, so a "to" date marks the beginning of its day, not
     * its end.
     */
    public static long getDateTimeStamp(String dateStr) {
        String pattern = "dd/MM/yyyy";
        DateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            Date date = dateFormat.parse(dateStr);
            // The formatter is created per call, so no SimpleDateFormat instance is shared between
            // calls.
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException. Callers cannot tell 0 from a real value.
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id for both the screen's own controls and the rows of the two
        // dialogs.
        switch (v.getId()) {
            // Each dialog level sets the single value, and onRatingDialogSelected applies it and
            // closes the dialog.
            case R.id.rating_1:
                mRatingLevelValue = "1";
                onRatingDialogSelected();
                break;
            case R.id.rating_2:
                mRatingLevelValue = "2";
                onRatingDialogSelected();
                break;
            case R.id.rating_3:
                mRatingLevelValue = "3";
                onRatingDialogSelected();
                break;
            case R.id.rating_4:
                mRatingLevelValue = "4";
                onRatingDialogSelected();
                break;
            case R.id.rating_5:
                mRatingLevelValue = "5";
                onRatingDialogSelected();
                break;
            // Type rows come from the type selection dialog.
            case R.id.category_id:
                onTypeCategorySelected();
                break;
            case R.id.product_id:
                onTypeProductSelected();
                break;
            case R.id.review_id:
                onTypeReviewSelected();
                break;
            case R.id.rating_level_selection:
                showRatingLevelSelectionDialog();
                break;
            case R.id.layout_type_id_selection:
                showTypeSelectionDialog();
                break;
            // The status, featured and reply chips act as toggles. Tapping the selected chip
            // clears the filter, and tapping another one replaces it.
            case R.id.status_no_censored:
                if (TextUtils.equals(mSelectedStatus, "-1")) {
                    mSelectedStatus = "";
                    onStatusSelected(null);
                } else {
                    mSelectedStatus = "-1";
                    onStatusSelected(mStatusNoCensored);
                }
                break;
            case R.id.status_approved:
                if (TextUtils.equals(mSelectedStatus, "1")) {
                    mSelectedStatus = "";
                    onStatusSelected(null);
                } else {
                    mSelectedStatus = "1";
                    onStatusSelected(mStatusApproved);
                }
                break;
            case R.id.status_un_approved:
                if (TextUtils.equals(mSelectedStatus, "0")) {
                    mSelectedStatus = "";
                    onStatusSelected(null);
                } else {
                    mSelectedStatus = "0";
                    onStatusSelected(mStatusUnApproved);
                }
                break;
            // After toggling the group, the single level is cleared. onRatingDialogSelected's
            // empty branch only resets the label, so the group value just set is kept.
            case R.id.rating_negative:
                if (TextUtils.equals(mSelectedRating, "1,2")) {
                    mSelectedRating = "";
                    onRatingSelected(null);
                } else {
                    mSelectedRating = "1,2";
                    onRatingSelected(mRatingNegative);
                }
                // This clearing must follow the toggle. Otherwise a leftover level would overwrite
                // mSelectedRating with that level.
                mRatingLevelValue = "";
                onRatingDialogSelected();
                break;
            case R.id.rating_positive:
                if (TextUtils.equals(mSelectedRating, "3,4,5")) {
                    mSelectedRating = "";
                    onRatingSelected(null);
                } else {
                    mSelectedRating = "3,4,5";
                    onRatingSelected(mRatingPositive);
                }
                mRatingLevelValue = "";
                onRatingDialogSelected();
                break;
            case R.id.featured:
                if (TextUtils.equals(mSelectedFeatured, "1")) {
                    mSelectedFeatured = "";
                    onFeaturedSelected(null);
                } else {
                    mSelectedFeatured = "1";
                    onFeaturedSelected(mFeatured);
                }
                break;
            case R.id.not_featured:
                if (TextUtils.equals(mSelectedFeatured, "0")) {
                    mSelectedFeatured = "";
                    onFeaturedSelected(null);
                } else {
                    mSelectedFeatured = "0";
                    onFeaturedSelected(mNotFeatured);
                }
                break;
            case R.id.not_replied:
                if (TextUtils.equals(mSelectedReply, "0")) {
                    mSelectedReply = "";
                    onReplySelected(null);
                } else {
                    mSelectedReply = "0";
                    onReplySelected(mNotReplied);
                }
                break;
            case R.id.replied:
                if (TextUtils.equals(mSelectedReply, "1")) {
                    mSelectedReply = "";
                    onReplySelected(null);
                } else {
                    mSelectedReply = "1";
                    onReplySelected(mReplied);
                }
                break;
            case R.id.btn_filter_reset:
                filterReset();
                break;
            case R.id.btn_filter_apply:
                filterApply();
                break;
            case R.id.date_from:
                showDateFromPickerDialog();
                break;
            case R.id.date_to:
                showDateToPickerDialog();
                break;
            case R.id.icon_status:
                changeFilterChildViewVisibilityStatus(mLayoutStatus, mIconStatus);
                break;
            case R.id.icon_rating:
                changeFilterChildViewVisibilityStatus(mLayoutRating, mIconRating);
                break;
            case R.id.icon_featured:
                changeFilterChildViewVisibilityStatus(mLayoutFeatured, mIconFeatured);
                break;
            case R.id.icon_reply:
                changeFilterChildViewVisibilityStatus(mLayoutReply, mIconReply);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the filter to restore before the view exists. The views are filled from it later in
     * onViewCreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key leaves mFilterData null, and the screen then opens with default
            // selections.
            mFilterData = (CommunityFilterBusEventData) getArguments().getSerializable("extra_filter_data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filter, container, false);
    }

    /**
     * Views must be found before listeners are attached and before the saved selection is applied
     * to them.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView also sets the date placeholders, which initFilterSelection may then replace
        // with saved dates.
        initView(view);
        initListener();
        initFilterSelection();
    }

    /**
     * Stored only for filterApply. initFilterSelection does not read it back from the restored
     * data.
     */
    public void setCurrentGroupId(String currentGroupId) {
        mCurrentGroupId = currentGroupId;
    }
}
