/*
 * Runs the shopping cart screen. The cart rows sit in a nested list placed in the header of a
 * waterfall list of recommended products, above a total and checkout bar; a logged-in user with an
 * empty cart sees pending orders instead. onResume calls loadData to request the cart. Every
 * network reply comes back through onSuccess or onFailure, keyed by RequestType, which then
 * updates the views or starts follow-up requests: recommendations, favorite lookups, orders or the
 * PayPal URL. The right-hand button toggles edit mode, which swaps row details for delete and
 * move-to-favorite buttons and parks the recommendations until edit mode ends. The static preorder
 * id, cart id and cart count are shared through the class, and the two ids are also saved with
 * FileUtil.
 */
package com.zalleren.android.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.zalleren.android.R;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.CartItem;
import com.zalleren.android.model.CheckOut.CallbackModel;
import com.zalleren.android.model.CheckOut.PayPalExpressUrlModel;
import com.zalleren.android.model.Country;
import com.zalleren.android.model.IsMyFavorite;
import com.zalleren.android.model.Order.Order;
import com.zalleren.android.model.Order.OrderTotal;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.ShoppingCartListBean;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.boughttogether.BoughtTogetherGet;
import com.zalleren.android.request.checkout.PayPalExpressUrlRequest;
import com.zalleren.android.request.favorite.FavoriteAddRequest;
import com.zalleren.android.request.favorite.FavoriteIsMyRequest;
import com.zalleren.android.request.favorite.FavoritesSearchRequest;
import com.zalleren.android.request.item.ItemGetRequest;
import com.zalleren.android.request.order.OrdersGetRequest;
import com.zalleren.android.request.shoppingcart.ShopingCartListRequest;
import com.zalleren.android.request.shoppingcart.ShopingCartRemoveRequest;
import com.zalleren.android.request.shoppingcart.ShopingCartUpdateRequest;
import com.zalleren.android.ui.activity.JupiterWebCheckoutActivity;
import com.zalleren.android.ui.activity.MyOrderActitity;
import com.zalleren.android.ui.activity.PayPalWebViewActivity;
import com.zalleren.android.ui.activity.ProductDetailABActivity;
import com.zalleren.android.ui.activity.ProductDetailActivity;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.ui.activity.ShoppingCartActivity;
import com.zalleren.android.ui.activity.ZeusPlaceOrderActivity;
import com.zalleren.android.ui.adapter.BaseGroupAdapter;
import com.zalleren.android.ui.adapter.MyOrderAdapter;
import com.zalleren.android.ui.adapter.WaterfallProductListAdapter;
import com.zalleren.android.ui.view.AlertDialog;
import com.zalleren.android.ui.widget.IOSBottomPopDialog;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.actionBarWrapper.LightNavActionBarWrapper;
import com.zalleren.android.ui.widget.waterfall.PLA_AbsListView;
import com.zalleren.android.ui.widget.waterfall.PLA_AdapterView;
import com.zalleren.android.ui.widget.waterfall.WaterfallPullRefreshListView;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.BabyTextUtil;
import com.zalleren.android.util.Constants;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.LocalFavorites;
import com.zalleren.android.util.Track;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The fragment is its own listener for clicks and long clicks on cart rows, for failed-load
 * retries from LoadingInfoView and for the action bar's right button, so every handler below reads
 * and writes the same fields.
 */
public class ShoppingCartFragment extends HomeBaseFragment implements View.OnClickListener, View.OnLongClickListener,
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, LoadingInfoView.RefreshListener,
		LightNavActionBarWrapper.IRightButtonClickListener {

	/**
	 * Product fields requested with each recommendation fetch; the order here is the order they
	 * are joined in mFields.
	 */
	private static final String[] FIELDS = { "item_id", "cate_show_imgs",
			"item_img_shape", "item_status", "currency", "sale_price",
			"original_price", "discount", "is_discount", "favorite_times",
			"is_freeshipping", "has_freegifts", "specialPromotionIcons",
			"specialPromotionIconsUrl" };

	/**
	 * Comma-joined FIELDS, built once when the class loads and passed to BoughtTogetherGet, for
	 * example "item_id,cate_show_imgs,item_img_shape,..." with no trailing comma.
	 */
	private static final String mFields;

	static {
		StringBuilder sb = new StringBuilder(FIELDS.length);
		// The first name goes in without a separator and each later one is preceded by a comma, so
		// FIELDS must hold at least one entry or FIELDS[0] throws.
		sb.append(FIELDS[0]);
		for (int i = 1; i < FIELDS.length; i++) {
			sb.append(",");
			sb.append(FIELDS[i]);
		}
		mFields = sb.toString();
	}

	/**
	 * Read by ShoppingCartAdapter.getView on every row bind: when true, rows show the delete and
	 * move-to-favorite panel instead of their details.
	 */
	private boolean mIsEditMode = false;

	/**
	 * The cart item that the long-press menu, the quantity buttons or the delete confirmation last
	 * acted on; the menu handlers read it after the dialog closes.
	 */
	private CartItem mCurrentItem = null;
	private boolean mIsAddCount = false; // Mark current operation whether is adding count,true -adding,false-minusing;

	/**
	 * Loaded once in onCreate from a feature flag; chooses the checkout activity and whether the
	 * PayPal button opens a built URL or first asks the server for one.
	 */
	private boolean mIsJupiterCheckout = false;
	private TextView mTitle = null;

	private LoadingInfoView mLoadingInfoView = null;
	private TextView mTvTotalAmount = null;
	private Button mBtnCheck = null;
	private Button mBtnPayCheck = null;

	private ImageView mRightView = null;
	private ImageView mLeftView = null;
	private View mNoResult = null;

	/**
	 * Waterfall list of recommended products; mHeader, which holds the cart rows, is its header
	 * view, so header rows shift every click position.
	 */
	private WaterfallPullRefreshListView mListView;
	private BaseGroupAdapter<ProductInfo> mListViewAdapter;
	private View mFooterView;
	private View mResultTopView;
	private TextView mInYourCartView;
	private LinearLayout mCombineCartLayout;
	private TextView mYouMightAlsoLike;
	/**
	 * Set from the fragment arguments on each resume. Keys are matched against cart_item_key for
	 * normal rows and master_item_keys for free gifts, and a match greys out the row.
	 */
	private HashMap<String, String> itemsWithInvalidAttributes;

	/**
	 * Backs the waterfall adapter by reference, so it is always changed with clear and addAll and
	 * never reassigned.
	 */
	private ArrayList<ProductInfo> mDataList = new ArrayList<ProductInfo>();
	/**
	 * Serves two purposes: it holds the recommendations while their favorite status is being
	 * looked up, and it stores them while edit mode hides them.
	 */
	private ArrayList<ProductInfo> mFavoriteSearchDataList = new ArrayList<ProductInfo>();

	/**
	 * Built once by showMenuListDialog and reused; onDestroyView clears it so a new view hierarchy
	 * gets a new dialog.
	 */
	private Dialog mPopDialog;

	private ProductInfo mProductInfo;
	private GlideImageLoader mImageLoader;
	private ShoppingCartListMenuAdapter mMenuListAdapter;
	private TextView mPopCancel;
	private View mPopupView;
	private LayoutInflater mInflater;
	/**
	 * Item being moved to favorites; kept so the favorite-check reply in onSuccess knows which
	 * item_id to add.
	 */
	private CartItem mFavoriteItem;

	/**
	 * Inflated in creatHeaderView, which runs inside initWaterFallView; initViews looks up the
	 * cart list and titles in it, so it must exist first.
	 */
	LinearLayout mHeader;

	private ListView mPendingOrderListView;
	private LinearLayout mOrdersHeader;
	private RelativeLayout mOrdersFooter;
	private ListView mListViewShip;
	/**
	 * Adapter for mListViewShip holding the current cart items; long-click and item-click handlers
	 * resolve positions through it.
	 */
	private ShoppingCartAdapter mShipAddressAdapter;
	private MyOrderAdapter mMyOrderAdapter;
	private ArrayList<Order> mArrayListOrders = new ArrayList<Order>();

	/**
	 * Shared through the class rather than per instance. unique_preorder_id and cart_id mirror the
	 * FileUtil keys "preorder_id" and "cart_id", and from_cart is 1 when unique_preorder_id is 0
	 * and 0 otherwise.
	 */
	public static int unique_preorder_id = 0;
	public static int cart_id = 0;
	public static int from_cart = 1;
	public static int cart_count = 0;
	/**
	 * Only written through reSetCallbackState.
	 */
	public static boolean callback_state = false;
	/**
	 * Taken from the "combine_cart" argument on resume; when true, the combine-cart notice in the
	 * header is shown.
	 */
	private boolean mIsCombineCart = false;
	private RelativeLayout totalContainer;

	/**
	 * Shared by the empty-cart view and the orders header so both "shop now" buttons behave the
	 * same way.
	 */
	private View.OnClickListener mShoppingNowClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// As a standalone ShoppingCartActivity, the code brings RootActivity back to the front
			// with the clear-top flags and a "go_home" extra; when the fragment is hosted inside
			// RootActivity, it switches that activity's slide menu to entry 0.
			if (getActivity() instanceof ShoppingCartActivity) {
				Intent intent = new Intent(getActivity(), RootActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtra("on_new_intent", "go_home");
				startActivity(intent);
				getActivity().overridePendingTransition(2130968602, 2130968603);
			} else {
				((RootActivity) mContext).switchSlideMenuItem(0);
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Resets the per-instance state so a recreated fragment starts outside edit mode and with
		// nothing recorded as hidden.
		super.onCreate(savedInstanceState);
		mIsEditMode = false;
		mCurrentItem = null;
		mTotalContainerHasSetGone = false;
		mYouMightLikeHasSetGone = false;
		// Read once per instance, so a changed flag takes effect only when the fragment is created
		// again.
		mIsJupiterCheckout = FileUtil.loadBoolean("feature_ab_jupiter_checkout", false);
		mImageLoader = new GlideImageLoader(mContext, 2130837705);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		mInflater = inflater;
		// Inside RootActivity, the content area is pushed below the title bar before the layout is
		// inflated.
		if (mContext instanceof RootActivity) {
			((RootActivity) mContext).setFrgContentMarginTopTitleBarHeight();
		}
		return inflater.inflate(2130903075, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Order matters: initWaterFallView creates mHeader, which initViews reads from, and
		// initTitle must set mTitle before setUiText writes to it when there is no action bar
		// wrapper.
		initWaterFallView(view);
		initOrdersView(view);
		initTitle();
		initViews(view);
		setUiText();
	}

	/**
	 * Requests the first page of 20 orders; the reply arrives as TYPE_ORDER_ORDERS_GET, and only
	 * an empty cart for a logged-in user reaches this call.
	 */
	private void loadOrdersData() {
		mLoadingInfoView.setVisibility(View.VISIBLE);
		mLoadingInfoView.showLoading();
		OrdersGetRequest mOrdersGetRequest = new OrdersGetRequest(this, true);
		mOrdersGetRequest.get(1, 20);
	}

	private void initTitle() {
		// When an action bar wrapper is supplied, it carries the title and edit button; otherwise
		// the views are looked up in the host activity's action bar.
		if (mLightNavActionBarWrapper != null) {
			mLightNavActionBarWrapper.setTitleVisible(View.VISIBLE);
			mLightNavActionBarWrapper.setTitle(2131231337);
			mLightNavActionBarWrapper.setRightButtonVisible(View.GONE);
			mLightNavActionBarWrapper.setOnRightButtonClickListener(this);
			mLightNavActionBarWrapper.setLeftButtonVisible(View.VISIBLE);
			mLightNavActionBarWrapper.setRightButtonImg(2130837570);
		} else {
			// Without a wrapper, mTitle, mRightView and mLeftView are set only when the host is
			// ShoppingCartActivity, and setUiText, refreshIcon and onRightButtonClick use them in
			// that case.
			if (getActivity() instanceof ShoppingCartActivity) {
				View actionBar = getActivity().findViewById(R.id.action_bar_layout);
				mTitle = (TextView) actionBar.findViewById(R.id.title);
				mTitle.setText(mResources.getString(2131230848));

				actionBar.findViewById(R.id.left_bar_container_1).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						getActivity().finish();
						getActivity().overridePendingTransition(2130968604, 2130968605);
					}
				});
				// The edit button starts hidden; refreshIcon shows it once the cart turns out to
				// hold items.
				mRightView = (ImageView) actionBar.findViewById(R.id.right_bar_iv);
				mRightView.setImageResource(2130837570);
				mRightView.setOnClickListener(this);
				mRightView.setVisibility(View.GONE);
				mLeftView = (ImageView) actionBar.findViewById(R.id.left_bar_container_1);
			}
		}
	}

	@Override
	public void onDestroyView() {
		// Dismisses a dialog still on screen before the view goes away, and drops the reference so
		// showMenuListDialog builds a fresh one for the next view.
		if (mPopDialog != null) {
			if (mPopDialog.isShowing()) {
				mPopDialog.dismiss();
			}
			mPopDialog = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		// Clears the lists the adapters share and releases the waterfall list's resources;
		// mListView must still be non-null here, which holds once onViewCreated has run.
		mArrayListOrders.clear();
		mDataList.clear();
		mFavoriteSearchDataList.clear();
		mFooterView = null;
		mListView.releaseResource();
		mListViewAdapter = null;
		super.onDestroy();
	}

	public boolean ismIsEditMode() {
		return mIsEditMode;
	}

	/**
	 * Applies the title, total label and checkout text; the total label is replaced by the real
	 * amount in refreshCartListInfo.
	 */
	private void setUiText() {

		if (mLightNavActionBarWrapper != null) {
			mLightNavActionBarWrapper.setTitle(2131230848);
		} else {
			mTitle.setText(mResources.getString(2131230848));
		}
		mTvTotalAmount.setText(mResources.getString(2131231144));
		mBtnCheck.setText(mResources.getString(2131231215));
	}

	/**
	 * Compares against the stored value, not the static field, and writes only on change. Example:
	 * stored 0, called with 57, gives unique_preorder_id 57, from_cart 0 and 57 saved; a second
	 * call with 57 changes nothing, and a call with 0 sets from_cart to 1 and saves 0.
	 */
	public static void reSetUnPreorderId(int orderid) {
		unique_preorder_id = FileUtil.loadInt(AppUtil.getAppContext(), "preorder_id", 0);
		if (unique_preorder_id != orderid) {
			unique_preorder_id = orderid;
			if (unique_preorder_id != 0) {
				from_cart = 0;
			} else {
				from_cart = 1;
			}
			FileUtil.saveInt(AppUtil.getAppContext(), "preorder_id", unique_preorder_id);
		}
	}

	/**
	 * Only the static copy changes here; the broadcast of the new count is done by the callers.
	 */
	public static void reSetCartCount(int count) {
		cart_count = count;
	}

	public static void reSetCallbackState(boolean state) {
		callback_state = state;
	}

	public static int getCartCount() {
		return cart_count;
	}

	/**
	 * Same stored-value comparison as reSetUnPreorderId, but with no effect on from_cart.
	 */
	public static void reSetCartId(int cartid) {
		cart_id = FileUtil.loadInt(AppUtil.getAppContext(), "cart_id", 0);
		if (cart_id != cartid) {
			cart_id = cartid;
			FileUtil.saveInt(AppUtil.getAppContext(), "cart_id", cart_id);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		// Reloads the whole screen each time it becomes visible, so quantities and totals changed
		// on other screens show up.
		super.onResume();

		Bundle bundle = getArguments();
		if (bundle != null) {
			// Unchecked cast of the argument; a missing key leaves the map null, and the adapter's
			// null checks then treat every row as valid.
			itemsWithInvalidAttributes = (HashMap<String, String>) bundle.getSerializable("itemsWithInvalidAttributes");
			mIsCombineCart = bundle.getBoolean("combine_cart");
			if (mIsCombineCart && mCombineCartLayout != null) {
				mCombineCartLayout.setVisibility(View.VISIBLE);
			}
		}
		// Hidden until a non-empty cart reply shows it again in refreshItemList.
		totalContainer.setVisibility(View.GONE);
		loadData();

		// Runs on the recommendations still in mDataList from the last visit, since the new
		// recommendation request has not answered yet.
		refreshFavoriteList();

		// Always resets the waterfall list to its top on return.
		mListView.scrollToTopDirect();
	}

	@Override
	public boolean onLongClick(View v) {
		// The tag is the row position, set in getView on the row's two clickable layouts; long
		// pressing either one opens the same menu as a long press on the row itself.
		int positon = (Integer) v.getTag();
		mCurrentItem = mShipAddressAdapter.getCartItem(positon);
		showMenuListDialog();
		return true;
	}


	/**
	 * Brings the favorite flags of the shown recommendations in line with changes made elsewhere.
	 * Logged in: ids in the pending remove set unflag a favorited item and ids in the pending add
	 * set flag an unfavorited one; for example, favorited with favorite_times 10 and a pending
	 * removal gives false and 9. The pending sets are then cleared. Logged out: the local
	 * favorites map decides; if the item is absent and flagged it is unflagged and decremented,
	 * and if it is present its flag and count are copied.
	 */
	private void refreshFavoriteList() {
		// With no recommendations shown, the pending sets are left uncleared for a later pass.
		if (mDataList == null || mDataList.size() == 0) {
			return;
		}

		if (AppUtil.isLogin(mContext)) {// 若处于登录状态
			HashSet<String> tmpAddFavoritesList = LocalFavorites.getInstance().getTmpAddFavoritesList();
			HashSet<String> tmpRemoveFavoritesList = LocalFavorites.getInstance().getTmpRemoveFavoritesList();
			for (ProductInfo productInfo : mDataList) {
				if (productInfo.is_favorited) {
					if (tmpRemoveFavoritesList.contains(productInfo.item_id)) {
						productInfo.is_favorited = false;
						--productInfo.favorite_times;
					}
				} else {
					if (tmpAddFavoritesList.contains(productInfo.item_id)) {
						productInfo.is_favorited = true;
						++productInfo.favorite_times;
					}
				}
			}
			// 清空收藏列表的缓存
			LocalFavorites.getInstance().tmpClear();
		} else {
			ConcurrentHashMap<String, ProductInfo> favoriteMap = LocalFavorites.getInstance().getFavoriteMap();
			for (ProductInfo productInfo : mDataList) {
				ProductInfo favoriteProductInfo = favoriteMap.get(productInfo.item_id);
				if (favoriteProductInfo == null) {
					if (productInfo.is_favorited) {
						productInfo.is_favorited = false;
						--productInfo.favorite_times;
					}
				} else {
					productInfo.is_favorited = favoriteProductInfo.is_favorited;
					productInfo.favorite_times = favoriteProductInfo.favorite_times;
				}
			}
		}
		if (mListViewAdapter != null) {
			mListViewAdapter.notifyDataSetChanged();
		}
	}

	private void initViews(View view) {
		// The total bar starts hidden and appears only for a non-empty cart.
		totalContainer = (RelativeLayout) view.findViewById(R.id.cart_total_container);
		totalContainer.setVisibility(View.GONE);
		mResultTopView = mHeader.findViewById(R.id.top_title_layout);
		mInYourCartView = (TextView) mHeader.findViewById(R.id.in_cart);
		mCombineCartLayout = (LinearLayout) mHeader.findViewById(R.id.combine_cart);
		mInYourCartView.setText(mResources.getString(2131230933));
		mYouMightAlsoLike = (TextView) mHeader.findViewById(R.id.you_might_also_like);
		mYouMightAlsoLike.setText(mResources.getString(2131231297));
		mYouMightAlsoLike.setVisibility(View.GONE);

		// The cart rows live in a plain ListView inside the waterfall header; setCartListHeight
		// later fixes its height to the sum of its rows.
		mListViewShip = (ListView) mHeader.findViewById(R.id.carlistview);
		mListViewShip.setOnItemClickListener(this);
		mShipAddressAdapter = new ShoppingCartAdapter(getActivity());
		mListViewShip.setAdapter(mShipAddressAdapter);
		mListViewShip.setOnItemClickListener(this);
		mListViewShip.setOnItemLongClickListener(this);

		mLoadingInfoView = (LoadingInfoView) view.findViewById(R.id.loading_info);
		mLoadingInfoView.setRefreshListener(this);
		mNoResult = view.findViewById(R.id.cart_no_result);
		mNoResult.findViewById(R.id.cart_shoping_now).setOnClickListener(mShoppingNowClickListener);

		mTvTotalAmount = (TextView) view.findViewById(R.id.cart_total_value);
		mBtnPayCheck = (Button) view.findViewById(R.id.cart_paypal_check);
		mBtnCheck = (Button) view.findViewById(R.id.cart_check);

		mBtnPayCheck.setOnClickListener(this);
		mBtnCheck.setOnClickListener(this);
	}

	private void creatHeaderView() {
		// Inflated with no parent, so layout params come from the waterfall list when it is added
		// as a header.
		mHeader = (LinearLayout) LayoutInflater.from(getActivity()).inflate(2130903369, null);
		if (mListView != null) {
			mListView.addHeaderView(mHeader);
		}
	}

	private void initOrdersView(View view) {
		// The orders list holds its own header and footer. The header repeats the "shop now"
		// button, and the footer opens the full order history.
		mPendingOrderListView = (ListView) view.findViewById(R.id.pending_order_list);

		// add header view
		mOrdersHeader = (LinearLayout) LayoutInflater.from(getActivity()).inflate(2130903118, mPendingOrderListView, false);
		if (mPendingOrderListView != null) {
			mPendingOrderListView.addHeaderView(mOrdersHeader);
		}
		mOrdersHeader.findViewById(R.id.cart_shoping_now).setOnClickListener(mShoppingNowClickListener);

		// add footer view
		mOrdersFooter = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(2130903117, mPendingOrderListView, false);
		mOrdersFooter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, MyOrderActitity.class);
				mContext.startActivity(intent);
				((Activity) mContext)
						.overridePendingTransition(2130968602, 2130968603);
			}
		});
		if (mPendingOrderListView != null) {
			mPendingOrderListView.addFooterView(mOrdersFooter);
		}

		// add list view adapater
		mMyOrderAdapter = new MyOrderAdapter(mContext, mArrayListOrders);
		mPendingOrderListView.setAdapter(mMyOrderAdapter);
		mPendingOrderListView.setOnItemClickListener(mMyOrderAdapter);
	}


	/**
	 * Opens product detail for a cart row. The flag chooses which detail activity to use, and a
	 * partial ProductInfo carrying only the name, prices and currency is attached through
	 * BabyTextUtil.setBabyIntent.
	 */
	private void intentToProduct(CartItem item) {
		Intent i;
		if (FileUtil.loadBoolean("feature_ab_product_detail_fragment", false)) {
			i = new Intent(getActivity(), ProductDetailABActivity.class);
		} else {
			i = new Intent(getActivity(), ProductDetailActivity.class);
		}
		i.putExtra("title", item.item_name);
		i.putExtra("product_id", item.item_id);
		ProductInfo pp = new ProductInfo();
		pp.item_name = item.item_name;
		pp.original_price = item.original_price;
		pp.sale_price = item.sale_price;
		pp.save_price = item.save_price;
		pp.currency = item.currency;
		BabyTextUtil.setBabyIntent(pp, i);

		Track.getSingleton().GAEventTrack(mContext, "cart", "in_your_cart", "product", "购物车商品点击",null);
		startActivity(i);
		getActivity().overridePendingTransition(2130968602, 2130968603);
	}

	private void initWaterFallView(View view) {
		mListView = (WaterfallPullRefreshListView) view.findViewById(R.id.s_product_listview);
		creatHeaderView();

		mListView.setSelector(2131624133);
		mListView.setOnItemClickListener(new PLA_AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id) {
				// The adapter position counts header rows, mHeader among them, so they are
				// subtracted first. Example: with two headers, position 2 is mDataList index 0,
				// and a tap on a header gives a negative index and returns early.
				int i = position - ((WaterfallPullRefreshListView) parent).getHeaderViewsCount();
				if (i >= mDataList.size() || i < 0) {
					return;
				}
				ProductInfo p = mDataList.get(i);
				// Uses the default title string unless the product carries a non-empty
				// display_text.
				String title = getString(2131231346);
				if (p.display_text != null && p.display_text.length() != 0) {
					title = p.display_text;
				}
				Intent intent;
				if (FileUtil.loadBoolean("feature_ab_product_detail_fragment", false)) {
					intent = new Intent(getActivity(), ProductDetailABActivity.class);
				} else {
					intent = new Intent(getActivity(), ProductDetailActivity.class);
				}
				intent.putExtra("title", title);
				BabyTextUtil.setBabyIntent(p, intent);
				intent.putExtra("product_id", p.item_id);

				Track.getSingleton().GAEventTrack(mContext,"cart","bought_together","single_product","购物车推荐商品点击",null);
				startActivity(intent);
				getActivity().overridePendingTransition(2130968602, 2130968603);
			}
		});

		// The adapter wraps mDataList directly, which is why every later change edits that list in
		// place.
		mListViewAdapter = new WaterfallProductListAdapter(mContext, mDataList);
		mListView.setAdapter(mListViewAdapter);
	}

	private void loadData() {
		// Hides every content area and shows the spinner; the reply handlers decide which area
		// reappears. The guard skips this only before initViews has run.
		if (mLoadingInfoView != null) {
			mLoadingInfoView.setVisibility(View.VISIBLE);
			mLoadingInfoView.showLoading();
			totalContainer.setVisibility(View.GONE);
			mListView.setVisibility(View.GONE);
			mPendingOrderListView.setVisibility(View.GONE);
			mNoResult.setVisibility(View.GONE);
		}

		loadShopingCartList();
	}

	public void loadShopingCartList() {
		// from_cart is recomputed from the current preorder id before the request: 0 gives 1,
		// anything else gives 0.
		if (unique_preorder_id == 0)
			from_cart = 1;
		else
			from_cart = 0;
		ShopingCartListRequest request = new ShopingCartListRequest(this);
		request.get(unique_preorder_id);
	}

	// 加载推荐商品列表
	private boolean mTotalContainerHasSetGone = false;
	/**
	 * These two flags record that edit mode hid the total bar or the "you might also like" title,
	 * so leaving edit mode restores only what it hid itself.
	 */
	private boolean mYouMightLikeHasSetGone = false;

	/**
	 * Fetches the recommendations for the chosen country. It falls back to "US" and "USA" unless
	 * the saved country id maps to a Country with both ISO codes non-empty; a country with only a
	 * two-letter code still gets the defaults.
	 */
	private void pullToLoadBabyUltiBuy() {
		String countryIso2 = "US";
		String countryIso3 = "USA";
		String countryId = FileUtil.loadString("pref_country");
		if (!TextUtils.isEmpty(countryId)) {
			HashMap<String, Country> countryMap = AppConfigUtil.getInstance().getCountryMap();
			Country country = countryMap.get(countryId);
			if (country != null && !TextUtils.isEmpty(country.country_iso_code_2)
					&& !TextUtils.isEmpty(country.country_iso_code_3)) {
				countryIso2 = country.country_iso_code_2;
				countryIso3 = country.country_iso_code_3;
			}
		}

		BoughtTogetherGet request = new BoughtTogetherGet(this);
		request.get(countryIso2, countryIso3, mFields);
	}

	/**
	 * Builds a blank spacer row whose height comes from a dimension resource. Setting mFooterView
	 * also tells refreshItemList the spacer exists, and edit mode toggles its visibility. It
	 * returns early when the fragment is detached.
	 */
	private void addFooterView() {
		if (mContext == null || mResources == null) {
			return;
		}
		LinearLayout footerLayout = new LinearLayout(mContext);
		mFooterView = new View(mContext);
		// A width of -1 is MATCH_PARENT.
		PLA_AbsListView.LayoutParams lp = new PLA_AbsListView.LayoutParams(
				-1, (int) mResources.getDimension(2131361868));
		footerLayout.addView(mFooterView, lp);
		if (mListView != null) {
			mListView.removeLoadMoreView(footerLayout);
		}
	}

	/**
	 * In edit mode new recommendations are parked in mFavoriteSearchDataList and the visible list
	 * is emptied, so they appear only when edit mode ends; otherwise they are shown with their
	 * title.
	 */
	private void refreshListData(ArrayList<ProductInfo> dataList) {
		if (dataList == null || mDataList == null || mListViewAdapter == null) {
			return;
		}
		if (mIsEditMode) {
			mFavoriteSearchDataList.clear();
			mFavoriteSearchDataList.addAll(dataList);
			mDataList.clear();
			mListViewAdapter.notifyDataSetChanged();
		} else {
			mDataList.clear();
			mDataList.addAll(dataList);
			mListViewAdapter.notifyDataSetChanged();
			mYouMightAlsoLike.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Removes the item from the cart first, then records the favorite. Logged in, it asks the
	 * server whether the item is already a favorite (TYPE_USER_FAVORITE_ISMY). Logged out, it
	 * fetches the product (TYPE_ITEM_GET) so it can be stored in local favorites.
	 */
	private void moveToFavorite(CartItem cartItem) {
		if (cartItem != null) {
			mFavoriteItem = cartItem;
			removeCart(cartItem);
			showProgressBar();
			if (AppUtil.isLogin(mContext)) {
				FavoriteIsMyRequest request = new FavoriteIsMyRequest(this);
				request.get(mFavoriteItem.item_id);
			} else {
				ItemGetRequest itemRequest = new ItemGetRequest(this);
				itemRequest.get(mFavoriteItem.item_id);
			}
		}
	}

	private void loadFavoriteStatus() {
		// Requires mProductInfo from the item reply. An item already stored locally is left alone,
		// so its favorite count is never raised twice.
		ProductInfo productInfo = LocalFavorites.getInstance().get(mProductInfo.item_id);
		if (productInfo == null) {// 若本地收藏列表中无此商品
			LocalFavorites.getInstance().add(mProductInfo.item_id, mProductInfo);
			++mProductInfo.favorite_times;
			mProductInfo.is_favorited = true;
		}
	}

	/**
	 * Resets the preorder id to 0 before sending, so the removal always uses 0 and from_cart
	 * becomes 1; the reply is a fresh cart list handled as TYPE_SHOPPINGCART_REMOVE.
	 */
	private void removeCart(CartItem cartItem) {
		if (cartItem != null) {
			showProgressBar();
			// 根据这个设置进行从购物车删除订单判断;
			reSetUnPreorderId(0);
			ShopingCartRemoveRequest request = new ShopingCartRemoveRequest(this);
			request.get(cartItem.cart_item_key, cartItem.item_qty, unique_preorder_id);
		}
	}

	/**
	 * count is the change, +1 or -1 from the row buttons. Example: item_qty 3 with minus sends new
	 * quantity 2 along with the old 3, under preorder id 0.
	 */
	private void updateShopingCart(int count, CartItem item) {
		showProgressBar();
		reSetUnPreorderId(0);
		int newCount = item.item_qty + count;
		ShopingCartUpdateRequest request = new ShopingCartUpdateRequest(this);

		request.get(item.cart_item_key, newCount, item.item_qty, unique_preorder_id);
	}

	private void refreshItemAfterUpdate(Object result) {
		hideProgressBar();
		// A reply that is not a ShoppingCartListBean leaves the current rows as they were; only
		// the progress bar goes away.
		if (result instanceof ShoppingCartListBean) {
			ShoppingCartListBean sc = (ShoppingCartListBean) result;
			isQueHuo(sc);
		}
	}

	/**
	 * When the reply carries messages, the code toasts them before redrawing the cart, which it
	 * does in either case. With one message its text is shown as is; with several, the text after
	 * each "--" is numbered: "A -- Hat" and "B -- Scarf" become "(1)  Hat" and "(2)  Scarf" on
	 * separate lines under a fixed heading. Returns whether any message was present.
	 */
	private boolean isQueHuo(ShoppingCartListBean sc) {
		boolean flag = false;
		if (sc.messages != null && sc.messages.size() > 0) {
			ShopingCartListRequest.Message m = ShopingCartListRequest.parseMessage(sc.messages.get(0));
			String messageInfo = "Sorry, we no longer carry these items --\n";
			String mProductList = "";
			if (sc.messages.size() > 1) {
				for (int i = 0; i < sc.messages.size(); i++) {
					String numOfProduct = ShopingCartListRequest.parseMessage(sc.messages.get(i)).text;
					mProductList = mProductList + "(" + (i + 1) + ") "
							+ numOfProduct.substring(numOfProduct.indexOf("--", 0) + 2) + "\n";
				}
				Toast.makeText(getActivity(), messageInfo + mProductList, Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(getActivity(), m.text, Toast.LENGTH_LONG).show();
			}

			flag = true;
			refreshItemList(sc);
		} else {
			flag = false;
			refreshItemList(sc);
		}
		return flag;
	}


	/**
	 * Shows the edit button only when the cart has items; an empty cart also forces edit mode off
	 * and brings back the back button. The count is then stored in Constants.CART_COUNT and
	 * cart_count, and broadcast locally as ACTION_REFRESH_CART_DATA so other screens can update a
	 * badge.
	 */
	private void refreshIcon(ShoppingCartListBean bean) {
		if (bean != null) {
			// 刷新icon图标
			if (bean.cart_items != null && bean.cart_items.size() > 0) {// 购物车有商品情况
				if (mLightNavActionBarWrapper != null) {
					mLightNavActionBarWrapper.setRightButtonVisible(View.VISIBLE);
				} else {
					mRightView.setVisibility(View.VISIBLE);
				}
			} else {// 购物车无商品情况
				mIsEditMode = false;
				if (mLightNavActionBarWrapper != null) {
					mLightNavActionBarWrapper.setRightButtonVisible(View.GONE);
					mLightNavActionBarWrapper.setHasRightButton(false);
					mLightNavActionBarWrapper.setLeftButtonVisible(View.VISIBLE);
				} else {
					mRightView.setVisibility(View.GONE);
					mLeftView.setVisibility(View.VISIBLE);
				}
			}

			Intent intent = new Intent();
			intent.setAction("ACTION_REFRESH_CART_DATA");
			intent.putExtra("ACTION_REFRESH_CART_DATA", "" + bean.total_results);
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			Constants.CART_COUNT = "" + bean.total_results;
			reSetCartCount(bean.total_results);
			BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);

		}
	}

	/**
	 * Draws the cart reply; bean.cart_items must be non-null. With items, it shows the total bar
	 * (unless edit mode hid it), adds the spacer once, fills the rows and sets the total. With no
	 * items, a logged-in user gets the pending orders and a logged-out user gets the empty view; a
	 * reply of any other type also gets the empty view.
	 */
	private void refreshItemList(Object result) {
		mLoadingInfoView.setVisibility(View.GONE);
		if (result instanceof ShoppingCartListBean) {
			ShoppingCartListBean bean = (ShoppingCartListBean) result;
			if (bean.cart_items.size() > 0) {

				if (!mTotalContainerHasSetGone) {
					totalContainer.setVisibility(View.VISIBLE);
				}

				if (mFooterView == null) {
					addFooterView();
				}
				mListView.setVisibility(View.VISIBLE);
				mInYourCartView.setVisibility(View.VISIBLE);
				mShipAddressAdapter.addData(bean.cart_items);

				refreshCartListInfo(bean);

			} else {// 购物车无商品情况
				if (AppUtil.isLogin(mContext)) {
					mListView.setVisibility(View.GONE);
					loadOrdersData();
				} else {
					mNoResult.setVisibility(View.VISIBLE);
					mListView.setVisibility(View.GONE);
				}
			}
			// Runs after the data changes so the nested list is tall enough to show every row
			// inside the scrolling waterfall header.
			setCartListHeight(mListViewShip, mShipAddressAdapter);
			refreshIcon(bean);

		} else {
			mNoResult.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds each row view afresh and adds up the measured heights, then sets that sum as the
	 * list's fixed height. Example: three rows measuring 200 px at density 2 give 202 px each, 606
	 * px in total. The rows are built against mListViewShip whatever list is passed in.
	 */
	private void setCartListHeight(ListView mListView, Adapter mShipAddressAdapter) {

		int size = mShipAddressAdapter.getCount();
		int heightList = 0;
		for (int i = 0; i < size; i++) {
			View get = mShipAddressAdapter.getView(i, null, mListViewShip);
			heightList += getCartItemHeight(get);
		}

		ViewGroup.LayoutParams linearParams = mListView.getLayoutParams();
		linearParams.height = heightList;
		mListView.setLayoutParams(linearParams);
	}

	/**
	 * Measures the row with no size limit, then adds 1 dp times the density and 0.5 before
	 * truncating. Example: 151 px at density 1.5 gives (int)(151 + 1.5 + 0.5) = 153. When the
	 * fragment is detached the density term is 0.
	 */
	private int getCartItemHeight(View get) {
		get.requestLayout();
		int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		get.measure(w, h);
		float scale = 0;
		if (isAdded()) {
			scale = getResources().getDisplayMetrics().density;
		}
		int height = (int) (get.getMeasuredHeight() + 1 * scale + 0.5f);
		return height;
	}

	/**
	 * Broadcasts the count just as refreshIcon does, then writes the total line from the entry
	 * whose ot_id is "cart-total". Example: currency "USD", symbol "$" and price text "12.00" give
	 * "<total label>: USD $12.00".
	 */
	private void refreshCartListInfo(ShoppingCartListBean result) {
		if (result != null) {
			Intent intent = new Intent();
			intent.setAction("ACTION_REFRESH_CART_DATA");
			intent.putExtra("ACTION_REFRESH_CART_DATA", "" + result.total_results);
			Constants.CART_COUNT = "" + result.total_results;
			reSetCartCount(result.total_results);
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);

			if (result.cart_totals != null) {
				for (int i = 0; i < result.cart_totals.size(); i++) {
					OrderTotal or = result.cart_totals.get(i);
					if ("cart-total".equals(or.ot_id)) {
						mTvTotalAmount.setText(mResources.getString(2131231122) + ": "
								+ or.currency + " " + getCurrencySysm(or.currency)
								+ BabyTextUtil.getPriceText(or.currency, or.price));

					}
				}
			}
		}
	}

	private String getCurrencySysm(String currency) {
		// Currencies without a configured symbol get an empty string, so the price text follows
		// the code and its space with nothing in between.
		String sym = AppConfigUtil.getInstance().getSymbold(currency);
		if (sym == null) {
			sym = "";
		}
		return sym;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Long press on a cart row remembers the item and opens the move or remove menu; returning
		// true stops a click from firing as well.
		mCurrentItem = mShipAddressAdapter.getCartItem(position);
		showMenuListDialog();
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (mShipAddressAdapter == null) {
			return;
		}
		// Positions outside the adapter's range are ignored.
		if (position < 0 || position >= mShipAddressAdapter.getCount()) { // No product
			return;
		}
		CartItem p = mShipAddressAdapter.getCartItem(position);
		intentToProduct(p);
	}

	@Override
	public void onClick(View v) {
		// The edit, checkout and PayPal buttons all route here; right_bar_iv exists only in the
		// ShoppingCartActivity title bar.
		int id = v.getId();
		switch (id) {
			case R.id.right_bar_iv:
				onRightButtonClick();
				break;
			case R.id.cart_check: {
				// Checkout goes ahead only when AppUtil.jumpLogin returns false. Both checkout
				// activities get the current preorder id, and fromType records which flow was
				// used.
				if(!AppUtil.jumpLogin(getActivity(), "checkout")){
					Intent intent;
					if (mIsJupiterCheckout) {
						intent = new Intent(getActivity(), JupiterWebCheckoutActivity.class);
						intent.putExtra("fromType", true);
						intent.putExtra("unique_preorder_id",unique_preorder_id);
					} else {
						intent = new Intent(getActivity(), ZeusPlaceOrderActivity.class);
						intent.putExtra("fromType", false);
						intent.putExtra("unique_preorder_id",unique_preorder_id);
					}
					Track.getSingleton().GAEventTrack(mContext,"cart","checkout","checkout","购物车checkout点击",null);

					startActivity(intent);
					getActivity().overridePendingTransition(2130968602, 2130968603);
				}
			}
			break;
			case R.id.cart_paypal_check: {
				// The web flow opens a fixed PayPal path built from the configured host and the
				// saved language. The other flow shows progress and waits for
				// TYPE_PAYPAL_EXPRESS_URL_GET to supply the URL.
				if (mIsJupiterCheckout) {
					Intent paypalIntent = new Intent(getActivity(), JupiterWebCheckoutActivity.class);
                    String url="https://" + MatchInterfaceFactory.getMatchInterface().getJupiterHost()
                        + "/" + FileUtil.loadString("pref_language") + "/paypal";
					paypalIntent.putExtra("fromType", true);
					paypalIntent.putExtra("url", url);
					startActivity(paypalIntent);
					getActivity().overridePendingTransition(2130968602, 2130968603);

				} else {
					showProgressBar();
					loadPayPalExpressUrl();
				}
				Track.getSingleton().GAEventTrack(mContext ,"cart","checkout","checkout_with_paypal","购物车paypal快捷支付点击",null);
			}
			break;
			default:
				break;
		}
	}

	private void loadPayPalExpressUrl() {
		PayPalExpressUrlRequest request = new PayPalExpressUrlRequest(this);
		request.get();
	}

	@Override
	public void onRefresh() {// 失败刷新事件
		loadData();
	}

	@Override
	public void onRightButtonClick() {// 编辑按钮点击事件
		// Flips the mode and redraws the rows, since getView reads the flag for every row.
		mIsEditMode = !mIsEditMode;
		if (mShipAddressAdapter != null) {
			mShipAddressAdapter.notifyDataSetChanged();
		}
		if (mIsEditMode) {// 进入编辑模式
			if (mLightNavActionBarWrapper != null) {
				mLightNavActionBarWrapper.setRightButtonImg(2130837569);
				mLightNavActionBarWrapper.setLeftButtonVisible(View.GONE);
			} else {
				mRightView.setImageResource(2130837569);
				mLeftView.setVisibility(View.GONE);
			}

			// Records what it hides so leaving edit mode restores the same views and no others.
			if (totalContainer.getVisibility() == View.VISIBLE) {
				mTotalContainerHasSetGone = true;
				totalContainer.setVisibility(View.GONE);
			}

			if (mYouMightAlsoLike.getVisibility() == View.VISIBLE) {
				mYouMightLikeHasSetGone = true;
				mYouMightAlsoLike.setVisibility(View.GONE);
			}

			if (mFooterView != null) {
				mFooterView.setVisibility(View.GONE);
			}
			// Parks the visible recommendations and empties the list so only the cart rows remain
			// in edit mode.
			if (mDataList.size() > 0) {
				mFavoriteSearchDataList.clear();
				mFavoriteSearchDataList.addAll(mDataList);
				mDataList.clear();
				mListViewAdapter.notifyDataSetChanged();
			}
			// Scrolls back to the top if the user had scrolled past the header rows.
			if (mListView.getFirstVisiblePositionWithHeaderCount() > 1) {
				mListView.smoothScrollToPosition(0);
			}
		} else {// 结束编辑模式

			// Rows change between the editor panel and the full details, so the nested list height
			// is measured again.
			setCartListHeight(mListViewShip, mShipAddressAdapter);
			if (mLightNavActionBarWrapper != null) {
				mLightNavActionBarWrapper.setRightButtonImg(2130837570);
				mLightNavActionBarWrapper.setLeftButtonVisible(View.VISIBLE);
			} else {
				mRightView.setImageResource(2130837570);
				mLeftView.setVisibility(View.VISIBLE);
			}

			if (mTotalContainerHasSetGone) {
				mTotalContainerHasSetGone = false;
				totalContainer.setVisibility(View.VISIBLE);
			}
			if (mYouMightLikeHasSetGone) {
				mYouMightLikeHasSetGone = false;
				mYouMightAlsoLike.setVisibility(View.VISIBLE);
			}

			if (mFooterView != null) {
				mFooterView.setVisibility(View.VISIBLE);
			}
			// Brings back the parked recommendations and empties the store so it is ready for
			// later favorite lookups.
			if (mFavoriteSearchDataList.size() > 0) {
				mDataList.clear();
				mDataList.addAll(mFavoriteSearchDataList);
				mListViewAdapter.notifyDataSetChanged();
				mFavoriteSearchDataList.clear();
			}
			// Requests recommendations again on leaving edit mode, so the list may redraw once
			// more.
			pullToLoadBabyUltiBuy();
		}
	}

	@Override
	public void onSuccess(RequestType requestType, Object result) {
		switch (requestType) {
			case TYPE_SHOPPINGCART_GET:
				// Resets the retry counter that HomeBaseFragment keeps, now that the cart loaded.
				mRetryCount = 0;  //网络请求重复次数设置
				if (result instanceof ShoppingCartListBean) {
					ShoppingCartListBean listBean = (ShoppingCartListBean) result;
					isQueHuo(listBean);
				} else {
					refreshItemList(result);
				}
				// Recommendations reload after every cart fetch and every quantity update, but not
				// after a removal.
				pullToLoadBabyUltiBuy();
				break;
			case TYPE_SHOPPINGCART_UPDATE:
				refreshItemAfterUpdate(result);
				pullToLoadBabyUltiBuy();
				break;
			case TYPE_SHOPPINGCART_REMOVE:
				hideProgressBar();
				refreshItemList(result);
				break;
			case TYPE_PAYPAL_EXPRESS_URL_GET:
				hideProgressBar();
				if (result != null) {
					if (result instanceof CallbackModel) {
						CallbackModel c = (CallbackModel) result;
						// This reply asks for a cart reload instead of giving a URL. An empty
						// unique_preorder_id resets the stored id to 0, and any other value must
						// parse as an int before the reload.
						if (c.api != null && c.api.equals("vela.shoppingcart.get")) {
							if (TextUtils.isEmpty(c.unique_preorder_id)) {
								reSetUnPreorderId(0);
							} else {
								int id = Integer.parseInt(c.unique_preorder_id);
								reSetUnPreorderId(id);
							}
							loadData();
						}
					} else {
						// Any other non-null reply is treated as the express checkout URL model,
						// and its URL, token and return and cancel URLs are handed to the web
						// view.
						PayPalExpressUrlModel mPayPalExpressUrlModel = (PayPalExpressUrlModel) result;
						Intent intent = new Intent(getActivity(), PayPalWebViewActivity.class);
						intent.putExtra("url", mPayPalExpressUrlModel.paypal_url);
						intent.putExtra("paypal_ec_token", mPayPalExpressUrlModel.ec_token);
						intent.putExtra("paypal_return_url", mPayPalExpressUrlModel.return_url);
						intent.putExtra("paypal_cancel_url", mPayPalExpressUrlModel.cancel_url);
						intent.putExtra("title", mResources.getString(2131230996));
						startActivity(intent);
						getActivity().overridePendingTransition(2130968602, 2130968603);
					}

				}
				break;
			case TYPE_BOUGHTTOGETHERS_GET:
				ArrayList<ProductInfo> dataList = (ArrayList<ProductInfo>) result;
				// An empty or missing list hides the recommendations title and leaves the current
				// items in place.
				if (dataList == null || dataList.isEmpty()) {
					mYouMightAlsoLike.setVisibility(View.GONE);
					return;
				}
				// Logged in, the items wait in mFavoriteSearchDataList while one favorites search
				// runs for all their ids joined by commas, for example "11,12,13". Logged out,
				// each item is flagged from local favorites, and a favorited one also has
				// favorite_times raised by one.
				if (AppUtil.isLogin(mContext)) {
					mFavoriteSearchDataList.addAll(dataList);
					StringBuilder itemIds = new StringBuilder(dataList.get(0).item_id);
					for (int i = 1; i < dataList.size(); ++i) {
						itemIds.append(",").append(dataList.get(i).item_id);
					}
					FavoritesSearchRequest request = new FavoritesSearchRequest(this);
					request.get(itemIds.toString());
				} else { // 未登录
					for (ProductInfo productInfo : dataList) {
						productInfo.is_favorited = LocalFavorites.getInstance().contains(productInfo.item_id);
						if (productInfo.is_favorited)
							++productInfo.favorite_times;
					}
					refreshListData(dataList);
				}
				break;
			case TYPE_FAVORITES_SEARCH :
				// The reply is the set of favorited ids; an empty set leaves every flag as the
				// recommendation request delivered it.
				HashSet<String> itemIds = (HashSet<String>) result;
				if (itemIds != null && itemIds.size() > 0) {
                    for (ProductInfo data : mFavoriteSearchDataList) {
                        data.is_favorited = itemIds.contains(data.item_id);
                    }
                }
				// The parked items are shown and the store is emptied in both success and failure,
				// so a failed lookup still shows the recommendations.
				refreshListData(mFavoriteSearchDataList);
				mFavoriteSearchDataList.clear();
				break;
			case TYPE_ORDER_ORDERS_GET:
				// Shown only for an empty cart of a logged-in user. An empty reply falls back to
				// the empty-cart view; otherwise the shared order list is refilled in place.
				mLoadingInfoView.setVisibility(View.GONE);

				ArrayList<Order> arrayOrder = (ArrayList<Order>) result;
				if (arrayOrder == null || arrayOrder.size() <= 0) {
					mPendingOrderListView.setVisibility(View.GONE);
					mNoResult.setVisibility(View.VISIBLE);
				} else {
					mPendingOrderListView.setVisibility(View.VISIBLE);
					mNoResult.setVisibility(View.GONE);
					// add data to adapter
					mArrayListOrders.clear();
					mArrayListOrders.addAll(arrayOrder);
					mMyOrderAdapter.notifyDataSetChanged();
				}
				break;
			case TYPE_CHECKOUT_SUPPORT_PPEXPRESS_GET:
				// Shows the PayPal express button only when the server reports support.
				Boolean isSupportExpress = (Boolean) result;
				if (isSupportExpress) {
					mBtnPayCheck.setVisibility(View.VISIBLE);
				} else {
					mBtnPayCheck.setVisibility(View.GONE);
				}
				break;
			case TYPE_ITEM_GET:
				hideProgressBar();
				// The fetched product is kept in mProductInfo, which loadFavoriteStatus reads.
				ProductInfo productBean = (ProductInfo) result;
				mProductInfo = productBean;
				loadFavoriteStatus();
				break;
			case TYPE_USER_FAVORITE_ISMY:
				IsMyFavorite isMyFavorite = (IsMyFavorite) result;
				// When the item is not yet a favorite, it is handed to FavoriteAddRequest and
				// added to the pending add set, which refreshFavoriteList applies to the
				// recommendations later.
				if (isMyFavorite != null && !isMyFavorite.is_favorited) {
					FavoriteAddRequest request = new FavoriteAddRequest();
					request.addItem(mFavoriteItem.item_id);
					LocalFavorites.getInstance().tmpAdd(mFavoriteItem.item_id);
				}
				break;
			case TYPE_USER_FAVORITE_ADD:
				hideProgressBar();
				break;
		}
	}

	@Override
	public void onFailure(RequestType requestType, Object result) {
		// Every failure hides the progress bar first, even for request types this switch does not
		// handle.
		hideProgressBar();
		switch (requestType) {
			// The cart fetch, update and remove failures show the error view, whose retry calls
			// onRefresh. Update and remove also clear mTotalContainerHasSetGone so leaving edit
			// mode later does not bring the total bar back.
			case TYPE_SHOPPINGCART_GET:
				mYouMightAlsoLike.setVisibility(View.GONE);
				mListView.setVisibility(View.GONE);
				mLoadingInfoView.showError(true);
				break;
			case TYPE_SHOPPINGCART_UPDATE:
				mListView.setVisibility(View.GONE);
				mTotalContainerHasSetGone = false;
				totalContainer.setVisibility(View.GONE);
				mLoadingInfoView.showError(true);
				break;
			case TYPE_SHOPPINGCART_REMOVE:
				mListView.setVisibility(View.GONE);
				mTotalContainerHasSetGone = false;
				totalContainer.setVisibility(View.GONE);
				mLoadingInfoView.showError(true);
				break;
			case TYPE_BOUGHTTOGETHERS_GET:
				mYouMightAlsoLike.setVisibility(View.GONE);
				break;
			case TYPE_FAVORITES_SEARCH:
				refreshListData(mFavoriteSearchDataList);
				mFavoriteSearchDataList.clear();
				break;
			case TYPE_ORDER_ORDERS_GET:
				mLoadingInfoView.setVisibility(View.GONE);
				mPendingOrderListView.setVisibility(View.GONE);
				mNoResult.setVisibility(View.VISIBLE);
				break;
		}
	}

	/**
	 * Inner rather than static, so row binding reads the fragment's edit mode, invalid-attribute
	 * map and image loader, and calls its navigation and cart methods directly.
	 */
	class ShoppingCartAdapter extends BaseAdapter {
		private ArrayList<CartItem> mArrayListAddress = new ArrayList<CartItem>();
		private Context mContext;

		ShoppingCartAdapter(Context context) {
			mContext = context;
		}

		/**
		 * Returns null instead of throwing for a position outside the list.
		 */
		public CartItem getCartItem(int position) {
			CartItem item = null;
			try {
				item = mArrayListAddress.get(position);
			} catch (IndexOutOfBoundsException e) {
				e.printStackTrace();
			}
			return item;
		}

		public int getCount() {
			return mArrayListAddress.size();
		}

		/**
		 * Returns the quantity of the row, not the CartItem; use getCartItem for the item.
		 */
		public Object getItem(int position) {
			return mArrayListAddress.get(position).item_qty;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Only hides; passing true does nothing, because getView sets each view's visibility in
		 * its own branches before this runs.
		 */
		private void setItemDescWordVisbility(boolean visable, AddressHolder holder) {
			if (!visable) {
				holder.mTextViewName.setVisibility(View.GONE);
				holder.mTextViewSavedPrice.setVisibility(View.GONE);
				holder.mConcurrency.setVisibility(View.GONE);
				holder.mSkuShowHideBtn.setVisibility(View.GONE);
				holder.mSkuView3.setVisibility(View.GONE);
				holder.mSkuView4.setVisibility(View.GONE);
				holder.mSkuView5.setVisibility(View.GONE);
				holder.mSkuView6.setVisibility(View.GONE);
				holder.mSkuView7.setVisibility(View.GONE);
				holder.mSkuView8.setVisibility(View.GONE);
				holder.mTextView4.setVisibility(View.GONE);
				holder.mTextViewOrigPrice.setVisibility(View.GONE);
				holder.mImageview_gift.setVisibility(View.GONE);
				holder.mQTYEditor.setVisibility(View.GONE);
			}
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final AddressHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(2130903372, null);
				holder = new AddressHolder();
				holder.mAttrInvalidHint = (TextView) convertView.findViewById(R.id.tv_attr_invalid_hint);
				holder.mTextViewName = (TextView) convertView.findViewById(R.id.brand_title);
				holder.mImageview_gift = (LinearLayout) convertView.findViewById(R.id.imageview_gift);
				holder.mTextViewSavedPrice = (TextView) convertView.findViewById(R.id.product_current_price);
				holder.mConcurrency = (TextView) convertView.findViewById(R.id.tv_concurrency);

				holder.mTextViewOrigPrice = (TextView) convertView.findViewById(R.id.product_list_orig_price);
				holder.mItemClickLayout = (RelativeLayout) convertView.findViewById(R.id.sku_layout_parent);

				holder.mSkuLayout = (LinearLayout) convertView.findViewById(R.id.sku_layout_child);
				holder.mTextView4 = (TextView) convertView.findViewById(R.id.brand_title_sub);
				holder.mSkuView3 = (TextView) convertView.findViewById(R.id.sku_title_sub3);
				holder.mSkuView4 = (TextView) convertView.findViewById(R.id.sku_title_sub4);
				holder.mSkuView5 = (TextView) convertView.findViewById(R.id.sku_title_sub5);
				holder.mSkuView6 = (TextView) convertView.findViewById(R.id.sku_title_sub6);
				holder.mSkuView7 = (TextView) convertView.findViewById(R.id.sku_title_sub7);
				holder.mSkuView8 = (TextView) convertView.findViewById(R.id.sku_title_sub8);
				holder.mSkuShowHideBtn = (ImageView) convertView.findViewById(R.id.sku_show_hide_btn);

				holder.mImageViewMinus = (ImageView) convertView.findViewById(R.id.product_list_quantity_minus);
				holder.mImageViewAdd = (ImageView) convertView.findViewById(R.id.product_list_quantity_plus);
				holder.mEditTextCount = (TextView) convertView.findViewById(R.id.product_list_quantity);
				holder.mBtnDelHint = (Button) convertView.findViewById(R.id.bt_delete);
				holder.mMoveFavorBtn = (Button) convertView.findViewById(R.id.bt_move_favor);
				holder.mImageViewDetail = (ImageView) convertView.findViewById(R.id.item_view_detail);
				holder.mQTYEditor = (LinearLayout) convertView.findViewById(R.id.quantity_edit);
				holder.mCartInfo = (RelativeLayout) convertView.findViewById(R.id.item_view);
				holder.mCartEditor = (RelativeLayout) convertView.findViewById(R.id.item_delete_view);

				convertView.setTag(holder);

			} else {
				holder = (AddressHolder) convertView.getTag();
			}
			// Click listeners are attached again on every bind because recycled holders keep the
			// views but change items.
			final CartItem item = mArrayListAddress.get(position);
			if (item == null) {
				convertView = null;

			} else {
				if (!TextUtils.isEmpty(item.thumbnail_img_url)) {
					mImageLoader.loadImage(item.thumbnail_img_url, holder.mImageViewDetail);
				}
				holder.mSkuLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						intentToProduct(item);
					}
				});
				holder.mItemClickLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						intentToProduct(item);
					}
				});
				// The row position is stored as the tag on both clickable layouts so onLongClick
				// can find the item.
				holder.mSkuLayout.setTag(position);
				holder.mItemClickLayout.setTag(position);
				holder.mSkuLayout.setLongClickable(true);
				holder.mItemClickLayout.setLongClickable(true);
				holder.mSkuLayout.setOnLongClickListener(ShoppingCartFragment.this);
				holder.mItemClickLayout.setOnLongClickListener(ShoppingCartFragment.this);
				// Quantity controls appear only for a positive quantity. Plus is enabled while the
				// count is below qty_order_max and minus while it is above qty_order_min; with min
				// 1, max 5 and quantity 5, plus is disabled and minus enabled.
				if (item.item_qty > 0) {

					final int count = item.item_qty;
					holder.mImageViewAdd.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							mCurrentItem = item;
							mIsAddCount = true;
							updateShopingCart(1, item);
						}
					});
					holder.mImageViewAdd.setEnabled(count < item.qty_order_max);
					if (count < item.qty_order_max) {
						holder.mImageViewAdd.setBackgroundResource(2130837696);
					} else {
						holder.mImageViewAdd.setBackgroundResource(2130837697);
					}

					holder.mImageViewMinus.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							mCurrentItem = item;
							mIsAddCount = false;
							updateShopingCart(-1, item);
						}
					});
					holder.mImageViewMinus.setEnabled(count > item.qty_order_min);
					if (count > item.qty_order_min) {
						holder.mImageViewMinus.setBackgroundResource(2130837694);
					} else {
						holder.mImageViewMinus.setBackgroundResource(2130837695);
					}

					holder.mEditTextCount.setText("" + item.item_qty);
					holder.mQTYEditor.setVisibility(View.VISIBLE);
				} else {
					holder.mQTYEditor.setVisibility(View.GONE);
				}

				if (!TextUtils.isEmpty(item.item_name)) {
					holder.mTextViewName.setVisibility(View.VISIBLE);
					holder.mTextViewName.setText(item.item_name);
				} else {
					holder.mTextViewName.setVisibility(View.GONE);
				}

				holder.mImageview_gift.setVisibility(item.is_free_gift ? View.VISIBLE : View.GONE);

				if (!TextUtils.isEmpty(item.currency)) {
					holder.mConcurrency.setVisibility(View.VISIBLE);
					holder.mConcurrency.setText(item.currency);

					holder.mTextViewSavedPrice.setVisibility(View.VISIBLE);
					if (AppUtil.isAllZero(item.sale_price)) {
						holder.mTextViewSavedPrice.setText(getCurrencySysm(item.currency)
								+ BabyTextUtil.getPriceText(item.currency, item.sale_price));
					} else {
						holder.mTextViewSavedPrice.setText(getCurrencySysm(item.currency)
								+ BabyTextUtil.getPriceText(item.currency, item.sale_price));

					}
				} else {
					holder.mConcurrency.setVisibility(View.GONE);
					holder.mTextViewSavedPrice.setVisibility(View.GONE);
				}
				// Up to eight formatted attribute lines. The first goes into mTextViewOrigPrice
				// and the second into mTextView4, and lines three to eight show only when the row
				// is expanded.
				String[] sku = getDisplaySku(item);
				if (sku != null && sku.length > 0 && sku[0] != null && !TextUtils.isEmpty(sku[0])) {
					holder.mTextViewOrigPrice.setVisibility(View.VISIBLE);
					holder.mTextViewOrigPrice.setText(sku[0]);
				} else {
					holder.mTextViewOrigPrice.setVisibility(View.GONE);
				}
				if (sku != null && sku.length > 1 && sku[1] != null && !TextUtils.isEmpty(sku[1])) {
					holder.mTextView4.setVisibility(View.VISIBLE);
					holder.mTextView4.setText(sku[1]);
				} else {
					holder.mTextView4.setVisibility(View.GONE);
				}

				// The expand toggle appears only when there are more than two lines.
				if (sku != null && sku.length > 2) {
					holder.mSkuShowHideBtn.setVisibility(View.VISIBLE);
					if (item.is_show_all_skus) {
						holder.mSkuShowHideBtn.setImageResource(2130837600);

						if (sku[2] != null && !TextUtils.isEmpty(sku[2])) {
							holder.mSkuView3.setVisibility(View.VISIBLE);
							holder.mSkuView3.setText(sku[2]);
						} else {
							holder.mSkuView3.setVisibility(View.GONE);
						}

						if (sku.length > 3 && sku[3] != null && !TextUtils.isEmpty(sku[3])) {
							holder.mSkuView4.setVisibility(View.VISIBLE);
							holder.mSkuView4.setText(sku[3]);
						} else {
							holder.mSkuView4.setVisibility(View.GONE);
						}

						if (sku.length > 4 && sku[4] != null && !TextUtils.isEmpty(sku[4])) {
							holder.mSkuView5.setVisibility(View.VISIBLE);
							holder.mSkuView5.setText(sku[4]);
						} else {
							holder.mSkuView5.setVisibility(View.GONE);
						}

						if (sku.length > 5 && sku[5] != null && !TextUtils.isEmpty(sku[5])) {
							holder.mSkuView6.setVisibility(View.VISIBLE);
							holder.mSkuView6.setText(sku[5]);
						} else {
							holder.mSkuView6.setVisibility(View.GONE);
						}

						if (sku.length > 6 && sku[6] != null && !TextUtils.isEmpty(sku[6])) {
							holder.mSkuView7.setVisibility(View.VISIBLE);
							holder.mSkuView7.setText(sku[6]);
						} else {
							holder.mSkuView7.setVisibility(View.GONE);
						}

						if (sku.length > 7 && sku[7] != null && !TextUtils.isEmpty(sku[7])) {
							holder.mSkuView8.setVisibility(View.VISIBLE);
							holder.mSkuView8.setText(sku[7]);
						} else {
							holder.mSkuView8.setVisibility(View.GONE);
						}
					} else {
						holder.mSkuShowHideBtn.setImageResource(2130837599);
						holder.mSkuView3.setVisibility(View.GONE);
						holder.mSkuView4.setVisibility(View.GONE);
						holder.mSkuView5.setVisibility(View.GONE);
						holder.mSkuView6.setVisibility(View.GONE);
						holder.mSkuView7.setVisibility(View.GONE);
						holder.mSkuView8.setVisibility(View.GONE);
					}
					holder.mSkuShowHideBtn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The flag is kept on the CartItem itself, so the expanded state lasts
							// across rebinds until the next cart reload replaces the items; the
							// nested list is then measured again for the new row height.
							item.is_show_all_skus = !item.is_show_all_skus;
							mArrayListAddress.set(position, item);
							notifyDataSetChanged();
							setCartListHeight(mListViewShip, mShipAddressAdapter);
						}
					});
				} else {
					holder.mSkuShowHideBtn.setVisibility(View.GONE);
				}

				// A free gift is greyed out and locked when its master item's key is invalid, and
				// a normal row when its own cart_item_key is; only normal rows show the invalid
				// hint. Locking also overrides the plus and minus states set above.
				if (item.is_free_gift) {
					holder.mAttrInvalidHint.setVisibility(View.GONE);
					if (itemsWithInvalidAttributes != null && item.master_item_keys != null
							&& itemsWithInvalidAttributes.containsKey(item.master_item_keys)) {
						holder.mTextViewName.setTextColor(mContext.getResources().getColor(2131624068));
						holder.mTextViewSavedPrice.setTextColor(mContext.getResources().getColor(2131624068));
						holder.mConcurrency.setTextColor(mContext.getResources().getColor(2131624068));
						holder.mTextView4.setTextColor(mContext.getResources().getColor(2131624068));
						holder.mTextViewOrigPrice.setTextColor(mContext.getResources().getColor(2131624068));
						holder.mEditTextCount.setTextColor(mContext.getResources().getColor(2131624068));
						holder.mImageViewAdd.setBackgroundResource(2130837697);
						holder.mImageViewMinus.setBackgroundResource(2130837695);
						holder.mImageViewAdd.setEnabled(false);
						holder.mImageViewMinus.setEnabled(false);
					} else {
						holder.mTextViewName.setTextColor(mContext.getResources().getColor(2131624082));
						holder.mTextViewSavedPrice.setTextColor(mContext.getResources().getColor(2131624131));
						holder.mConcurrency.setTextColor(mContext.getResources().getColor(2131624131));
						holder.mTextView4.setTextColor(mContext.getResources().getColor(2131624082));
						holder.mTextViewOrigPrice.setTextColor(mContext.getResources().getColor(2131624082));
						holder.mEditTextCount.setTextColor(mContext.getResources().getColor(2131624082));
					}
				} else if (itemsWithInvalidAttributes != null && itemsWithInvalidAttributes.containsKey(item.cart_item_key)) {
					holder.mAttrInvalidHint.setVisibility(View.VISIBLE);

					holder.mTextViewName.setTextColor(mContext.getResources().getColor(2131624068));
					holder.mTextViewSavedPrice.setTextColor(mContext.getResources().getColor(2131624068));
					holder.mConcurrency.setTextColor(mContext.getResources().getColor(2131624068));
					holder.mTextView4.setTextColor(mContext.getResources().getColor(2131624068));
					holder.mTextViewOrigPrice.setTextColor(mContext.getResources().getColor(2131624068));
					holder.mEditTextCount.setTextColor(mContext.getResources().getColor(2131624068));
					holder.mImageViewAdd.setBackgroundResource(2130837697);
					holder.mImageViewMinus.setBackgroundResource(2130837695);
					holder.mImageViewAdd.setEnabled(false);
					holder.mImageViewMinus.setEnabled(false);
				} else {
					holder.mAttrInvalidHint.setVisibility(View.GONE);
					holder.mTextViewName.setTextColor(mContext.getResources().getColor(2131624082));
					holder.mTextViewSavedPrice.setTextColor(mContext.getResources().getColor(2131624131));
					holder.mConcurrency.setTextColor(mContext.getResources().getColor(2131624131));
					holder.mTextView4.setTextColor(mContext.getResources().getColor(2131624082));
					holder.mTextViewOrigPrice.setTextColor(mContext.getResources().getColor(2131624082));
					holder.mEditTextCount.setTextColor(mContext.getResources().getColor(2131624082));
				}

				if (mIsEditMode) {// 购物车编辑模式下
					// The editor panel takes the info panel's current height as its minimum; a row
					// that has not been laid out yet reports 0.
					int height = holder.mCartInfo.getHeight();
					setItemDescWordVisbility(false, holder);
					holder.mCartEditor.setVisibility(View.VISIBLE);
					holder.mCartEditor.setMinimumHeight(height);

					// Deletion asks for confirmation first; confirming records the item and
					// removes it through removeCart.
					holder.mBtnDelHint.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
							builder.setDialogMessage(getString(2131231220));
							builder.setPositiveBut(getString(2131230883), new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									mCurrentItem = item;
									removeCart(mCurrentItem);// item: current cartItem
								}
							});
							builder.setNegativeBut(getString(2131230843), null);
							builder.create().show();

						}
					});
					holder.mMoveFavorBtn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							moveToFavorite(item);
						}
					});
				} else {// 购物车非编辑模式下
					setItemDescWordVisbility(true, holder);
					// Outside edit mode only the editor panel is hidden; the detail views were
					// already made visible or hidden above.
					convertView.findViewById(R.id.item_delete_view).setVisibility(View.GONE);
				}
			}

			return convertView;
		}

		/**
		 * Parses display_skus as a JSON array of "Name-Value" strings and splits each at its first
		 * hyphen: "Color - Red" becomes "Color: Red" and "Size-X-Large" becomes "Size: X-Large".
		 * Entries with no hyphen or an empty side stay null, so the array keeps its length. An
		 * empty string, or a parse failure before the array exists, gives null.
		 */
		private String[] getDisplaySku(CartItem item) {
			String[] returnString = null;
			String sku = item.display_skus;
			if (TextUtils.isEmpty(sku)) {
				return null;
			}
			try {
				JSONArray array = JSONArrayInstrumentation.init(sku);
				int lenght = array.length();
				returnString = new String[lenght];
				for (int i = 0; i < lenght; i++) {
					String itemValue = array.get(i).toString();
					int index = itemValue.indexOf("-");
					if (index == -1) {
						continue;
					}
					String first = itemValue.substring(0, index);
					String last = itemValue.substring(index + 1);

					if (TextUtils.isEmpty(first) || TextUtils.isEmpty(last)) {
						continue;
					}
					returnString[i] = first.trim() + ": " + last.trim();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return returnString;
		}

		/**
		 * Replaces the whole row list with the new cart items rather than appending.
		 */
		public void addData(Object object) {
			if (mArrayListAddress == null) {
				mArrayListAddress = new ArrayList<CartItem>();
			}
			mArrayListAddress.clear();
			mArrayListAddress.addAll((ArrayList<CartItem>) object);
			notifyDataSetChanged();
		}

	}

	/**
	 * Caches the row's child views in the row tag so recycled rows skip the findViewById lookups.
	 */
	static class AddressHolder {
		RelativeLayout mItemClickLayout;
		RelativeLayout mCartInfo;
		RelativeLayout mCartEditor;
		LinearLayout mImageview_gift;
		TextView mTextViewName;
		TextView mTextViewSavedPrice;
		TextView mConcurrency;
		TextView mEditTextCount;
		TextView mTextViewOrigPrice;
		TextView mAttrInvalidHint;
		TextView mTextView4;

		ImageView mImageViewAdd;
		ImageView mImageViewMinus;
		ImageView mImageViewDetail;
		ImageView mSkuShowHideBtn;

		TextView mSkuView3;
		TextView mSkuView4;
		TextView mSkuView5;
		TextView mSkuView6;
		TextView mSkuView7;
		TextView mSkuView8;

		LinearLayout mSkuLayout;
		LinearLayout mQTYEditor;

		Button mBtnDelHint;
		Button mMoveFavorBtn;
	}

	//创建菜单

	private void showMenuListDialog() {
		// Built on first use with the move and remove entries and a cancel button, then shown
		// again on later long presses until onDestroyView drops it.
		if (mPopDialog == null) {
			mPopupView = LayoutInflater.from(mContext).inflate(2130903313, null);
			ListView menuList = (ListView) mPopupView.findViewById(R.id.menu_list);
			// The order of the string array must match the positions in onItemClick: 0 moves to
			// favorites, 1 removes.
			String[] list = getResources().getStringArray(2131689474);
			mMenuListAdapter = new ShoppingCartListMenuAdapter(mContext, list);
			mPopCancel = (TextView) mPopupView.findViewById(R.id.pop_dialog_cancel);
			mPopCancel.setVisibility(View.VISIBLE);
			mPopCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mPopDialog.dismiss();
				}
			});
			menuList.setAdapter(mMenuListAdapter);
			menuList.setOnItemClickListener(mMenuListAdapter);

			mPopDialog = IOSBottomPopDialog.showAlert(mPopupView);

		}
		if (!mPopDialog.isShowing()) {
			mPopDialog.show();
		}
	}

	/**
	 * Lists the menu strings and also handles their clicks, acting on mCurrentItem set by the long
	 * press.
	 */
	private class ShoppingCartListMenuAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

		private String[] mDataList;

		/**
		 * The context argument is not kept; rows are inflated with the fragment's mInflater.
		 */
		public ShoppingCartListMenuAdapter(Context mContext, String[] dataList) {
			mDataList = dataList;
		}

		@Override
		public int getCount() {
			return mDataList == null ? 0 : mDataList.length;
		}

		@Override
		public Object getItem(int position) {
			return mDataList == null ? null : mDataList[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			String menu = mDataList[position];
			ViewHolder hoder;
			if (convertView == null) {
				hoder = new ViewHolder();
				// Uses the inflater saved in onCreateView, so it needs a created view.
				convertView = mInflater.inflate(2130903394, null);

				hoder.mTitleView = (TextView) convertView.findViewById(R.id.pop_title);
				convertView.setTag(hoder);
			} else {
				hoder = (ViewHolder) convertView.getTag();
			}
			hoder.mTitleView.setText(menu);

			return convertView;
		}

		@Override
		public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
			switch (position) {
				case 0:
				{ // 移动收藏到收藏夹
					// Moves the long-pressed item to favorites and closes the menu straight away.
					moveToFavorite(mCurrentItem);
					if (mPopDialog != null) {
						mPopDialog.dismiss();
					}
					break;
				}
				case 1:
				{  // 移除
					// Removal asks for confirmation; the menu stays open until the user confirms.
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setDialogMessage(getString(2131231220));
					builder.setPositiveBut(getString(2131230883), new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							removeCart(mCurrentItem);// item: current cartItem
							mShipAddressAdapter.notifyDataSetChanged();
							if (mPopDialog != null) {
								mPopDialog.dismiss();
							}
						}
					});
					builder.setNegativeBut(getString(2131230843), null);
					builder.create().show();
					break;
				}
				default:
				{
					break;
				}
			}
		}

		class ViewHolder {
			public TextView mTitleView;
		}
	}
}
