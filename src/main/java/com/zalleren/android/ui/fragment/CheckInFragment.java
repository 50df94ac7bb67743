/*
 * Shows a seven-day check-in calendar, a status tip and a list of daily rewards, and lets the user
 * check in for today. When the view is created, initView binds the views, then initListener wires
 * clicks and sizes the divider, then a status request is sent with operation "0". Tapping the
 * check-in button disables it and sends the same request with operation "1". onSuccess stores the
 * returned CheckInBean in mCheckInBean. It shows the success dialog when the response flags a
 * check-in operation, then redraws everything through initCheckInData; onFailure only re-enables
 * the button.
 */
package com.zalleren.android.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalleren.android.R;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.analytics.bean.GAEvent;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.checkIn.CheckInBean;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.checkIn.CheckInRequest;
import com.zalleren.android.ui.activity.CheckInAwardDetailsActivity;
import com.zalleren.android.ui.view.CheckedInSuccessDialog;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.NoDoubleClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 签到奖励
 */

public class CheckInFragment extends BaseFragment {
    private TextView mBtnCheckIn;
    private TextView mLabelClickCheckInTip;
    private TextView mLabelCheckedIn;
    private LinearLayout mLayoutAwardDetails;
    private LayoutInflater mInflater;
    private ImageView mIconCheckIn1;
    private ImageView mIconCheckIn2;
    private ImageView mIconCheckIn3;
    private ImageView mIconCheckIn4;
    private ImageView mIconCheckIn5;
    private ImageView mIconCheckIn6;
    private ImageView mIconCheckIn7;
    /**
     * Both lists hold the day-1 to day-7 views in column order, so initCheckInData can reach them
     * by loop index. initView clears them before filling them again, so a recreated view does not
     * add a second set of seven.
     */
    private final List<TextView> mLabelCheckInDataViewList = new ArrayList<>();
    private final List<ImageView> mIconCheckInViewList = new ArrayList<>();

    private TextView mLabelCheckInData1;
    private TextView mLabelCheckInData2;
    private TextView mLabelCheckInData3;
    private TextView mLabelCheckInData4;
    private TextView mLabelCheckInData5;
    private TextView mLabelCheckInData6;
    private TextView mLabelCheckInData7;
    private View mDividerView;
    private LinearLayout mLayoutCheckIn1;
    private LinearLayout mLayoutDailyAwardsContainer;
    private CheckedInSuccessDialog mCheckedInSuccessDialog;
    /**
     * Holds the most recent non-null or null response and stays null until the first success.
     * showCheckInSuccessDialog and initCheckInData read it without a null check, and onSuccess
     * calls them only after checking the bean.
     */
    private CheckInBean mCheckInBean;

    /**
     * One listener is shared by the check-in button and the award-details row, and it dispatches
     * on the clicked view's id.
     */
    private final NoDoubleClickListener mNoDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.btn_check_in:
                    // The button is disabled before the request so further taps cannot send
                    // another check-in while one is pending. Only onFailure enables it again.
                    mBtnCheckIn.setEnabled(false);
                    requestCheckIn("1");
                    trackCheckInEvent();
                    break;

                case R.id.layout_award_details:
                    trackClickAwardsEvent();
                    startActivity(new Intent(mActivity, CheckInAwardDetailsActivity.class));
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment and reused by initCheckInData to inflate the seven reward rows
        // on every redraw.
        mInflater = LayoutInflater.from(mActivity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_check_in, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();
        // Uses operation "0", as opposed to the button's "1", to load the current status. The
        // result comes back through onSuccess or onFailure.
        requestCheckIn("0");
    }

    private void initListener() {
        mBtnCheckIn.setOnClickListener(mNoDoubleClickListener);
        mLayoutAwardDetails.setOnClickListener(mNoDoubleClickListener);
        // Posting defers the code until after layout, so the measured sizes are no longer zero.
        // The divider's top margin is half the icon height. Its start and end margins are a 30px
        // dimension plus half an item's width; for example, an item width of 100 px gives 30 + 50
        // = 80 px on each side.
        mIconCheckIn1.post(new Runnable() {
            @Override
            public void run() {
                int paddingTop = mIconCheckIn1.getMeasuredHeight();
                int itemWidth = mLayoutCheckIn1.getMeasuredWidth();
                int marginHorizontal = mActivity.getResources().getDimensionPixelSize(R.dimen.dip_size_30px) + itemWidth / 2;
                // The cast requires the divider's parent in the layout to be a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDividerView.getLayoutParams();
                params.setMargins(0, paddingTop / 2, 0, 0);
                params.setMarginStart(marginHorizontal);
                params.setMarginEnd(marginHorizontal);
                mDividerView.setLayoutParams(params);
            }
        });
    }

    /**
     * Must run before initListener and before any response arrives, because both use these fields.
     */
    private void initView(View view) {
        mBtnCheckIn = view.findViewById(R.id.btn_check_in);
        mLabelClickCheckInTip = view.findViewById(R.id.label_click_check_in_tip);
        mLabelCheckedIn = view.findViewById(R.id.label_checked_in);
        mLayoutAwardDetails = view.findViewById(R.id.layout_award_details);
        mIconCheckIn1 = view.findViewById(R.id.icon_check_in_1);
        mIconCheckIn2 = view.findViewById(R.id.icon_check_in_2);
        mIconCheckIn3 = view.findViewById(R.id.icon_check_in_3);
        mIconCheckIn4 = view.findViewById(R.id.icon_check_in_4);
        mIconCheckIn5 = view.findViewById(R.id.icon_check_in_5);
        mIconCheckIn6 = view.findViewById(R.id.icon_check_in_6);
        mIconCheckIn7 = view.findViewById(R.id.icon_check_in_7);
        mIconCheckInViewList.clear();
        mIconCheckInViewList.add(mIconCheckIn1);
        mIconCheckInViewList.add(mIconCheckIn2);
        mIconCheckInViewList.add(mIconCheckIn3);
        mIconCheckInViewList.add(mIconCheckIn4);
        mIconCheckInViewList.add(mIconCheckIn5);
        mIconCheckInViewList.add(mIconCheckIn6);
        mIconCheckInViewList.add(mIconCheckIn7);

        mLabelCheckInData1 = view.findViewById(R.id.label_check_in_date_1);
        mLabelCheckInData2 = view.findViewById(R.id.label_check_in_date_2);
        mLabelCheckInData3 = view.findViewById(R.id.label_check_in_date_3);
        mLabelCheckInData4 = view.findViewById(R.id.label_check_in_date_4);
        mLabelCheckInData5 = view.findViewById(R.id.label_check_in_date_5);
        mLabelCheckInData6 = view.findViewById(R.id.label_check_in_date_6);
        mLabelCheckInData7 = view.findViewById(R.id.label_check_in_date_7);
        mLabelCheckInDataViewList.clear();
        mLabelCheckInDataViewList.add(mLabelCheckInData1);
        mLabelCheckInDataViewList.add(mLabelCheckInData2);
        mLabelCheckInDataViewList.add(mLabelCheckInData3);
        mLabelCheckInDataViewList.add(mLabelCheckInData4);
        mLabelCheckInDataViewList.add(mLabelCheckInData5);
        mLabelCheckInDataViewList.add(mLabelCheckInData6);
        mLabelCheckInDataViewList.add(mLabelCheckInData7);

        mDividerView = view.findViewById(R.id.divider_view);
        mLayoutCheckIn1 = view.findViewById(R.id.layout_check_in_1);
        mLayoutDailyAwardsContainer = view.findViewById(R.id.layout_daily_awards_container);
    }

    private void requestCheckIn(String checkInOperate) {
        CheckInRequest checkInRequest = new CheckInRequest(this);
        // An absent or empty saved currency falls back to "USD".
        String currency = FileUtil.loadString("pref_currency");
        if (TextUtils.isEmpty(currency)) {
            currency = "USD";
        }
        checkInRequest.get(currency, checkInOperate);
    }

    @SuppressLint("SimpleDateFormat")
    private void showCheckInSuccessDialog() {
        // 保存签到日期
        SimpleDateFormat format1 = new SimpleDateFormat("yy/MM/dd");
        String checkInDateFormatStr1 = format1.format(new Date());
        FileUtil.saveString("sp_checked_in_date_format_str", checkInDateFormatStr1);

        // Publishes a BusEvent on the default EventBus so subscribers elsewhere can react to the
        // completed check-in.
        BusEvent busEvent = new BusEvent("busevent_msg_hide_home_page_check_in_button");
        EventBus.getDefault().post(busEvent);

        // The dialog is created lazily on the first success and then reused for later check-ins.
        if (mCheckedInSuccessDialog == null) {
            mCheckedInSuccessDialog = new CheckedInSuccessDialog(mActivity);
        }
        int checkInDaysCount = mCheckInBean.signInDaysCount;
        // The reward branch applies when the day count reaches the period. For example, with
        // period 7 and count 7 the dialog shows rewardsToday; with count 4 it shows pointsToday.
        boolean hasReceivedReward = (checkInDaysCount == mCheckInBean.period)
        ;
        double points = hasReceivedReward ? mCheckInBean.rewardsToday : mCheckInBean.pointsToday;
        mCheckedInSuccessDialog.show(hasReceivedReward, points, checkInDaysCount);
    }

    @Override
    public void onSuccess(RequestType type, Object result) {
        super.onSuccess(type, result);
        switch (type) {
            case TYPE_CHECK_IN_GET:
                CheckInBean bean = (CheckInBean) result;
                // The bean is stored even when it is null, but a null bean skips all UI updates.
                mCheckInBean = bean;
                if (bean != null) {
                    if (bean.isCheckInOperation) {
                        showCheckInSuccessDialog();
                    }
                    initCheckInData();
                }
                break;
        }
    }

    @Override
    public void onFailure(RequestType type, Object errorMsg) {
        super.onFailure(type, errorMsg);
        switch (type) {
            case TYPE_CHECK_IN_GET:
                // Re-enables the button after a failed check-in so the user can try again.
                mBtnCheckIn.setEnabled(true);
                break;
        }
    }

    /**
     * Because && binds tighter than ||, hasCheckedIn is true in two cases: today is flagged and
     * today's points or reward were obtained, or points is above zero or rewardsCharged is set,
     * whatever the today flag says.
     */
    @SuppressLint("RestrictedApi")
    private void initCheckInData() {
        // 是否已签到
        boolean hasCheckedIn = mCheckInBean.hasCheckInToday && (mCheckInBean.hasGetPointsToday || mCheckInBean.hasGetRewardToday)
                || (mCheckInBean.points > 0 || mCheckInBean.rewardsCharged);
        String clickCheckInTip;
        // The tip defaults to today's points, then to today's rewards if there are no points, and
        // is empty when both are zero or less.
        int pointsToday = mCheckInBean.pointsToday;
        if (pointsToday > 0) {
            clickCheckInTip = mActivity.getString(R.string.check_in_points_click_tips, pointsToday);
        } else {
            double rewardsToday = mCheckInBean.rewardsToday;
            if (rewardsToday > 0) {
                clickCheckInTip = mActivity.getString(R.string.check_in_rewards_click_tops, rewardsToday);
            } else {
                clickCheckInTip = "";
            }
        }
        // Once the user has checked in, the tip switches to tomorrow's points, then tomorrow's
        // rewards. At day count 6 it uses loginDayRewards, the same value row 7 shows. When the
        // count equals the period, the restart tip replaces all of these.
        if (hasCheckedIn) {
            int pointsTomorrow = mCheckInBean.pointsTomorrow;
            if (pointsTomorrow > 0) {
                clickCheckInTip = mActivity.getString(R.string.check_in_tomorrow_win_points_click_tips, pointsTomorrow);
            } else {
                double rewardTomorrow = mCheckInBean.rewardsTomorrow;
                if (rewardTomorrow > 0) {
                    clickCheckInTip = mActivity.getString(R.string.check_in_tomorrow_win_rewards_click_tips, rewardTomorrow);
                } else if (!AppUtil.isEmptyString(mCheckInBean.loginDayRewards) && mCheckInBean.signInDaysCount == 6) {
                    clickCheckInTip = mActivity.getString(R.string.check_in_tomorrow_win_rewards_click_tips, mCheckInBean.loginDayRewards);
                }
            }
            // The label replaces the button once checked in; otherwise the button is shown and the
            // label hidden.
            mLabelCheckedIn.setVisibility(View.VISIBLE);
            mBtnCheckIn.setVisibility(View.GONE);
            String checkedInTip = mActivity.getString(R.string.check_in_checked_days_tips, mCheckInBean.signInDaysCount);
            if (mCheckInBean.signInDaysCount == mCheckInBean.period) {
                clickCheckInTip = mActivity.getString(R.string.check_in_restart_continuous_tip);
            }
            mLabelCheckedIn.setText(checkedInTip);
        } else {
            mBtnCheckIn.setVisibility(View.VISIBLE);
            mLabelCheckedIn.setVisibility(View.GONE);
        }
        mLabelClickCheckInTip.setText(clickCheckInTip);

        // 日历状态数据
        int checkedDays = mCheckInBean.signInDaysCount;
        // The first column's date is today minus (count − 1) when checked in, or today minus count
        // when not. For example, with count 3 and checked in, the columns start at today−2, so
        // today falls in the third column; unchecked, they start at today−3 and today falls in the
        // fourth. A count of 0 starts at today.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM");
        Calendar calendar = Calendar.getInstance();
        Date firstCheckInDate = new Date();
        if (checkedDays > 0) {
            calendar.add(Calendar.DAY_OF_YEAR, hasCheckedIn ? -checkedDays+1 : -checkedDays);
            firstCheckInDate = calendar.getTime();
        }
        String todayDateFormatStr = sdf.format(new Date());
        // start stays true until today's column is reached. Earlier columns are drawn as checked
        // in white; later ones are drawn unchecked in the red color.
        boolean start = true;
        Date currentCheckInDate = firstCheckInDate;
        for (int i = 0; i < 7; i++) {
            TextView labelCheckInData = mLabelCheckInDataViewList.get(i);
            ImageView iconCheckIn = mIconCheckInViewList.get(i);
            String dateFormatStr = sdf.format(currentCheckInDate);
            // Only the day and month are compared, so the year is ignored in this check.
            if (TextUtils.equals(todayDateFormatStr, dateFormatStr)) {
                labelCheckInData.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                labelCheckInData.setText(R.string.Today);
                if (hasCheckedIn) {
                    iconCheckIn.setImageResource(R.drawable.icon_checkin_checked);
                } else {
                    iconCheckIn.setImageResource(R.drawable.icon_checkin_today);
                }
                start = false;
            } else {
                labelCheckInData.setText(dateFormatStr);
                if (start) {
                    iconCheckIn.setImageResource(R.drawable.icon_checkin_checked);
                    labelCheckInData.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                } else {
                    labelCheckInData.setTextColor(ContextCompat.getColor(mActivity, R.color.cor_ae0707));
                    iconCheckIn.setImageResource(R.drawable.icon_checkin_notcheck);
                }
            }

            // Columns 3 and 7 always get milestone icons, overwriting whatever status icon was set
            // above.
            if (i == 2) {
                iconCheckIn.setImageResource(R.drawable.icon_checkin_3days);
            } else if (i == 6) {
                iconCheckIn.setImageResource(R.drawable.icon_checkin_7days);
            }
            // Steps the date forward one day through the Calendar, so month and year boundaries
            // roll over correctly.
            calendar.setTime(currentCheckInDate);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            currentCheckInDate = calendar.getTime();
        }

        // 每日奖励数据
        mLayoutDailyAwardsContainer.removeAllViews();
        for (int i = 0; i < 7; i++) {
            View view = mInflater.inflate(R.layout.layout_check_in_daily_awards, mLayoutDailyAwardsContainer, false);
            TextView labelLeft = view.findViewById(R.id.tv_left);
            labelLeft.setText(mActivity.getString(R.string.check_in_day_no, i + 1));
            TextView labelRight = view.findViewById(R.id.tv_right);
            ImageView iconRight = view.findViewById(R.id.icon_right);
            String labelRightStr = "+";
            if (i != 6) {
                // Days 1 to 6 read indices 0 to 5, so loginDaysPointsList must have at least six
                // entries or get throws.
                labelRightStr += String.valueOf(mCheckInBean.loginDaysPointsList.get(i));
                iconRight.setVisibility(View.VISIBLE);
            } else {
                try {
                    // Day 7 shows loginDayRewards as a localized price. If parsing fails, the
                    // exception is only printed: the label stays "+" and the icon keeps its
                    // inflated visibility.
                    labelRightStr = CountryExtKt.toLocalPrice(Double.parseDouble(mCheckInBean.loginDayRewards), mCheckInBean.currency)
                            + " " + mActivity.getString(R.string.Reward);
                    iconRight.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            labelRight.setText(labelRightStr);

            LinearLayout layoutDailyAwards = view.findViewById(R.id.layout_daily_awards);
            // The first and last rows get their own start and end shapes. Middle rows alternate:
            // indices 2 and 4 are white, and 1, 3 and 5 use cor_fff2f1.
            if (i == 0) {
                layoutDailyAwards.setBackgroundResource(R.drawable.shape_daily_awards_item_start);
            } else if (i == 6) {
                layoutDailyAwards.setBackgroundResource(R.drawable.shape_daily_awards_item_end);
            } else if (i % 2 == 0) {
                layoutDailyAwards.setBackgroundResource(R.color.white);
            } else {
                layoutDailyAwards.setBackgroundResource(R.color.cor_fff2f1);
            }
            mLayoutDailyAwardsContainer.addView(view);
        }
    }

    /**
     * Sends an analytics event for each check-in button tap, after the request has been started.
     */
    private void trackCheckInEvent() {
        GAEvent gaEvent = new GAEvent();
        gaEvent.setScreenName("webview.checkin");
        gaEvent.setEventAction("click check_in button");
        gaEvent.setEventCategory("check_in");
        gaEvent.setEventLabel("点击签到次数");
        Track.getSingleton().GAEventTrack(gaEvent);
    }

    /**
     * Sends an analytics event when the award-details row is tapped, before the details activity
     * is started.
     */
    private void trackClickAwardsEvent() {
        GAEvent gaEvent = new GAEvent();
        gaEvent.setScreenName("webview.checkin");
        gaEvent.setEventAction("click awards details");
        gaEvent.setEventCategory("check_in");
        gaEvent.setEventLabel("点击awards details次数");
        Track.getSingleton().GAEventTrack(gaEvent);
    }
}
