/*
 * Shows the user's billing address as a list header and their shipping addresses as list rows, and
 * lets them add, edit, delete or, when opened from order placement, pick a shipping address. Two
 * AddressesRequest calls are sent together; their results come back through onSuccess, are posted
 * to a Handler and are applied by updateBillAddress and updateShipAddress. The loading view hides
 * only once both results have arrived. The edit flag, the selected id and the selected address are
 * shared by the click handlers, the adapter and the Handler, and they decide what each row shows
 * and does.
 */
package com.zalleren.android.business.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.request.user.AddressDeleteRequest;
import com.zalleren.android.business.address.request.AddressesRequest;
import com.zalleren.android.model.Address;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.ui.activity.AddressActivity;
import com.zalleren.android.ui.activity.SwipeBackBaseActivity;
import com.zalleren.android.ui.view.AlertDialog;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.Rewards;

import java.util.ArrayList;

public class MyAddressBookActivity extends SwipeBackBaseActivity implements
		View.OnClickListener, LoadingInfoView.RefreshListener {

	/**
	 * Each load asks only for page mCurrentPageNo, which is fixed at 1, with this page size, so a
	 * single page of addresses is requested.
	 */
	private static final int PAGE_COUNT = 200;
	public static final String SELECTED_SHIPPING_ADDRESS_ID = "SELECTED_SHIPPING_ADDRESS_ID";

	/**
	 * Request codes for AddressActivity; onActivityResult reloads both lists only for the add and
	 * update codes.
	 */
	private static final int ADD_ADDRESS_CODE = 1;
	private static final int UPDATE_ADDRESS_CODE = 2;
	private static final int DEL_ADDRESS_CODE = 3;
	private View headerView;
	private RelativeLayout mBillingAddressLayout;
	private RelativeLayout mAddAddressLayout;
	private ListView mListViewShip;
	public LinearLayout billAddressContainer;

	public TextView nameText;
	public TextView address1Text;
	public TextView address2Text;
	public TextView stateText;
	public TextView phoneText;
	public TextView countryText;
	public ImageView rightButton;
	private TextView mTitle = null;
	public TextView addAddressText=null;
	/**
	 * The page number is final and is passed to both requests; no code here moves past page 1.
	 */
	private final int mCurrentPageNo = 1;
	/**
	 * Reset by loadData and set by the update methods, so the loading view hides only when the
	 * second of the two responses arrives, in either order.
	 */
	private boolean mBillDataLoadted = false;
	private boolean mShipDataLoadted = false;
	/**
	 * Edit mode; read by getView to show the delete buttons and by onItemClick to block selection
	 * while editing.
	 */
	private boolean mIsEditStatus = false;
	/**
	 * True only when the intent or the saved state carries TYPE_PLACEORDER; it turns on the select
	 * marks and the returned result.
	 */
	private boolean bIsFromPlaceOrder = false;
	public ImageView billingDetailImage;
	private String mOrighType = "";
	/**
	 * Id of the chosen shipping address in place-order mode; it is saved across recreation and
	 * returned by finshSelf.
	 */
	private String mSelectedId = "";
	public Address selectedAddress;
	private Handler mHandler = null;
	private AddressAdapter mShipAddressAdapter;
	public LoadingInfoView loadingInfoView;

	public static final String ORIGH_TYPE = "type";
	public static final String TYPE_USER_CENTER = "TYPE_USER_CENTER";
	public static final String TYPE_PLACEORDER = "TYPE_PLACEORDER";
	public Address billAddress;

	/**
	 * Deletes selectedAddress on the server; if nothing was selected, a null id is sent. The
	 * progress bar shown here is hidden in handleMessage, where TYPE_USER_ADDRESS_REMOVE also
	 * removes the row.
	 */
	private void delAddress() {

		String addressBookId = null;

		if (null != selectedAddress) {
			addressBookId = selectedAddress.address_book_id;
		}

		AddressDeleteRequest addressDeleteRequest = new AddressDeleteRequest(
				this);
		addressDeleteRequest.get(addressBookId);

		showProgressBar();

	}

	/**
	 * In place-order mode, returns RESULT_OK with mSelectedId under SELECTED_SHIPPING_ADDRESS_ID;
	 * in user-center mode it finishes without setting a result.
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

	/**
	 * Builds the country line plus any tax code, e.g. country_name "France", tax_code_type "VAT"
	 * and tax_code "123" give "France#VAT:123"; the tax part is added only when tax_code_type is
	 * non-empty.
	 */
	private String getCountry(Address address) {
		StringBuilder country = new StringBuilder();

		if (address.country != null
				&& !TextUtils.isEmpty(address.country.country_name)) {

			country.append(address.country.country_name);
		}

		if (!TextUtils.isEmpty(address.tax_code_type)) {
			country.append("#").append(address.tax_code_type).append(":")
					.append(address.tax_code);
		}
		return country.toString();
	}

	/**
	 * Joins the first and last names with a space; if the first name is empty the result starts
	 * with that space, e.g. " Smith".
	 */
	private String getName(Address address) {

		StringBuilder name = new StringBuilder();

		if (!TextUtils.isEmpty(address.firstname)) {

			name.append(address.firstname);
		}

		if (!TextUtils.isEmpty(address.lastname)) {
			name.append(" ").append(address.lastname);
		}

		return name.toString();
	}

	/**
	 * Area code and number are joined by a dash, e.g. "33" and "612345" give "33-612345"; an area
	 * code with no number leaves a trailing dash.
	 */
	private String getPhone(Address address) {
		StringBuilder phone = new StringBuilder();

		if (!TextUtils.isEmpty(address.phone_area_code)) {

			phone.append(address.phone_area_code).append("-");

		}

		if (!TextUtils.isEmpty(address.phone_number)) {
			phone.append(address.phone_number);
		}

		return phone.toString();
	}

	/**
	 * Builds "city,region,postcode", where zone_name takes priority over the free-text state, e.g.
	 * "Lyon", zone "Rhone", "69000" give "Lyon,Rhone,69000"; an empty city leaves a leading comma.
	 */
	private String getZone(Address address) {
		StringBuilder zone = new StringBuilder();

		if (!TextUtils.isEmpty(address.city)) {

			zone.append(address.city);

		}

		if (address.zone != null
				&& !TextUtils.isEmpty(address.zone.zone_name)) {

			zone.append(",").append(address.zone.zone_name);

		} else {
			if (!TextUtils.isEmpty(address.state)) {
				zone.append(",").append(address.state);
			}
		}
		if (!TextUtils.isEmpty(address.postcode)) {
			zone.append(",").append(address.postcode);
		}
		return zone.toString();
	}

	/**
	 * Runs the request results on the main thread; msg.what carries the RequestType ordinal set in
	 * onSuccess.
	 */
	private void initHandler() {
		mHandler = new Handler() {

			public void handleMessage(Message msg) {
				// Every result, including the delete result, ends the progress bar started in
				// delAddress.
				hideProgressBar();

				// Turns the ordinal back into the enum; this only works because onSuccess encodes
				// the same enum in the same process.
				RequestType requestType = RequestType.values()[msg.what];
				switch (requestType) {
				case TYPE_USER_BILL_ADDRESSES_GET:
				case TYPE_USER_BILL_FORMAT_ADDRESSES_GET:

					updateBillAddress(msg.obj);

					break;
				case TYPE_USER_SHIP_ADDRESSES_GET:
				case TYPE_USER_SHIP_FORMAT_ADDRESSES_GET:
					updateShipAddress(msg.obj);
					break;
				case TYPE_USER_ADDRESS_REMOVE:

					// removeItem drops the deleted address and sets selectedAddress to the first
					// remaining one, so in place-order mode the selection falls back to that
					// address.
					if (mShipAddressAdapter != null) {
						mShipAddressAdapter.removeItem(selectedAddress);

						if (bIsFromPlaceOrder) {

							if (selectedAddress != null) {
								mSelectedId = selectedAddress.address_book_id;

							}
						}

						// With one address left, edit mode ends and the edit button is hidden,
						// matching updateShipAddress, which shows it only for more than one
						// address; so the last address cannot be deleted.
						if (mShipAddressAdapter.getCount() == 1) {
							mIsEditStatus = false;
							billingDetailImage.setVisibility(View.VISIBLE);
							rightButton.setVisibility(View.GONE);
						}

						mShipAddressAdapter.notifyDataSetChanged();
					}
					break;

				default:
					break;
				}
				super.handleMessage(msg);
			}
		};
	}

	/**
	 * Builds the billing header and the shipping list; it must run before loadData's results
	 * arrive because the update methods write into these views.
	 */
	private void initViews() {

		headerView = inflater.inflate(R.layout.billing_address_view, null);
		billAddressContainer = (LinearLayout) headerView
				.findViewById(R.id.rl_bill_address);

		// In place-order mode only shipping addresses are offered, so the billing block stays
		// hidden.
		if (bIsFromPlaceOrder) {
			billAddressContainer.setVisibility(View.GONE);
		}

		billingDetailImage = (ImageView) headerView
				.findViewById(R.id.imageview_billingDetail);
		mBillingAddressLayout = (RelativeLayout) headerView
				.findViewById(R.id.billing_address_layout);
		mBillingAddressLayout.setOnClickListener(this);

		mAddAddressLayout = (RelativeLayout) findViewById(R.id.addAddressLayout);

		addAddressText = (TextView) findViewById(R.id.addAddress);
		addAddressText.setOnClickListener(this);

		nameText = (TextView) headerView.findViewById(R.id.textView_name);
		address1Text = (TextView) headerView.findViewById(R.id.textView_address1);
		address2Text = (TextView) headerView.findViewById(R.id.textView_address2);
		stateText = (TextView) headerView.findViewById(R.id.textView_state);
		phoneText = (TextView) headerView.findViewById(R.id.textView_phone);
		countryText = (TextView) headerView
				.findViewById(R.id.textView_country);

		// ship
		mListViewShip = (ListView) findViewById(R.id.listView_ship);
		// The header is added before setAdapter, as older ListView versions require; it also takes
		// list position 0, which onItemClick subtracts.
		mListViewShip.addHeaderView(headerView);
		mShipAddressAdapter = new AddressAdapter(this);
		mListViewShip.setAdapter(mShipAddressAdapter);
		// The adapter doubles as the row click listener used for selection in place-order mode.
		mListViewShip.setOnItemClickListener(mShipAddressAdapter);
		// Kept hidden until updateShipAddress finds at least one address.
		mListViewShip.setVisibility(View.GONE);

		loadingInfoView = (LoadingInfoView) findViewById(R.id.nowallitem);
		loadingInfoView.setRefreshListener(this);

	}

	/**
	 * Hides the billing block until updateBillAddress fills it again, so old data is not shown
	 * during a reload.
	 */
	private void loadBillAddress(boolean bIsNewAddressFormat) {
		billAddressContainer.setVisibility(View.GONE);

		RequestType requestType = bIsNewAddressFormat ? RequestType.TYPE_USER_BILL_FORMAT_ADDRESSES_GET
				: RequestType.TYPE_USER_BILL_ADDRESSES_GET;

		AddressesRequest addressesRequest = new AddressesRequest(requestType,
				this);

		addressesRequest.get(mCurrentPageNo, PAGE_COUNT);

	}

	/**
	 * Clears both loaded flags before sending both requests, so the loading view stays up until
	 * both new responses are applied.
	 */
	private void loadData(boolean bIsNewAddressFormat) {

		mBillDataLoadted = false;
		mShipDataLoadted = false;

		if (null != loadingInfoView) {
			loadingInfoView.setVisibility(View.VISIBLE);
			loadingInfoView.showLoading();
		}

		loadBillAddress(bIsNewAddressFormat);
		loadShipAddress(bIsNewAddressFormat);

	}

	private void loadShipAddress(boolean bIsNewAddressFormat) {
		// get ship address
		RequestType requestType = bIsNewAddressFormat ? RequestType.TYPE_USER_SHIP_FORMAT_ADDRESSES_GET
				: RequestType.TYPE_USER_SHIP_ADDRESSES_GET;

		AddressesRequest addressesRequest = new AddressesRequest(requestType,
				this);

		addressesRequest.get(mCurrentPageNo, PAGE_COUNT);
	}

	private void setUiText() {
		// The title is set again here after onCreate, and the header labels exist only once
		// initViews has inflated the header.
		mTitle.setText(context.getString(R.string.AddressBook));
		((TextView) headerView.findViewById(R.id.textViewBillingAddress))
				.setText(context.getString(R.string.BillingAddress));
		((TextView) headerView.findViewById(R.id.textViewProfile))
				.setText(context.getString(R.string.ShippingAddress));
		addAddressText.setText(context
				.getString(R.string.AddaNewShippingAddress));
	}

	/**
	 * A saved add or edit reloads both lists, since either billing or shipping data may have
	 * changed; a cancelled result changes nothing.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (((ADD_ADDRESS_CODE == requestCode) || (UPDATE_ADDRESS_CODE == requestCode))
				&& (RESULT_OK == resultCode)) {
			loadData(false);
		}

		super.onActivityResult(requestCode, resultCode, data);

	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.addAddress:

			Intent intent_newAddress = new Intent(this, AddressActivity.class);
			intent_newAddress.putExtra(ORIGH_TYPE, TYPE_USER_CENTER);
			intent_newAddress.putExtra("EDIT_TYPE", "EDIT_TYPE_NEW");

			intent_newAddress.putExtra("AddressType", "ship");
			startActivityForResult(intent_newAddress, ADD_ADDRESS_CODE);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;

		case R.id.rightbutton:

			// Toggling edit mode swaps the icon, locks the add button and hides the billing
			// chevron; notifyDataSetChanged then redraws every row so getView shows or hides the
			// delete buttons.
			mIsEditStatus = !mIsEditStatus;
			if (mIsEditStatus) {
				rightButton.setImageResource(R.drawable.actionbar_done_ic);
				addAddressText.setClickable(false);
				addAddressText.setEnabled(false);
				billingDetailImage.setVisibility(View.INVISIBLE);

			} else {
				rightButton.setImageResource(R.drawable.actionbar_edit_ic);
				addAddressText.setClickable(true);
				addAddressText.setEnabled(true);
				billingDetailImage.setVisibility(View.VISIBLE);

			}

			if (mShipAddressAdapter != null) {
				mShipAddressAdapter.notifyDataSetChanged();
			}

			break;

		case R.id.leftbutton:
			finshSelf();
			break;
		case R.id.billing_address_layout:
			// The billing editor opens only once a billing address has loaded, because it is
			// passed as EditAddress.
			if (null == billAddress) {
				break;
			}
			Intent intent = new Intent(this, AddressActivity.class);
			intent.putExtra(ORIGH_TYPE, TYPE_USER_CENTER);
			intent.putExtra("EDIT_TYPE", "EDIT_TYPE_EDIT");

			intent.putExtra("AddressType", "bill");

			intent.putExtra("EditAddress", billAddress);

			startActivityForResult(intent, UPDATE_ADDRESS_CODE);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

			break;

		}

	}

	/**
	 * The order of steps matters: the header and buttons must exist before loadData, and onSuccess
	 * posts to mHandler, so initHandler must have run before any response is delivered.
	 */
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.myaddressactivity);

		mTitle = (TextView) findViewById(R.id.title);
		mTitle.setText(context.getString(R.string.AddressBook));

		View leftButton = findViewById(R.id.leftbutton);
		leftButton.setOnClickListener(this);

		rightButton = (ImageView) findViewById(R.id.rightbutton);
		rightButton.setImageResource(R.drawable.actionbar_edit_ic);
		rightButton.setVisibility(View.GONE);

		Intent intent = getIntent();
		// A fresh start reads the mode from the intent, and a recreation reads it from
		// onSaveInstanceState; a missing type compares false with equalsIgnoreCase, so it means
		// user-center mode.
		if (null == savedInstanceState) {

			mOrighType = intent.getStringExtra(ORIGH_TYPE);

			if (TYPE_PLACEORDER.equalsIgnoreCase(mOrighType)) {
				mSelectedId = intent
						.getStringExtra(SELECTED_SHIPPING_ADDRESS_ID);
				bIsFromPlaceOrder = true;

			}
		} else {

			mOrighType = savedInstanceState.getString(ORIGH_TYPE);

			if (TYPE_PLACEORDER.equalsIgnoreCase(mOrighType)) {

				mSelectedId = savedInstanceState
						.getString(SELECTED_SHIPPING_ADDRESS_ID);

				bIsFromPlaceOrder = true;
			}
		}

		rightButton.setOnClickListener(this);

		initViews();
		loadData(false);
		initHandler();
		setUiText();

		Rewards.getInstance().getRewardStatus(this);

	}

	/**
	 * A network error message, or three retries already used, resets the counter and shows the
	 * error view. Otherwise only the two plain (non-format) list requests are sent again. The
	 * counter is shared by both requests and reset by onSuccess, so after non-network failures at
	 * counts 0, 1 and 2, the fourth failure in a row shows the error.
	 */
	@Override
	public void onFailure(final RequestType requestType, final Object data) {
		if (AppUtil.matchNetworkErrMsg((String) data)
				|| (retryCount >= 3)) {
			retryCount = 0;
			loadingInfoView.showError(true);
		} else {
			retryCount++;
			if (requestType == RequestType.TYPE_USER_BILL_ADDRESSES_GET) {
				loadBillAddress(false);
				return;
			} else if (requestType == RequestType.TYPE_USER_SHIP_ADDRESSES_GET) {
				loadShipAddress(false);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down of a Back press finishes the screen, so a held key does not
		// repeat it; the method returns false in every case.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finshSelf();
		}
		return false;
	}

	/**
	 * Called from LoadingInfoView's retry, this reloads both lists in the old format.
	 */
	public void onRefresh() {
		loadData(false);
	}

	/**
	 * Keeps the mode and the selected id so that onCreate can restore place-order behaviour after
	 * recreation.
	 */
	public final void onSaveInstanceState(Bundle outState) {
		outState.putString(ORIGH_TYPE, mOrighType);

		if (bIsFromPlaceOrder) {
			outState.putString(SELECTED_SHIPPING_ADDRESS_ID, mSelectedId);
		}

		super.onSaveInstanceState(outState);
	}

	@Override
	public void onSuccess(final RequestType requestType, final Object data) {
		// A success clears the retry budget that onFailure counts.
		retryCount = 0;
		// The ordinal goes in msg.what, which handleMessage turns back into the enum.
		Message msg = mHandler.obtainMessage(requestType.ordinal(), data);
		mHandler.sendMessage(msg);

	}

	/**
	 * Only the first address in the result is used as the billing address; an empty or null list
	 * leaves the header hidden, but it still counts as loaded.
	 */
	private void updateBillAddress(final Object data) {
		mBillDataLoadted = true;
		@SuppressWarnings("unchecked")
		ArrayList<Address> addresses = (ArrayList<Address>) data;

		if (addresses != null && addresses.size() > 0) {
			Address address = addresses.get(0);

			if (address != null) {
				billAddress = address;

				nameText.setText(getName(address));
				address1Text.setText(address.address);
				if (!TextUtils.isEmpty(address.address_extra)) {
					address2Text.setVisibility(View.VISIBLE);
					address2Text.setText(address.address_extra);
				} else {
					address2Text.setVisibility(View.GONE);
				}
				phoneText.setText(getPhone(address));
				stateText.setText(getZone(address));
				countryText.setText(getCountry(address));

				// The billing block stays hidden in place-order mode even once loaded.
				if (!bIsFromPlaceOrder) {

					billAddressContainer.setVisibility(View.VISIBLE);
				}
			}
		}

		// Whichever update finishes second hides the loading view and shows the add-address bar.
		if (mBillDataLoadted && mShipDataLoadted) {
			loadingInfoView.setVisibility(View.GONE);
			mAddAddressLayout.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Replaces the whole shipping list with the result, shows the list if it is non-empty and
	 * shows the edit button only for more than one address.
	 */
	private void updateShipAddress(final Object data) {
		mShipDataLoadted = true;
		mShipAddressAdapter.AddData(data);

		if (mShipAddressAdapter.getCount() != 0) {
			mListViewShip.setVisibility(View.VISIBLE);
		}
		if (mShipAddressAdapter.getCount() > 1) {
			rightButton.setVisibility(View.VISIBLE);
		}
		mShipAddressAdapter.notifyDataSetChanged();
		if (mBillDataLoadted && mShipDataLoadted) {
			loadingInfoView.setVisibility(View.GONE);
			mAddAddressLayout.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Holds the shipping addresses and, depending on edit mode and place-order mode, makes each
	 * row delete, select or open the editor.
	 */
	public class AddressAdapter extends BaseAdapter implements
			AdapterView.OnItemClickListener {
		private final ArrayList<Address> mArrayListAddress;
		private final Context mContext;

		public AddressAdapter(Context context) {
			super();
			mArrayListAddress = new ArrayList<Address>();
			mContext = context;
		}

		@SuppressWarnings("unchecked")
		public void AddData(Object data) {
			mArrayListAddress.clear();
			mArrayListAddress.addAll((ArrayList<Address>) data);
			this.notifyDataSetChanged();
		}

		public int getCount() {
			return mArrayListAddress.size();
		}

		public long getItemId(final int position) {
			return position;
		}

		public Object getItem(final int position) {
			return mArrayListAddress.get(position);
		}

		/**
		 * Reuses row views through an AddressHolder stored as the view tag, so findViewById runs
		 * only when a row is first inflated.
		 */
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			AddressHolder holder = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.myaddress_item, null);
				holder = new AddressHolder();
				holder.itemLayout = (RelativeLayout) convertView
						.findViewById(R.id.item_layout);
				holder.nameText = (TextView) convertView
						.findViewById(R.id.textView_name);
				holder.address1Text = (TextView) convertView
						.findViewById(R.id.textView_address1);
				holder.address2Text = (TextView) convertView
						.findViewById(R.id.textView_address2);
				holder.stateText = (TextView) convertView
						.findViewById(R.id.textView_state);
				holder.phoneText = (TextView) convertView
						.findViewById(R.id.textView_phone);
				holder.countryText = (TextView) convertView
						.findViewById(R.id.textView_country);
				holder.detailImage = (ImageView) convertView
						.findViewById(R.id.imageview_detail);
				holder.selectImage = (ImageView) convertView
						.findViewById(R.id.select);
				holder.deleteHintButton = (Button) convertView
						.findViewById(R.id.delhint);
				convertView.setTag(holder);
			} else {
				holder = (AddressHolder) convertView.getTag();
			}

			final Address address = mArrayListAddress.get(position);

			if (null == address) {
				return null;
			}

			holder.nameText.setText(getName(address));
			holder.address1Text.setText(address.address);
			if (!TextUtils.isEmpty(address.address_extra)) {
				holder.address2Text.setVisibility(View.VISIBLE);
				holder.address2Text.setText(address.address_extra);
			} else {
				holder.address2Text.setVisibility(View.GONE);
			}
			holder.phoneText.setText(getPhone(address));
			holder.stateText.setText(getZone(address));
			holder.countryText.setText(getCountry(address));

			// Rows are recycled, so every branch resets the visibility and listeners it depends
			// on; the delete listener captures this row's position.
			if (mIsEditStatus) {
				holder.deleteHintButton.setVisibility(View.VISIBLE);
				holder.detailImage.setVisibility(View.INVISIBLE);
				holder.deleteHintButton.setOnClickListener(new View.OnClickListener() {

							public void onClick(View v) {
								// selectedAddress is set before the confirmation dialog, because
								// delAddress and the remove handler both read it.
								selectedAddress = (Address) mArrayListAddress.get(
										position);

								AlertDialog.Builder builder = new AlertDialog.Builder(
										mContext);
								builder.setDialogMessage(mContext
										.getString(R.string.Delete));
								builder.setPositiveBut(
										mContext.getString(R.string.OK),
										new View.OnClickListener() {

											public void onClick(View v) {
												delAddress();
											}
										});
								builder.setNegativeBut(mContext.getString(
										R.string.Cancel), null);
								builder.create().show();
							}

						});

				if (bIsFromPlaceOrder) {
					holder.selectImage.setVisibility(View.INVISIBLE);
				}
			} else {
				// In place-order mode the mark is filled only for the row whose id equals
				// mSelectedId.
				if (bIsFromPlaceOrder) {
					holder.selectImage.setVisibility(View.VISIBLE);

					if (address.address_book_id
							.equals(mSelectedId)) {
						holder.selectImage
								.setImageResource(R.drawable.selected_down);
					} else {
						holder.selectImage
								.setImageResource(R.drawable.selected_up);
					}
				}

				holder.detailImage.setVisibility(View.VISIBLE);

				// When the select mark is showing, only the detail arrow opens the editor, so a
				// tap on the row stays free for onItemClick to select it; otherwise a tap anywhere
				// on the row opens the editor.
				if (holder.selectImage.getVisibility() == View.VISIBLE) {
					holder.detailImage.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							Intent intent = new Intent(
									MyAddressBookActivity.this,
									AddressActivity.class);
							intent.putExtra(ORIGH_TYPE, TYPE_USER_CENTER);
							intent.putExtra("EDIT_TYPE", "EDIT_TYPE_EDIT");

							intent.putExtra("AddressType", "ship");
							intent.putExtra("EditAddress",
									(Address) mArrayListAddress.get(position));
							MyAddressBookActivity.this
									.startActivityForResult(intent,
											UPDATE_ADDRESS_CODE);
							MyAddressBookActivity.this
									.overridePendingTransition(
											R.anim.push_left_in,
											R.anim.push_left_out);
						}
					});
				} else {
					holder.itemLayout
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									Intent intent = new Intent(
											MyAddressBookActivity.this,
											AddressActivity.class);
									intent.putExtra(ORIGH_TYPE,
											TYPE_USER_CENTER);
									intent.putExtra("EDIT_TYPE",
											"EDIT_TYPE_EDIT");

									intent.putExtra("AddressType", "ship");
									intent.putExtra("EditAddress",
											(Address) mArrayListAddress.get(
													position));
									MyAddressBookActivity.this
											.startActivityForResult(
													intent,
													UPDATE_ADDRESS_CODE);
									MyAddressBookActivity.this
											.overridePendingTransition(
													R.anim.push_left_in,
													R.anim.push_left_out);
								}
							});
				}
				holder.deleteHintButton.setVisibility(View.GONE);
			}

			return convertView;
		}

		/**
		 * Selection works only in place-order mode outside edit mode; position is shifted by one
		 * for the header, e.g. the first address arrives as position 1 and becomes index 0.
		 */
		public void onItemClick(final AdapterView<?> parent, final View view,
				final int position, final long id) {

			// the list header occupies position 0
			int pos = position - 1;
			if ((!bIsFromPlaceOrder) || mIsEditStatus) {
				return;
			}

			if (pos < 0) {
				return;
			}
			// A position past the list, such as a footer or stale click, is ignored.
			if (pos > mArrayListAddress.size() - 1) {
				return;
			}
			selectedAddress = (Address) mArrayListAddress.get(pos);
			mSelectedId = selectedAddress.address_book_id;
			// Choosing an address returns its id at once through finshSelf.
			finshSelf();
		}

		/**
		 * Removes the address through List.remove, which matches by equals, then points
		 * selectedAddress at the new first row; if the list becomes empty, selectedAddress keeps
		 * the removed address.
		 */
		public void removeItem(Address address) {
			if (mArrayListAddress != null) {
				if (mArrayListAddress.size() > 0) {
					mArrayListAddress.remove(address);
					if (mArrayListAddress.size() > 0) {
						Address defaultAddress = mArrayListAddress.get(0);
						selectedAddress = defaultAddress;
					}
				}
			}
		}
	}

	/**
	 * Caches one row's child views so recycled rows skip their lookups.
	 */
	public static class AddressHolder {
		public RelativeLayout itemLayout;
		public TextView nameText;
		public TextView address1Text;
		public TextView address2Text;
		public TextView stateText;
		public TextView phoneText;
		public TextView countryText;
		public ImageView detailImage;
		public ImageView selectImage;
		public Button deleteHintButton;
	}

}
