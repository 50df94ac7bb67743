/*
 * Shows the user's address book. The single billing address sits in a list header and the shipping
 * addresses fill the rows below it, loaded by two separate address requests. onSuccess posts each
 * result to a Handler keyed by the RequestType ordinal, which routes it to updateBillAddress or
 * updateShipAddress. The loading view stays up until both results have arrived. A toggle switches
 * rows between delete buttons and edit links, and deletes return through the same Handler. Opened
 * with type TYPE_PLACEORDER, the screen hides the billing block, marks the chosen shipping row,
 * and returns the tapped row's id to the caller through setResult.
 */
package com.zalleren.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.zalleren.android.model.Address;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.user.AddressDeleteRequest;
import com.zalleren.android.request.user.AddressesRequest;
import com.zalleren.android.ui.view.AlertDialog;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.LoadingInfoView.RefreshListener;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.Rewards;

import java.io.Serializable;
import java.util.ArrayList;

public class MyAddressBookActivity extends SwipeBackBaseActivity implements OnClickListener,
		RefreshListener {

	private TextView mTitle = null;

	/**
	 * Only ever holds 1 here; both load methods pass it as the first argument of every address
	 * request.
	 */
	private int mCurrentPageNo = 1;

	/**
	 * Each flag is cleared by loadData and set by its update method, so the loading view hides
	 * only once both responses arrive, in either order.
	 */
	private boolean mBillDataLoadted = false;
	private boolean mShipDataLoadted = false;

	private LinearLayout mBillingAdressLayout;
	private RelativeLayout mAddAddressLayout;
	private RelativeLayout mBillingAddressLayout;

	private ListView mListViewShip;
	private AddressAdapter mShipAddressAdapter;

	LoadingInfoView mLoadingInfoView;
	/**
	 * Toggled by the btnRight click. getView reads it to choose delete or detail mode per row, and
	 * onItemClick reads it to block selection while editing.
	 */
	private boolean mIsEditStatus = false;

	ImageView mImageViewEdit;

	TextView mTextViewName;
	TextView mTextViewPhone;
	TextView mTextViewAddress1;
	TextView mTextViewAddress2;
	TextView mTextViewZone;
	TextView mTextViewCountry;

	/**
	 * The shipping address a delete acts on. A row's delete button sets it before the confirm
	 * dialog, onItemClick sets it on selection, and removeItem moves it to the first remaining
	 * row.
	 */
	Address mCurrentAddress;

	Address mCurrentBillingAddress;

	/**
	 * True only when the launching type equals TYPE_PLACEORDER, ignoring case; mSelectedId is then
	 * the id of the highlighted row and the value handed back by finshSelf.
	 */
	private boolean bIsFromPlaceOrder = false;
	private String mOrighType = "";
	private String mSelectedId = "";

	private Handler mHandler = null;

	private View headerView;

	ImageView mImageViewBillingDetail;

	TextView mAddAddress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903265);
		mTitle = (TextView) findViewById(R.id.title);
		mTitle.setText(mResources.getString(2131230822));
		findViewById(R.id.title_back).setOnClickListener(this);

		mImageViewEdit = (ImageView) findViewById(R.id.btnRight);
		mImageViewEdit.setImageResource(2130837570);
		mImageViewEdit.setVisibility(View.GONE);

		Intent intent = getIntent();
		// A fresh launch reads the mode from the Intent; a recreated activity reads it from the
		// bundle written in onSaveInstanceState, so place-order mode and the current selection
		// survive recreation.
		if (savedInstanceState == null) {
			mOrighType = intent.getStringExtra("type");
			if ("TYPE_PLACEORDER"
					.equalsIgnoreCase(mOrighType)) {
				mSelectedId = intent
						.getStringExtra("SELECTED_SHIPPING_ADDRESS_ID");
				bIsFromPlaceOrder = true;
			}
		} else {
			mOrighType = savedInstanceState.getString("type");
			if ("TYPE_PLACEORDER"
					.equalsIgnoreCase(mOrighType)) {
				mSelectedId = savedInstanceState
						.getString("SELECTED_SHIPPING_ADDRESS_ID");
				bIsFromPlaceOrder = true;
			}

		}

		findViewById(R.id.btnRight).setOnClickListener(this);

		// initViews must run first, because loadData hides mBillingAdressLayout and setUiText uses
		// headerView and mAddAddress. mHandler must exist before onSuccess runs, since onSuccess
		// posts to it.
		initViews();

		loadData(false);

		initHandler();

		setUiText();

		Rewards.getInstance().getRewardStatus(
				this);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putString("type", mOrighType);
		// The id is saved only in place-order mode, matching the restore branch in onCreate, which
		// reads it only in that mode.
		if (bIsFromPlaceOrder) {
			outState.putString("SELECTED_SHIPPING_ADDRESS_ID",
					mSelectedId);
		}

		super.onSaveInstanceState(outState);
	}

	private void setUiText() {
		mTitle.setText(mResources.getString(2131230822));

		((TextView) headerView
				.findViewById(R.id.textViewBillingAddressTitle))
				.setText(mResources.getString(2131230837));

		((TextView) headerView
				.findViewById(R.id.textViewShippingAddressTitle))
				.setText(mResources.getString(2131231090));

		mAddAddress.setText(mResources.getString(2131230820));

	}

	private void initViews() {
		LayoutInflater layoutinflater = mInflater;
		// The header is inflated on its own and added to the list, so every adapter index sits one
		// below the ListView position that onItemClick receives.
		headerView = layoutinflater.inflate(
				2130903115, null);

		mBillingAdressLayout = (LinearLayout) headerView
				.findViewById(R.id.billingAdressLayout);
		if (bIsFromPlaceOrder) {
			mBillingAdressLayout.setVisibility(View.GONE);
		}

		mImageViewBillingDetail = (ImageView) headerView
				.findViewById(R.id.imageViewBillingDetail);
		mBillingAddressLayout = (RelativeLayout) headerView
				.findViewById(R.id.mBillingAddressLayout);
		mBillingAddressLayout.setOnClickListener(this);

		mAddAddressLayout = (RelativeLayout) findViewById(R.id.addaddress_layout);
		mAddAddress = (TextView) findViewById(R.id.textViewAddAddress);
		mAddAddress.setOnClickListener(this);

		mTextViewName = (TextView) headerView.findViewById(R.id.name);
		mTextViewAddress1 = (TextView) headerView
				.findViewById(R.id.address);
		mTextViewAddress2 = (TextView) headerView
				.findViewById(R.id.textViewAddress2);
		mTextViewZone = (TextView) headerView.findViewById(R.id.area);
		mTextViewPhone = (TextView) headerView.findViewById(R.id.phone);
		mTextViewCountry = (TextView) headerView.findViewById(R.id.country);

		mListViewShip = (ListView) findViewById(R.id.listview_address);
		// The header is added before setAdapter, which older ListView versions require.
		mListViewShip.addHeaderView(headerView);

		mShipAddressAdapter = new AddressAdapter(this);
		mListViewShip.setAdapter(mShipAddressAdapter);
		mListViewShip.setOnItemClickListener(mShipAddressAdapter);
		// The list stays hidden until updateShipAddress finds at least one row.
		mListViewShip.setVisibility((View.GONE));

		mLoadingInfoView = (LoadingInfoView) findViewById(R.id.loading_view);
		mLoadingInfoView.setRefreshListener(this);
	}

	/**
	 * Marks billing as loaded even for a null or empty result, so the loading view can still
	 * close; only the first address of the list is shown.
	 */
	private void updateBillAddress(Object result) {

		mBillDataLoadted = true;

		@SuppressWarnings("unchecked")
		ArrayList<Address> bills = (ArrayList<Address>) result;
		if (bills != null && bills.size() > 0) {
			Address item = bills.get(0);
			if (item != null) {
				mCurrentBillingAddress = item;
				mTextViewName.setText(getName(item));

				mTextViewAddress1.setText(item.address);
				if (!TextUtils.isEmpty(item.address_extra)) {
					mTextViewAddress2.setVisibility(View.VISIBLE);
					mTextViewAddress2.setText(item.address_extra);
				} else {
					mTextViewAddress2.setVisibility(View.GONE);
				}

				mTextViewPhone.setText(getPhone(item));

				mTextViewZone.setText(getZone(item));

				mTextViewCountry.setText(getCountry(item));

				// loadBillAddress hid this block before its request; it reappears only outside
				// place-order mode.
				if (!bIsFromPlaceOrder) {
				mBillingAdressLayout.setVisibility((View.VISIBLE));
				}
			}
		}

		if (mBillDataLoadted && mShipDataLoadted) {
			mLoadingInfoView.setVisibility(View.GONE);
			mAddAddressLayout.setVisibility(View.VISIBLE);
		}

	}

	private void updateShipAddress(Object result) {

		mShipDataLoadted = true;
		// AddData replaces the adapter's contents rather than appending, so a reload never
		// duplicates rows.
		mShipAddressAdapter.AddData(result);

		if (mShipAddressAdapter.getCount() != 0) {
			mListViewShip.setVisibility(View.VISIBLE);
		}

		// The edit toggle needs at least two addresses: with one row it stays hidden, and the
		// remove handler hides it again once only one is left.
		if (mShipAddressAdapter.getCount() > 1) {
			mImageViewEdit.setVisibility(View.VISIBLE);

		}

		mShipAddressAdapter.notifyDataSetChanged();
		
		if (mBillDataLoadted && mShipDataLoadted) {
			mLoadingInfoView.setVisibility(View.GONE);
			mAddAddressLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Both flags are reset before the requests go out, so a reload waits for both new responses. A
	 * true argument selects the FORMAT request types; every call shown passes false.
	 */
	private void loadData(boolean bFormatAddress) {
		mBillDataLoadted = false;
		mShipDataLoadted = false;
		if (mLoadingInfoView != null) {
			mLoadingInfoView.setVisibility(View.VISIBLE);
			mLoadingInfoView.showLoading();
		}
		loadBillAddress(bFormatAddress);
		loadShipAddress(bFormatAddress);
	}

	private void loadBillAddress(boolean bFormatAddress) {
		mBillingAdressLayout.setVisibility(View.GONE);
		RequestType requestType = RequestType.TYPE_USER_BILL_ADDRESSES_GET;

		if (bFormatAddress) {
			requestType = RequestType.TYPE_USER_BILL_FORMAT_ADDRESSES_GET;
		}

		AddressesRequest request = new AddressesRequest(requestType, this);
		request.get(mCurrentPageNo, 200);
	}

	private void loadShipAddress(boolean bFormatAddress) {

		RequestType requestType = RequestType.TYPE_USER_SHIP_ADDRESSES_GET;

		if (bFormatAddress) {
			requestType = RequestType.TYPE_USER_SHIP_FORMAT_ADDRESSES_GET;
		}

		AddressesRequest request = new AddressesRequest(requestType, this);
		request.get(mCurrentPageNo, 200);
	}

	/**
	 * mCurrentAddress was set by the delete button's click just before the dialog. The result
	 * comes back as TYPE_USER_ADDRESS_REMOVE, and the Handler hides the progress bar on any
	 * message.
	 */
	private void delAddress() {

		String addressBookId = null;
		if (mCurrentAddress != null) {
			addressBookId = mCurrentAddress.address_book_id;
		}
		
		AddressDeleteRequest request= new AddressDeleteRequest(this);
		request.get(addressBookId);
		
		showProgressBar();
	}

	private void initHandler() {
		mHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {

				hideProgressBar();
				// msg.what holds requestType.ordinal() from onSuccess, so indexing values()
				// recovers the same constant.
				switch (RequestType.values()[msg.what]) {

				case TYPE_USER_BILL_ADDRESSES_GET:
				case TYPE_USER_BILL_FORMAT_ADDRESSES_GET: {
					updateBillAddress(msg.obj);
					break;
				}
				case TYPE_USER_SHIP_ADDRESSES_GET:
				case TYPE_USER_SHIP_FORMAT_ADDRESSES_GET: {
					updateShipAddress(msg.obj);
					break;
				}

				case TYPE_USER_ADDRESS_REMOVE: {
					if (mShipAddressAdapter != null) {
						// removeItem drops the row and points mCurrentAddress at the new first
						// row; in place-order mode that row's id becomes the selection.
						mShipAddressAdapter.removeItem(mCurrentAddress);

						if (bIsFromPlaceOrder && mCurrentAddress != null) {
							mSelectedId = mCurrentAddress.address_book_id;
						}

						// Example: with two addresses, deleting one leaves a count of 1, so edit
						// mode ends, the billing arrow returns and the toggle hides.
						if (mShipAddressAdapter.getCount() == 1) {
							mIsEditStatus = false;
							mImageViewBillingDetail.setVisibility(View.VISIBLE);
							mImageViewEdit.setVisibility(View.GONE);
						}

						mShipAddressAdapter.notifyDataSetChanged();
					}
					break;
				}

				default:
					break;
				}

				super.handleMessage(msg);
			}
		};

	}

	/**
	 * First name, then a space and the last name when present. First "A" and last "B" give "A B";
	 * only a last name "B" gives " B" with a leading space.
	 */
	private String getName(Address address) {
		String strName = "";
		if (!TextUtils.isEmpty(address.firstname)) {
			strName += address.firstname;
		}

		if (!TextUtils.isEmpty(address.lastname)) {
			strName += " ";
			strName += address.lastname;
		}

		return strName;
	}

	/**
	 * Comma-joined with no spaces: city, then zone_name if set or else state, then postcode. City
	 * "X", no zone, state "S", postcode "1" give "X,S,1"; with no city the result starts with a
	 * comma.
	 */
	private String getZone(Address address) {
		String strDetail = "";

		if (!TextUtils.isEmpty(address.city)) {
			strDetail += address.city;
		}

		if (address.zone != null
				&& !TextUtils.isEmpty(address.zone.zone_name)) {
			strDetail += ",";
			strDetail += address.zone.zone_name;
		} else if (!TextUtils.isEmpty(address.state)) {
			strDetail += ",";
			strDetail += address.state;
		}

		if (!TextUtils.isEmpty(address.postcode)) {
			strDetail += ",";
			strDetail += address.postcode;
		}

		return strDetail;
	}

	/**
	 * The country name, followed by "#type:code" when tax_code_type is set. Name "N", type "T" and
	 * code "C" give "N#T:C".
	 */
	private String getCountry(Address address) {
		String strDetail = "";

		if (address.country != null
				&& !TextUtils.isEmpty(address.country.country_name)) {
			strDetail += address.country.country_name;
		}

		if (!TextUtils.isEmpty(address.tax_code_type)) {
			strDetail += "#";
			strDetail += address.tax_code_type;
			strDetail += ":";
			strDetail += address.tax_code;
		}

		return strDetail;
	}

	/**
	 * Area code "86" and number "123" give "86-123"; an area code alone leaves a trailing dash.
	 */
	private String getPhone(Address address) {
		String strDetail = "";

		if (!TextUtils.isEmpty(address.phone_area_code)) {
			strDetail = address.phone_area_code + "-";
		}

		if (!TextUtils.isEmpty(address.phone_number)) {
			strDetail += address.phone_number;
		}

		return strDetail;
	}

	/**
	 * The retry counter is cleared on any success. The result is then posted to mHandler, so every
	 * view update runs on the Handler's thread.
	 */
	@Override
	public void onSuccess(RequestType requestType, Object result) {

		mRetryCount = 0;

		Message msgObj = mHandler.obtainMessage(requestType.ordinal(), result);
		mHandler.sendMessage(msgObj);
	}

	@Override
	public void onFailure(RequestType requestType, Object result) {
		// The request is retried while AppUtil.matchNetworkErrMsg returns false and fewer than
		// three retries have been made: counts 0, 1 and 2 retry, and 3 shows the error. The
		// counter is shared by every request type.
		if (!AppUtil.matchNetworkErrMsg((String) result) && mRetryCount < 3) {
			mRetryCount++;
			// Only the two plain address GETs are reissued. Any other failing type uses up a retry
			// without sending anything.
			if(requestType == RequestType.TYPE_USER_BILL_ADDRESSES_GET){
				loadBillAddress(false);
			}else if(requestType == RequestType.TYPE_USER_SHIP_ADDRESSES_GET){
				loadShipAddress(false);
			}
		} else {
			mRetryCount = 0;
			// The error view's refresh calls onRefresh, which reloads both lists.
			mLoadingInfoView.showError(true);
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.title_back:
			// Back goes through finshSelf so that place-order mode still returns its result.
			finshSelf();
			break;
		case R.id.btnRight:

			// While editing, adding an address is disabled and the billing arrow is made
			// invisible. notifyDataSetChanged then rebinds every row so getView applies the new
			// mode.
			mIsEditStatus = !mIsEditStatus;

			if (mIsEditStatus) {
				mImageViewEdit.setImageResource(2130837569);

				mAddAddress.setClickable(false);
				mAddAddress.setEnabled(false);
				mImageViewBillingDetail.setVisibility(View.INVISIBLE);
			} else {
				mImageViewEdit
						.setImageResource(2130837570);
				mAddAddress.setClickable(true);
				mAddAddress.setEnabled(true);
				mImageViewBillingDetail.setVisibility(View.VISIBLE);
			}

			if (mShipAddressAdapter != null)
				mShipAddressAdapter.notifyDataSetChanged();

			break;

		case R.id.textViewAddAddress: {
			
			Intent intent = new Intent(this, AddressActivity.class);
			intent.putExtra("type",
					"TYPE_USER_CENTER");
			intent.putExtra("EDIT_TYPE",
					"EDIT_TYPE_NEW");
			intent.putExtra("AddressType",
					"ship");
			// Request code 1 means a new shipping address and 2 means an edit; onActivityResult
			// reloads after either.
			startActivityForResult(intent, 1);

			this.overridePendingTransition(2130968602,
					2130968603);

			break;
		}
		
		case R.id.mBillingAddressLayout: {

			// Does nothing until a billing address has loaded.
			if (mCurrentBillingAddress != null) {
				Intent intent = new Intent(this, AddressActivity.class);
				intent.putExtra("type",
						"TYPE_USER_CENTER");
				intent.putExtra("EDIT_TYPE",
						"EDIT_TYPE_EDIT");
				intent.putExtra("AddressType",
						"bill");
				intent.putExtra("EditAddress",
						mCurrentBillingAddress);
				startActivityForResult(intent, 2);

				this.overridePendingTransition(2130968602,
						2130968603);
			}
			break;
		}

		default:

			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled result or any other request code leaves the lists unchanged.
		if (((1 == requestCode) || (2 == requestCode))
				&& resultCode == RESULT_OK) {
			loadData(false);
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRefresh() {
		loadData(false);

	}

	/**
	 * Caches a row's subviews in the row's tag, so recycled rows skip findViewById.
	 */
	static class AddressHolder {
		RelativeLayout mItemLayout;
		TextView mTextViewName;
		TextView mTextViewPhone;
		TextView mTextViewAddress1;
		TextView mTextViewAddress2;
		TextView mTextViewZone;
		TextView mTextViewCountry;
		ImageView mImageViewDetail;
		Button mBnDel;
		ImageView mImageViewSelected;
	}

	/**
	 * Holds the shipping addresses and also serves as the list's item click listener.
	 */
	class AddressAdapter extends BaseAdapter implements
			AdapterView.OnItemClickListener {

		private ArrayList<Address> mArrayListAddress = new ArrayList<Address>();
		private Context mContext;

		AddressAdapter(Context c) {
			mContext = c;
		}

		/**
		 * Removes by Address.equals. If the list becomes empty, mCurrentAddress keeps pointing at
		 * the removed item.
		 */
		public void removeItem(Address item) {
			if (mArrayListAddress != null && mArrayListAddress.size() > 0) {
				mArrayListAddress.remove(item);
	
				if (mArrayListAddress.size() > 0) {
					mCurrentAddress = mArrayListAddress.get(0);
				}
			}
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
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			AddressHolder holder;
			View currentView;

			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(
						2130903264, null);
				holder = new AddressHolder();

				holder.mItemLayout = (RelativeLayout) convertView
						.findViewById(R.id.itemLayout);
				holder.mTextViewName = (TextView) convertView
						.findViewById(R.id.name);
				holder.mTextViewAddress1 = (TextView) convertView
						.findViewById(R.id.address);
				holder.mTextViewAddress2 = (TextView) convertView
						.findViewById(R.id.textViewAddress2);
				holder.mTextViewZone = (TextView) convertView
						.findViewById(R.id.area);
				holder.mTextViewPhone = (TextView) convertView
						.findViewById(R.id.phone);
				holder.mTextViewCountry = (TextView) convertView
						.findViewById(R.id.country);
				holder.mImageViewDetail = (ImageView) convertView
						.findViewById(R.id.imageViewDetail);
				holder.mImageViewSelected = (ImageView) convertView
						.findViewById(R.id.imageViewSelected);

				holder.mBnDel = (Button) convertView
						.findViewById(R.id.btnDel);
				convertView.setTag(holder);
			} else {
				holder = (AddressHolder) convertView.getTag();
			}

			Address item = mArrayListAddress.get(position);
			// The null check comes after convertView is bound, so a recycled row can come back
			// with its old contents.
			if (item == null) {
				return null;
			}

			holder.mTextViewName.setText(getName(item));

			holder.mTextViewAddress1.setText(item.address);
			if (!TextUtils.isEmpty(item.address_extra)) {
				holder.mTextViewAddress2.setVisibility(View.VISIBLE);
				holder.mTextViewAddress2.setText(item.address_extra);
			} else {
				holder.mTextViewAddress2.setVisibility(View.GONE);
			}

			holder.mTextViewPhone.setText(getPhone(item));

			holder.mTextViewZone.setText(getZone(item));

			holder.mTextViewCountry.setText(getCountry(item));

			// Edit mode shows the delete button. The detail icon is set INVISIBLE rather than
			// GONE, so it keeps its space in the row.
			if (mIsEditStatus) {
				holder.mBnDel.setVisibility(View.VISIBLE);
				holder.mImageViewDetail.setVisibility(View.INVISIBLE);
				holder.mBnDel
						.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								// The position is the one captured when the row was bound; the
								// list is rebound after every change, which keeps it current.
								mCurrentAddress = mArrayListAddress
										.get(position);
								AlertDialog.Builder builder = new AlertDialog.Builder(
										mContext);
								builder.setDialogMessage(mContext
										.getString(2131230883));
								builder.setPositiveBut(
										mContext.getString(2131230972),
										new OnClickListener() {
											@Override
											public void onClick(View v) {
												delAddress();
											}
										});
								builder.setNegativeBut(
										mContext.getString(2131230843),
										null);
								builder.create().show();
							}
						});

				if (bIsFromPlaceOrder) {
					holder.mImageViewSelected.setVisibility(View.INVISIBLE);
				}
			} else {

				// Outside edit mode, the place-order mark shows one image for the row whose id
				// equals mSelectedId and another for all the others.
				if (bIsFromPlaceOrder) {
					holder.mImageViewSelected.setVisibility(View.VISIBLE);

					if (item.address_book_id.equals(mSelectedId)) {
						holder.mImageViewSelected
								.setImageResource(2130838149);
					} else {
						holder.mImageViewSelected
								.setImageResource(2130838151);
					}
				}
				holder.mImageViewDetail.setVisibility(View.VISIBLE);
				// This check reads the icon's current visibility, which this method sets only in
				// place-order mode; otherwise it comes from the row layout. With the mark showing,
				// the detail icon opens the editor, because onItemClick uses a row tap for
				// selection. Without it, the whole row opens the editor.
				if (holder.mImageViewSelected.getVisibility() == View.VISIBLE) {
					holder.mImageViewDetail
							.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent(
											MyAddressBookActivity.this,
											AddressActivity.class);
									intent.putExtra(
											"type",
											"TYPE_USER_CENTER");
									intent.putExtra(
											"EDIT_TYPE",
											"EDIT_TYPE_EDIT");
									intent.putExtra(
											"AddressType",
											"ship");
									intent.putExtra(
											"EditAddress",
											(Serializable) mArrayListAddress
													.get(position));

									startActivityForResult(intent, 2);

									MyAddressBookActivity.this
											.overridePendingTransition(
													2130968602,
													2130968603);
								}
							});

				} else {
					holder.mItemLayout
							.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent(
											MyAddressBookActivity.this,
											AddressActivity.class);
									intent.putExtra(
											"type",
											"TYPE_USER_CENTER");
									intent.putExtra(
											"EDIT_TYPE",
											"EDIT_TYPE_EDIT");
									intent.putExtra(
											"AddressType",
											"ship");
									intent.putExtra(
											"EditAddress",
											(Serializable) mArrayListAddress
													.get(position));
									startActivityForResult(intent, 2);
									MyAddressBookActivity.this
											.overridePendingTransition(
													2130968602,
													2130968603);
								}
							});
				}

				holder.mBnDel.setVisibility(View.GONE);
			}

			currentView = convertView;

			return currentView;
		}

		@SuppressWarnings("unchecked")
		public void AddData(Object result) {
			mArrayListAddress.clear();
			mArrayListAddress.addAll((ArrayList<Address>) result);
			this.notifyDataSetChanged();
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int pos,
				long id) {
			// Position 0 is the header, so ListView position 1 maps to index 0; tapping the header
			// gives -1 and is ignored.
			int position = pos - 1;// skip the list header
			if (bIsFromPlaceOrder && !mIsEditStatus) {
				if (position >= 0 && position <= mArrayListAddress.size() - 1) {
					mCurrentAddress = mArrayListAddress.get(position);
					mSelectedId = mCurrentAddress.address_book_id;

					// The selected id is passed back through finshSelf, which also closes the
					// screen.
					finshSelf();
				}

			}
		}

	}

	private void finshSelf() {
		// In place-order mode the result is always RESULT_OK with the current mSelectedId, even on
		// a plain back press, so the caller gets the previous selection when nothing new was
		// picked.
		if (bIsFromPlaceOrder) {
			Intent intent = new Intent();
			intent.putExtra("SELECTED_SHIPPING_ADDRESS_ID",
					mSelectedId);

			setResult(RESULT_OK, intent);
		}

		this.finish();
		this.overridePendingTransition(2130968604,
				2130968605);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key repeats are ignored, so holding back calls finshSelf only once.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finshSelf();
		}

		return false;
	}

}
