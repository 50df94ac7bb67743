/*
 * Collects a birthday and a gender, prefilled from values stored with FileUtil, and saves them
 * either locally or through the server. Gender is held as a code: 0 for none, 1001 for male and
 * 1002 for female. doSubmit builds the text to save in mBirthDay and mGenderText. A logged-in
 * user's values are posted with UpdateUserRecommendProfile and stored locally only once onSuccess
 * reports that request type. Otherwise they are stored at once and the screen closes. The skip
 * button closes it without saving.
 */
package com.zalleren.android.ui.activity;

import android.os.Build;
import android.os.Bundle;
import com.zalleren.android.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.user.UpdateUserRecommendProfile;
import com.zalleren.android.ui.view.LitbDatePicker;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

public class PersonalizeActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTitle;

    private TextView mSkip;

    /**
     * Initial date given to the picker, January 1 1970; the listener keeps these in step, but
     * doSubmit reads the picker itself.
     */
    private int mYear = 1970;
    private int mMonth = 0;       //month is zero-based
    private int mDay = 1;

    private LitbDatePicker mBirthdayPicker;

    /**
     * 0 means no gender chosen yet, so the first setGender call with either code always repaints
     * both views.
     */
    private int mGender = 0;
    private TextView mMale;
    private TextView mFemale;
    private Button mNext;

    /**
     * These two hold the values written by doSubmit, so onSuccess stores exactly what was posted.
     */
    private String mGenderText;
    private String mBirthDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903305);
        initTileView();
        initView();
    }

    private void initTileView() {
        mTitle = (TextView) findViewById(R.id.title);
        mTitle.setText("Personalize");

        // The right title button acts as skip: onClick finishes the screen without saving.
        mSkip = (TextView) findViewById(R.id.btn_right);
        mSkip.setText(getResources().getText(2131231107));
        mSkip.setOnClickListener(this);

        findViewById(R.id.btn_left).setVisibility(View.GONE);
    }


    private void initView() {
        mBirthdayPicker = (LitbDatePicker) findViewById(R.id.birthday_picker);
        // Given the current time as the latest date, so a birthday in the future can't be picked.
        mBirthdayPicker.setMaxDate(System.currentTimeMillis());
        mBirthdayPicker.setSpinnersShown(true);
        mBirthdayPicker.setDividerColor(getResources().getColor(2131623945));
        mBirthdayPicker.setPickerMargin(20);
        mBirthdayPicker.init(mYear, mMonth, mDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
            }
        });

        // The stored string is the year-month-day text doSubmit builds, handed back to the picker.
        mBirthDay = FileUtil.loadString("pref_birthday");
        if (!TextUtils.isEmpty(mBirthDay)) {
            mBirthdayPicker.setDate(mBirthDay);
        }

        mGenderText = FileUtil.loadString("pref_gender");

        mNext = (Button) findViewById(R.id.button_next);
        mNext.setOnClickListener(this);

        mMale = (TextView) findViewById(R.id.male);
        mMale.setOnClickListener(this);
        mFemale = (TextView) findViewById(R.id.female);
        mFemale.setOnClickListener(this);

        // Any non-empty stored text other than "Male", in any case, selects female.
        if (!TextUtils.isEmpty(mGenderText)) {
            // setGender only updates the views when the gender changes
            setGender(mGenderText.equalsIgnoreCase("Male") ? 1001 : 1002);
        }
    }

    /**
     * Selected and unselected views swap the same pair of text colors and backgrounds, e.g.
     * setGender(1002) gives the female view the first color and background and the male view the
     * second.
     */
    private void setGender(int selectedGender) {
        if (mGender != selectedGender) {
            mGender = selectedGender;
            int maleNum = (mGender == 1001) ? 2131624042 : 2131624114;
            int maleBg = (mGender == 1001) ? 2130837843 : 2130837844;
            int femaleNum = (mGender == 1002) ? 2131624042 : 2131624114;
            int femaleBg = (mGender == 1002) ? 2130837843 : 2130837844;
            mMale.setTextColor(getResources().getColor(maleNum));
            mFemale.setTextColor(getResources().getColor(femaleNum));
            // setBackground exists only from JELLY_BEAN on, so earlier versions use
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                mMale.setBackgroundDrawable(getResources().getDrawable(maleBg));
                mFemale.setBackgroundDrawable(getResources().getDrawable(femaleBg));
            } else {
                mMale.setBackground(getResources().getDrawable(maleBg));
                mFemale.setBackground(getResources().getDrawable(femaleBg));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_right:
            finish();
            break;
        case R.id.male:
            setGender(1001);
            break;
        case R.id.female:
            setGender(1002);
            break;
        case R.id.button_next:
            doSubmit();
            break;
        }
    }

    private void doSubmit() {
        int chooseYear = mBirthdayPicker.getYear();
        // The picker's month is zero-based, so 1 is added; a picker at 1990, month index 4, day 7
        // gives "1990-5-7", with no zero padding.
        int chooseMonth = mBirthdayPicker.getMonth() + 1;
        int chooseDay = mBirthdayPicker.getDayOfMonth();
        mBirthDay = chooseYear + "-" + chooseMonth + "-" + chooseDay;

        // With no gender chosen the text is empty, and the save steps below then keep whatever
        // gender was stored before.
        if (mGender != 0) {
            mGenderText = (mGender == 1001) ? "Male" : "Female";
        } else {
            mGenderText = "";
        }

        if (AppUtil.isLogin(this)) {
            UpdateUserRecommendProfile request = new UpdateUserRecommendProfile(this);
            request.post(mBirthDay, mGenderText, null);
            // The progress bar stays up until onSuccess or onFailure hides it.
            showProgressBar();
        } else {
            if (!TextUtils.isEmpty(mGenderText)) {
                FileUtil.saveString("pref_gender", mGenderText);
            }
            // The birthday is always stored, even when the gender is empty.
            FileUtil.saveString("pref_birthday", mBirthDay);
            finish();
        }
    }

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        hideProgressBar();
        switch (requestType) {
        // Saving happens only after the server accepts the update, so a failed post leaves the
        // stored values unchanged.
        case TYPE_RPOFILE_RECOMMEND_UPDATE:
            if (!TextUtils.isEmpty(mGenderText)) {
                FileUtil.saveString("pref_gender", mGenderText);
            }
            FileUtil.saveString("pref_birthday", mBirthDay);
            finish();
            break;
        default:
            break;
        }
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        hideProgressBar();
        switch (requestType) {
        case TYPE_RPOFILE_RECOMMEND_UPDATE:
            // The screen stays open after a failure, so the user can press next again.
            Toast.makeText(this, mResources.getString(2131231110), Toast.LENGTH_LONG)
                 .show();
            hideProgressBar();
            break;
        default:
            break;
        }
    }
}
