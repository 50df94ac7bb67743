/*
 * Builds analytics parameter maps for Google Analytics enhanced ecommerce with HitBuilders, plus
 * matching plain string maps for local logging, from cart, order, payment-result and product data.
 * Most "Track" methods return a builder's map, and each one's "Log" counterpart writes similar
 * values under readable keys with a "track_type" tag. Callers get the single shared instance
 * through getInstance. Product display impressions are buffered in a static list tied to one
 * section, and generateProductTrackData returns null while it only buffers, so callers must treat
 * null as "nothing to send".
 */
package com.zalleren.android.analytics;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;
import com.google.gson.Gson;
import com.zalleren.android.analytics.bean.ProductDisplayTrackData;
import com.zalleren.android.analytics.track.PurchaseParams;
import com.zalleren.android.entity.pay.PayResultSuccessDetailEntity;
import com.zalleren.android.model.CartEntity;
import com.zalleren.android.model.CartItem;
import com.zalleren.android.model.CheckOut.CheckoutSuccessDetail;
import com.zalleren.android.model.Order.Order;
import com.zalleren.android.model.Order.OrderItem;
import com.zalleren.android.model.PartialCheckoutCartItem;
import com.zalleren.android.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TrackDataManager{
	private final Gson mGson ;
	/**
	 * volatile makes a thread that sees a non-null value also see the fully constructed instance,
	 * which the unlocked first check in getInstance depends on.
	 */
	private static volatile TrackDataManager sInstance;
	private TrackDataManager(){
		mGson = new Gson();
		// The list is static but assigned here, so it exists only once getInstance has created the
		// instance; every generate method is an instance method, so that has happened before any
		// buffering.
		mProductDisplayTrackDatas = new CopyOnWriteArrayList<>();
	}
	/**
	 * Section shared by every impression currently in the buffer; it changes only when a new batch
	 * starts.
	 */
	private static String mCurrentProductSection = "";
	/**
	 * CopyOnWriteArrayList iterates over a snapshot, so the flush loop never throws
	 * ConcurrentModificationException if another thread adds during it.
	 */
	private static CopyOnWriteArrayList<ProductDisplayTrackData> mProductDisplayTrackDatas;

	/**
	 * Each constant carries a lowercase string that the log builders write into the "action" field
	 * through getActionName.
	 */
	public enum ACTION {
		ACTION_DISPLAY("action_display", 0),
		ACTION_CLICK("action_click", 1),
		ACTION_DETAIL("action_detail", 2),
		ACTION_PURCHASE("action_purchase", 3),
		ACTION_REFUND("action_refund", 4),
		ACTION_CHECKOUT("action_checkout", 5),
		ACTION_CHECKOUT_OPTIONS("action_checkout_options", 6),
		ACTION_ADD("action_add", 7),
		ACTION_REMOVE("action_remove", 8);

		private final String name;
		private final int value;

		private ACTION(String s, int index) {
			name = s;
			value = index;
		}

		/**
		 * Returns the string given to the constructor, not Enum.name(); for example ACTION_CLICK
		 * gives "action_click". A null action throws NullPointerException.
		 */
		public static String getActionName(ACTION action) {
			return action.name;
		}
	}

	/**
	 * Double-checked locking: the outer check skips the lock once the instance exists, and the
	 * inner check stops two threads that both passed the outer check from each creating one.
	 */
	public static TrackDataManager getInstance(){
		if(sInstance == null){
			synchronized (TrackDataManager.class){
				if(sInstance == null){
					sInstance = new TrackDataManager();
				}
			}
		}
		return sInstance;
	}

	public void insertAddedProduct(String productId) {

	}

	public void deleteAddedProduct(String productId) {

	}

	public void updateTrackCapacity(int capacity) {

	}

	public void updateTrackLastTime(long currentTimeMillis) {

	}


	public long getTrackLastTime() {
		return System.currentTimeMillis();
	}



	public void insertTrackData(int type, String host, String file, Map<String, String> ga4atc_map, @Nullable Map<String, String> mamelApiMap, @Nullable Map<String, String> seApiMap) {

	}


	/**
	 * Same as the six-argument overload with seApiMap set to null.
	 */
	public void insertTrackData(int type, String host, String file, Map<String, String> ga4atc_map, Map<String, String> mamelApiMap) {
		insertTrackData(type, host, file, ga4atc_map, mamelApiMap, null);
	}

	public void flushProductDisplayData() {

	}
/*****************************generate track data********************************************/
	public Map<String, String> generateScreenUrlTrackData(){

		// A screen view map with no products or actions set.
		return new HitBuilders.ScreenViewBuilder().build();
	}

	/**
	 * Null items yields null, but an empty list still yields a checkout hit at step 1 with no
	 * products. Each product's name is set to its item id.
	 */
	public Map<String, String> generateCheckOutTrackData(ArrayList<CartItem> items, String checkoutOptions) {
		if(items==null)
			return null;
		final ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT).setCheckoutStep(1).setCheckoutOptions(checkoutOptions);
		HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
		for(CartItem cartItem:items){
			// Products are added in list order, and the builder numbers them in the order they are
			// added.
			builder.addProduct(new Product().setId(cartItem.item_id).setName(cartItem.item_id).setPrice(cartItem.sale_price).setQuantity(cartItem.item_qty));
		}
		builder.setProductAction(productAction);
		return builder.build();
	}

	/**
	 * The entity exposes boxed values, so a null price or quantity is replaced before use rather
	 * than unboxed.
	 */
	public Map<String, String> generateCheckTrackData(String checkoutOptions, List<CartEntity.CartItem> items) {
		if(items==null)
			return null;
		final ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT).setCheckoutStep(1).setCheckoutOptions(checkoutOptions);
		HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
		for(CartEntity.CartItem cartItem:items){
			Double price = cartItem.getSalePrice();
			// For example a null sale price becomes 0.0, and the product is reported at zero
			// price.
			price = null == price ? 0 : price;
			Integer count = cartItem.getItemQty();
			count = null == count ? 0 : count;
			// Concatenating with "" turns a null id or name into the text "null".
			builder.addProduct(new Product().setId(cartItem.getItemId() + "").setName(cartItem.getItemName() + "").setPrice(price).setQuantity(count));
		}
		builder.setProductAction(productAction);
		return builder.build();
	}

	/**
	 * Keys carry a 1-based index, so two items give id1, name1, price1, quantity1, then id2 and so
	 * on. Here the name comes from item_name.
	 */
	public Map<String, String> generateCheckOutLogData(ArrayList<CartItem> items, String checkoutOptions) {
		if(items==null){
			return null;
		}

		Map<String,String> result = new HashMap<String,String>();
		result.put("track_type", "track_type_enhancement");
		result.put("checkout_step", "1");
		result.put("checkout_option", checkoutOptions);

		for(int i = 0;i<items.size();i++){
			CartItem cartItem = items.get(i);
			result.put("id" + (i+1), cartItem.item_id);
			result.put("name" + (i+1), cartItem.item_name);
			// Numbers become strings by concatenation, for example 12.5 becomes "12.5".
			result.put("price" + (i+1), cartItem.sale_price+"");
			result.put("quantity" + (i+1), cartItem.item_qty+"");
		}
		return result;
	}

	public Map<String, String> generateItemTrackData(String transactionId, String name, String sku, String category, double price, long quantity, String currensyCode) {
		return new HitBuilders.ItemBuilder()
				.setTransactionId(transactionId)
				.setName(name)
				.setSku(sku)
				.setCategory(category)
				.setPrice(price)
				.setQuantity(quantity)
				.setCurrencyCode(currensyCode)
				.build();
	}

	/**
	 * Holds the same values as generateItemTrackData under readable keys; the transaction id goes
	 * under "id".
	 */
	public Map<String, String> generateItemlogData(String transactionId, String name, String sku, String category, double price, long quantity, String currensyCode) {
		Map<String,String> result = new HashMap<String,String>();
		result.put("track_type", "track_type_item");
		result.put("id", transactionId);
		result.put("name", name);
		result.put("sku", sku);
		result.put("category", category);
		result.put("price", price+"");
		result.put("quantity", quantity+"");
		result.put("currency", currensyCode);
		return result;
	}

	public Map<String, String> generateTransactionTrackData(String transactionId, String affiliation, double revenue, double tax, double shipping, String currencyCode) {
		return new HitBuilders.TransactionBuilder()
				.setTransactionId(transactionId)
				.setAffiliation(affiliation)
				.setRevenue(revenue)
				.setTax(tax)
				.setShipping(shipping)
				.setCurrencyCode(currencyCode)
				.build();
	}

	public Map<String, String> generateTransactionLogData(String transactionId, String affiliation, double revenue, double tax, double shipping, String currencyCode) {
		Map<String,String> result = new HashMap<String,String>();
		result.put("track_type", "track_type_transaction");
		result.put("transactionId", transactionId);
		result.put("affiliation", affiliation);
		result.put("revenue", revenue+"");
		result.put("tax", tax+"");
		result.put("shipping", shipping+"");
		// Concatenating with "" makes a null currency the text "null", while the other string
		// fields keep null.
		result.put("currencyCode", currencyCode+"");
		return result;
	}

	/**
	 * Category and action both get an "android_" prefix, so ("cart", "add") becomes "android_cart"
	 * and "android_add". The label passes through unchanged.
	 */
	public Map<String, String> generateEventTrackData(String category, String action, String label) {
		return new HitBuilders.EventBuilder()
				.setCategory("android_"+category)
				.setAction("android_"+action)
				.setLabel(label)
				.build();
	}

	public Map<String, String> generateEventLogData(String category, String action, String label) {
		Map<String,String> result = new HashMap<String,String>();
		result.put("track_type", "track_type_event");
		// The same prefix as the event hit, so log and hit carry matching category and action
		// values.
		result.put("eventCategoty", "android_"+category);
		result.put("eventAction", "android_"+action);
		result.put("eventLabel", label);
		return result;
	}

	public Map<String, String> generateScreenLogData() {
		Map<String,String> result = new HashMap<String, String>();
		result.put("track_type", "track_type_screen");
		return result;
	}

	public Map<String, String> generateUrlLogData() {
		Map<String,String> result = new HashMap<String, String>();
		result.put("track_type", "track_type_url");
		return result;
	}

	/**
	 * 支付结果页面数据跟踪
	 * @param entity
	 * @return
	 */
	public Map<String, String> generatePurchaseTrackData(PayResultSuccessDetailEntity.PayResultSuccessCheckoutSuccessDetail entity) {
		// A null entity, a null item list or an empty item list all yield null; no purchase hit is
		// built without products.
		if(null == entity || null == entity.getOrderItems() || entity.getOrderItems().isEmpty()) {
			return null;
		}

		double orderTotal = 0;
		// If the getter throws, revenue stays 0 and the hit is still built.
		try {
			orderTotal = entity.getOrderTotal();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Affiliation is fixed, tax and shipping are reported as 0, and revenue is the order
		// total.
		final ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE)
				.setTransactionId(entity.getOrderId())
				.setTransactionAffiliation("All In-app")
				.setTransactionRevenue(orderTotal)
				.setTransactionTax(0)
				.setTransactionShipping(0);

		HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
		for(PayResultSuccessDetailEntity.OrderItem orderItem : entity.getOrderItems()) {
			// Both id and name come from the item id; concatenation makes a null id the text
			// "null".
			final Product product = new Product().setId(orderItem.getItemId() + "").setName(orderItem.getItemId() + "");
			double tempPrice = 0;
			try{
				tempPrice = orderItem.getSalePriceUsd();
			}catch (Exception e) {
				e.printStackTrace();
			}
			product.setPrice(tempPrice);
			// Price falls back to 0 and quantity to 1 when reading them fails, so a bad item is
			// still reported.
			int itemQty = 1;
			try{
				// The count goes through a string before parsing, so a null count becomes "null",
				// fails to parse and leaves the quantity at 1.
				itemQty = Integer.parseInt(orderItem.getItemQty() + "");
			}catch (Exception e){
				e.printStackTrace();
			}

			product.setQuantity(itemQty);
			screenViewBuilder.addProduct(product);
		}
		screenViewBuilder.setProductAction(productAction);
		return screenViewBuilder.build();
	}

	/**
	 * 支付结果页面数据跟踪
	 * @param entity
	 * @return
	 */
	public Map<String, String> generatePurchaseLogData(PayResultSuccessDetailEntity.PayResultSuccessCheckoutSuccessDetail entity) {
		// Only the order total is guarded here. Item price and quantity are written as raw
		// strings, so a null quantity logs "null" while the hit reports 1.
		if(null == entity || null == entity.getOrderItems() || entity.getOrderItems().isEmpty()) {
			return null;
		}

		double orderTotal = 0;
		try {
			orderTotal = entity.getOrderTotal();
		} catch (Exception e) {
			e.printStackTrace();
		}

		Map<String,String> result = new HashMap<String,String>();
		result.put("track_type", "track_type_enhancement");
		result.put("transactionId", entity.getOrderId());
		result.put("transactionAffiliation", "All In-app");
		result.put("transactionRevenue", orderTotal+"");
		result.put("transactionTax", "0");
		result.put("transactionShipping", "0");

		//products
		for(int i = 0; i < entity.getOrderItems().size(); i++){
			PayResultSuccessDetailEntity.OrderItem orderItem = entity.getOrderItems().get(i);
			result.put("id" + (i + 1), orderItem.getItemId() + "");
			result.put("sku" + (i + 1), orderItem.getItemId() + "");
			result.put("price" + (i + 1), orderItem.getSalePriceUsd() + "");
			result.put("quantity" + (i + 1), orderItem.getItemQty() + "");
		}
		return result;
	}

	/**
	 * 支付结果页面数据跟踪
	 * @param detail
	 * @return
	 */
	public Map<String, String> generatePurchaseTrackData(CheckoutSuccessDetail.InternalCheckoutSuccessDetail detail) {
		// Same flow as the entity overload, but the fields here are strings and are parsed.
		if(null == detail || null == detail.mOrderItemList || detail.mOrderItemList.isEmpty()) {
			return null;
		}

		double orderTotal = 0;
		try {
			// A null or non-numeric order_total throws inside the try and leaves revenue at 0.
			orderTotal = Double.parseDouble(detail.order_total);
		} catch (Exception e) {
			e.printStackTrace();
		}
		final ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE)
				.setTransactionId(detail.order_id)
				.setTransactionAffiliation("All In-app")
				.setTransactionRevenue(orderTotal)
				.setTransactionTax(0)
				.setTransactionShipping(0);

		HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
		for(OrderItem orderItem : detail.mOrderItemList) {
			// Id and name both come from item_id, used directly with no string conversion.
			final Product product = new Product().setId(orderItem.item_id).setName(orderItem.item_id);
			double tempPrice = 0;
			try{
				tempPrice = Double.parseDouble(orderItem.sale_price_usd);
			}catch (Exception e) {
				e.printStackTrace();
			}
			product.setPrice(tempPrice);
			int itemQty = 1;
			try{
				// For example an item_qty of "2" gives 2, while "" or null fails and keeps the
				// default of 1.
				itemQty = Integer.parseInt(orderItem.item_qty);
			}catch (Exception e){
				e.printStackTrace();
			}

			product.setQuantity(itemQty);
			screenViewBuilder.addProduct(product);
		}
		screenViewBuilder.setProductAction(productAction);
		return screenViewBuilder.build();
	}

	/**
	 * Log counterpart of the InternalCheckoutSuccessDetail purchase hit; it returns null on the
	 * same inputs.
	 */
	public Map<String, String> generatePurchaseLogData(CheckoutSuccessDetail.InternalCheckoutSuccessDetail detail){
		if(null == detail || null == detail.mOrderItemList || detail.mOrderItemList.isEmpty()) {
			return null;
		}

		double orderTotal = 0;
		try {
			orderTotal = Double.parseDouble(detail.order_total);
		} catch (Exception e) {
			e.printStackTrace();
		}

		Map<String,String> result = new HashMap<String,String>();
		result.put("track_type", "track_type_enhancement");
		result.put("transactionId", detail.order_id);
		result.put("transactionAffiliation", "All In-app");
		result.put("transactionRevenue", orderTotal+"");
		result.put("transactionTax", "0");
		result.put("transactionShipping", "0");

		//products
		for(int i = 0;i<detail.mOrderItemList.size();i++){
			OrderItem orderItem = detail.mOrderItemList.get(i);
			result.put("id" + (i + 1), orderItem.item_id);
			result.put("sku" + (i + 1), orderItem.item_id);
			// Price and quantity are logged as the raw strings, not the parsed values.
			result.put("price" + (i + 1), orderItem.sale_price_usd+"");
			result.put("quantity" + (i + 1), orderItem.item_qty+"");
		}
		return result;
	}

	/**
	 * 获取订单号生成的订单的ProductAnalytics 跟踪
	 * @param detail
	 * @return
	 */
	public Map<String, String> generatePendingOrderCheckOutTrackData(Order detail, String checkoutOption) {
		// Only a null order or a null item list yields null; an empty list gives a checkout hit
		// with no products.
		if(detail == null || detail.getOrderItems() == null) return null;

		final ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT).setCheckoutStep(1);
		// The checkout option is attached only when it is non-empty.
		if(!AppUtil.isEmptyString(checkoutOption))
			productAction.setCheckoutOptions(checkoutOption);

		HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
		for(OrderItem orderItem : detail.getOrderItems()) {
			// The whole product is built inside the try, so an item whose price or quantity fails
			// to parse is left out instead of getting a default. For example sale_price "abc"
			// drops that item.
			try {
				screenViewBuilder.addProduct(new Product().setId(orderItem.item_id).setName(orderItem.item_id)
						.setPrice(Double.parseDouble(orderItem.sale_price))
						.setQuantity(Integer.parseInt(orderItem.item_qty)));
			} catch (Exception e){
				e.printStackTrace();
			}
		}
		screenViewBuilder.setProductAction(productAction);
		return screenViewBuilder.build();
	}

	/**
	 * 获取订单号生成的订单的ProductAnalytics 跟踪
	 * @param detail
	 * @return
	 */
	public Map<String, String> generatePendingOrderCheckOutLogData(Order detail, String checkoutOption) {
		// The log writes every item, including ones the hit left out, and writes the checkout
		// option even when it is empty or null.
		if(detail == null || detail.getOrderItems() == null) return null;

		Map<String,String> result = new HashMap<String,String>();
		result.put("track_type", "track_type_enhancement");
		result.put("checkout_step", "1");
		result.put("checkout_option", checkoutOption);

		for(int i = 0; i < detail.getOrderItems().size(); i++){
			OrderItem orderItem = detail.getOrderItems().get(i);
			result.put("id" + (i + 1), orderItem.item_id);
			result.put("name" + (i + 1), orderItem.item_name);
			result.put("price" + (i + 1), orderItem.sale_price+"");
			result.put("quantity" + (i + 1), orderItem.item_qty+"");
		}
		return result;
	}

	public Map<String, String> generatePurchaseTrackData(PurchaseParams purchaseParams) {
		// getProductItems must not return null here, because it is dereferenced straight after the
		// null check on purchaseParams.
		if(null == purchaseParams || purchaseParams.getProductItems().isEmpty()) {
			return null;
		}

		double revenue = 0;
		try {
			// Revenue arrives as a string; a parse failure leaves it at 0.
			revenue = Double.parseDouble(purchaseParams.getRevenue());
		} catch (Exception e) {
			e.printStackTrace();
		}
		final ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE)
				.setTransactionId(purchaseParams.getOrderId())
				.setTransactionAffiliation("All In-app")
				.setTransactionRevenue(revenue)
				.setTransactionTax(0)
				.setTransactionShipping(0);

		HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
		for(PurchaseParams.ProductItem productItem : purchaseParams.getProductItems()) {
			// Unlike the other purchase builders, the name comes from the product name rather than
			// the id.
			final Product product = new Product().setId(productItem.getProductId() + "").setName(productItem.getProductName() + "");
			double price = 0;
			try{
				price = Double.parseDouble(productItem.getPrice());
			}catch (Exception e) {
				e.printStackTrace();
			}
			product.setPrice(price);
			int count = 1;
			// The default of 1 is used only if getQty throws.
			try{
				count = productItem.getQty();
			}catch (Exception e){
				e.printStackTrace();
			}

			product.setQuantity(count);
			screenViewBuilder.addProduct(product);
		}
		screenViewBuilder.setProductAction(productAction);
		return screenViewBuilder.build();
	}

	public Map<String, String> generatePurchaseLogData(PurchaseParams purchaseParams) {
		if(null == purchaseParams || purchaseParams.getProductItems().isEmpty()) {
			return null;
		}

		double revenue = 0;
		try {
			revenue = purchaseParams.getOrderItemsCount();
		} catch (Exception e) {
			e.printStackTrace();
		}

		Map<String,String> result = new HashMap<String,String>();
		result.put("track_type", "track_type_enhancement");
		result.put("transactionId", purchaseParams.getOrderId());
		result.put("transactionAffiliation", "All In-app");
		result.put("transactionRevenue", revenue+"");
		result.put("transactionTax", "0");
		result.put("transactionShipping", "0");

		//products
		for(int i = 0; i < purchaseParams.getProductItems().size(); i++){
			PurchaseParams.ProductItem orderItem = purchaseParams.getProductItems().get(i);
			result.put("id" + (i + 1), orderItem.getProductId() + "");
			result.put("sku" + (i + 1), orderItem.getProductId() + "");
			result.put("price" + (i + 1), orderItem.getPrice() + "");
			result.put("quantity" + (i + 1), orderItem.getQty() + "");
		}
		return result;
	}

	/**
	 * Passes -1 for price and quantity, which the checks in the main overload read as "not set".
	 */
	public Map<String, String> generateProductTrackData(String listName, String productId, String productName, String category, String brand, String variant, int position,String section, ACTION action) {
		return generateProductTrackData(listName, productId, productName, category, brand, variant, position, -1, -1, section, action);
	}

	/**
	 * Builds one product from the non-empty and non-negative arguments and then shapes the hit by
	 * action. ACTION_DISPLAY goes through the impression buffer and may return null, while click,
	 * detail, add and remove return a single-product hit.
	 */
	public Map<String, String> generateProductTrackData(String listName, String productId, String productName, String category, String brand, String variant, int position, double price, int quantity, String section, ACTION action){

		Product product = new Product();
		if(!AppUtil.isEmptyString(productId)){
			product.setId(productId);
		}
		// The product name is set from productId; productName is used only in the buffered display
		// record.
		if(!AppUtil.isEmptyString(productId)){
			product.setName(productId);
		}
		if(!AppUtil.isEmptyString(category)){
			product.setCategory(category);
		}
		if(!AppUtil.isEmptyString(brand)){
			product.setBrand(brand);
		}
		if(!AppUtil.isEmptyString(variant)){
			product.setVariant(variant);
		}
		// A negative position, price or quantity, such as the -1 from the short overload, leaves
		// that field unset.
		if(position >= 0){
			product.setPosition(position);
		}
		if(price >= 0){
			product.setPrice(price);
		}
		if(quantity >= 0){
			product.setQuantity(quantity);
		}
		HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
		switch (action) {
			case ACTION_DISPLAY:
				//向队列中插入一条数据
				ProductDisplayTrackData productDisplayTrackData = new ProductDisplayTrackData(listName, section, productId, productName, category, brand, variant, position, price, quantity);
				// Same section with fewer than 20 buffered: append and send nothing yet.
				if(TextUtils.equals(mCurrentProductSection, section) && mProductDisplayTrackDatas.size() < 20){
					mProductDisplayTrackDatas.add(productDisplayTrackData);
					return null;
				}else{
					// Reached when the section changed or 20 are already buffered. An empty buffer
					// simply starts a new batch under this section.
					if(mProductDisplayTrackDatas.isEmpty()){
						mProductDisplayTrackDatas.add(productDisplayTrackData);
						mCurrentProductSection = section;
						return null;
					}else{
						// Flush: each buffered record becomes an impression listed under its own
						// section, then the buffer restarts with the current record, which waits
						// for the next flush. For example a 21st "home" display sends the first 20
						// and keeps the 21st.
						for(ProductDisplayTrackData tempProductDisplayTrackData : mProductDisplayTrackDatas){
							screenViewBuilder.addImpression(tempProductDisplayTrackData.toProduct(), tempProductDisplayTrackData.getSection());
						}
						mProductDisplayTrackDatas.clear();
						mProductDisplayTrackDatas.add(productDisplayTrackData);
						mCurrentProductSection = section;
						// Without this break, control would fall into ACTION_CLICK and add the
						// product with a click action to the flushed impressions.
						break;
					}
				}
			case ACTION_CLICK:
				final ProductAction productActionClick = new ProductAction(ProductAction.ACTION_CLICK);
				// The section is used as the product action list for the click.
				productActionClick.setProductActionList(section);
				screenViewBuilder.addProduct(product).setProductAction(productActionClick);
				break;
			case ACTION_DETAIL:
				final ProductAction productActionDetail = new ProductAction(ProductAction.ACTION_DETAIL);
				screenViewBuilder.addProduct(product).setProductAction(productActionDetail);
				break;
			case ACTION_ADD:
				final ProductAction productActionAdd = new ProductAction(ProductAction.ACTION_ADD);
				screenViewBuilder.addProduct(product).setProductAction(productActionAdd);
				break;
			case ACTION_REMOVE:
				final ProductAction productActionRemove = new ProductAction(ProductAction.ACTION_REMOVE);
				screenViewBuilder.addProduct(product).setProductAction(productActionRemove);
				break;
			// Purchase, refund, checkout and checkout-option actions give a screen view with no
			// product.
			default:
				break;
		}
		return screenViewBuilder.build();
	}

	/**
	 * Unlike the track method, name here comes from productName. Position is always written, even
	 * when negative, and price is stored as the given string, which may be null.
	 */
	public Map<String, String> generateProductLogData(String productId, String productName, String category, String brand, String variant, int position, String price, ACTION action) {
		Map<String,String> result = new HashMap<String,String>();
		result.put("track_type", "track_type_enhancement");

		if(!AppUtil.isEmptyString(productId)){
			result.put("id", productId);
		}
		if(!AppUtil.isEmptyString(productName)){
			result.put("name", productName);
		}
		if(!AppUtil.isEmptyString(category)){
			result.put("category", category);
		}
		if(!AppUtil.isEmptyString(brand)){
			result.put("brand", brand);
		}
		if(!AppUtil.isEmptyString(variant)){
			result.put("variant", variant);
		}
		result.put("position", position+"");
		result.put("price", price);
		result.put("action", ACTION.getActionName(action));
		return result;
	}
	/**
	 * A click returns an event hit whose category is the creative and whose action is "click";
	 * every other action returns a screen view carrying the promotion.
	 */
	public Map<String, String> generatePromotionTrackData(String id, String name, String creative, String position, ACTION action) {
		Promotion promotion = new Promotion();
		if(!AppUtil.isEmptyString(id)){
			promotion.setId(id);
		}
		if(!AppUtil.isEmptyString(name)){
			promotion.setName(name);
		}
		if(!AppUtil.isEmptyString(creative)){
			promotion.setCreative(creative);
		}
		if(!AppUtil.isEmptyString(position)){
			promotion.setPosition(position);
		}

		HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
		screenViewBuilder.addPromotion(promotion);
		switch (action) {
			case ACTION_CLICK:
				return new HitBuilders.EventBuilder()
						.addPromotion(promotion)
						.setPromotionAction(Promotion.ACTION_CLICK)
						.setCategory(creative)
						.setAction("click")
						.build();
			default:
				return screenViewBuilder.build();
		}

	}

	/**
	 * Log counterpart of generatePromotionTrackData: empty values are left out, and the action
	 * goes in as its lowercase name.
	 */
	public Map<String, String> generatePromotionLogData(String id, String name, String creative, String position, ACTION action) {
		Map<String,String> result = new HashMap<String,String>();
		result.put("track_type", "track_type_enhancement");

		if(!AppUtil.isEmptyString(id)){
			result.put("id", id);
		}
		if(!AppUtil.isEmptyString(name)){
			result.put("name", name);
		}
		if(!AppUtil.isEmptyString(creative)){
			result.put("creative", creative);
		}
		if(!AppUtil.isEmptyString(position)){
			result.put("position", position);
		}

		result.put("action", ACTION.getActionName(action));
		return result;
	}

	/**
	 * Same as the CartItem overload, for partial-checkout items: null items yields null, and the
	 * name is the item id.
	 */
	public Map<String, String> generateCheckOutTrackData(String checkoutOptions, ArrayList<PartialCheckoutCartItem> items) {
		if(items==null){
			return null;
		}
		final ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT).setCheckoutStep(1).setCheckoutOptions(checkoutOptions);
		HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
		for(PartialCheckoutCartItem cartItem:items){
			builder.addProduct(new Product().setId(cartItem.item_id).setName(cartItem.item_id).setPrice(cartItem.sale_price).setQuantity(cartItem.item_qty));
		}
		builder.setProductAction(productAction);
		return builder.build();
	}

	/**
	 * Log counterpart for partial-checkout items, with 1-based key suffixes as in the CartItem
	 * version.
	 */
	public Map<String, String> generateCheckOutLogData(String checkoutOptions, ArrayList<PartialCheckoutCartItem> items) {
		if(items==null){
			return null;
		}

		Map<String,String> result = new HashMap<String,String>();
		result.put("track_type", "track_type_enhancement");
		result.put("checkout_step", "1");
		result.put("checkout_option", checkoutOptions);

		for(int i = 0; i < items.size(); i++) {
			PartialCheckoutCartItem cartItem = items.get(i);
			result.put("id" + (i + 1), cartItem.item_id);
			result.put("name" + (i + 1), cartItem.item_name);
			result.put("price" + (i + 1), cartItem.sale_price + "");
			result.put("quantity" + (i + 1), cartItem.item_qty + "");
		}
		return result;
	}

	/**
	 * true selects the checkout-option action and false a plain checkout action; either way the
	 * step is taken as given and the result is sent as an event with category "Checkout" and
	 * action "Option".
	 */
	public Map<String, String> generateCheckOutOptionTrackData(boolean isInCheckOutOption, int step, String option) {
		final ProductAction productAction;
		if(isInCheckOutOption){
			productAction = new ProductAction(ProductAction.ACTION_CHECKOUT_OPTION);
		}else{
			productAction = new ProductAction(ProductAction.ACTION_CHECKOUT);
		}
		productAction.setCheckoutStep(step);
		if(!AppUtil.isEmptyString(option)){
			productAction.setCheckoutOptions(option);
		}
		return new HitBuilders.EventBuilder()
				.setProductAction(productAction)
				.setCategory("Checkout")
				.setAction("Option")
				.build();
	}

	/**
	 * The action is logged as "checkout_option" or "checkout", matching the flag. The option is
	 * written even when null, unlike the hit, which skips an empty option.
	 */
	public Map<String, String> generateCheckOutOptionLogData(boolean isInCheckOutOption, int step, String option) {
		Map<String,String> result = new HashMap<String,String>();
		result.put("track_type", "track_type_enhancement");
		if(isInCheckOutOption){
			result.put("action", "checkout_option");
		}else{
			result.put("action", "checkout");
		}
		result.put("checkout_step", step + "");
		result.put("checkout_option", option);

		return result;
	}

}
