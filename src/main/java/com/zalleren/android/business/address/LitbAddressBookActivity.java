/*
 * Shows the signed-in user's billing address as a list header above a list of shipping addresses,
 * and lets the user add, edit or delete them or, when opened from order placement, pick a shipping
 * address and hand its id back to the caller. onCreate reads the launch mode, initViews builds the
 * header and list, and loadData sends the billing and shipping requests. Their results come back
 * through onSuccess and onFailure, which route to updateBillAddress and updateShipAddress. The
 * loading view is hidden only once both load flags are set. The inner adapter reads the activity's
 * edit, delete and selection fields directly, so any change to them needs notifyDataSetChanged to
 * show on screen. Picking an address in the UAE first fetches country cities and validates the
 * address before it is accepted.
 */
package com.zalleren.android.business.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalleren.android.R;
import com.zalleren.android.business.address.request.AddressCountryCitiesGet;
import com.zalleren.android.request.user.AddressDeleteRequest;
import com.zalleren.android.business.address.request.AddressesRequest;
import com.zalleren.android.model.Address;
import com.zalleren.android.model.CountryCitiesBean;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.ui.activity.SwipeBackBaseActivity;
import com.zalleren.android.ui.view.AddressAboutDialog;
import com.zalleren.android.ui.view.LitbToast;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.JupiterLogUtil;

import java.util.ArrayList;

/**
 * Handles its own button clicks and the loading view's refresh callback, and receives request
 * results through the overridden onSuccess and onFailure callbacks.
 */
public class LitbAddressBookActivity extends SwipeBackBaseActivity implements View.OnClickListener, LoadingInfoView.RefreshListener {

    /**
     * Both address requests ask only for page mCurrentPageNo, which is fixed at 1, with this page
     * size, so at most one page of up to 200 addresses is loaded.
     */
    public static final int PAGE_COUNT = 200;
    /**
     * The same key carries three things: the current selection passed in at launch, the selection
     * kept in the saved-instance bundle, and the id returned in the result intent.
     */
    public static final String SELECTED_SHIPPING_ADDRESS_ID = "SELECTED_SHIPPING_ADDRESS_ID";
    public static final String ORDER_ID = "order_id";
    /**
     * Intent and bundle key for the launch mode. Only TYPE_PLACEORDER, compared ignoring case,
     * switches the screen into selection mode.
     */
    public static final String ORIGH_TYPE = "type";
    public static final String TYPE_USER_CENTER = "TYPE_USER_CENTER";
    public static final String TYPE_PLACEORDER = "TYPE_PLACEORDER";
    /**
     * ADD_ADDRESS_CODE and UPDATE_ADDRESS_CODE results reload both lists. An
     * ADD_ADDRESS_FOR_SHIPPING result instead finishes with the new address id.
     */
    private static final int ADD_ADDRESS_CODE = 1;
    private static final int UPDATE_ADDRESS_CODE = 2;
    private static final int ADD_ADDRESS_FOR_SHIPPING = 3;
    private final int mCurrentPageNo = 1;
    public RelativeLayout billingAddressLayout;
    public TextView editButton;
    public TextView billingAddressText, billingNameText, billingPhoneText;
    public TextView billingTitleText;
    public TextView addAddressText;
    /**
     * Set by a row's delete icon and read by the delete dialog, by delAddress and by the removal
     * success branch.
     */
    public Address addressToDelete;
    public LoadingInfoView loadingInfoView;
    /**
     * First element of the billing list. It is handed to the editor when the billing header is
     * tapped in edit mode.
     */
    public Address billAddress;
    private TextView mTitle = null;
    /**
     * Toggled by the right text button. The adapter checks it on every getView and on every item
     * click.
     */
    private boolean mIsEditStatus = false;
    /**
     * Recomputed in updateShipAddress. It is true only when there is more than one shipping
     * address and the screen is not in order-placement mode. It is cleared after a deletion leaves
     * one address.
     */
    private boolean mIsDeleteAble = true;
    private LitbNewAddressListAdapter mShipAddressAdapter;
    private ListView mListViewShip;
    private View mHeaderView;
    private boolean bIsFromPlaceOrder = false;
    /**
     * Both flags are reset by loadData. Whichever of the two responses arrives second hides the
     * loading view and shows the add-address bar.
     */
    private boolean mBillDataLoadted = false;
    private boolean mShipDataLoadted = false;
    private ImageView mBillArrow;
    private String mOrighType = "";
    /**
     * Id of the shipping address currently marked as selected. onCreate sets it to "" rather than
     * null, because the adapter calls equalsIgnoreCase on it.
     */
    private String mSelectedId = "";
    /**
     * The selection passed in at launch. Back navigation compares it with mCurrentUpdateId to tell
     * the caller that this address was edited.
     */
    private String mOriginSelectId = "";
    /**
     * Id returned by the editor after an update, stored by onActivityResult.
     */
    private String mCurrentUpdateId = "";
    private String mOrderId;
    private RelativeLayout mAddAddressLayout;
    private RelativeLayout mEmptyResult;
    private AddressAboutDialog mDialog;
    /**
     * Set whenever an order id was supplied. It skips the billing request and makes the add button
     * use ADD_ADDRESS_FOR_SHIPPING.
     */
    private boolean isShippingSelect = false;
    /**
     * Cached after the first country-cities response, so later UAE selections validate without a
     * new request.
     */
    private CountryCitiesBean mCountryCities;
    /**
     * mTargetSelectId and mTargetAddress hold the row the user tapped while it is still being
     * validated. mSelectedAddress is set only once a selection is accepted.
     */
    private String mTargetSelectId;
    private Address mTargetAddress;
    private Address mSelectedAddress;
    /**
     * Expects mCountryCities and mTargetAddress to be set. When the configuration check returns
     * false, the editor opens for the target instead. Otherwise the target becomes the selection,
     * the app country switches to the address's country, and the screen finishes with the id as
     * its result.
     */
    private void checkoutUAEAddress() {

        if (!AppConfigUtil.getInstance().checkoutUAEStateOrCities(mCountryCities, mTargetAddress)) {
            showModifyAddressDialog();
        } else {
            mSelectedId = mTargetSelectId;
            mSelectedAddress = mTargetAddress;
            AppUtil.changeAppCountry(getApplicationContext(), mSelectedAddress.country.country_id, null, false);
            mShipAddressAdapter.notifyDataSetChanged();
            finshSelf();
        }

    }

    private void delAddress() {
        // Null-safe read, so the request is still built when no address was chosen.
        String addressId = addressToDelete != null ? addressToDelete.address_book_id : null;
        if (TextUtils.isEmpty(mOrderId)) {
            JupiterLogUtil.getInstance().sendMsgJupiterLog("address/edit?address_id=%s&source=%s", addressId, "", "");
        } else {
            JupiterLogUtil.getInstance().sendMsgJupiterLog("address/edit?preorder_id=%s&address_id=%s&source=%s", mOrderId, addressId, "");
        }
        // The progress bar shown here is hidden in the TYPE_USER_ADDRESS_REMOVE success branch.
        new AddressDeleteRequest(this).get(addressId);
        showProgressBar();
    }

    /**
     * Only order-placement mode sets RESULT_OK with the selected id. In other modes the activity
     * finishes without setting a result.
     */
    private void finshSelf() {
        if (bIsFromPlaceOrder) {
            Intent intent = new Intent();
            intent.putExtra(SELECTED_SHIPPING_ADDRESS_ID, mSelectedId);
            setResult(RESULT_OK, intent);
        }
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as the user backing out of the editor, are ignored.
        if (resultCode == RESULT_OK) {
            if (ADD_ADDRESS_CODE == requestCode || UPDATE_ADDRESS_CODE == requestCode) {
                if (ADD_ADDRESS_CODE == requestCode) {
                    LitbToast.makeText(this, this.getString(R.string.create_address_success), Toast.LENGTH_LONG).show();
                } else {
                    // An update may return the edited address's id. Keeping it lets back
                    // navigation report that the originally selected address changed.
                    if (data.hasExtra(SELECTED_SHIPPING_ADDRESS_ID)) {
                        String selectAddressId = data.getStringExtra(SELECTED_SHIPPING_ADDRESS_ID);
                        mCurrentUpdateId = selectAddressId;
                    }
                    LitbToast.makeText(this, this.getString(R.string.update_address_success), Toast.LENGTH_LONG).show();
                }
                // Reloads both lists so edits show. In order-placement mode the shipping success
                // branch may then finish the pending UAE selection.
                loadData();
            } else if (ADD_ADDRESS_FOR_SHIPPING == requestCode) {
                // A newly added address chosen for shipping is returned at once. An empty id keeps
                // the screen open.
                if (data.hasExtra(SELECTED_SHIPPING_ADDRESS_ID)) {
                    mSelectedId = data.getStringExtra(SELECTED_SHIPPING_ADDRESS_ID);
                    if (!TextUtils.isEmpty(mSelectedId)) {
                        finshSelf();
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        switch (id) {
            case R.id.leftbutton:
                // Example: launched with selection "42", and the editor returned "42". The result
                // is then RESULT_OK with "42_update". Any other case sets no result.
                if (bIsFromPlaceOrder) {
                    if (!TextUtils.isEmpty(mOriginSelectId) && mOriginSelectId.equalsIgnoreCase(mCurrentUpdateId)) {
                        Intent intent = new Intent();
                        intent.putExtra(SELECTED_SHIPPING_ADDRESS_ID, mOriginSelectId + "_update");
                        setResult(RESULT_OK, intent);
                    }
                }
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                // The cancel event is logged only when the user leaves outside edit mode.
                if (!mIsEditStatus) {
                    if (TextUtils.isEmpty(mOrderId)) {
                        JupiterLogUtil.getInstance().sendMsgJupiterLog("address/list/cancel?source=%s", "", "", "");
                    } else {
                        JupiterLogUtil.getInstance().sendMsgJupiterLog("address/list/cancel?preorder_id=%s", mOrderId, "", "");
                    }
                }
                break;
            case R.id.right_tv:
                // Edit mode can only be toggled while at least one shipping address is shown.
                if (mShipAddressAdapter != null && mShipAddressAdapter.getCount() > 0) {
                    mIsEditStatus = !mIsEditStatus;
                    editButton.setText(getString(mIsEditStatus ? R.string.Done : R.string.Edit));
                    mBillArrow.setVisibility(mIsEditStatus ? View.VISIBLE : View.GONE);
                    // The billing header is clickable only in edit mode. Passing null removes the
                    // listener again.
                    billingAddressLayout.setOnClickListener(mIsEditStatus ? this : null);
                    mShipAddressAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.billing_address_layout:
                // Opens the editor on the billing address with the update code, so a successful
                // save reloads the lists.
                Intent intent = new Intent(this, AddNewAddressActivity.class);
                intent.putExtra("EditAddress", billAddress);
                intent.putExtra("AddressType", "bill");
                intent.putExtra(ORDER_ID, mOrderId);
                startActivityForResult(intent, UPDATE_ADDRESS_CODE);
                this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.addAddress:
                Intent i = new Intent(this, AddNewAddressActivity.class);
                i.putExtra(ORDER_ID, mOrderId);
                // In shipping-select mode the add result finishes the screen with the new id.
                // Otherwise it just triggers a reload.
                if (isShippingSelect) {
                    startActivityForResult(i, ADD_ADDRESS_FOR_SHIPPING);
                } else {
                    startActivityForResult(i, ADD_ADDRESS_CODE);
                }
                this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.litb_new_addressbook_activity);

        mTitle = (TextView) findViewById(R.id.title);
        mTitle.setText(getResources().getString(R.string.AddressBook));

        findViewById(R.id.leftbutton).setOnClickListener(this);
        findViewById(R.id.rightbutton).setVisibility(View.GONE);
        Intent intent = getIntent();
        // On a fresh start the mode, order id and selection come from the intent. On recreation
        // the mode and selection are read from the bundle under the same keys.
        if (savedInstanceState == null) {
            mOrighType = intent.getStringExtra(ORIGH_TYPE);
            mOrderId = intent.getStringExtra(ORDER_ID);
            if (LitbAddressBookActivity.TYPE_PLACEORDER.equalsIgnoreCase(mOrighType)) {

                mSelectedId = intent.getStringExtra(SELECTED_SHIPPING_ADDRESS_ID);
                // The launch selection is kept apart from mSelectedId, which changes as the user
                // picks rows.
                mOriginSelectId = mSelectedId;
                bIsFromPlaceOrder = true;
            }

        } else {
            mOrighType = savedInstanceState.getString(ORIGH_TYPE);
            if (LitbAddressBookActivity.TYPE_PLACEORDER.equalsIgnoreCase(mOrighType)) {
                mSelectedId = savedInstanceState.getString(SELECTED_SHIPPING_ADDRESS_ID);
                bIsFromPlaceOrder = true;
            }
        }
        // Turns a missing selection into "" so equalsIgnoreCase calls on mSelectedId never run on
        // null.
        if (TextUtils.isEmpty(mSelectedId)) {
            mSelectedId = "";
        }
        editButton = (TextView) findViewById(R.id.right_tv);
        editButton.setOnClickListener(this);
        // Stays hidden until updateShipAddress finds at least one shipping address.
        editButton.setVisibility(View.GONE);

        // Must run after bIsFromPlaceOrder is set, because initViews hides the billing header in
        // that mode. isShippingSelect must be set before loadData, which reads it.
        initViews();

        if (!TextUtils.isEmpty(mOrderId)) {
            isShippingSelect = true;
        }

        loadData();
        setUiText();

    }

    @Override
    public void onFailure(RequestType requestType, Object data) {
        // The failure payload is treated as an error message string.
        final String errMsg = (String) data;
        // Non-network errors re-send the matching address request. retryCount is shared by both
        // requests. Example: it counts 0, 1, 2, 3 over three retries, and on the fourth failure it
        // is 3, so the error view is shown and the count resets to 0. Network errors show the
        // error view at once.
        if (!AppUtil.matchNetworkErrMsg(errMsg)) {
            if (retryCount < 3) {
                retryCount++;
                if (requestType == RequestType.TYPE_USER_BILL_ADDRESSES_GET) {
                    loadBillAddress();
                } else if (requestType == RequestType.TYPE_USER_SHIP_ADDRESSES_GET) {
                    loadShipAddress();
                }
            } else {
                retryCount = 0;
                loadingInfoView.showError(true);
            }
        } else {
            retryCount = 0;
            loadingInfoView.showError(true);
        }

        // In edit mode with a pending deletion, an edit failure is logged. Outside edit mode, a
        // list failure is logged.
        if (mIsEditStatus) {
            if (addressToDelete != null) {
                if (TextUtils.isEmpty(mOrderId)) {
                    JupiterLogUtil.getInstance().sendMsgJupiterLog("address/edit/failed/%s?address_id=%s&source=%s", "error, please try again", addressToDelete.address_book_id, "");
                } else {
                    JupiterLogUtil.getInstance().sendMsgJupiterLog("address/edit/failed/%s?preorder_id=%s&address_id=%s&source=%s", "error, please try again", mOrderId, addressToDelete.address_book_id);
                }
            }
        } else {
            if (TextUtils.isEmpty(mOrderId)) {
                JupiterLogUtil.getInstance().sendMsgJupiterLog("address/list/failed/%s?source=%s", "error, please try again", "", "");
            } else {
                JupiterLogUtil.getInstance().sendMsgJupiterLog("address/list/failed/%s?preorder_id=%s", "error, please try again", mOrderId, "");
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the top-left back button. A repeat count of 0 restricts this to the first
        // key-down event, not auto-repeats.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (bIsFromPlaceOrder) {
                if (!TextUtils.isEmpty(mOriginSelectId) && mOriginSelectId.equalsIgnoreCase(mCurrentUpdateId)) {
                    Intent intent = new Intent();
                    intent.putExtra(SELECTED_SHIPPING_ADDRESS_ID, mOriginSelectId + "_update");
                    setResult(RESULT_OK, intent);
                }

            }
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }

        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs a list page view on every resume, tagged with the order id when there is one.
        if (TextUtils.isEmpty(mOrderId)) {
            JupiterLogUtil.getInstance().sendMsgJupiterLog("address/list?source=%s", "", "", "");
        } else {
            JupiterLogUtil.getInstance().sendMsgJupiterLog("address/list?preorder_id=%s", mOrderId, "", "");
        }
    }

    @Override
    public void onSuccess(RequestType requestType, Object data) {

        switch (requestType) {
            case TYPE_ZEUS_CHANGE_ADDRESS_GET:
                // Switches the app country only if a selection with a country exists, then
                // finishes.
                if (mSelectedAddress != null && mSelectedAddress.country != null) {
                    AppUtil.changeAppCountry(getApplicationContext(), mSelectedAddress.country.country_id, null, false);
                }
                finshSelf();
                break;
            case TYPE_ADDRESS_COUNTRY_CITIES_GET:
                // Hides the loader shown while the cities were fetched. The cached data is then
                // used to finish validating the row the user tapped.
                loadingInfoView.setVisibility(View.GONE);
                if (data instanceof CountryCitiesBean) {
                    mCountryCities = (CountryCitiesBean) data;
                    checkoutUAEAddress();
                }
                break;
            case TYPE_USER_BILL_ADDRESSES_GET:
            // Both the plain and the formatted billing responses are handled the same way.
            case TYPE_USER_BILL_FORMAT_ADDRESSES_GET:
                updateBillAddress(data);
                if (TextUtils.isEmpty(mOrderId)) {
                    JupiterLogUtil.getInstance().sendMsgJupiterLog("address/list/success?source=%s", "", "", "");
                } else {
                    JupiterLogUtil.getInstance().sendMsgJupiterLog("address/list/success?preorder_id=%s", mOrderId, "", "");
                }
                break;
            case TYPE_USER_SHIP_ADDRESSES_GET:
            case TYPE_USER_SHIP_FORMAT_ADDRESSES_GET:
                // Replaces the shipping list before the pending selection is looked up in it.
                updateShipAddress(data);
                if (TextUtils.isEmpty(mOrderId)) {
                    JupiterLogUtil.getInstance().sendMsgJupiterLog("address/list/success?source=%s", "", "", "");
                } else {
                    JupiterLogUtil.getInstance().sendMsgJupiterLog("address/list/success?preorder_id=%s", mOrderId, "", "");
                    // A pending UAE target here means the editor was opened from
                    // checkoutUAEAddress and the lists were reloaded. The target is found by id in
                    // the fresh list and accepted directly, without calling
                    // checkoutUAEStateOrCities again. The break stops the loop after finshSelf.
                    if (!TextUtils.isEmpty(mTargetSelectId) && mTargetAddress != null) {
                        if (AppConfigUtil.getInstance().isUAECountry(mTargetAddress.country.country_iso_code_2)) {
                            for (int i = 0; i < mShipAddressAdapter.mArrayListAddress.size(); i++) {
                                if (mTargetSelectId.equalsIgnoreCase(mShipAddressAdapter.mArrayListAddress.get(i).address_book_id)) {
                                    mTargetAddress = mShipAddressAdapter.mArrayListAddress.get(i);
                                    mSelectedId = mTargetSelectId;
                                    mSelectedAddress = mShipAddressAdapter.mArrayListAddress.get(i);
                                    AppUtil.changeAppCountry(getApplicationContext(), mSelectedAddress.country.country_id, null, false);
                                    mShipAddressAdapter.notifyDataSetChanged();
                                    finshSelf();
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            case TYPE_USER_ADDRESS_REMOVE:
                hideProgressBar();
                if (mShipAddressAdapter != null) {
                    // removeItem also points addressToDelete at the first remaining address. So in
                    // order-placement mode mSelectedId becomes that address's id, not the deleted
                    // one.
                    mShipAddressAdapter.removeItem(addressToDelete);
                    if (bIsFromPlaceOrder && addressToDelete != null) {
                        mSelectedId = addressToDelete.address_book_id;
                    }
                    // With one address left, edit mode ends and deletion is turned off, so the
                    // last address can't be removed from this screen.
                    if (mShipAddressAdapter.getCount() == 1) {
                        mIsEditStatus = false;
                        mIsDeleteAble = false;
                    }
                    mShipAddressAdapter.notifyDataSetChanged();
                    if (TextUtils.isEmpty(mOrderId)) {
                        JupiterLogUtil.getInstance().sendMsgJupiterLog("address/edit/success?address_id=%s&source=%s", mSelectedId, "", "");
                    } else {
                        JupiterLogUtil.getInstance().sendMsgJupiterLog("address/edit/success?preorder_id=%s&address_id=%s&source=%s", mOrderId, mSelectedId, "");
                    }

                }
                break;

            default:
                break;
        }
    }

    /**
     * Joins the non-empty parts with commas, and zone name wins over state. Example: address "1
     * Main St", city "Springfield", state "IL", postcode "62701", with empty extra, zone and
     * country gives "1 Main St,Springfield,IL,62701". If the street is empty, the text starts with
     * a comma.
     */
    private String getAddressDisplayText(Address address) {

        String text = "";

        if (!AppUtil.isEmptyString(address.address)) {
            text += address.address;
        }

        if (!AppUtil.isEmptyString(address.address_extra)) {
            text = text + "," + address.address_extra;
        }

        if (!AppUtil.isEmptyString(address.city)) {
            text = text + "," + address.city;
        }

        if (!AppUtil.isEmptyString(address.zone.zone_name)) {
            text = text + "," + address.zone.zone_name;
        } else if (!AppUtil.isEmptyString(address.state)) {
            text = text + "," + address.state;
        }

        if (!AppUtil.isEmptyString(address.postcode)) {
            text = text + "," + address.postcode;
        }

        if (address.country != null && !AppUtil.isEmptyString(address.country.country_name)) {
            text = text + "," + address.country.country_name;
        }

        return text;

    }

    /**
     * Example: "Ann" and "Lee" give "Ann Lee". A last name alone gives " Lee", with a leading
     * space.
     */
    private String getName(Address address) {

        String name = "";

        if (!AppUtil.isEmptyString(address.firstname)) {
            name = name + address.firstname;
        }
        if (!AppUtil.isEmptyString(address.lastname)) {
            name = name + " " + address.lastname;
        }

        return name;

    }

    /**
     * Example: area "1", number "5551234" and second number "22" give "1-5551234-22". Each empty
     * part is left out along with its dash.
     */
    private String getPhone(Address address) {
        String phone = "";

        if (!AppUtil.isEmptyString(address.phone_area_code)) {
            phone = phone + address.phone_area_code + "-";
        }

        if (!AppUtil.isEmptyString(address.phone_number)) {
            phone = phone + address.phone_number;
        }

        if (!AppUtil.isEmptyString(address.phone_number_2)) {
            phone = phone + "-" + address.phone_number_2;
        }
        return phone;

    }

    /**
     * The header is inflated without a parent and added before setAdapter, which older ListView
     * versions require. Being the list's first row, it shifts item positions by one.
     */
    private void initViews() {
        loadingInfoView = (LoadingInfoView) findViewById(R.id.nowallitem);
        loadingInfoView.setRefreshListener(this);

        mEmptyResult = (RelativeLayout) findViewById(R.id.no_result_bg);
        mEmptyResult.setVisibility(View.GONE);

        mHeaderView = getLayoutInflater().inflate(R.layout.litb_new_addressbook_header, null);
        billingAddressLayout = (RelativeLayout) mHeaderView.findViewById(R.id.billing_address_layout);
        billingTitleText = (TextView) mHeaderView.findViewById(R.id.billing_address_title);
        // In order-placement mode billing is not shown, and updateBillAddress never makes it
        // visible again.
        if (bIsFromPlaceOrder) {
            billingAddressLayout.setVisibility(View.GONE);
            billingTitleText.setVisibility(View.GONE);
        }
        mBillArrow = (ImageView) mHeaderView.findViewById(R.id.imageview_detail);
        billingNameText = (TextView) mHeaderView.findViewById(R.id.billing_address_name);
        billingAddressText = (TextView) mHeaderView.findViewById(R.id.billing_address_address);
        billingPhoneText = (TextView) mHeaderView.findViewById(R.id.billing_address_phone);

        mListViewShip = (ListView) findViewById(R.id.listView_ship);
        mListViewShip.addHeaderView(mHeaderView);

        mShipAddressAdapter = new LitbNewAddressListAdapter(this);
        mListViewShip.setAdapter(mShipAddressAdapter);
        // The adapter also handles row clicks, so selection and editing share its state.
        mListViewShip.setOnItemClickListener(mShipAddressAdapter);
        // The list stays hidden until updateShipAddress receives a non-empty list.
        mListViewShip.setVisibility(View.GONE);

        mAddAddressLayout = (RelativeLayout) findViewById(R.id.addAddressLayout);

        addAddressText = (TextView) findViewById(R.id.addAddress);
        addAddressText.setOnClickListener(this);

    }

    private void loadBillAddress() {
        new AddressesRequest(RequestType.TYPE_USER_BILL_ADDRESSES_GET, this).get(mCurrentPageNo, PAGE_COUNT);
    }

    /**
     * In shipping-select mode billing counts as loaded without a request, so the shipping response
     * alone finishes loading.
     */
    private void loadData() {
        mBillDataLoadted = false;
        mShipDataLoadted = false;
        if (loadingInfoView != null) {
            loadingInfoView.setVisibility(View.VISIBLE);
            loadingInfoView.showLoading();
        }

        if (isShippingSelect) {
            mBillDataLoadted = true;
        } else {
            loadBillAddress();
        }

        loadShipAddress();
    }

    private void loadShipAddress() {
        new AddressesRequest(RequestType.TYPE_USER_SHIP_ADDRESSES_GET, this).get(mCurrentPageNo, PAGE_COUNT);
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Must run after initViews, because it reads mHeaderView and addAddressText.
     */
    private void setUiText() {
        mTitle.setText(getResources().getString(R.string.AddressBook));
        TextView billTitle = (TextView) mHeaderView.findViewById(R.id.billing_address_title);
        billTitle.setText(getResources().getString(R.string.BillingAddress));
        TextView shipTitle = (TextView) mHeaderView.findViewById(R.id.shipping_address_title);
        shipTitle.setText(getResources().getString(R.string.ShippingAddress));
        addAddressText.setText(getResources().getString(R.string.AddaNewShippingAddress));
    }

    /**
     * The dialog is built once and reused. Its listener reads addressToDelete when clicked, so it
     * always acts on the most recently tapped row.
     */
    private void showAddressDeleteDialog() {

        if (addressToDelete == null) {
            return;
        }

        if (mDialog == null) {
            mDialog = new AddressAboutDialog(this);
            mDialog.addDialogClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    final int id = v.getId();

                    switch (id) {
                        case R.id.cancel_btn:
                            mDialog.dismiss();
                            if (addressToDelete != null) {
                                if (TextUtils.isEmpty(mOrderId)) {
                                    JupiterLogUtil.getInstance().sendMsgJupiterLog("address/edit/cancel?address_id=%s&source=%s", addressToDelete.address_book_id, "", "");
                                } else {
                                    JupiterLogUtil.getInstance().sendMsgJupiterLog("address/edit/cancel?preorder_id=%s&address_id=%s&source=%s", mOrderId, addressToDelete.address_book_id, "");
                                }
                            }

                            break;
                        case R.id.confirm_btn:
                            // The delete request is sent before the dialog is dismissed, so the
                            // progress bar from delAddress takes over.
                            delAddress();
                            mDialog.dismiss();
                            break;

                    }
                }
            });

        }

        mDialog.showDialog(true);
    }

    /**
     * Opens the editor for mTargetAddress with the update code. After a successful save the reload
     * runs the pending-selection code in onSuccess.
     */
    private void showModifyAddressDialog() {
        Intent intent = new Intent(this, AddNewAddressActivity.class);
        intent.putExtra("EDIT_TYPE", "EDIT_TYPE_EDIT");
        intent.putExtra("AddressType", "ship");
        intent.putExtra("EditAddress", mTargetAddress);
        intent.putExtra(LitbAddressBookActivity.ORDER_ID, mOrderId);
        startActivityForResult(intent, UPDATE_ADDRESS_CODE);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    private void updateBillAddress(Object data) {

        // Marked loaded even when the list is empty, so an empty billing response still lets
        // loading finish.
        mBillDataLoadted = true;
        // Only the first address is shown. An empty or null list leaves the header as it was.
        final ArrayList<Address> list = (ArrayList<Address>) data;
        if (list != null && list.size() > 0) {
            final Address address = list.get(0);
            if (address != null) {
                billAddress = address;
                billingNameText.setText(getName(address));
                billingPhoneText.setText(getPhone(address));
                billingAddressText.setText(getAddressDisplayText(address));
                if (!bIsFromPlaceOrder) {

                    billingAddressLayout.setVisibility(View.VISIBLE);
                    billingTitleText.setVisibility(View.VISIBLE);
                }
            }
        }
        if (list != null && list.size() > 0) {
            mEmptyResult.setVisibility(View.GONE);
        }

        // The loader is hidden only if the shipping response has already arrived.
        if (mBillDataLoadted && mShipDataLoadted) {
            loadingInfoView.setVisibility(View.GONE);
            mAddAddressLayout.setVisibility(View.VISIBLE);
        }
    }

    private void updateShipAddress(Object data) {
        mShipDataLoadted = true;
        // Replaces the adapter's contents rather than appending, so a reload never shows duplicate
        // rows.
        mShipAddressAdapter.AddData(data);
        if (mShipAddressAdapter.getCount() != 0) {
            mListViewShip.setVisibility(View.VISIBLE);
            mEmptyResult.setVisibility(View.GONE);
        }
        if (mShipAddressAdapter.getCount() > 0) {
            editButton.setVisibility(View.VISIBLE);
            // Example: one address gives false. Three addresses outside order-placement mode give
            // true. Three addresses in order-placement mode give false.
            mIsDeleteAble = (mShipAddressAdapter.getCount() > 1) && !bIsFromPlaceOrder;
        } else {
            editButton.setVisibility(View.GONE);
        }

        // Resorting waits until both responses are in, so the selected address moves to the top
        // once per load.
        if (mBillDataLoadted && mShipDataLoadted) {
            mShipAddressAdapter.resort();
            mShipAddressAdapter.notifyDataSetChanged();
            loadingInfoView.setVisibility(View.GONE);
            mAddAddressLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row view cache stored on each recycled row through setTag, so findViewById runs only when a
     * row is first inflated.
     */
    public static class LitbAddressHolder {
        public TextView nameText;
        public TextView addressText;
        public TextView phoneText;
        public ImageView deleteIcon;
        public ImageView selectIcon;
        public ImageView detailIcon;

    }

    /**
     * Inner adapter that reads the activity's edit, delete and selection fields directly. Changes
     * to those fields take effect on the next notifyDataSetChanged.
     */
    public class LitbNewAddressListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
        private final Context mContext;
        private final ArrayList<Address> mArrayListAddress = new ArrayList<Address>();

        public LitbNewAddressListAdapter(Context context) {
            mContext = context;
        }

        /**
         * Unchecked cast. The response payload is expected to be an ArrayList of Address.
         */
        public void AddData(Object data) {
            mArrayListAddress.clear();
            mArrayListAddress.addAll((ArrayList<Address>) data);
        }

        @Override
        public int getCount() {
            return mArrayListAddress.size();
        }

        @Override
        public Object getItem(int position) {
            return mArrayListAddress.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the position itself as the row id.
            return position;
        }

        @Override
        public View getView(final int position, View convertview, ViewGroup parent) {
            LitbAddressHolder holder;
            if (convertview == null) {
                convertview = LayoutInflater.from(mContext).inflate(R.layout.litb_new_address_list_item, null);
                holder = new LitbAddressHolder();
                holder.deleteIcon = (ImageView) convertview.findViewById(R.id.delete_ic);
                holder.selectIcon = (ImageView) convertview.findViewById(R.id.select_ic);
                holder.nameText = (TextView) convertview.findViewById(R.id.address_name);
                holder.addressText = (TextView) convertview.findViewById(R.id.address_display_tv);
                holder.phoneText = (TextView) convertview.findViewById(R.id.address_phone);
                holder.detailIcon = (ImageView) convertview.findViewById(R.id.imageview_detail);

                convertview.setTag(holder);
            } else {
                holder = (LitbAddressHolder) convertview.getTag();
            }
            Address address = mArrayListAddress.get(position);
            if (address == null) {
                return null;
            }

            holder.nameText.setText(getName(address));
            holder.addressText.setText(getAddressDisplayText(address));
            holder.phoneText.setText(getPhone(address));

            // The delete listener is re-attached on every bind, so a recycled row always deletes
            // the address at its current position.
            if (mIsEditStatus) {
                holder.deleteIcon.setVisibility(mIsDeleteAble ? View.VISIBLE : View.GONE);
                holder.detailIcon.setVisibility(View.VISIBLE);
                holder.deleteIcon.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        addressToDelete = mArrayListAddress.get(position);
                        showAddressDeleteDialog();
                    }
                });
                holder.selectIcon.setVisibility(View.GONE);
            } else {
                // The check mark appears only in order-placement mode, on the row whose id matches
                // mSelectedId ignoring case.
                if (bIsFromPlaceOrder && address.address_book_id.equalsIgnoreCase(mSelectedId)) {
                    holder.selectIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.selectIcon.setVisibility(View.GONE);
                }
                holder.deleteIcon.setVisibility(View.GONE);
                holder.detailIcon.setVisibility(View.GONE);
            }

            return convertview;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // the list's first row is the billing address header
            final int index = position - 1;
            if (index >= 0 && index <= mArrayListAddress.size()) {
                // In edit mode a tap opens the editor on that shipping address with the update
                // code.
                if (mIsEditStatus) {
                    Intent intent = new Intent(LitbAddressBookActivity.this, AddNewAddressActivity.class);
                    intent.putExtra(ORIGH_TYPE, TYPE_USER_CENTER);
                    intent.putExtra("EDIT_TYPE", "EDIT_TYPE_EDIT");
                    intent.putExtra("AddressType", "ship");
                    intent.putExtra("EditAddress", mArrayListAddress.get(index));
                    intent.putExtra(LitbAddressBookActivity.ORDER_ID, mOrderId);
                    startActivityForResult(intent, UPDATE_ADDRESS_CODE);
                    LitbAddressBookActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else {
                    // Tapping the address that is already selected does nothing. Only a different
                    // row starts a selection.
                    if (bIsFromPlaceOrder && !mSelectedId.equalsIgnoreCase(mArrayListAddress.get(index).address_book_id)) {
                        mTargetSelectId = mArrayListAddress.get(index).address_book_id;
                        mTargetAddress = mArrayListAddress.get(index);
                        // A UAE address must pass the cities check first. The cities are fetched
                        // once, and the response resumes the flow through onSuccess. Any other
                        // address is selected and returned at once.
                        if (AppConfigUtil.getInstance().isUAECountry(mTargetAddress.country.country_iso_code_2)) {
                            if (mCountryCities != null) {
                                checkoutUAEAddress();
                            } else {
                                loadingInfoView.setVisibility(View.VISIBLE);
                                loadingInfoView.showLoading();
                                new AddressCountryCitiesGet(
                                        LitbAddressBookActivity.this)
                                        .get(mTargetAddress.country_id);
                            }
                        } else {
                            mSelectedId = mArrayListAddress.get(index).address_book_id;
                            mSelectedAddress = mArrayListAddress.get(index);
                            AppUtil.changeAppCountry(getApplicationContext(), mSelectedAddress.country.country_id, null, false);
                            notifyDataSetChanged();
                            finshSelf();
                        }

                    }
                }
            }
        }

        /**
         * Removes the first element equal to the given address. The first remaining address then
         * becomes addressToDelete, which the removal branch in onSuccess reads.
         */
        public void removeItem(Address address) {
            if (mArrayListAddress == null || mArrayListAddress.size() <= 0) {
                return;
            }

            mArrayListAddress.remove(address);

            if (mArrayListAddress.size() > 0) {
                Address addreess = mArrayListAddress.get(0);
                addressToDelete = addreess;
            }
        }

        /**
         * Moves the address whose id matches mSelectedId to the front and keeps the others in
         * order. Example: [A, B, C] with C selected becomes [C, A, B]. Nothing moves if the
         * selection is empty or absent.
         */
        public void resort() {
            if (!TextUtils.isEmpty(mSelectedId) && mArrayListAddress.size() > 0) {
                Address toSelectMove = null;
                for (Address temp : mArrayListAddress) {
                    if (temp.address_book_id.equalsIgnoreCase(mSelectedId)) {
                        toSelectMove = temp;
                        break;
                    }
                }
                if (toSelectMove != null && mArrayListAddress.contains(toSelectMove)) {
                    mArrayListAddress.remove(toSelectMove);
                    mArrayListAddress.add(0, toSelectMove);
                }
                notifyDataSetChanged();
            }

        }

    }

}
