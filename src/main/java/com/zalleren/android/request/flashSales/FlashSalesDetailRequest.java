/*
 * Fetches one flash sale's details and sorts its items into the PromotionData lists for current
 * sales, items that started yesterday, and items ending soon. get sends the promotion id with the
 * currency saved under "pref_currency" and hands the request to HttpManager. parseSuccessResult
 * reads the "today_arrival", "current_sales" and "ending_soon" arrays under "flash_sales" and
 * skips any item AppUtil flags as nudity. It records the refresh time in preferences only when
 * parsing succeeds. If parsing throws, or "flash_sales" is missing, the listener gets null.
 */
package com.zalleren.android.request.flashSales;

import com.zalleren.android.model.PromotionData;
import com.zalleren.android.model.PromotionItem;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class FlashSalesDetailRequest extends ZeusJsonObjectRequest {

    public FlashSalesDetailRequest(RequestResultListener listener) {
        super(RequestType.TYPE_FLASHSALE_DETAIL_GET, listener);
    }

    public void get(String promotionId) {
        // The currency comes from saved preferences, so it must be stored before this call to be
        // sent.
        String currency = FileUtil.loadString("pref_currency");
        addRequiredParam("cid", promotionId);
        addRequiredParam("currency", currency);
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "/flashsale/detail";
    }

    @Override
    protected Object parseSuccessResult(Object object) {
        PromotionData promotion = null;
        try {
            JSONObject jsonObject = (JSONObject) object;
            JSONObject object1 = jsonObject.optJSONObject("flash_sales");
            if (object1 != null) {

                promotion = new PromotionData();
                // Yesterday is found by taking the device's current time, stepping back one
                // calendar day, and formatting it as yyyy-MM-dd in the America/Los_Angeles zone.
                // Items are matched against this ten-character string.
                Calendar lastDay = Calendar.getInstance();
                lastDay.set(Calendar.DATE, lastDay.get(Calendar.DATE) - 1);
                TimeZone ny = TimeZone.getTimeZone("America/Los_Angeles");
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                sdf.setTimeZone(ny);
                String newDay1 = sdf.format(lastDay.getTime());

                JSONArray today_arrival = object1.optJSONArray("today_arrival");
                if (today_arrival != null) {
                    int size1 = today_arrival.length();
                    for (int i = 0; i < size1; i++) {
                        JSONObject childJson1 = today_arrival.optJSONObject(i);
                        // getString throws when "start_time" is missing, and substring throws when
                        // the value is shorter than ten characters. Either exception, or a null
                        // element, aborts the whole parse, and the method returns null.
                        String startTime1 = childJson1.getString("start_time");
                        // Only the leading yyyy-MM-dd part is kept, so it can be compared with the
                        // formatted yesterday string.
                        startTime1 = startTime1.substring(0,10);

                        PromotionItem mData1 = PromotionData.parsePromotionItem(childJson1);
                        boolean isProductNudity = AppUtil.isNudityPromotionItem(mData1);

                        if(isProductNudity) {
                            continue;
                        }


                        // An item whose start date equals yesterday goes into yesterday_list and
                        // also into current_sales_list. Today's arrivals therefore join the
                        // current list ahead of the "current_sales" items.
                        if(newDay1.equals(startTime1)){
                            promotion.yesterday_list.add(mData1);
                        }

                        promotion.current_sales_list.add(mData1);
                    }
                }

                JSONArray current_sales = object1.optJSONArray("current_sales");
                if (current_sales != null) {
                    int size = current_sales.length();
                    for (int i = 0; i < size; i++) {
                        JSONObject childJson = current_sales.optJSONObject(i);
                        String startTime = childJson.getString("start_time");
                        startTime = startTime.substring(0,10);
                        PromotionItem mData = PromotionData.parsePromotionItem(childJson);
                        boolean isProductNudity = AppUtil.isNudityPromotionItem(mData);
                        if(isProductNudity) {
                            continue;
                        }
                        // Items from "current_sales" follow the same rule as today's arrivals.
                        // Each list receives its own freshly parsed PromotionItem.
                        if(newDay1.equals(startTime)){
                            promotion.yesterday_list.add(PromotionData.parsePromotionItem(childJson));
                        }
                        promotion.current_sales_list.add(PromotionData.parsePromotionItem(childJson));
                    }
                }
                // Ending-soon items are filtered only for nudity. Their start time is not read, so
                // they never reach yesterday_list.
                JSONArray ending_soon = object1.optJSONArray("ending_soon");
                if (ending_soon != null) {
                    int size2 = ending_soon.length();
                    for (int i = 0; i < size2; i++) {
                        JSONObject childJson2 = ending_soon.optJSONObject(i);
                        PromotionItem mData2 = PromotionData.parsePromotionItem(childJson2);
                        boolean isProductNudity = AppUtil.isNudityPromotionItem(mData2);
                        if (isProductNudity)
                            continue;

                        promotion.ending_soon_list.add(mData2);
                    }
                }
                // The timestamp is written only after all three arrays parse without an exception,
                // so a failed parse leaves the previous refresh time in place.
                String time = String.valueOf(System.currentTimeMillis());
                FileUtil.saveString("pref_last_refresh_deals_time", time);
                return promotion;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
