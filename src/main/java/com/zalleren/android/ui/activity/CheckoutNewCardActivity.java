/*
 * Collects a new credit card's number, expiry and security code, lets the user pick a card type
 * from a grid, and submits an encrypted payment request. Each input field has a validator that is
 * both an InputFilter and a TextWatcher: the filter reshapes or rejects every edit, and
 * afterTextChanged stores the parsed value that the continue button later checks. Pressing
 * continue runs the checks in order, marks the screen as paying, disables back and sends the
 * request; onSuccess and onFailure clear that state. The preorder id, payment method and billing
 * detail survive recreation through the saved-instance bundle.
 */
package com.zalleren.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import com.zalleren.android.R;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DateKeyListener;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.model.CheckOut.CallbackModel;
import com.zalleren.android.model.CheckOut.Card;
import com.zalleren.android.model.CheckOut.CheckoutSuccessDetail;
import com.zalleren.android.model.CheckOut.CreditcardBillingDetail;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.checkout.PaymentCompleteRequest;
import com.zalleren.android.ui.adapter.CheckOutCardListAdapter;
import com.zalleren.android.ui.view.SizeChangeListenRelativeLayout;
import com.zalleren.android.ui.widget.AutoHeightGridView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.CreditCardNumber;
import com.zalleren.android.util.StringUtil;

import io.card.payment.CardType;

import java.util.Date;
import java.util.Locale;

public class CheckoutNewCardActivity extends TranslateAnimationActivity implements View.OnClickListener {
	private AutoHeightGridView mCardGrid;
	private CheckOutCardListAdapter mCheckOutListAdapter;
	private Button mContinueButton;
	private CheckBox mSaveCreditCardCb;
	private ScrollView mScrollView;
	private TextView mTitle;
	private String mCardType;

	/**
	 * Supplies both the card list shown in the grid and the token sent with the payment; when it
	 * is null no grid is built and continue does nothing.
	 */
	private CreditcardBillingDetail mCreditcardBillingDetail; // cybersource
	private String currentPayment = "cybersource";
	/**
	 * Sent with the payment request; onDoCallBack may replace it with an id returned by the
	 * server.
	 */
	private int mUniquePreorderId = 0;
	/**
	 * True from submit until a response arrives; while true the back key is swallowed and the back
	 * button is disabled.
	 */
	private boolean mIsPaying = false;
	/**
	 * Stays -1 until a grid item is tapped, and getCybersourcePaymentComplete sends nothing while
	 * it is out of range.
	 */
	private int mSelectedCardPos = -1;
	/**
	 * The resize listener sets 2 when the layout shrinks, or grows by less than the recorded
	 * keyboard height, and 2 makes the posted runnable scroll.
	 */
	private int change = 1; // 默认不需要滚动
	private int softHeight = 0; // 弹出软键盘高度,默认为0
	private boolean isFocus = false; // 是否聚焦于编辑框
	private static final ILogger logger = LoggerFactory.getLogger("CheckOutActivity");
	/**
	 * Static, so the flag is shared by every instance; it holds 1 or 0, and initView resets it to
	 * 1.
	 */
	public static int mSaveCreditCardChecked = 1; // default checked
	/**
	 * Taps outside the card list are ignored; a valid tap records the position, highlights it
	 * through the adapter and stores that card's card_type, which continue requires.
	 */
	private final AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, final int pos, long id) {
			if (null != mCheckOutListAdapter && null != mCreditcardBillingDetail && null != mCreditcardBillingDetail.mCardList) {
				if (pos >= 0 && pos < mCreditcardBillingDetail.mCardList.size()) {
					mSelectedCardPos = pos;
					mCheckOutListAdapter.setPos(mSelectedCardPos);
					mCheckOutListAdapter.notifyDataSetChanged();
					mCardType = mCreditcardBillingDetail.mCardList.get(pos).card_type;
				}
			}
		}
	};
	private CardNumberValidator numberValidator;
	private FixedLengthValidator cvvValidator;
	private ExpiryValidator expiryValidator;

	private EditText mNumberEdit;
	private EditText mDateEdit;
	private EditText mCodeEdit;

	/**
	 * A restored bundle takes precedence over the launching intent, and both use the same keys.
	 */
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_checkout_newcard);

		if (savedInstanceState != null) {
			mUniquePreorderId = savedInstanceState.getInt("uni_preorder_id", mUniquePreorderId);
			currentPayment = savedInstanceState.getString("payment_method", "");
			mCreditcardBillingDetail = (CreditcardBillingDetail)savedInstanceState.getSerializable("payment_detail_data");
		} else {
			mUniquePreorderId = getIntent().getIntExtra("uni_preorder_id", mUniquePreorderId);
			currentPayment = getIntent().getStringExtra("payment_method");
			mCreditcardBillingDetail = (CreditcardBillingDetail)getIntent().getSerializableExtra("payment_detail_data");
		}
		// Both a missing extra and the empty default read from the bundle end up here.
		if (currentPayment == null || currentPayment.equalsIgnoreCase("")) {
			// 默认是信用卡
			currentPayment = "cybersource";
		}

		initView();
		if (null != mCreditcardBillingDetail) {
			setCheckOutData();
		}
	}

	/**
	 * Keys mirror those read in onCreate, so a recreated screen resumes with the same order and
	 * card list.
	 */
	@Override protected void onSaveInstanceState(Bundle outState) {
		if (outState != null) {
			outState.putInt("uni_preorder_id", mUniquePreorderId);
			outState.putString("payment_method", currentPayment);
			outState.putSerializable("payment_detail_data", mCreditcardBillingDetail);
		}
		super.onSaveInstanceState(outState);
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false while a payment is in flight keeps the back key from closing the screen.
		if (mIsPaying && keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override protected void onCheckOutSuccess() {
		finish();
		super.onCheckOutSuccess();
	}

	/**
	 * Checks run in order (card type picked, number entered, number length, expiry), and only the
	 * first failure is shown as a toast.
	 */
	@Override public void onClick(View v) {

		switch (v.getId()) {
			case R.id.continue_btn:
				if (mCreditcardBillingDetail != null) {
					if (TextUtils.isEmpty(mCardType)) {
						Toast.makeText(CheckoutNewCardActivity.this, CheckoutNewCardActivity.this.getString(R.string.checkou_new_select_card_hint),
								Toast.LENGTH_LONG)
								.show();
						return;
					}

					// numberString stays null until the first text change; TextUtils.isEmpty
					// treats null as empty, so isValid is never reached with null.
					if (TextUtils.isEmpty(numberValidator.numberString)) {
						Toast.makeText(CheckoutNewCardActivity.this, CheckoutNewCardActivity.this.getString(R.string.checkou_new_slt_select_credit_card),
								Toast.LENGTH_LONG)
								.show();
						return;
					}
					if (!numberValidator.isValid()) {
						Toast.makeText(CheckoutNewCardActivity.this, CheckoutNewCardActivity.this.getString(R.string.checkou_bad_cardnumber),
								Toast.LENGTH_LONG)
								.show();
						return;
					}
					if (!expiryValidator.isValid()) {
						Toast.makeText(CheckoutNewCardActivity.this, CheckoutNewCardActivity.this.getString(R.string.checkou_bad_expiry), Toast.LENGTH_LONG)
								.show();
						return;
					}
					// Set before sending so the back key and back button are already blocked when
					// the request leaves.
					mIsPaying = true;
					setBackButtonState(false);
					getCybersourcePaymentComplete();
				}
				break;
			case R.id.credit_card_save_cb:
				mSaveCreditCardChecked = mSaveCreditCardCb.isChecked() ? 1 : 0;
				break;
			case R.id.save_credit_card_tv:
				// setChecked does not fire the checkbox click listener, so the flag has to be
				// updated here as well.
				mSaveCreditCardCb.setChecked(!mSaveCreditCardCb.isChecked());
				mSaveCreditCardChecked = mSaveCreditCardCb.isChecked() ? 1 : 0;
				break;
		}
	}
	//---------------------- View初始化 --------------------------

	private void initView() {

		mTitle = (TextView)findViewById(R.id.title);
		mTitle.setText(mResources.getString(R.string.common_payment));
		findViewById(R.id.order_detail_btn).setVisibility(View.INVISIBLE);

		mScrollView = (ScrollView)findViewById(R.id.parent_sv);
		SizeChangeListenRelativeLayout rootll = (SizeChangeListenRelativeLayout)findViewById(R.id.root_ll);
		rootll.setOnResizeListener(new SizeChangeListenRelativeLayout.OnResizeListener() {

			// The first shrink while isFocus is true records the keyboard height; for example oldh
			// 1800 and h 1000 give softHeight 800 and change 2, and a later growth of 500 still
			// gives 2 because 500 < 800.
			@Override public void OnResize(int w, int h, int oldw, int oldh) {
				if (isFocus && softHeight == 0) {
					softHeight = oldh - h;
				}
				change = 1;
				if (h < oldh) {// 键盘弹出了
					change = 2;
				} else {
					if ((h - oldh) < softHeight) {
						change = 2;
					}
				}
				// Posting defers the scroll until after the current layout pass.
				Handler mHandler = new Handler();
				mHandler.post(new Runnable() {

					@Override public void run() {
						if (change != 1) {
							mScrollView.scrollBy(
									0, (int)CheckoutNewCardActivity.this.getResources().getDimension(R.dimen.checkout_creditcard_scrollView_scroll_y_distance));
						}
					}
				});
			}
		});
		mContinueButton = (Button)findViewById(R.id.continue_btn);
		mContinueButton.setOnClickListener(CheckoutNewCardActivity.this);
		mSaveCreditCardCb = (CheckBox)findViewById(R.id.credit_card_save_cb);
		mSaveCreditCardCb.setOnClickListener(CheckoutNewCardActivity.this);
		// The checkbox starts checked, matching the flag value of 1.
		mSaveCreditCardCb.setChecked(true);
		mSaveCreditCardChecked = 1; // defautly checked.
		TextView saveCardTv = (TextView)findViewById(R.id.save_credit_card_tv);
		saveCardTv.setOnClickListener(CheckoutNewCardActivity.this);

		mNumberEdit = (EditText)findViewById(R.id.checkout_cardnumber_et);
		numberValidator = new CardNumberValidator();

		mNumberEdit.addTextChangedListener(numberValidator);
		// Filters run in array order, so DigitsKeyListener first strips non-digits and
		// numberValidator then inserts the group spaces.
		mNumberEdit.setFilters(new InputFilter[]{new DigitsKeyListener(), numberValidator});

		mDateEdit = (EditText)findViewById(R.id.checkout_dateofexpiry_et);
		expiryValidator = new ExpiryValidator();

		mDateEdit.addTextChangedListener(expiryValidator);
		// DateKeyListener limits input to date characters before expiryValidator pads the month
		// and inserts the slash.
		mDateEdit.setFilters(new InputFilter[]{new DateKeyListener(), expiryValidator});

		mCodeEdit = (EditText)findViewById(R.id.checkout_ccv_et);
		// Rejects any edit that would make the code longer than 4 characters.
		cvvValidator = new FixedLengthValidator(4);

		mCodeEdit.setFilters(new InputFilter[]{new DigitsKeyListener(), cvvValidator});
		mCodeEdit.addTextChangedListener(cvvValidator);

		mCardGrid = (AutoHeightGridView)findViewById(R.id.card_gridview);
		findViewById(R.id.back_ibtn).setOnClickListener(mBackListener1);
	}

	private void setCheckOutData() {
		// An adapter is built only for a non-empty list; otherwise the grid stays empty and no
		// card can be selected.
		if (null != mCreditcardBillingDetail && null != mCreditcardBillingDetail.mCardList && mCreditcardBillingDetail.mCardList.size() > 0) {
			mCheckOutListAdapter = new CheckOutCardListAdapter(this, mCreditcardBillingDetail.mCardList, mOnItemClickListener);
			mCardGrid.setAdapter(mCheckOutListAdapter);
			mCardGrid.setOnItemClickListener(mOnItemClickListener);
		}

	}

	/***
	 * 向服务器发送数据,请求进行支付。
	 */
	private void getCybersourcePaymentComplete() {
		if (null != mCreditcardBillingDetail && null != mCreditcardBillingDetail.mCardList && mCreditcardBillingDetail.mCardList.size() > 0) {
			if (mSelectedCardPos >= 0 && mSelectedCardPos < mCreditcardBillingDetail.mCardList.size()
					&& null != mCreditcardBillingDetail.mCardList.get(mSelectedCardPos)) {
				// The number and the code are trimmed and encrypted with AppUtil.encryptDES before
				// they are passed to the request.
				String cno = AppUtil.encryptDES(numberValidator.getValue().trim());
				// An empty code is sent as an empty string, unencrypted.
				String ccode = "";
				if (!TextUtils.isEmpty(cvvValidator.getValue())) {
					ccode = AppUtil.encryptDES(cvvValidator.getValue().trim());
				}
				// Zero-pads the month, for example 3 becomes "03"; the year is passed as a
				// four-digit int.
				String cardExpMonth = String.format(Locale.US, "%02d", expiryValidator.month);
				Card selectedCard = mCreditcardBillingDetail.mCardList.get(mSelectedCardPos);
				PaymentCompleteRequest paymentcompleterequest = new PaymentCompleteRequest(currentPayment, CheckoutNewCardActivity.this);

				paymentcompleterequest.get(mUniquePreorderId, mCreditcardBillingDetail.checkout_cybersource_token, selectedCard.card_brand, mCardType, cno,
						cardExpMonth, expiryValidator.year, ccode, mSaveCreditCardChecked, null, selectedCard);
				// The progress dialog cannot be cancelled, so it stays up until onSuccess or
				// onFailure hides it.
				showProgressBar();
				mProgress.setCancelable(false);
			}
		}
	}

	/**
	 * Shows any server message; for the three payment-detail APIs it also takes the returned
	 * preorder id, and Integer.valueOf throws NumberFormatException if that id is not numeric.
	 */
	private void onDoCallBack(CallbackModel m) {
		if (null != m) {
			if (!TextUtils.isEmpty(m.result_message)) {
				Toast.makeText(this, m.result_message, Toast.LENGTH_LONG).show();
			}
			if (m.api.contains("vela.checkout.cybersource.payment.detail.get")
					|| m.api.contains("vela.checkout.wordpay.payment.detail.get")
					|| m.api.contains("vela.checkout.ebanx.payment.detail.get")) {
				if (m.unique_preorder_id != null) {
					mUniquePreorderId = Integer.valueOf(m.unique_preorder_id);
				}
			}
		}
	}

	private void setBackButtonState(boolean state) {
		findViewById(R.id.back_ibtn).setClickable(state);
		findViewById(R.id.back_ibtn).setEnabled(state);
	}

	/**
	 * Clears the paying state before dispatching; a CallbackModel updates the order data, while a
	 * CheckoutSuccessDetail opens the success screen.
	 */
	@Override public void onSuccess(RequestType type, Object data) {
		if (data == null) {
			onFailure(type, data);
		}
		mIsPaying = false;
		setBackButtonState(true);
		hideProgressBar();
		switch (type) {
			case TYPE_CHECKOUT_PAYMENT_COMPLETE_GET:

				if (data instanceof CallbackModel) {

					onDoCallBack((CallbackModel)data);
				} else if (data instanceof CheckoutSuccessDetail) {
					Intent ins = new Intent(this, CheckoutSuccessActivity.class);
					ins.putExtra("from_type", "creidcart");
					ins.putExtra("success_data", ((CheckoutSuccessDetail)data));
					startActivity(ins);
					overridePendingTransition(R.anim.back_in_anim, R.anim.back_out_anim);

					// The checkout-success broadcast is sent 2000 ms after the success screen is
					// started.
					new Handler().postDelayed(new Runnable() {

						@Override public void run() {

							AppUtil.sendCheckOutSuccessIntent();
						}
					}, 2000);
				}
				break;
		}

	}

	@Override public void onFailure(RequestType type, Object data) {
		mIsPaying = false;
		setBackButtonState(true);
		hideProgressBar();
		if (type == RequestType.TYPE_CHECKOUT_PAYMENT_COMPLETE_GET) {
			String message;
			// The failure data is read as a String message, with a generic network error used when
			// it is null or empty.
			if (data == null || TextUtils.isEmpty((String)data)) {
				message = getResources().getString(R.string.net_error_try_check);
			} else {
				message = (String)data;
			}
			Toast.makeText(this, message, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * While the user types, the filter inserts grouping spaces into the number field;
	 * afterTextChanged keeps only the digits for validation and sending.
	 */
	class CardNumberValidator implements Validator {
		private String numberString;
		/**
		 * Spaces go at formatted positions 4 and 11 for 15-digit numbers (4-6-5 groups) and at 4,
		 * 9 and 14 for the rest (4-4-4-4).
		 */
		final int[] AMEX_SPACER = new int[]{4, 11};
		final int[] NORMAL_SPACER = new int[]{4, 9, 14};

		public CardNumberValidator() {

		}

		public void afterTextChanged(Editable s) {
			numberString = StringUtil.getDigitsOnlyString(s.toString());
		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		public boolean isValid() {
			// Accepts 12 to 19 digits; the spaces are already stripped from numberString.
			return this.numberString.length() <= 19 && this.numberString.length() >= 12;
		}

		public String getValue() {
			return this.numberString;
		}

		@Override public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			// Builds the text as it would look after the edit so the card type, and with it the
			// spacing pattern, follows the digits typed so far.
			String updated = new SpannableStringBuilder(dest).replace(dstart, dend, source, start, end).toString();
			String updatedDigits = StringUtil.getDigitsOnlyString(updated);
			CardType type = CardType.fromCardNumber(updatedDigits);
			int maxLength = type.numberLength();

			SpannableStringBuilder result = new SpannableStringBuilder(source);
			int[] spacers;
			if (maxLength == 15) {
				spacers = AMEX_SPACER;
			} else {
				spacers = NORMAL_SPACER;
			}

			int replen = dend - dstart;
			for (int i = 0; i < spacers.length; i++) {
				int spacer = spacers[i];

				// Checks whether the edit reaches this spacer position; for example dest "1234"
				// with "5" typed at 4 gives replen 0, and 4 <= 4 and 5 >= 4 both hold.
				if (dstart - replen <= spacer && dstart + end - replen >= spacer) {
					int loc = spacer - dstart;

					// Continuing that example, loc is 0 and '5' is not a space, so the result
					// becomes " 5" and the field shows "1234 5"; loc == end covers a spacer that
					// falls right after the inserted text.
					if (loc == end || (loc >= 0 && loc < end && result.charAt(loc) != ' ')) {
						result.insert(loc, " ");
						end++;
					}
				}
			}
			return result;

		}
	}

	/**
	 * Caps the field at requiredLength characters, shaking the code field and turning it red
	 * during the animation when an edit would exceed the cap.
	 */
	class FixedLengthValidator implements Validator {
		public int requiredLength;
		private String value;

		public FixedLengthValidator(int requiredLength) {

			this.requiredLength = requiredLength;
		}

		public void afterTextChanged(Editable s) {
			this.value = s.toString();
		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		public String getValue() {
			return this.value;
		}

		@Override public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			String result = null;
			// Projected length is the current length minus the replaced span plus the inserted
			// count; for example "123" plus "45" gives 5 > 4, so "" drops the edit, while null
			// keeps it and deletions always pass.
			if (end > 0 && dest.length() - (dend - dstart) + end > requiredLength) {
				Animation shake = AnimationUtils.loadAnimation(CheckoutNewCardActivity.this, R.anim.shake);
				shake.setAnimationListener(new Animation.AnimationListener() {

					@Override public void onAnimationStart(Animation animation) {
						mCodeEdit.setTextColor(getResources().getColor(R.color.red));
					}

					public void onAnimationRepeat(Animation animation) {
					}

					public void onAnimationEnd(Animation animation) {
						mCodeEdit.setTextColor(getResources().getColor(R.color.black));
					}
				});
				mCodeEdit.startAnimation(shake);
				result = "";
			}
			return result;
		}

	}

	/**
	 * Parses MM/YY input into month and year, keeps them for the payment request, and checks that
	 * the card has not expired.
	 */
	class ExpiryValidator implements Validator {
		private boolean fullLength;
		public int month;
		public int year;
		private final String TAG = getClass().getName();

		public ExpiryValidator() {

		}

		public void afterTextChanged(Editable s) {
			this.fullLength = s.length() >= 5;
			String dateStr = s.toString();
			if (dateStr != null) {
				// An unparsable string yields null, which resets month and year to 0 so isValid
				// fails.
				Date expiry = CreditCardNumber.getDateForString(dateStr);

				if (expiry != null) {
					// Date months are zero-based and its years count from 1900, so 2027 arrives as
					// 127 and is stored as 2027.
					this.month = (expiry.getMonth() + 1);
					this.year = expiry.getYear();

					if (this.year < 1900) {
						this.year += 1900;
					}
					// An invalid date shakes the field and turns it red; a valid one moves focus
					// on to the code field.
					if (!isValid()) {
						Animation shake = AnimationUtils.loadAnimation(CheckoutNewCardActivity.this, R.anim.shake);
						mDateEdit.startAnimation(shake);
						mDateEdit.setTextColor(getResources().getColor(R.color.red));
					} else {
						mCodeEdit.requestFocus();

					}
				} else {
					this.month = 0;
					this.year = 0;
					mDateEdit.setTextColor(getResources().getColor(R.color.black));
				}

			}
		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		public boolean isValid() {
			// The month must be 1 to 12 and the year no more than 28 years ahead; for example in
			// March 2025, 03/25 passes, 02/25 fails, 2053 passes and 2054 fails.
			if ((this.month < 1) || (this.month > 12)) {
				return false;
			}
			Date now = new Date();
			return (this.year <= 1900 + now.getYear() + 28)
					&& ((this.year > 1900 + now.getYear()) || ((this.year == 1900 + now.getYear()) && (this.month >= now.getMonth() + 1)));
		}

		@Override public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			SpannableStringBuilder result = new SpannableStringBuilder(source);

			// A first digit from 2 to 9 can only be a single-digit month, so typing "5" becomes
			// "05".
			if ((dstart == 0) && (result.length() > 0) && (result.charAt(0) > '1') && (result.charAt(0) <= '9')) {
				result.insert(0, "0");
				end++;
			}

			int replen = dend - dstart;
			int spacer = 2;

			// Inserts the slash at position 2; for example dest "05" with "2" typed at 2 gives loc
			// 0 and result "/2", so the field reads "05/2".
			if ((dstart - replen <= spacer) && (dstart + end - replen >= spacer)) {
				int loc = spacer - dstart;

				if ((loc == end) || ((loc >= 0) && (loc < end) && (result.charAt(loc) != '/'))) {
					result.insert(loc, "/");
					end++;
				}

			}

			String updated = new SpannableStringBuilder(dest).replace(dstart, dend, result, start, end).toString();
			// Each check tests the whole projected text, and returning "" drops the edit, leaving
			// the field unchanged.
			if ((updated.length() >= 1 && ((updated.charAt(0) < '0') || (updated.charAt(0) > '1')))) {
				return "";
			}

			if (updated.length() >= 2) {
				// With a leading 1 the second digit must be 0 to 2, which blocks months 13 to 19.
				if ((updated.charAt(0) != '0') && (updated.charAt(1) > '2')) {
					return "";
				}

				if ((updated.charAt(0) == '0') && (updated.charAt(1) == '0')) {
					return "";
				}
			}

			// MM/YY is five characters, so anything longer is refused.
			if (updated.length() > 5) {
				return "";
			}

			return result;
		}
	}

	/**
	 * Lets one object be registered as both a filter and a text watcher on the same field.
	 */
	interface Validator extends InputFilter, TextWatcher {
	}

}
