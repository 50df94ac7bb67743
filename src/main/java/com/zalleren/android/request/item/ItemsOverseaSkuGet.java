/*
 * Requests "/items/getOverseaSku" for one item and attribute combination, with useConfig, quantity
 * 1 and zeus5334 fixed. The reply becomes an OverseaSkuItem holding the stock range, the warehouse
 * group, the shipping method and time text, and a processing-time text in time.
 */
package com.zalleren.android.request.item;

import com.zalleren.android.model.OverseaSkuItem;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;

import org.json.JSONObject;

public class ItemsOverseaSkuGet extends ZeusJsonObjectRequest{
	public ItemsOverseaSkuGet(final RequestResultListener listener) {
		super(RequestType.TYPE_ITEMS_OVERSEASKU_GET, listener);
		addCountryOptionalParams();
	}

	@Override
	public final String getRequestMethod() {
		return "/items/getOverseaSku";
	}

	@Override
	public final Object parseSuccessResult(final Object result) {
		final JSONObject jsonObject = (JSONObject) result;
		if (jsonObject == null) {
			return null;
		}
		// Both stay 0 when processTime is absent, which later makes time "1".
		Long minProcessT = 0L;
		Long maxProcessT = 0L;
		final OverseaSkuItem item = new OverseaSkuItem();
		JSONObject processTime = jsonObject.optJSONObject("processTime");
		if(processTime !=null){
			minProcessT =  Long.parseLong(processTime.optString("minProcessTime"));
			maxProcessT = Long.parseLong(processTime.optString("maxProcessTime"));
			item.hideProcessingTime = processTime.optBoolean("hideProcessingTime");
		}

		JSONObject overseaSku = jsonObject.optJSONObject("overseaSku");
		item.stockQuantityMax = overseaSku.optInt("stockQuantityMax");
		item.stockQuantityMin = overseaSku.optInt("stockQuantityMin");

		JSONObject shipInfo = jsonObject.optJSONObject("shipInfo");
		if(shipInfo != null){
			item.warehouseGroupId = shipInfo.optInt("warehouseGroupId");
			// A leading space is prepended to the title.
			item.shippingMethod = " " + shipInfo.optString("shipping_method_title");
			int showTimeMin = shipInfo.optInt("shipping_time_min");
			int showTimeMax = shipInfo.optInt("shipping_time_max");
			// Equal bounds give a single number, so 3 and 3 give "3", while 3 and 7 give "3 - 7".
			if (showTimeMin == showTimeMax) {
				item.shippingTime = showTimeMax + "";
			} else {
				item.shippingTime = showTimeMin + " " + "-" + " " + showTimeMax;
			}
		}
		// A max of 86400000 or less, including the default 0, yields "1" without using the min.
		if(maxProcessT <=86400000) {
            item.time = "1";
            return item;
		}
		// Integer division truncates. A min of 90000000 gives 1 and a max of 259200000 gives 3,
		// producing " 1- 3".
		int s = (int) (minProcessT / (86400000));
		int t = (int) (maxProcessT/ (86400000));

		item.time = " " + s + "-"+" "+t;
        return item;
	}
	public void get(final String itemId,final String attributes) {
		addRequiredParam("itemId", itemId);
		addRequiredParam("attributes", attributes);
		addRequiredParam("useConfig", 1);
		addRequiredParam("quantity", 1);
		addRequiredParam("zeus5334", true);
		HttpManager.getInstance().get(this);
	}
}
