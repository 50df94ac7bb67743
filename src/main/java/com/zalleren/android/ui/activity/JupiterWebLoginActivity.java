/*
 * Hosts the sign-in web page in a WebView and finishes login natively once the page reports
 * success through the JavaScript bridge. For a local login the page calls onLocalLogin. For
 * Facebook the page calls onFaceBookLogin, which clicks a hidden LoginButton; the token tracker
 * then runs getFBGraph, which loads the page's Facebook sign-in URL, and the page later calls
 * onFaceBookLoginSuccess. Both paths go through postLoginTodo. onSuccess then chains requests:
 * profile first, then profile image and nickname together, then rewards once both have finished.
 * finishActivity routes on the "fromtype" extra. The email, password code, identifier, provider
 * and the two completion flags are shared between the callbacks and must be set before the chained
 * steps read them.
 */
package com.zalleren.android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.widget.LoginButton;
import com.zalleren.android.R;
import com.zalleren.android.javascriptinterface.LitbJavaScriptInterface;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.RewardData;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.reward.RewardCreditsRequest;
import com.zalleren.android.request.user.GetNickNameAndDefaultNameRequest;
import com.zalleren.android.request.user.GetUserProfileImage;
import com.zalleren.android.request.user.UserProfileGetRequest;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.LocalFavorites;
import com.zalleren.android.util.Rewards;

import org.json.JSONObject;

public class JupiterWebLoginActivity extends WebViewCookiesBaseActivity{
	private static final ILogger logger = LoggerFactory.getLogger(JupiterWebLoginActivity.class.getSimpleName());
    private TextView mTitle;
	private TextView mSignInIntroText;
	/**
	 * Provider passed to the profile-image request; set to the local or Facebook value in
	 * onSuccess before the profile is loaded.
	 */
	private String mLoginProvider = LOCAL_ROVIDER;
	/**
	 * Completion flags for the two parallel requests started after the profile loads. Rewards
	 * start only when both are true, whether each request succeeded or failed.
	 */
	private boolean mIsProfileImgComplete = false;
	private boolean mIsUserNameComplete = false;
	private static String LOCAL_ROVIDER = "LOCAL";
	private static String FACEBOOK_ROVIDER = "FACEBOOK";
    private String fromType;
	private CallbackManager mCallbackManager;
	private AccessTokenTracker mAccessTokenTracker;
	/**
	 * Token last read by the tracker; also used by the graph callback to build the sign-in URL.
	 */
	AccessToken accessToken = null;
	private LoginButton mFBLoginButton;
	/**
	 * Filled by the bridge or the graph callback and read later in onSuccess. The password code is
	 * kept only so onSuccess can store its SHA-256 hash.
	 */
	String email = null;
	String pass;
	String identifier = null;
	String verified = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The sign-in URL and title go into the launching intent before super.onCreate, so they
		// are already present when the base class sets up the page.
		String url = "https://" + MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/" + FileUtil.loadString("pref_language") + "/signin?part=1";
		getIntent().putExtra("url", url);
		getIntent().putExtra("title", getResources().getString(R.string.signin_title));
		// The bridge handler is registered before super.onCreate, ahead of any base-class setup.
		mLitbJavaScriptInterface.setJavaScriptInterface(mInterface);
		super.onCreate(savedInstanceState);
		fromType = getIntent().getStringExtra("fromtype");
		mCallbackManager  = CallbackManager.Factory.create();
		// This button is built in code rather than taken from the layout, and in this class it is
		// only driven by performClick.
		mFBLoginButton = new LoginButton(this);
		mFBLoginButton.setReadPermissions("email");
		// Fires on every token change, including sign-out. It rereads the current token, which may
		// be null, and starts the graph lookup.
		mAccessTokenTracker = new AccessTokenTracker(){
			@Override
			protected void onCurrentAccessTokenChanged(
					AccessToken oldAccessToken, AccessToken currentAccessToken) {
				accessToken = AccessToken.getCurrentAccessToken();
				getFBGraph(accessToken);
			}
		};
		findViewById(R.id.back).setOnClickListener(mBackListener);
		findViewById(R.id.textSignUp).setVisibility(View.VISIBLE);
		findViewById(R.id.textSignUp).setOnClickListener(this);
	}
	
	@Override
    public void onClick(View v) {
    	super.onClick(v);
    	switch(v.getId()) {
    	case R.id.textSignUp :
    		Intent it = new Intent(this, JupiterRegistWebViewAcivity.class);
    		it.putExtra("fromtype", fromType);
    		// Request code 10086 is matched in onActivityResult, so a successful sign-up finishes
    		// this screen the same way a login does.
    		startActivityForResult(it, 10086);
    		overridePendingTransition(R.anim.right_enter, R.anim.left_out);
    		break;
    	}
	}
	private LitbJavaScriptInterface.JavaScriptInterface mInterface = new LitbJavaScriptInterface.JavaScriptInterface() {
		
		@Override
		public void onPlaceOrder(String preOrderId, String pmCode) {
			
		}
		@Override
		public void onPaymentSuccess() {
			
		}
		
		@Override
		public void onLocalLogin(String email, String code, String accessToken, String countryId, String countryName) {
			// Stored for onSuccess. Country is changed only when both the id and the name are
			// non-empty.
			JupiterWebLoginActivity.this.email = email;
			pass = code;
			if(!TextUtils.isEmpty(countryId) && !TextUtils.isEmpty(countryName)) {
				AppUtil.changeAppCountry(JupiterWebLoginActivity.this, countryId, countryName);
			}
			postLoginTodo(RequestType.TYPE_USER_LOGIN, accessToken);
		}
		
		@Override
		public void onGoHome() {
			
		}
		
		@Override
		public void onFaceBookLoginSuccess(String email, String id, String accessToken) {
			JupiterWebLoginActivity.this.email = email;
			JupiterWebLoginActivity.this.identifier = id;
			postLoginTodo(RequestType.TYPE_USER_SOCIAL_LOGIN, accessToken);
		}
		
		@Override
		public void onFaceBookLogin() {
			// Starts the SDK login. The result comes back through onActivityResult and then the
			// token tracker.
			mFBLoginButton.performClick();
		}
		
		@Override
		public void onEditShippingAddress(String addressId, String backUrl, String jsonBody) {
			
		}
		
		@Override
		public void onEidtBillingAddress(String addressId, String path) {
			
		}
		
		@Override
		public void onEditPreOrder(String preOrderId) {
			
		}
		
		@Override
		public void onCallBackToCart(String itemsWithInvalidAttributes, String preOrderId) {
			
		}
		
		@Override
		public void goOrders() {

		}

		@Override
		public void goOrderDetail(String orderId) {

		}

		@Override
		public void setCheckoutSessionKey(String checkoutSessionKey) {
			
		}

		@Override
		public void onOpenUrl(String url) {
			
		}
	};

	
	/**
	 * Does nothing for a null or empty token: no callback runs and the progress bar stays as it
	 * is. On success it calls onSuccess directly with a null object, which enters the login branch
	 * without any network response.
	 */
	private void postLoginTodo(RequestType type, String accessToken) {
		if (!TextUtils.isEmpty(accessToken)) {
			// 保存 session key ...
			AppUtil.handleSessionKey(AppUtil.getAppContext(), 1, accessToken);
			// 完成登录后的一系列操作需要登录成功才能开始进行如注册 push token、同步 favorites 等
			AppUtil.registerDevice(AppUtil.getAppContext());
			// These steps need a saved session, so they run after handleSessionKey.
			AppUtil.continuousLogin(AppUtil.getAppContext());

			LocalFavorites.getInstance().upload();
			onSuccess(type, null);
			logger.v("sessionKey saved");
		}
	}
	
	@Override
	protected void setContentView() {
		// The flag is set before the layout is applied.
		isFromJupiter = true;
		setContentView(R.layout.login_webview_layout);
	}
	
	@Override
	protected boolean urlLoading(WebView view, String url) {
		synCookies(this,url);
		boolean result = false;
		if(url.contains("forgot")) {
			Intent forgotIntent = new Intent(this,JupiterForgotPasswordWebViewActivity.class);
			startActivity(forgotIntent);
			overridePendingTransition(R.anim.right_enter, R.anim.left_out);
			result = true;
		} else {
			result = super.urlLoading(view, url);
		}
		return result;
	}

	/**
	 * 监听back键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 ignores auto-repeat from a held key. Back first walks the WebView
		// history and closes the screen only when no history is left, cancelling this activity's
		// pending HTTP requests. The method returns false in every case.
		if (keyCode == KeyEvent.KEYCODE_BACK // 监听按键
				&& event.getRepeatCount() == 0) {
			if (mWebView != null && mWebView.canGoBack()) {
				mWebView.goBack();
			} else {
				finish();
				overridePendingTransition(R.anim.slide_shrink_out, R.anim.activity_out);
				Log.v("keydown", "you have press back key");
				HttpManager.getInstance().cancelAll(this);
			}
		}
		return false;
	}
	/**
	 * The result comes back to onSuccess or onFailure as TYPE_USER_PROFILE_GET.
	 */
	private void loadUserProfileData() {
		UserProfileGetRequest request = new UserProfileGetRequest(this);
		request.get();
	}
	/**
	 * Uses the user id saved in preferences. Replies arrive as TYPE_PROFILE_IMG_GET.
	 */
	private void getUserProfileHeaderImg(String LoginProvider) {
		GetUserProfileImage imgRequest = new GetUserProfileImage(this);
		imgRequest.get(LoginProvider, FileUtil.loadInt("pref_user_id"));
	}
	/**
	 * Replies arrive as TYPE_NICKNAME_AND_DEFAULTNAME.
	 */
	private void getNickNameAndDefaultName() {
		GetNickNameAndDefaultNameRequest nickNameRequest = new GetNickNameAndDefaultNameRequest(this);
		nickNameRequest.get(FileUtil.loadInt("pref_user_id"));
	}
	@Override
    public void onSuccess(RequestType type, Object object) {
        switch(type) {
        case TYPE_USER_LOGIN:
        	logger.d("login onSuccess email:" + email);
        	// If the code or email is missing, the chain stops here with only the progress bar
        	// hidden.
        	if(!TextUtils.isEmpty(pass) && !TextUtils.isEmpty(email)) {
        		FileUtil.saveString(this, "pref_passwd", AppUtil.SHA256(pass));
        		FileUtil.saveString(this, "pref_email", email);
        		mLoginProvider = LOCAL_ROVIDER;
        		loadUserProfileData();
        	} else {
        		hideProgressBar();
        	}
        	break;
        case TYPE_USER_SOCIAL_LOGIN:
        	logger.d("facebook bind onSuccess email:" + email);
        	if(!TextUtils.isEmpty(email) && !TextUtils.isEmpty(identifier)) {
        		FileUtil.saveString(this, "pref_email", email);
        		FileUtil.saveString(this, "pref_facebook", identifier);
        		// A social login clears the stored password so no earlier local credentials
        		// remain.
        		FileUtil.saveString(this, "pref_passwd", null);
        		mLoginProvider = FACEBOOK_ROVIDER;
        		loadUserProfileData();
        	} else {
        		hideProgressBar();
        	}
        	break;
        case TYPE_USER_PROFILE_GET:
        	getUserProfileHeaderImg(mLoginProvider);
        	getNickNameAndDefaultName();
        	break;
        case TYPE_NICKNAME_AND_DEFAULTNAME:
        	mIsUserNameComplete	= true;
			// Only the second of the two replies to arrive passes this check.
			if (mIsProfileImgComplete && mIsUserNameComplete) {
				Rewards.getInstance().setCheckRewardStatus();
				getRewards();
				AppUtil.sendLoginIntent();
			}
        	break;
        case TYPE_PROFILE_IMG_GET:
        	mIsProfileImgComplete = true;
        	if(mIsProfileImgComplete && mIsUserNameComplete){
            	Rewards.getInstance().setCheckRewardStatus();
        		getRewards();
        		AppUtil.sendLoginIntent();
        	}
        	break;
        case TYPE_USER_REWARD_CREDITS:
        	// The list is filtered only when non-empty. finishActivity runs either way.
        	RewardData rewardData = (RewardData) object;
            if (!rewardData.rewardList.isEmpty()) {
                Rewards.getInstance().filterReadExpiredRewards(rewardData.rewardList);
            }

        	finishActivity();
        }
    }
	@Override
	public void onFailure(RequestType type, Object object) {
		switch (type) {
		case TYPE_USER_LOGIN:
		case TYPE_USER_SOCIAL_LOGIN:
			hideProgressBar();
			// The server message is shown only when the failure object is a non-empty string.
			if(!TextUtils.isEmpty((String)object)) {
				Toast.makeText(this, (String)object, Toast.LENGTH_LONG).show();
			}
			break;
		case TYPE_USER_PROFILE_GET:
		case TYPE_NICKNAME_AND_DEFAULTNAME:
		case TYPE_PROFILE_IMG_GET:
			if (type == RequestType.TYPE_NICKNAME_AND_DEFAULTNAME) mIsUserNameComplete = true;
			if (type == RequestType.TYPE_PROFILE_IMG_GET) mIsProfileImgComplete = true;
			// A failed profile fetch skips the image and nickname requests and goes straight to
			// rewards. A failed image or nickname request counts as complete, so the pair still
			// meets.
			if (type == RequestType.TYPE_USER_PROFILE_GET || (mIsProfileImgComplete && mIsUserNameComplete)) {
				Rewards.getInstance().setCheckRewardStatus();
				getRewards();
				AppUtil.sendLoginIntent();
			}
			break;
		case TYPE_USER_REWARD_CREDITS:
			// A failed rewards request still leaves the screen.
			finishActivity();
			break;
		}
	}
    
    /**
     * Picks the next screen or the result code from fromType, then finishes. With no matching
     * fromType, the personalize screen opens only when both birthday and gender are unset.
     */
    private void finishActivity() {
    	hideProgressBar();
    	if("checkout".equals(fromType)) {
			Intent it = new Intent(this, ShoppingCartActivity.class);
			startActivity(it);
			overridePendingTransition(R.anim.right_enter, R.anim.left_out);
		} else if("product_detail".equals(fromType)) {
			Intent intent = new Intent();
			intent.putExtra("result", "Favorite");
			setResult(RESULT_OK, intent);
		} else if("fromAddress".equals(fromType)) {
			Intent it = new Intent(this, MyAddressBookActivity.class);
			it.putExtra("type", "TYPE_USER_CENTER");
			startActivity(it);
			overridePendingTransition(R.anim.right_enter, R.anim.left_out);
		} else if("fromRewards".equals(fromType)) {
			Intent it = new Intent(this, RewardsAndCreditActivity.class);
			startActivity(it);
			overridePendingTransition(R.anim.right_enter, R.anim.left_out);
		} else if("fromOrders".equals(fromType)) {
			Intent it = new Intent(this, MyOrderActitity.class);
			startActivity(it);
			overridePendingTransition(R.anim.right_enter, R.anim.left_out);
		} else if("fromRootOrders".equals(fromType)){
			setResult(RESULT_OK);
			overridePendingTransition(R.anim.right_enter, R.anim.left_out);
		} else if("fromTickets".equals(fromType)) {
			Intent intent = new Intent(this, TicketsWebView.class);
			String language = FileUtil.loadString("pref_language");
			String url = MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/" + language + "/ticket/list";
			intent.putExtra("url", url);
			intent.putExtra("title", getString(R.string.ticket));
			startActivity(intent);
			overridePendingTransition(R.anim.right_enter, R.anim.left_out);
		} else if("fromRootOrders".equals(fromType)) {
			setResult(RESULT_OK);
		} else if("fromMyAccount".equals(fromType)) {
			setResult(RESULT_OK);
		} else if("fromMyReviews".equals(fromType)) {
			Intent it = new Intent(this, MyReviewActivity.class);
			startActivity(it);
			overridePendingTransition(R.anim.right_enter, R.anim.left_out);
		} else if("fromMyQas".equals(fromType)) {
			Intent it = new Intent(this, MyQAActivity.class);
			startActivity(it);
			overridePendingTransition(R.anim.right_enter, R.anim.left_out);
		} else if("fromCredit".equals(fromType)) {
			Intent it = new Intent(this, RewardsAndCreditActivity.class);
			startActivity(it);
			overridePendingTransition(R.anim.right_enter, R.anim.left_out);
		} else if("fromReviews".equals(fromType)) {
			setResult(RESULT_OK);
		} else if("fromQaList".equals(fromType) || "fromQaSubmit".equals(fromType)) {
			setResult(RESULT_OK);
		} else if("fromProductDetail".equals(fromType)) {
			setResult(RESULT_OK);
		} else if("fromJupiterWeb".equals(fromType)) {
			setResult(RESULT_OK);
		} else if("fromChooseSelections".equals(fromType)) {
			setResult(RESULT_OK);
		} else {
			if(TextUtils.isEmpty(FileUtil.loadString("pref_birthday")) && TextUtils.isEmpty(FileUtil.loadString("pref_gender"))) {
				Intent i = new Intent(this, PersonalizeActivity.class);
				startActivity(i);
				overridePendingTransition(R.anim.right_enter, R.anim.left_out);
			}
		}
		finish();
	}
	@Override
    protected void onLogin() {
		super.onLogin();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	if (resultCode == RESULT_OK) {
    		// 10086: returned from the sign-up page
    		if(10086 == requestCode) {
    			finishActivity();
    		}else {
    			mCallbackManager.onActivityResult(requestCode, resultCode, data);
    		}
		}
    }

    @Override
	public void onDestroy(){
		// Stopped so that later token changes no longer reach getFBGraph for a destroyed activity.
		mAccessTokenTracker.stopTracking();
		super.onDestroy();
	}
	
	/**
	 * The reply arrives as TYPE_USER_REWARD_CREDITS and finishes the screen.
	 */
	public void getRewards() {
		RewardCreditsRequest request = new RewardCreditsRequest(this);
		request.get();
	}
	
	
	/**
	 * Shows a cancellable progress bar. Cancelling aborts this activity's requests and restarts
	 * the SDK login. The button is disabled while the lookup runs and re-enabled on an empty reply
	 * or a missing token.
	 */
	private void getFBGraph(AccessToken accessToken){
		showProgressBar();
		mProgress.setCancelable(true);
		mProgress.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				HttpManager.getInstance().cancelAll(JupiterWebLoginActivity.this);
				mFBLoginButton.setClickable(true);
				mFBLoginButton.performClick();
			}
		});
		mFBLoginButton.setClickable(false);
		GraphRequest request = GraphRequest.newMeRequest(accessToken,
		new GraphRequest.GraphJSONObjectCallback() {
			@Override
			public void onCompleted(JSONObject object, GraphResponse response) {
				if(object == null){
					JupiterWebLoginActivity.this.hideProgressBar();
					mFBLoginButton.setClickable(true);
					return;
				}
				try {
					// optString gives an empty string for a missing field, so these are never null
					// here.
					email = object.optString("email");
					identifier = object.optString("id");
					verified = object.optString("verified");
				} catch (Exception e) {
				}
				// Hands the profile to the web page; the page later reports through
				// onFaceBookLoginSuccess.
				mWebView.loadUrl(getFBSigninUrl(accessToken.getToken(), email, identifier, verified));
				if(AccessToken.getCurrentAccessToken() == null){
					hideProgressBar();
					mFBLoginButton.setClickable(true);
				}
			}
		});
		Bundle parameters = new Bundle();
		parameters.putString("fields", "id,email,verified");
		request.setParameters(parameters);
		request.executeAsync();
	}
	
	private String getFBSigninUrl(String fb_token,String email,String fb_id,String fb_verified){
		return "https://" + MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/" + FileUtil.loadString("pref_language") 
				+ "/signin/facebook?fb_token=" + fb_token
				+ "&fb_id=" + fb_id
				+ "&fb_verified=" + fb_verified
				+ "&email=" + Uri.encode(email);
	}

}
