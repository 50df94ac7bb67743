/*
 * Shows the signed-in user's account details and lets the user edit them: avatar, nickname, gender
 * and birthday, plus rows that open password change and account security, and a sign-out flow. The
 * values shown are read from FileUtil preferences in setViewData and setReccomentProfile. Edits go
 * through AccountPresenter with callback objects that carry the activity. The static methods that
 * take the activity pass control to private handlers, which refresh the views or hide the progress
 * bar. A new avatar goes from the PhotoVideoActivity result to an octet-stream upload, then from
 * onSuccess to modifyAvatar, and ends in handleAvatarModified. onCreate must find the views in
 * initTileView and initView before setViewData runs, because each setter skips a view that is
 * still null.
 */
package com.zalleren.android.business.mine;

import kotlin.Unit;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telnedor.litbcore.utils.LogUtils;
import com.jaeger.library.StatusBarUtil;
import com.zalleren.android.R;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.business.login.AccountPresenter;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.User;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.OctetStreamUploadRequest;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.RequestUtil;
import com.zalleren.android.request.upload.AvatarUploaderRequest;
import com.zalleren.android.ui.activity.AccountSecurityActivity;
import com.zalleren.android.ui.activity.NickNameChangeActivity;
import com.zalleren.android.ui.activity.PasswordChangeActivity;
import com.zalleren.android.ui.activity.PhotoVideoActivity;
import com.zalleren.android.ui.activity.SwipeBackBaseActivity;
import com.zalleren.android.ui.view.AlertDialog;
import com.zalleren.android.ui.view.WheelView;
import com.zalleren.android.ui.widget.CircleImageView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FilePathUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.ShoppingCartUtil;
import com.zalleren.android.util.ToastUtil;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;

public class MyAccountActivity extends SwipeBackBaseActivity implements View.OnClickListener {
    /**
     * The two request codes differ, so onActivityResult can tell a nickname change from a photo
     * pick.
     */
    private static final int ACTIVIRT_CODE_FROME_CHANGE_USER_NAME = 10087;
    private static final int ACTIVIRT_CODE_FROME_PHOTO = 10086;
    private final String GA_PAGE_KEY = "myaccount";
    private TextView mUserName, mEmail, mBirthday;
    private TextView mGender;
    private CircleImageView mHeaderImg;
    private RelativeLayout mPhotoLayout, mNamelayout, mBirthdayLayout;
    private RelativeLayout rlChangeMyPwd;
    private RelativeLayout rlAccountSecurity;
    /**
     * One-based: 1 is the first GENDERS entry (male) and 2 is the second. The wheel selection is
     * this value minus one, and the OK button sends "male" only for 1.
     */
    private int mGenderSelectIndex = 0;
    /**
     * Static, so every instance shares it. When the feature flag is on, initView replaces the
     * English defaults with localized labels, and those labels stay for later instances.
     */
    private static String[] GENDERS = {"Male", "Female"};
    private RelativeLayout mGenderLayout;
    private AlertDialog.Builder mGenderDialog;   //性别选择dialog

    /**
     * Holds the stored gender from the pref or the item last picked on the wheel. It is compared
     * against both "Male" and GENDERS[0].
     */
    private String mUserGender;
    /**
     * Expected as year-month-day separated by '-', with a one-based month. The birthday picker
     * splits and parses it.
     */
    private String mUserBirthday;
    private GlideImageLoader mImageLoader;
    /**
     * One instance is shared by the gender, birthday, avatar and sign-out calls.
     */
    private final AccountPresenter accountPresenter = new AccountPresenter();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        mImageLoader = new GlideImageLoader(this, R.drawable.siderbar_head_ic);
        initTileView();
        initView();
        // setViewData then shows whatever is stored now. If a profile load was started,
        // handleUserProfileLoaded draws the views again when it completes.
        checkWhetherLoadUserData();
        setViewData();
    }

    /**
     * The profile is requested only when the stored user id is negative. Otherwise the stored
     * preferences are used as they are.
     */
    private void checkWhetherLoadUserData() {
        int id = FileUtil.loadInt("pref_user_id");
        if (id < 0) {
            loadUserProfileData();
        }
    }

    private void initTileView() {
        rlChangeMyPwd = (RelativeLayout) findViewById(R.id.rlChangeMyPwd);
        mPhotoLayout = findViewById(R.id.user_center_photo_layout);
        rlAccountSecurity = findViewById(R.id.rlAccountSecurity);
        findViewById(R.id.titleLayout).setVisibility(View.VISIBLE);
        // Paints the status bar white with alpha 0.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        findViewById(R.id.rootView).setBackground(new ColorDrawable(getResources().getColor(R.color.color_f2f2f2)));
        // Must run after mPhotoLayout has been found above, since it reads that view's layout
        // params.
        updatePhotoLayoutParams();
    }

    private void initView() {
        rlChangeMyPwd.setOnClickListener(this);
        rlAccountSecurity.setOnClickListener(this);
        mUserName = (TextView) findViewById(R.id.user_center_name);
        mHeaderImg = (CircleImageView) findViewById(R.id.user_center_header_image);
        mEmail = (TextView) findViewById(R.id.user_center_email);
        mPhotoLayout.setOnClickListener(this);
        mBirthday = (TextView) findViewById(R.id.user_center_birthday);
        mGender = (TextView) findViewById(R.id.user_center_gender);
        mNamelayout = (RelativeLayout) findViewById(R.id.user_center_name_layout);
        mNamelayout.setOnClickListener(this);
        // When no password is stored, the change-password row is hidden.
        String password = FileUtil.loadString("pref_passwd");
        if (TextUtils.isEmpty(password)) {
            rlChangeMyPwd.setVisibility(View.GONE);
        }
        // The gender and birthday rows become visible and clickable only when this flag is true,
        // which is the default. When it is false, mGenderLayout and mBirthdayLayout stay null and
        // GENDERS keeps its English values.
        boolean isVisible = FileUtil.loadBoolean("feature_ab_personalize_recommend", true);
        if (isVisible) {
            mGenderLayout = (RelativeLayout) findViewById(R.id.user_center_gender_layout);
            mGenderLayout.setVisibility(View.VISIBLE);
            mGenderLayout.setOnClickListener(this);
            mBirthdayLayout = (RelativeLayout) findViewById(R.id.user_center_birthday_layout);
            mBirthdayLayout.setOnClickListener(this);
            mBirthdayLayout.setVisibility(View.VISIBLE);
            String male = getResources().getString(R.string.male);
            String female = getResources().getString(R.string.female);
            // Since the picker matches both "Male" and GENDERS[0], a stored English value and a
            // localized wheel item both map to index 1.
            GENDERS[0] = male;
            GENDERS[1] = female;
        }
    }

    private void loadUserProfileData() {
        new AccountPresenter().loadUserProfileData(new MineRouteFunction1(this, 1), new MyAccountFunction0(this, 1));
    }

    /**
     * Draws the views again from preferences, not from the User argument, then sends the login
     * intent through AppUtil.
     */
    private kotlin.Unit handleUserProfileLoaded(User User) {
        setViewData();
        AppUtil.sendLoginIntent();
        return null;
    }

    static kotlin.Unit onUserProfileLoaded(MyAccountActivity activity, User user) {
        return activity.handleUserProfileLoaded(user);
    }

    static kotlin.Unit onLoadProfileError(MyAccountActivity activity) {
        return activity.handleLoadProfileError();
    }

    /**
     * Shows the generic error toast and clears any progress bar left from the request.
     */
    private kotlin.Unit handleLoadProfileError() {
        ToastUtil.showToast(mContext.getString(R.string.SomeerroroccurwhileprocessyourrequestPleasetryagain));
        hideProgressBar();
        return null;
    }

    public void trackAccountSecurityClick() {
        // Sends a GA event under the page key "myaccount", with action "click" on
        // "AccountSecurity".
        Track.getSingleton().GAEventTrack(40, GA_PAGE_KEY, "AccountSecurity", "click", "open accountsecurity", null);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rlChangeMyPwd:
                intent = new Intent(this, PasswordChangeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.rlAccountSecurity:
                intent = new Intent(this, AccountSecurityActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                trackAccountSecurityClick();
                break;
            case R.id.user_center_photo_layout:
                intent = new Intent(this, PhotoVideoActivity.class);
                // No transition animation is used here. The picked image comes back in
                // onActivityResult under ACTIVIRT_CODE_FROME_PHOTO.
                startActivityForResult(intent, ACTIVIRT_CODE_FROME_PHOTO);
                break;
            case R.id.user_center_name_layout:
                intent = new Intent(this, NickNameChangeActivity.class);
                startActivityForResult(intent, ACTIVIRT_CODE_FROME_CHANGE_USER_NAME);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.user_center_gender_layout:
                View view = LayoutInflater.from(this).inflate(R.layout.gender_select_dialog, null);
                WheelView wheelView = view.findViewById(R.id.wheel_view_wv);
                wheelView.setOffset(1);
                wheelView.setItems(Arrays.asList(GENDERS));
                // With no known gender, the picker starts on the first entry: mUserGender becomes
                // GENDERS[0] and the index becomes 1.
                if (TextUtils.isEmpty(mUserGender)) {
                    mUserGender = GENDERS[0];
                    mGenderSelectIndex = 1;
                } else {
                    // For example, "Male", "male" or the localized male label gives 1. "Female",
                    // or any other non-empty value, gives 2.
                    mGenderSelectIndex = ("Male".equalsIgnoreCase(mUserGender)
                            || GENDERS[0].equals(mUserGender)) ? 1 : 2;
                }
                // The wheel selection is zero-based, so index 1 selects item 0.
                wheelView.setSeletion(mGenderSelectIndex - 1);
                wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        // The wheel choice is only kept in fields. Nothing is sent until OK is
                        // pressed.
                        setUserGender(item);
                        setGenderSelectIndex(selectedIndex);
                    }
                });
                mGenderDialog = new AlertDialog.Builder(this);
                mGenderDialog.setContentView(view);
                mGenderDialog.setNegativeBut(getString(R.string.Cancel), null);
                mGenderDialog.setPositiveBut(getString(R.string.OK), v1 -> {
                    // Index 1 sends "male" and every other index sends "female", in lower case.
                    String gender = "female";
                    if (getGenderSelectIndex() == 1) {
                        gender = "male";
                    }
                    accountPresenter.modifyGender(gender, new MyAccountAnonFunction0(this, 0));
                });
                mGenderDialog.create().show();
                break;
            case R.id.signOut:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setDialogMessage(getString(R.string.logout_conform));
                builder.setNegativeBut(getString(R.string.Cancel), null);
                builder.setPositiveBut(getString(R.string.OK), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The preorder id is reset to 0 before the logout request is sent.
                        ShoppingCartUtil.reSetUnPreorderId(0);
                        requestLogOff();
                    }
                });
                builder.create().show();
                break;
            case R.id.user_center_birthday_layout:
                // This default date is used when no birthday is stored.
                String birthDate = "1970-1-1";
                if (mUserBirthday != null && !TextUtils.isEmpty(mUserBirthday)) {
                    birthDate = mUserBirthday;
                }
                try {
                    // For example, "1990-5-20" gives year 1990, month 4 (DatePicker months start
                    // at 0) and day 20. A string with fewer than three parts, or a non-numeric
                    // part, throws; the exception is caught and no dialog opens.
                    String[] seg = birthDate.split("-");
                    int year = Integer.parseInt(seg[0]);
                    int month = Integer.parseInt(seg[1]) - 1;
                    int day = Integer.parseInt(seg[2]);

                    DatePickerDialog dialog = new DatePickerDialog(this, DateListener,
                            year, month, day);
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads gender and birthday again from preferences, so the saved values are shown.
     */
    private kotlin.Unit handleGenderModified() {
        setReccomentProfile();
        return null;
    }

    /** The gender was saved: the shown profile is reloaded (MyAccountAnonFunction0 0). */
    static kotlin.Unit runRefreshProfile(MyAccountActivity activity) {
        return activity.handleGenderModified();
    }

    /** The birthday was saved: the shown profile is reloaded (MyAccountAnonFunction0 1). */
    static kotlin.Unit runRefreshProfile(BirthDateListener listener) {
        return listener.handleBirthModified();
    }

    /**
     * One listener instance is reused by every birthday dialog.
     */
    private final DatePickerDialog.OnDateSetListener DateListener = new BirthDateListener();

    /**
     * An inner class, so it can reach accountPresenter and setReccomentProfile of the enclosing
     * activity. Its fields hold the date picked last.
     */
    final class BirthDateListener implements DatePickerDialog.OnDateSetListener {
        int year;
        int month;
        int dayOfMonth;

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            this.year = year;
            this.month = month;
            this.dayOfMonth = dayOfMonth;
            updateDate();
        }

        private void updateDate() {
            Calendar cal = Calendar.getInstance();
            // The picker's zero-based month is passed to Calendar unchanged. The hour, minute and
            // second stay at the current time from getInstance, so the millis also carry the time
            // of day.
            cal.set(year, month, dayOfMonth);
            long birth = cal.getTimeInMillis();
            // The birthday is sent as epoch milliseconds. The callback object carries this
            // listener, which reaches handleBirthModified.
            accountPresenter.modifyBirth(birth, new MyAccountAnonFunction0(this, 1));
        }

        private kotlin.Unit handleBirthModified() {
            setReccomentProfile();
            return null;
        }
    }

    private void setUserGender(String userGender) {
        mUserGender = userGender;
    }

    private void setGenderSelectIndex(int index) {
        mGenderSelectIndex = index;
    }

    private int getGenderSelectIndex() {
        return mGenderSelectIndex;
    }

    /**
     * Each part is guarded by a null check, so this can run before or without the views. The
     * gender label appears only when the pref is exactly "Male" or "Female"; any other value shows
     * blank.
     */
    private void setReccomentProfile() {
        if (mBirthday != null) {
            // Also updates mUserBirthday, which the birthday picker parses next time it opens.
            mUserBirthday = FileUtil.loadString("pref_birthday");
            String b = TextUtils.isEmpty(mUserBirthday) ? "" : mUserBirthday;
            mBirthday.setText(b);
        }
        if (mGender != null) {
            mUserGender = FileUtil.loadString("pref_gender");
            if ("Male".equals(mUserGender)) {
                mGender.setText(R.string.male);
            } else if ("Female".equals(mUserGender)) {
                mGender.setText(R.string.female);
            } else {
                mGender.setText("");
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            if (ACTIVIRT_CODE_FROME_PHOTO == requestCode) {
                if (data != null && data.getData() != null) {
                    Uri originalUri = data.getData();
                    // Resolves the content Uri to a file path so a File can be uploaded.
                    String uploadFile = FilePathUtil.getRealFilePath(this, originalUri);
                    LogUtils.d("onActivityResult --- " + originalUri);
                    File file = new File(uploadFile);
                    if (file.exists()) {
                        LogUtils.d("onActivityResult uploadFile--- " + file.getAbsolutePath());
                        OctetStreamUploadRequest request = new AvatarUploaderRequest(this);
                        // The image is sent under the form field "image1".
                        request.addFileBody("image1", file);
                        // onSuccess and onFailure handle results of type TYPE_OCTET_STREAM_UPLOAD.
                        HttpManager.getInstance().post(request);
                        // The progress bar stays up until handleAvatarModified or
                        // handleErrorHappen hides it.
                        showProgressBar();
                    } else {
                        LogUtils.d("onActivityResult uploadFile---not exists");
                    }
                }

            } else if (ACTIVIRT_CODE_FROME_CHANGE_USER_NAME == requestCode && data != null) {
                // An empty or missing "nick_name" extra leaves the current name shown.
                String userName = data.getStringExtra("nick_name");
                if (null != mUserName && !TextUtils.isEmpty(userName)) {
                    mUserName.setText(userName);
                }
            }
        }
    }

    private void updatePhotoLayoutParams() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mPhotoLayout.getLayoutParams();
        // Converts 9 dp to pixels with the system density, truncating. For example, density 2.0
        // gives 18 px, and 2.75 gives 24 px (from 24.75).
        params.topMargin = (int) (9 * Resources.getSystem().getDisplayMetrics().density);
        mPhotoLayout.setLayoutParams(params);
    }

    /** The new avatar was saved on the account: it is shown and kept. */
    public static kotlin.Unit onAvatarModified(MyAccountActivity activity, String imgUrl) {
        return activity.handleAvatarModified(imgUrl);
    }

    /**
     * imgUrl is appended to the image host from MatchInterfaceFactory. The full URL is then stored
     * and loaded.
     */
    private kotlin.Unit handleAvatarModified(String imgUrl) {
        hideProgressBar();
        imgUrl = MatchInterfaceFactory.getMatchInterface().getImageHost() + imgUrl;
        // Stored so that setViewData shows the new avatar on later visits.
        FileUtil.saveString("pref_header_img_url", imgUrl);
        mImageLoader.loadImage(imgUrl, mHeaderImg);
        return null;
    }

    private void setViewData() {
        if (mHeaderImg != null) {
            String url = FileUtil.loadString("pref_header_img_url");
            // Skips both an empty value and the literal string "null".
            if (!TextUtils.isEmpty(url) && !"null".equals(url)) {
                mImageLoader.loadImage(url, mHeaderImg);
            }
        }
        if (mEmail != null) {
            String email = FileUtil.loadString("pref_email");
            if (!TextUtils.isEmpty(email)) {
                mEmail.setText(email);
            }
        }
        if (mUserName != null) {
            // Falls back to the stored email when no nickname is stored.
            String userName = FileUtil.loadString("pref_nickname_or_defaultname");
            if (TextUtils.isEmpty(userName)) {
                userName = FileUtil.loadString("pref_email");
            }
            mUserName.setText(userName);
            mUserName.setVisibility(View.VISIBLE);
        }
        setReccomentProfile();
    }

    @Override
    public final void onDestroy() {
        // Hides the progress bar before teardown, so none is left open by a pending request.
        hideProgressBar();
        super.onDestroy();
    }

    @Override
    public void onSuccess(RequestType requestType, Object object) {
        switch (requestType) {
            case TYPE_OCTET_STREAM_UPLOAD:
                // Only a String response is passed on. Its text is the avatar path given to
                // modifyAvatar, and the callback object also receives it.
                if (object instanceof String) {
                    String response = (String) object;
                    accountPresenter.modifyAvatar(response, new androidx.compose.runtime.CapturedPairFunction0Dispatcher(this, response, 14));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(RequestType requestType, Object object) {
        // TYPE_USER_LOGIN always toasts. The listed profile and upload types go through
        // handleErrorHappen, and any other type is ignored.
        switch (requestType) {
            case TYPE_USER_LOGIN:
                Toast.makeText(this, mContext.getString(R.string.SomeerroroccurwhileprocessyourrequestPleasetryagain), Toast.LENGTH_LONG)
                        .show();
                hideProgressBar();
                break;
            case TYPE_PROFILE_IMG_GET:
                handleErrorHappen(object);
                break;
            case TYPE_PROFILE_IMG_SAVE:
                handleErrorHappen(object);
                break;
            case TYPE_PROFILE_IMG_UPDATE:
                handleErrorHappen(object);
                break;
            case TYPE_PROFILE_RECOMMEND_GET:
                handleErrorHappen(object);
                break;
            case TYPE_RPOFILE_RECOMMEND_UPDATE:
                handleErrorHappen(object);
                break;
            case TYPE_OCTET_STREAM_UPLOAD:
                handleErrorHappen(object);
                break;
            case TYPE_NICKNAME_AND_DEFAULTNAME:
                handleErrorHappen(object);
                break;
            default:
                break;
        }
    }


    private void handleErrorHappen(Object object) {
        // A null or non-String payload gets no toast; only the progress bar is hidden.
        if (object != null && object instanceof String) {
            Toast.makeText(this, mContext.getString(R.string.SomeerroroccurwhileprocessyourrequestPleasetryagain), Toast.LENGTH_LONG)
                    .show();
        }
        hideProgressBar();
    }

    private void requestLogOff() {
        // The progress bar stays up until handleLogOffSuccess hides it.
        showProgressBar();
        accountPresenter.logOut(new MyAccountFunction0(this, 0), new MineSwitchFunction1(2));
    }

    static kotlin.Unit onLogOffSuccess(MyAccountActivity activity) {
        return activity.handleLogOffSuccess();
    }

    /**
     * Order: hide the progress bar, clear the login state and finish this screen, then request a
     * new session id.
     */
    private kotlin.Unit handleLogOffSuccess() {
        hideProgressBar();
        onLoginOff();
        RequestUtil.getSessionId(this, this);
        return null;
    }

    private void onLoginOff() {
        AppUtil.logOff();
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /** A message of the account page shown as a toast. */
    public static Unit showToastMessage(String message) {
        ToastUtil.showToast(message);
        return Unit.INSTANCE;
    }
}
