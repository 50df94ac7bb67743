/*
 * Shows the signed-in user's account screen, lets the user change avatar, nickname, password,
 * birthday and gender, and handles logging out. Displayed values come from stored preferences, and
 * setViewData copies them into the views. When the cached profile is incomplete,
 * checkWhetherLoadUserData sends network requests, and onSuccess and onFailure receive the results
 * by RequestType. Three completion flags join the header-image, name and recommend-profile
 * responses, so the screen refreshes and the login broadcast goes out once, after all three have
 * arrived. Edits open child screens or dialogs, and their results either update a view directly or
 * post an update request.
 */
package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalleren.android.R;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.upload.AvatarUploaderRequest;
import com.zalleren.android.request.user.GetNickNameAndDefaultNameRequest;
import com.zalleren.android.request.user.GetUserProfileImage;
import com.zalleren.android.request.user.LoadUserRecommendProfile;
import com.zalleren.android.request.user.LogoutRequest;
import com.zalleren.android.request.user.SaveUserProfileImage;
import com.zalleren.android.request.user.UpdateUserProfileImage;
import com.zalleren.android.request.user.UpdateUserRecommendProfile;
import com.zalleren.android.request.user.UserProfileGetRequest;
import com.zalleren.android.ui.fragment.ShoppingCartFragment;
import com.zalleren.android.ui.view.AlertDialog;
import com.zalleren.android.ui.view.WheelView;
import com.zalleren.android.ui.widget.CircleImageView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.StorageUtil;

import java.io.File;
import java.util.Arrays;

public class MyAccountActivity extends SwipeBackBaseActivity implements View.OnClickListener {
    private TextView mTitle;
    private TextView mUserName;
    private CircleImageView mHeaderImg;
    private RelativeLayout mPhotoLayout;
    private RelativeLayout mNamelayout;
    private RelativeLayout mPwdLayout;
    private TextView mEmail;

    /**
     * Picks which provider the header-image lookup asks for; checkWhetherLoadUserData switches it
     * to FACEBOOK when no password is stored, otherwise it keeps this default.
     */
    private String mUserProfileProvider = LOCAL_ROVIDER;
    private GlideImageLoader mImageLoader;

    /**
     * These three flags form a join: each response sets its own flag, and only the one that
     * completes last calls setViewData and sends the login intent.
     */
    private boolean mIsProfileImgComplete = false;
    private boolean mIsUserNameComplete = false;
    private boolean mIsUserRecommendComplete = false;

    private RelativeLayout mGenderLayout;
    private TextView mGender;
    private RelativeLayout mBirthdayLayout;
    private TextView mBirthday;

    private String mUserBirthday;
    private String mUserGender;

    /**
     * Shared by every instance because it is static; initView overwrites both entries with
     * localized strings when the personalize feature is on, and that change persists for later
     * instances.
     */
    private static String[] GENDERS = {"Male","Female"};

    /**
     * One-based: 1 means the first (male) entry and 2 the second, while the wheel itself is
     * addressed zero-based.
     */
    private int mGenderSelectIndex = 0;

    private static String LOCAL_ROVIDER = "LOCAL";
    private static String FACEBOOK_ROVIDER = "FACEBOOK";

    private AlertDialog.Builder mGenderDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        mImageLoader = new GlideImageLoader(this, R.drawable.head_default);
        initTileView();
        initView();
        checkWhetherLoadUserData();
        setViewData();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Hides any progress bar still showing from an upload or logout before the activity is
        // torn down.
        hideProgressBar();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            // 10086 is the request code used when opening PhotoActivity; the cropped image's path
            // arrives under "SCROP_FILE" and is resolved inside the storage directory.
            if(10086 == requestCode){
                String scropFilePath = "";
                if (null != data) {
                    scropFilePath = data.getStringExtra("SCROP_FILE");
                }
                File uploadFile = new File(StorageUtil.getStorageDirectoryFilePath(scropFilePath));
                // Nothing is uploaded unless the resolved file exists; the upload branch of
                // onSuccess later receives the server path and saves it.
                if (null != uploadFile && uploadFile.exists()) {
                    AvatarUploaderRequest request = new AvatarUploaderRequest(this);
                    request.addFileBody("image1", uploadFile);
                    HttpManager.getInstance().post(request);
                    showProgressBar();
                }
            }else if(10087 == requestCode){
                // 10087 is the nickname screen's request code; an empty or missing "nick_name"
                // leaves the current label unchanged.
                if (null != data) {
                    String nickName = data.getStringExtra("nick_name");
                    if(mUserName != null && !TextUtils.isEmpty(nickName)){
                        mUserName.setText(nickName);
                    }
                }
            }
        }
    }

    private void initTileView() {
        mTitle = (TextView) findViewById(R.id.title);
        mTitle.setText(mResources.getString(R.string.titlebar_click_my_account));
        findViewById(R.id.left_bar_btn_layout).setOnClickListener(mBackListener1);
        findViewById(R.id.right_bar_btn_layout).setVisibility(View.INVISIBLE);
    }

    private void initView() {
        mUserName = (TextView) findViewById(R.id.user_name);
        mHeaderImg = (CircleImageView) findViewById(R.id.header_img);
        mPhotoLayout = (RelativeLayout) findViewById(R.id.photo_layout);
        mEmail = (TextView) findViewById(R.id.user_email);
        mPhotoLayout.setOnClickListener(this);

        mBirthday = (TextView) findViewById(R.id.birthday);
        mGender = (TextView) findViewById(R.id.gender);

        mNamelayout = (RelativeLayout) findViewById(R.id.name_layout);
        mNamelayout.setOnClickListener(this);

        mPwdLayout = (RelativeLayout) findViewById(R.id.pwd_layout);
        mPwdLayout.setOnClickListener(this);

        // Only accounts with a stored password get the password-change row; with no password
        // stored, checkWhetherLoadUserData treats the account as FACEBOOK for the header image.
        if(TextUtils.isEmpty(FileUtil.loadString("pref_passwd"))){
            mPwdLayout.setVisibility(View.GONE);
        }

        // The gender and birthday rows stay hidden and unbound unless this feature flag is set, so
        // their fields can remain null.
        if (FileUtil.loadBoolean("feature_ab_personalize_recommend", false)) {
            mGenderLayout = (RelativeLayout) findViewById(R.id.gender_layout);
            mGenderLayout.setVisibility(View.VISIBLE);
            mGenderLayout.setOnClickListener(this);

            mBirthdayLayout = (RelativeLayout) findViewById(R.id.birthday_layout);
            mBirthdayLayout.setOnClickListener(this);
            mBirthdayLayout.setVisibility(View.VISIBLE);
            String male = getResources().getString(R.string.user_info_male);
            String female = getResources().getString(R.string.user_info_female);
            GENDERS[0] = male;
            GENDERS[1] = female;
        }
    }

    private void setViewData(){
        if (mHeaderImg != null) {
            String headerImgUrl = FileUtil.loadString("pref_header_img_url");
            // The literal string "null" is treated like an empty value, so a stored "null" never
            // reaches the image loader.
            if (!TextUtils.isEmpty(headerImgUrl)
                    && !"null".equals(headerImgUrl)) {
                mImageLoader.loadImage(headerImgUrl, mHeaderImg);
            }
        }

        if (mEmail != null) {
            String email = FileUtil.loadString("pref_email");
            if (!TextUtils.isEmpty(email)) {
                mEmail.setText(email);
            }
        }

        if(mUserName != null){
            String userName = FileUtil.loadString("pref_nickname_or_defaultname");
            // Falls back to the stored email when no nickname or default name is cached.
            if(TextUtils.isEmpty(userName)){
                userName = FileUtil.loadString("pref_email");
            }
            mUserName.setText(userName);
            mUserName.setVisibility(View.VISIBLE);
        }
        setReccomentProfile();
    }

    /**
     * A negative user id triggers a full profile fetch, whose success branch then sends the three
     * follow-up requests. A positive id refetches only when the header URL or name is empty or
     * "null". An id of exactly 0 sends nothing.
     */
    private void checkWhetherLoadUserData() {
        String userName = FileUtil.loadString("pref_nickname_or_defaultname");
        String headerImgUrl = FileUtil.loadString("pref_header_img_url");
        int userId = FileUtil.loadInt("pref_user_id");

        if (userId < 0){
            loadUserProfileData();
        }else if(userId > 0 && (TextUtils.isEmpty(headerImgUrl) || "null".equals(headerImgUrl)
            || TextUtils.isEmpty(userName) || "null".equals(userName))){
            if(!TextUtils.isEmpty(FileUtil.loadString("pref_passwd"))){
                mUserProfileProvider = LOCAL_ROVIDER;
            }else{
                mUserProfileProvider = FACEBOOK_ROVIDER;
            }
            getUserProfileHeaderImg(mUserProfileProvider);
            getNickNameAndDefaultName();

            // With the feature off no recommend request is sent, so its flag is set here;
            // otherwise the join in onSuccess would wait forever.
            if (FileUtil.loadBoolean("feature_ab_personalize_recommend", false)) {
                loadUserRecommendProfileData();
            } else {
                mIsUserRecommendComplete = true;
            }

        }
    }

    private void getNickNameAndDefaultName(){
        GetNickNameAndDefaultNameRequest request = new GetNickNameAndDefaultNameRequest(this);
        request.get(FileUtil.loadInt("pref_user_id"));
    }

    private void loadUserRecommendProfileData(){
        LoadUserRecommendProfile request = new LoadUserRecommendProfile(this);
        request.post();
    }

    private void getUserProfileHeaderImg(String provider){
        GetUserProfileImage request = new GetUserProfileImage(this);
        request.get(provider, FileUtil.loadInt("pref_user_id"));
    }

    private void loadUserProfileData(){
        UserProfileGetRequest request = new UserProfileGetRequest(this);
        request.get();
    }

    private void saveUserProfileImage(int customerId, String profileImageUrl){
        SaveUserProfileImage request = new SaveUserProfileImage(this);
        request.post(profileImageUrl, customerId);
    }

    private void updateUserProfileImage(int customerId, String profileImageUrl){
        UpdateUserProfileImage request = new UpdateUserProfileImage(this);
        request.post(profileImageUrl, customerId);
    }
    /**
     * The logout request is sent, but the screen logs off locally and closes straight away without
     * waiting for its response.
     */
    private void requestLoginff() {
        showProgressBar();
        LogoutRequest request = new LogoutRequest(this);
        request.get();

        onLoginOff();
    }

    /**
     * Clears the local session through AppUtil, then closes this screen with the bottom slide
     * animation.
     */
    private void onLoginOff(){
        AppUtil.logOff();
        finish();
        overridePendingTransition(R.anim.pop_bottom_in, R.anim.pop_bottom_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo_layout: {
                Intent intent = new Intent(this, PhotoActivity.class);
                // The request code 10086 must match the check in onActivityResult.
                startActivityForResult(intent, 10086);
                break;
            }
            case R.id.name_layout: {
                Intent intent = new Intent(this, NickNameChangeActivity.class);
                // The request code 10087 must match the nickname branch in onActivityResult.
                startActivityForResult(intent, 10087);
                overridePendingTransition(R.anim.pop_right_in, R.anim.pop_right_out);
            }
            break;
            case R.id.pwd_layout: {
                Intent intent = new Intent(this, PasswordChangeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pop_right_in, R.anim.pop_right_out);
            }
            break;
            case R.id.user_logoff: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setDialogMessage(getString(R.string.logoff_tip));
                builder.setNegativeBut(getString(R.string.string_cancel), null);
                builder.setPositiveBut(getString(R.string.done),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Resets the cart's pending preorder id before logging out.
                                ShoppingCartFragment.reSetUnPreorderId(0);
                                requestLoginff();
                            }
                        });

                builder.create().show();
                break;
            }

            case R.id.birthday_layout: {

                String strDate;
                // Stored birthdays are expected as three dash-separated integers, year-month-day.
                // With none stored, the picker starts at 1970-1-1. For example, "1990-5-17" opens
                // the picker at year 1990, month index 4, day 17.
                if (TextUtils.isEmpty(mUserBirthday)) {
                    strDate = "1970-1-1";
                } else {
                    strDate = mUserBirthday;
                }
                String[] dateValues = strDate.split("-");
                int year = Integer.parseInt(dateValues[0]);
                // DatePickerDialog expects a zero-based month
                int month = Integer.parseInt(dateValues[1]) - 1;
                int day = Integer.parseInt(dateValues[2]);
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, Datelistener, year, month, day);
                datePickerDialog.show();
                break;
            }
            case R.id.gender_layout: {
                View outerView = LayoutInflater.from(this).inflate(R.layout.wheel_view, null);
                WheelView wv = (WheelView) outerView.findViewById(R.id.wheel_view_wv);
                // The wheel is given an offset of 1, and the positive button below treats selected
                // index 1 as male and any other index as female.
                wv.setOffset(1);
                wv.setItems(Arrays.asList(GENDERS));
                // With no stored gender, the wheel starts on the first entry; mGenderSelectIndex
                // is set to 1, one-based to match the rest of this handler.
                if (TextUtils.isEmpty(mUserGender)) {
                    mUserGender = GENDERS[0];
                    mGenderSelectIndex = 1;
                } else {
                    // The check compares against the English literal "Male", ignoring case, and
                    // the wheel's own male entry. Any other value selects the second entry.
                    mGenderSelectIndex = ("Male".equalsIgnoreCase(mUserGender)
                            || GENDERS[0].equals(mUserGender)) ? 1 : 2;
                }
                // Converts the one-based index to the wheel's zero-based position, so index 2
                // selects position 1.
                wv.setSeletion(mGenderSelectIndex - 1);
                wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        // These fields change as soon as the wheel reports a selection, before the
                        // user confirms; pressing Cancel does not restore them.
                        mUserGender = item;
                        mGenderSelectIndex = selectedIndex;
                    }
                });
                mGenderDialog = new AlertDialog.Builder(this);

                mGenderDialog.setContentView(outerView);
                mGenderDialog.setNegativeBut(getString(R.string.string_cancel), null);
                mGenderDialog.setPositiveBut(getString(R.string.done),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UpdateUserRecommendProfile request = new UpdateUserRecommendProfile(MyAccountActivity.this);
                                // Only the gender is sent; the birthday argument is left empty.
                                // The result reaches onSuccess as a recommend-profile update.
                                request.post("", "" + ((mGenderSelectIndex == 1) ? "male" : "female"), null);
                            }
                        });
                mGenderDialog.create().show();
                break;
            }
            default:
                break;
        }
    }
    /**
     * Reloads birthday and gender from preferences into both the fields and the labels, so the
     * next picker or wheel starts from the stored values. The null checks cover rows that initView
     * left unbound.
     */
    private void setReccomentProfile() {
        if (mBirthday != null) {
            mUserBirthday = FileUtil.loadString("pref_birthday");
            mBirthday.setText(
                    TextUtils.isEmpty(mUserBirthday) ? "" : mUserBirthday);
        }
        if (mGender != null) {
            mUserGender = FileUtil.loadString("pref_gender");
            mGender.setText(
                    TextUtils.isEmpty(mUserGender) ? "" : mUserGender);
        }
    }

    /**
     * Holds the picked date in the listener's own fields, then posts it as the new birthday with
     * an empty gender.
     */
    private DatePickerDialog.OnDateSetListener Datelistener = new DatePickerDialog.OnDateSetListener() {
        int year;
        int day;
        int month;

        @Override
        public void onDateSet(DatePicker view, int myyear, int monthOfYear,
                              int dayOfMonth) {
            year = myyear;
            // The picker reports a zero-based month, so 1 is added back. For example, June arrives
            // as 5 and is sent as "1990-6-17", with no zero padding, matching the format the
            // birthday click handler splits.
            month = monthOfYear + 1;
            day = dayOfMonth;
            updateDate();
        }

        private void updateDate() {
            String birth = year + "-" + month + "-" + day;
            UpdateUserRecommendProfile request = new UpdateUserRecommendProfile(MyAccountActivity.this);
            request.post(birth, "", null);
        }
    };

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        switch (requestType) {
            case TYPE_OCTET_STREAM_UPLOAD:{
                // The upload's result is the image path relative to the image host. If
                // pref_header_img_saved is unset or true, the path is posted with the save
                // request; if it is false, the update request is used instead.
                if (result != null && result instanceof String) {
                    String uploadHeaderImgUrl = (String)result;
                    int user_id = FileUtil.loadInt("pref_user_id");
                    if (FileUtil.loadBoolean(this, "pref_header_img_saved", true)) {
                        saveUserProfileImage(user_id, uploadHeaderImgUrl);
                    } else {
                        updateUserProfileImage(user_id, uploadHeaderImgUrl);
                    }
                    // The full URL, image host plus relative path, is what gets cached and shown,
                    // so setViewData can later load it without rebuilding it.
                    String entireImgUrl = MatchInterfaceFactory.getMatchInterface().getImageHost() + uploadHeaderImgUrl;
                    FileUtil.saveString("pref_header_img_url", entireImgUrl);
                    mImageLoader.loadImage(entireImgUrl, mHeaderImg);
                }
                }
            break;
            case TYPE_RPOFILE_RECOMMEND_UPDATE: {
                // After an update succeeds, the labels are refreshed by re-reading the stored
                // birthday and gender.
                setReccomentProfile();
                break;
            }
            case TYPE_PROFILE_IMG_SAVE:
            case TYPE_PROFILE_IMG_UPDATE:{
                // Sends a local broadcast so other screens showing the header image can refresh,
                // then clears the progress bar shown when the upload started.
                Intent intent = new Intent();
                intent.setAction("action.user.header_img_change");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);

                hideProgressBar();
                }
            break;
            case TYPE_USER_PROFILE_GET:
                // Reached after the full profile fetch for a negative user id. The three follow-up
                // requests use the current provider, and the recommend-profile request is sent
                // whatever the feature flag says.
                getUserProfileHeaderImg(mUserProfileProvider);
                getNickNameAndDefaultName();
                loadUserRecommendProfileData();
                break;
            case TYPE_PROFILE_RECOMMEND_GET:
                mIsUserRecommendComplete = true;
                // Sets this response's flag, then refreshes only if the other two have already
                // arrived. For example, if the name and image responses come first, this branch is
                // the one that calls setViewData and sends the login intent.
                if(mIsProfileImgComplete
                        && mIsUserNameComplete){
                    setViewData();
                    AppUtil.sendLoginIntent();
                }
                break;
            case TYPE_NICKNAME_AND_DEFAULTNAME:
                mIsUserNameComplete = true;
                if(mIsProfileImgComplete
                        && mIsUserRecommendComplete) {
                    setViewData();
                    AppUtil.sendLoginIntent();
                }
                break;
            case TYPE_PROFILE_IMG_GET:
                mIsProfileImgComplete = true;
                if(mIsUserNameComplete && mIsUserRecommendComplete) {
                    setViewData();
                    AppUtil.sendLoginIntent();
                }
                break;
            case TYPE_USER_LOGOFF:
                // Reached after requestLoginff has already called onLoginOff once; this branch
                // hides the progress bar and calls onLoginOff again.
                hideProgressBar();
                onLoginOff();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        // A failure here never sets its completion flag, so the three-way join in onSuccess will
        // not refresh the screen or send the login intent.
        switch (requestType) {
            case TYPE_OCTET_STREAM_UPLOAD:
            case TYPE_RPOFILE_RECOMMEND_UPDATE:
            case TYPE_PROFILE_IMG_SAVE:
            case TYPE_PROFILE_IMG_UPDATE:
            case TYPE_USER_PROFILE_GET:
            case TYPE_PROFILE_RECOMMEND_GET:
            case TYPE_NICKNAME_AND_DEFAULTNAME:
            case TYPE_PROFILE_IMG_GET:
                // The server-error toast appears only when the failure carries a String; the
                // progress bar is hidden in every listed case.
                if (null != result && result instanceof String) {
                    Toast.makeText(this, mResources.getString(R.string.server_error), Toast.LENGTH_LONG).show();
                }
                hideProgressBar();
                break;
            case TYPE_USER_LOGIN:
                // Login failures always show the server-error toast, whatever the result holds.
                Toast.makeText(this, mResources.getString(R.string.server_error), Toast.LENGTH_LONG).show();
                hideProgressBar();
                break;
            default:
                break;
        }
    }
}
