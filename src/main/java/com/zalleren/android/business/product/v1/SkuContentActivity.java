/*
 * Runs a one-product SKU picker that adds the chosen item to the shopping cart. onCreate reads the
 * product, group-buy and display options from the launching intent, registers for country and
 * currency change broadcasts, and requests shipping reachability for the product id. onSuccess
 * merges that response into the product, fills the SKU view and, after a one-second delay, either
 * opens the SKU panel or adds to the cart directly. Each SKU tap updates a shared ordered key list
 * and value map, checks stock by sales type, and may request processing time or a price
 * validation; a custom value opens SkuCustomActivity with request code 125, and its answer comes
 * back through onActivityResult. The cart-add response is handled in onSuccess too, which tracks
 * the add, broadcasts a cart refresh and ends with a toast, a go-to-cart dialog or the cart page,
 * with mAddToCartBtnType, mIsAddToCartDone and mReachable carrying state between these steps.
 */
package com.zalleren.android.business.product.v1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.gcm.SharedHelpers;
import com.zalleren.android.R;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.analytics.bean.GAEvent;
import com.zalleren.android.analytics.v2.TrackerEvent;
import com.zalleren.android.analytics.v2.TrackerUtilsKt;
import com.zalleren.android.api.WebUrlManager;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.business.cart.CartActivityV2;
import com.zalleren.android.business.category.CategoryWebViewActivity;
import com.zalleren.android.business.product.ProductExtKt;
import com.zalleren.android.business.product.common.ProductDiscountEnum;
import com.zalleren.android.business.web.WebViewCookiesActivity;
import com.zalleren.android.entity.product.ProductAddCartCartMessage;
import com.zalleren.android.veldeTro.AbtestFeaturesGroup;
import com.zalleren.android.model.CartEntity;
import com.zalleren.android.model.GroupBuyGroupInfo;
import com.zalleren.android.model.ItemImg;
import com.zalleren.android.model.OverseaSkuItem;
import com.zalleren.android.model.ProductDetails;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.ShoppingCartAddBean;
import com.zalleren.android.model.Sku;
import com.zalleren.android.model.SkuSizeChartItem;
import com.zalleren.android.model.SkuValidationInfo;
import com.zalleren.android.model.Value;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.RequestUtil;
import com.zalleren.android.request.ZeusSkuValidationRequest;
import com.zalleren.android.request.item.ItemShippingReachableGet;
import com.zalleren.android.request.item.ItemsOverseaSkuGet;
import com.zalleren.android.request.item.ProductDetailsZeusRequest;
import com.zalleren.android.request.shoppingcart.ShopingCartAddRequest;
import com.zalleren.android.ui.activity.SwipeBackBaseActivity;
import com.zalleren.android.ui.fragment.OnlyMessagePopupWindow;
import com.zalleren.android.ui.fragment.PayZeroGuidePopupWindow;
import com.zalleren.android.ui.view.ProductAddedToShoppingCartDialog;
import com.zalleren.android.ui.view.SkuContentAbsView;
import com.zalleren.android.ui.view.SkuContentNewProductView;
import com.zalleren.android.ui.widget.linewrap.LineWrapView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.Constants;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.LatestRecord;
import com.zalleren.android.util.ShoppingCartUtil;
import com.zalleren.android.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Network results come back through the onSuccess and onFailure overrides and are told apart by
 * RequestType, so every request started here must have a matching case below; swipe-back is turned
 * off in onCreate.
 */
public class SkuContentActivity extends SwipeBackBaseActivity {
    /**
     * Product being added: taken from the intent or, when absent, built from the reachability
     * response. onSuccess copies fresh server fields onto it, and hidePopUpSkuView sets it to
     * null, after which addToCartDone and showPopUpWindowSkuView return early.
     */
    private ProductInfo mAddToCartProductInfo = null;
    private SkuContentNewProductView mSkuContentView;
    /**
     * Starts at 2; showPopUpWindowSkuView sets it to 1 and hidePopUpSkuView sets it back to 2.
     * After a successful cart add, 1 means hide the panel and let its exit animation finish the
     * flow, while 2 runs the success step at once.
     */
    private int mAddToCartBtnType = 2;//1-显示sku选择层；2-直接添加购物车
    private RelativeLayout mAddToCartBtn;
    private TextView mAddToCartTv;
    /**
     * Set true by a successful cart add; the panel's exit-animation listener reads it, resets it
     * to false and then runs the success step, so that step fires once per add.
     */
    private boolean mIsAddToCartDone = false;//sku选择层是否已经点击加入购物车；
    private View mBottomView;
    private String mProductId;
    /**
     * Starts true; addToCartDone returns without any message while it is false. It is written by
     * updateItemReachable and by the stock checks in the SKU click handlers and in
     * showPopUpWindowSkuView.
     */
    private boolean mReachable = true;
    /**
     * Latest processing-time result from ItemsOverseaSkuGet; it stays null until that request
     * succeeds, and while null the reachability branch skips the per-SKU quantity and time
     * updates.
     */
    private OverseaSkuItem mSkuItem;
    private Animation mSkuInAnimation;//sku选择层出场动画
    private Animation mSkuOutAnimation;//sku选择层退场出场动画
    /**
     * Guards the shadow tap: while the slide-out runs, further taps are ignored so the panel is
     * not hidden and finished twice; mSkuAnimationListener clears it when the animation ends.
     */
    private boolean mIsBackAnimation = false;//是否为退场动画
    private View mSkuPopShadowView;
    /**
     * List position from the intent (default 0), passed only to the add-to-cart tracking data.
     */
    private int mPosition;
    /**
     * Static, so a value set through setTrackSection is shared by every instance until changed
     * again; it is passed to the tracking data and to request.trackAddToCart.
     */
    private static String mTrackSecion;
    private ProductAddedToShoppingCartDialog mAddedToCartDialog;
    /**
     * Filled by the scan in the reachability branch: true when some SKU row has a value with an
     * image; it then allows the missing-image tip in the click handler.
     */
    private boolean mCanShowNoImgTip = false;
    /**
     * Index of the first SKU row that has any value with an image; a tap on an imageless value in
     * this row shows the tip and a placeholder image.
     */
    private int mColorSkuIndex = 0;
    /**
     * 0 for a normal add, 2 when group-buy customer info is passed, 3 when only the group-buy flag
     * is set. It is sent with the cart request, and any value above 0 makes the shown price the
     * group-buying price.
     */
    private int mAddType = 0;
    /**
     * Customer info from the intent; when present the panel also shows that customer's photo and
     * name as the group-buy sponsor.
     */
    private GroupBuyGroupInfo.GroupBuyGroupCustomInfo mCustomer;
    private boolean mAddToCartGroupBuy = false;
    /**
     * Overwritten from the intent in onCreate, so it holds whatever the "groupId" extra carried,
     * including null when the extra is missing.
     */
    private String mGroupId = "0";

    private String mEdmKey;

    private String customerId;

    /**
     * When the country or currency changes, the edm key is reloaded and reachability is requested
     * again; that response runs the whole refresh path in onSuccess once more. Broadcasts that
     * arrive before the view and product exist are ignored.
     */
    private final BroadcastReceiver mLocalBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals(action, "action.change.country") || TextUtils.equals(action, "action.change.currency")) {
                if (mSkuContentView == null || mAddToCartProductInfo == null) {
                    return;
                }
                // The edm key is stored per item id, so the key name is built from the product's
                // item_id.
                mEdmKey = FileUtil.loadString("pref_edm_key_" + mAddToCartProductInfo.item_id);
                showProgressBar();
                new ItemShippingReachableGet(SkuContentActivity.this).get(mAddToCartProductInfo.item_id, mEdmKey, "", true);
            }
        }
    };
    /**
     * Read from EXTRA_SHOW_GO_TO_CART_SELECTION_DIALOG; after a successful add, true shows the
     * go-to-cart dialog and false opens the cart page directly.
     */
    private boolean mShowAddedToCartSelectionDialog = false;

    /**
     * Created the first time all SKU rows are complete and reused for later validations.
     */
    private ZeusSkuValidationRequest mSkuValidationRequest;
    /**
     * Defaults to 1; the value 2 makes the success step show a toast and close instead of the
     * dialog or the cart page.
     */
    private int successTipMode=1;
    /**
     * Text of the last "caution" operate message in the cart-add response; toast mode 2 shows it
     * in place of the default text and then clears it.
     */
    private String mOperateMessageText="";

    private String fromPageName;

    public static final String EXTRA_SHOW_GO_TO_CART_SELECTION_DIALOG = "extra_show_go_to_cart_selection_dialog";

    private PayZeroGuidePopupWindow mPayZeroGuidePopupWindow;
    private OnlyMessagePopupWindow mOnlyMsgPopupWindow;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skucontent_activity);
        setSwipeBackEnable(false);
        // All launch options are read before any view work, because the group-buy fields below
        // decide mAddType and later the request variant.
        mShowAddedToCartSelectionDialog = getIntent().getBooleanExtra(EXTRA_SHOW_GO_TO_CART_SELECTION_DIALOG, false);

        mProductId = getIntent().getStringExtra("productId");
        mAddToCartProductInfo = (ProductInfo) getIntent().getSerializableExtra("bundle_key_productinfo");
        mPosition = getIntent().getIntExtra("bundle_key_position", 0);

        mCustomer = (GroupBuyGroupInfo.GroupBuyGroupCustomInfo) getIntent().getSerializableExtra("group_buy_info");
        mAddToCartGroupBuy = getIntent().getBooleanExtra("is_group_buy_only", false);
        mGroupId = getIntent().getStringExtra("groupId");
        customerId = getIntent().getStringExtra("customer_id");
        fromPageName = getIntent().getStringExtra("from_page_name");
        // Keeps tracking calls from receiving null as the page name.
        if (fromPageName == null) {
            fromPageName = "";
        }
        successTipMode=getIntent().getIntExtra("success_add_tips_mode",1);
        // Customer info wins: it sets type 2 and forces group buy on; the group-buy flag alone
        // gives type 3; with neither, mAddType stays 0 and a normal cart add is made.
        if (mCustomer != null) {
            mAddType = 2;
            mAddToCartGroupBuy = true;
        } else {
            if (mAddToCartGroupBuy) {
                mAddType = 3;
            }
        }
        // finish() only schedules the close and does not return, so the setup below still runs for
        // an empty product id.
        if (TextUtils.isEmpty(mProductId)) {
            finish();
        }
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("action.change.country");
        localIntentFilter.addAction("action.change.currency");
        localIntentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        // Registered on the app-wide local broadcast manager; onDestroy unregisters it.
        BoxApplication.getLocalBroadcastManager().registerReceiver(mLocalBroadcast, localIntentFilter);

        mSkuContentView = (SkuContentNewProductView) findViewById(R.id.sku_content_new_product_view);
        mSkuPopShadowView = findViewById(R.id.sku_bg_shadow_view);
        // The shadow and the add button stay hidden until showPopUpWindowSkuView makes them
        // visible.
        mSkuPopShadowView.setVisibility(View.GONE);
        mAddToCartBtn = (RelativeLayout) findViewById(R.id.normal_add_cart_layout);
        mAddToCartBtn.setOnClickListener(mOnClickListener);
        mAddToCartBtn.setVisibility(View.INVISIBLE);
        mAddToCartTv = (TextView) findViewById(R.id.add_to_cart_tv);
        mBottomView = findViewById(R.id.bottom_view);
        // Animations and the value-click listener are set up before loadProductInfo, whose
        // response may open the panel.
        initPopUpWindowSkuView();

        loadProductInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 加载原始商品信息
     */
    private void loadProductInfo() {
        // The progress bar is hidden by the delayed runnable in the reachability branch of
        // onSuccess.
        showProgressBar();

        // The edm key saved for this product id is sent with the reachability request, and the
        // response arrives as TYPE_ZEUS_ITEM_SHIPPING_REACHABLE_GET.
        mEdmKey = FileUtil.loadString("pref_edm_key_" + mProductId);
        new ItemShippingReachableGet(this)
                .get(mProductId, mEdmKey, "", true);
    }

    @Override
    public void onFailure(RequestType reqType, Object result) {
        super.onFailure(reqType, result);
        switch (reqType) {
            case TYPE_ITEMS_OVERSEASKU_GET:
                // A "sku not found" failure is shown with the same OverseaSkuItem(true) marker
                // that the out-of-stock branches use; other failures only get the base class
                // handling.
                if (result instanceof String && ((String) result).contains("sku not found in our system")) {
                    mSkuContentView.updateProcessingAndShippingTime(new OverseaSkuItem(true));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(RequestType reqType, Object result) {
        switch (reqType) {
            case TYPE_ZEUS_SKU_VALIDATION_GET:
                // A null result leaves the shown price unchanged; otherwise the three server
                // prices go through the same fallback rules as custom-SKU prices.
                if (result != null) {
                    SkuValidationInfo skuValidationInfo = (SkuValidationInfo) result;
                    updateCustomSkuPrice(skuValidationInfo.price, skuValidationInfo.promotional_price, skuValidationInfo.group_buying_price);
                }
                break;
            case TYPE_ZEUS_ITEM_SHIPPING_REACHABLE_GET:
                ProductInfo productInfo = (ProductInfo) result;
                // A design product of type 2 is handed to the custom design page, and this screen
                // closes without showing the picker.
                if(productInfo.getDesign()!=null&&2==productInfo.getDesign().getDesignProductType()){
                    WebUrlManager.INSTANCE.openCustomDesign(this,mProductId,"",null,null);
                    finish();
                    return;
                }
                // With no product from the intent, the response itself becomes the product, and
                // item_id is taken from the requested id because the response is not relied on to
                // carry it.
                if (mAddToCartProductInfo == null) {
                    mAddToCartProductInfo = productInfo;
                    mAddToCartProductInfo.item_id = mProductId;
                }

                // Copies the listed pricing, stock, shipping and image fields from the fresh
                // response, so fields not listed here, such as recommend_id, discounts and
                // item_name, keep the values they had on the intent product.
                if (mAddToCartProductInfo != null) {
                    mAddToCartProductInfo.reachable_china = productInfo.reachable_china;
                    mAddToCartProductInfo.reachable_local = productInfo.reachable_local;
                    // An empty shipping title from the server keeps the previous title and leaves
                    // the view's shipping line unchanged.
                    if (!TextUtils.isEmpty(productInfo.shipping_method_title)) {
                        mAddToCartProductInfo.shipping_method_title = productInfo.shipping_method_title;
                        if (mSkuContentView != null) {
                            mSkuContentView.updateShippingMethod(mAddToCartProductInfo.shipping_method_title);
                        }
                    }
                    mAddToCartProductInfo.template_id = productInfo.template_id;
                    mAddToCartProductInfo.is_duty_tax_covered = productInfo.is_duty_tax_covered;
                    mAddToCartProductInfo.is_cash_on_delivery = productInfo.is_cash_on_delivery;
                    mAddToCartProductInfo.sale_price = productInfo.sale_price;
                    mAddToCartProductInfo.discount = productInfo.discount;
                    mAddToCartProductInfo.is_discount = productInfo.is_discount;
                    mAddToCartProductInfo.is_group_buying = productInfo.is_group_buying;
                    mAddToCartProductInfo.original_price = productInfo.original_price;
                    mAddToCartProductInfo.is_promotions = productInfo.is_promotions;
                    mAddToCartProductInfo.currency = productInfo.currency;
                    mAddToCartProductInfo.edm_price = productInfo.edm_price;
                    mAddToCartProductInfo.promotionInfor = productInfo.promotionInfor;
                    mAddToCartProductInfo.skus = productInfo.skus;
                    mAddToCartProductInfo.cid = productInfo.cid;
                    mAddToCartProductInfo.stock_availble_skus_str = productInfo.stock_availble_skus_str;
                    mAddToCartProductInfo.distribute_unavailble_skus = productInfo.distribute_unavailble_skus;
                    mAddToCartProductInfo.sales_type = productInfo.sales_type;
                    mAddToCartProductInfo.item_imgs_small = productInfo.item_imgs_small;
                    mAddToCartProductInfo.desc_url = productInfo.desc_url;
                    mAddToCartProductInfo.shipping_time_type = productInfo.shipping_time_type;
                    mAddToCartProductInfo.shipping_time_max = productInfo.shipping_time_max;
                    mAddToCartProductInfo.shipping_time_min = productInfo.shipping_time_min;

                    mAddToCartProductInfo.presellTime = productInfo.presellTime;
                    mAddToCartProductInfo.is_pre_sale = productInfo.is_pre_sale;
                    mAddToCartProductInfo.cate_item_img_shape = productInfo.cate_item_img_shape;
                    mAddToCartProductInfo.item_img_shape = productInfo.item_img_shape;
                    mAddToCartProductInfo.item_imgs = productInfo.item_imgs;
                    // Scans the SKU rows for the first value with image_position above 0. The
                    // outer index is set to the list size and the inner loop broken, so both loops
                    // stop at the first match. For example, rows [Size without images, Color whose
                    // second value has image_position 3] give mCanShowNoImgTip true and
                    // mColorSkuIndex 1; with no images the tip stays off and the index keeps its
                    // earlier value.
                    mCanShowNoImgTip = false;
                    if (mAddToCartProductInfo.skus != null && !mAddToCartProductInfo.skus.isEmpty()) {
                        for (int i = 0; i < mAddToCartProductInfo.skus.size(); i++) {
                            Sku sku = mAddToCartProductInfo.skus.get(i);
                            if (sku == null || sku.values == null) {
                                continue;
                            }
                            for (int j = 0; j < sku.values.size(); j++) {
                                Value value = sku.values.get(j);
                                if (value == null) {
                                    continue;
                                }
                                if (value.image_position > 0) {
                                    mCanShowNoImgTip = true;
                                    mColorSkuIndex = i;
                                    i = mAddToCartProductInfo.skus.size();
                                    break;
                                }
                            }
                        }
                    }

                    // Rebuilds the SKU lists from the merged product; for products without SKU
                    // options this also requests processing time right away.
                    initSkuViewData();
                    // On the first load mSkuItem is usually still null, so this sets mReachable to
                    // true until a processing-time result arrives.
                    updateItemReachable(mAddToCartProductInfo, mSkuItem);

                    if (mSkuItem != null) {
                        mSkuContentView.updateProcessingTime(mSkuItem, mReachable);
                        mSkuContentView.setSkuMaxQty(mSkuItem.stockQuantityMax);
                        mSkuContentView.setSkuMinQty(mSkuItem.stockQuantityMin);
                        mSkuContentView.updateSkuText();
                        mSkuContentView.updateProcessingAndShippingTime(mSkuItem);
                    }
                    // Waits 1000 ms, then hides the progress bar and chooses the next step. The
                    // group-buy or has-SKU cases open the panel and request product details for
                    // the size chart; a product without SKUs is added at once when reachable and
                    // shown in the panel when not. mReachable may already reflect a
                    // processing-time response that came in during the delay. On a reload while
                    // the panel is open, the type is 1, so the first two branches are skipped and
                    // the panel is not opened again.
                    Handler handle = new Handler();
                    handle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideProgressBar();
                            if (mAddToCartBtnType == 2 && mAddToCartGroupBuy) {
                                if (mCustomer != null) {
                                    mSkuContentView.initGroupBuySponsorInfo(true, mCustomer.customerPhoto, mCustomer.customerName, 0, false);
                                }
                                showPopUpWindowSkuView();
                                new ProductDetailsZeusRequest(SkuContentActivity.this).getNewProductDetails(mProductId);
                            } else if (mAddToCartBtnType == 2 && !mSkuContentView.isNoSku()) {//如果为具有一项或多项sku的商品
                                showPopUpWindowSkuView();
                                new ProductDetailsZeusRequest(SkuContentActivity.this).getNewProductDetails(mProductId);
                            } else if (mSkuContentView.isNoSku() && mReachable) {//无sku，可配送,直接添加购物车
                                addToCartDone();
                            } else if (mSkuContentView.isNoSku() && !mReachable) {//无sku，不可配送
                                showPopUpWindowSkuView();
                            }
                        }
                    }, 1000);
                }
                break;
            case TYPE_ITEMS_PRODUCT_DETAILS:
                ProductDetails details = (ProductDetails) result;
                // Returning here skips the switch's break, which is harmless because no code
                // follows the switch.
                if (details == null || mSkuContentView == null) {
                    return;
                }
                // Only a non-empty size chart replaces the view's chart items; otherwise the view
                // keeps what it had.
                if (details.sizeChart != null && details.sizeChart.items != null && details.sizeChart.items.size() > 0) {
                    mSkuContentView.setSkuSizeChartItems(SkuSizeChartItem.getSkuSizeChartItems(details.sizeChart.items));
                    mSkuContentView.rePerformItemClick();
                }
                break;
            case TYPE_ITEMS_OVERSEASKU_GET:
                // Stored so that a later reachability reload can reuse it, and then applied to the
                // view exactly as in the reachability branch.
                mSkuItem = (OverseaSkuItem) result;
                if (mSkuItem != null) {
                    updateItemReachable(mAddToCartProductInfo, mSkuItem);
                    mSkuContentView.updateProcessingTime(mSkuItem, mReachable);
                    mSkuContentView.setSkuMaxQty(mSkuItem.stockQuantityMax);
                    mSkuContentView.setSkuMinQty(mSkuItem.stockQuantityMin);
                    mSkuContentView.updateSkuText();
                    mSkuContentView.updateProcessingAndShippingTime(mSkuItem);
                }
                break;
            case TYPE_SHOPPINGCART_ADD:
                // The first message with non-empty text whose type or qtyWarning is "warning" is
                // shown as a long centered toast, and the screen closes without tracking or the
                // success step.
                if (result instanceof ShoppingCartAddBean) {
                    ShoppingCartAddBean shoppingCartAddBean = (ShoppingCartAddBean) result;
                    final String total_results = shoppingCartAddBean.total_results;
                    if (shoppingCartAddBean.messageList.size() > 0) {
                        for (ShoppingCartAddBean.ShoppingCartMessage message : shoppingCartAddBean.messageList) {
                            if (message == null || TextUtils.isEmpty(message.text)) {
                                continue;
                            }
                            if (TextUtils.equals(message.type, "warning") || TextUtils.equals(message.qtyWarning, "warning")) {
                                Toast toast = Toast.makeText(SkuContentActivity.this, message.text, Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                hideProgressBar();
                                mIsAddToCartDone = false;
                                hidePopUpSkuView();
                                finish();
                                return;
                            }
                        }
                    }
                    // The loop does not break, so with several "caution" messages the text of the
                    // last one is kept.
                    List<ProductAddCartCartMessage> operateMessageList=shoppingCartAddBean.operateMessageList;
                    if(!operateMessageList.isEmpty()){
                        for(ProductAddCartCartMessage item: operateMessageList){
                            if ("caution".equals(item.getType())){
                                mOperateMessageText=item.getText();
                            }
                        }
                    }
                    // Off the UI thread: resets the preorder id, stores the new cart count in the
                    // shared constant, and broadcasts ACTION_REFRESH_CART_DATA with the count and
                    // an auto-scroll flag so other screens refresh their cart data.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ShoppingCartUtil.reSetUnPreorderId(0);
                            Constants.CART_COUNT = total_results;
                            Intent intent = new Intent();
                                intent.setAction("ACTION_REFRESH_CART_DATA");
                                intent.putExtra("ACTION_REFRESH_CART_DATA", total_results + "");
                                intent.putExtra("ACTION_AUTO_SCROLL_MIGHT_LIKE", true);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);
                        }
                    }).start();
                }
                // Set even when the result is not a ShoppingCartAddBean, so the success step below
                // still runs.
                mIsAddToCartDone = true;
                // Tracking runs before the panel is hidden, because hidePopUpSkuView sets
                // mAddToCartProductInfo to null. It records the latest item, sends GA screen 40, a
                // Firebase add_to_cart with id, category, name, price and currency, and a tracker
                // event carrying the pid.
                if (mAddToCartProductInfo != null) {
                    LatestRecord.getInstance().record(mAddToCartProductInfo.cid, mAddToCartProductInfo.item_id);
                    Track.getSingleton().GAScreenTrack(40, fromPageName);
                    Bundle params = new Bundle();
                    params.putString("item_id", mAddToCartProductInfo.item_id);
                    params.putString("item_category", mAddToCartProductInfo.cid);
                    params.putString("item_name", mAddToCartProductInfo.item_name);
                    params.putDouble("price", mAddToCartProductInfo.sale_price);
                    params.putString("currency", mAddToCartProductInfo.currency);
                    Track.getSingleton().sendFireBaseEvent("add_to_cart", params);
                    TrackerEvent trackerEvent =new TrackerEvent("",fromPageName,"addtocart");
                    HashMap<String,String> hashMap=new HashMap<>();
                    hashMap.put("pid",mAddToCartProductInfo.item_id);
                    trackerEvent.addProperties(hashMap);
                    TrackerUtilsKt.trackActionEvent(trackerEvent);
                }
                // With the panel open (type 1), hiding it starts the exit animation, whose end
                // sees mIsAddToCartDone and runs the success step or returns RESULT_OK for group
                // buy. With a direct add (type 2), the flag was just set, so the success step runs
                // here.
                if (mAddToCartBtnType == 1) {
                    hideProgressBar();
                    hidePopUpSkuView();
                } else {
                    hideProgressBar();
                    if (mIsAddToCartDone) {
                        mIsAddToCartDone = false;
                        addedToShoppingCartSuccessfully();
                    } else {
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Static, so it must be called before the screen is started; the value is kept for later
     * instances.
     */
    public static void setTrackSection(String section) {
        mTrackSecion = section;
    }

    /**
     * 初始化sku选择界面
     */
    private void initPopUpWindowSkuView() {
        // The entry animation's end refreshes each SKU row's line-wrap view, and the exit
        // animation's end hides the panel and finishes the add flow.
        mSkuInAnimation = AnimationUtils.loadAnimation(SkuContentActivity.this, R.anim.cart_pop_in);
        mSkuOutAnimation = AnimationUtils.loadAnimation(SkuContentActivity.this, R.anim.sku_slide_down_out);
        mSkuInAnimation.setAnimationListener(mSkuOpenAnimationListener);
        mSkuOutAnimation.setAnimationListener(mSkuAnimationListener);

        // A tap on the dimmed background outside the panel hides it and closes the screen, except
        // while the exit animation is already running.
        mSkuPopShadowView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mIsBackAnimation) {
                    hidePopUpSkuView();
                    finish();
                }
            }
        });
        mSkuContentView.setWrapViewItemClickListener(mWrapViewItemClickListener);
    }

    /**
     * 初始化sku选择界面的数据
     */
    private void initSkuViewData() {
        if (mAddToCartProductInfo != null) {
            // Clears is_group_buying after every reload (the merge above sets it from the server),
            // so the price tracked in doAddToCartRequest is always sale_price.
            mAddToCartProductInfo.is_group_buying = false;
            mSkuContentView.initAvailableSkuItems(mAddToCartProductInfo);
            mSkuContentView.initSkuList(mAddToCartProductInfo);
            mSkuContentView.setSizeChartOnClickListener(mSizeChartOnClickListener);
            mSkuContentView.setPreSaleDescriptionOnClickListener(mShowOnlyDialogOnClickListener);
            // Products without SKU options never receive a value tap, so processing time is
            // requested here with an empty SKU value.
            if (mSkuContentView.isNoSku()) {
                loadProcessingTime("");
            }
        }
        mAddToCartBtn.setEnabled(true);
    }

    private final View.OnClickListener mShowOnlyDialogOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showPreSaleDescription();
        }
    };

    /**
     * For a tap on a SKU value, id is the SKU row index, used in both the view's selection list
     * and the product's skus, and position is the value index; position equal to values.size() is
     * the extra custom entry after the listed values.
     */
    private final SkuContentAbsView.IWrapViewItemClickListener mWrapViewItemClickListener = new SkuContentAbsView.IWrapViewItemClickListener() {

        @Override
        public void onWrapViewItemClick(AdapterView<?> parent, final View view, int position, final long id) {
            if (mSkuContentView == null) {
                return;
            }
            ArrayList<SkuContentAbsView.SelectSku> selectSkus = mSkuContentView.getSelectedSku();
            final SkuContentAbsView.SelectSku selectSkuItem = selectSkus.get((int) id);
            // Assumes the view's selection rows and mAddToCartProductInfo.skus line up one to one
            // by index.
            final Sku sku = mAddToCartProductInfo.skus.get((int) id);
            // A value with image_position above 0 looks for the small image with a matching
            // postion. The thumbnail URL is host + scale text + "/" + server path when all three
            // are non-empty, and img_url otherwise; the color index is updated and the
            // missing-image tip is dismissed.
            if (position < sku.values.size()) {
                int image_position = sku.values.get(position).image_position;
                if (image_position > 0) {
                    ArrayList<ItemImg> item_imgs_smalls = mAddToCartProductInfo.item_imgs_small;
                    if (item_imgs_smalls != null && item_imgs_smalls.size() > 0) {
                        for (ItemImg item_smalls : item_imgs_smalls) {
                            if (item_smalls != null && item_smalls.postion == image_position) {
                                String item_jump_url = item_smalls.img_url;
                                String optimizationUrl = item_jump_url;
                                if (!TextUtils.isEmpty(item_smalls.image_scale_text) && !TextUtils.isEmpty(item_smalls.server_image_url) && !TextUtils.isEmpty(item_smalls.server_image_host)) {
                                    optimizationUrl = item_smalls.server_image_host + item_smalls.image_scale_text + "/" + item_smalls.server_image_url;
                                }
                                mSkuContentView.updateProductThumbImage(optimizationUrl, mAddToCartProductInfo.item_img_shape);
                                mSkuContentView.updateSkuColorIndex(position);
                                mSkuContentView.dismissProductImgTips();
                                break;
                            } else if (mCanShowNoImgTip) {
                                String itemSize = sku.values.get(position).name;
                                mSkuContentView.showProductImgTips(itemSize);
                                String img_url = mAddToCartProductInfo.cateShapeImgs.get("list").getImgUrl("rectangle");
                                mSkuContentView.updateProductThumbImage(img_url, mAddToCartProductInfo.item_img_shape);
                                mSkuContentView.updateSkuColorIndex(position);
                            }
                        }
                    }
                } else if (id == mColorSkuIndex && mCanShowNoImgTip) {
                    String itemSize = sku.values.get(position).name;
                    mSkuContentView.showProductImgTips(itemSize);
                    String img_url = mAddToCartProductInfo.cateShapeImgs.get("list").getImgUrl("rectangle");
                    mSkuContentView.updateProductThumbImage(img_url, mAddToCartProductInfo.item_img_shape);
                    mSkuContentView.updateSkuColorIndex(position);
                }
                // Choosing a listed value drops any custom text previously entered for this row.
                selectSkuItem.customSku = null;
            }
            // The custom screen gets its SKU, current custom text and product through
            // SkuCustomActivity's static fields. The first selection with the same skuId and empty
            // custom text has its valueId cleared, and the answer arrives in onActivityResult
            // under request code 125.
            if (position == sku.values.size()) {//如果点击的是　custom
                mSkuContentView.setCurrentSelectSku(selectSkuItem);
                SkuCustomActivity.CustomeSku = sku;
                SkuCustomActivity.mCustomString = selectSkuItem.customSku;
                Intent intent = new Intent(SkuContentActivity.this, SkuCustomActivity.class);
                SkuCustomActivity.mPinf = mAddToCartProductInfo;
                if (!mSkuContentView.isNoSku()) {
                    ArrayList<SkuContentAbsView.SelectSku> selectSkusLs = mSkuContentView.getSelectedSku();
                    for (int i = 0; i < selectSkusLs.size(); i++) {
                        SkuContentAbsView.SelectSku sskuItem = selectSkusLs.get(i);
                        if (selectSkuItem.skuId.equals(sskuItem.skuId) && TextUtils.isEmpty(sskuItem.customSku)) {
                            sskuItem.valueId = null;
                            break;
                        }
                    }
                }
                startActivityForResult(intent, 125);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            } else {//如果点击的不是　custom
                // Stores the value id, then asks for a price validation, which only runs once
                // every row is complete. The key "name_skuId" goes into the ordered list once, and
                // the map keeps the latest value name, so tapping Red and then Blue in Color
                // leaves one Color key showing Blue.
                if (sku.values != null && position < sku.values.size()) {
                    selectSkuItem.valueId = sku.values.get(position).value_id;
                    checkSkuValidationAndPrice();
                    String itemSize = sku.values.get(position).name;
                    if (sku.child != null && sku.child.size() > 0) {
                        mSkuContentView.skuSizeSelected(sku.name + "_" + sku.sku_id);
                    }
                    String key = sku.name + "_" + sku.sku_id;
                    if (!mSkuSelectedNameKeyList.contains(key)) {
                        mSkuSelectedNameKeyList.add(key);
                    }
                    mSkuSelectNameValueMap.put(key, itemSize);
                }
                mSkuContentView.updateSkuSelectedItem(mSkuSelectedNameKeyList, mSkuSelectNameValueMap);

                // An empty combined value means nothing usable is selected yet, so the
                // no-selection processing time is shown and the stock checks are skipped.
                if (TextUtils.isEmpty(mSkuContentView.getSelectSkuValue())) {
                    mSkuContentView.updateProcessingTimeWhenNoSkuSelected(mReachable);
                    return;
                }
                String skuValue = mSkuContentView.getSelectSkuValue();
                // Stock depends on sales type. "distribute" rejects values in the unavailable
                // list, "stock" rejects values that are not keys of the available map, and other
                // types change no button state. A rejected value greys the button, shows
                // OutOfStock and sets mReachable false so addToCartDone returns; an accepted one
                // requests processing time and re-enables the button.
                if ("distribute".equals(mAddToCartProductInfo.sales_type)) {
                    if (mAddToCartProductInfo.distribute_unavailble_skus != null && mAddToCartProductInfo.distribute_unavailble_skus.contains(skuValue)) {
                        mSkuContentView.showPopMsg(getString(R.string.OutOfStock));
                        mReachable = false;
                        mAddToCartBtn.setBackgroundResource(R.color.dividecolor);
                        mAddToCartTv.setText(R.string.OutOfStock);
                        mSkuContentView.updateProcessingAndShippingTime(new OverseaSkuItem(true));
                    } else {
                        loadProcessingTime(mSkuContentView.getNewSkuValue());
                        mAddToCartBtn.setClickable(true);
                        mAddToCartBtn.setEnabled(true);
                        mReachable = true;
                        mAddToCartTv.setText(R.string.AddToCart);
                    }
                } else if ("stock".equals(mAddToCartProductInfo.sales_type)) {
                    HashMap<String, Integer> skus = mSkuContentView.getAvailableSkuMap();
                    if (skus != null && !skus.containsKey(skuValue)) {
                        mSkuContentView.showPopMsg(getString(R.string.OutOfStock));
                        mAddToCartBtn.setBackgroundResource(R.color.dividecolor);
                        mAddToCartTv.setText(R.string.OutOfStock);
                        mReachable = false;
                        mSkuContentView.updateProcessingAndShippingTime(new OverseaSkuItem(true));
                    } else {
                        loadProcessingTime(mSkuContentView.getNewSkuValue());
                        mAddToCartBtn.setClickable(true);
                        mAddToCartBtn.setEnabled(true);
                        mReachable = true;
                        mAddToCartBtn.setBackgroundResource(R.color.product_add_cart_cor);
                        mAddToCartTv.setText(R.string.AddToCart);
                    }
                }
                // Sent on every non-custom value tap, whether or not the value is in stock.
                Track.getSingleton().GAScreenTrack(40, fromPageName);
                TrackerUtilsKt.trackActionEvent(new TrackerEvent("",fromPageName,"addtocart_show"));
            }
        }

        @Override
        public void onWrapViewItemCancelClick(AdapterView<?> parent, View view, int position, long id) {
            if (mSkuContentView == null) {
                return;
            }
            ArrayList<SkuContentAbsView.SelectSku> selectSkus = mSkuContentView.getSelectedSku();
            SkuContentAbsView.SelectSku selectSkuItem = selectSkus.get((int) id);
            selectSkuItem.valueId = null;

            Sku sku = mAddToCartProductInfo.skus.get((int) id);
            if (position == sku.values.size()) {//如果点击的是　custom
                mSkuContentView.setCurrentSelectSku(selectSkuItem);
                SkuCustomActivity.CustomeSku = sku;
                SkuCustomActivity.mCustomString = selectSkuItem.customSku;
                Intent intent = new Intent(SkuContentActivity.this, SkuCustomActivity.class);
                SkuCustomActivity.mPinf = mAddToCartProductInfo;
                if (!mSkuContentView.isNoSku()) {
                    ArrayList<SkuContentAbsView.SelectSku> selectSkusLs = mSkuContentView.getSelectedSku();
                    for (int i = 0; i < selectSkusLs.size(); i++) {
                        SkuContentAbsView.SelectSku sskuItem = selectSkusLs.get(i);
                        if (selectSkuItem.skuId.equals(sskuItem.skuId) && TextUtils.isEmpty(sskuItem.customSku)) {
                            sskuItem.valueId = null;
                            break;
                        }
                    }
                }
                startActivityForResult(intent, 125);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            } else {
                if (sku.values != null && position < sku.values.size()) {
                    if (sku.child != null && sku.child.size() > 0) {
                        mSkuContentView.skuSizeCancelSelect();
                    }
                    String key = sku.name + "_" + sku.sku_id;
                    mSkuSelectedNameKeyList.remove(key);
                    mSkuSelectNameValueMap.remove(key);
                }
                mSkuContentView.updateSkuSelectedItem(mSkuSelectedNameKeyList, mSkuSelectNameValueMap);
                // Unlike the tap handler, the rejected branches below return early, so no
                // processing time is loaded for an out-of-stock combination.
                if (TextUtils.isEmpty(mSkuContentView.getSelectSkuValue())) {
                    mSkuContentView.updateProcessingTimeWhenNoSkuSelected(mReachable);
                    return;
                }
                String skuValue = mSkuContentView.getSelectSkuValue();
                if ("distribute".equals(mAddToCartProductInfo.sales_type)) {
                    if (mAddToCartProductInfo.distribute_unavailble_skus != null && mAddToCartProductInfo.distribute_unavailble_skus.contains(skuValue)) {
                        mSkuContentView.showPopMsg(getString(R.string.OutOfStock));
                        mReachable = false;
                        mAddToCartBtn.setBackgroundResource(R.color.dividecolor);
                        mAddToCartTv.setText(R.string.OutOfStock);
                        mSkuContentView.updateProcessingAndShippingTime(new OverseaSkuItem(true));
                        return;
                    } else {
                        loadProcessingTime(mSkuContentView.getNewSkuValue());
                        mAddToCartBtn.setClickable(true);
                        mAddToCartBtn.setEnabled(true);
                        mReachable = true;
                        mAddToCartTv.setText(R.string.AddToCart);
                    }
                } else if ("stock".equals(mAddToCartProductInfo.sales_type)) {
                    HashMap<String, Integer> skus = mSkuContentView.getAvailableSkuMap();
                    if (skus != null && !skus.containsKey(skuValue)) {
                        mSkuContentView.showPopMsg(getString(R.string.OutOfStock));
                        mAddToCartBtn.setBackgroundResource(R.color.dividecolor);
                        mAddToCartTv.setText(R.string.OutOfStock);
                        mReachable = false;
                        mSkuContentView.updateProcessingAndShippingTime(new OverseaSkuItem(true));
                        return;
                    } else {
                        loadProcessingTime(mSkuContentView.getNewSkuValue());
                        mAddToCartBtn.setClickable(true);
                        mAddToCartBtn.setEnabled(true);
                        mReachable = true;
                        mAddToCartBtn.setBackgroundResource(R.color.product_add_cart_cor);
                        mAddToCartTv.setText(R.string.AddToCart);
                    }
                }
            }
        }
    };
    /**
     * Once the panel has slid in, the static add-child type of LineWrapView is set to false before
     * each row adapter re-lays out its line-wrap view.
     */
    private final Animation.AnimationListener mSkuOpenAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (mSkuContentView.getSkuAdapterHolderList() != null && mSkuContentView.getSkuAdapterHolderList().size() > 0) {
                for (SkuContentAbsView.SkuAdapterHolder holder : mSkuContentView.getSkuAdapterHolderList()) {
                    LineWrapView.setAddChildType(false);
                    holder.adapter.notifyCustomListView(holder.lineWrapView);
                }
            }
        }
    };

    private final Animation.AnimationListener mSkuAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        // Clears the animations and hides the panel and shadow. After a successful add, group buy
        // returns RESULT_OK to the caller and closes, while a normal add continues to the success
        // step.
        @Override
        public void onAnimationEnd(Animation animation) {
            mIsBackAnimation = false;
            mSkuContentView.setAnimation(null);
            mSkuContentView.setVisibility(View.GONE);
            mSkuPopShadowView.setAnimation(null);
            mSkuPopShadowView.setVisibility(View.GONE);

            if (mIsAddToCartDone) {
                mIsAddToCartDone = false;
                if (mAddToCartGroupBuy) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    addedToShoppingCartSuccessfully();
                }
            }
        }
    };


    /**
     * 点击按钮
     */
    private final OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.normal_add_cart_layout:
                    // The GA click event is sent on every tap, even when addToCartDone stops early
                    // because of a missing selection or missing stock.
                    addToCartDone();
                    GAEvent event = new GAEvent();
                    event.setEventAction("click");
                    event.setEventCategory("my_favorites_favorites_add_cart");
                    event.setEventLabel(mProductId);
                    Track.getSingleton().GAEventTrack(event);
                    break;
                case R.id.group_buy_learn_more:
                    Intent intent1 = new Intent(SkuContentActivity.this, CategoryWebViewActivity.class);
                    intent1.putExtra("url", AppUtil.getGroupBuyLearnMoreUrl());//获取活动链接
                    intent1.putExtra("shoul_close_current_page", false);
                    startActivity(intent1);
                    break;
                case R.id.pay_zero_pop_up_space_container:
                    if (mPayZeroGuidePopupWindow != null) {
                        mPayZeroGuidePopupWindow.dismiss();
                    }
                    break;
                case R.id.okTv:
                    if (mPayZeroGuidePopupWindow != null) {
                        mPayZeroGuidePopupWindow.dismiss();
                    }
                    break;
            }
        }
    };
    private final View.OnClickListener mSizeChartOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent;
            // A view tagged "SkuContentAbsView" under sku_learn_more opens the receiving-time
            // popup. Its height is the smaller of 30% of the screen height and the view's top
            // margin minus the 48px dimension, and it is passed only when positive: a screen of
            // 2000 gives 600, a margin of 500 minus 96 gives 404, so 404 is sent.
            if (TextUtils.equals("SkuContentAbsView", (String) view.getTag(R.id.sku_learn_more))) {
                intent = new Intent(SkuContentActivity.this, SizeChartPopupActivity.class);
                intent.putExtra("url", SkuContentAbsView.getSkuReceivingTimeLearnMoreUrl());
                int maxAvailiableHeight = mSkuContentView.getTopMargin() - getResources().getDimensionPixelSize(R.dimen.dip_size_48px);
                int height = (int) (AppUtil.getScreenHeight() * 0.3);
                height = Math.min(maxAvailiableHeight, height);
                if (height > 0) {
                    intent.putExtra("height", height);
                }
                startActivity(intent);
            } else if (view.getId() == R.id.layout_sku_size_chart) {
                if (mSkuContentView == null) {
                    return;
                }
                HashMap<String, String> param = new HashMap<>();
                param.put("show_block", "product_size_chart");
                String mSizeChartUrl = ProductExtKt.getProductSizeChartUrl(mAddToCartProductInfo.item_id, param);
                intent = new Intent(SkuContentActivity.this, WebViewCookiesActivity.class);
                intent.putExtra("url", mSizeChartUrl);
                intent.putExtra("title", getString(R.string.product_details));
                //set statusbar color
                intent.putExtra("extra_status_dark", true);
                intent.putExtra("extra_title_bg_color", R.color.white);
                startActivity(intent);
                overridePendingTransition(R.anim.push_up_in, 0);
            }
        }
    };

    /**
     * 添加购物车-第二次：点击加入购物车
     */
    private void addToCartDone() {
        // Silent return when the view or product is missing or the item is unreachable. Otherwise
        // every row must be filled: "select" rows need a value id or custom text, and other rows
        // need non-blank input. The first empty row shows that SKU's title and stops.
        if (mSkuContentView == null || mAddToCartProductInfo == null || !mReachable) {
            return;
        }
        if (!mSkuContentView.isNoSku()) {
            ArrayList<SkuContentAbsView.SelectSku> selectSkus = mSkuContentView.getSelectedSku();
            for (int i = 0; i < selectSkus.size(); i++) {
                SkuContentAbsView.SelectSku sku = selectSkus.get(i);
                if (sku.skuMod.equals("select")) {
                    if (sku.valueId == null && TextUtils.isEmpty(sku.customSku)) {
                        String itemTitle = mAddToCartProductInfo.skus.get(i).title;
                        mSkuContentView.showPopMsg(itemTitle);
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(sku.editText.getText().toString().trim())) {
                        String itemTitle = mAddToCartProductInfo.skus.get(i).title;
                        mSkuContentView.showPopMsg(itemTitle);
                        return;
                    }
                }
            }
        }
        // The same sales-type stock rules as the click handlers; any other sales type goes
        // straight to the request.
        String skuValue = mSkuContentView.getSelectSkuValue();
        if ("distribute".equals(mAddToCartProductInfo.sales_type)) {
            if (mAddToCartProductInfo.distribute_unavailble_skus != null && mAddToCartProductInfo.distribute_unavailble_skus.contains(skuValue)) {
                mSkuContentView.showPopMsg(getString(R.string.OutOfStock));
                return;
            } else {
                doAddToCartRequest();
            }
        } else if ("stock".equals(mAddToCartProductInfo.sales_type)) {
            HashMap<String, Integer> skus = mSkuContentView.getAvailableSkuMap();
            if (skus != null && !skus.containsKey(skuValue)) {
                mSkuContentView.showPopMsg(getString(R.string.OutOfStock));
                return;
            } else {
                doAddToCartRequest();
            }
        } else {
            doAddToCartRequest();
        }
    }

    /**
     * 添加购物车-第三次：发送加购请求
     */
    private void doAddToCartRequest() {
        // Resets the preorder id before it is read again as an argument below.
        ShoppingCartUtil.reSetUnPreorderId(0);
        ShopingCartAddRequest request = new ShopingCartAddRequest(this);
        request.addRecommentID(mAddToCartProductInfo.recommend_id);
        Integer cartItemType = null;
        // Cart item type becomes 2 when any discount is the new-user discount and stays null
        // otherwise.
        if (!(mAddToCartProductInfo.discounts == null || mAddToCartProductInfo.discounts.isEmpty())) {
            for (CartEntity.ItemDiscountInfo d : mAddToCartProductInfo.discounts) {
                if (d == null) {
                    continue;
                }
                Integer type = d.getType();
                if (type != null && type == ProductDiscountEnum.NEW_USER_DISCOUNT.getType()) {
                    cartItemType = 2;
                }
            }
        }
        request.setItemCartType(cartItemType);

        // Group buy sends the type and group id, adding the customer id when there is one; a
        // normal add sends only the type.
        if (mAddToCartGroupBuy) {
            if (!TextUtils.isEmpty(customerId)) {
                request.get(mAddToCartProductInfo.item_id, mSkuContentView.getUpdateSkuValue(), mSkuContentView.getQty(), ShoppingCartUtil.getPreorderId(), mAddType, mGroupId, customerId);
            } else {
                request.get(mAddToCartProductInfo.item_id, mSkuContentView.getUpdateSkuValue(), mSkuContentView.getQty(), ShoppingCartUtil.getPreorderId(), mAddType, mGroupId);
            }
        } else {
            request.get(mAddToCartProductInfo.item_id, mSkuContentView.getUpdateSkuValue(), mSkuContentView.getQty(), ShoppingCartUtil.getPreorderId(), mAddType);
        }
        // Enhanced-commerce tracking is stored with the product's name, category, brand, position
        // and section; the price is the group-buying price only while is_group_buying is true,
        // which initSkuViewData clears.
        Map<String, String> trackData = TrackDataManager.getInstance().generateProductTrackData("AddToCart", mAddToCartProductInfo.item_id, mAddToCartProductInfo.item_name,
                mAddToCartProductInfo.mCategoryName, mAddToCartProductInfo.brand_name, null, mPosition, mTrackSecion, TrackDataManager.ACTION.ACTION_CLICK);

        String price;
        if (mAddToCartProductInfo.is_group_buying) {
            price = SharedHelpers.appendAsText(new StringBuilder(),mAddToCartProductInfo.group_buying_price.doubleValue(), "");
        } else {
            price = SharedHelpers.appendAsText(new StringBuilder(),mAddToCartProductInfo.sale_price, "");
        }
        TrackDataManager.getInstance()
                .insertTrackData(80, "track_type_enhancement", "AddToCart", trackData, TrackDataManager.getInstance()
                        .generateProductLogData(mAddToCartProductInfo.item_id, mAddToCartProductInfo.item_name, mAddToCartProductInfo.mCategoryName, mAddToCartProductInfo.brand_name, null, mPosition, price, TrackDataManager.ACTION.ACTION_CLICK));
        request.trackAddToCart(mTrackSecion, this.mAddToCartProductInfo);
        // The progress bar is hidden by the TYPE_SHOPPINGCART_ADD branch of onSuccess.
        showProgressBar();
    }

    /**
     * 添加购物车-跳转
     */
    private void openShoppingCartActivity() {
        // Opens the cart page and closes this screen, so the back button does not return to the
        // picker.
        startActivity(new Intent(SkuContentActivity.this, CartActivityV2.class));
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        finish();
    }

    /**
     * 显示选择sku的对话框
     */
    private void showPopUpWindowSkuView() {
        // Does nothing after hidePopUpSkuView has cleared the product.
        if (mAddToCartProductInfo == null) {
            return;
        }
        mSkuContentView.initSkuCoverImg();
        mSkuContentView.showSkuView();
        mSkuContentView.setOnShowGroupBuyDetailGuideDialogListener(new SkuContentAbsView.OnShowGroupBuyDetailGuideDialogListener() {
            @Override
            public void showGuideDialog() {
                showGroupBuyGuideDetailDialog();
            }
        });
        mAddToCartBtn.setVisibility(View.VISIBLE);
        mAddToCartBtn.setClickable(true);
        mAddToCartBtn.setEnabled(true);
        // Type 1 tells the cart-add success path to hide this panel first; both flags are reset so
        // a leftover state from an earlier add or exit does not carry over.
        mAddToCartBtnType = 1;
        mIsAddToCartDone = false;
        mIsBackAnimation = false;
        // With nothing selected, the view applies its default selection; otherwise the current
        // combination is checked for stock under the same sales-type rules as the click handlers.
        if (TextUtils.isEmpty(mSkuContentView.getSelectSkuValue())) {
            mSkuContentView.setDefaultClick();
        } else {
            String skuValue = mSkuContentView.getSelectSkuValue();
            if ("distribute".equals(mAddToCartProductInfo.sales_type)) {
                if (mAddToCartProductInfo.distribute_unavailble_skus != null && mAddToCartProductInfo.distribute_unavailble_skus.contains(skuValue)) {
                    mSkuContentView.showPopMsg(getString(R.string.OutOfStock));
                    mReachable = false;
                    mAddToCartBtn.setBackgroundResource(R.color.dividecolor);
                } else {
                    mReachable = true;
                    mAddToCartBtn.setBackgroundResource(R.color.product_add_cart_cor);
                    mAddToCartBtn.setClickable(true);
                    mAddToCartBtn.setEnabled(true);
                }
            } else if ("stock".equals(mAddToCartProductInfo.sales_type)) {
                HashMap<String, Integer> skus = mSkuContentView.getAvailableSkuMap();
                if (skus != null && !skus.containsKey(skuValue)) {
                    mSkuContentView.showPopMsg(getString(R.string.OutOfStock));
                    mReachable = false;
                    mAddToCartBtn.setBackgroundResource(R.color.dividecolor);
                } else {
                    mAddToCartBtn.setClickable(true);
                    mAddToCartBtn.setEnabled(true);
                    mReachable = true;
                    mAddToCartBtn.setBackgroundResource(R.color.product_add_cart_cor);
                }
            }
        }
        mSkuContentView.startAnimation(mSkuInAnimation);
        // Until every row is complete, the base price is shown: the group-buying price when
        // mAddType is above 0, otherwise sale_price; complete selections get their price from the
        // validation response.
        if (!allSkuItemsSelected()) {
            if (mAddType > 0) {
                mSkuContentView.updatePriceBySelectedSku(mAddToCartProductInfo.currency, mAddToCartProductInfo.group_buying_price);
            } else {
                mSkuContentView.updatePriceBySelectedSku(mAddToCartProductInfo.currency, mAddToCartProductInfo.sale_price);
            }
        }
        if (mAddToCartProductInfo != null) {
            JupiterLogUtil.getInstance().sendMsgJupiterLog("sku/%s_%s?page=%s", mAddToCartProductInfo.item_name, mAddToCartProductInfo.item_id, fromPageName);
        }

        // The shadow fades in over 800 ms while the panel runs its own entry animation.
        mSkuPopShadowView.setVisibility(View.VISIBLE);
        Animation pop_in = new AlphaAnimation(0, 1);
        pop_in.setInterpolator(new DecelerateInterpolator());
        pop_in.setDuration(800);// 动画时间
        mSkuPopShadowView.startAnimation(pop_in);
        mSkuContentView.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏选择sku的对话框
     */
    public void hidePopUpSkuView() {
        mAddToCartBtn.setClickable(true);
        mAddToCartBtn.setEnabled(true);
        mIsBackAnimation = true;
        mAddToCartBtnType = 2;
        mSkuContentView.startAnimation(mSkuOutAnimation);

        Animation pop_out = new AlphaAnimation(1, 0);
        pop_out.setInterpolator(new AccelerateInterpolator());
        pop_out.setDuration(300);// 动画时间
        mSkuPopShadowView.startAnimation(pop_out);
        mAddToCartProductInfo = null;
        mAddToCartBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * 添加购物车-第四次：添加购物车成功
     */
    private void addedToShoppingCartSuccessfully() {
        // Mode 2 shows the caution text or the default "added" text as a toast, clears the stored
        // text and closes.
        if (successTipMode==2) {
            ToastUtil.showToast(TextUtils.isEmpty(mOperateMessageText) ? getString(R.string.added_to_cart) : mOperateMessageText);
            mOperateMessageText="";
            finish();
            return;
        }
        if (mShowAddedToCartSelectionDialog) {
            // The dialog is built once per screen. Any click closes the screen; the go-to-cart ids
            // open the cart first. Its dismiss listener also closes the screen, so a plain dismiss
            // ends the flow too.
            if (mAddedToCartDialog == null) {
                mAddedToCartDialog = new ProductAddedToShoppingCartDialog(this);
                mAddedToCartDialog.addDialogClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.dialog_continue_shopping:
                                mAddedToCartDialog.dismiss();
                                break;
                            case R.id.dialog_go_to_cart:
                            case R.id.dialog_multi_language_go_to_cart:
                                openShoppingCartActivity();
                                mAddedToCartDialog.dismiss();
                                break;
                        }
                        SkuContentActivity.this.finish();
                    }
                });

                mAddedToCartDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
            }
            // The static flags mean each A/B variant is reported once per process: "B" when the
            // dialog is used and "A" when the cart page opens directly.
            if (!Constants.REPORT_SHOW_GO_TO_SHOPPING_CART_DIALOG_FEATURE_B) {
                RequestUtil.putAbTest(null, true, new AbtestFeaturesGroup.FeaturesEntity("A04334", "B"));
                Constants.REPORT_SHOW_GO_TO_SHOPPING_CART_DIALOG_FEATURE_B = true;
            }
            mAddedToCartDialog.showDialog();
        } else {
            if (!Constants.REPORT_SHOW_GO_TO_SHOPPING_CART_DIALOG_FEATURE_A) {
                RequestUtil.putAbTest(null, true, new AbtestFeaturesGroup.FeaturesEntity("A04334", "A"));
                Constants.REPORT_SHOW_GO_TO_SHOPPING_CART_DIALOG_FEATURE_A = true;
            }
            openShoppingCartActivity();
        }
    }

    @Override
    public void onDestroy() {
        BoxApplication.getLocalBroadcastManager().unregisterReceiver(mLocalBroadcast);
        super.onDestroy();
    }

    /**
     * Requires mAddToCartProductInfo to be set; the result comes back as
     * TYPE_ITEMS_OVERSEASKU_GET, and a "sku not found" failure is handled in onFailure.
     */
    private void loadProcessingTime(String skuValue) {
        new ItemsOverseaSkuGet(SkuContentActivity.this).get(mAddToCartProductInfo.item_id, skuValue);
    }

    /**
     * Value map and ordered key list for the selected-items summary; keys are "name_skuId" for
     * listed values and the custom SKU type for custom ones, and the list keeps the order of first
     * selection.
     */
    private final Map<String, String> mSkuSelectNameValueMap = new HashMap<>();
    private final List<String> mSkuSelectedNameKeyList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the answer to request code 125 with RESULT_OK is used; missing prices default to
        // -1, which updateCustomSkuPrice replaces with the product's own price.
        if (resultCode == RESULT_OK && requestCode == 125) {
            String customSkuName = data.getStringExtra("custom_sku_name");
            String customSkuType = data.getStringExtra("custom_sku_type");
            String customSkuSelect = data.getStringExtra("custom_sku_selected_result");
            String customSku = data.getStringExtra("custom_sku");
            double customPrice = data.getDoubleExtra("custom_sku_price", -1);
            double customPromotionalPrice = data.getDoubleExtra("custom_sku_promotioanl_price", -1);
            double customGroupBuyingPrice = data.getDoubleExtra("custom_sku_group_buying_price", -1);

            updateCustomSkuPrice(customPrice, customPromotionalPrice, customGroupBuyingPrice);
            setCustomSelectSku(customSku, customSkuName, customSkuType, customSkuSelect);

        }
    }

    /**
     * Records the custom choice under its type (an empty type is not stored), pushes it to the
     * view, and then requests processing time for the new combination or shows the no-selection
     * state.
     */
    public void setCustomSelectSku(String customSku, String customSkuName, String customSkuType, String customSkuSelect) {
        if (!AppUtil.isEmptyString(customSkuType)) {
            mSkuSelectNameValueMap.put(customSkuType, customSkuName);
            if (!mSkuSelectedNameKeyList.contains(customSkuType)) {
                mSkuSelectedNameKeyList.add(customSkuType);
            }
        }

        if (mSkuContentView != null) {
            mSkuContentView.updateSkuSelectedItem(mSkuSelectedNameKeyList, mSkuSelectNameValueMap);
            mSkuContentView.skuCustomSelected(customSkuType, customSkuSelect);
            mSkuContentView.setCurrentSelectSkuData(customSku);
            if (TextUtils.isEmpty(mSkuContentView.getSelectSkuValue())) {
                mSkuContentView.updateProcessingTimeWhenNoSkuSelected(mReachable);
                return;
            } else {
                String skuValue = mSkuContentView.getNewSkuValue();
                loadProcessingTime(skuValue);
            }
        }
    }

    /**
     * Returns false for products without SKU options, so price validation never runs for them and
     * the panel keeps their base price. For the rest it applies the same filled-row rules as
     * addToCartDone, without messages.
     */
    public boolean allSkuItemsSelected() {
        if (mSkuContentView == null || mSkuContentView.isNoSku()) {
            return false;
        }
        ArrayList<SkuContentAbsView.SelectSku> selectSkus = mSkuContentView.getSelectedSku();
        for (int i = 0; i < selectSkus.size(); i++) {
            SkuContentAbsView.SelectSku sku = selectSkus.get(i);
            if (TextUtils.equals(sku.skuMod, "select")) {
                if (sku.valueId == null && TextUtils.isEmpty(sku.customSku)) {
                    return false;
                }
            } else {
                if (TextUtils.isEmpty(sku.editText.getText().toString().trim())) {
                    return false;
                }
            }
        }
        return true;
    }

    public void checkSkuValidationAndPrice() {
        // Runs only when every row is filled. Before reusing the request object it calls
        // HttpManager.cancelAll with this screen, and it sends nothing when the combined value is
        // empty.
        if (allSkuItemsSelected()) {
            if (mSkuValidationRequest != null) {
                HttpManager.getInstance().cancelAll(this);
            } else {
                mSkuValidationRequest = new ZeusSkuValidationRequest(this);
            }
            String skuValue = mSkuContentView.getUpdateSkuValue();
            if (!TextUtils.isEmpty(skuValue)) {
                mSkuValidationRequest.get(mAddToCartProductInfo.item_id, skuValue);
            }
        }
    }

    /**
     * The price type follows the mode: group buying when mAddType is above 0, the promotional
     * price when is_promotions is set, otherwise the plain price. A value of 0 or less, or NaN,
     * falls back to the product price: -1 gives sale_price, 12.5 is shown as 12.5.
     */
    public void updateCustomSkuPrice(double customPrice, double customPromotionalPrice, double customGroupBuyingPrice) {
        if (mSkuContentView != null && mAddToCartProductInfo != null) {
            if (mAddType > 0) {
                double groupBuyingPrice = (customGroupBuyingPrice <= 0 || Double.isNaN(customGroupBuyingPrice)) ? mAddToCartProductInfo.group_buying_price : customGroupBuyingPrice;
                mSkuContentView.updatePriceBySelectedSku(mAddToCartProductInfo.currency, groupBuyingPrice);
            } else {
                if (mAddToCartProductInfo.is_promotions) {
                    double promotionalPrice = (customPromotionalPrice <= 0 || Double.isNaN(customPromotionalPrice)) ? mAddToCartProductInfo.sale_price : customPromotionalPrice;
                    mSkuContentView.updatePriceBySelectedSku(mAddToCartProductInfo.currency, promotionalPrice);
                } else {
                    double price = (customPrice <= 0 || Double.isNaN(customPrice)) ? mAddToCartProductInfo.sale_price : customPrice;
                    mSkuContentView.updatePriceBySelectedSku(mAddToCartProductInfo.currency, price);
                }
            }
        }
    }

    /**
     * A new popup is created on every call and shown at the bottom over mBottomView; its space and
     * OK taps are handled by mOnClickListener.
     */
    public void showGroupBuyGuideDetailDialog() {
        mPayZeroGuidePopupWindow = new PayZeroGuidePopupWindow(this, mOnClickListener);
        mPayZeroGuidePopupWindow.initGroupBuyGuideData(mAddToCartProductInfo.groupbuy_effective_time, mAddToCartProductInfo.groupbuy_member_num, mAddToCartProductInfo.currency, mAddToCartProductInfo.group_buying_price);
        mPayZeroGuidePopupWindow.showAtLocation(mBottomView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    //预售天与款说明
    private void showPreSaleDescription() {
        // Shows the pre-sale explanation text in a new bottom popup on every call.
        mOnlyMsgPopupWindow = new OnlyMessagePopupWindow(this);
        mOnlyMsgPopupWindow.initGroupBuyGuideData(getString(R.string.presaleDescription));
        mOnlyMsgPopupWindow.showAtLocation(mBottomView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * If either argument is null, the item is treated as reachable and the button colour is left
     * as it is. Otherwise it is reachable when deliverable locally or to China: local false and
     * China true gives true and the normal button colour.
     */
    public void updateItemReachable(ProductInfo productInfo, OverseaSkuItem skuItem) {
        if (productInfo == null || skuItem == null) {
            mReachable = true;
        } else {
            mReachable = productInfo.reachable_local || productInfo.reachable_china;
            mAddToCartBtn.setBackgroundResource(mReachable ? R.color.product_add_cart_cor : R.color.dividecolor);
        }
    }
}
