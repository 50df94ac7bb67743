/*
 * Shows one order's details and lets the user pay, finish checkout, edit, delete, confirm
 * delivery, write reviews and open support tickets. onStart asks for the order. Its reply in
 * onSuccess stores mOrder and posts handler message 100, and updateData then fills the header, the
 * expandable cart list and the footer from that order. Server replies are handled in onSuccess or
 * onFailure, keyed by RequestType, which route them to order, review, ticket-reason, tracking,
 * payment or delete handling. The cart adapter shares mListOrderItem, trackingList and reviewedIds
 * with the activity, and mListType decides whether those lists are read as packages or as plain
 * items.
 */
package com.zalleren.android.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.zalleren.android.R;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.AddressFormat;
import com.zalleren.android.model.CheckOut.CallbackModel;
import com.zalleren.android.model.CheckOut.PayPalDetail;
import com.zalleren.android.model.Order.Order;
import com.zalleren.android.model.Order.OrderItem;
import com.zalleren.android.model.Order.OrderPackage;
import com.zalleren.android.model.Order.OrderStatus;
import com.zalleren.android.model.Order.OrderTotal;
import com.zalleren.android.model.Order.Trackings;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.model.ticket.TicketReasonItem;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.checkout.CheckOutDetailRequest;
import com.zalleren.android.request.order.OrderCancelPendingOrder;
import com.zalleren.android.request.order.OrderCollect;
import com.zalleren.android.request.order.OrderConfirmDeliveryRequest;
import com.zalleren.android.request.order.OrderDeleteDraftOderRequest;
import com.zalleren.android.request.order.OrderGetRequest;
import com.zalleren.android.request.order.OrderOnlinePaymentRequest;
import com.zalleren.android.request.review.UserReviewsGetRequest;
import com.zalleren.android.request.tickets.TicketReasonsByOrderStatusGet;
import com.zalleren.android.ui.view.AlertDialog;
import com.zalleren.android.ui.view.CustomDialog;
import com.zalleren.android.ui.view.CustomMarqueeTextView;
import com.zalleren.android.ui.widget.CustomizableDialog;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.BabyTextUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.StringUtil;

import java.util.ArrayList;

import org.json.JSONObject;

public class MyOrderDetailActivity extends TranslateAnimationActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, LoadingInfoView.RefreshListener {
    private static final ILogger logger = LoggerFactory.getLogger("MyOrderDetailActivity");
    /**
     * Marker stored in mListType when the order's lines come as plain items; the adapter then
     * shows a single group whose children are all the items.
     */
    private static String ORDERITEM = "OrderItem";
    /**
     * Marker stored in mListType when the order comes split into packages; the adapter then shows
     * one group per package, with that package's items as children.
     */
    private static String ORDERPACKAGE = "OrderPackage";
    Button btnPlaceOrderButton;
    TextView mTextViewTotalPrice, mTextViewCurrency;
    /**
     * Read from a paypal_detail reply in onLinePayFinish and handed to paypalPaymentSuccsess when
     * request 102 returns RESULT_OK; it is null if that reply carried no invoice.
     */
    private String invoiceNumber;
    private ExpandableListView mListViewCartSummary;
    private Handler mHandler;
    private MyOrderDetailCartSummaryAdapter mMyOrderDetailCartSummaryAdapter;
    private TextView mTexviewAddress, mTexviewPhoneNum, mTexviewShippingMethod, mTexviewPayMethod, mTexviewPayAddress,
            mTexviewPayPhoneNum;
    /**
     * Raw list shared by reference with the cart adapter: it holds OrderPackage objects when
     * mListType is ORDERPACKAGE and OrderItem objects when it is ORDERITEM, so each cast on it
     * must follow mListType. It is only cleared and refilled in place, because the adapter keeps
     * this same reference.
     */
    private ArrayList mListOrderItem = new ArrayList();
    /**
     * Tracking rows shared with the adapter; getChildView only checks whether this list is empty
     * when deciding how to hide the last item's separator.
     */
    private ArrayList<Trackings> trackingList = new ArrayList<>();
    /**
     * Set by updateCartSummary; until then it matches neither marker, so the adapter reports no
     * groups and no children.
     */
    private String mListType = "";// orderItem or orderPackage
    /**
     * Order id from the intent or saved state; deleteOrder sends it to cancel a pending order and
     * the card-billing branch of onLinePayFinish puts it in the web checkout path.
     */
    private String mOrderid;
    /**
     * Preorder id from the intent or saved state; deleteOrder sends it to delete a draft, and
     * onCheckOutComplete parses it as an int, so it must be numeric there.
     */
    private String mUnPreorderid;
    /**
     * Assigned only in onSuccess for the order-detail reply; button handlers and updateData
     * dereference it, so they rely on that reply having arrived.
     */
    private Order mOrder;

    private boolean isloading = false;
    private boolean isloadTracking = false;
    /**
     * Read once in onCreate; when true, updateOrderStatus builds the status timeline in the
     * header.
     */
    private boolean isShowProcessABFeature = false;
    private ImageView mDone;
    private FrameLayout mOrderDetailLayout;

    /**
     * The order_totals entry whose ot_id is "ot_total"; if a reloaded order has no such entry, the
     * value from the previous load stays.
     */
    private OrderTotal mOrderTotal;

    private LoadingInfoView mLoadingInfoView;
    private LinearLayout mLinearLayoutHeader;
    private View mPopupView;
    private View mPopupAnchorView;
    private PopupWindow mPopuWindow;
    private ListView mTicketEnterList;
    /**
     * Currency, symbol and price of mOrderTotal joined into one text and passed as "grand_total"
     * to the payment screens; null until a footer update finds the total entry.
     */
    private String mGrandTotalText;
    private GlideImageLoader mImageLoader;
    /**
     * This flag and orderDetailLoadingComplete are only ever set to true; the tracking handlers
     * reveal the content once both are true.
     */
    private boolean trackingLoadingComplete = false;
    private boolean orderDetailLoadingComplete = false;

    /**
     * 收货投诉提示
     */
    private boolean shouldShowTips = false;
    /**
     * Raised in updateCartSummary when a package is shipped; while set, in package mode, the
     * ticket-reason reply drops the reason whose id is 8.
     */
    private boolean hasPackageShipped = false;
    private TextView mPopCancel;
    private LinearLayout mViewFooter;
    private LinearLayout mViewFooterOption;
    private LinearLayout mAddATicket;
    private LinearLayout mDeleteThisOrder;
    private TicketEnterListAdapter mTicketEnterListAdapter;
    private TextView orderCancleTextView;
    private TextView orderDutyTextView;
    /**
     * Number of review replies counted since the last updateCartSummary; compared with
     * cartItemCount to decide when to post message 101.
     */
    private int reviewStatusLoadCount = 0;
    /**
     * Product ids known to be reviewed, from review replies and from WriteReviewActivity results.
     * Entries are only added, so marks survive reloads; getChildView copies membership into each
     * item's has_reviewed.
     */
    private ArrayList<String> reviewedIds = new ArrayList<>();
    /**
     * Number of review requests the last updateCartSummary sent, one per item line.
     */
    private int cartItemCount = 0;
    /**
     * Looked up in updateOrderStatus only when the timeline flag is on; setOrderHistoryStatus
     * needs that lookup to have run first.
     */
    private LinearLayout mStatusHistoryLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImageLoader = new GlideImageLoader(this, R.drawable.my_order_default);

        isloading = false;
        isloadTracking = false;

        // Feature switch for the status timeline, stored under this key with false as the default
        // when absent.
        isShowProcessABFeature = FileUtil.loadBoolean("feature_ab_orderdetail_status", false);
        setContentView(R.layout.order_detail);
        // After recreation the ids come from onSaveInstanceState instead of the intent extras, so
        // the same order is reloaded.
        if (savedInstanceState == null) {
            mOrderid = getIntent().getStringExtra("order_id");
            mUnPreorderid = getIntent().getStringExtra("unique_preorder_id");
        } else {
            mOrderid = savedInstanceState.getString("order_id");
            mUnPreorderid = savedInstanceState.getString("unique_preorder_id");
        }
        // The field's false initializer runs before onCreate, so this stored value is what
        // completeCoOrder, onClick and onLinePayFinish read.
        mIsJupiterWebCheckout = FileUtil.loadBoolean("feature_ab_jupiter_checkout", false);
        mPopupAnchorView = (View) findViewById(R.id.empty_anchor_id);
        findViewById(R.id.title_back).setOnClickListener(mBackListener1);
        mDone = (ImageView) findViewById(R.id.title_done2);
        mDone.setVisibility(View.INVISIBLE);
        mOrderDetailLayout = (FrameLayout) findViewById(R.id.order_detail_layout);
        // The dimming foreground starts fully transparent; initPopuWindow raises its alpha while
        // the ticket popup is open and the popup's dismiss listener lowers it back to 0.
        mOrderDetailLayout.getForeground().setAlpha(0);
        // The handler exists before onStart sends the first request, so messages 100 and 101 have
        // somewhere to go.
        initHandler();
        initViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both ids are saved so a recreated activity can request the same order again.
        outState.putString("order_id", mOrderid);
        outState.putString("unique_preorder_id", mUnPreorderid);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each onStart, so coming back from a payment, ticket or review screen reloads the
        // order, unless isloading still marks a request in flight.
        loadData();
        // A fresh adapter is built on each onStart over the same shared lists; updateCartSummary
        // and onSuccess call notifyDataSetChanged on this field, so they rely on it having been
        // set.
        mMyOrderDetailCartSummaryAdapter = new MyOrderDetailCartSummaryAdapter(this, mListOrderItem, trackingList);
        mListViewCartSummary.setAdapter(mMyOrderDetailCartSummaryAdapter);
        mListViewCartSummary.setGroupIndicator(null);
        // Re-expands whatever data is already loaded: the single group in item mode, or one group
        // per package in package mode.
        if (ORDERITEM.equals(mListType)) {
            mListViewCartSummary.expandGroup(0);
        } else if (ORDERPACKAGE.equals(mListType)) {
            for (int i = 0; i < mListOrderItem.size(); i++) {
                mListViewCartSummary.expandGroup(i);
            }
        }
    }

    private void initHandler() {
        // A Handler made with the no-argument constructor binds to the looper of the thread
        // running onCreate, the main thread, so both handlers below touch views there. Message 100
        // runs updateData from mOrder; message 101 rebinds rows after review state changes.
        mHandler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 100:
                        updateData();
                        break;
                    case 101:
                        updateCartItems();
                        break;
                    default:
                        break;
                }
                super.handleMessage(msg);
            }
        };
    }

    /**
     * 评价状态变化后刷新购物车物品列表
     */
    private void updateCartItems() {
        // notifyDataSetChanged makes getChildView recompute has_reviewed from reviewedIds, which
        // hides the write-review button of newly reviewed items.
        mMyOrderDetailCartSummaryAdapter.notifyDataSetChanged();
        mLinearLayoutHeader.findViewById(R.id.divider_seperater).setVisibility(View.VISIBLE);
        //重新展开当前列表
        if (mListType.equals(ORDERITEM)) {
            mListViewCartSummary.expandGroup(0);
        } else if (mListType.equals(ORDERPACKAGE)) {
            for (int i = 0; i < mListOrderItem.size(); i++) {
                mListViewCartSummary.expandGroup(i);
            }
        }
    }

    private void updateData() {
        // Order matters: updateCartSummary sets mListType and the shared lists and fills the
        // footer before updateOrderStatus reads order_totals. All four calls dereference mOrder,
        // which onSuccess assigns before posting message 100.
        updateCartSummary(mOrder);
        updatePaymentText(mOrder);
        updateShippingInformationText(mOrder);
        updateOrderStatus(mOrder);

        logger.v(" =============== " + mOrder.allow_complete_checkout + "  " + mOrder.allow_complete_payment + "  "
                + mOrder.offline_payment_detail);

        // The edit icon's listener is attached only here, so the icon stays inert until an order
        // allows editing.
        if (mOrder.allow_edit == true) {
            mDone.setVisibility(View.VISIBLE);
            mDone.setOnClickListener(this);
        } else {
            mDone.setVisibility(View.INVISIBLE);
        }

        // Same rule as completeOrder: allow_complete_checkout wins, then allow_complete_payment
        // shows the button only when no offline_payment_detail exists. Example: checkout false,
        // payment true, offline detail null gives a visible button with the complete-payment text.
        if (mOrder.allow_complete_checkout) {
            btnPlaceOrderButton.setText(R.string.checkout_title_completecheckout);
            btnPlaceOrderButton.setVisibility(View.VISIBLE);
        } else if (mOrder.allow_complete_payment) {
            if (mOrder.offline_payment_detail != null) {
                btnPlaceOrderButton.setVisibility(View.GONE);
            } else {
                btnPlaceOrderButton.setVisibility(View.VISIBLE);
                btnPlaceOrderButton.setText(R.string.checkout_title_completepayment);
            }
        } else {
            btnPlaceOrderButton.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        // Header and footer are inflated without a parent so the list can attach them. The calls
        // below depend on this order: initShippingInformation and initCartSummary read the header,
        // initCartSummary attaches the footer, and initPaymentInformation reads the footer.
        mLinearLayoutHeader = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.textview_total, null);
        mViewFooter = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.my_order_detail_listview_footer, null);
        // The ticket entry and the delete option live inside the list footer; later replies set
        // their visibility.
        mAddATicket = (LinearLayout) mViewFooter.findViewById(R.id.linearlayout_add_a_ticket);
        mAddATicket.setOnClickListener(this);
        mDeleteThisOrder = (LinearLayout) mViewFooter.findViewById(R.id.linearlayout_delete_this_order);
        mDeleteThisOrder.setOnClickListener(this);
        initShippingInformation();
        initCartSummary();
        initPaymentInformation();
        initButtonPlaceYourOder();
        initLoadingView();
    }

    private void initLoadingView() {
        // The loading view's retry control calls back into onRefresh.
        mLoadingInfoView = (LoadingInfoView) findViewById(R.id.loading_view);
        mLoadingInfoView.setRefreshListener(this);
    }

    private void initButtonPlaceYourOder() {
        // The positive button, currency view and total view are in the activity layout itself, not
        // in the list footer.
        btnPlaceOrderButton = (Button) findViewById(R.id.positive_button);
        btnPlaceOrderButton.setOnClickListener(this);
        mTextViewCurrency = (TextView) findViewById(R.id.tv_currency);
        mTextViewTotalPrice = (TextView) findViewById(R.id.tv_total_price);
    }

    private void initCartSummary() {
        TextView cartSummaryTitle = (TextView) mLinearLayoutHeader.findViewById(R.id.textview_header_title);
        cartSummaryTitle.setText(mResources.getString(R.string.checkout_title_cart_summary));
        mListViewCartSummary = (ExpandableListView) findViewById(R.id.listview_my_order_detail);
        mListViewCartSummary.setOnItemClickListener(this);
        // Header and footer are added here, before onStart calls setAdapter; before API 19,
        // ListView throws if they are added after an adapter is set. The header takes flat
        // position 0, so click positions are shifted by one.
        mListViewCartSummary.addFooterView(mViewFooter);
        mListViewCartSummary.addHeaderView(mLinearLayoutHeader);

        mViewFooterOption = (LinearLayout) mViewFooter.findViewById(R.id.ll_option);
        orderCancleTextView = (TextView) mViewFooter.findViewById(R.id.tv_order_instructions);
        orderDutyTextView = (TextView) mViewFooter.findViewById(R.id.tv_order_duty);
    }

    private void updateCartSummary(Order order) {
        if (order != null) {
            // A new round of review requests starts below, so the reply counter restarts at zero.
            reviewStatusLoadCount = 0;
            //为了动态更新评价的状态
            if (order.order_packages != null && order.order_packages.size() > 0) {
                mListType = ORDERPACKAGE;
                mListOrderItem.clear();
                mListOrderItem.addAll(order.order_packages);
                // Summed over packages, e.g. packages with 2 and 3 items give 5, so the fifth
                // review reply is the one that may post message 101.
                cartItemCount = 0;
                for (int i = 0; i < mListOrderItem.size(); i++) {
                    OrderPackage orderPackage = (OrderPackage) mListOrderItem.get(i);
                    cartItemCount = cartItemCount + orderPackage.package_items.size();
                }

                /**
                 * 每次刷新获取的过程中，对于按钮投诉和删除做显示处理
                 */
                for (int i = 0; i < mListOrderItem.size(); i++) {
                    OrderPackage orderPackage = (OrderPackage) mListOrderItem.get(i);
                    // shouldShowTips is raised for a package that is shipped but not yet confirmed
                    // as received; neither flag is lowered here, so values carry over from earlier
                    // reloads until a delivery confirmation recomputes the tips flag.
                    if (orderPackage.is_package_received == false && orderPackage.is_status_shipped == true) {
                        shouldShowTips = true;
                    }
                    if (orderPackage.is_status_shipped == true) {
                        hasPackageShipped = true;
                    }

                    // One UserReviewsGetRequest per item; each reply arrives as
                    // TYPE_REVIEW_USER_REVIEWS and counts toward cartItemCount.
                    for (int j = 0; j < orderPackage.package_items.size(); j++) {
                        OrderItem orderItem = orderPackage.package_items.get(j);
                        UserReviewsGetRequest userReviewsGetRequest = new UserReviewsGetRequest(this);
                        userReviewsGetRequest.get(orderItem.item_id);
                    }
                }
            } else if (order.order_items != null && order.order_items.size() > 0) {
                mListType = ORDERITEM;
                mListOrderItem.clear();
                mListOrderItem.addAll(order.order_items);
                // In item mode, one review request per list entry, so the count equals the list
                // size.
                cartItemCount = mListOrderItem.size();
                for (int i = 0; i < mListOrderItem.size(); i++) {
                    OrderItem orderItem = (OrderItem) mListOrderItem.get(i);
                    UserReviewsGetRequest userReviewsGetRequest = new UserReviewsGetRequest(this);
                    userReviewsGetRequest.get(orderItem.item_id);
                }
            }


            //处理购物车产品列表
            if (mListOrderItem.size() <= 0) {
                mLinearLayoutHeader.findViewById(R.id.divider_seperater).setVisibility(View.GONE);
            } else {
                mMyOrderDetailCartSummaryAdapter.notifyDataSetChanged();
                mLinearLayoutHeader.findViewById(R.id.divider_seperater).setVisibility(View.VISIBLE);
                //展开当前列表
                if (mListType.equals(ORDERITEM)) {
                    mListViewCartSummary.expandGroup(0);
                } else if (mListType.equals(ORDERPACKAGE)) {
                    for (int i = 0; i < mListOrderItem.size(); i++) {
                        mListViewCartSummary.expandGroup(i);
                    }
                }
                // A ColorDrawable with value 0 is fully transparent, which removes the pressed
                // highlight on list rows.
                mListViewCartSummary.setSelector(new ColorDrawable(0));
                // Returning true consumes group clicks, so the groups expanded above cannot be
                // collapsed by tapping.
                mListViewCartSummary.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        return true;
                    }
                });
                // The footer totals are only rebuilt when the order has lines to show.
                updateListViewFooter(order);
            }
        }


    }

    private void updateListViewFooter(Order order) {
        // Rebuilt on each order reply from order_totals; order.order_totals must be non-null.
        mViewFooterOption.removeAllViews();//避免重复显示
        ArrayList<OrderTotal> arrayOrderTotals = order.order_totals;
        // One row per order_totals entry in server order, with the last title capitalized.
        // Example: three entries give three "title:" rows, the third capitalized, each priced as
        // currency code, a space, the currency symbol and the formatted price.
        for (int i = 0; i < arrayOrderTotals.size(); i++) {
            OrderTotal orderTotal = arrayOrderTotals.get(i);
            View v = mInflater.inflate(R.layout.shopping_cart_cost_item, null);
            mViewFooterOption.addView(v);
            TextView title = (TextView) v.findViewById(R.id.title);
            if (i == (arrayOrderTotals.size() - 1)) {
                title.setText(StringUtil.getCapitalizedString(orderTotal.title) + ":");
            } else {
                title.setText(orderTotal.title + ":");
            }
            TextView price = (TextView) v.findViewById(R.id.price);
            String fu = AppConfigUtil.getInstance().getSymbold(orderTotal.currency);
            price.setText(orderTotal.currency + " " + fu + BabyTextUtil.getPriceText(orderTotal.currency, orderTotal.price));
        }
        // 总额更新
        mOrderTotal = getOrderTotal("ot_total", order);
        // If no entry has ot_id "ot_total", the total views and mGrandTotalText keep their earlier
        // values.
        if (mOrderTotal != null) {
            mTextViewTotalPrice.setText(AppConfigUtil.getInstance().getSymbold(mOrderTotal.currency) + BabyTextUtil.getPriceText(mOrderTotal.currency, mOrderTotal.price));
            mTextViewCurrency.setText(mOrderTotal.currency + " ");
            mGrandTotalText = mOrderTotal.currency + " " + AppConfigUtil.getInstance().getSymbold(mOrderTotal.currency)
                    + BabyTextUtil.getPriceText(mOrderTotal.currency, mOrderTotal.price);
        }

        TextView amountDetails = (TextView) mViewFooter.findViewById(R.id.tv_amount_details);
        amountDetails.setText(mResources.getString(R.string.details_details));

        if (order.current_order_status_id != -1 && order.current_order_status_id != 1) {
            findViewById(2131756037).setVisibility(View.GONE);
        } else {
            findViewById(2131756059).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Linear, case-insensitive search returning the first match, or null when none matches.
     * String.compareToIgnoreCase throws NullPointerException on a null argument, so each entry's
     * ot_id must be non-null.
     */
    private OrderTotal getOrderTotal(String strKey, Order order) {
        OrderTotal orderTotal = null;
        ArrayList<OrderTotal> arrayOrderTotals = order.order_totals;
        for (int i = 0; i < arrayOrderTotals.size(); i++) {
            if (strKey.compareToIgnoreCase(arrayOrderTotals.get(i).ot_id) == 0) {
                orderTotal = arrayOrderTotals.get(i);
                break;
            }
        }
        return orderTotal;
    }

    private void initPaymentInformation() {
        // The footer has its own textview_header_title, distinct from the header's, because each
        // findViewById searches only inside its own inflated view.
        TextView paymentTitle = (TextView) mViewFooter.findViewById(R.id.textview_header_title);
        paymentTitle.setText(mResources.getString(R.string.checkout_title_payment_information));

        mTexviewPayMethod = (TextView) mViewFooter.findViewById(R.id.textview_pay_method);
        mTexviewPayAddress = (TextView) mViewFooter.findViewById(R.id.textview_pay_address);
        mTexviewPayPhoneNum = (TextView) mViewFooter.findViewById(R.id.textview_pay_phone);

        TextView paymentMethod = (TextView) mViewFooter.findViewById(R.id.textview_payment_method);
        paymentMethod.setText(mResources.getString(R.string.cart_pay_method) + ":");
        TextView paymentBillTo = (TextView) mViewFooter.findViewById(R.id.textview_bill_to);
        paymentBillTo.setText(mResources.getString(R.string.user_info_layout_address) + ":");
        TextView phoneNum = (TextView) mViewFooter.findViewById(R.id.textview_phone);
        phoneNum.setText(mResources.getString(R.string.user_info_layout_telephone) + ": ");

    }

    private void updatePaymentText(Order order) {
        // Hidden when the order has no payment method text; the other branch only sets the text,
        // so a view hidden by an earlier reload stays hidden.
        if (TextUtils.isEmpty(order.display_payment_method)) {
            mTexviewPayMethod.setVisibility(View.GONE);
        } else {
            mTexviewPayMethod.setText(order.display_payment_method);
        }
        AddressFormat bill_address = order.formated_billing_address;
        // The billing address is optional; without it the two texts keep what they showed before.
        if (bill_address != null) {
            mTexviewPayPhoneNum.setText(bill_address.full_phone);
            mTexviewPayAddress.setText(bill_address.single_line_address);
        }
    }

    private void initShippingInformation() {
        // Labels and value views for shipping live in the list header, not the activity layout.
        mTexviewAddress = (TextView) mLinearLayoutHeader.findViewById(R.id.textview_address);
        mTexviewPhoneNum = (TextView) mLinearLayoutHeader.findViewById(R.id.textview_phone_num);
        mTexviewShippingMethod = (TextView) mLinearLayoutHeader.findViewById(R.id.textview_shipping_method);

        TextView shipMethod = (TextView) mLinearLayoutHeader.findViewById(R.id.textview_ship_method);
        shipMethod.setText(mResources.getString(R.string.order_detail_shipping_method) + ": ");
        TextView shipInfo = (TextView) mLinearLayoutHeader.findViewById(R.id.textview_order_detail_shipping_address);
        shipInfo.setText(mResources.getString(R.string.order_detail_shipping_address));
        TextView shipTo = (TextView) mLinearLayoutHeader.findViewById(R.id.textview_ship_to);
        shipTo.setText(mResources.getString(R.string.checkout_title_ship_to) + ": ");
        TextView shipInfoPhone = (TextView) mLinearLayoutHeader.findViewById(R.id.textview_ship_info_phone);
        shipInfoPhone.setText(mResources.getString(R.string.user_info_layout_telephone) + ": ");
    }

    private void updateShippingInformationText(Order order) {
        // The shipping address is dereferenced without a null check, unlike the billing address,
        // so an order without it throws here.
        AddressFormat addresFormat = order.formated_shipping_address;
        mTexviewAddress.setText(addresFormat.single_line_address);
        mTexviewPhoneNum.setText(addresFormat.full_phone);
        mTexviewShippingMethod.setText(order.display_shipping_method);
    }

    /**
     * 设置历史状态
     *
     * @param order
     */
    private void setOrderHistoryStatus(Order order) {
        // Read once to pick setBackgroundDrawable below API 16, where View.setBackground does not
        // exist.
        final int sdk = Build.VERSION.SDK_INT;
        // With no history entries the timeline is left as it was, since removeAllViews only runs
        // inside this branch.
        if (order.order_statuses_history != null && order.order_statuses_history.size() > 0) {
            StatusHolder holder;
            View contentView;
            int size = order.order_statuses_history.size();

            // Three extra rows are built on each call: payment received, estimate and all shipped.
            // Each is attached only in the cases below and discarded otherwise.
            StatusHolder holderPaymentReceived = new StatusHolder();
            View contentViewPaymentReceived = mInflater.inflate(R.layout.order_detail_status_layout, null);
            holderPaymentReceived.statusTitle = (CustomMarqueeTextView) contentViewPaymentReceived.findViewById(R.id.textview_status);
            holderPaymentReceived.statusDate = (TextView) contentViewPaymentReceived.findViewById(R.id.textview_date);
            holderPaymentReceived.dot = (ImageView) contentViewPaymentReceived.findViewById(R.id.dot_circle);
            holderPaymentReceived.line = (ImageView) contentViewPaymentReceived.findViewById(R.id.dot_line);

            holderPaymentReceived.statusTitle.setText(R.string.payment_received);
            holderPaymentReceived.dot.setImageResource(R.drawable.order_detail_paymentreceived_icon);
            if (sdk < 16) {
                holderPaymentReceived.line.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.order_detail_paymentreceived_line_bg));
            } else {
                holderPaymentReceived.line.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.order_detail_paymentreceived_line_bg));
            }

            StatusHolder holderEstimate = new StatusHolder();
            View contentViewEstimate = mInflater.inflate(R.layout.order_detail_status_layout, null);
            holderEstimate.statusTitle = (CustomMarqueeTextView) contentViewEstimate.findViewById(R.id.textview_status);
            holderEstimate.statusDate = (TextView) contentViewEstimate.findViewById(R.id.textview_date);
            holderEstimate.dot = (ImageView) contentViewEstimate.findViewById(R.id.dot_circle);
            holderEstimate.line = (ImageView) contentViewEstimate.findViewById(R.id.dot_line);
            holderEstimate.statusTitle.setTextColor(getApplicationContext().getResources().getColor(R.color.order_detail_status_normal));
            holderEstimate.dot.setImageResource(R.drawable.order_detail_estimate_icon);
            if (sdk < 16) {
                holderEstimate.line.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.order_detail_paymentreceived_line_bg));
            } else {
                holderEstimate.line.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.order_detail_paymentreceived_line_bg));
            }

            StatusHolder holderAllShiped = new StatusHolder();
            View contentViewAllShiped = mInflater.inflate(R.layout.order_detail_status_layout, null);
            holderAllShiped.statusTitle = (CustomMarqueeTextView) contentViewAllShiped.findViewById(R.id.textview_status);
            holderAllShiped.statusDate = (TextView) contentViewAllShiped.findViewById(R.id.textview_date);
            holderAllShiped.dot = (ImageView) contentViewAllShiped.findViewById(R.id.dot_circle);
            holderAllShiped.line = (ImageView) contentViewAllShiped.findViewById(R.id.dot_line);

            holderAllShiped.statusTitle.setText(R.string.orderdetail_all_your_items_have_been_shipped);
            holderAllShiped.dot.setImageResource(R.drawable.order_detail_paymentreceived_icon);

            // Cleared before rows are added so repeated reloads do not stack timelines.
            mStatusHistoryLayout.removeAllViews();

            for (int i = 0; i < size; i++) {
                holder = new StatusHolder();
                OrderStatus os = order.order_statuses_history.get(i);
                contentView = mInflater.inflate(R.layout.order_detail_status_layout, null);
                holder.statusTitle = (CustomMarqueeTextView) contentView.findViewById(R.id.textview_status);
                holder.statusDate = (TextView) contentView.findViewById(R.id.textview_date);
                holder.dot = (ImageView) contentView.findViewById(R.id.dot_circle);
                holder.line = (ImageView) contentView.findViewById(R.id.dot_line);

                // status_name must be non-null because it is trimmed without a check.
                holder.statusTitle.setText(os.status_name.trim());
                holder.statusTitle.setTextColor(getApplicationContext().getResources().getColor(R.color.order_detail_status));
                holder.statusDate.setText(os.formated_date);
                holder.statusDate.setTextColor(getApplicationContext().getResources().getColor(R.color.order_detail_status));
                // Line styling: a single entry gets line_bg; with two entries both rows get
                // paymentreceived_bg; with more, every row but the last gets paymentreceived_bg
                // and the last keeps the layout's default. Example: four entries style rows 0 to 2
                // and leave row 3 unchanged.
                if (size == 1) {
                    holder.dot.setImageResource(R.drawable.order_detail_status_normal);
                    if (sdk < 16) {
                        holder.line.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.order_detail_paymentreceived_line_bg));
                    } else {
                        holder.line.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.order_detail_paymentreceived_line_bg));
                    }
                } else if (size == 2) {
                    holder.dot.setImageResource(R.drawable.order_detail_status_normal);
                    if (sdk < 16) {
                        holder.line.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.order_detail_paymentreceived_bg));
                    } else {
                        holder.line.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.order_detail_paymentreceived_bg));
                    }
                } else if (i < size - 1) {
                    holder.dot.setImageResource(R.drawable.order_detail_status_normal);
                    if (sdk < 16) {
                        holder.line.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.order_detail_paymentreceived_bg));
                    } else {
                        holder.line.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.order_detail_paymentreceived_bg));
                    }
                } else {
                    holder.dot.setImageResource(R.drawable.order_detail_status_normal);
                }
                mStatusHistoryLayout.addView(contentView);
                // At the second history row, if the current status id is in this set, the estimate
                // row (when an estimate time exists) and then the all-shipped row are inserted and
                // the loop stops. Example: four entries and status id 2 show entry 0, entry 1, the
                // estimate row and the all-shipped row; entries 2 and 3 are dropped.
                if (i == 1 && (order.current_order_status_id == 2 || order.current_order_status_id == 10 || order.current_order_status_id == 8 || order.current_order_status_id == 9 || order.current_order_status_id == 11)) {
                    if (!TextUtils.isEmpty(order.current_order_status_estimate_time)) {
                        mStatusHistoryLayout.addView(contentViewEstimate);
                        // The estimate row reads as the current status title, a colon, then the
                        // estimate time.
                        holderEstimate.statusTitle.setText(order.current_order_status_title + ":" + order.current_order_status_estimate_time);
                        if (sdk < 16) {
                            holder.line.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.order_detail_paymentreceived_bg));
                        } else {
                            holder.line.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.order_detail_paymentreceived_bg));
                        }
                    } else {
                        if (sdk < 16) {
                            holder.line.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.order_detail_paymentreceived_line_bg));
                        } else {
                            holder.line.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.order_detail_paymentreceived_line_bg));
                        }
                    }
                    mStatusHistoryLayout.addView(contentViewAllShiped);
                    break;
                }
            }

            // With one entry the loop never reaches index 1, so the payment-received and
            // all-shipped rows are appended after it here.
            if (size == 1) {
                mStatusHistoryLayout.addView(contentViewPaymentReceived);
                mStatusHistoryLayout.addView(contentViewAllShiped);
            }
            return;
        }
    }

    private void updateOrderStatus(Order order) {
        TextView textviewDate = (TextView) mLinearLayoutHeader.findViewById(2131756171);
        TextView textviewNumber = (TextView) mLinearLayoutHeader.findViewById(R.id.textview_order_number);
        // Header date, order number and status are refreshed from the order on each reload.
        TextView textviewStatus = (TextView) mLinearLayoutHeader.findViewById(R.id.textview_order_status);
        RelativeLayout detailContainer = (RelativeLayout) mLinearLayoutHeader.findViewById(R.id.order_deatil_container);
        textviewDate.setText(order.display_order_date);
        textviewNumber.setText(order.display_order_id);
        String status = order.current_order_status;
        // A status that arrives as the literal text "null" is shown blank; the status must be
        // non-null, or equals throws.
        if (status.equals("null")) {
            textviewStatus.setText("");
        } else if (!status.equals("null")) {
            textviewStatus.setText(status);
        }

        // The timeline is skipped for status id 12; the container is made visible here but is not
        // hidden on later reloads.
        if (isShowProcessABFeature == true) {
            mStatusHistoryLayout = (LinearLayout) mLinearLayoutHeader.findViewById(R.id.my_order_status_layout);
            if (order.current_order_status_id != 12) {
                detailContainer.setVisibility(View.VISIBLE);
                setOrderHistoryStatus(order);
            }
        }

        // The delete option shows for ids -1 and 1, the only two deleteOrder accepts (draft and
        // pending payment, per its comments).
        if (order.current_order_status_id == -1 || order.current_order_status_id == 1) {
            mDeleteThisOrder.setVisibility(View.VISIBLE);
        } else {
            mDeleteThisOrder.setVisibility(View.GONE);
        }

        // The grand-total label uses the last order_totals entry, the same entry the footer
        // capitalizes; an empty list leaves the label unchanged.
        int size = order.order_totals.size();
        if (size > 0) {
            OrderTotal orderTotal = order.order_totals.get(size - 1);
            TextView grandTotal = (TextView) findViewById(R.id.textview_grand_total);
            grandTotal.setText(StringUtil.getCapitalizedString(orderTotal.title) + ": ");
        }
    }

    private void loadData() {
        // isloading blocks a second order request while one is marked in flight. It is cleared
        // when the order arrives, on a general failure and before the reload after cancelling a
        // pending order; while it stays set, this method does nothing.
        if (!isloading) {
            OrderGetRequest state = new OrderGetRequest(this);
            state.get(mUnPreorderid, mOrderid);
            // Content is hidden behind the loading view until onSuccess or onFailure shows it
            // again.
            mLoadingInfoView.setVisibility(View.VISIBLE);
            mOrderDetailLayout.setVisibility(View.GONE);
            mLoadingInfoView.showLoading();
            isloading = true;
        }

    }

    private boolean mIsJupiterWebCheckout = false;

    private void completeCoOrder() {
        // The web checkout flag from onCreate decides between the web flow and the native
        // ZeusPlaceOrderActivity.
        if (mIsJupiterWebCheckout) {
            goToJupiterCheckout();
        } else {
            goToZeusPlaceOrderActivity();
        }
    }

    private void goToJupiterCheckout() {
        Intent intent = new Intent(this, JupiterWebCheckoutActivity.class);
        intent.putExtra("fromType", false);
        int unid = 0;
        // A null, empty or "-1" preorder id becomes 0; anything else goes through Integer.valueOf,
        // which throws NumberFormatException for non-numeric text. Example: "345" gives 345.
        if (mOrder.unique_preorder_id != null && !"".equals(mOrder.unique_preorder_id) && !"-1".equals(mOrder.unique_preorder_id)) {
            unid = Integer.valueOf(mOrder.unique_preorder_id);
        }
        String url = "";
        // order_id is null-checked before equals. With a usable order id the path is language,
        // checkout, preorder id, complete, order id; otherwise language, checkout, preorder id,
        // preorder.
        if (mOrder.order_id != null && !mOrder.order_id.equals("-1") && !TextUtils.isEmpty(mOrder.order_id)) {
            url = "https://" + MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/" + FileUtil.loadString("pref_language")
                    + "/checkout/" + unid + "/complete/" + mOrder.order_id;
        } else {
            url = "https://" + MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/" + FileUtil.loadString("pref_language")
                    + "/checkout/" + unid + "/preorder";
        }
        intent.putExtra("url", url);
        startActivity(intent);
        overridePendingTransition(R.anim.translate_right_to_left_enter,
                R.anim.translate_right_to_left_exit);
    }


    private void goToZeusPlaceOrderActivity() {
        Intent intent = new Intent(this, ZeusPlaceOrderActivity.class);
        intent.putExtra("fromType", false);
        // Same preorder id rule as goToJupiterCheckout: null, empty or "-1" sends 0, otherwise the
        // parsed number.
        intent.putExtra("unique_preorder_id", mOrder.unique_preorder_id != null && !"".equals(mOrder.unique_preorder_id) && !"-1".equals(mOrder.unique_preorder_id) ? Integer.valueOf(mOrder.unique_preorder_id) : 0);
        startActivity(intent);
        overridePendingTransition(R.anim.translate_right_to_left_enter,
                R.anim.translate_right_to_left_exit);

    }

    //触发线上付款
    private void onLinePay() {
        // The reply comes back as TYPE_ORDER_ONLINEPAY_COMPLETE_GET and goes to onLinePayFinish;
        // onSuccess hides the progress bar shown here.
        OrderOnlinePaymentRequest use = new OrderOnlinePaymentRequest(this);
        use.get(mOrder.order_id);
        showProgressBar();
    }

    @Override
    protected void onCheckOutSuccess() {
        // The detail screen closes itself before the base class handles the checkout-success
        // event.
        finish();
        super.onCheckOutSuccess();
    }

    //线上付款返回
    private void onLinePayFinish(Object object) {
        // Keys are tested in order callback, creditcard_billing_detail, paypal_detail; the first
        // key present decides and the rest are ignored.
        try {
            JSONObject info = (JSONObject) object;
            if (info.has("callback")) {
                JSONObject paJsonObject = info.optJSONObject("callback");
                String api = paJsonObject.optString("api");
                // A callback naming the checkout-detail api continues checkout with the preorder
                // id from its parameters; optInt yields 0 if that id is missing.
                if (api.equals("vela.checkout.detail.get")) {
                    JSONObject params = paJsonObject.optJSONObject("parameters");
                    int unid = params.optInt("unique_preorder_id");
                    Intent intent;
                    if (mIsJupiterWebCheckout) {
                        intent = new Intent(this, JupiterWebCheckoutActivity.class);
                        String url = "https://" + MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/" + FileUtil.loadString("pref_language")
                                + "/checkout/" + unid + "/preorder";
                        intent.putExtra("url", url);
                    } else {
                        intent = new Intent(this, ZeusPlaceOrderActivity.class);
                        intent.putExtra("fromType", false);
                        intent.putExtra("unique_preorder_id", unid);
                    }
                    startActivity(intent);
                    overridePendingTransition(R.anim.translate_right_to_left_enter,
                            R.anim.translate_right_to_left_exit);
                } else if (api.equals("vela.user.login")) {
                    // A callback naming the login api opens login and then asks for online payment
                    // again straight away.
                    AppUtil.login(this, null);
                    // 重新登录后再触发线上付款
                    onLinePay();
                }
            } else if (info.has("creditcard_billing_detail")) {
                JSONObject paJsonObject = info.optJSONObject("creditcard_billing_detail");
                String api = paJsonObject.optString("api");
                // With web checkout on, the api value is ignored and the complete path uses
                // mOrderid from the intent rather than mOrder.order_id.
                if (mIsJupiterWebCheckout) {
                    JSONObject params = paJsonObject.optJSONObject("parameters");
                    int unid = params.optInt("unique_preorder_id");
                    String url = "https://" + MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/" + FileUtil.loadString("pref_language") + "/checkout/" + unid + "/complete/"
                            + mOrderid;
                    Intent intent = new Intent(this, JupiterWebCheckoutActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                    overridePendingTransition(R.anim.translate_right_to_left_enter,
                            R.anim.translate_right_to_left_exit);

                } else if ("vela.checkout.astropay.payment.detail.get".equals(api)) {
                    // Each payment api value picks its own payment screen, which gets the preorder
                    // id, a pm_code and mGrandTotalText; the latter is null if no total entry was
                    // ever found.
                    JSONObject params = paJsonObject.optJSONObject("parameters");
                    int unid = params.optInt("unique_preorder_id");
                    Intent intent = new Intent(this, AstropayPaymentActivity.class);
                    intent.putExtra("unique_preorder_id", unid);
                    intent.putExtra("pm_code", "astropay");
                    intent.putExtra("grand_total", mGrandTotalText);
                    startActivity(intent);
                    overridePendingTransition(R.anim.translate_right_to_left_enter,
                            R.anim.translate_right_to_left_exit);
                } else if ("vela.checkout.cybersource.payment.detail.get".equals(api) || "vela.checkout.wordpay.payment.detail.get".equals(api) || "vela.checkout.ebanx.payment.detail.get".equals(api)) {
                    JSONObject params = paJsonObject.optJSONObject("parameters");
                    int unid = params.optInt("unique_preorder_id");
                    Intent intent = new Intent(this, CheckoutActivity.class);
                    intent.putExtra("unique_preorder_id", unid);
                    // This inner test repeats the outer one, so the first intent is replaced and
                    // the second activity is the one started.
                    if ("vela.checkout.cybersource.payment.detail.get".equals(api) || "vela.checkout.wordpay.payment.detail.get".equals(api) || "vela.checkout.ebanx.payment.detail.get".equals(api)) {
                        intent = new Intent(this, CybersourcePaymentActivity.class);
                        intent.putExtra("unique_preorder_id", unid);
                        intent.putExtra("pm_code", "cybersource");
                        intent.putExtra("grand_total", mGrandTotalText);
                    }
                    startActivity(intent);
                    overridePendingTransition(R.anim.translate_right_to_left_enter,
                            R.anim.translate_right_to_left_exit);
                } else if ("vela.checkout.gc.payment.detail.get".equals(api)) {
                    JSONObject params = paJsonObject.optJSONObject("parameters");
                    int unid = params.optInt("unique_preorder_id");
                    Intent intent;
                    // A payment_method_code equal to the pm_code this branch sends picks the first
                    // activity; any other value, null included, picks the other one with a
                    // different pm_code. Calling equals on the literal keeps null from throwing.
                    if ("globalcollect".equals(mOrder.payment_method_code)) {
                        intent = new Intent(this, GlobalCollectPaymentActivity.class);
                        intent.putExtra("unique_preorder_id", unid);
                        intent.putExtra("pm_code", "globalcollect");
                        intent.putExtra("grand_total", mGrandTotalText);
                    } else {
                        intent = new Intent(this, GCPaymentActivity.class);
                        intent.putExtra("unique_preorder_id", unid);
                        intent.putExtra("pm_code", "realtimebank");
                        intent.putExtra("grand_total", mGrandTotalText);
                    }
                    startActivity(intent);
                    overridePendingTransition(R.anim.translate_right_to_left_enter,
                            R.anim.translate_right_to_left_exit);
                }


            } else if (info.has("paypal_detail")) {
                // With web checkout on, a paypal_detail reply reuses goToJupiterCheckout;
                // otherwise its urls open a web view titled from resources.
                if (mIsJupiterWebCheckout) {
                    goToJupiterCheckout();
                } else {
                    PayPalDetail payPalDetail = new PayPalDetail();
                    JSONObject detailOject = info.optJSONObject("paypal_detail");

                    // optString with a null fallback leaves invoiceNumber null when the reply has
                    // no invoice key.
                    invoiceNumber = detailOject.optString("invoice", null);
                    String paypal_url = detailOject.optString("paypal_url");
                    String return_url = detailOject.optString("return_url");
                    String cancel_url = detailOject.optString("cancel_url");
                    String shopping_url = detailOject.optString("shopping_url");

                    payPalDetail.paypal_url = paypal_url;
                    payPalDetail.return_url = return_url;
                    payPalDetail.cancel_url = cancel_url;
                    payPalDetail.shopping_url = shopping_url;

                    Intent intent = new Intent(this, PayPalWebViewActivity.class);
                    intent.putExtra("fromType", "placeOrder");
                    intent.putExtra("url", payPalDetail.paypal_url);
                    intent.putExtra("paypal_return_url", payPalDetail.return_url);
                    intent.putExtra("paypal_cancel_url", payPalDetail.cancel_url);
                    intent.putExtra("title", mResources.getString(R.string.checkout_title_paypal));
                    startActivity(intent);
                    overridePendingTransition(R.anim.translate_right_to_left_enter,
                            R.anim.translate_right_to_left_exit);
                }

            }
        } catch (Exception e) {
            // Any exception, such as a reply that is not a JSONObject or missing parameters
            // causing a NullPointerException, is printed and no screen opens.
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 102 with RESULT_OK reports the stored invoice, opens the success screen, closes
        // this one and sends the checkout-success broadcast.
        if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                paypalPaymentSuccsess(invoiceNumber);
                Intent intent = new Intent(this, CheckoutSuccessActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.translate_right_to_left_enter,
                        R.anim.translate_right_to_left_exit);
                finish();
                AppUtil.sendCheckOutSuccessIntent();
            }
        } else if (requestCode == 103) {
            if (resultCode == RESULT_OK) {//提交理由并提交工单成功
                //update ticket enter
                if (mOrder.current_order_status_id != -1) {
                    mAddATicket.setVisibility(View.GONE);
                    getTicketsEnter(mOrder.current_order_status_id, mOrder.order_id);
                }
            }
        } else if (requestCode == 106) {
            // Request 106 is the write-review screen; each returned pid is recorded once and
            // message 101 rebinds rows so that item's review button disappears.
            if (resultCode == RESULT_OK && data != null) {
                String pid = data.getStringExtra("pid");
                if (!TextUtils.isEmpty(pid) && !reviewedIds.contains(pid)) {
                    reviewedIds.add(pid);
                    Message msgObj = mHandler.obtainMessage(101);
                    mHandler.sendMessage(msgObj);
                }
            }
        }
    }

    private void onCheckOutComplete(Object c) {
        // The parser returns either a CallbackModel or another result; a callback for the
        // shopping-cart api only shows its result_message, and other callbacks are ignored.
        Object object = CheckOutDetailRequest.parserCheckOutModel(c);
        if (object instanceof CallbackModel) {
            CallbackModel model = (CallbackModel) object;
            if (model.api.contains("vela.shoppingcart.get")) {
                if (!TextUtils.isEmpty(model.result_message)) {
                    Toast.makeText(this, model.result_message, Toast.LENGTH_LONG).show();
                }
            }
        } else {
            // Reached from TYPE_ORDER_CHECKOUT_COMPLETE_GET and from TYPE_ORDER_UPDATE_GET, which
            // falls through to it; Integer.parseInt on mUnPreorderid throws NumberFormatException
            // when it is null or non-numeric.
            logger.v("onSuccess ================== update");
            // 判断进入Checkout页面
            if (mIsJupiterWebCheckout) {
                Intent intent = new Intent(this, JupiterWebCheckoutActivity.class);
                intent.putExtra("fromType", false);
                String url = "https://" + MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/" + FileUtil.loadString("pref_language")
                        + "/checkout/" + Integer.parseInt(mUnPreorderid) + "/preorder";
                intent.putExtra("url", url);
                startActivity(intent);
                overridePendingTransition(R.anim.translate_right_to_left_enter,
                        R.anim.translate_right_to_left_exit);
            } else {
                Intent intent = new Intent(this, ZeusPlaceOrderActivity.class);
                intent.putExtra("fromType", false);
                intent.putExtra("unique_preorder_id", Integer.parseInt(mUnPreorderid));
                startActivity(intent);
                overridePendingTransition(R.anim.translate_right_to_left_enter,
                        R.anim.translate_right_to_left_exit);
            }
        }
    }

    /**
     * 完成下单或调用线上付款
     */
    private void completeOrder() {
        // Mirrors the button rule in updateData, so with offline payment detail present the button
        // is hidden and a tap does nothing.
        if (mOrder.allow_complete_checkout) {
            completeCoOrder();
        } else if (mOrder.allow_complete_payment) {
            if (mOrder.offline_payment_detail == null) {//没有线下付款信息时走线上付款
                onLinePay();
            }
        }
    }

    //删除订单
    private void deleteOrder() {
        // Only pending (1) and draft (-1) orders can be removed; for any other status the progress
        // bar shown by the dialog is hidden and nothing is sent.
        if (mOrder.current_order_status_id != 1 && mOrder.current_order_status_id != -1) {
            logger.w("deleteOrder mOrder is not Pending or PrePending, mOrderid = " + mOrderid);
            hideProgressBar();
        } else {
            try {
                if (mOrder.current_order_status_id == 1) {//待付款
                    OrderCancelPendingOrder reqZeus = new OrderCancelPendingOrder(this);
                    // A pending order is cancelled by mOrderid, and its reply reloads this screen;
                    // a draft is deleted by mUnPreorderid, and its reply closes it.
                    reqZeus.get(mOrderid);
                } else if (mOrder.current_order_status_id == -1) {//草稿
                    OrderDeleteDraftOderRequest reqZeus = new OrderDeleteDraftOderRequest(this);
                    reqZeus.get(mUnPreorderid);
                }
            } catch (Exception e) {
                // Building or sending a request that throws is printed and the progress bar is
                // hidden so the screen is not left blocked.
                e.printStackTrace();
                hideProgressBar();
            }
        }
    }

    //编辑订单
    private void editOrder() {
        Intent intent = new Intent(this, JupiterWebCheckoutActivity.class);
        intent.putExtra("fromType", false);
        int unid = 0;
        // Same preorder id rule as goToJupiterCheckout: null, empty or "-1" becomes 0.
        if (mOrder.unique_preorder_id != null && !"".equals(mOrder.unique_preorder_id) && !"-1".equals(mOrder.unique_preorder_id)) {
            unid = Integer.valueOf(mOrder.unique_preorder_id);
        }
        String url = "";
        // The edit path puts the order id first, then update, then the preorder id, the reverse of
        // the complete path; without an order id it falls back to the preorder path.
        if (mOrder.order_id != null && !mOrder.order_id.equals("-1") && !TextUtils.isEmpty(mOrder.order_id)) {
            url = "https://" + MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/" + FileUtil.loadString("pref_language") + "/checkout/" + mOrder.order_id + "/update/" + unid;
        } else {
            url = "https://" + MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/" + FileUtil.loadString("pref_language")
                    + "/checkout/" + unid + "/preorder";
        }
        intent.putExtra("url", url);
        startActivity(intent);
        overridePendingTransition(R.anim.translate_right_to_left_enter,
                R.anim.translate_right_to_left_exit);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // The done icon edits through the web flow or, with web checkout off, reopens the
            // native place-order screen.
            case R.id.title_done2://手动触发edit模式
                if (mIsJupiterWebCheckout) {
                    editOrder();
                } else {
                    goToZeusPlaceOrderActivity();
                }

                break;
            case R.id.positive_button:
                completeOrder();
                break;
            case R.id.linearlayout_delete_this_order:
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                // Either button dismisses first; the positive one shows progress and calls
                // deleteOrder, which hides it again on a rejected status or a thrown error.
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        switch (which) {
                            case DialogInterface.BUTTON_NEGATIVE://取消
                                break;
                            case DialogInterface.BUTTON_POSITIVE://确定
                                showProgressBar();
                                deleteOrder();//删除订单
                                break;
                        }
                    }
                };
                builder.setMessage(R.string.cart_delete_order_message);
                builder.setNegativeButton(R.string.general_cancel, listener);
                builder.setPositiveButton(R.string.general_okay, listener);
                CustomDialog dialog = builder.create();
                dialog.show();
                break;
            case R.id.linearlayout_add_a_ticket:
                // Opens the reason popup, whose list is the adapter filled by the latest
                // TYPE_TICKET_REASONS_GET reply.
                initPopuWindow();
                break;
            default:
                break;
        }

    }

    @Override
    public void onRefresh() {
        // Called by the loading view's retry after an error.
        loadAllData();
    }

    public void loadAllData() {
        // loadData sends nothing while isloading is set; general failures clear it in onFailure,
        // so a retry after an error reaches the server.
        if (mLoadingInfoView != null) {
            mLoadingInfoView.setVisibility(View.VISIBLE);
            mLoadingInfoView.showLoading();
            loadData();
            isloadTracking = false;
        }
    }

    private void paypalPaymentSuccsess(String invoiceNum) {
        logger.v("invoiceNum = " + invoiceNum);
        // Built with null rather than this activity, with the invoice taken from the paypal_detail
        // reply.
        OrderCollect collect = new OrderCollect(null);
        collect.get(invoiceNum);
    }

    //产品详情（位置0为列表头）
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the list header, so flat position 3 maps to index 2; the bounds check
        // ignores positions beyond the list, such as the footer. The cast requires OrderItem
        // entries, which holds in item mode.
        if (position != 0 && position - 1 < mListOrderItem.size()) {
            OrderItem item = (OrderItem) mListOrderItem.get(position - 1);
            if (item != null) {
                Intent i;
                if (FileUtil.loadBoolean("feature_ab_product_detail_fragment", false)) {
                    i = new Intent(this, ProductDetailABActivity.class);
                } else {
                    i = new Intent(this, ProductDetailActivity.class);
                }
                BabyTextUtil.setBabyIntent(item, i);
                i.putExtra("product_id", item.item_id);
                startActivity(i);
                overridePendingTransition(R.anim.translate_right_to_left_enter,
                        R.anim.translate_right_to_left_exit);
            }
        }
    }

    /**
     * Cached in the package group view's tag so recycled views skip the findViewById calls.
     */
    static final class MyTrackingHolder {
        public LinearLayout frontSeparator, trackingViewLayout;
        public TextView shipmentTitle, track_number, ship_method, ship_date, ship_time, ship_via;
        public Button deliveryConfirmationBtn, trackingButton;
    }

    /**
     * Cached in each item row's tag so recycled rows skip the findViewById calls.
     */
    static final class MyOrderHolder {
        public ImageView mImageView, split;
        public TextView mTextViewOrderSku, mTextViewPrice, mTextViewColor, mTextViewSize, mTextViewqty, mTextViewCurrency;
        public LinearLayout mOrder;
        public TableLayout mTabLayout;
        public Button mWriteReviewBtn;
    }

    /**
     * Reads mListType from the activity on each call, so after updateCartSummary switches mode,
     * notifyDataSetChanged must follow before the list is drawn again.
     */
    class MyOrderDetailCartSummaryAdapter extends BaseExpandableListAdapter implements AdapterView.OnItemClickListener {
        private ArrayList mOrdersList;
        private ArrayList mTrackingList;
        private Context mContext;
        private LayoutInflater mLayoutInflater;

        MyOrderDetailCartSummaryAdapter(Context context, ArrayList arraylist, ArrayList trackList) {
            mLayoutInflater = LayoutInflater.from(context);
            mContext = context;
            mOrdersList = arraylist;
            mTrackingList = trackList;
        }

        @Override
        public int getGroupCount() {
            // One group per package in package mode, a single group in item mode, none before data
            // arrives.
            int size = 0;
            if (mListType.equals(ORDERPACKAGE)) {
                size = mOrdersList.size();
            } else if (mListType.equals(ORDERITEM)) {
                size = 1;
            }
            return size;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // In package mode groupPosition indexes the package list; the emptiness check avoids
            // get on an empty list before packages load.
            int size = 0;
            if (mListType.equals(ORDERPACKAGE)) {
                ArrayList<OrderPackage> arrayList = mOrdersList;
                if (arrayList.size() != 0) {
                    OrderPackage orderPackage = arrayList.get(groupPosition);
                    size = orderPackage.package_items.size();
                }
            } else if (mListType.equals(ORDERITEM)) {
                size = mOrdersList.size();
            }
            return size;
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Views read the shared lists directly, so group and child objects are not needed.
            return null;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            // With unstable ids the list does not keep per-id state across data changes, which is
            // why expansion is redone after each refresh.
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (mListType.equals(ORDERPACKAGE)) {
                MyTrackingHolder holder;
                // A recycled view is reused only if it carries the id this method stamps on views
                // it inflates; item-mode group views use another layout and id, so they are
                // replaced.
                if (convertView == null || 2131756110 != convertView.getId()) {
                    convertView = mLayoutInflater.inflate(R.layout.my_orders_shipment_tracking_layout, null);
                    holder = new MyTrackingHolder();
                    holder.frontSeparator = (LinearLayout) convertView.findViewById(R.id.layoutFrontSeparator);
                    holder.shipmentTitle = (TextView) convertView.findViewById(R.id.tv_shipment_title);
                    holder.deliveryConfirmationBtn = (Button) convertView.findViewById(R.id.btn_delivery_confirmation);
                    holder.trackingButton = (Button) convertView.findViewById(R.id.tracking_btn);
                    holder.trackingViewLayout = (LinearLayout) convertView.findViewById(R.id.tracking_view_layout);
                    holder.track_number = (TextView) convertView.findViewById(R.id.tv_tracking_number);
                    holder.ship_method = (TextView) convertView.findViewById(R.id.tv_tracking_ship_method);
                    holder.ship_date = (TextView) convertView.findViewById(R.id.tv_tracking_ship_date);
                    holder.ship_time = (TextView) convertView.findViewById(R.id.tv_tracking_ship_time);
                    holder.ship_via = (TextView) convertView.findViewById(R.id.tv_tracking_ship_via);
                    convertView.setId(2131756110);
                    convertView.setTag(holder);
                } else {
                    holder = (MyTrackingHolder) convertView.getTag();
                }

                final OrderPackage currentPackage = (OrderPackage) mOrdersList.get(groupPosition);

                // tracking
                if (currentPackage.is_status_shipped) {
                    holder.trackingButton.setVisibility(View.VISIBLE);
                    holder.trackingButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(MyOrderDetailActivity.this, Order17TrackWebViewActivity.class);
                            // The tracking page address is built from the package's tracking
                            // number; shipped_package_info must be non-null here.
                            String url = "http://www.17track.net/externalcall?nums=" + currentPackage.shipped_package_info.tracking_number + "&fc=0";
                            intent.putExtra("url", url);
                            intent.putExtra("title", getResources().getString(R.string.order_tools_tracking));
                            startActivity(intent);
                            overridePendingTransition(R.anim.translate_right_to_left_enter,
                                    R.anim.translate_right_to_left_exit);
                        }
                    });
                } else {
                    holder.trackingButton.setVisibility(View.GONE);
                }

                // Delivery confirmation is offered only for packages that are shipped and not yet
                // received.
                if (currentPackage.is_status_shipped) {
                    if (!currentPackage.is_package_received) {
                        holder.deliveryConfirmationBtn.setVisibility(View.VISIBLE);
                        final MyTrackingHolder holder1 = holder;
                        holder.deliveryConfirmationBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // 自定义Dialog
                                CustomizableDialog.Builder builder = new CustomizableDialog.Builder(mContext);
                                // 设置dialog的宽度
                                int width = AppUtil.getScreenWidth() * 8 / 10;
                                // Example: a screen width of 1080 px gives a dialog capped at 1080
                                // * 8 / 10 = 864 px.
                                builder.setLayoutMaxWidth(width);
                                builder.setMessage(R.string.order_detail_delivery_confirmation_message);
                                builder.setMessagePadding(10, 40, 10, 40);
                                builder.setNegativeButton(R.string.notification_cancel, null);
                                builder.setPositiveButton(R.string.notification_confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The request is built with null and no reply is awaited;
                                        // local state is updated at once so the button disappears
                                        // without reloading the order.
                                        OrderConfirmDeliveryRequest request = new OrderConfirmDeliveryRequest(null);
                                        request.get(currentPackage.order_id, currentPackage.package_id);
                                        currentPackage.is_package_received = true;
                                        holder1.deliveryConfirmationBtn.setVisibility(View.GONE);
                                        // After confirming, the tips flag is lowered and then
                                        // raised again if any other package is still shipped but
                                        // unconfirmed. Example: two such packages, one confirmed,
                                        // leaves the flag true.
                                        if (mListOrderItem.contains(currentPackage)) {
                                            for (int i = 0; i < mListOrderItem.size(); i++) {
                                                OrderPackage orderPackage = (OrderPackage) mListOrderItem.get(i);
                                                if (currentPackage.package_id.equals(orderPackage.package_id)) {
                                                    orderPackage.is_status_shipped = true;
                                                    mListOrderItem.set(i, orderPackage);
                                                }
                                            }
                                            /**
                                             * 投诉的提示在点击确认按钮后才会取消
                                             */
                                            shouldShowTips = false;
                                            for (int i = 0; i < mListOrderItem.size(); i++) {
                                                OrderPackage orderPackage = (OrderPackage) mListOrderItem.get(i);
                                                if (orderPackage.is_package_received == false && orderPackage.is_status_shipped == true) {
                                                    shouldShowTips = true;
                                                }
                                            }

                                            //向Jupiter请求state
                                            getTicketsEnter(mOrder.current_order_status_id, mOrder.order_id);
                                        }
                                        dialog.dismiss();
                                    }
                                });
                                CustomizableDialog dialog = builder.create();
                                dialog.show();
                            }
                        });
                    } else {
                        holder.deliveryConfirmationBtn.setVisibility(View.GONE);
                    }
                } else {
                    holder.deliveryConfirmationBtn.setVisibility(View.GONE);
                }

                // The first group has no separator above it.
                if (groupPosition == 0) {
                    holder.frontSeparator.setVisibility(View.GONE);
                } else {
                    holder.frontSeparator.setVisibility(View.VISIBLE);
                }
                if (currentPackage != null) {
                    // Each optional row is made visible only when its value is present.
                    if (!TextUtils.isEmpty(currentPackage.shipped_package_info.tracking_number)) {
                        holder.track_number.setVisibility(View.VISIBLE);
                        holder.track_number.setText(getResources().getString(R.string.order_detail_tracking_num) + currentPackage.shipped_package_info.tracking_number);
                        holder.track_number.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 跳转之17tracking
                                Intent intent = new Intent(MyOrderDetailActivity.this, Order17TrackWebViewActivity.class);
                                String url = "http://www.17track.net/externalcall?nums=" + currentPackage.shipped_package_info.tracking_number + "&fc=0";
                                intent.putExtra("url", url);
                                intent.putExtra("title", getResources().getString(R.string.order_tools_tracking));
                                startActivity(intent);
                                overridePendingTransition(R.anim.translate_right_to_left_enter,
                                        R.anim.translate_right_to_left_exit);
                            }
                        });
                    }

                    if (!TextUtils.isEmpty(currentPackage.display_shipping_method)) {
                        holder.ship_method.setVisibility(View.VISIBLE);
                        holder.ship_method.setText(getResources().getString(R.string.order_detail_shipping_method) + ":" + currentPackage.display_shipping_method);
                    }

                    if (!TextUtils.isEmpty(currentPackage.package_message)) {
                        holder.shipmentTitle.setVisibility(View.VISIBLE);
                        // Example: the second of three packages reads as the shipment text, "2",
                        // the "of" text, "3", then a colon and the package message.
                        holder.shipmentTitle.setText(getResources().getString(R.string.order_detail_shipment) + "  " + (groupPosition + 1) + "  " + getResources().getString(R.string.order_detail_of) + "  " + mOrdersList.size() + ":" + currentPackage.package_message);
                    }

                    if (!TextUtils.isEmpty(currentPackage.shipped_package_info.shipped_date)) {
                        holder.ship_date.setVisibility(View.VISIBLE);
                        holder.ship_date.setText(getResources().getString(R.string.order_detail_shipped_date) + ":" + currentPackage.shipped_package_info.shipped_date);
                    }

                    if (!TextUtils.isEmpty(currentPackage.shipped_package_info.estimate_arrived_date)) {
                        holder.ship_time.setVisibility(View.VISIBLE);
                        holder.ship_time.setText(getResources().getString(R.string.account_my_orders) + ":" + currentPackage.shipped_package_info.estimate_arrived_date);
                    }

                    if (!TextUtils.isEmpty(currentPackage.delivery_vendor)) {
                        holder.ship_via.setVisibility(View.VISIBLE);
                        holder.ship_via.setText(getResources().getString(R.string.checkout_title_shipped_by) + ":" + currentPackage.delivery_vendor);
                    }

                } else {
                    holder.trackingViewLayout.setVisibility(View.GONE);
                }

            } else {
                // Item mode inflates a fresh group view each call and stamps it with another id,
                // so package mode never reuses it.
                convertView = mLayoutInflater.inflate(R.layout.textview_my_order_detail_package_id, null);
                convertView.setId(R.id.linearlayout_order_detail_cart_summary_group);
            }

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            MyOrderHolder holder;
            OrderItem orderItem = null;
            if (convertView == null) {
                holder = new MyOrderHolder();
                convertView = mLayoutInflater.inflate(R.layout.my_order_item, null);
                holder.mImageView = (ImageView) convertView.findViewById(R.id.img_order_item);
                holder.mTextViewOrderSku = (TextView) convertView.findViewById(R.id.textview_order_sku);
                holder.mTextViewPrice = (TextView) convertView.findViewById(R.id.textview_total_order_item_price);
                holder.mWriteReviewBtn = (Button) convertView.findViewById(R.id.btn_write_review);
                holder.mTextViewColor = (TextView) convertView.findViewById(R.id.textview_color);
                holder.mTextViewSize = (TextView) convertView.findViewById(R.id.textview_size);
                holder.mTextViewqty = (TextView) convertView.findViewById(R.id.textview_qty);
                holder.mTabLayout = (TableLayout) convertView.findViewById(R.id.table_layout);
                holder.mTextViewCurrency = (TextView) convertView.findViewById(R.id.textview_currency);
                holder.mOrder = (LinearLayout) convertView.findViewById(R.id.linearlayout_order_item);
                holder.split = (ImageView) convertView.findViewById(R.id.order_item_split);
                convertView.setTag(holder);
            } else {
                holder = (MyOrderHolder) convertView.getTag();
            }
            // The separator is shown by default and hidden below on the last item of a group.
            holder.split.setVisibility(View.VISIBLE);
            if (mListType.equals(ORDERITEM)) {
                orderItem = (OrderItem) mOrdersList.get(childPosition);
                if (childPosition == mOrdersList.size() - 1) {
                    holder.split.setVisibility(View.GONE);
                }
            } else if (mListType.equals(ORDERPACKAGE) && mTrackingList.isEmpty()) {
                ArrayList<OrderPackage> arrayList = mOrdersList;
                OrderPackage orderPackage = arrayList.get(groupPosition);
                orderItem = orderPackage.package_items.get(childPosition);
                if (childPosition == orderPackage.package_items.size() - 1) {
                    holder.split.setVisibility(View.GONE);
                }
            } else if (mListType.equals(ORDERPACKAGE) && !mTrackingList.isEmpty()) {
                ArrayList<OrderPackage> arrayList = mOrdersList;
                OrderPackage orderPackage = arrayList.get(groupPosition);
                orderItem = orderPackage.package_items.get(childPosition);
                // In this branch the tracking list is non-empty, so the right side of the
                // condition holds and the separator is hidden on each group's last item, as in the
                // previous branch.
                if (childPosition == orderPackage.package_items.size() - 1 && (groupPosition == arrayList.size() - 1 || !mTrackingList.isEmpty())) {
                    holder.split.setVisibility(View.GONE);
                }
            }
            if (orderItem != null) {
                // Overwritten at each bind from reviewedIds, so whatever has_reviewed held before
                // is replaced by review replies and write-review results.
                orderItem.has_reviewed = reviewedIds.contains(orderItem.item_id);
                // 图片加载
                if (!TextUtils.isEmpty(orderItem.thumbnail_img_url)) {
                    mImageLoader.loadImage(orderItem.thumbnail_img_url, holder.mImageView);
                }

                String strName = orderItem.item_name;
                if (strName != null) {
                    holder.mTextViewOrderSku.setText(strName);
                }

                holder.mTextViewCurrency.setText(orderItem.currency);
                String fu = AppConfigUtil.getInstance().getSymbold(orderItem.currency);
                String strOrderPrice = orderItem.sale_price;
                if (strOrderPrice != null) {
                    holder.mTextViewPrice.setText(fu + BabyTextUtil.getPriceText(orderItem.currency, strOrderPrice));
                }

                final OrderItem currentItem = orderItem;
                // The write-review button starts WriteReviewActivity under request 106, and
                // onActivityResult records the returned pid.
                if (!orderItem.has_reviewed) {
                    holder.mWriteReviewBtn.setVisibility(View.VISIBLE);
                    holder.mWriteReviewBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            UserReview userReview = new UserReview();
                            userReview.pid = currentItem.item_id;
                            userReview.productDetail = currentItem.item_name;
                            userReview.productImgUrl = currentItem.thumbnail_img_url;
                            // Same price format as the footer: currency code, a space, symbol and
                            // formatted price.
                            userReview.productPrice = currentItem.currency + " " + AppConfigUtil.getInstance().getSymbold(currentItem.currency)
                                    + BabyTextUtil.getPriceText(currentItem.currency, currentItem.sale_price);
                            Intent intentToReviews = new Intent(mContext, WriteReviewActivity.class);
                            intentToReviews.putExtra("user_review", userReview);
                            startActivityForResult(intentToReviews, 106);
                        }
                    });
                } else {
                    holder.mWriteReviewBtn.setVisibility(View.GONE);
                }

                // 颜色尺码
                if (orderItem.display_skus == null) {
                    holder.mTabLayout.findViewById(R.id.tablerow_color).setVisibility(View.GONE);
                    holder.mTabLayout.findViewById(R.id.tablerow_size).setVisibility(View.GONE);
                } else {
                    if (orderItem.display_skus.Color != null && !TextUtils.isEmpty(orderItem.display_skus.Color)) {
                        holder.mTextViewColor.setText(orderItem.display_skus.Color);
                    } else {
                        holder.mTabLayout.findViewById(R.id.tablerow_color).setVisibility(View.GONE);
                    }
                    if (orderItem.display_skus.Size != null && !TextUtils.isEmpty(orderItem.display_skus.Size)) {
                        holder.mTextViewSize.setText(orderItem.display_skus.Size);
                    } else {
                        holder.mTabLayout.findViewById(R.id.tablerow_size).setVisibility(View.GONE);
                    }
                }

                // 数量
                holder.mTextViewqty.setText(orderItem.item_qty);

                final OrderItem iitem = orderItem;
                // A tap on the item row opens product detail; a stored switch picks the AB variant
                // of that screen.
                holder.mOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 产品详情页
                        Intent i;
                        if (FileUtil.loadBoolean("feature_ab_product_detail_fragment", false)) {
                            i = new Intent(MyOrderDetailActivity.this, ProductDetailABActivity.class);
                        } else {
                            i = new Intent(MyOrderDetailActivity.this, ProductDetailActivity.class);
                        }
                        BabyTextUtil.setBabyIntent(iitem, i);
                        i.putExtra("product_id", iitem.item_id);
                        startActivity(i);
                        overridePendingTransition(R.anim.translate_right_to_left_enter,
                                R.anim.translate_right_to_left_exit);
                    }
                });
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children are not selectable, so taps are handled by the row's own listener set
            // above.
            return false;
        }

        //产品详情
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Same header offset as the activity's onItemClick, but with no bounds check, so
            // position must be at least 1 and within the list.
            OrderItem item = (OrderItem) mListOrderItem.get(position - 1);
            Intent i;
            if (FileUtil.loadBoolean("feature_ab_product_detail_fragment", false)) {
                i = new Intent(MyOrderDetailActivity.this, ProductDetailABActivity.class);
            } else {
                i = new Intent(MyOrderDetailActivity.this, ProductDetailActivity.class);
            }
            BabyTextUtil.setBabyIntent(item, i);
            i.putExtra("product_id", item.item_id);
            startActivity(i);
            overridePendingTransition(R.anim.translate_right_to_left_enter,
                    R.anim.translate_right_to_left_exit);
        }
    }

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        // The progress bar is hidden first for every reply type.
        hideProgressBar();
        switch (requestType) {
            case TYPE_ORDER_DETAIL_GET:
                // Clearing isloading lets the next loadData send again.
                orderDetailLoadingComplete = true;
                isloading = false;
                if (result != null) {
                    try {
                        // The message carries the result, but updateData reads mOrder, which is
                        // assigned before sending; the message is queued, so updateData runs after
                        // this call returns.
                        Message msgObj = mHandler.obtainMessage(100, result);
                        mOrder = (Order) result;
                        mHandler.sendMessage(msgObj);
                        // Ticket reasons are requested for every order except drafts.
                        if (mOrder.current_order_status_id != -1) {
                            getTicketsEnter(mOrder.current_order_status_id, mOrder.order_id);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (orderDetailLoadingComplete == true && trackingLoadingComplete == true) {
                    mLoadingInfoView.setVisibility(View.GONE);
                    mOrderDetailLayout.setVisibility(View.VISIBLE);
                }
                // Each order reply empties the tracking list and shows the content, whether or not
                // tracking has loaded.
                trackingList.clear();
                mMyOrderDetailCartSummaryAdapter.notifyDataSetChanged();
                mLoadingInfoView.setVisibility(View.GONE);
                mOrderDetailLayout.setVisibility(View.VISIBLE);
                break;

            // There is no break here, so this case continues into the next one and also runs
            // onCheckOutComplete.
            case TYPE_ORDER_UPDATE_GET:
                mLoadingInfoView.setVisibility(View.GONE);
                mOrderDetailLayout.setVisibility(View.VISIBLE);
            case TYPE_ORDER_CHECKOUT_COMPLETE_GET:
                hideProgressBar();
                onCheckOutComplete(result);
                break;
            case TYPE_ORDER_ONLINEPAY_COMPLETE_GET://触发线上付款
                mLoadingInfoView.setVisibility(View.GONE);
                mOrderDetailLayout.setVisibility(View.VISIBLE);
                onLinePayFinish(result);
                break;
            case TYPE_ORDER_TRACKINGS_GET:
                hideProgressBar();
                trackingLoadingComplete = true;
                if (result != null) {
                    try {
                        // The cast only fails when result is not an ArrayList, since the element
                        // type is not checked at runtime; such a reply is ignored.
                        ArrayList<Trackings> trackingResult = (ArrayList<Trackings>) result;
                        trackingList.clear();
                        trackingList.addAll(trackingResult);
                        if (mMyOrderDetailCartSummaryAdapter != null) {
                            mMyOrderDetailCartSummaryAdapter.notifyDataSetChanged();
                        }
                    } catch (ClassCastException e) {
                        // 结果不是物流列表时忽略
                    }
                }
                if (orderDetailLoadingComplete == true && trackingLoadingComplete == true) {
                    mLoadingInfoView.setVisibility(View.GONE);
                    mOrderDetailLayout.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_ORDER_DELETE_DRAFT_ORDER_GET:
                // Other order lists are told to refresh before this screen closes.
                AppUtil.sendRefreshOrdersIntent();
                finish();
                mLoadingInfoView.setVisibility(View.GONE);
                mOrderDetailLayout.setVisibility(View.VISIBLE);
                break;
            case TYPE_ORDER_CANCEL_PENDING_ORDER_GET:
                AppUtil.sendRefreshOrdersIntent();
                // isloading is cleared so the reload below is sent and shows the cancelled status.
                isloading = false;
                loadData();
                mLoadingInfoView.setVisibility(View.GONE);
                mOrderDetailLayout.setVisibility(View.VISIBLE);
                break;

            case TYPE_REVIEW_USER_REVIEWS:
                // Each reply is counted, and only its first review is read. Message 101 is posted
                // only when this reply brings the count to cartItemCount and adds a new pid.
                // Example: with 5 items, new pids from replies 1 to 4 wait until the fifth reply,
                // which refreshes only if its own pid is new.
                ArrayList<UserReview> userReviewList = (ArrayList<UserReview>) result;
                reviewStatusLoadCount += 1;
                if (userReviewList.size() >= 1) {
                    UserReview userReview = userReviewList.get(0);
                    if (!reviewedIds.contains(userReview.pid)) {
                        reviewedIds.add(userReview.pid);
                        if (reviewStatusLoadCount == cartItemCount) {
                            Message msgObj = mHandler.obtainMessage(101);
                            mHandler.sendMessage(msgObj);
                        }
                    }
                }

                break;

            case TYPE_TICKET_REASONS_GET:
                try {

                    ArrayList<TicketReasonItem> list = (ArrayList<TicketReasonItem>) result;
                    // In package mode with a shipped package, reason id 8 is dropped, e.g. ids 1,
                    // 8, 30 become 1 and 30. The adapter is created once and updated afterwards,
                    // so the popup list, built with the first adapter, sees new data.
                    if (list.size() > 0) {
                        mAddATicket.setVisibility(View.VISIBLE);
                        ArrayList<TicketReasonItem> reasonList = new ArrayList<>();
                        if (mListType.equals(ORDERPACKAGE) && hasPackageShipped == true) {
                            for (int i = 0; i < list.size(); i++) {
                                TicketReasonItem reasonItem = list.get(i);
                                if (reasonItem.id != 8) {
                                    reasonList.add(reasonItem);
                                }
                            }
                        } else {
                            reasonList.addAll(list);
                        }
                        if (mTicketEnterListAdapter != null) {
                            mTicketEnterListAdapter.setDataList(reasonList);
                            mTicketEnterListAdapter.notifyDataSetChanged();
                        } else {
                            mTicketEnterListAdapter = new TicketEnterListAdapter(this, reasonList);
                        }
                    } else {
                        mAddATicket.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    mAddATicket.setVisibility(View.GONE);
                    e.printStackTrace();
                }

                break;

            default:
                break;
        }
    }


    @Override
    public void onFailure(RequestType requestType, Object result) {
        // The base class handles the failure first.
        super.onFailure(requestType, result);
        if (RequestType.TYPE_ORDER_TRACKINGS_GET == requestType) {
            // A tracking failure counts as finished loading, and the content is shown if the order
            // itself has already arrived.
            trackingLoadingComplete = true;
            if (orderDetailLoadingComplete == true) {
                trackingList.clear();
                mMyOrderDetailCartSummaryAdapter.notifyDataSetChanged();
                mLoadingInfoView.setVisibility(View.GONE);
                mOrderDetailLayout.setVisibility(View.VISIBLE);
            }
        } else if (RequestType.TYPE_TICKET_REASONS_GET == requestType) {
            //error message don't consider
            mAddATicket.setVisibility(View.GONE);
        } else {
            // Any other failure shows the error view with retry and clears isloading, so onRefresh
            // can send the order request again.
            mLoadingInfoView.showError(true);
            isloading = false;
            hideProgressBar();
        }

    }

    /**
     * 展示投诉原因列表pop
     */
    private void initPopuWindow() {
        //找到activity的根view
        View parent = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // The popup is built once and reused; the tips note's visibility is decided from
        // shouldShowTips only at this first build.
        if (mPopuWindow == null) {
            mPopupView = LayoutInflater.from(this).inflate(R.layout.lay_ticket_enter, null);
            mTicketEnterList = (ListView) mPopupView.findViewById(R.id.listview_ticket_enter);
            mTicketEnterList.setAdapter(mTicketEnterListAdapter);
            mTicketEnterList.setOnItemClickListener(mTicketEnterListAdapter);
            if (shouldShowTips == true) {
                mPopupView.findViewById(R.id.pop_note_view).setVisibility(View.VISIBLE);
            } else {
                mPopupView.findViewById(R.id.pop_note_view).setVisibility(View.GONE);
            }
            mPopCancel = (TextView) mPopupView.findViewById(R.id.tv_pop_last);
            mPopCancel.setVisibility(View.VISIBLE);
            mPopCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopuWindow.dismiss();
                }
            });

            // Focusable, so the popup takes key events and closes on back.
            mPopuWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mOrderDetailLayout.getForeground().setAlpha(0);
                }
            });
        }
        // A ColorDrawable with a zero alpha byte is fully transparent; before API 23, PopupWindow
        // needs a background for outside touches to dismiss it.
        ColorDrawable cd = new ColorDrawable(0x000000);
        mPopuWindow.setBackgroundDrawable(cd);
        // An alpha of 80 out of 255, about 31 %, dims the order details behind the popup; the
        // dismiss listener resets it to 0.
        mOrderDetailLayout.getForeground().setAlpha(80);
        mPopuWindow.setAnimationStyle(R.style.AnimFromBottomFadeIn);
        mPopuWindow.setOutsideTouchable(true);// 设置popupwindow外部可点击
        mPopuWindow.setFocusable(true);
        float density = getResources().getDisplayMetrics().density;
        mPopuWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopuWindow.update();
    }

    /**
     * 按订单状态查询可以提交的投诉原因
     *
     * @param orderStatusId 订单状态ID
     */
    private void getTicketsEnter(int orderStatusId, String orderId) {
        // The reply arrives as TYPE_TICKET_REASONS_GET; on failure onFailure hides the ticket
        // entry.
        TicketReasonsByOrderStatusGet request = new TicketReasonsByOrderStatusGet(this);
        request.get(orderStatusId, orderId);
    }

    private void crteatTicket(TicketReasonItem ticketReasonItem) {
        // A draft ticket path uses unique_preorder_id and ends with preorder; other orders use
        // order_id. Request 103's success re-requests reasons in onActivityResult.
        if (ticketReasonItem != null && mOrder != null) {
            String language = FileUtil.loadString("pref_language");
            String url;
            //向Jupiter请求state进行跳转页面
            if (mOrder.current_order_status_id == -1) {
                url = MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/" + language + "/ticket/create/" + mOrder.unique_preorder_id + "/" + ticketReasonItem.id + "/preorder";
            } else {
                url = MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/" + language + "/ticket/create/" + mOrder.order_id + "/" + ticketReasonItem.id;
            }
            Intent intent = new Intent(MyOrderDetailActivity.this, TicketsWebView.class);
            intent.putExtra("url", url);
            intent.putExtra("title", ticketReasonItem.displayName);
            startActivityForResult(intent, 103);
            overridePendingTransition(R.anim.translate_right_to_left_enter,
                    R.anim.translate_right_to_left_exit);
        }
    }

    /**
     * Also serves as the popup list's item-click listener, set in initPopuWindow.
     */
    private class TicketEnterListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

        private ArrayList<TicketReasonItem> mGroupList;

        public TicketEnterListAdapter(Context mContext, ArrayList<TicketReasonItem> list) {
            this.mGroupList = list;
        }

        /**
         * Only swaps the reference; the caller calls notifyDataSetChanged afterwards.
         */
        public void setDataList(ArrayList<TicketReasonItem> list) {
            this.mGroupList = list;
        }


        @Override
        public int getCount() {
            return mGroupList == null ? 0 : mGroupList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null when no list is set; getView and onItemClick read the item's fields.
            return mGroupList == null ? null : mGroupList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled through the view tag, and each shows the reason's displayName.
            ViewHolder hoder;
            TicketReasonItem ticketReasonItem = (TicketReasonItem) getItem(position);
            if (convertView == null) {
                hoder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.lay_ticket_enter_item, null);
                hoder.mTitleView = (TextView) convertView.findViewById(R.id.tv_dialog_popup_button_title);
                convertView.setTag(hoder);
            } else {
                hoder = (ViewHolder) convertView.getTag();
            }
            hoder.mTitleView.setText(ticketReasonItem.displayName);
            return convertView;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The popup closes before any dialog or ticket screen opens.
            mPopuWindow.dismiss();
            final TicketReasonItem ticketReasonItem = (TicketReasonItem) getItem(position);
            if (ticketReasonItem != null && mOrder != null) {
                // For these ids a usable message first shows a dialog; the break sits inside the
                // if, so an empty or "null" message falls through to default and creates the
                // ticket directly. Example: id 3 with message "null" opens the ticket screen at
                // once.
                switch (ticketReasonItem.id) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 8:
                    case 30:
                        if (!TextUtils.isEmpty(ticketReasonItem.msg) && !"null".equalsIgnoreCase(ticketReasonItem.msg)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(MyOrderDetailActivity.this);
                            builder.setDialogMessage(ticketReasonItem.msg);
                            // With isContinue true, the user may continue to the ticket screen or
                            // cancel; otherwise the dialog offers one button that creates no
                            // ticket.
                            if (ticketReasonItem.isContinue == true) {
                                builder.setPositiveBut(getString(R.string.order_detail_ticket_enter_yes_continue), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //向Jupiter请求state
                                        crteatTicket(ticketReasonItem);
                                    }
                                });
                                builder.setNegativeBut(getString(R.string.general_cancel), null);

                            } else {
                                builder.setPositiveBut(getString(R.string.order_detail_ticket_enter_yes_lonsolated_failed), null);
                            }
                            builder.create().show();
                            break;
                        }
                    default:
                        //向Jupiter请求state进行跳转页面
                        crteatTicket(ticketReasonItem);
                        break;
                }
            }
        }

        class ViewHolder {
            public TextView mTitleView;
        }
    }


    /**
     * Views of one timeline row built in setOrderHistoryStatus.
     */
    private class StatusHolder {
        CustomMarqueeTextView statusTitle;
        TextView statusDate;
        ImageView dot, line;
    }
}
