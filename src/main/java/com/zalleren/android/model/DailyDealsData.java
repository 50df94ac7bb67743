/*
 * Turns deals JSON into plain holder objects. parseItemList reads one category block and calls
 * parseItem for each element of its items array. parseItem copies one product's fields, including
 * the start and end times from its nested super_sale object. Both methods are static and return
 * null for a null input; a DailyDealsData instance only owns an empty list for callers to fill.
 */
package com.zalleren.android.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DailyDealsData {

	public ArrayList<DealsItemList> items_list;

	public DailyDealsData() {
		items_list = new ArrayList<DealsItemList>();
	}

	public static DealsItemList parseItemList(JSONObject json) {
		if(json==null){
			return null;
		}
		DealsItemList item = new DealsItemList();
		try {
			item.category_id = json.optString("category_id");
			item.category_url = json.optString("category_url");
			// A hyphenated category_url is rewritten and upper-cased: for example, sale-50 becomes
			// SALE% 50. This rewritten text is what each item later receives as discount_text.
			if(item.category_url.contains("-")){
				item.category_url = item.category_url.replace("-", "% ");
				item.category_url = item.category_url.toUpperCase();
			}
			JSONArray items = json.optJSONArray("items");
			if (items != null && items.length() > 0) {
				final int len = items.length();
				for (int i = 0; i < len; i++) {
					JSONObject objItem = items.optJSONObject(i);
					DealsItem temp = parseItem(objItem);
					// Null array elements make parseItem return null and are skipped, so items can
					// end up shorter than the JSON array.
					if (temp == null) {
						continue;
					}
					temp.discount_text =  item.category_url ;
					item.items.add(temp);
				}
			}
		} catch (Exception e) {
			// Any exception is printed, and the list filled so far is still returned.
			e.printStackTrace();
		}
		return item;
	}
	
	public static DealsItem parseItem(JSONObject json) {
		if(json==null){
			return null;
		}
		DealsItem item = new DealsItem();
		try {
			// The opt getters give defaults for absent keys (0, false, NaN or an empty string)
			// instead of throwing.
			item.discount = json.optInt("discount");
			item.favorite_by_user = json.optBoolean("favorite_by_user");
			item.final_price = json.optDouble("final_price");
			item.free_shipping = json.optBoolean("free_shipping");
			item.item_status = json.optString("item_status");
			item.listing_price = json.optDouble("listing_price");
			item.product_img = json.optString("product_image");
			item.product_id = json.optString("products_id");
			item.product_name = json.optString("products_name");
			JSONObject superSale = json.optJSONObject("super_sale");
			item.start_time = superSale.optLong("start_time");
			item.end_time = superSale.optLong("end_time");
		} catch (Exception e) {
			// An exception leaves the fields already read in place, and the item is still
			// returned.
			e.printStackTrace();
		}
		return item;
	}
	public static class DealsItemList {

		public String category_id;
		public String category_url;		//此属性复用了
		/**
		 * The constructor creates this list empty, so parseItemList can append to it directly.
		 */
		public ArrayList<DealsItem> items;

		public DealsItemList(){
			items = new ArrayList<DealsItem>();
		}
	}
	public static class DealsItem {

		public int discount;
		public boolean favorite_by_user;
		public double final_price;
		public boolean free_shipping;
		public String item_status;
		public double listing_price;
		public String product_img;
		public String product_id;
		public String product_name;
		public long start_time;
		public long end_time;
		/**
		 * Not read from JSON; parseItemList copies the parent's rewritten category_url into it.
		 */
		public String discount_text;
		
	}

}
