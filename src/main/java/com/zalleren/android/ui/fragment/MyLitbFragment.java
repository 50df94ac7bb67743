/*
 * Account hub fragment: it shows the signed-in user's name and avatar, or a sign-in prompt, and
 * opens account, order, address, rewards and other screens. A stored flag read in onCreate picks
 * one of two layouts, and onViewCreated wires that layout's views to the single click listener.
 * onResume reads saved login data, and when the stored profile is incomplete it starts requests
 * whose results arrive in onSuccess and onFailure. The name and avatar requests run side by side,
 * and two flags make the UI refresh and the login broadcast wait for both. Logout goes from a
 * confirm dialog to a logout request, and its success calls onLoginOff.
 */
package com.zalleren.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalleren.android.R;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.user.GetNickNameAndDefaultNameRequest;
import com.zalleren.android.request.user.GetUserProfileImage;
import com.zalleren.android.request.user.LogoutRequest;
import com.zalleren.android.request.user.UserProfileGetRequest;
import com.zalleren.android.ui.activity.BrowseHistoryActivity;
import com.zalleren.android.business.signin.SignInActivity;
import com.zalleren.android.ui.activity.MyAccountActivity;
import com.zalleren.android.ui.activity.MyAddressBookActivity;
import com.zalleren.android.ui.activity.MyFavoritesActivity;
import com.zalleren.android.ui.activity.MyOrderActitity;
import com.zalleren.android.ui.activity.MyQAActivity;
import com.zalleren.android.ui.activity.MyReviewActivity;
import com.zalleren.android.ui.activity.RewardsAndCreditActivity;
import com.zalleren.android.ui.activity.ShoppingCartActivity;
import com.zalleren.android.ui.activity.TicketsWebView;
import com.zalleren.android.ui.view.AlertDialog;
import com.zalleren.android.ui.widget.CircleImageView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.NoDoubleClickListener;
import com.zalleren.android.util.Rewards;

/**
 * Every request here is built with this fragment as its argument, and request results are handled
 * by the onSuccess and onFailure overrides at the end of the class.
 */
public class MyLitbFragment extends HomeBaseFragment {

    private static final ILogger logger = LoggerFactory.getLogger("MyExampleShop");

    /**
     * Provider names sent with the avatar request: LOCAL when a password is stored, FACEBOOK
     * otherwise.
     */
    private static String LOCAL_ROVIDER = "LOCAL";
    private static String FACEBOOK_ROVIDER = "FACEBOOK";

    private GlideImageLoader mImageLoader;

    private View mView;

    private TextView mEmail;

    private TextView mSignIn;

    private TextView mSignUp;

    private CircleImageView mUserHeaderImg;

    private LinearLayout mSignLayout;
    private RelativeLayout mRecommendLayout;

    /**
     * Set in onResume and read again on the TYPE_USER_PROFILE_GET success path, so the chained
     * avatar request reuses it. When the profile fetch starts from the negative-id case, onResume
     * does not set it, so it keeps its last value, which is LOCAL on first use.
     */
    private String mUserProfileProvider = LOCAL_ROVIDER;

    /**
     * Completion flags for the avatar and name requests. Each success sets its own flag, and the
     * refresh runs only once both are true. No shown code sets them back to false, so after both
     * have finished once, any later success of either refreshes at once.
     */
    private boolean mIsProfileImgComplete = false;

    private boolean mIsUserNameComplete = false;

    private TextView mRewardsAndCredit;

    /**
     * Read in onCreate, which runs before onCreateView, where this value picks the layout;
     * onViewCreated and onLoginOff also branch on it.
     */
    private boolean isAB = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false, so the standard layout is used when the key was never saved.
        isAB = FileUtil.loadBoolean("feature_ab_mylitb_fragment", false);
        // The loader is given the default profile drawable along with the context.
        mImageLoader = new GlideImageLoader(mContext, R.drawable.ic_profile_default);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (isAB) {
            // Only this variant holds the order shortcuts and cart entry that onViewCreated wires
            // when isAB is true.
            mView = inflater.inflate(R.layout.mylitb_fragment_b, container, false);
        } else {
            mView = inflater.inflate(R.layout.mylitb_fragment, container, false);
        }
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //set email and signIn/signUp
        mEmail = (TextView) view.findViewById(R.id.email);
        // Fake bold is set on the TextPaint instead of through a typeface.
        TextPaint tp = mEmail.getPaint();
        tp.setFakeBoldText(true);

        mSignIn = (TextView) view.findViewById(R.id.signin);
        mSignIn.getPaint().setFakeBoldText(true);
        mSignIn.setOnClickListener(mOnClickListener);

        mSignUp = (TextView) view.findViewById(R.id.signup);
        mSignUp.getPaint().setFakeBoldText(true);
        mSignUp.setOnClickListener(mOnClickListener);

        // onResume and onLoginOff switch this prompt between visible and gone, depending on login
        // state.
        mSignLayout = (LinearLayout) view.findViewById(R.id.signup_signin_layout);

        //headerImg
        mUserHeaderImg = (CircleImageView) view.findViewById(R.id.user_header_img);
        mUserHeaderImg.setOnClickListener(mOnClickListener);
        //user_email_layout
        RelativeLayout userLayout = (RelativeLayout) view.findViewById(R.id.user_email_layout);
        // Both the avatar and this row open the account page, but only the avatar sends a
        // logged-out user to sign-in.
        userLayout.setOnClickListener(mOnClickListener);

        //set all click listener
        view.findViewById(R.id.my_purchase_all_orders).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.my_address).setOnClickListener(mOnClickListener);

        mRewardsAndCredit = (TextView) view.findViewById(R.id.mylitb_rewards_and_credit);

        view.findViewById(R.id.mylitb_rewards_credit_entrance).setOnClickListener(mOnClickListener);

        view.findViewById(R.id.my_favorites).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.my_tickets).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.browse_history).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.my_credit).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.my_reviews).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.my_qas).setOnClickListener(mOnClickListener);

        // The recommend banner is looked up only when its flag is on. Otherwise mRecommendLayout
        // stays null, and onResume checks for null before touching it.
        if(FileUtil.loadBoolean("feature_ab_personalize_recommend", false)){
            mRecommendLayout = (RelativeLayout) view.findViewById(R.id.change_user_info_layout);
            view.findViewById(R.id.mylitb_recommend_user_info).setOnClickListener(mOnClickListener);
            view.findViewById(R.id.mylitb_skip_recommend).setOnClickListener(mOnClickListener);
        }

        // Each layout holds only its own set of these views. Looking up an id from the other
        // layout would return null, and the setOnClickListener call on it would throw.
        if(isAB){
            view.findViewById(R.id.my_all_orders).setOnClickListener(mOnClickListener);
            view.findViewById(R.id.my_pendding_payment).setOnClickListener(mOnClickListener);
            view.findViewById(R.id.my_pendding_shipment).setOnClickListener(mOnClickListener);
            view.findViewById(R.id.shopping_cart).setOnClickListener(mOnClickListener);
        }else{
            view.findViewById(R.id.my_share).setOnClickListener(mOnClickListener);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reward status is requested only for a signed-in user. onResume then asks Rewards whether
        // to show the expiry tip.
        if (AppUtil.isLogin(mContext)) {
            Rewards.getInstance().getRewardStatus(mContext);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCurrentSystemText();

        if (AppUtil.isLogin(mContext) && Rewards.getInstance().isRewardsExpiredTip()) {
            // setCompoundDrawables draws by the drawable's current bounds, so the bounds are set
            // first to its minimum size. Without them the icon would not show.
            Drawable expiredDrawable = mResources.getDrawable(R.drawable.ic_general_rewards_tip);
            expiredDrawable.setBounds(/* left */0, /* top */0,
                    /* right */expiredDrawable.getMinimumWidth(), /* bottom */expiredDrawable.getMinimumHeight());
            mRewardsAndCredit.setCompoundDrawables(null, null, expiredDrawable, null);
        } else {
            // Clears the icon when logged out or nothing has expired, so a tip from an earlier
            // resume does not stay.
            mRewardsAndCredit.setCompoundDrawables(null, null, null, null);
        }

        if (AppUtil.isLogin(mContext)) {
            String userName = FileUtil.loadString("pref_nickname_or_defaultname");
            String headerImgUrl = FileUtil.loadString("pref_header_img_url");
            // A negative id starts a full profile fetch, whose success chains into the avatar and
            // name requests. An id of zero matches neither branch, so nothing is fetched.
            int userId = FileUtil.loadInt("pref_user_id");

            if (userId < 0) {
                loadUserProfileData();
            }
            // With a positive id, a missing avatar URL or name, or one stored as the text "null",
            // refetches both. For example, name "Ann" with URL "null" still sends both requests.
            if (userId > 0
                    && (TextUtils.isEmpty(headerImgUrl) || "null".equals(headerImgUrl)
                    || TextUtils.isEmpty(userName) || "null".equals(userName))) {

                // A stored password means a local account, and its absence is taken as a Facebook
                // sign-in.
                String localPw = FileUtil.loadString("pref_passwd");
                if (!TextUtils.isEmpty(localPw)) {
                    mUserProfileProvider = LOCAL_ROVIDER;
                } else {
                    mUserProfileProvider = FACEBOOK_ROVIDER;
                }
                getUserProfileHeaderImg(mUserProfileProvider);
                getNickNameAndDefaultName();
            }

            // Shows the stored email when no nickname or default name is saved.
            if (TextUtils.isEmpty(userName)) {
                userName = FileUtil.loadString(mContext, "pref_email");
            }
            mEmail.setText(userName);
            mEmail.setVisibility(View.VISIBLE);

            if(FileUtil.loadBoolean("feature_ab_personalize_recommend", false) && mRecommendLayout != null){
                // The banner is hidden when birthday and gender are both stored, or when the user
                // skipped it. For example, a stored birthday with an empty gender and no skip
                // leaves it visible.
                if(!(TextUtils.isEmpty(FileUtil.loadString("pref_birthday")) || TextUtils.isEmpty(FileUtil.loadString("pref_gender")))
                        || FileUtil.loadBoolean("mylitb_has_skip_recommend", false)){
                    mRecommendLayout.setVisibility(View.GONE);
                }else{
                    mRecommendLayout.setVisibility(View.VISIBLE);
                }
            }

            setUserHeaderImage();

            mSignLayout.setVisibility(View.GONE);
        } else {
            mSignLayout.setVisibility(View.VISIBLE);
            mEmail.setVisibility(View.GONE);
            // Logged-out state shows the sign-in prompt and the default avatar, and hides the
            // name.
            mUserHeaderImg.setImageResource(R.drawable.ic_profile_default);
        }
    }

    private void setUserHeaderImage() {
        if (mUserHeaderImg != null) {
            String headerImgUrl = FileUtil.loadString(mContext, "pref_header_img_url");
            // The remote image loads only when a URL exists and pref_header_img_saved is
            // explicitly false. The flag defaults to true, so a missing key also shows the default
            // picture.
            if (TextUtils.isEmpty(headerImgUrl) || FileUtil.loadBoolean(mContext, "pref_header_img_saved", true)) {
                mUserHeaderImg.setImageResource(R.drawable.ic_profile_default);
            } else {
                mImageLoader.loadImage(headerImgUrl, mUserHeaderImg);
            }
        }
    }

    /**
     * Uses the same nickname-then-email fallback as onResume. It runs once both profile requests
     * have completed.
     */
    private void setUserName() {
        if (mEmail != null) {
            String userName = FileUtil.loadString("pref_nickname_or_defaultname");
            if (TextUtils.isEmpty(userName)) {
                userName = FileUtil.loadString(mContext, "pref_email");
            }
            mEmail.setText(userName);
            mEmail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One listener serves every clickable view and chooses its action by view id; ids with no case
     * do nothing.
     */
    private NoDoubleClickListener mOnClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.user_header_img: {
                    // A signed-in user goes straight to the account page.
                    if (AppUtil.isLogin(mContext)) {
                        Intent intent = new Intent(mContext, MyAccountActivity.class);
                        startActivity(intent);
                        if (getActivity() != null) {
                            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        }
                        break;
                    }
                    // not logged in: log in first, then open the account page in onActivityResult
                    Intent intent = new Intent(mContext, SignInActivity.class);
                    intent.putExtra("fromtype", "fromMyAccount");
                    startActivityForResult(intent, 10000);
                    if (getActivity() != null) {
                        getActivity().overridePendingTransition(2130968614, 2130968597);
                    }
                    break;
                }
                case R.id.user_email_layout:
                    if (AppUtil.isLogin(mContext)) {
                        Intent intent = new Intent(mContext, MyAccountActivity.class);
                        startActivity(intent);
                        if (getActivity() != null) {
                            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        }
                    }
                    break;
                case R.id.my_address:
                    // The target opens only when jumpLogin returns false; the string tells it
                    // which entry point asked.
                    if (!AppUtil.jumpLogin((Activity) mContext, "fromAddress")) {
                        Intent intent = new Intent(mContext, MyAddressBookActivity.class);
                        intent.putExtra("type", "TYPE_USER_CENTER");
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                    break;
                case R.id.my_purchase_all_orders:
                    if (!AppUtil.jumpLogin((Activity) mContext, "fromOrders")) {
                        Intent intent = new Intent(mContext, MyOrderActitity.class);
                        // The all-orders row in the standard layout passes orderType 0. The B
                        // layout's all, pending-payment and pending-shipment shortcuts pass 1, 2
                        // and 3.
                        intent.putExtra("orderType", 0);
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                    break;
                case R.id.mylitb_rewards_credit_entrance:
                    // This and some later cases build the intent from getActivity() but start it
                    // through mContext.
                    if (!AppUtil.jumpLogin(getActivity(), "fromRewards")) {
                        Intent intent = new Intent(getActivity(), RewardsAndCreditActivity.class);
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                    break;
                case R.id.my_qas:
                    if (!AppUtil.jumpLogin(getActivity(), "fromMyQas")) {
                        Intent intent = new Intent(getActivity(), MyQAActivity.class);
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                    break;
                // Sign in and sign up both open SignInActivity without waiting for a result, and
                // differ only in the enter animation.
                case R.id.signin: {
                    Intent i = new Intent((Activity) mContext, SignInActivity.class);
                    mContext.startActivity(i);
                    ((Activity) mContext).overridePendingTransition(2130968614, 2130968597);
                    break;
                }
                case R.id.signup: {
                    Intent it = new Intent((Activity) mContext, SignInActivity.class);
                    mContext.startActivity(it);
                    ((Activity) mContext).overridePendingTransition(R.anim.in_from_right, 2130968597);
                    break;
                }
                case R.id.my_pendding_shipment:
                    if (!AppUtil.jumpLogin((Activity) mContext, "fromOrders")) {
                        Intent intent = new Intent(mContext, MyOrderActitity.class);
                        intent.putExtra("orderType", 3);
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                    break;
                case R.id.my_all_orders:
                    if (!AppUtil.jumpLogin((Activity) mContext, "fromOrders")) {
                        Intent intent = new Intent(mContext, MyOrderActitity.class);
                        intent.putExtra("orderType", 1);
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                    break;
                case R.id.my_pendding_payment:
                    if (!AppUtil.jumpLogin((Activity) mContext, "fromOrders")) {
                        Intent intent = new Intent(mContext, MyOrderActitity.class);
                        intent.putExtra("orderType", 2);
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                    break;
                // Favorites, cart and browse history open without a login check.
                case R.id.my_favorites: {
                    Intent intent = new Intent(mContext, MyFavoritesActivity.class);
                    startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    break;
                }
                case R.id.shopping_cart: {
                    Intent intent1 = new Intent(mContext, ShoppingCartActivity.class);
                    startActivity(intent1);
                    ((Activity) mContext).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    break;
                }
                case R.id.my_credit:
                    if (!AppUtil.jumpLogin(getActivity(), "fromCredit")) {
                        Intent intent2 = new Intent(mContext, RewardsAndCreditActivity.class);
                        startActivity(intent2);
                        if (getActivity() != null) {
                            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        }
                    }
                    break;

                case R.id.my_reviews:
                    if (!AppUtil.jumpLogin(getActivity(), "fromMyReviews")) {
                        Intent intent2 = new Intent(getActivity(), MyReviewActivity.class);
                        mContext.startActivity(intent2);
                        ((Activity) mContext).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                    break;

                case R.id.browse_history: {
                    Intent intent5 = new Intent(mContext, BrowseHistoryActivity.class);
                    startActivity(intent5);
                    ((Activity) mContext).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    break;
                }

                case R.id.my_share:
                    shareProduct();
                    break;
                case R.id.my_tickets:
                    if (!AppUtil.jumpLogin((Activity) mContext, "fromTickets")) {
                        Intent intent1 = new Intent(mContext, TicketsWebView.class);
                        String language = FileUtil.loadString("pref_language");
                        // The URL is host + "/" + language + "/ticket/list", so a stored language
                        // "en" gives host/en/ticket/list.
                        String ticketUrl = MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/" + language + "/ticket/list";
                        intent1.putExtra("url", ticketUrl);
                        intent1.putExtra("title", mContext.getString(R.string.my_tickets));
                        mContext.startActivity(intent1);
                        ((Activity) mContext).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                    break;
                case R.id.log_off_tv: {
                    // Confirm dialog: cancel has no listener, and only the positive button starts
                    // logout.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setDialogMessage(getString(R.string.account_log_off_sure));
                    builder.setNegativeBut(getString(R.string.account_cancel), null);

                    builder.setPositiveBut(getString(R.string.account_yes), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The shopping cart's preorder id is reset to 0 before the logout
                            // request is sent.
                            ShoppingCartFragment.reSetUnPreorderId(0);
                            requestLoginff();
                        }
                    });
                    builder.create().show();
                    break;
                }
                case R.id.mylitb_skip_recommend:
                    // Saving the skip keeps the banner hidden on later resumes, through the check
                    // in onResume.
                    FileUtil.saveBoolean("mylitb_has_skip_recommend", true);
                    // Not null here: this click target is wired only in the same flag branch that
                    // assigns mRecommendLayout.
                    mRecommendLayout.setVisibility(View.GONE);
                    break;
                case R.id.mylitb_recommend_user_info:
                    if (AppUtil.isLogin(mContext)) {
                        Intent intent2 = new Intent(mContext, MyAccountActivity.class);
                        startActivity(intent2);
                        if (getActivity() != null) {
                            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    ///////////////////////////////////////////data/////////////////////////////////////////////////////////

    private void loadUserProfileData() {
        // Its success comes back as TYPE_USER_PROFILE_GET, which starts the avatar and name
        // requests.
        UserProfileGetRequest request = new UserProfileGetRequest(this);
        request.get();
    }

    private void getUserProfileHeaderImg(String provider) {
        GetUserProfileImage request = new GetUserProfileImage(this);
        // The user id is read from preferences at call time, not passed in.
        request.get(provider, FileUtil.loadInt("pref_user_id"));
    }

    private void getNickNameAndDefaultName() {
        GetNickNameAndDefaultNameRequest request = new GetNickNameAndDefaultNameRequest(this);
        request.get(FileUtil.loadInt("pref_user_id"));
    }

    /**
     * Reads the saved language, currency and country settings.
     */
    private void refreshCurrentSystemText() {
        String cStringLanuage = FileUtil.loadString(mContext, "pref_language_show");
        if (TextUtils.isEmpty(cStringLanuage)) {
        }

        String cStringCurrency = FileUtil.loadString(mContext, "pref_currency_text");
        if (TextUtils.isEmpty(cStringCurrency)) {
        }

        FileUtil.loadString(mContext, "pref_country_name");

    }

    private void requestLoginff() {
        // The progress bar shown here is hidden in both the success and failure handling of
        // TYPE_USER_LOGOFF.
        showProgressBar();

        LogoutRequest request = new LogoutRequest(MyLitbFragment.this);
        request.get();
    }

    private void onLoginOff () {
        // Only the B layout resets these views here; the standard layout keeps its views until
        // onResume runs again.
        if(isAB) {
            mSignLayout.setVisibility(View.VISIBLE);
            mEmail.setVisibility(View.GONE);
            mUserHeaderImg.setImageResource(R.drawable.ic_profile_default);
        }
        // Runs after the view reset, for both layouts.
        AppUtil.logOff();
    }

    private void shareProduct() {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        // The share_info string resource is formatted with two arguments: the shop name and the
        // site URL.
        String shareInfoStr = String.format(getString(R.string.share_info), "ExampleShop", "http://www.exampleshop.example");
        intent.putExtra(Intent.EXTRA_TEXT, shareInfoStr);
        // Starts the share in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The chooser title stays empty if the fragment is not attached to an activity.
        CharSequence shareTitle = "";
        Activity activity = getActivity();
        if (null != activity) {
            shareTitle = activity.getTitle();
        }
        startActivity(Intent.createChooser(intent, shareTitle));

    }

    /////////////////////////////////////callback//////////////////////////////////////////////////////


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the sign-in started with request code 10000 opens the
        // account page.
        if (resultCode == Activity.RESULT_OK && 10000 == requestCode) {
            Intent intent = new Intent(mContext, MyAccountActivity.class);
            startActivity(intent);
            if (getActivity() != null) {
                // Uses a different animation pair from the other account-page openings.
                getActivity().overridePendingTransition(R.anim.no_anim, R.anim.out_to_right);
            }
        }
    }

    //////////////////////////onrequestlistener/////////////////////////////////////////////

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        switch (requestType) {
            case TYPE_USER_LOGIN:
            case TYPE_USER_SOCIAL_LOGIN:

                // A login or social-login success reported here sends a logout request, which then
                // takes the TYPE_USER_LOGOFF path below.
                LogoutRequest request = new LogoutRequest(MyLitbFragment.this);
                request.get();
                break;
            case TYPE_USER_LOGOFF:
                // Hides the progress bar shown by requestLoginff before the logged-out state is
                // applied.
                hideProgressBar();
                onLoginOff();
                break;
            case TYPE_USER_PROFILE_GET:
                // Profile success starts the avatar and name requests together, using the provider
                // currently held in mUserProfileProvider.
                getUserProfileHeaderImg(mUserProfileProvider);
                getNickNameAndDefaultName();
                break;
            case TYPE_PROFILE_IMG_GET:
                // Whichever of the two requests finishes second finds both flags true and runs the
                // refresh. For example, if the image arrives first, nothing happens until the name
                // arrives.
                mIsProfileImgComplete = true;
                if (mIsProfileImgComplete && mIsUserNameComplete) {
                    setUserName();
                    setUserHeaderImage();
                    // The login broadcast goes out only after both the name and avatar are stored.
                    AppUtil.sendLoginIntent();
                }
                break;
            case TYPE_NICKNAME_AND_DEFAULTNAME:
                mIsUserNameComplete = true;
                if (mIsProfileImgComplete && mIsUserNameComplete) {
                    setUserName();
                    setUserHeaderImage();
                    AppUtil.sendLoginIntent();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        switch (requestType) {
            // Login failure falls through to the social-login case: a server-error toast, then the
            // progress bar is hidden.
            case TYPE_USER_LOGIN:

            case TYPE_USER_SOCIAL_LOGIN:
                Toast.makeText(mContext, mResources.getString(R.string.account_server_error), Toast.LENGTH_LONG).show();
                hideProgressBar();
                break;

            case TYPE_USER_LOGOFF:
                // A toast appears only when the failure result is a String; the progress bar is
                // hidden either way.
                if (null != result && result instanceof String) {
                    Toast.makeText(mContext, mResources.getString(R.string.account_server_error), Toast.LENGTH_LONG).show();
                }
                hideProgressBar();
                break;

            case TYPE_PROFILE_IMG_GET:
            case TYPE_NICKNAME_AND_DEFAULTNAME:
            case TYPE_USER_PROFILE_GET:
                // A failed profile, avatar or name request leaves its completion flag unset, so
                // the refresh and the login broadcast wait until a later success.
                if (null != result && result instanceof String) {
                    Toast.makeText(mContext, mResources.getString(R.string.account_server_error), Toast.LENGTH_LONG).show();
                }
                hideProgressBar();
                break;
            default:
                break;
        }
    }
}
