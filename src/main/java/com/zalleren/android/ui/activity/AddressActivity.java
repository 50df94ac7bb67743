/*
 * Shows a form for adding or editing one address, used both from checkout flows and from the
 * user's address book, and sends it to the server through request classes whose answers come back
 * in onSuccess and onFailure. onCreate first fills the mode fields from the saved state or the
 * launching intent, then builds the views, which reads those fields, and then asks for the country
 * list. The country picker's list comes from CountryListAdapter, which is built only when that
 * list arrives. Picking a country rewrites the shared country, zone and tax-code state that
 * saveOrUpdateAddress later checks and sends. The zone, tax-code and country pickers share
 * mPopDialog, and each pick dismisses it; finishing hands RESULT_OK, or an intent with extra data,
 * back to the caller.
 */
package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.Toast;

import com.zalleren.android.R;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.model.Address;
import com.zalleren.android.model.AddressFormat;
import com.zalleren.android.model.CheckOut.CallbackModel;
import com.zalleren.android.model.CheckOut.CreditcardBillingDetail;
import com.zalleren.android.model.Country;
import com.zalleren.android.model.Zone;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.RequestUtil;
import com.zalleren.android.request.checkout.AstropayAddressUpdateRequest;
import com.zalleren.android.request.checkout.CheckoutAddressAddRequest;
import com.zalleren.android.request.checkout.CybersourceAddressUpdateRequest;
import com.zalleren.android.request.checkout.RealtimeAddressUpdateRequest;
import com.zalleren.android.request.user.AddressAddRequest;
import com.zalleren.android.request.user.AddressRequest;
import com.zalleren.android.request.user.AddressUpdateRequest;
import com.zalleren.android.ui.view.MyLetterLinearView;
import com.zalleren.android.ui.widget.IOSBottomPopDialog;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.TopPopMsgWindow;
import com.zalleren.android.ui.widget.stickylistview.StickyListHeadersAdapter;
import com.zalleren.android.ui.widget.stickylistview.StickyListHeadersListView;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 新增或编辑地址，支持 checkout 页面与用户中心（USER_CENTER）的地址
 */
public class AddressActivity extends TranslateAnimationActivity implements View.OnClickListener, LoadingInfoView.RefreshListener{

    private static final ILogger logger = LoggerFactory.getLogger("AddressActivity");
    /**
     * Sent as address_type with every save; for a new address it defaults to "ship" when the
     * caller passes none, and when editing it is copied from the passed address.
     */
    private String mAddressType = "";
    /**
     * Caller's origin, matched case-insensitively: "TYPE_USER_CENTER", "TYPE_CHECKOUT" or one of
     * the three checkout update types. It picks which request saveOrUpdateAddress sends and what
     * onSaveInstanceState keeps.
     */
    private String mOrighType = "";
    /**
     * Only "EDIT_TYPE_NEW", in any case, means adding; any other value, null included, puts the
     * screen in edit mode.
     */
    private String mEditType = "";
    private TextView mTitle = null;
    private EditText mFirstName = null;
    private EditText mLastName = null;
    private EditText mAddress = null;
    private EditText mAddressExtra = null;
    private EditText mCity = null;
    private EditText mCountry = null;
    /**
     * The one picker dialog open at a time, shared by the country, zone and tax-code pickers; each
     * pick dismisses it and sets it back to null.
     */
    private Dialog mPopDialog = null;
    private EditText mZip = null;
    private EditText mPhone = null;
    /**
     * Shows the phone code with a leading "+" for display; saves look the code up again from
     * mCountryId instead of reading this view.
     */
    private TextView mMCC = null;
    private View mTitleLayout = null;
    /**
     * Set by onInitIntent or onRestoreState before initViews runs; it decides whether the form is
     * prefilled and which title is shown.
     */
    private boolean mIsEditMode = false;
    private ArrayList<Country> mCountryList = new ArrayList<Country>();
    /**
     * 编辑时传入的已有的地址
     */
    private Address mPassInAddress;
    /**
     * Checkout 时传入的地址。
     */
    private AddressFormat mPassInAddressFormat;
    /**
     * Id of the chosen country; it drives zone-row versus state-row visibility, the tax-code rows
     * for id "30", the phone code lookup and the length limit for the phone number.
     */
    private String mCountryId = null;
    /**
     * Sent with every checkout request; for TYPE_CHECKOUT an empty value is replaced by "0" when
     * sending.
     */
    private String unique_preorder_id;
    /**
     * Built in onSuccess when the country list arrives, and null until then.
     */
    public CountryListAdapter mCountryListAdapter;
    private StickyListHeadersListView menuList;
    private LoadingInfoView mLoadingInfoView = null;
    private View mZoneRl;
    private EditText mZone;
    private View mStateRl;
    private EditText mState;
    private EditText mTaxCodeType;
    private EditText mTaxCode;
    private View mTaxCodeTypeRl;
    private View mTaxCodeRl;

    /**
     * Zone picked in the zone picker or taken from the edited address; cleared when the country
     * changes, and a checkout save turns an empty value into "0".
     */
    private String mZoneId = "";
    /**
     * Passed in by the checkout update types; used to fetch the address being edited and sent
     * along with their update requests.
     */
    private String billing_address_id;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.address_edit_normal);

        View v = findViewById(R.id.back_btn);
        v.setOnClickListener(this);

        // The check icon acts as the save button; it and the back button both go through onClick.
        ImageView saveIV = (ImageView) this.findViewById(R.id.ableButton);
        saveIV.setImageResource(R.drawable.animator_ic_checked_st);
        saveIV.setOnClickListener(this);

        // 数据
        Intent intent = this.getIntent();
        // State has to be read before initViews, which prefills the form only when mIsEditMode and
        // mPassInAddress are already set.
        if(null != savedInstanceState){
            this.onRestoreState(savedInstanceState);
        }else if(null != intent){
            this.onInitIntent(intent);
        }
        mTitleLayout = findViewById(R.id.title_ll);
        mTitle = (TextView) findViewById(R.id.title);

        this.mLoadingInfoView = (LoadingInfoView) this.findViewById(R.id.loading);
        this.mLoadingInfoView.setRefreshListener(this);

        initViews();
        // The picked ids replace the ones initViews took from the passed address. A country picked
        // before the restart also sets the zone, state and tax-code rows, as the pick did.
        if(null != savedInstanceState && savedInstanceState.containsKey("country_id")){
            String countryId = savedInstanceState.getString("country_id");
            if (!TextUtils.isEmpty(countryId) && !countryId.equals(mCountryId)) {
                ArrayList<Zone> zoneList = AppConfigUtil.getInstance().getZoneList(countryId);
                boolean hasZones = null != zoneList && zoneList.size() > 0;
                mZoneRl.setVisibility(hasZones ? View.VISIBLE : View.GONE);
                mStateRl.setVisibility(hasZones ? View.GONE : View.VISIBLE);
                mTaxCodeTypeRl.setVisibility("30".equalsIgnoreCase(countryId) ? View.VISIBLE : View.GONE);
                mTaxCodeRl.setVisibility("30".equalsIgnoreCase(countryId) ? View.VISIBLE : View.GONE);
            }
            mCountryId = countryId;
            mZoneId = savedInstanceState.getString("zone_id");
        }

        // 名字输入完成后跳到姓氏
        this.mFirstName.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Focus is moved by hand on the Next action; returning false still lets the
                // default handling run afterwards.
                if(actionId == EditorInfo.IME_ACTION_NEXT){

                    mLastName.setFocusable(true);
                    mLastName.setFocusableInTouchMode(true);
                    mLastName.requestFocus();

                }

                return false;
            }

        });

        // 获取国家列表
        RequestUtil.getCountryList(this);
        RequestUtil.getPhoneCodesList(null);


        // The loading view stays shown until a request answers; onSuccess and onFailure hide it as
        // their first step.
        this.initLoadingInfoView();
        // Checkout edits hold only an address format, so the full address is fetched by
        // billing_address_id and filled in by refreshAddressData when it arrives; user-center
        // edits already hold a full Address.
        if(this.mIsEditMode && null != mPassInAddressFormat && !"TYPE_USER_CENTER".equalsIgnoreCase(mOrighType))
            loadShipAddress(billing_address_id);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keys mirror those onRestoreState reads; country_id and zone_id hold picks made since
        // launch, which onCreate applies after initViews has filled the form from the passed
        // address.
        if(null != outState){
            outState.putString("type", this.mOrighType);
            outState.putString("EDIT_TYPE", this.mEditType);
            outState.putString("unique_preorder_id",unique_preorder_id);
            outState.putString("country_id", this.mCountryId);
            outState.putString("zone_id", this.mZoneId);
            // Only one branch runs: a new address keeps its type, an edit keeps the passed object
            // and ids. An edit whose origin is TYPE_CHECKOUT matches no branch, so only the common
            // keys are written.
            if("EDIT_TYPE_NEW".equalsIgnoreCase(mEditType)){
                outState.putString("AddressType", this.mAddressType);
            }else if("TYPE_USER_CENTER".equalsIgnoreCase(mOrighType)){
                // 编辑用户中心的地址
                outState.putSerializable("EditAddress", mPassInAddress);
            }else if("type_cybersource".equalsIgnoreCase(mOrighType)){
                outState.putSerializable("EditAddress",
                        mPassInAddressFormat);
                outState.putString("unique_preorder_id",unique_preorder_id);
                outState.putString("billing_address_id",billing_address_id);
            }else if("type_atropay".equalsIgnoreCase(mOrighType)){
                outState.putSerializable("EditAddress",
                        mPassInAddressFormat);
                outState.putString("unique_preorder_id",unique_preorder_id);
                outState.putString("billing_address_id",billing_address_id);
            }
            else if("type_realtime".equalsIgnoreCase(mOrighType)){
                outState.putSerializable("EditAddress",
                        mPassInAddressFormat);
                outState.putString("unique_preorder_id",unique_preorder_id);
                outState.putString("billing_address_id",billing_address_id);
            }
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * 初始化输入的Intent数据
     */
    private void onInitIntent(Intent intent) {
        // intent
        this.mOrighType = intent.getStringExtra("type");
        this.mEditType = intent.getStringExtra("EDIT_TYPE");
        this.unique_preorder_id=intent.getStringExtra("unique_preorder_id");
        // equalsIgnoreCase on a null edit type returns false, so a missing EDIT_TYPE extra selects
        // edit mode.
        if("EDIT_TYPE_NEW".equalsIgnoreCase(mEditType)){
            this.mAddressType = intent.getStringExtra("AddressType");
            if(TextUtils.isEmpty(mAddressType)){
                mAddressType = "ship";
            }
        }else{
            // 编辑
            this.mIsEditMode = true;
            // User-center edits receive the whole Address; the three checkout update types receive
            // an AddressFormat plus the order and billing ids. A missing EditAddress extra leaves
            // those fields unset, so the form starts empty.
            if ("TYPE_USER_CENTER".equalsIgnoreCase(mOrighType)) {
                // 编辑用户中心的地址
                Object editAddress = intent.getSerializableExtra("EditAddress");
                if(null != editAddress){
                    this.mPassInAddress = (Address) editAddress;
                    mAddressType = mPassInAddress.address_type;
                }
            }else if ("type_cybersource".equalsIgnoreCase(mOrighType)) {
                Object editAddress = intent.getSerializableExtra("EditAddress");
                if(null != editAddress){
                    this.mPassInAddressFormat = (AddressFormat)editAddress;
                    mAddressType = mPassInAddressFormat.address_type;
                    unique_preorder_id = intent.getStringExtra("unique_preorder_id");
                    billing_address_id = intent.getStringExtra("billing_address_id");
                }
            }else  if ("type_atropay".equalsIgnoreCase(mOrighType)) {
                Object editAddress = intent.getSerializableExtra("EditAddress");
                if(null != editAddress){
                    this.mPassInAddressFormat = (AddressFormat)editAddress;
                    mAddressType = mPassInAddressFormat.address_type;
                    unique_preorder_id = intent.getStringExtra("unique_preorder_id");
                    billing_address_id = intent.getStringExtra("billing_address_id");
                }
            }  else  if ("type_realtime".equalsIgnoreCase(mOrighType)) {
                Object editAddress = intent.getSerializableExtra("EditAddress");
                if(null != editAddress){
                    this.mPassInAddressFormat = (AddressFormat)editAddress;
                    mAddressType = mPassInAddressFormat.address_type;
                    unique_preorder_id = intent.getStringExtra("unique_preorder_id");
                    billing_address_id = intent.getStringExtra("billing_address_id");
                }
            }
        }
    }

    /**
     * 恢复的数据
     */
    private void onRestoreState(Bundle bundle){
        // Same branching as onInitIntent, reading the keys onSaveInstanceState wrote; for the
        // checkout update types the ids are restored only when an EditAddress object was saved
        // with them.
        this.mOrighType = bundle.getString("type");
        this.mEditType = bundle.getString("EDIT_TYPE");
        this.unique_preorder_id=bundle.getString("unique_preorder_id");
        if("EDIT_TYPE_NEW".equalsIgnoreCase(mEditType)){
            this.mAddressType = bundle.getString("AddressType");
            if(TextUtils.isEmpty(mAddressType)){
                mAddressType = "ship";
            }
        }else{
            // 编辑
            this.mIsEditMode = true;
            if ("TYPE_USER_CENTER".equalsIgnoreCase(mOrighType)) {
                // 编辑用户中心的地址
                Object editAddress = bundle.getSerializable("EditAddress");
                if(null != editAddress){
                    this.mPassInAddress = (Address) editAddress;
                    mAddressType = mPassInAddress.address_type;
                }
            }else if("type_cybersource".equalsIgnoreCase(mOrighType)) {
                Object editAddress = bundle.getSerializable("EditAddress");
                if(null != editAddress){
                    this.mPassInAddressFormat = (AddressFormat)editAddress;
                    mAddressType = mPassInAddressFormat.address_type;
                    unique_preorder_id=bundle.getString("unique_preorder_id");
                    billing_address_id=bundle.getString("billing_address_id");
                }
            }  else  if ("type_atropay".equalsIgnoreCase(mOrighType)) {
                Object editAddress = bundle.getSerializable("EditAddress");
                if(null != editAddress){
                    this.mPassInAddressFormat = (AddressFormat)editAddress;
                    mAddressType = mPassInAddressFormat.address_type;
                    unique_preorder_id=bundle.getString("unique_preorder_id");
                    billing_address_id=bundle.getString("billing_address_id");
                }
            }
             else  if ("type_realtime".equalsIgnoreCase(mOrighType)) {
                Object editAddress = bundle.getSerializable("EditAddress");
                if(null != editAddress){
                    this.mPassInAddressFormat = (AddressFormat)editAddress;
                    mAddressType = mPassInAddressFormat.address_type;
                    unique_preorder_id=bundle.getString("unique_preorder_id");
                    billing_address_id=bundle.getString("billing_address_id");
                }
            }
        }
    }

    /**
     * Finds the form views, wires the pickers and fills the fields from mPassInAddress when
     * editing. It runs once from onCreate and again from refreshAddressData, so every step here
     * must tolerate a second run: listeners are set again and field texts are overwritten.
     */
    private void initViews() {
        // first name
        mFirstName = (EditText) findViewById(R.id.first_name_et);

        // last name
        mLastName = (EditText) findViewById(R.id.last_name_et);

        // Street address
        mAddress = (EditText) findViewById(R.id.address_et);

        // address extra
        mAddressExtra = (EditText) findViewById(R.id.address_extra_et);

        // city
        mCity = (EditText) findViewById(R.id.city_et);

        // Country
        mCountry = (EditText) findViewById(R.id.country_et);
        mCountry.setOnClickListener(this);

        // zip
        mZip = (EditText) findViewById(R.id.zip_et);

        // Mobile
        mPhone = (EditText) findViewById(R.id.mobile_et);

        mMCC = (TextView) findViewById(R.id.mcc_et);

        mZoneRl = findViewById(R.id.zone_rl);
        mZone = (EditText) findViewById(R.id.zone_et);
        // Clicks on the country, zone and tax-code type fields go to onClick, which opens the
        // matching picker.
        findViewById(R.id.zone_et).setOnClickListener(this);

        mStateRl = findViewById(R.id.state_rl);
        mState = (EditText) findViewById(R.id.state_et);

        mTaxCodeTypeRl = findViewById(R.id.tax_code_type_rl);
        mTaxCodeType = (EditText) findViewById(R.id.tax_code_type_et);
        mTaxCodeType.setOnClickListener(this);

        mTaxCodeRl = findViewById(R.id.tax_code_num_rl);
        mTaxCode = (EditText) findViewById(R.id.tax_code_num_et);

        // 传递过来的数据
        if(!mIsEditMode){
            mZoneRl.setVisibility(View.GONE);
            mStateRl.setVisibility(View.GONE);
        }else{
            // In checkout edits mPassInAddress is still null on the first run, so nothing is
            // filled until refreshAddressData calls this again with the fetched address.
            if (null != mPassInAddress) {
                mFirstName.setText(mPassInAddress.firstname);
                mLastName.setText(mPassInAddress.lastname);
                mAddress.setText(mPassInAddress.address);
                mAddressExtra.setText(mPassInAddress.address_extra);
                mCity.setText(mPassInAddress.city);
                if (null != mPassInAddress.country) {
                    mCountry.setText(mPassInAddress.country.country_name);
                    mCountryId = mPassInAddress.country.country_id;
                }
                // A named zone means the zone picker applies, so the free-text state row is
                // hidden; without one the state row is shown. The state text is set in both cases
                // so a later save still carries it.
                if (null != mPassInAddress.zone && !TextUtils.isEmpty(mPassInAddress.zone.zone_name)) {
                    mZoneRl.setVisibility(View.VISIBLE);
                    mStateRl.setVisibility(View.GONE);
                    mZone.setText(mPassInAddress.zone.zone_name);
                    mZoneId = mPassInAddress.zone.zone_id;
                } else {
                    mZoneRl.setVisibility(View.GONE);
                    mStateRl.setVisibility(View.VISIBLE);
                }
                mState.setText(mPassInAddress.state);
                mTaxCodeType.setText(mPassInAddress.tax_code_type);
                mTaxCode.setText(mPassInAddress.tax_code);
                mZip.setText(mPassInAddress.postcode);
                mMCC.setText("+"+mPassInAddress.phone_area_code);
                if (!TextUtils.isEmpty(mPassInAddress.phone_number)) {
                    mPhone.setText(mPassInAddress.phone_number);
                }

                // The tax-code rows appear only for country id "30", matching the extra checks
                // saveOrUpdateAddress makes for that id.
                if ("30".equalsIgnoreCase(mCountryId)) {
                    mTaxCodeTypeRl.setVisibility(View.VISIBLE);
                    mTaxCodeRl.setVisibility(View.VISIBLE);
                } else {
                    mTaxCodeTypeRl.setVisibility(View.GONE);
                    mTaxCodeRl.setVisibility(View.GONE);
                }
            }
        }

        this.setUiText();

    }

    private void setUiText() {
        // All labels are read from mResources at runtime, and the title switches between the edit
        // and add texts by mIsEditMode.
        mTitle.setText(this.mResources.getString(this.mIsEditMode?R.string.edit_address:R.string.add_address));
        ((TextView) this.findViewById(R.id.first_name_tv)).setText(this.mResources
                .getString(R.string.auth_edit_first_name));
        ((TextView) this.findViewById(R.id.last_name_tv)).setText(this.mResources
                .getString(R.string.auth_edit_last_name));
        ((TextView) this.findViewById(R.id.address_tv)).setText(this.mResources
                .getString(R.string.add_address_street_address));
        ((TextView) this.findViewById(R.id.address_extra_tv)).setText(this.mResources
                .getString(R.string.add_address_street_address_extra));
        ((TextView) this.findViewById(R.id.city_tv)).setText(this.mResources
                .getString(R.string.auth_edit_city));
        ((TextView) this.findViewById(R.id.tax_code_type_tv)).setText(this.mResources
                .getString(R.string.tax_code_type));
        ((TextView) this.findViewById(R.id.tax_code_num_tv)).setText(this.mResources
                .getString(R.string.tax_code_num));
        ((TextView) this.findViewById(R.id.zip_tv)).setText(this.mResources
                .getString(R.string.auth_edit_zip));
        ((TextView) this.findViewById(R.id.mobile_tv)).setText(this.mResources
                .getString(R.string.auth_edit_mobile));
        ((TextView) this.findViewById(R.id.country_tv)).setText(this.mResources
                .getString(R.string.auth_edit_country));
        ((TextView) this.findViewById(R.id.zone_tv)).setText(this.mResources
                .getString(R.string.add_address_zone));
        ((TextView) this.findViewById(R.id.state_tv)).setText(this.mResources
                .getString(R.string.add_address_state));
    }

    /**
     * Used for empty required fields: the shown text is a shared header, a space and the field's
     * label, for example the header followed by the first-name label.
     */
    private void popupMsg(String msg) {
        TopPopMsgWindow pop = new TopPopMsgWindow(this);
        pop.showPopMsg(this.mResources.getString(R.string.input_address_header_fail) + " " + msg, mTitleLayout);
    }

    /**
     * Shows a ready-made message without the header, used for length and format errors.
     */
    private void popupFullMsg(String msg) {
        TopPopMsgWindow pop = new TopPopMsgWindow(this);
        pop.showPopMsg(msg, mTitleLayout);
    }

    /**
     * 加载Checkout 地址
     */
    private void loadShipAddress(String billingAddId) {
        // Shows both the loading view and the progress bar; onSuccess hides them and, when a
        // TYPE_USER_ADDRESS_GET result holds an Address, refills the form with it.
        if(null != mLoadingInfoView){
            mLoadingInfoView.setVisibility(View.VISIBLE);
            mLoadingInfoView.showLoading();
        }
        AddressRequest restRequest = new AddressRequest(this);
        restRequest.get(billingAddId);
        this.showProgressBar();
    }

    /**
     * Checks the fields in screen order and stops at the first failure, showing one message and
     * sending nothing. Only when every check passes does it choose the request by mOrighType and
     * mIsEditMode; the server's answer arrives later in onSuccess or onFailure.
     */
    private void saveOrUpdateAddress() {
        // First name
        String fixString = mFirstName.getText().toString();
        // Emptiness is tested on the trimmed text but the length on the raw text, so a space
        // followed by one letter passes the 2 to 32 check.
        if (TextUtils.isEmpty(fixString.trim())) {
            popupMsg(this.mResources.getString(R.string.auth_edit_first_name));
            return;
        } else {
            if (fixString.length() < 2 || fixString.length() > 32) {
                popupFullMsg(this.mResources.getString(R.string.auth_edit_first_name_error));
                return;
            }
        }
        // Last name
        fixString = mLastName.getText().toString();
        // The last name is not trimmed, so a value of only spaces is treated as filled and passes
        // when it has 2 to 32 characters.
        if (TextUtils.isEmpty(fixString)) {
            popupMsg(this.mResources.getString(R.string.auth_edit_last_name));
            return;
        } else {
            if (fixString.length() < 2 || fixString.length() > 32) {
                popupFullMsg(this.mResources.getString(R.string.auth_edit_last_name_error));
                return;
            }
        }

        // address
        fixString = mAddress.getText().toString();
        if (TextUtils.isEmpty(fixString)) {
            popupMsg(this.mResources.getString(R.string.add_address_street_address));
            return;
        } else {
            // The street address must have 5 to 32 characters; the extra address line has no
            // checks.
            if (fixString.length() < 5 || fixString.length() > 32) {
                popupFullMsg(this.mResources.getString(R.string.input_address_header_invalidate));
                return;
            }
        }
        // city
        fixString = mCity.getText().toString();
        if (TextUtils.isEmpty(fixString)) {
            popupMsg(this.mResources.getString(R.string.auth_edit_city));
            return;
        } else {
            // City must have 3 to 30 characters.
            if (fixString.length() < 3 || fixString.length() > 30) {
                popupFullMsg(this.mResources.getString(R.string.input_address_city_length_error));
                return;
            }
        }

        // Country
        if(TextUtils.isEmpty(mCountry.getText().toString()) || TextUtils.isEmpty(mCountryId)){
            popupFullMsg(this.mResources.getString(R.string.auth_edit_country_us_check_error));
            return;
        }

        // 州/地区
        if (mZoneRl.isShown() && TextUtils.isEmpty(mZone.getText().toString())) {
            popupFullMsg(this.mResources.getString(R.string.input_address_zone));
            return;
        }

        // 邮编
        fixString = mZip.getText().toString();
        if (TextUtils.isEmpty(fixString)) {
            popupMsg(this.mResources.getString(R.string.auth_edit_zip));
            return;
        } else {
            // The postcode must have 4 to 32 characters; both limits show the same message
            // resource.
            if (fixString.length() < 4) {
                popupFullMsg(this.mResources.getString(R.string.auth_edit_zip_length_short));
                return;
            } else {

                if (fixString.length() > 32) {
                    popupFullMsg(this.mResources.getString(R.string.auth_edit_zip_length_short));
                    return;
                }
            }
        }

        // Mobile & MCC
        String ll = AppConfigUtil.getInstance().getPhoneCode(mCountryId);
        int fixLen = 0;
        if (!TextUtils.isEmpty(ll)) {
            fixLen = ll.length();
        }
        fixString = mPhone.getText().toString();
        if (TextUtils.isEmpty(fixString)) {
            popupMsg(this.mResources.getString(R.string.auth_edit_mobile));
            return;
        } else {
            if (fixString.length() < 7 || (fixString.length() + fixLen) > 15) {
                popupFullMsg(this.mResources.getString(R.string.auth_edit_mobile_error));
                return;
            }
        }

        // Country "30" also needs a tax-code type and a tax-code number; for other countries
        // neither is checked.
        if ("30".equalsIgnoreCase(mCountryId)) {
            if (TextUtils.isEmpty(mTaxCodeType.getText().toString())) {
                popupMsg(this.mResources.getString(R.string.tax_code_type));
                return;
            }
            if (TextUtils.isEmpty(mTaxCode.getText().toString())) {
                popupFullMsg(this.mResources.getString(R.string.tax_code_num));
                return;
            }
        }

        // 判断当前是结算，还是用户中心在更改地址
        if ("TYPE_CHECKOUT".equalsIgnoreCase(mOrighType) ||
                "type_cybersource".equalsIgnoreCase(mOrighType)||
                "type_atropay".equalsIgnoreCase(mOrighType)||
                "type_realtime".equalsIgnoreCase(mOrighType)) {
           // 更新当前订单 Address Format
            HashMap<String, String> param = new HashMap<String, String>();
            // address_book_id is sent only when a full Address is held; on the checkout path that
            // Address comes from refreshAddressData.
            if (this.mIsEditMode && null != mPassInAddress) {
                param.put("address_book_id", mPassInAddress.address_book_id);
            }
            param.put("address_type", mAddressType);
            param.put("firstname", mFirstName.getText().toString());
            param.put("lastname", mLastName.getText().toString());
            param.put("address", mAddress.getText().toString());
            param.put("address_extra", mAddressExtra.getText().toString());
            param.put("city", mCity.getText().toString());
            param.put("country_id", mCountryId);

            // The checkout JSON always carries a zone id, so an empty one becomes "0"; the field
            // itself is changed, so later saves and saved state also see "0".
            if (TextUtils.isEmpty(mZoneId)) {
                mZoneId = "0";
            }
            param.put("zone_id", mZoneId);

            param.put("state", mState.getText().toString());

            param.put("tax_code_type", mTaxCodeType.getText().toString());
            param.put("tax_code", mTaxCode.getText().toString());

            param.put("postcode", mZip.getText().toString());
            // The phone code is looked up from the country id rather than read back from mMCC.
            param.put("phone_area_code", AppConfigUtil.getInstance()
                    .getPhoneCode(mCountryId));
            param.put("phone_number", mPhone.getText().toString());

            // Every checkout request gets this same JSON text; they differ only in which ids are
            // sent next to it.
            JSONObject jsonObject = new JSONObject(param);

            if("TYPE_CHECKOUT".equalsIgnoreCase(mOrighType)){
                String unique_preorder_value="0";
                if(!TextUtils.isEmpty(unique_preorder_id))
                {
                    unique_preorder_value=unique_preorder_id;
                }

                CheckoutAddressAddRequest restRequest = new CheckoutAddressAddRequest(this);
                // The insurance flag is a static value read from PlaceOrderActivity and passed on
                // as it is.
                restRequest.get(unique_preorder_value,jsonObject.toString(), PlaceOrderActivity.mShipInsuranceChecked);
            }else if("type_cybersource".equalsIgnoreCase(mOrighType)){
                // These three update types send a request only in edit mode; with a new address
                // they send nothing.
                if (this.mIsEditMode ) {
                    CybersourceAddressUpdateRequest restRequest = new CybersourceAddressUpdateRequest(this);
                    restRequest.get(unique_preorder_id, jsonObject.toString(),billing_address_id);
                }
            }
            else  if ("type_atropay".equalsIgnoreCase(mOrighType)) {
                if (this.mIsEditMode ) {
                    AstropayAddressUpdateRequest restRequest = new AstropayAddressUpdateRequest(this);
                    restRequest.get(unique_preorder_id, jsonObject.toString(),billing_address_id);
                }
            }
            else  if ("type_realtime".equalsIgnoreCase(mOrighType)) {
                if (this.mIsEditMode ) {
                    RealtimeAddressUpdateRequest restRequest = new RealtimeAddressUpdateRequest(this);
                    restRequest.get(unique_preorder_id, jsonObject.toString(),billing_address_id);
                }
            }

        }
        else if ("TYPE_USER_CENTER".equalsIgnoreCase(mOrighType)) {
            // 更新用户中心的地址
            if (this.mIsEditMode) {
                // User-center saves pass the fields as positional arguments; the zone id goes as
                // held, possibly empty, because the "0" default is applied only on the checkout
                // path.
                AddressUpdateRequest restRequest = new AddressUpdateRequest(this);
                restRequest.get(null != mPassInAddress ? mPassInAddress.address_book_id : null,
                        mFirstName.getText().toString(), mLastName.getText().toString(), mAddressType,
                        mAddress.getText().toString(), mAddressExtra.getText().toString(), mCity
                                .getText().toString(), mState.getText().toString(), mCountryId,
                        mZoneId, mTaxCodeType.getText().toString(), mTaxCode.getText().toString(),
                        mZip.getText().toString(), AppConfigUtil.getInstance().getPhoneCode(
                                mCountryId), mPhone.getText().toString());
            } else {
                AddressAddRequest restRequest = new AddressAddRequest(this);
                restRequest.get(mFirstName.getText().toString(),
                        mLastName.getText().toString(),
                        mAddressType,
                        mAddress.getText().toString(),
                        mAddressExtra.getText().toString(),
                        mCity.getText().toString(),
                        mState.getText().toString(),
                        mCountryId, mZoneId, mTaxCodeType.getText().toString(),
                        mTaxCode.getText().toString(), mZip.getText().toString(),
                        AppConfigUtil.getInstance().getPhoneCode(mCountryId),
                        mPhone.getText().toString());
            }
        }

        this.showProgressBar();
    }

    /**
     * Finds the loading view again and shows it; called at the end of onCreate so it stays shown
     * until the first request answers.
     */
    private void initLoadingInfoView() {
        this.mLoadingInfoView = (LoadingInfoView) this.findViewById(R.id.loading);
        this.mLoadingInfoView.setRefreshListener(this);
        this.mLoadingInfoView.setVisibility(View.VISIBLE);
        this.mLoadingInfoView.showLoading();
    }

    @Override
    public void onHomePressed() {
    }

    @Override
    public void onHomeLongPressed() {
    }

    /**
     * Opens a bottom picker with two fixed tax-code types, but only for country id "30"; for other
     * countries a click does nothing.
     */
    private void showTaxCodeTypeDialog() {
        if ("30".equalsIgnoreCase(mCountryId)) {
            final ArrayList<String> list = new ArrayList<String>();
            list.add("CPF");
            list.add("CNPJ");

            View view = mInflater.inflate(R.layout.dialog_country_choose_normal, null);

            ValueSelectAdapter<String> valueadapter = new ValueSelectAdapter<String>(this, list) {

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    if (convertView == null) {
                        convertView = mInflater.inflate(R.layout.item_countroy, null);
                    }

                    String l = (String) list.get(position);

                    TextView name = (TextView) convertView
                            .findViewById(R.id.item_tv_country_title);
                    name.setText(l);

                    return convertView;
                }

                @Override
                public View getHeaderView(int position, View convertView, ViewGroup parent) {
                    HeaderViewHolder holder;
                    if (convertView == null) {
                        holder = new HeaderViewHolder();
                        convertView = mInflater.inflate(R.layout.header, parent, false);
                        holder.headerTitle = (TextView) convertView.findViewById(R.id.headerTitle);
                        convertView.setTag(holder);
                    } else {
                        holder = (HeaderViewHolder) convertView.getTag();
                    }

                    // Header text is the first character of the value, so "CPF" and "CNPJ" share
                    // the header "C".
                    char headerChar = ((String) list.get(position)).subSequence(0, 1).charAt(0);
                    holder.headerTitle.setText(String.valueOf(headerChar));
                    TextPaint tp = holder.headerTitle.getPaint();
                    tp.setFakeBoldText(true);
                    return convertView;
                }

                @Override
                public long getHeaderId(int position) {
                    // Both values give the code of 'C' as header id, so they sit under a single
                    // header.
                    return mCountryList != null ? ((String) list.get(position)).subSequence(0, 1)
                            .charAt(0) : position;
                }

                class HeaderViewHolder {
                    TextView headerTitle;
                }
            };

            ListView menuList = (ListView) view.findViewById(R.id.menu_list);
            menuList.setAdapter(valueadapter);
            // The dialog is stored in mPopDialog so the item click can dismiss it.
            mPopDialog = IOSBottomPopDialog.showAlert(view);

            menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String type = list.get(position);

                    // Only the text is kept; saves read the tax-code type straight from this
                    // field.
                    mTaxCodeType.setText(type);

                    if (mPopDialog != null) {
                        mPopDialog.dismiss();
                        mPopDialog = null;
                    }
                }
            });
        }
    }

    /**
     * Lists the zones of the current country; when AppConfigUtil returns no list for it, no dialog
     * opens at all.
     */
    private void showZoneDialog() {
        final ArrayList<Zone> zoneList = AppConfigUtil.getInstance().getZoneList(mCountryId);
        if (zoneList != null) {
            View view = mInflater.inflate(R.layout.address_province, null);

			ValueSelectAdapter<Zone> valueadapter = new ValueSelectAdapter<Zone>(this,
                    zoneList) {

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    if (convertView == null) {
                        convertView = mInflater.inflate(R.layout.item_countroy, null);
                    }

                    Zone l = (Zone) zoneList.get(position);

                    TextView name = (TextView) convertView
                            .findViewById(R.id.item_tv_country_title);
                    name.setText(l.zone_name);

                    return convertView;
                }

                @Override
                public View getHeaderView(int position, View convertView, ViewGroup parent) {
                    HeaderViewHolder holder;
                    if (convertView == null) {
                        holder = new HeaderViewHolder();
                        convertView = mInflater.inflate(R.layout.header, parent, false);
                        holder.headerTitle = (TextView) convertView.findViewById(R.id.headerTitle);
                        convertView.setTag(holder);
                    } else {
                        holder = (HeaderViewHolder) convertView.getTag();
                    }

                    // Zones are headed by the first character of zone_name, and getHeaderId
                    // returns that character's code, so zones sharing a first character share a
                    // header id.
                    char headerChar = zoneList.get(position).zone_name.subSequence(0, 1)
                            .charAt(0);
                    holder.headerTitle.setText(String.valueOf(headerChar));
                    TextPaint tp = holder.headerTitle.getPaint();
                    tp.setFakeBoldText(true);
                    return convertView;
                }

                @Override
                public long getHeaderId(int position) {
                    return mCountryList != null ? zoneList.get(position).zone_name.subSequence(0, 1)
                            .charAt(0) : position;
                }

                class HeaderViewHolder {
                    TextView headerTitle;
                }
            };
            StickyListHeadersListView menuList = (StickyListHeadersListView) view.findViewById(R.id.menu_list);
            menuList.setAdapter(valueadapter);
            mPopDialog = IOSBottomPopDialog.showAlert(view);

            menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Zone zone = zoneList.get(position);

                    // Both the shown name and the id are set; mZoneId is the value that gets sent.
                    mZone.setText(zone.zone_name);
                    mZoneId = zone.zone_id;

                    if (mPopDialog != null && mPopDialog.isShowing()) {
                        mPopDialog.dismiss();
                        mPopDialog = null;
                    }
                }
            });

        }

    }

    /**
     * Reuses mCountryListAdapter for both the rows and their clicks; the adapter stays null until
     * the country list has arrived. The letter bar beside the list scrolls it through
     * mOnTouchLetterChangeListener.
     */
    private void showContryDialog() {
        View view = mInflater.inflate(R.layout.address_province, null);
        // 国家
        menuList = (StickyListHeadersListView) view.findViewById(R.id.menu_list);
        menuList.setAdapter(mCountryListAdapter);
        menuList.setOnItemClickListener(mCountryListAdapter);

        // 字母
        mMyLetterView = (MyLetterLinearView) view.findViewById(R.id.my_letter_linear_view);
        mLetterToastTv = (TextView) view.findViewById(R.id.letter_toast_tv);
        mMyLetterView.setOnTouchLetterChangeListener(mOnTouchLetterChangeListener);

        mPopDialog = IOSBottomPopDialog.showAlert(view);
    }

    /**
     * Views of the most recently opened country picker, read by the letter listener.
     */
    private MyLetterLinearView mMyLetterView;
    private TextView mLetterToastTv;

	/**
	 * Maps a touch on the letter bar to a list position: pos is taken as a section index, turned
	 * into the first position of that section, then shifted past any list header views, with the
	 * list's top padding as offset. The touched letter is also shown in the toast view.
	 */
	private CountrySelectActivity.OnTouchLetterChangeListener mOnTouchLetterChangeListener = new CountrySelectActivity.OnTouchLetterChangeListener() {

        @Override
        public void onTouchLetterChange(String letter, int pos) {
            if ((mCountryListAdapter == null || mCountryListAdapter.isDrawStickyHeader())) {
                if (mLetterToastTv != null) {
                    mLetterToastTv.setVisibility(View.VISIBLE);
                    mLetterToastTv.setText(letter);
                }

                if (menuList != null && mCountryListAdapter != null) {
                    int position = mCountryListAdapter.getPositionForSection(pos);
                    menuList.setSelectionFromTop(position + menuList.getHeaderViewsCount(),
                            -menuList.getPaddingTop());
                }
            }
        }

        @Override
        public void onTouchLetterUp() {
            if (mLetterToastTv != null) {
                mLetterToastTv.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Serves the sorted country list to the sticky-header list, groups it into sections by the
     * first character of country_title for the letter bar, and handles picks. Sorting and section
     * building happen once in the constructor, so a new list needs a new adapter.
     */
    private class CountryListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener,
            SectionIndexer, StickyListHeadersAdapter {

        /**
         * mSectionIndices[i] is the position of the first country in section i, and
         * mSectionsLetters[i] is that section's letter.
         */
        private int[] mSectionIndices = null;
        private Character[] mSectionsLetters = null;
        /**
         * Both lists are set to the same list object; rows, headers and clicks read mCountryList
         * while counts and items come from mCountryFilterList.
         */
        private ArrayList<Country> mCountryList = null;
        private ArrayList<Country> mCountryFilterList = null;
        private boolean mIsDrawStickyHeader = true;
        private Context mContext;
        private String mCountryID;

		public CountryListAdapter(Context context, ArrayList<Country> categoryList) {
            this.mContext = context;

            // Collections.sort reorders the caller's list in place, so the list from the request
            // is sorted too. Sections are computed after the sort, and getStartingLetters needs
            // mSectionIndices to be set first.
            Collections.sort(categoryList);
            this.mCountryList = categoryList;
            this.mCountryFilterList = categoryList;

            mSectionIndices = getSectionIndices();
            mSectionsLetters = getStartingLetters();

            mCountryID = FileUtil.loadString(mContext, "pref_country");
        }

        @Override
        public Object[] getSections() {
            return mSectionsLetters;
        }

		@Override
		public int getSectionForPosition(int position) {
			// Returns the last section whose start is at or before position: with starts [0, 5,
			// 9], position 7 stops at 9 and returns 1, and position 12 passes all starts and
			// returns 2.
			for (int i = 0; i < this.mSectionIndices.length; i++) {
				if (position < this.mSectionIndices[i]) {
					return i - 1;
				}
			}
			return this.mSectionIndices.length - 1;
		}

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_countroy, null);
            }

            Country l = (Country) mCountryList.get(position);

            TextView name = (TextView) convertView.findViewById(R.id.item_tv_country_title);

			name.setText(l.country_name);

            return convertView;
        }

        /**
         * Starts a section wherever the first character of country_title changes: titles "Aa",
         * "Ab", "Ba" give [0, 2]. A letter that came back later would open a second section, so
         * this relies on the sort keeping equal first letters together. The first element is read
         * directly, so the list must not be empty.
         */
        private int[] getSectionIndices() {
			ArrayList<Integer> sectionIndices = new ArrayList<Integer>();
            char lastFirstChar = mCountryList.get(0).country_title.charAt(0);
            sectionIndices.add(0);
			for (int i = 1; i < mCountryList.size(); i++) {
				Country country = (Country) mCountryList.get(i);
				if (country.country_title.charAt(0) != lastFirstChar) {
					lastFirstChar = country.country_title.charAt(0);
					sectionIndices.add(i);
				}
			}
			int[] sections = new int[sectionIndices.size()];
			for (int i = 0; i < sectionIndices.size(); i++) {
				sections[i] = sectionIndices.get(i);
			}
            return sections;
        }

        private Character[] getStartingLetters() {
            // One letter per section, taken from the country at that section's first position.
            Character[] letters = new Character[mSectionIndices.length];
			for (int i = 0; i < mSectionIndices.length; i++) {
				letters[i] = Character.valueOf(mCountryList.get(mSectionIndices[i]).country_title
						.charAt(0));
			}
            return letters;
        }

        public boolean isDrawStickyHeader() {
            return mIsDrawStickyHeader;
        }

        @Override
        public int getPositionForSection(int section) {
            // Out-of-range sections are clamped: one past the end maps to the last section's
            // start, a negative one to the first section.
            if (section >= mSectionIndices.length) {
                section = mSectionIndices.length - 1;
            } else if (section < 0) {
                section = 0;
            }
			return this.mSectionIndices[section];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private int maxMatch = 100;

        @Override
        public int getCount() {
            return mCountryFilterList != null ? mCountryFilterList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return mCountryFilterList != null && position >= 0
                    && position < mCountryFilterList.size() ? mCountryFilterList.get(position)
                    : null;
        }

        /**
         * The header id is the character code of the title's first character, so all countries in
         * a section share one id and one header.
         */
        @Override
        public long getHeaderId(int position) {
            return mCountryList != null ? mCountryList.get(position).country_title.subSequence(0, 1)
                    .charAt(0) : position;
        }

        @Override
        public View getHeaderView(int position, View convertView, ViewGroup parent) {
            View view = null;

            // When sticky headers are off, no header view is made and null is returned.
            if (mIsDrawStickyHeader) {
                HeaderViewHolder holder;
                if (convertView == null) {
                    holder = new HeaderViewHolder();
                    convertView = mInflater.inflate(R.layout.header, parent, false);
                    holder.headerTitle = (TextView) convertView.findViewById(R.id.headerTitle);
                    convertView.setTag(holder);
                } else {
                    holder = (HeaderViewHolder) convertView.getTag();
                }
                char headerChar = mCountryList.get(position).country_title.subSequence(0, 1).charAt(0);
                holder.headerTitle.setText(String.valueOf(headerChar));
                TextPaint tp = holder.headerTitle.getPaint();
                tp.setFakeBoldText(true);

                view = convertView;
            }

            return view;
        }

        class HeaderViewHolder {
            TextView headerTitle;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The clicked position indexes the sorted list, the same list the rows were drawn
            // from.
            Country country = mCountryList.get(position);
            mCountry.setText(country.country_name);
            mCountryId = country.country_id;

            if (mPopDialog != null && mPopDialog.isShowing()) {
                mPopDialog.dismiss();
                mPopDialog = null;
            }

            // 国家变了，州或地区都要变
            mZone.setText("");
            mState.setText("");
            mZoneId = "";
            ArrayList<Zone> zoneList = AppConfigUtil.getInstance().getZoneList(mCountryId);
            if (null != zoneList && zoneList.size() > 0) {
                mZoneRl.setVisibility(View.VISIBLE);
                mStateRl.setVisibility(View.GONE);
            } else {
                mZoneRl.setVisibility(View.GONE);
                mStateRl.setVisibility(View.VISIBLE);
            }

            if ("30".equalsIgnoreCase(mCountryId)) {
                mTaxCodeTypeRl.setVisibility(View.VISIBLE);
                mTaxCodeRl.setVisibility(View.VISIBLE);
            } else {
                mTaxCodeTypeRl.setVisibility(View.GONE);
                mTaxCodeRl.setVisibility(View.GONE);
            }
            // Tax-code fields are cleared on every pick, even when the rows stay visible.
            mTaxCode.setText("");
            mTaxCodeType.setText("");

            // 加载手机区号
            mMCC.setText("+" + AppConfigUtil.getInstance().getPhoneCode(mCountryId));
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch down the keyboard is hidden when AppUtil.isShouldHideInputMethod returns true
        // for the focused view and this event, and the event then goes through normal dispatch.
        // Other actions go straight to the window and then to onTouchEvent, which are the steps
        // the platform Activity runs after its touch-down hook.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            View v = getCurrentFocus();
            if(AppUtil.isShouldHideInputMethod(v, ev)){
                AppUtil.hideKeyboard(AddressActivity.this);
            }
            return super.dispatchTouchEvent(ev);
        }
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        // Every answer first hides the loading view and the progress bar, then is handled by
        // request type; types with no case here change nothing else.
        mLoadingInfoView.setVisibility(View.GONE);
        this.hideProgressBar();
        switch (requestType) {
            // Only a non-empty id string closes the screen with RESULT_OK; a null, empty or
            // non-string result leaves it open.
            case TYPE_USER_ADDRESS_ADD:
                if (result instanceof String) {
                    String id = (String) result;
                    if (!TextUtils.isEmpty(id)) {
                        this.finishSelf(true);
                    }
                }
                break;
            case TYPE_USER_ADDRESS_UPDATE:
                if (result instanceof String) {
                    String id = (String) result;
                    if (!TextUtils.isEmpty(id)) {
                        this.finishSelf(true);
                    }
                }
                break;
            case TYPE_USER_ADDRESS_GET: {
                // 更新页面数据
                this.refreshAddressData(result);
                this.mLoadingInfoView.setVisibility(View.GONE);
                break;
            }

		// A billing detail result finishes with RESULT_OK; a CallbackModel is handed back in an
		// intent under "update_callback"; any other result finishes without setting a result.
		case TYPE_CHECKOUT_GLOBALCOLLECT_ADDRESS_UPDATE: {
			        if (result instanceof CreditcardBillingDetail) {
                    finishSelf(true);
                    break;
				} else if (result instanceof CallbackModel) {
					finishWithCallback((CallbackModel) result);
				}
				finishSelf(false);
                break;
            }

            // The whole result is handed back as text under "checkoutmodestring" with RESULT_OK.
            case TYPE_CHECKOUT_ADDRESS_ADD: {
                Intent mIntent = new Intent();
                mIntent.putExtra("checkoutmodestring", result.toString());
                setResult(Activity.RESULT_OK, mIntent);
                finish();
                overridePendingTransition(R.anim.activity_push_right_in, R.anim.activity_push_right_out);
                break;
            }

            // Only a billing detail counts as success; any other result closes the screen without
            // RESULT_OK.
            case TYPE_CHECKOUT_CYBERSOURCE_ADDRESS_UPDATE: {
                if (result instanceof CreditcardBillingDetail) {
                    this.finishSelf(true);
                    break;
                }
                this.finishSelf(false);
                break;
            }
             case TYPE_CHECKOUT_ASTROPAY_ADDRESS_UPDATE: {
                 if (result instanceof CreditcardBillingDetail) {
                     this.finishSelf(true);
                     break;
                 }
                 this.finishSelf(false);
                 break;
             }

            case TYPE_SYS_COUNTRIES_GET:
                // 加载国家列表
                this.mLoadingInfoView.setVisibility(View.GONE);
                // Building the adapter sorts this list and computes its sections, after which the
                // country picker can show it.
                ArrayList<Country> ls = (ArrayList<Country>) result;
                mCountryListAdapter = new CountryListAdapter(AddressActivity.this, ls);
                break;
        }

    }

    /**
     * Replaces mPassInAddress so a later save sends its address_book_id, then reruns initViews to
     * fill the form from it.
     */
    private void refreshAddressData(Object address) {
        if(address instanceof Address){
            mPassInAddress = (Address) address;
            this.initViews();
        }
    }

    /**
     * RESULT_OK is set only on success, so leaving without saving keeps the default result; the
     * slide-out animation matches the other exits here.
     */
    public void finishSelf(boolean success){
        if(success){
            setResult(Activity.RESULT_OK);
        }
        finish();
        overridePendingTransition(R.anim.activity_push_right_in, R.anim.activity_push_right_out);
    }

    /**
     * Hands the model back with RESULT_OK under the "update_callback" extra.
     */
    public void finishWithCallback(CallbackModel model) {
		Intent intent = new Intent();
		intent.putExtra("update_callback", model);
		setResult(Activity.RESULT_OK, intent);
		finish();
		overridePendingTransition(R.anim.activity_push_right_in,
				R.anim.activity_push_right_out);
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        mLoadingInfoView.setVisibility(View.GONE);
        this.hideProgressBar();
        switch (requestType) {
            case TYPE_USER_ADDRESS_ADD:
                Toast.makeText(this, result.toString(), Toast.LENGTH_LONG).show();
                break;
            case TYPE_USER_ADDRESS_UPDATE:
                if (null != result && result instanceof String) {
                    Toast.makeText(this,result.toString(),Toast.LENGTH_SHORT).show();
                }
                break;
            case TYPE_CHECKOUT_GLOBALCOLLECT_ADDRESS_UPDATE: {
                if (result != null && result instanceof String) {
                    Toast.makeText(this, result.toString(), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case TYPE_CHECKOUT_CYBERSOURCE_ADDRESS_UPDATE: {
                if (null != result && result instanceof String) {
                    Toast.makeText(this,result.toString(),Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case TYPE_CHECKOUT_ASTROPAY_ADDRESS_UPDATE: {
                if (null != result && result instanceof String) {
                    Toast.makeText(this,result.toString(),Toast.LENGTH_SHORT).show();
                }
                break;
            }

        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back leaves without saving and without RESULT_OK; the check button runs the checks and,
        // when all pass, sends the save request.
        switch (id) {
            case R.id.back_btn:
                // 返回页面，由于没有提交进行保存，所以不用更新数据
                finishSelf(false);
                break;

            case R.id.ableButton:
                // 保存或更新地址
                saveOrUpdateAddress();
                break;

            case R.id.country_et:// 选择地区
                // 弹出选择国家
                showContryDialog();
                break;
            case R.id.zone_et:
                showZoneDialog();
                break;
            case R.id.tax_code_type_et:
                showTaxCodeTypeDialog();
                break;

        }
    }

    @Override
    public void onRefresh() {
    }

	/**
	 * Base for the small zone and tax-code pickers: it holds the value list for count and item
	 * lookup, while each anonymous subclass supplies the row and header views.
	 */
	abstract class ValueSelectAdapter<T> extends BaseAdapter implements StickyListHeadersAdapter {

        private ArrayList<T> mValueList = null;

        public ValueSelectAdapter(Context c, ArrayList<T> categoryList) {
            this.mValueList = categoryList;
        }

        @Override
        public int getCount() {
            return mValueList.size();
        }

        @Override
        public Object getItem(int position) {
            return mValueList != null ? mValueList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the pickers' click handlers use the position instead.
            return 0;
        }
    }

}
