/*
 * Hosts the sign-in and registration web page in a cookie-syncing web view, and finishes the
 * native sign-in once the page reports a local login through its script bridge. The session key
 * from the page is stored, the device is registered and local favorites are uploaded. Then
 * onSuccess drives a chain of requests: the user profile first, then the profile image and the
 * nickname pair side by side. Two completion flags gate the final step, which saves the
 * credentials, sends the login intent, returns RESULT_OK and closes the activity. A failed
 * profile-stage request reaches the same final step.
 */
package com.zalleren.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.zalleren.android.R;
import com.zalleren.android.javascriptinterface.LitbJavaScriptInterface;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.user.GetNickNameAndDefaultNameRequest;
import com.zalleren.android.request.user.GetUserProfileImage;
import com.zalleren.android.request.user.UserProfileGetRequest;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.LocalFavorites;

public class JupiterRegistWebViewAcivity extends WebViewCookiesBaseActivity {
	private static final ILogger logger = LoggerFactory.getLogger("JupiterRegistWebViewAcivity");

	private String mEmailText;
	private String mPasswordText;

	boolean ischeck = false;
	
	/**
	 * Both flags start false and are set by the two follow-up requests that run side by side, so
	 * finishing waits until both are true in whatever order they arrive.
	 */
	private boolean mIsProfileImgComplete = false;
	private boolean mIsUserNameComplete = false;

	/**
	 * Does nothing when the key is null or empty, so the request chain starts only with a real
	 * key. The null result passed to onSuccess means its TYPE_USER_REGISTER branch logs a null key
	 * before loading the profile.
	 */
	private void postRegistTodo(RequestType requestType, String result) {
		String sessionKey = result;
		if (!TextUtils.isEmpty(sessionKey)) {
			AppUtil.handleSessionKey(AppUtil.getAppContext(), 1, sessionKey);
			AppUtil.registerDevice(AppUtil.getAppContext());

			LocalFavorites.getInstance().upload();

			onSuccess(requestType, null);
			logger.v("sessionKey received");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// For example, a host "H" and a stored language "en" give the page H/en/signin?part=2.
		String host = MatchInterfaceFactory.getMatchInterface().getJupiterHost();
		String lang = (String) FileUtil.loadString("pref_language");
		String url = host + "/" + lang + "/signin?part=2";
		// The extras are written onto the activity's own intent before super.onCreate, so they are
		// already present when the base activity's onCreate runs. mInterface is an instance field
		// set at construction, so it is non-null here.
		getIntent().putExtra("url", url);
		getIntent().putExtra("title", getResources().getString(R.string.login_regist_activity_name));
		mLitbJavaScriptInterface.setJavaScriptInterface(mInterface);
		super.onCreate(savedInstanceState);
	}

	/**
	 * Only onLocalLogin has a body, and every other callback from the page is ignored.
	 */
	private LitbJavaScriptInterface.JavaScriptInterface mInterface = new LitbJavaScriptInterface.JavaScriptInterface() {

		@Override
		public void onLocalLogin(String emailString, String codeMD5, String sessionKey, String countryId, String countryName) {
			// Kept for onRegisterFinished, which saves them only when both are non-empty.
			mEmailText = emailString;
			mPasswordText = codeMD5;

			// The app country changes only when the page supplies both an id and a name.
			if (!TextUtils.isEmpty(countryId) && !TextUtils.isEmpty(countryName))
				AppUtil.changeAppCountry(JupiterRegistWebViewAcivity.this, countryId, countryName);

			postRegistTodo(RequestType.TYPE_USER_REGISTER, sessionKey);
		}

		public void onFaceBookLogin() {
		}

		public void onFaceBookLoginSuccess(String emailString, String id, String sessionKey) {
		}

		public void onEidtBillingAddress(String addressId, String callBackUrl) {
		}

		@Override
		public void onEditPreOrder(String callBackUrl) {
		}

		@Override
		public void onEditShippingAddress(String selectedShipAddressId, String currency, String callBackUrl) {
		}

		@Override
		public void onCallBackToCart(String itemsWithInvalidAttributes, String outOfStockIds) {
		}

		@Override
		public void onPlaceOrder(String orderNumber, String method) {
		}

		@Override
		public void onPaymentSuccess() {
		}

		@Override
		public void goOrders() {
		}

		@Override
		public void onGoHome() {
		}

		@Override
		public void setCheckoutSessionKey(String checkoutSessionKey) {
		}

		@Override
		public void goOrderDetail(String orderId) {

		}

		@Override
		public void onOpenUrl(String url) {
		}
	};

	@Override
	protected boolean urlLoading(WebView webView, String url) {
		// Cookies for the target url are synced before the base class decides how to handle the
		// load.
		synCookies(JupiterRegistWebViewAcivity.this, url);
		return super.urlLoading(webView, url);
	}

	protected void onResume() {
		super.onResume();
	}

	protected void onDestroy() {
		super.onDestroy();
	}

	private void loadUserProfileData() {
		UserProfileGetRequest request = new UserProfileGetRequest(this);
		request.get();
	}

	private void getUserProfileHeaderImg(String source) {
		GetUserProfileImage request = new GetUserProfileImage(this);
		request.get(source, FileUtil.loadInt("pref_user_id"));
	}

	private void getNickNameAndDefaultName() {
		GetNickNameAndDefaultNameRequest request = new GetNickNameAndDefaultNameRequest(this);
		request.get(FileUtil.loadInt("pref_user_id"));
	}

	/**
	 * The email is saved as received, while the password preference holds the SHA-256 of the code
	 * from the page. The steps after this check run even without credentials, so the activity
	 * still returns RESULT_OK and finishes.
	 */
	private void onRegisterFinished() {
		if (!TextUtils.isEmpty(mEmailText) && !TextUtils.isEmpty(mPasswordText)) {
			logger.v("onSuccess email:" + mEmailText);

			FileUtil.saveString(JupiterRegistWebViewAcivity.this, "pref_email", mEmailText);
			FileUtil.saveString(JupiterRegistWebViewAcivity.this, "pref_passwd", AppUtil.SHA256(mPasswordText));
		}

		hideProgressBar();
		AppUtil.sendLoginIntent();
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onSuccess(RequestType requestType, Object result) {
		// Each success advances one step: register, then profile, then image and nickname. Types
		// not listed here do nothing.
		switch (requestType) {
		case TYPE_USER_REGISTER_TOKEN_GET:
			String token = (String) result;
			logger.v("onSuccess regist token = " + token);
			break;
		case TYPE_USER_REGISTER:
			String sessionkey = (String) result;
			logger.v("onSuccess sessionkey = " + sessionkey);
			loadUserProfileData();
			break;
		case TYPE_USER_PROFILE_GET:
			getUserProfileHeaderImg("LOCAL");
			getNickNameAndDefaultName();
			break;
		case TYPE_PROFILE_IMG_GET:
		    mIsProfileImgComplete = true;
		    // The same check sits in both branches, so whichever of the two responses comes second
		    // triggers the finish.
		    if (mIsProfileImgComplete && mIsUserNameComplete)
	            onRegisterFinished();
			break;
		case TYPE_NICKNAME_AND_DEFAULTNAME:
		    mIsUserNameComplete = true;
		    if (mIsProfileImgComplete && mIsUserNameComplete)
		        onRegisterFinished();
			break;
		case TYPE_USER_IS_EXISTS:
			// A true result means the account already exists and shows a long toast; a false
			// result only clears the flag.
			ischeck = false;
			boolean result2 = (Boolean) result;
			if (result2) {
				Toast.makeText(this, mResources.getString(R.string.user_exists_toast), Toast.LENGTH_LONG).show();
			}
			break;
		}
	}

	@Override
	public void onFailure(RequestType requestType, Object result) {
		// The progress bar is hidden for every failure type. The registration steps show a toast
		// only when the result is a String.
		hideProgressBar();
		String msg;

		switch (requestType) {
		case TYPE_USER_REGISTER_TOKEN_GET:
		case TYPE_USER_REGISTER:
			if (result != null && result instanceof String) {
				msg = (String) result;
				Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
			}
			break;
        // Just treat it as success
        case TYPE_USER_PROFILE_GET:
        // A failure here finishes at once, without waiting for the other completion flag.
        case TYPE_PROFILE_IMG_GET:
        case TYPE_NICKNAME_AND_DEFAULTNAME:
            onRegisterFinished();
            break;
		case TYPE_USER_IS_EXISTS:
			ischeck = false;
			break;
		}

	}
}
