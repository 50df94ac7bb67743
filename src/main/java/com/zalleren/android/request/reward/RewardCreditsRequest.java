/*
 * Fetches the user's reward credits in the saved currency and builds a RewardData from the reply
 * by walking two JSON arrays, rewards and summary, field by field. Each array element that is a
 * JSON object becomes one item, appended in reply order; other elements are skipped.
 */
package com.zalleren.android.request.reward;

import com.zalleren.android.model.RewardData;
import com.zalleren.android.model.RewardItem;
import com.zalleren.android.model.RewardSummaryItem;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/** Loads the user's rewards and credit: the entries and the summary lines; the reply becomes a RewardData. */
public class RewardCreditsRequest extends ZeusJsonObjectRequest {

    public RewardCreditsRequest(RequestResultListener listener) {
        super(RequestType.TYPE_USER_REWARD_CREDITS, listener);
    }

    public void get() {
        addRequiredParam("currency", FileUtil.loadString("pref_currency"));
        setSid();
        addOptionalParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "/rewardcredits/list";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        // A reply that is not a JSON object gives the listener null rather than an empty
        // RewardData.
        if (!(result instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) result;
        RewardData data = new RewardData();
        JSONArray rewards = json.optJSONArray("rewards");
        // The null check in the loop condition lets a missing rewards array yield an empty list
        // without a separate branch.
        for (int i = 0; rewards != null && i < rewards.length(); i++) {
            JSONObject r = rewards.optJSONObject(i);
            if (r == null) continue;
            RewardItem item = new RewardItem();
            item.title = r.optString("title", null);
            item.amount = r.optString("amount", null);
            // amount_txt falls back to the raw amount, so a reply with amount "5" and no
            // amount_txt shows "5".
            item.amount_txt = r.optString("amount_txt", item.amount);
            item.type = r.optString("type", null);
            item.description = r.optString("description", null);
            item.expire_date = r.optString("expire_date", null);
            item.expire_tip = r.optString("expire_tip", null);
            data.rewardList.add(item);
        }
        JSONArray summary = json.optJSONArray("summary");
        for (int i = 0; summary != null && i < summary.length(); i++) {
            JSONObject s = summary.optJSONObject(i);
            if (s == null) continue;
            RewardSummaryItem item = new RewardSummaryItem();
            item.title = s.optString("title", null);
            item.amount = s.optString("amount", null);
            // Without display_txt, the line is the title and the amount joined by a space: title
            // "Balance" and amount "10" give "Balance 10". A missing field shows up as the word
            // null in that text.
            item.display_txt = s.optString("display_txt", item.title + " " + item.amount);
            data.summaryList.add(item);
        }
        return data;
    }
}
