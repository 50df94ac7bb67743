/*
 * Runs the credit-card step of checkout for one preorder. It first requests the payment detail for
 * the preorder id and payment code, then fills in the billing address and the card section from
 * the returned CreditcardBillingDetail. The user then either pays with a saved token card by
 * entering only the CVV, or picks a card type from the grid and types the number, expiry and CVV.
 * Inner InputFilter/TextWatcher validators format and check each field. The continue button sends
 * a PaymentCompleteRequest, and the replies come back through onSuccess and onFailure. These steps
 * share mCreditcardBillingDetail, Pos, mCreditCardType and mIsPaying.
 */
package com.zalleren.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DateKeyListener;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalleren.android.R;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.model.AddressFormat;
import com.zalleren.android.model.CheckOut.CallbackModel;
import com.zalleren.android.model.CheckOut.Card;
import com.zalleren.android.model.CheckOut.CardToken;
import com.zalleren.android.model.CheckOut.CheckoutSuccessDetail;
import com.zalleren.android.model.CheckOut.CreditcardBillingDetail;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.checkout.PaymentCompleteRequest;
import com.zalleren.android.request.checkout.PaymentDetailRequest;
import com.zalleren.android.request.user.AddressesRequest;
import com.zalleren.android.ui.view.SizeChangeListenRelativeLayout;
import com.zalleren.android.ui.widget.AutoHeightGridView;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.CreditCardNumber;
import com.zalleren.android.util.StringUtil;

import io.card.payment.CardType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class CheckoutActivity extends SwipeBackBaseActivity implements View.OnClickListener, LoadingInfoView.RefreshListener {

	private static final ILogger logger = LoggerFactory.getLogger("CheckOutActivity");
	/**
	 * Save-card flag passed to the payment request as 1 (save) or 0 (don't save). It is static, so
	 * it is shared by every instance of this activity, and onCreate resets it to 1 along with the
	 * checkbox.
	 */
	public static int mSaveCreditCardChecked = 1;
	private TextView mTitle = null;
	private LoadingInfoView mLoadingInfoView = null;
	private ScrollView mScrollView;
	private AutoHeightGridView mCardGrid;//信用卡种列表
	private CheckOutListAdapter mCheckOutListAdapter;
	private Button mContinueButton;
	private CreditcardBillingDetail mCreditcardBillingDetail;
	private AddressFormat mAddressFormat;
	private LinearLayout mCardInfoLayout;
	private RelativeLayout mNewCreditCardLayout;
	private LinearLayout mSavedCardLayout;
	private ImageView mCvvCodeTitleStar;
	private LinearLayout mSaveCardTipLayout;
	private String mCardType = "unknown";
	private EditText mNumberEdit;
	private String mNumberEditStr;
	private EditText mDateEdit;
	private RelativeLayout mBillingAddressLayout;
	private TextView mNameText;
	private TextView mAddressText;
	private TextView mCountryText;
	private TextView mPhoneText;
	private String mCreditCardType;
	private EditText mCodeEdit;
	/**
	 * Payment method code sent with both requests. It also decides in setCardInfo whether saved
	 * token cards apply, and onCreate falls back to "cybersource" when no code is supplied.
	 */
	private String mCurrentPayment = "cybersource";//信用卡付款
	private ExpiryValidator expiryValidator;
	private FixedLengthValidator cvvValidator;
	private CardNumberValidator numberValidator;
	/**
	 * Preorder id for the requests. onDoCallBack can replace it with the id returned by the
	 * server.
	 */
	private int mUniquePreorderId = 0;
	private CheckBox mSaveCreditCardCb;
	/**
	 * True from the moment a payment is submitted until onSuccess or onFailure. While it is true,
	 * onKeyDown blocks the back key.
	 */
	private boolean mIsPaying = false;
	/**
	 * Height lost to the soft keyboard, recorded once by the resize listener. Zero means it has
	 * not been measured yet.
	 */
	private int softHeight= 0;
	private boolean isFocus= false;
	private int change = 1;
	/**
	 * Index of the selected card type in mCardList, set by the adapter's click handler. -1 means
	 * none is chosen, and getCybersourcePaymentComplete sends nothing until it holds an index
	 * inside the list.
	 */
	private int Pos=-1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_checkout);
		// On a fresh start the preorder id and payment code come from the launching intent. After
		// re-creation they come from the keys written in onSaveInstanceState.
		if (savedInstanceState == null) {
			Intent intent = getIntent();
			mUniquePreorderId = intent.getIntExtra("unique_preorder_id", mUniquePreorderId);
			mCurrentPayment = intent.getStringExtra("pm_code");
		} else {
			mUniquePreorderId = savedInstanceState.getInt("unique_preorder_id", 0);
			mCurrentPayment = savedInstanceState.getString("pm_code");
		}
		if (mCurrentPayment == null || mCurrentPayment.equalsIgnoreCase("")) {
			mCurrentPayment = "cybersource";
		}
		mTitle = (TextView) findViewById(R.id.title);
		mTitle.setText(mResources.getString(R.string.text_page_title_multiple_payment_detail));
		findViewById(R.id.icon_setting).setVisibility(View.INVISIBLE);
        findViewById(R.id.back_view).setOnClickListener(mBackListener1);
        mScrollView = (ScrollView)this.findViewById(R.id.scroll_root);

		mCardGrid = (AutoHeightGridView)findViewById(R.id.credit_card_grid);

		SizeChangeListenRelativeLayout layout = (SizeChangeListenRelativeLayout) findViewById(R.id.main_body);
		layout.setOnResizeListener(new SizeChangeListenRelativeLayout.OnResizeListener() {
			@Override
			public void OnResize(final int w, final int h, int oldw, final int oldh) {
				// Records the keyboard height the first time a resize happens while isFocus is
				// set, as the height that was lost (oldh minus h).
				if (isFocus && softHeight==0) {
					softHeight = oldh-h;
				}
				change = 1;
				// change becomes 2 when the layout shrinks, or when it grows by less than
				// softHeight. For example, oldh 1200 and h 700 is a shrink, so the view scrolls.
				// While softHeight is 0, growth can never be below it, so only a shrink triggers
				// the scroll.
				if (h < oldh) {
					change = 2;
				} else if (h-oldh<softHeight) {
					change = 2;
				}
				// The scroll is posted so it runs after this resize callback returns, once the new
				// size is in effect.
				new Handler().post(new Runnable() {
					@Override
					public void run() {
						if (change!=1) {
							mScrollView.scrollBy(0, (int) getResources().getDimension(R.dimen.dimen_26_dip));
						}
					}
				});
			}
		});
		mBillingAddressLayout = (RelativeLayout)findViewById(R.id.checkout_billing_address_layout);
		mBillingAddressLayout.setOnClickListener(this);
		mNameText = (TextView)findViewById(R.id.checkout_account);
		mAddressText = (TextView)findViewById(R.id.checkout_address);
		mCountryText = (TextView)findViewById(R.id.checkout_country);
		TextView phoneLabel = (TextView)findViewById(R.id.tv_phone);
		phoneLabel.setText(mResources.getString(R.string.text_phone) + ":");
		mPhoneText = (TextView)findViewById(R.id.checkout_phone);
		mContinueButton = (Button)findViewById(R.id.checkout_continue_btn);
		mContinueButton.setOnClickListener(this);
		mCardInfoLayout = (LinearLayout) findViewById(R.id.card_info_layout);
		mSavedCardLayout = (LinearLayout) findViewById(R.id.save_card_layout);
		mSaveCardTipLayout = (LinearLayout)findViewById(R.id.save_card_tip_layout);
		mNewCreditCardLayout = (RelativeLayout) findViewById(R.id.card_number_edit_layout);
		mNewCreditCardLayout.setOnClickListener(this);
		mSaveCreditCardCb = (CheckBox)findViewById(R.id.save_credit_card_cb);
		mSaveCreditCardCb.setOnClickListener(this);
		// The save-card option starts checked, and the static flag is set to match. setCardInfo
		// may clear both later, depending on the server's token settings.
		mSaveCreditCardCb.setChecked(true);
		mSaveCreditCardChecked = 1;
		TextView saveCardTv = (TextView)findViewById(R.id.save_card_text);
		saveCardTv.setOnClickListener(this);
		mCvvCodeTitleStar = (ImageView) findViewById(R.id.cvv_code_title_star);

		//添加信用卡
		mNumberEdit = (EditText)findViewById(R.id.card_number);
		numberValidator = new CardNumberValidator();
		mNumberEdit.addTextChangedListener(numberValidator);
		// Filters run in array order, each on the previous one's output. DigitsKeyListener drops
		// non-digits first, then numberValidator inserts the group spaces, so those spaces are not
		// stripped.
		mNumberEdit.setFilters(new InputFilter[]{new DigitsKeyListener(), numberValidator});

		mDateEdit = (EditText)findViewById(R.id.date);
		expiryValidator = new ExpiryValidator();
		mDateEdit.addTextChangedListener(expiryValidator);
		mDateEdit.setFilters(new InputFilter[]{new DateKeyListener(), expiryValidator});
		mCodeEdit = (EditText)findViewById(R.id.card_code);
		// CVV field allows at most 4 characters. isValid accepts 3 or 4.
		cvvValidator = new FixedLengthValidator(4);
		mCodeEdit.setFilters(new InputFilter[]{new DigitsKeyListener(),cvvValidator});
		mCodeEdit.addTextChangedListener(cvvValidator);
		mLoadingInfoView = (LoadingInfoView)findViewById(R.id.checkout_loading_root);
		mLoadingInfoView.setRefreshListener(this);
		// Starts loading the payment detail. Nothing else on the page is filled in until onSuccess
		// receives the detail.
		getCybersourcePaymentDetail();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putInt("unique_preorder_id", mUniquePreorderId);
		outState.putString("pm_code", mCurrentPayment);
		super.onSaveInstanceState(outState);
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Returning false without calling super means the back key does not leave the page while a
		// payment is in flight.
		if (mIsPaying && (keyCode == KeyEvent.KEYCODE_BACK)) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void getCybersourcePaymentDetail() {
		// Sends the detail request for the current payment code and preorder id, and shows the
		// loading view until onSuccess or onFailure hides it.
		PaymentDetailRequest request = new PaymentDetailRequest(mCurrentPayment,this);
		request.get(mUniquePreorderId);
		mLoadingInfoView.setVisibility(View.VISIBLE);
		mLoadingInfoView.showLoading();
	}

	private void getCybersourcePaymentComplete() {
		String code = "";
		// Sends nothing unless a card type is selected and Pos lies inside the card list. The
		// selected Card is passed along with the typed card data.
		if(mCreditcardBillingDetail != null && mCreditcardBillingDetail.mCardList != null && mCreditcardBillingDetail.mCardList.size()>0 && (Pos>=0 && Pos<mCreditcardBillingDetail.mCardList.size())&&mCreditcardBillingDetail.mCardList.get(Pos) != null){
			// The digits-only card number, and the CVV when one was typed, are passed through
			// AppUtil.encryptDES before being sent. If no CVV was typed, code stays the empty
			// string.
			String cno = AppUtil.encryptDES(numberValidator.getValue().trim());
			if(!TextUtils.isEmpty(cvvValidator.getValue())){
				code = AppUtil.encryptDES(cvvValidator.getValue().trim());
			}
			// Month is zero-padded to two digits, so month 3 becomes "03". The year is passed as
			// the full four-digit int.
			String expDate = String.format(Locale.US, "%02d",expiryValidator.month);
			Card tempCard = mCreditcardBillingDetail.mCardList.get(Pos);
			PaymentCompleteRequest request = new PaymentCompleteRequest(mCurrentPayment,this);
			request.get(mUniquePreorderId,mCreditcardBillingDetail.checkout_cybersource_token,tempCard.card_brand, mCreditCardType,cno,expDate,expiryValidator.year, code,mSaveCreditCardChecked,tempCard);
			showProgressBar();
			// The progress dialog cannot be cancelled, so it stays up until a reply hides it.
			mProgress.setCancelable(false);
		}
	}

	/**
	 * Pays with the saved token card. Brand, type and number come from the token, and only the CVV
	 * and expiry fields come from this page. The caller has already checked that the CVV is
	 * non-empty and valid.
	 */
	private void getCybersourcePaymentCompleteWithToken() {
		if (mCreditcardBillingDetail != null && mCreditcardBillingDetail.cardToken != null) {
			String code = AppUtil.encryptDES(cvvValidator.getValue().trim());
			CardToken tokenCard = mCreditcardBillingDetail.cardToken;
			String expDate = String.format(Locale.US, "%02d",expiryValidator.month);
			PaymentCompleteRequest request = new PaymentCompleteRequest(mCurrentPayment, this);
			request.get(mUniquePreorderId, mCreditcardBillingDetail.checkout_cybersource_token, tokenCard.card_brand, tokenCard.card_type, tokenCard.card_no, expDate,
					expiryValidator.year, code, mSaveCreditCardChecked,tokenCard);
			showProgressBar();
			mProgress.setCancelable(false);
		}
	}
/**=================================
 *CalBack获取信用卡详情之后首先调用这个方法
 *==================================
 */
	private void setCheckOutData() {
		// The address is filled in before the card section. Both read from fields that onSuccess
		// has just set.
		setAddress();
		setCardInfo();
	}

	/**
	 * 设置地址信息，在地址有改变的时候也会被调用
	 */
	private void setAddress() {
		// mAddressFormat is the first entry of the server's address list. Commas in the address
		// lines are shown as spaces.
		if (mAddressFormat == null) return;
		mNameText.setText(mAddressFormat.full_name);

		if (mAddressFormat.full_address!=null) {
		    String addresss = mAddressFormat.full_address.replace(",", " ");
		    mAddressText.setText(addresss);
        }

        // The second line shows the extra address text when present, otherwise the city, followed
        // by the country title in both cases.
        if (mAddressFormat.full_address_extra!=null) {
            String addresss = mAddressFormat.full_address_extra.replace(",", " ");
            mCountryText.setText(addresss + " " +mAddressFormat.country_title);
        } else {
		mCountryText.setText(mAddressFormat.city + " " +mAddressFormat.country_title);
        }
		mPhoneText.setText(mAddressFormat.full_phone);
	}
/**
 * 是否可以保存信用卡或者显示已保存的信用卡信息
 */
	private void setCardInfo() {
		if (mCreditcardBillingDetail == null) return;
		// Only these two payment codes use saved token cards. For any other code the tip is hidden
		// and the manual input form is shown, and the save flag is left as it is.
		if ("wordpay".equals(mCurrentPayment) || "cybersource".equals(mCurrentPayment)) {//不是这两种则不可保存信用卡
           // With tokens enabled there are three cases. No saved card shows the save tip and the
           // input form. A valid saved card shows the saved card instead. A saved card that is not
           // valid for this order hides the tip, turns saving off and shows the input form.
           if (mCreditcardBillingDetail.token_enabled) {
               if (mCreditcardBillingDetail.cardToken == null) {//没有已保存的信用卡
                   mSaveCardTipLayout.setVisibility(View.VISIBLE);
                   setIsSavedTokenCardLayoutVisible(false);
               } else if (mCreditcardBillingDetail.cardToken.valid_for_order) {//已保存的信用卡可用，显示信用卡信息
                   mSaveCardTipLayout.setVisibility(View.GONE);
                   setIsSavedTokenCardLayoutVisible(true);
               } else {
                   mSaveCardTipLayout.setVisibility(View.GONE);
                   mSaveCreditCardCb.setChecked(false);
                   mSaveCreditCardChecked = 0;
                   setIsSavedTokenCardLayoutVisible(false);
               }
           }else{
               // Tokens are disabled, so saving is turned off and the checkbox is cleared to match
               // the flag.
               mSaveCardTipLayout.setVisibility(View.GONE);
               mSaveCreditCardCb.setChecked(false);
               mSaveCreditCardChecked = 0;
               setIsSavedTokenCardLayoutVisible(false);
           }
        }else{
            mSaveCardTipLayout.setVisibility(View.GONE);
            setIsSavedTokenCardLayoutVisible(false);
        }
	}
/**
 *显示已保存的信用卡时隐藏卡信息输入区域
 *否则显示输入区域和信用卡种类列表，隐藏star等图标
 */
	private void setIsSavedTokenCardLayoutVisible(boolean visible){
		// Showing the saved card hides the manual card input. It also shows the row that opens
		// CheckoutNewCardActivity and the CVV star. The hidden case does the reverse and builds
		// the card-type grid.
		if (visible) {
				mCardInfoLayout.setVisibility(View.GONE);
				mNewCreditCardLayout.setVisibility(View.VISIBLE);
				mSavedCardLayout.setVisibility(View.VISIBLE);
				mCvvCodeTitleStar.setVisibility(View.VISIBLE);
			setSavedCardTokenInfo();
		}else{
			mCardInfoLayout.setVisibility(View.VISIBLE);
			mNewCreditCardLayout.setVisibility(View.GONE);
			mSavedCardLayout.setVisibility(View.GONE);
			mCvvCodeTitleStar.setVisibility(View.GONE);
			setCardList();
		}
	}
/**
 * 显示已保存信用卡的信息，信用卡图标，持卡人姓名，卡号
 */
	private void setSavedCardTokenInfo() {
		if (mSavedCardLayout ==null || mCreditcardBillingDetail == null || mCreditcardBillingDetail.cardToken == null) {
			return;
		}
		CardToken cardToken = mCreditcardBillingDetail.cardToken;
		ImageView cardImage = (ImageView)mSavedCardLayout.findViewById(R.id.card_img);
		// The card image is looked up by a resource named "cs_" plus the lower-cased card type. A
		// positive id shows it, otherwise the image is hidden.
		int resId = AppUtil.getResId("cs_"+cardToken.card_type.toLowerCase());
		if (resId>0){
            cardImage.setVisibility(View.VISIBLE);
            cardImage.setBackgroundResource(resId);
        }else{
            cardImage.setVisibility(View.GONE);
        }

		TextView nameText = (TextView)mSavedCardLayout.findViewById(R.id.card_name);
		if (!TextUtils.isEmpty(cardToken.pname)) {
			nameText.setText(cardToken.pname);
		}

		TextView numberText = (TextView)mSavedCardLayout.findViewById(R.id.saved_card_number);
		if (!TextUtils.isEmpty(cardToken.card_no)) {
			// card_no is formatted into a localized "last number" string resource.
			numberText.setText(String.format(getResources().getString(R.string.text_credit_card_last_number), cardToken.card_no));
		}
	}
/**
 * 根据服务器返回的信用卡种类设置列表
 */
	private void setCardList(){
		// A new adapter is built on each call and is also used as the grid's item click handler,
		// so choosing a card updates Pos and mCreditCardType.
		if (mCreditcardBillingDetail.mCardList!=null) {
			mCheckOutListAdapter = new CheckOutListAdapter(this, mCreditcardBillingDetail.mCardList);
			mCardGrid.setAdapter(mCheckOutListAdapter);
			mCardGrid.setOnItemClickListener(mCheckOutListAdapter);
		}
	}
 /*
 *  刷新账单地址
 *  1.请求账单地址信息
 *  2.回调中设置地址信息
 *
 */
	private void loadBillFormatAddress(){
		// The reply arrives in onSuccess as TYPE_USER_BILL_FORMAT_ADDRESSES_GET, which replaces
		// mAddressFormat and calls setAddress.
		new AddressesRequest(RequestType.TYPE_USER_BILL_FORMAT_ADDRESSES_GET,this).get(1, 200);
		mLoadingInfoView.showLoading();
		mLoadingInfoView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.checkout_continue_btn:
				if (mCreditcardBillingDetail != null) {
					// Takes the token path only when a saved card exists, tokens are enabled and
					// the card is valid for this order. This is the same condition under which
					// setCardInfo shows the saved card.
					if (mCreditcardBillingDetail.cardToken != null && mCreditcardBillingDetail.token_enabled && mCreditcardBillingDetail.cardToken.valid_for_order) {
						if (TextUtils.isEmpty(cvvValidator.getValue())) {
							Toast.makeText(this, getString(R.string.str_checkout_card_cvv_prompt), Toast.LENGTH_LONG).show();
							return;
						}
						if (!cvvValidator.isValid()) {
							Toast.makeText(this, getString(R.string.str_cvv_number_error), Toast.LENGTH_LONG).show();
							return;
						}
						getCybersourcePaymentCompleteWithToken();
					} else {
						if (TextUtils.isEmpty(mCreditCardType)) {
							Toast.makeText(this, getString(R.string.str_checkout_please_select), Toast.LENGTH_LONG).show();
							return;
						}
						// The emptiness check comes first. numberString stays null until the first
						// text change, and isValid reads its length.
						if (TextUtils.isEmpty(numberValidator.numberString)) {
							Toast.makeText(this, getString(R.string.str_credit_card_number_prompt), Toast.LENGTH_LONG).show();
							return;
						}
						if (!numberValidator.isValid()) {
							Toast.makeText(this, getString(R.string.str_credit_card_number_error), Toast.LENGTH_LONG).show();
							return;
						}
						if (!expiryValidator.isValid()) {
							Toast.makeText(this, getString(R.string.str_credit_card_date_error), Toast.LENGTH_LONG).show();
							return;
						}
						getCybersourcePaymentComplete();
					}
					// Set after the request call so that back stays blocked and disabled until
					// onSuccess or onFailure restores it.
					mIsPaying = true;
					setBackButtonState(false);
				}
				 break;
			case R.id.card_number_edit_layout:
				if(mCreditcardBillingDetail != null){
					Intent intent = new Intent(this, CheckoutNewCardActivity.class);
					// Both launched screens use request code 1. A RESULT_OK from either of them
					// makes onActivityResult reload the billing address.
					intent.putExtra("uni_preorder_id", mUniquePreorderId);
					intent.putExtra("payment_method", mCurrentPayment);
					intent.putExtra("payment_detail_data", mCreditcardBillingDetail);
					startActivityForResult(intent, 1);
                    overridePendingTransition(R.anim.slide_left_in_fast, R.anim.slide_left_out_fast);
				}
			   break;
			case R.id.save_credit_card_cb:
				// The checkbox has already toggled itself by the time this runs, so its new state
				// is copied into the flag.
				mSaveCreditCardChecked = mSaveCreditCardCb.isChecked() ?1:0;
				break;
			case R.id.save_card_text:
				// Tapping the label toggles the checkbox by hand and then syncs the flag.
				mSaveCreditCardCb.setChecked(!mSaveCreditCardCb.isChecked());
				mSaveCreditCardChecked = mSaveCreditCardCb.isChecked()==false?0:1;
				break;
			case R.id.checkout_billing_address_layout:
				if(mCreditcardBillingDetail != null){
					Intent intent = new Intent(this, AddressActivity.class);
					intent.putExtra("type", "type_cybersource");
					intent.putExtra("unique_preorder_id", mCreditcardBillingDetail.unique_preorder_id);
					intent.putExtra("billing_address_id", mCreditcardBillingDetail.billing_address_id);
					intent.putExtra("EDIT_TYPE", "EDIT_TYPE_EDIT");
					// The editor receives the first address of the detail's list, the same one
					// shown on this page.
					intent.putExtra("EditAddress", mCreditcardBillingDetail.mAddressFormatList.get(0));
					startActivityForResult(intent, 1);
                    overridePendingTransition(R.anim.slide_left_in_fast, R.anim.slide_left_out_fast);
				}
				break;
		}
	}
/**
 * ======================
 * 支付成功之后关闭页面
 * ========================
 */
	@Override
	protected void onCheckOutSuccess() {
		// Closes this page before the base class handles the success.
		finish();
		super.onCheckOutSuccess();
	}

	@Override
	public void onRefresh() {

	}

	/**
	 * The back view is made both unclickable and disabled while paying, and re-enabled by
	 * onSuccess and onFailure.
	 */
	private void setBackButtonState(boolean state) {
		findViewById(R.id.back_view).setClickable(state);
		findViewById(R.id.back_view).setEnabled(state);
	}

	/**
	 * CVV validator. afterTextChanged keeps the current text in value, and filter blocks any edit
	 * that would make the text longer than requiredLength.
	 */
	class FixedLengthValidator implements Validator {
		public int requiredLength;
		private String value;

		public FixedLengthValidator(int requiredLength) {
			this.requiredLength = requiredLength;
		}

		@Override
		public void afterTextChanged(android.text.Editable s) {
			this.value = s.toString();
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start,
									  int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {
		}

		public String getValue() {
			return value;
		}

		public boolean isValid() {
			// Valid lengths are requiredLength or one less. With 4, both "123" and "1234" pass,
			// while empty or "12" fails.
			return (!TextUtils.isEmpty(value) && (value.length() == requiredLength ||value.length() == requiredLength-1));
		}

		@Override
		public CharSequence filter(CharSequence source, int start, int end,
								   Spanned dest, int dstart, int dend) {
			if (end > 0) { // if the actual text to be appended
				// Computes the length after the edit as the current length, minus the replaced
				// span, plus the inserted span. For example, dest "123" with "45" inserted at 3
				// gives 3 - 0 + 2 = 5, which is over 4, so the edit is dropped and the field
				// shakes in red.
				if (dest.length() - (dend - dstart) + (end - start) > requiredLength) {
					Animation shake = AnimationUtils.loadAnimation(CheckoutActivity.this, R.anim.shake);
					shake.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {
							mCodeEdit.setTextColor(getResources().getColor(R.color.red));
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
						}

						@Override
						public void onAnimationEnd(Animation animation) {
							mCodeEdit.setTextColor(getResources().getColor(R.color.item_label_text_color));
						}
					});
					mCodeEdit.startAnimation(shake);
					// Returning "" discards the inserted text. Returning null keeps the edit
					// unchanged.
					return "";
				}
			}
			return null;
		}
	}

	/**
	 * Expiry validator. filter shapes input into MM/YY while it is typed, and afterTextChanged
	 * parses the text into month and year and checks them.
	 */
	class ExpiryValidator implements Validator {
		public int month;
		public int year;
		private boolean fullLength;
		private final String TAG = this.getClass().getName();

		public ExpiryValidator() {
		}

		@Override
		public void afterTextChanged(android.text.Editable s) {

			fullLength = s.length() >= 5;
			String ops = s.toString();

			if (ops != null) {
				// A null parse resets month and year to 0. That is also the only branch that
				// resets the text color to normal.
				Date expiryDate = CreditCardNumber.getDateForString(ops);
				if (expiryDate == null) {
					month = 0;
					year = 0;
					mDateEdit.setTextColor(getResources().getColor(R.color.item_label_text_color));
				} else {
					// Date's month is 0-based and its year counts from 1900, so both are converted
					// to a 1-12 month and a full year. The year is only shifted when it is below
					// 1900.
					month = expiryDate.getMonth() + 1;
					year = expiryDate.getYear();
					if (year < 1900) {
						year += 1900;
					}
					if (!isValid()) {
						Animation shake = AnimationUtils.loadAnimation(CheckoutActivity.this, R.anim.shake);
						mDateEdit.startAnimation(shake);
						mDateEdit.setTextColor(getResources().getColor(R.color.red));
					} else {
						// A complete valid expiry moves focus on to the CVV field.
						mCodeEdit.requestFocus();
					}
				}
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start,
									  int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {
		}

		@SuppressWarnings("deprecation")
		public boolean isValid() {

			// Accepts months 1-12 in a year from the current one up to 28 years ahead. In the
			// current year, the month must not be earlier than the current month. For example,
			// with the current month being June, 05 fails and 06 passes.
			if (month < 1 || month > 12)
				return false;

			Date now = new Date();

			if (year > now.getYear() + 28 + 1900) {
				return false;
			}
			//不能小于当前月
			if (year < now.getYear() + 1900) {
				return false;
			}
			if (year ==  now.getYear() + 1900 && month < now.getMonth() + 1) {
				return false;
			}

			return true;

		}

		@SuppressWarnings("deprecation")
		@Override
		public CharSequence filter(CharSequence source, int start, int end,
								   Spanned dest, int dstart, int dend) {

			SpannableStringBuilder fltrdDateBuilder = new SpannableStringBuilder(
					source);

			// A first digit from 2 to 9 cannot start a two-digit month, so it is padded with "0".
			// Typing "5" in an empty field becomes "05".
			if (dstart == 0) {
				if ((fltrdDateBuilder.length() > 0 && fltrdDateBuilder
						.length() > 0)
						&& (('1' < fltrdDateBuilder.charAt(0)) && fltrdDateBuilder
						.charAt(0) <= '9')) {
					fltrdDateBuilder.insert(0, "0");
					end++;
				}
			}

			int replen = dend - dstart;
			// Inserts "/" when the edit reaches index 2. Continuing "05" (dstart 0, end 2): 0 + 2
			// - 0 >= 2, spos = 2 equals end, so the result is "05/".
			if ((dstart - replen <= 2) && dstart + end - replen >= 2) {
				int spos = 2 - dstart;
				if (spos == end || (spos >= 0 && spos < end)
						&& fltrdDateBuilder.charAt(spos) != '/') {
					fltrdDateBuilder.insert(spos, "/");
					end++;
				}
			}

			SpannableStringBuilder newFltrdDateBuilder = new SpannableStringBuilder(
					dest);
			// insert the suggestion.
			newFltrdDateBuilder.replace(dstart, dend, fltrdDateBuilder, start,
					end);

			String newFltrdDate = newFltrdDateBuilder.toString();

			if (newFltrdDate.length() >= 1) {
				// Rejects edits that would make the month invalid: a first digit other than 0 or
				// 1, "1" followed by a digit above 2, or "00". The text is also capped at 5
				// characters, the length of "MM/YY".
				if (newFltrdDate.charAt(0) < '0' || newFltrdDate.charAt(0) > '1') {
					return "";
				}
			}

			if (newFltrdDate.length() >= 2) {
				if (newFltrdDate.charAt(0) != '0') {
					if (newFltrdDate.charAt(1) > '2') {
						return "";
					}
				} else {
					if (newFltrdDate.charAt(0) == '0'
							&& newFltrdDate.charAt(1) == '0') {
						return "";
					}
				}
			}

			if (newFltrdDate.length() > 5)
				return "";

			return fltrdDateBuilder;
		}
	}

	/**
	 * Combines InputFilter and TextWatcher so one object can both shape the input and track the
	 * field's text.
	 */
	interface Validator extends InputFilter, android.text.TextWatcher {

	}

	/**
	 * Card number validator. filter inserts group spaces as digits are typed, and afterTextChanged
	 * stores the digits only.
	 */
	class CardNumberValidator implements Validator {

		final int[] AMEX_SPACER={4,11};
		final int[] NORMAL_SPACER={4,9,14};
		private String numberString;


		public CardNumberValidator() {

		}

		@Override
		public void afterTextChanged(android.text.Editable s) {
			String ns = StringUtil.getDigitsOnlyString(s.toString());
			numberString = ns;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start,
									  int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {

		}

		public boolean isValid() {
			// Accepts numbers of 12 to 19 digits, with spaces already removed.
			return numberString.length()<=19 && numberString.length()>=12;
		}

		public String getValue() {
			return numberString;
		}

		@Override
		public CharSequence filter(CharSequence source, int start, int end,
								   Spanned dest, int dstart, int dend) {

		   String destStr = new SpannableStringBuilder(dest).replace(dstart, dend, source, start, end).toString();
		   String destStrDigits = StringUtil.getDigitsOnlyString(destStr);

			// The card type is detected from the digits the field would contain after this edit. A
			// 15-digit type uses spaces after 4 and 10 digits, and every other type uses spaces
			// after every 4.
			CardType cardType = CardType.fromCardNumber(destStrDigits);
			int maxLength = cardType.numberLength();

			SpannableStringBuilder fltrdCardNumBuilder=new SpannableStringBuilder(source);

			int[] spacer = maxLength == 15 ? AMEX_SPACER : NORMAL_SPACER;

			int replen =  dend - dstart;
			for (int i = 0; i < spacer.length; i++) {
				// Inserts a space when the edit reaches a spacer index. Typing "5" after "1234"
				// (dstart 4, end 1): spos = 0, the source does not start with a space, so the
				// result is " 5" and the field reads "1234 5". Each insertion increments end,
				// which shifts the checks for later spacers.
				if ((dstart - replen <= spacer[i]) && ((dstart + end) - replen) >= spacer[i]) {
					int spos = spacer[i] - dstart;
					if (spos == end || (spos >= 0 && spos < end)
							&& fltrdCardNumBuilder.charAt(spos) != ' ') {
						fltrdCardNumBuilder.insert(spos, " ");
						end++;
					}
				}
			}
			return fltrdCardNumBuilder;


		}
	}

	/**
	 * Grid adapter for the server's card types. It also acts as the click handler that records the
	 * chosen type into Pos and mCreditCardType.
	 */
	public class CheckOutListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
			private ArrayList<Card> mCardList;

			public CheckOutListAdapter(Context context,ArrayList<Card> cardList) {
				mCardList = cardList;
			}
			@Override
			public int getCount() {
				return mCardList !=null?mCardList.size():0;
			}
			@Override
			public Object getItem(int position) {
				return mCardList !=null?mCardList.get(position):null;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				Holder holder;
				// Row views are recycled, with their two image views cached in a Holder kept as
				// the view's tag.
				if (convertView == null) {
					holder = new Holder();
					convertView = mInflater.inflate(R.layout.item_credit_card, null);
					holder.cardImage = (ImageView)convertView.findViewById(R.id.credit_card_icon);
					holder.maskImage = (ImageView)convertView.findViewById(R.id.select_icon);
					convertView.setTag(holder);
				}else{
					holder = (Holder) convertView.getTag();
				}
				// Icon resource is "cs_" plus the lower-cased card_code. If there is none, both
				// the icon and the selection mark are hidden.
				int resId = AppUtil.getResId("cs_"+mCardList.get(position).card_code.toLowerCase());
				if (resId>0){
					holder.cardImage.setVisibility(View.VISIBLE);
					holder.maskImage.setVisibility(View.VISIBLE);
					holder.cardImage.setBackgroundResource(resId);
					// The selection mark follows Pos, so redrawn rows keep the current choice.
					if (Pos==position) {
						holder.maskImage.setImageResource(R.drawable.card_selected_icon);
					}else{
						holder.maskImage.setImageResource(R.drawable.card_unselect_icon);
					}
				}else{
					holder.cardImage.setVisibility(View.GONE);
					holder.maskImage.setVisibility(View.GONE);
				}
				return convertView;
			
			}

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				Pos = pos;
				// The card_type stored here is what the continue button requires to be non-empty,
				// and it is sent with the payment.
				mCreditCardType = mCardList.get(pos).card_type;
				logger.v("onItemClick - childCount:"+parent.getChildCount()+",cardType:"+mCreditCardType);
				// Updates the mark on each child view currently attached to the grid, marking the
				// child at index pos as selected.
				for (int i=0;i<parent.getChildCount();i++){
					
					View cv = parent.getChildAt(i);
					if (cv!=null) {
						Holder mHolder = (Holder) cv.getTag();
						if (mHolder!=null) {
							if (i==pos) {
								mHolder.maskImage.setImageResource(R.drawable.card_selected_icon);
							}else{
								mHolder.maskImage.setImageResource(R.drawable.card_unselect_icon);
							}
						}
					}
				}
			}

		}

		/**
		 * Caches a row's card icon and selection mark so getView and onItemClick can reach them
		 * through the view tag.
		 */
		private class Holder {
			ImageView cardImage;
			ImageView maskImage;
		}
/**
 * 处理支付回调信息
 */
	private void onDoCallBack(CallbackModel model) {
		if (model == null) return;
		// The server's message is shown as a toast. The literal text "null" is replaced by a
		// localized error string.
		if (!TextUtils.isEmpty(model.result_message)) {
			if ("null".equalsIgnoreCase(model.result_message)) {
				Toast.makeText(this, getString(R.string.text_null_error), Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(this, model.result_message, Toast.LENGTH_LONG).show();
			}
		}
		// When the callback names one of the three payment-detail APIs, the preorder id is updated
		// from the reply if present and the detail is requested again.
		if (model.api.contains("vela.checkout.cybersource.payment.detail.get")
				|| model.api.contains("vela.checkout.wordpay.payment.detail.get")
				|| model.api.contains("vela.checkout.ebanx.payment.detail.get")) {//获取信用卡信息
			if (model.unique_preorder_id != null) {
				mUniquePreorderId = Integer.valueOf(model.unique_preorder_id);
			}
				getCybersourcePaymentDetail();
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 covers both the new-card screen and the address editor, and either one
		// returning RESULT_OK reloads the billing address.
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				loadBillFormatAddress();//刷新账单地址
			}
		}
	}

	@Override
	public void onSuccess(RequestType requestType, Object result) {
		// Every reply clears the paying state, re-enables back and hides both the progress dialog
		// and the loading view, before the reply type is handled.
		mIsPaying = false;
		setBackButtonState(true);
		hideProgressBar();
		mLoadingInfoView.setVisibility(View.GONE);

		switch (requestType) {
		case TYPE_CHECKOUT_PAYMENT_DETAIL_GET://获取信用卡信息
			if (result instanceof CreditcardBillingDetail) {
				mCreditcardBillingDetail = (CreditcardBillingDetail)result;
				// The first address in the detail's list becomes the one shown on the page.
				mAddressFormat = mCreditcardBillingDetail.mAddressFormatList.get(0);
				setCheckOutData();//设置信用卡信息
			}else{
				// Any other result type for the detail request closes the page.
				finish();
			}
			break;
		case TYPE_USER_BILL_FORMAT_ADDRESSES_GET://刷新账单地址
			if (result != null) {
				ArrayList<AddressFormat> addressFormatList = (ArrayList<AddressFormat>) result;
				mAddressFormat = addressFormatList.get(0);
				setAddress();
			}
			break;
		case TYPE_CHECKOUT_PAYMENT_COMPLETE_GET:
			if (result instanceof CallbackModel) {
				onDoCallBack((CallbackModel) result);
			}else if (result instanceof CheckoutSuccessDetail){
				// A successful payment opens the result page, and 2000 ms later
				// AppUtil.sendCheckOutSuccessIntent is called, posted through the loading view.
				Intent intent = new Intent(this, CheckoutSuccessActivity.class);
				intent.putExtra("from_type", "creidcart");
				intent.putExtra("success_data",(CheckoutSuccessDetail)result);
				startActivity(intent);
                overridePendingTransition(R.anim.slide_left_in_fast, R.anim.slide_left_out_fast);
                mLoadingInfoView.postDelayed(new Runnable() {
					@Override
					public void run() {
						AppUtil.sendCheckOutSuccessIntent();
					}
				},2000);
			}
			break;
		}

	}

	@Override
	public void onFailure(RequestType requestType, Object result) {
		mIsPaying = false;
		setBackButtonState(true);
		hideProgressBar();
		mLoadingInfoView.setVisibility(View.GONE);
		// Only payment-complete failures show a toast, and only when the result is a non-empty
		// message string. Other failures just restore the page state.
		if(requestType ==  RequestType.TYPE_CHECKOUT_PAYMENT_COMPLETE_GET){
			if (result != null && !TextUtils.isEmpty((String)result)){
				String msg = (String)result;
				Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
			}
		}
	}

}
