/*
 * Drives the checkout screen, which loads one CheckoutDetailModel, draws it and lets the user
 * change it. The model comes from a JSON string in the launching intent, from a detail request
 * keyed by the preorder id, or from an express-detail request keyed by a token. Each user change
 * (address, shipping method, either insurance toggle, coupon, payment method, limited reward)
 * sends a request with this activity as callback. onSuccess passes a returned CheckoutDetailModel
 * to setCheckOutData, which redraws every section, and a CallbackModel to onDoCallBack. The result
 * of placing the order picks the payment or success activity to open. mCheckoutDetailModel,
 * mUnPreorderid and the two static insurance flags are the state that the requests and redraws
 * share.
 */
package com.zalleren.android.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalleren.android.R;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.model.AddressFormat;
import com.zalleren.android.model.CheckOut.CallbackModel;
import com.zalleren.android.model.CheckOut.CheckoutDetailModel;
import com.zalleren.android.model.CheckOut.CheckoutSuccessDetail;
import com.zalleren.android.model.CheckOut.CreditcardBillingDetail;
import com.zalleren.android.model.CheckOut.LimitRewardItem;
import com.zalleren.android.model.CheckOut.PayPalDetail;
import com.zalleren.android.model.CheckOut.PaymentMethod;
import com.zalleren.android.model.CheckOut.ShippingInsurance;
import com.zalleren.android.model.CheckOut.ShippingMethod;
import com.zalleren.android.model.InsuranceDutyAndTax;
import com.zalleren.android.model.MaxDutyInsuranceCompensation;
import com.zalleren.android.model.Order.Coupon;
import com.zalleren.android.model.Order.OrderTotal;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.checkout.CheckOutDetailRequest;
import com.zalleren.android.request.checkout.CheckoutLimitRewardUpdate;
import com.zalleren.android.request.checkout.InsuranceDutyAndTaxRequest;
import com.zalleren.android.request.checkout.PayPalExpressDetailRequest;
import com.zalleren.android.request.checkout.PaymentMethodRequest;
import com.zalleren.android.request.checkout.PlaceorderRequest;
import com.zalleren.android.request.checkout.ShippingAddressRequest;
import com.zalleren.android.request.checkout.ShippingCouponRemoveRequest;
import com.zalleren.android.request.checkout.ShippingCouponUpdateRequest;
import com.zalleren.android.request.checkout.ShippingInsuranceRequest;
import com.zalleren.android.request.checkout.ShippingMethodRequest;
import com.zalleren.android.request.order.OrderCollect;
import com.zalleren.android.ui.fragment.ShoppingCartFragment;
import com.zalleren.android.ui.view.CustomDialog;
import com.zalleren.android.ui.view.SizeChangeListenRelativeLayout;
import com.zalleren.android.ui.widget.IOSBottomPopDialog;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.BabyTextUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.Rewards;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaceOrderActivity extends SwipeBackBaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, LoadingInfoView.RefreshListener {
    private static final ILogger logger = LoggerFactory.getLogger("PlaceOrderActivity");

    private TextView mTitle = null;
    /**
     * Covers the content while the first model is loading; its refresh callback is onRefresh,
     * which fetches the detail again.
     */
    LoadingInfoView mLoadingInfoView = null;
    /**
     * Holds whichever bottom list dialog was opened last, for payment methods or limited rewards,
     * so that the adapter's item click can dismiss it.
     */
    private Dialog mPopDialog = null;
    /**
     * True while the coupon entry view is expanded; each tap on coupon_layout flips it and swaps
     * the arrow icon.
     */
    private boolean mIsCounpShow = false;

    /**
     * Rebuilt by setPaymentmethod from the model's list, leaving out entries whose pm_code is
     * "-1". The same list object is handed to PaymentMethodListAdapter, so the dialog shows the
     * latest rebuild.
     */
    private ArrayList<PaymentMethod> mPaymentMethodList = new ArrayList<PaymentMethod>();// 支付方式

    private ArrayList<AddressFormat> mArrayListAddress = new ArrayList<AddressFormat>();

    /**
     * True means the coupon button applies the typed code. onCouponUpdate sets it false once the
     * response carries a coupon, so the next tap removes it. onCouponRemove sets it true again.
     */
    private boolean isApply = true;
    private boolean isUseReward = false;
    /**
     * Set in setPaymentmethod whenever store credit is positive. It is written back into
     * selected_payment_method_code when the credit checkbox is cleared, or when the credit does
     * not cover the whole order.
     */
    private String mOriginSelectPaymentMethod = "";// 因为如果没勾reward之前的原始选择的pm_code
    /**
     * Zero means no preorder id is known yet. It is filled from the intent or the saved state,
     * then overwritten from each rendered model's unique_preorder_id and from callback models.
     */
    private int mUnPreorderid = 0;
    /**
     * Used only when the screen was opened with fromType true; it is the key for the
     * express-detail request and is kept across recreation.
     */
    private String ec_token;
    /**
     * Makes setCheckOutData push the preorder id to ShoppingCartFragment just once, and only when
     * the screen started with no id (mUnPreorderid was 0).
     */
    private boolean isHasUnPreorderid = false;

    /**
     * The last "ot_total" entry seen by setSummryView.
     */
    private OrderTotal mOrderTotal = null;

    /**
     * The keyboard height learned from the first shrink seen while mIsFocus is true; 0 means it is
     * still unknown.
     */
    private int mSoftHeight = 0;
    private boolean mIsFocus = false;
    /**
     * 1 means no scroll after a resize; 2 makes the posted runnable scroll the form down by the
     * two_hundred dimension.
     */
    private int mChange = 1;

    // summry layoutId
    private TextView mSubtotalTitle;
    private TextView mSubtotalValue;
    private TextView mShippingChargesTitle;
    private TextView mShippingChargesValue;
    private TextView mShippingInsurancesTitle;
    private TextView mShippingInsurancesValue;
    private TextView mInsuranceDutyAndTaxTitle;
    private TextView mInsuranceDutyAndTaxValue;
    private TextView mDutyAndTaxTitle;
    private ImageView mReasonForDutyAndTax;
    private TextView mDutyAndTaxValue;
    private TextView mSummTotal;
    private TextView mSummTotalValue;
    private TextView mGrandtotalTitle;
    private TextView mGrandtotalValue;
    private TextView mGrandtotalCurrecny;
    private TextView mSummCouponTitle;
    private TextView mSummCouponTotal;
    private TextView mSmallOrderTitle;
    private TextView mSmallOrderTotal;
    private TextView mRewardTitle;
    private TextView mRewardTotal;

    private View mSummryView;
    /**
     * The grand total after limited-reward and store-credit amounts are taken off, rounded to 2
     * places; it is set only when store credit is not in use.
     */
    private String mGrandPrice;


    // 其他控件
    private CheckBox mShipInsurance;
    /**
     * Static, so the value outlives any single activity. onCreate resets it and setSummryView
     * overwrites it from the model. Every update request and the place-order request send it.
     */
    public static int mShipInsuranceChecked = 1;// info 0 表示不购买 1表示要购买

    private CheckBox mInsuranceDuty;
    /**
     * Sent with every request just like mShipInsuranceChecked, and reset to 0 in onCreate. The
     * matching checkbox reflects it only while the model's is_show_duty_insurance is true.
     */
    public static int mInsuranceDutyChecked = 0;// 默认是不

    /**
     * The limited reward whose snapshot_id matches the model's selected snapshot. setSummryView
     * subtracts its amount, so setPaymentmethod must run first to set it.
     */
    private LimitRewardItem mSelectLimitRewardItem;

    // finish and place buton
    private Button mPlaceorderButton;
    private ScrollView mScrollView;

    // addressview
    private TextView mNoAddressTips;
    private TextView mShipName;
    private TextView mShipAddress;
    private TextView mShipCounty;
    private TextView mShipPhone;
    private LinearLayout mShipAddressLayout;
    /**
     * Stays null until the first setCheckOutData. onClick and onCheckedChanged ignore every event
     * until then.
     */
    private CheckoutDetailModel mCheckoutDetailModel;// 请求获得的checkout数据

    // ordersummryview
    private TextView mOderSummaryTextView;

    // shippingaddress
    private TextView mShippingAddressTextView;

    // shippingmethodview
    private TextView mShippingMethodTextView;
    private LinearLayout mShippingMethodList;

    // paymentview
    private TextView mPaymentMethodTextView;
    private EditText mPaymentMethod;
    private View mLimitRewardSplit;
    private EditText mLimitReward;

    private CheckBox mUseLimitReward;
    private RelativeLayout mLimitRewardPrompt;
    private TextView mShippingInsurancePrice;
    private TextView mInsuranceDutyAndTaxPrice;
    // coupview
    private View mCoupView;
    private RelativeLayout mCoupLayout;
    private EditText mCoupEdit;
    private ImageView mCounpNarrow;
    private Button mCoupButton;
    private TextView mCoupTips;

    private RelativeLayout mPromptRewardLayout;
    private TextView rewardPrompt;
    private CheckBox mUseReward;
    private TextView reward;

    /**
     * Taken from the boolean "fromType" extra or the saved state. It chooses between the token
     * path and the preorder-id path, both in onCreate and in onSaveInstanceState.
     */
    private boolean mIsPaypalExpress = false;

    private String coupon_code;
    /**
     * Read only after a login success, where its SHA-256 digest is saved when it is non-empty.
     */
    String pass;
    private String invoiceNum;
    /**
     * The formatted grand total, currency code, symbol and amount, passed as the "grand_total"
     * extra to the card payment activity. It is recomputed on every summary redraw.
     */
    private String grand_total_text;
    /**
     * The snapshot id of the chosen limited reward. It is null until the model carries a selection
     * or the user picks one, and limit_reward_use opens the picker while it is null.
     */
    private String mSnapshotId;

    private PaymentMethodListAdapter mPaymentMethodListAdapter;

    private LimitRewardsListAdapter mLimitRewardsAdapter;


    /**
     * Reads the launch mode and id, binds every view and its listener, then either draws the JSON
     * model handed in by the caller or starts a request and shows the loading view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.place_order_view);
        // The insurance flags are static, so values left by an earlier instance must be cleared
        // before any request sends them.
        mShipInsuranceChecked = 1;
        mInsuranceDutyChecked = 0;
        Intent intent = getIntent();
        // A fresh launch reads the intent extras. A recreation reads the bundle written by
        // onSaveInstanceState, which holds only the key that matches the mode.
        if (savedInstanceState == null) {
            mIsPaypalExpress = intent.getBooleanExtra("fromType", false);
            if (!mIsPaypalExpress) {
                mUnPreorderid = intent.getIntExtra("unique_preorder_id", 0);
            } else {
                ec_token = intent.getStringExtra("paypal_ec_token");
            }

        } else {

            mIsPaypalExpress = savedInstanceState.getBoolean("fromType", false);
            if (!mIsPaypalExpress) {
                mUnPreorderid = savedInstanceState.getInt("unique_preorder_id", 0);
                logger.v("onCreate mUnPreorderid = " + mUnPreorderid);
            } else {
                ec_token = savedInstanceState.getString("paypal_ec_token");
            }
        }
        // Remembers that an id was supplied up front, so that setCheckOutData will not reset the
        // cart fragment's id.
        if(mUnPreorderid != 0){
        	 isHasUnPreorderid = true;
        }
        
        mSummryView = findViewById(R.id.summry_view);
        mSummryView.setVisibility(View.GONE);

        mGrandtotalTitle = (TextView) findViewById(R.id.grandtotal_title);
        mGrandtotalValue = (TextView) findViewById(R.id.grandtotal_value);
        mGrandtotalCurrecny = (TextView) findViewById(R.id.grandtotal_currency);

        mTitle = (TextView) findViewById(R.id.title);
        mTitle.setText(mResources.getString(R.string.place_order_title));

        mSubtotalTitle = (TextView) findViewById(R.id.subtotal_title);
        mSubtotalValue = (TextView) findViewById(R.id.subtotal_Value);

        mShippingChargesTitle = (TextView) findViewById(R.id.shipping_charges_title);
        mShippingChargesValue = (TextView) findViewById(R.id.shipping_charges_value);

        mShippingInsurancesTitle = (TextView) findViewById(R.id.shipping_insurances_title);
        mShippingInsurancesValue = (TextView) findViewById(R.id.shipping_insurances_value);

        mSummTotal = (TextView) findViewById(R.id.total_title);
        mSummTotalValue = (TextView) findViewById(R.id.total_value);

        mSummCouponTitle = (TextView) findViewById(R.id.coupon_title);
        mSummCouponTotal = (TextView) findViewById(R.id.coupon_value);

        mSmallOrderTitle = (TextView) findViewById(R.id.smallorder_title);
        mSmallOrderTotal = (TextView) findViewById(R.id.smallorder_value);

        mRewardTitle = (TextView) findViewById(R.id.reward_title);
        mRewardTotal = (TextView) findViewById(R.id.reward_value);

        mDutyAndTaxTitle = (TextView) findViewById(R.id.duty_and_tax_title);
        mReasonForDutyAndTax = (ImageView) findViewById(R.id.reason_for_duty_and_tax);
        mDutyAndTaxValue = (TextView) findViewById(R.id.duty_and_tax_value);

        mNoAddressTips = (TextView) findViewById(R.id.no_address_tips);
        mNoAddressTips.setOnClickListener(this);

        mShipAddressLayout = (LinearLayout) findViewById(R.id.ship_address_layout);
        mShipAddressLayout.setOnClickListener(this);

        mShipName = (TextView) findViewById(R.id.ship_name);
        mShipAddress = (TextView) findViewById(R.id.ship_address);
        mShipCounty = (TextView) findViewById(R.id.ship_county);
        mShipPhone = (TextView) findViewById(R.id.ship_phone);

        mShippingAddressTextView = (TextView) findViewById(R.id.shipping_address);
        mShippingAddressTextView
                .setText(getResources().getString(R.string.shipping_address));

        mShippingMethodList = (LinearLayout) findViewById(R.id.ship_method_list);
        mShipInsurance = (CheckBox) findViewById(R.id.ship_method_insurance);
        mShipInsurance.setOnClickListener(this);

        mShippingMethodTextView = (TextView) findViewById(R.id.shipping_method);
        mShippingMethodTextView.setText(getResources().getString(
                R.string.choice_shipping_method));

        mInsuranceDuty = (CheckBox) findViewById(R.id.insurance_duty);
        mInsuranceDuty.setOnClickListener(this);

        mShippingInsurancePrice = (TextView) findViewById(R.id.shipping_insurance_price);
        mShippingInsurancePrice.setOnClickListener(this);

        mInsuranceDutyAndTaxPrice = (TextView) findViewById(R.id.insurance_duty_and_tax_price);
        mInsuranceDutyAndTaxPrice.setOnClickListener(this);

        mInsuranceDutyAndTaxTitle = (TextView) findViewById(R.id.insurance_duty_and_tax_title);
        mInsuranceDutyAndTaxValue = (TextView) findViewById(R.id.insurance_duty_and_tax_value);

        findViewById(R.id.insurance_duty_max_compensation).setOnClickListener(this);

        findViewById(2131755686).setOnClickListener(this);

        mPaymentMethod = (EditText) findViewById(R.id.payment_method);
        mPaymentMethod.setOnClickListener(this);

        mPaymentMethodTextView = (TextView) findViewById(R.id.payment_title);
        mPaymentMethodTextView.setText(getResources().getString(
                R.string.select_payment_method));

        mLimitRewardSplit = findViewById(R.id.limit_reward_title);
        mLimitReward = (EditText) findViewById(R.id.limit_reward_layout);
        mLimitReward.setOnClickListener(this);
        mUseLimitReward = (CheckBox) findViewById(R.id.limit_reward_use);
        mUseLimitReward.setOnClickListener(this);

        mLimitRewardPrompt = (RelativeLayout) findViewById(R.id.limit_reward_prompt);

        mPromptRewardLayout = (RelativeLayout) findViewById(R.id.promot_layout);
        rewardPrompt = (TextView) findViewById(R.id.reward_prompt);

        reward = (TextView) findViewById(R.id.reward);

        mUseReward = (CheckBox) findViewById(R.id.reward_usd);
        mUseReward.setOnClickListener(this);

        mOderSummaryTextView = (TextView) findViewById(R.id.order_summary);
        mOderSummaryTextView
                .setText(getResources().getString(R.string.order_summary));

        mCoupView = findViewById(R.id.coupon_view);
        mCounpNarrow = (ImageView) findViewById(R.id.coupon_narrow);

        mCoupButton = (Button) findViewById(R.id.coupon_button);
        mCoupButton.setOnClickListener(this);
        mCoupEdit = (EditText) findViewById(R.id.coupon_field);

        mCoupLayout = (RelativeLayout) findViewById(R.id.coupon_layout);
        mCoupLayout.setOnClickListener(this);

        mCoupTips = (TextView) findViewById(R.id.coupon_tips);

        // The coupon button starts disabled. The watcher below enables it and swaps its background
        // as soon as the field holds any text, and disables it again when the field is emptied.
        mCoupButton.setEnabled(false);
        mCoupEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String coupon_name = mCoupEdit.getText().toString();
                if (coupon_name.equals("")) {
                    mCoupButton.setBackgroundResource(2130837594);
                    mCoupButton.setEnabled(false);
                } else {
                    mCoupButton.setBackgroundResource(2130837595);
                    mCoupButton.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initOnRootLayoutSizeChangeListener();
        // info 结账
        mPlaceorderButton = (Button) findViewById(R.id.place_order_button);
        mPlaceorderButton.setOnClickListener(this);

        findViewById(R.id.back_layout).setOnClickListener(mBackListener1);
        findViewById(R.id.right_button).setVisibility(View.INVISIBLE);
        mLoadingInfoView = (LoadingInfoView) findViewById(R.id.loadinginfo_view);
        mLoadingInfoView.setRefreshListener(this);

        // The intent extra is read on recreation too, so a restored screen redraws from the same
        // JSON when the caller supplied one.
        if (!mIsPaypalExpress) {
            String cString = intent.getStringExtra("checkoutmodestring");
            if (!TextUtils.isEmpty(cString)) {
                try {
                    JSONObject jsonObject = JSONObjectInstrumentation.init(cString);
                    CheckoutDetailModel m = (CheckoutDetailModel) CheckOutDetailRequest
                            .parserCheckOutModel(jsonObject);
                    // The key returned by handleSessionKey in mode 0 is compared with the model's
                    // checkout_sessionkey. On a mismatch, mode 1 is called with null, login is
                    // opened and the screen closes without drawing. When no key comes back, the
                    // model's key is passed to mode 1 instead.
                    String sessionkey = AppUtil.handleSessionKey(this, 0, null);
                    if (!TextUtils.isEmpty(sessionkey)) {
                        if (!TextUtils.isEmpty(m.checkout_sessionkey)) {
                            if (!sessionkey.equals(m.checkout_sessionkey)) {
                                logger.d("sessionkey does not match checkout_sessionkey");
                                AppUtil.handleSessionKey(this, 1, null);
                                AppUtil.jumpLogin( this );
                                finish();
                                return;
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(m.checkout_sessionkey)) {
                            logger.d("checkout_sessionkey received");
                            AppUtil.handleSessionKey(this, 1,
                                    m.checkout_sessionkey);
                        }
                    }
                    setCheckOutData(m);
                } catch (Exception e) {
                    e.printStackTrace();
                    getCheckoutDetail();
                    mLoadingInfoView.showLoading();
                    mLoadingInfoView.setVisibility(View.VISIBLE);
                }
            } else {
                getCheckoutDetail();
                mLoadingInfoView.showLoading();
                mLoadingInfoView.setVisibility(View.VISIBLE);
            }
        } else {
            // The express path always fetches by ec_token; it never uses a passed JSON model.
            logger.v(" call paypal express pay============");
            getPayPalExpressDetail();
            mLoadingInfoView.showLoading();
            mLoadingInfoView.setVisibility(View.VISIBLE);
        }
        // Prefixes the reward row title with "(-) ", which marks it in the summary as an amount
        // taken off.
        mRewardTitle.setText("(-) " + getResources().getString(R.string.reward_title));
        Rewards.getInstance().getRewardStatus(this);
    }

    /**
     * Saves only the mode flag and the one identifier that onCreate reads back. The model itself
     * is not stored here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("fromType", mIsPaypalExpress);
        if (mIsPaypalExpress) {
            outState.putString("paypal_ec_token", ec_token);
        } else {
            outState.putInt("unique_preorder_id", mUnPreorderid);
        }
        super.onSaveInstanceState(outState);
    }


    /**
     * Scrolls the form when the root layout resizes, which keeps the lower fields in view while
     * the keyboard is open. A shrink always scrolls. A growth smaller than the learned keyboard
     * height also scrolls. Example: with mSoftHeight 600, a change from 1000 to 1400 scrolls,
     * while any growth with mSoftHeight still 0 does not.
     */
    private void initOnRootLayoutSizeChangeListener() {
        mScrollView = (ScrollView) findViewById(R.id.scrollView);
        SizeChangeListenRelativeLayout mRootLayout = (SizeChangeListenRelativeLayout) findViewById(R.id.root_linearlayout);
        mRootLayout.setOnResizeListener(new SizeChangeListenRelativeLayout.OnResizeListener() {
            @Override
            public void OnResize(int w, int h, int oldw, int oldh) {
                if (mIsFocus) {
                    if (0 == mSoftHeight)
                        mSoftHeight = oldh - h;
                }

                mChange = 1;
                if (h < oldh) {
                    mChange = 2;
                } else {
                    if ((h - oldh) < mSoftHeight) {
                        mChange = 2;
                    }
                }

                // Posting defers the scroll until the current layout pass is over; the isFinishing
                // check skips it when the screen is closing.
                Handler mHandler = new Handler();
                mHandler.post(new Runnable() {
                    public void run() {
                        if (mChange != 1) {
                            if (null != PlaceOrderActivity.this) {
                                if (!isFinishing()) {
                                    mScrollView.scrollBy(0,
                                            (int) getResources().getDimension(R.dimen.two_hundred));
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Closes this screen before the base class handles the checkout-success event.
     */
    @Override
    protected void onCheckOutSuccess() {
        finish();
        super.onCheckOutSuccess();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Parses the checkout JSON returned by the address screen. The parser may yield a full model,
     * which is drawn, or a CallbackModel, which may send the user back to the cart. Only a
     * JSONException is caught; an empty string does nothing.
     */
    private void refreshCheckOutData(String cString) {
        if (!TextUtils.isEmpty(cString)) {
            try {
                JSONObject jsonObject = JSONObjectInstrumentation.init(cString);
                Object model = CheckOutDetailRequest.parserCheckOutModel(jsonObject);
                if (model instanceof CheckoutDetailModel) {
                    setCheckOutData(model);
                } else if (model instanceof CallbackModel) {
                    onDoCallBack((CallbackModel) model);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Handles results only when data is non-null. Code 100 is the address book, whose selected id
     * is sent as an address change. Code 101 is the new-address screen, whose returned checkout
     * JSON is drawn directly. Code 102 with RESULT_OK reports invoiceNum, opens the success screen
     * and finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 100) {
                if (resultCode == RESULT_OK) {
                    String address_book_id = data
                            .getStringExtra("SELECTED_SHIPPING_ADDRESS_ID");
                    updateShippingAddress(address_book_id);
                }

            } else if (requestCode == 101) {
                String cString = data.getStringExtra("checkoutmodestring");
                refreshCheckOutData(cString);
            } else if (requestCode == 102 && resultCode == RESULT_OK) {
                paypalPaymentSuccsess(invoiceNum);
                Intent intent = new Intent(this, CheckoutSuccessActivity.class);
                intent.putExtra("checkoutsessionkey",
                        mCheckoutDetailModel.checkout_sessionkey);
                startActivity(intent);
                overridePendingTransition(R.anim.h_scale_in, R.anim.h_scale_out);
                finish();
                AppUtil.sendCheckOutSuccessIntent();
            }
        }
    }

    /**
     * Finds the first address whose address_book_id equals the selected shipping address id and
     * shows its name, address and phone. With no match, the texts keep whatever they held before.
     */
    private void setShipAddress() {
        if (mCheckoutDetailModel != null) {
            AddressFormat addressFormat = null;
            for (int i = 0; i < mCheckoutDetailModel.mAddressFormatList.size(); i++) {
                addressFormat = mCheckoutDetailModel.mAddressFormatList
                        .get(i);
                if (addressFormat.address_book_id
                        .equals(mCheckoutDetailModel.selected_shipping_address_id)) {
                    mShipName.setText(addressFormat.full_name);
                    mShipAddress.setText(addressFormat.full_address);
                    mShipPhone.setText(addressFormat.full_phone);
                    break;
                }
            }
        }
    }

    /**
     * Rebuilds the payment-method list and sets the chosen method's title. A "-1" entry is kept
     * out of the list, yet its title is still shown when it is the selected code. Also sets the
     * limited-reward row, where snapshot "0" means none, and the store-credit row and the enabled
     * state of the method picker.
     */
    private void setPaymentmethod() {

        if (mPaymentMethodList.size() != 0)
            mPaymentMethodList.clear();
        for (PaymentMethod paymentMethod : mCheckoutDetailModel.mPaymentMethodList) {
            if (!("-1").equals(paymentMethod.pm_code)) {
                mPaymentMethodList.add(paymentMethod);
            }
            if (paymentMethod.pm_code
                    .equals(mCheckoutDetailModel.selected_payment_method_code)) {
                mPaymentMethod.setText(paymentMethod.title);
            }
        }

        // With no limited rewards at all, the whole section is hidden and the selection is
        // cleared, so setSummryView subtracts nothing for it.
        if (mCheckoutDetailModel.mLimitRewardsList.size() > 0) {
            if (!"0".equals(mCheckoutDetailModel.selected_limit_reward_snapshot_id)) {
                mUseLimitReward.setChecked(true);
                mLimitReward.setVisibility(View.VISIBLE);
                mSnapshotId = mCheckoutDetailModel.selected_limit_reward_snapshot_id;
                for (LimitRewardItem limitRewardItem : mCheckoutDetailModel.mLimitRewardsList) {
                    if (limitRewardItem.snapshot_id
                            .equals(mCheckoutDetailModel.selected_limit_reward_snapshot_id)) {
                        mLimitReward.setText(limitRewardItem.description);
                        mSelectLimitRewardItem = limitRewardItem;
                        break;
                    }
                }
            } else {
                mSelectLimitRewardItem = null;
                mUseLimitReward.setChecked(false);
                mLimitReward.setVisibility(View.GONE);
            }
        } else {
            mSelectLimitRewardItem = null;
            mLimitRewardSplit.setVisibility(View.GONE);
            mLimitReward.setVisibility(View.GONE);
            mLimitRewardPrompt.setVisibility(View.GONE);
        }
        // A missing storeCredits or an unparsable payment_amount is caught and treated as no
        // credit, which hides the reward prompt and clears its checkbox.
        double rewardDouble = 0;
        boolean hasReword = false;
        try {
            if ((mCheckoutDetailModel != null) && (mCheckoutDetailModel.storeCredits != null)) {
                rewardDouble = Double.parseDouble(mCheckoutDetailModel.storeCredits.payment_amount);
                if (rewardDouble > 0) {
                    hasReword = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (hasReword) {
            String fu = AppConfigUtil.getInstance().getSymbold(
                    mCheckoutDetailModel.storeCredits.currency);
            mOriginSelectPaymentMethod = mCheckoutDetailModel.selected_payment_method_code;
            reward.setText(mCheckoutDetailModel.storeCredits.currency + " " + fu
                    + BabyTextUtil.getPriceText(mCheckoutDetailModel.storeCredits.currency, rewardDouble));
            // When the checked credit leaves extra_amount "0", it covers the whole order. The
            // picker is then locked and the code becomes "store". Otherwise the user must still
            // pick a method, so the saved original code is put back.
            if (mUseReward.isChecked()) {
                if (mCheckoutDetailModel.storeCredits.extra_amount.equals("0")) {
                    mPaymentMethod.setEnabled(false);
                    mPaymentMethod.setTextColor(getResources().getColor(R.color.U7));
                    mCheckoutDetailModel.selected_payment_method_code = "store";
                } else {
                    mPaymentMethod.setEnabled(true);
                    mPaymentMethod.setTextColor(getResources().getColor(R.color.U9));
                    mCheckoutDetailModel.selected_payment_method_code = mOriginSelectPaymentMethod;
                }
            } else {
                mPaymentMethod.setEnabled(true);
                mPaymentMethod.setTextColor(getResources().getColor(R.color.U9));
            }
        } else {
            mPaymentMethod.setEnabled(true);
            mPaymentMethod.setTextColor(getResources().getColor(R.color.U9));
            mUseReward.setChecked(false);
            mPromptRewardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the shipping-insurance price as currency code, space, symbol and the raw price
     * string, with no price formatting. The duty-insurance block is shown only when the model
     * flags it and supplies its data.
     */
    private void setInsurance() {
        if (mCheckoutDetailModel != null) {
            if (mCheckoutDetailModel.shipping_insurances != null) {
                ShippingInsurance shippingInsurance = mCheckoutDetailModel.shipping_insurances;
                String fu = AppConfigUtil.getInstance().getSymbold(shippingInsurance.currency);
                mShippingInsurancePrice.setText(shippingInsurance.currency + " " + fu
                        + shippingInsurance.price);
            }

            if (mCheckoutDetailModel.is_show_duty_insurance
                    && mCheckoutDetailModel.mInsurancesDutyAndTax != null) {
                InsuranceDutyAndTax insuranceDutyAndTax = mCheckoutDetailModel.mInsurancesDutyAndTax;
                findViewById(R.id.insurance_title_holder).setVisibility(View.VISIBLE);
                findViewById(R.id.insurance_duty_and_tax_holder).setVisibility(View.VISIBLE);
                String fu = AppConfigUtil.getInstance().getSymbold(insuranceDutyAndTax.currency);
                mInsuranceDutyAndTaxPrice.setText(insuranceDutyAndTax.currency + " " + fu
                        + insuranceDutyAndTax.price);
            } else {
                findViewById(R.id.insurance_title_holder).setVisibility(View.GONE);
                findViewById(R.id.insurance_duty_and_tax_holder).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds one row per shipping method each time the model is drawn. Each row's click layout
     * carries its sm_code as its tag, and onClick's click_layout case sends that code as the new
     * method. Only the selected method shows the check mark.
     */
    private void setShipMethod() {
        if (mCheckoutDetailModel != null) {
            mShippingMethodList.removeAllViews();
            for (ShippingMethod shippingMethod : mCheckoutDetailModel.mShippingMethodList) {
                MethodHolder holder = new MethodHolder();
                View contentView = mInflater.inflate(R.layout.method_item_view, null);
                holder.methodTitle = (TextView) contentView.findViewById(2131756237);
                holder.money = (TextView) contentView.findViewById(R.id.method_money);
                holder.time = (TextView) contentView.findViewById(R.id.method_time);
                holder.isSet = (ImageView) contentView.findViewById(R.id.method_set);
                holder.clickLayout = (RelativeLayout) contentView.findViewById(R.id.click_layout);
                holder.methodTitle.setText(shippingMethod.title);
                String desc = shippingMethod.description;
                if (!TextUtils.isEmpty(desc)) {
                    // Drops the final character of the description, so a 10-character description
                    // shows its first 9.
                    String shipMethodTime = desc.substring(0, desc.length() - 1);
                    holder.time.setText(shipMethodTime);
                } else {
                    holder.time.setVisibility(View.GONE);
                }
                String fu = AppConfigUtil.getInstance().getSymbold(shippingMethod.currency);
                holder.money.setText(shippingMethod.currency + " " + fu
                        + BabyTextUtil.getPriceText(shippingMethod.currency, shippingMethod.price));
                if (shippingMethod.sm_code
                        .equals(mCheckoutDetailModel.selected_shipping_method_code)) {
                    holder.isSet.setVisibility(View.VISIBLE);
                }
                holder.clickLayout.setTag(shippingMethod.sm_code);
                holder.clickLayout.setOnClickListener(this);
                mShippingMethodList.addView(contentView);
            }
        }
    }

    /**
     * Fills the summary rows by matching each OrderTotal's ot_id, then shows the reward deduction.
     * fu and currencyString end up taken from the last entry, and both are used for the reward
     * row. The insurance flags and checkboxes are reassigned from the model on each pass of the
     * loop.
     */
    private void setSummryView() {
        boolean isShippingChargeVisible = false;
        boolean isDutyAndTaxVisible = false;
        if (mCheckoutDetailModel != null) {
            String fu = "";
            String grandtotal = "";
            String currencyString = "";
            for (OrderTotal orderTotal : mCheckoutDetailModel.OrderTotalList) {
                fu = AppConfigUtil.getInstance().getSymbold(orderTotal.currency);
                currencyString = orderTotal.currency;
                if ("ot_subtotal".equals(orderTotal.ot_id)) {
                    mSubtotalTitle.setText(orderTotal.title);
                    mSubtotalValue.setText(orderTotal.currency + " " + fu
                            + BabyTextUtil.getPriceText(orderTotal.currency, orderTotal.price));
                } else if ("ot_shipping".equals(orderTotal.ot_id)) {
                    isShippingChargeVisible = true;
                    mShippingChargesTitle.setText(orderTotal.title);
                    mShippingChargesValue.setText(orderTotal.currency + " " + fu
                            + BabyTextUtil.getPriceText(orderTotal.currency, orderTotal.price));
                    mShippingChargesTitle.setVisibility(View.VISIBLE);
                    mShippingChargesValue.setVisibility(View.VISIBLE);
                } else if ("ot_total".equals(orderTotal.ot_id)) {
                    mGrandtotalTitle.setText(orderTotal.title + ":");
                    mGrandtotalCurrecny.setText(orderTotal.currency);
                    mGrandtotalValue.setText(fu
                            + BabyTextUtil.getPriceText(orderTotal.currency, orderTotal.price));
                    grand_total_text = orderTotal.currency + " " + fu
                            + BabyTextUtil.getPriceText(orderTotal.currency, orderTotal.price);
                    grandtotal = orderTotal.price;
                    mOrderTotal = orderTotal;
                    mSummTotal.setText(orderTotal.title);
                    mSummTotalValue.setText(orderTotal.currency + " " + fu
                            + BabyTextUtil.getPriceText(orderTotal.currency, orderTotal.price));

                } else if ("ot_vat".equals(orderTotal.ot_id)
                        || "ot_duty".equals(orderTotal.ot_id)) {
                    mDutyAndTaxTitle.setText(orderTotal.title);
                    mDutyAndTaxValue.setText(orderTotal.currency + " " + fu
                            + BabyTextUtil.getPriceText(orderTotal.currency, orderTotal.price));
                    mDutyAndTaxTitle.setVisibility(View.VISIBLE);
                    mReasonForDutyAndTax.setVisibility(View.VISIBLE);
                    mReasonForDutyAndTax.setOnClickListener(this);
                    mDutyAndTaxValue.setVisibility(View.VISIBLE);
                    isDutyAndTaxVisible = true;
                } else if ("ot_insurance".equals(orderTotal.ot_id)) {
                    mShippingInsurancesTitle.setText(orderTotal.title);
                    mShippingInsurancesValue.setText(orderTotal.currency + " " + fu
                            + BabyTextUtil.getPriceText(orderTotal.currency, orderTotal.price));
                } else if ("ot_coupon".equals(orderTotal.ot_id)) {
                    mSummCouponTitle.setText(orderTotal.title);
                    mSummCouponTotal.setText(orderTotal.currency + fu + " "
                            + BabyTextUtil.getPriceText(orderTotal.currency, orderTotal.price));
                    mSummCouponTitle.setVisibility(View.VISIBLE);
                    mSummCouponTotal.setVisibility(View.VISIBLE);
                } else if ("ot_tariff_insurance".equals(orderTotal.ot_id)) {
                    mInsuranceDutyAndTaxTitle.setText(orderTotal.title);
                    mInsuranceDutyAndTaxValue.setText(orderTotal.currency + " " + fu
                            + BabyTextUtil.getPriceText(orderTotal.currency, orderTotal.price));
                } else if ("ot_order_processing".equals(orderTotal.ot_id)) {
                    mSmallOrderTitle.setText(orderTotal.title);
                    mSmallOrderTotal.setText(orderTotal.currency + " " + fu
                            + BabyTextUtil.getPriceText(orderTotal.currency, orderTotal.price));
                    mSmallOrderTitle.setVisibility(View.VISIBLE);
                    mSmallOrderTotal.setVisibility(View.VISIBLE);
                }
                mShipInsuranceChecked = mCheckoutDetailModel.shipping_insurance_selected;
                mInsuranceDutyChecked = mCheckoutDetailModel.insurancesDutyAndTaxSelected;
                logger.v(" shipinsurancechecked  " + mShipInsuranceChecked
                        + " mInsuranceDutyChecked  " + mInsuranceDutyChecked);
                mShipInsurance.setChecked(mShipInsuranceChecked == 1);
                // Visibility of the shipping-insurance summary row follows the flag, not whether
                // an "ot_insurance" entry came in.
                if (mShipInsuranceChecked == 1) {
                    mShippingInsurancesTitle.setVisibility(View.VISIBLE);
                    mShippingInsurancesValue.setVisibility(View.VISIBLE);
                } else {
                    mShippingInsurancesTitle.setVisibility(View.GONE);
                    mShippingInsurancesValue.setVisibility(View.GONE);
                }
                if (mCheckoutDetailModel.is_show_duty_insurance) {
                    mInsuranceDuty.setChecked(mInsuranceDutyChecked == 1);
                    if (mInsuranceDutyChecked == 1) {
                        mInsuranceDutyAndTaxTitle.setVisibility(View.VISIBLE);
                        mInsuranceDutyAndTaxValue.setVisibility(View.VISIBLE);
                    } else {
                        mInsuranceDutyAndTaxTitle.setVisibility(View.GONE);
                        mInsuranceDutyAndTaxValue.setVisibility(View.GONE);
                    }
                } else {
                    mInsuranceDutyAndTaxTitle.setVisibility(View.GONE);
                    mInsuranceDutyAndTaxValue.setVisibility(View.GONE);
                }
            }

            // Rows that match no entry in this model are hidden, so values from a previous model
            // do not stay on screen.
            if (isDutyAndTaxVisible == false) {
                mDutyAndTaxTitle.setVisibility(View.GONE);
                mDutyAndTaxValue.setVisibility(View.GONE);
                mReasonForDutyAndTax.setVisibility(View.GONE);
            }

            if (isShippingChargeVisible == false) {
                mShippingChargesTitle.setVisibility(View.GONE);
                mShippingChargesValue.setVisibility(View.GONE);
            }

            // Adds the limited-reward amount and, when the credit box is checked, the store-credit
            // payment_amount. Example: grand total "50.00", a reward of 5 and credit unchecked
            // gives 45 after AppUtil.round(…, 2). With credit checked, the totals show
            // extra_amount instead of subtracting.
            double limitRewardDouble = 0;
            double rewardDouble = 0;
            if (mSelectLimitRewardItem != null) {
                limitRewardDouble = Double.parseDouble(mSelectLimitRewardItem.amount);
            }
            if (mUseReward.isChecked()) {
                rewardDouble = Double.parseDouble(mCheckoutDetailModel.storeCredits.payment_amount);
            }
            double SumDouble = limitRewardDouble + rewardDouble;
            if (SumDouble > 0) {
                // Uses the store-credit currency when credit data exists, and otherwise the
                // currency of the last order-total entry.
                String rewardCurrency = mCheckoutDetailModel.storeCredits != null
                        ? mCheckoutDetailModel.storeCredits.currency : currencyString;
                mRewardTotal.setText(rewardCurrency + " " + fu
                        + BabyTextUtil.getPriceText(rewardCurrency, SumDouble));
                mRewardTitle.setVisibility(View.VISIBLE);
                mRewardTotal.setVisibility(View.VISIBLE);
                if (mUseReward.isChecked()) {
                    mSummTotalValue.setText(mCheckoutDetailModel.storeCredits.currency + " " + fu
                            + BabyTextUtil.getPriceText(mCheckoutDetailModel.storeCredits.currency,
                            mCheckoutDetailModel.storeCredits.extra_amount));
                    mGrandtotalValue.setText(fu
                            + BabyTextUtil.getPriceText(mCheckoutDetailModel.storeCredits.currency,
                            mCheckoutDetailModel.storeCredits.extra_amount));
                    grand_total_text = mCheckoutDetailModel.storeCredits.currency + " " + fu
                            + BabyTextUtil.getPriceText(
                            mCheckoutDetailModel.storeCredits.currency,
                            mCheckoutDetailModel.storeCredits.extra_amount);
                } else {
                    double totalv = Double.parseDouble(grandtotal);
                    double currentv = totalv - SumDouble;
                    String price = AppUtil.round(currentv, 2);
                    mGrandPrice = price;
                    mSummTotalValue.setText(currencyString + " " + fu
                            + BabyTextUtil.getPriceText(currencyString, price));
                    mGrandtotalValue.setText(fu
                            + BabyTextUtil.getPriceText(currencyString, price));
                    grand_total_text = currencyString + " " + fu
                            + BabyTextUtil.getPriceText(currencyString, price);
                }
            } else {
                mRewardTitle.setVisibility(View.GONE);
                mRewardTotal.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 请求paypalexpressdetaildata
     */
    private void getPayPalExpressDetail() {
        // Asks for the checkout detail tied to the express token; the result comes back to
        // onSuccess as TYPE_PAYPALEXPRESS_DETAIL_GET.
        PayPalExpressDetailRequest r = new PayPalExpressDetailRequest(this);
        r.get(ec_token);
    }

    /**
     * 请求placeorderdata
     */
    private void getCheckoutDetail() {
        // Fetches the checkout detail for the current preorder id. onRefresh and onGetPlaceOrder
        // also call it, and a successful response resets mRetryCount in onSuccess.
        CheckOutDetailRequest r = new CheckOutDetailRequest(this);
        r.get(mUnPreorderid, 0);
    }

    /**
     * 更换地址
     *
     * @param addressID
     */
    private void updateShippingAddress(String addressID) {
        // Unlike the other update requests, this one sends the numeric mUnPreorderid rather than
        // the model's id string, along with both insurance flags.
        ShippingAddressRequest r = new ShippingAddressRequest(this);
        r.get(mUnPreorderid, mShipInsuranceChecked, mInsuranceDutyChecked, addressID);
        showProgressBar();
    }

    /**
     * 获得优惠券
     */
    private void getShippingCoupon(RequestType requestType, String coupon_code) {
        // The request type picks between removing and applying the code; in both cases the
        // response is drawn again in onSuccess.
        if (RequestType.TYPE_REMOVE_COUPON_GET == requestType) {
            ShippingCouponRemoveRequest r = new ShippingCouponRemoveRequest(this);
            r.get(mCheckoutDetailModel.unique_preorder_id, mShipInsuranceChecked,
                    mInsuranceDutyChecked, coupon_code);
        } else {
            ShippingCouponUpdateRequest r = new ShippingCouponUpdateRequest(this);
            r.get(mCheckoutDetailModel.unique_preorder_id, mShipInsuranceChecked,
                    mInsuranceDutyChecked, coupon_code);
        }
        showProgressBar();
    }

    /**
     * 获得配送方式
     */
    private void updateShippingMethod(String sm_code) {
        ShippingMethodRequest r = new ShippingMethodRequest(this);
        r.get(mCheckoutDetailModel.unique_preorder_id, mShipInsuranceChecked,
                mInsuranceDutyChecked, sm_code);
        showProgressBar();
    }

    /**
     * 获得配送保险
     */
    private void getShippingInsurance() {
        // Sends nothing unless the model, its preorder id and its selected shipping method are all
        // present. In that case the checkbox and the static flag have already changed locally, but
        // the server is not told.
        if (mCheckoutDetailModel != null) {
            if (mCheckoutDetailModel.unique_preorder_id != null) {
                if (mCheckoutDetailModel.selected_shipping_method_code != null) {
                    ShippingInsuranceRequest r = new ShippingInsuranceRequest(this);
                    r.get(mCheckoutDetailModel.unique_preorder_id, mShipInsuranceChecked,
                            mInsuranceDutyChecked,
                            mCheckoutDetailModel.selected_shipping_method_code);
                    showProgressBar();
                }
            }
        }
    }

    /**
     * 关税险
     */
    private void getInsuranceDutyAndTax() {
        InsuranceDutyAndTaxRequest r = new InsuranceDutyAndTaxRequest(this);
        r.get(mCheckoutDetailModel.unique_preorder_id, mShipInsuranceChecked,
                mInsuranceDutyChecked, mCheckoutDetailModel.selected_shipping_method_code);
        showProgressBar();
    }

    /**
     * 更新限时奖励
     */
    private void updateLimitReward(String snapshot_id) {
        CheckoutLimitRewardUpdate r = new CheckoutLimitRewardUpdate(this);
        r.get(mCheckoutDetailModel.unique_preorder_id, mShipInsuranceChecked,
                mInsuranceDutyChecked, mCheckoutDetailModel.selected_shipping_method_code,
                snapshot_id);
        showProgressBar();
    }

    /**
     * 获得支付方式
     */
    private void updatePaymentMethod(String pm_code) {
        PaymentMethodRequest r = new PaymentMethodRequest(this);
        r.get(mCheckoutDetailModel.unique_preorder_id, mShipInsuranceChecked,
                mInsuranceDutyChecked, pm_code);
        showProgressBar();
    }

    /**
     * PayPal支付成功后上报订单号
     */
    private void paypalPaymentSuccsess(String invoiceNum) {
        logger.v("invoiceNum = " + invoiceNum);
        OrderCollect r = new OrderCollect(null);
        r.get(invoiceNum);
    }

    /**
     * 提交点击进行结算
     */
    private void getPlaceorder() {
        PlaceorderRequest r = new PlaceorderRequest(this);
        r.get(mCheckoutDetailModel, mShipInsuranceChecked, mInsuranceDutyChecked,
                mUseReward.isChecked(), mUseLimitReward.isChecked());
        showProgressBar();
    }

    /**
     * Single click handler for every view in the form. Every tap is ignored until a model has been
     * drawn.
     */
    @Override
    public void onClick(View v) {
        if (mCheckoutDetailModel == null) {
            return;
        }
        switch (v.getId()) {
            // placeorder
            case R.id.place_order_button:
                // The order is placed only once a shipping method is set, an address is set, and
                // the address is valid, checked in that order. A "-1" code or id means nothing is
                // chosen. Then a payment method is required, except when checked store credit
                // leaves extra_amount "0".
                if ("-1".equals(mCheckoutDetailModel.selected_shipping_method_code
                )) {
                    Toast.makeText(this,
                            getString(R.string.warn_choice_shipping_method),
                            Toast.LENGTH_LONG).show();
                } else {
                    if ("-1".equals(mCheckoutDetailModel.selected_shipping_address_id)) {
                        Toast.makeText(this, getString(R.string.no_address_2),
                                Toast.LENGTH_LONG).show();
                    } else {
                        if (!mCheckoutDetailModel.isValidAddress) {
                            Toast.makeText(this, getString(R.string.warn_address_comfrim_2),
                                    Toast.LENGTH_LONG).show();
                        } else {
                            if (mUseReward.isChecked()) {
                                if (mCheckoutDetailModel.storeCredits.extra_amount.equals("0")) {
                                    getPlaceorder();
                                } else {
                                    // Credit does not cover the order, so the picker is enabled
                                    // again before the method check.
                                    mPaymentMethod.setEnabled(true);
                                    mPaymentMethod.setTextColor(getResources().getColor(
                                            R.color.U4));
                                    if (!mCheckoutDetailModel.selected_payment_method_code
                                            .equals("-1")) {
                                        getPlaceorder();
                                    } else {
                                        Toast.makeText(this,
                                                getString(R.string.warn_choice_payment_method),
                                                Toast.LENGTH_LONG).show();
                                    }
                                }
                            } else if (mUseLimitReward.isChecked()) {
                                if ("-1".equals(mCheckoutDetailModel.selected_payment_method_code)) {
                                    Toast.makeText(
                                            this,
                                            getString(R.string.warn_choice_payment_method),
                                            Toast.LENGTH_LONG).show();
                                } else {
                                    getPlaceorder();
                                }
                            } else {
                                if ("-1".equals(mCheckoutDetailModel.selected_payment_method_code)) {
                                    Toast.makeText(
                                            this,
                                            getString(R.string.warn_choice_payment_method),
                                            Toast.LENGTH_LONG).show();
                                } else {
                                    getPlaceorder();
                                }
                            }
                        }
                    }
                }
                break;
            // Opens the new-address screen with request code 101. Its result carries checkout JSON
            // that refreshCheckOutData draws.
            case R.id.no_address_tips: {
                Intent intent = new Intent(this, AddressActivity.class);
                intent.putExtra("type", "TYPE_CHECKOUT");
                intent.putExtra("EDIT_TYPE", "EDIT_TYPE_NEW");
                intent.putExtra("unique_preorder_id", "" + mUnPreorderid);
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.h_scale_in, R.anim.h_scale_out);
            }
            break;
            case R.id.payment_method:
                showPaymentMethodSelect();
                break;
            // The checkbox has already toggled by the time this runs. Unchecking sends "0" to
            // clear the reward. Checking with no snapshot yet unchecks the box again and opens the
            // picker, whose item click then sends the update.
            case R.id.limit_reward_use:
                String snapshot_id = "0";
                if (mUseLimitReward.isChecked()) {
                    snapshot_id = mSnapshotId;
                    if (snapshot_id == null) {
                        mUseLimitReward.setChecked(false);
                        showLimitRewardsSelect();
                        break;
                    }
                }
                updateLimitReward(snapshot_id);
                break;
            case R.id.limit_reward_layout:
                showLimitRewardsSelect();
                break;
            // Store credit is applied only on this device, with no request. The model is drawn
            // again so that the summary subtracts or restores the credit. The payment code becomes
            // "store" when the credit covers everything, and otherwise returns to the original
            // code.
            case R.id.reward_usd:
                if (mUseReward.isChecked()) {
                    setCheckOutData(mCheckoutDetailModel);
                    isUseReward = true;
                    mPaymentMethod.setEnabled(false);
                    if (mCheckoutDetailModel.storeCredits.extra_amount.equals("0")) {
                        mCheckoutDetailModel.selected_payment_method_code = "store";
                        mPaymentMethod.setEnabled(false);
                        mPaymentMethod.setTextColor(getResources().getColor(R.color.U5));
                    } else {
                        mCheckoutDetailModel.selected_payment_method_code = mOriginSelectPaymentMethod;
                        mPaymentMethod.setEnabled(true);
                        mPaymentMethod.setTextColor(getResources().getColor(R.color.U9));
                    }
                } else {
                    // The code must be restored before the redraw, so that setPaymentmethod shows
                    // the method that was chosen without credit.
                    mCheckoutDetailModel.selected_payment_method_code = mOriginSelectPaymentMethod;
                    setCheckOutData(mCheckoutDetailModel);
                    isUseReward = false;
                    mPaymentMethod.setEnabled(true);
                    mPaymentMethod.setTextColor(getResources().getColor(R.color.U4));
                }
                break;
            case R.id.coupon_layout:
                if (mIsCounpShow == false) {
                    mCounpNarrow.setImageResource(R.drawable.narrow_up_icon);
                    mCoupView.setVisibility(View.VISIBLE);
                } else {
                    mCounpNarrow.setImageResource(R.drawable.narrow_down_icon);
                    mCoupView.setVisibility(View.GONE);
                }
                mIsCounpShow = mIsCounpShow == true ? false : true;
                break;
            // The same button either applies or removes, depending on isApply, and sends the text
            // currently in the field.
            case R.id.coupon_button:
                coupon_code = mCoupEdit.getText().toString();
                if (isApply) {
                    getShippingCoupon(RequestType.TYPE_UPDATE_COUPON_GET, coupon_code);
                } else {
                    getShippingCoupon(RequestType.TYPE_REMOVE_COUPON_GET, coupon_code);
                }
                break;
            // Opens the address book with request code 100 and passes the current selection so
            // that it can be marked there.
            case R.id.ship_address_layout:
                Intent intent = new Intent(PlaceOrderActivity.this, MyAddressBookActivity.class);
                intent.putExtra("type", "TYPE_PLACEORDER");
                intent.putExtra("SELECTED_SHIPPING_ADDRESS_ID",
                        mCheckoutDetailModel.selected_shipping_address_id);
                startActivityForResult(intent, 100);
                overridePendingTransition(R.anim.h_scale_in, R.anim.h_scale_out);
                break;
            // Every shipping-method row shares this id, and the row's tag tells which method was
            // tapped.
            case R.id.click_layout:
                String sm_code = (String) v.getTag();
                updateShippingMethod(sm_code);
                break;
            // The checkbox has already toggled by the time this runs, so its new state becomes the
            // flag that is sent.
            case R.id.ship_method_insurance:
                mShipInsuranceChecked = mShipInsurance.isChecked() ? 1 : 0;
                logger.d(" onCheckedChanged=========mShipInsuranceChecked = "
                        + mShipInsuranceChecked);
                getShippingInsurance();
                break;
            // Tapping the price text flips the checkbox by hand and then follows the same path as
            // tapping the box.
            case R.id.shipping_insurance_price:
                mShipInsurance.setChecked(!mShipInsurance.isChecked());
                mShipInsuranceChecked = mShipInsurance.isChecked() ? 1 : 0;
                getShippingInsurance();
                break;
            case 2131755686:
                String message = getString(R.string.shipping_insurance);
                showShippingInsuranceReason(message);
                break;
            case R.id.insurance_duty:
                mInsuranceDutyChecked = mInsuranceDuty.isChecked() ? 1 : 0;
                getInsuranceDutyAndTax();
                break;
            case R.id.insurance_duty_and_tax_price:
                mInsuranceDuty.setChecked(!mInsuranceDuty.isChecked());
                mInsuranceDutyChecked = mInsuranceDuty.isChecked() ? 1 : 0;
                getInsuranceDutyAndTax();
                break;
            case R.id.insurance_duty_max_compensation:
                if (mCheckoutDetailModel.mMaxDutyInsuranceCompensation != null) {
                    MaxDutyInsuranceCompensation maxDutyInsuranceCompensation =
                            mCheckoutDetailModel.mMaxDutyInsuranceCompensation;
                    showShippingInsuranceReason(maxDutyInsuranceCompensation.description);
                }
                break;
            // Reuses the message variable declared in an earlier case, which is allowed because
            // every case shares one switch scope.
            case R.id.reason_for_duty_and_tax:
                message = getString(R.string.reason_duty_and_tax);
                showShippingInsuranceReason(message);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the given text in a one-button dialog. It serves the shipping-insurance,
     * maximum-compensation and duty-and-tax info taps. The OK button dismisses it only while the
     * screen is not finishing.
     */
    public void showShippingInsuranceReason(String message) {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.dialog_custom_msg, null);
        TextView messageTextView = (TextView) contentView.findViewById(R.id.message);
        messageTextView.setText(message);
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setContentView(contentView);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (null != PlaceOrderActivity.this) {
                    if (!isFinishing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
        CustomDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * A response holding coupons switches the button to remove mode, hides the entry field and
     * shows the first coupon's code, amount and expiry. A response with none leaves apply mode on.
     * A result that is not a model is ignored here, and onSuccess then handles it.
     */
    private void onCouponUpdate(Object result) {
        if (result instanceof CheckoutDetailModel) {
            CheckoutDetailModel co = (CheckoutDetailModel) result;
            if ((co.mCouponList != null) && (co.mCouponList.size() > 0)) {
                isApply = false;
                mCoupButton.setText(mResources.getString(R.string._remove_));
                mCoupLayout.setVisibility(View.GONE);
                mCoupEdit.setVisibility(View.GONE);
                mCoupTips.setVisibility(View.VISIBLE);
                Coupon mCoupon = co.mCouponList.get(0);
                mCoupTips.setText(getString(R.string.coupon_tips, mCoupon.coupon_code,
                        mCoupon.coupon_amount, mCoupon.coupon_expire_date));

            } else {
                isApply = true;
                mCoupButton.setText(mResources.getString(R.string._apply_));
            }

        }
    }

    /**
     * Puts the coupon section back into apply mode and hides the summary coupon row, whatever the
     * response contains.
     */
    private void onCouponRemove(Object result) {
        isApply = true;
        mCoupButton.setText(mResources.getString(R.string._apply_));
        mCoupLayout.setVisibility(View.VISIBLE);
        mCoupEdit.setVisibility(View.VISIBLE);
        mCoupTips.setVisibility(View.GONE);
        mSummCouponTitle.setVisibility(View.GONE);
        mSummCouponTotal.setVisibility(View.GONE);
    }

    // checkout返回callback时候
    private void onDoCallBack(CallbackModel callbackModel) {
        if (callbackModel != null) {
            if (callbackModel.api.contains("vela.shoppingcart.get")) {
                if (callbackModel.unique_preorder_id != null
                        && !"".equals(callbackModel.unique_preorder_id)) {
                    mUnPreorderid = Integer.parseInt(callbackModel.unique_preorder_id);
                    ShoppingCartFragment.reSetUnPreorderId(mUnPreorderid);
                }

                Intent intent = new Intent(this, ShoppingCartActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.h_scale_in, R.anim.h_scale_out);
                finish();
            }
        }
    }

    /**
     * A callback naming the detail-get api means the checkout must be loaded again. Its id, when
     * present, is stored and the detail fetched. Any other callback goes to onDoCallBack.
     */
    private void onGetPlaceOrder(CallbackModel callbackModel) {
        if (callbackModel != null) {
            if (callbackModel.api.contains("vela.checkout.detail.get")) {
                if (callbackModel.unique_preorder_id != null) {
                    mUnPreorderid = Integer.parseInt(callbackModel.unique_preorder_id);
                    ShoppingCartFragment.reSetUnPreorderId(mUnPreorderid);
                }
                getCheckoutDetail();
                showProgressBar();
            } else {
                onDoCallBack(callbackModel);
            }
        }
    }


    /**
     * Redraws every section from a model. The section order matters: setPaymentmethod sets
     * mSelectLimitRewardItem before setSummryView reads it. When the model has no shipping
     * methods, the payment picker, coupon and insurance controls are disabled and the place-order
     * button is hidden. Its checkout_sessionkey, when present, is passed to handleSessionKey in
     * mode 1.
     */
    private void setCheckOutData(Object result) {
        mLoadingInfoView.setVisibility(View.GONE);
        mSummryView.setVisibility(View.VISIBLE);

        mCheckoutDetailModel = (CheckoutDetailModel) result;
        if (mCheckoutDetailModel != null) {
            logger.v("111111111111 check id = " + mCheckoutDetailModel.unique_preorder_id);
            // The model's id string must parse as an int, or this throws.
            mUnPreorderid = Integer.parseInt(mCheckoutDetailModel.unique_preorder_id);
            if(!isHasUnPreorderid){
            	ShoppingCartFragment.reSetUnPreorderId(mUnPreorderid);
            	isHasUnPreorderid = true;
            }
            
            if ((mCheckoutDetailModel.mAddressFormatList == null)
                    || (mCheckoutDetailModel.mAddressFormatList.size() == 0)) {
                mShipAddressLayout.setVisibility(View.GONE);
                mNoAddressTips.setVisibility(View.VISIBLE);
            } else {

                mShipAddressLayout.setVisibility(View.VISIBLE);
                mNoAddressTips.setVisibility(View.GONE);
                setShipAddress();
            }
            if ((mCheckoutDetailModel.mShippingMethodList == null)
                    || (mCheckoutDetailModel.mShippingMethodList.size() == 0)) {
                mPaymentMethod.setEnabled(false);
                mPaymentMethod.setTextColor(getResources().getColor(R.color.U7));
                mCoupLayout.setClickable(false);
                mShipInsurance.setClickable(false);
                mInsuranceDuty.setClickable(false);
                mPlaceorderButton.setVisibility(View.GONE);
            } else {

                mPaymentMethod.setEnabled(true);
                mPaymentMethod.setTextColor(getResources().getColor(R.color.U9));
                mCoupLayout.setClickable(true);
                mShipInsurance.setClickable(true);
                mPlaceorderButton.setVisibility(View.VISIBLE);
                mInsuranceDuty.setClickable(true);
                setShipMethod();
                setInsurance();
            }
            setPaymentmethod();
            setSummryView();

            if (!TextUtils.isEmpty(mCheckoutDetailModel.checkout_sessionkey)) {
                logger.d("setCheckOutData sessionKey updated");
                AppUtil.handleSessionKey(PlaceOrderActivity.this, 1,
                        mCheckoutDetailModel.checkout_sessionkey);
            }
            // The message is cleared after the toast, so redraws of the same model, such as from
            // the credit checkbox, do not show it again.
            if (!TextUtils.isEmpty(mCheckoutDetailModel.result_message)) {
                Toast.makeText(PlaceOrderActivity.this, mCheckoutDetailModel.result_message,
                        Toast.LENGTH_LONG).show();
                mCheckoutDetailModel.result_message = null;
            }
        }
    }

    /**
     * Retries the first load from the loading view and hides the summary until the new model
     * arrives.
     */
    @Override
    public void onRefresh() {
        getCheckoutDetail();
        mLoadingInfoView.showLoading();
        mSummryView.setVisibility(View.GONE);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mCheckoutDetailModel == null) {
            return;
        }
        switch (buttonView.getId()) {
            default:
                break;
        }
    }



    /**
     * A new adapter over the shared payment list is made each time; the dialog is kept in
     * mPopDialog for dismissal.
     */
    private void showPaymentMethodSelect() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_coupon_list, null);
        ListView menuList = (ListView) view.findViewById(R.id.menuList);
        mPaymentMethodListAdapter = new PaymentMethodListAdapter(this, mPaymentMethodList);
        menuList.setAdapter(mPaymentMethodListAdapter);
        menuList.setOnItemClickListener(mPaymentMethodListAdapter);
        mPopDialog = IOSBottomPopDialog.showAlert(view);
    }


    /**
     * Lists payment-method titles in the bottom dialog. A tap sends that method's pm_code to the
     * server and closes the dialog; the screen changes only after the response is drawn.
     */
    public class PaymentMethodListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
        private ArrayList<PaymentMethod> paymethodList;

        public PaymentMethodListAdapter(Context context,
                                        ArrayList<PaymentMethod> list) {
            paymethodList = list;
        }

        @Override
        public int getCount() {
            return paymethodList != null ? paymethodList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return paymethodList != null ? paymethodList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // Always 0; rows are told apart only by position.
            return 0;
        }

        /**
         * Reuses the row view through its MethodHolder tag; only the title field of the holder is
         * used.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MethodHolder holder;
            if (convertView == null) {
                holder = new MethodHolder();
                convertView = mInflater.inflate(R.layout.coupon_item_view, null);
                holder.methodTitle = (TextView) convertView.findViewById(2131756237);
                convertView.setTag(holder);
            } else {
                holder = (MethodHolder) convertView.getTag();
            }
            holder.methodTitle.setText(paymethodList.get(position).title);
            return convertView;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String pm_code = paymethodList.get(position).pm_code;
            updatePaymentMethod(pm_code);
            if (mPopDialog != null) {
                mPopDialog.dismiss();
            }
        }
    }

    /**
     * Lists limited-reward descriptions. A tap remembers the snapshot id in mSnapshotId, so later
     * ticks of the checkbox send it without the picker, and then requests the update.
     */
    public class LimitRewardsListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
        private ArrayList<LimitRewardItem> limitRewardsList;

        public LimitRewardsListAdapter(Context context, ArrayList<LimitRewardItem> list) {
            limitRewardsList = list;
        }

        @Override
        public int getCount() {
            return limitRewardsList != null ? limitRewardsList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return limitRewardsList != null ? limitRewardsList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MethodHolder holder;
            if (convertView == null) {
                holder = new MethodHolder();
                convertView = mInflater.inflate(R.layout.coupon_item_view, null);
                holder.methodTitle = (TextView) convertView.findViewById(2131756237);
                convertView.setTag(holder);
            } else {
                holder = (MethodHolder) convertView.getTag();
            }
            holder.methodTitle.setText(limitRewardsList.get(position).description);
            return convertView;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mSnapshotId = limitRewardsList.get(position).snapshot_id;
            updateLimitReward(mSnapshotId);
            // Dismisses only while the dialog is still showing, unlike the payment adapter.
            if (mPopDialog != null && mPopDialog.isShowing()) {
                mPopDialog.dismiss();
            }
        }
    }

    /**
     * The adapter wraps the model's own list, so it shows whatever rewards the current model
     * holds.
     */
    private void showLimitRewardsSelect() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_coupon_list, null);
        ListView menuList = (ListView) view.findViewById(R.id.menuList);
        mLimitRewardsAdapter = new LimitRewardsListAdapter(this, mCheckoutDetailModel.mLimitRewardsList);
        menuList.setAdapter(mLimitRewardsAdapter);
        menuList.setOnItemClickListener(mLimitRewardsAdapter);
        mPopDialog = IOSBottomPopDialog.showAlert(view);
    }


    /**
     * Hides the progress bar first, then routes by request type. All update types share one path:
     * the coupon types first run their own handlers, then a full model is drawn and a callback
     * goes to onDoCallBack.
     */
    @Override
    public void onSuccess(RequestType requestType, Object result) {
        hideProgressBar();
        switch (requestType) {
            // After login succeeds, a digest of the password held in pass is saved when non-empty, and the
            // order placement is sent again.
            case TYPE_USER_LOGIN:
                logger.d("login onSuccess");
                if (!TextUtils.isEmpty(pass)) {
                    FileUtil.saveString(this, "pref_passwd", AppUtil.SHA256(pass));
                }
                getPlaceorder();
                break;
            case TYPE_UPDATE_COUPON_GET:
            case TYPE_REMOVE_COUPON_GET:
            case TYPE_CHECKOUT_DETAIL_GET:
            case TYPE_PAYPALEXPRESS_DETAIL_GET:
            case TYPE_CHANGE_ADDRESS_GET:
            case TYPE_SHIPPING_DUTY_GET:
            case TYPE_SHIPPING_INSURANCE_GET:
            case TYPE_INSURANCE_DUTY_AND_TAX_GET:
            case TYPE_UPDATE_SHIPPING_METHOD_GET:
            case TYPE_CHECKOUT_LIMITREWARD_UPDATE:
            case TYPE_UPDATE_PAYMENT_METHOD_GET:
                if (RequestType.TYPE_UPDATE_COUPON_GET == requestType) {
                    onCouponUpdate(result);
                } else if (RequestType.TYPE_REMOVE_COUPON_GET == requestType) {
                    onCouponRemove(result);
                } else if (RequestType.TYPE_CHECKOUT_DETAIL_GET == requestType) {
                    mRetryCount = 0;
                }
                if (result instanceof CallbackModel) {
                    onDoCallBack((CallbackModel) result);
                } else if (result instanceof CheckoutDetailModel) {
                    setCheckOutData(result);
                }
                break;
            // A CallbackModel may trigger a detail refetch or a return to the cart. A billing
            // detail clears the cart fragment's id and opens a payment activity chosen by the
            // selected code, case-insensitively. "realtimebank" passes its own code. Any code not
            // named here falls through to the card activity with "cybersource" and the grand
            // total. This screen is not closed.
            case TYPE_PLACEORDER_GET:
                if (result instanceof CallbackModel) {
                    onGetPlaceOrder((CallbackModel) result);
                }
                if (result instanceof CreditcardBillingDetail) {
                    ShoppingCartFragment.reSetUnPreorderId(0);
                    mUnPreorderid = Integer
                            .parseInt(((CreditcardBillingDetail) result).unique_preorder_id);
                    Intent intent = null;
                    if ("realtimebank".equalsIgnoreCase(
                            mCheckoutDetailModel.selected_payment_method_code)) {
                        intent = new Intent(this, GCPaymentActivity.class);
                        intent.putExtra("checkoutsessionkey",
                                mCheckoutDetailModel.checkout_sessionkey);
                        intent.putExtra("pm_code",
                                mCheckoutDetailModel.selected_payment_method_code);
                    } else if ("globalcollect".equalsIgnoreCase(
                            mCheckoutDetailModel.selected_payment_method_code)) {
                        intent = new Intent(this, GlobalCollectPaymentActivity.class);
                        intent.putExtra("checkoutsessionkey",
                                mCheckoutDetailModel.checkout_sessionkey);
                        intent.putExtra("pm_code", "globalcollect");
                    } else if ("cybersource".equalsIgnoreCase(
                            mCheckoutDetailModel.selected_payment_method_code) ||
                            "wordpay".equalsIgnoreCase(mCheckoutDetailModel.selected_payment_method_code)
                            ||
                            "ebanx_credit".equalsIgnoreCase(mCheckoutDetailModel.selected_payment_method_code)) {
                        intent = new Intent(this, CybersourcePaymentActivity.class);
                        intent.putExtra("checkoutsessionkey",
                                mCheckoutDetailModel.checkout_sessionkey);
                        intent.putExtra("pm_code", "cybersource");
                        intent.putExtra("grand_total", grand_total_text);
                    } else {
                        intent = new Intent(this, CybersourcePaymentActivity.class);
                        intent.putExtra("checkoutsessionkey",
                                mCheckoutDetailModel.checkout_sessionkey);
                        intent.putExtra("pm_code", "cybersource");
                        intent.putExtra("grand_total", grand_total_text);
                    }
                    intent.putExtra("unique_preorder_id", mUnPreorderid);
                    startActivity(intent);
                    overridePendingTransition(R.anim.h_scale_in, R.anim.h_scale_out);
                } else if (result instanceof PayPalDetail) {
                    ShoppingCartFragment.reSetUnPreorderId(0);
                    PayPalDetail payPalDetail = (PayPalDetail) result;
                    Intent intent = new Intent(this, PayPalWebViewActivity.class);
                    intent.putExtra("fromType", "placeOrder");
                    intent.putExtra("url", payPalDetail.paypal_url);
                    intent.putExtra("paypal_return_url", payPalDetail.return_url);
                    intent.putExtra("paypal_cancel_url", payPalDetail.cancel_url);
                    intent.putExtra("checkoutsessionkey",
                            mCheckoutDetailModel.checkout_sessionkey);
                    intent.putExtra("title", mResources.getString(R.string.paypal_title));
                    startActivity(intent);
                    overridePendingTransition(R.anim.h_scale_in, R.anim.h_scale_out);

                } else if (result instanceof CheckoutSuccessDetail) {
                    ShoppingCartFragment.reSetUnPreorderId(0);
                    Intent intent = new Intent(this, CheckoutSuccessActivity.class);
                    intent.putExtra("from_type", "wt_wu");
                    intent.putExtra("success_data", (CheckoutSuccessDetail) result);
                    startActivity(intent);
                    overridePendingTransition(R.anim.h_scale_in, R.anim.h_scale_out);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The result is cast to String and shown as a toast; a null result only hides the progress
     * bar.
     */
    @Override
    public void onFailure(RequestType requestType, Object result) {
        hideProgressBar();
        if (result != null) {
            Toast.makeText(PlaceOrderActivity.this, (String) result, Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Row holder shared by the shipping-method rows, which use every field, and by both list
     * dialogs, which use only methodTitle.
     */
    private class MethodHolder {
        TextView methodTitle;
        TextView money;
        TextView time;
        ImageView isSet;
        RelativeLayout clickLayout;
    }
}
