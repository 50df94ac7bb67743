/*
 * Builds a shopping-cart recommendation query through four chained get overloads and parses the
 * reply into a NarrowSearchResult. Each wider overload calls the narrower one and then adds its
 * own parameters. Only the 11-argument form sends the request, so the 4- and 6-argument forms just
 * fill parameters. The category and page values stored by get are read back during parsing to fill
 * blank item cids and the CTR log. Parsing also saves the recommend type and engine id list to
 * preferences, and refills the static itemIds list.
 */
package com.zalleren.android.request.item;

import android.text.TextUtils;

import com.zalleren.android.application.AppInfoManager;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.CTRLogUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.LatestRecord;
import com.zalleren.android.util.ShoppingCartUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemCartRecommendRequest extends ZeusJsonObjectRequest {
    /**
     * Used as the cid for any parsed item that comes back without one.
     */
    public String mCId;
    /**
     * Sent as the page number in the CTR log written after parsing.
     */
    public int mPageNo;
    /**
     * Static, so all instances share one list. It is cleared and refilled on each parse.
     */
    public static ArrayList<String> itemIds = new ArrayList<>();
    /**
     * Decides whether the CTR log label ends in "B" (true) or "A" (false).
     */
    public boolean isABRecommend = false;
    public int  mPageSize;

    public ItemCartRecommendRequest(RequestResultListener requestResultListener) {
        super(RequestType.TYPE_SHOPPINGCART_RECOMMEND_GET, requestResultListener);
        // Read once at construction, defaulting to true when the preference was never stored.
        isABRecommend = FileUtil.loadBoolean("feature_ab_personalize_recommend",true);
        addCountryOptionalParams();
    }

    @Override
    public String getRequestMethod() {
        return "/homepages/getShoppingCartRecommend";
    }

    /**
     * Fills the base parameters but does not send. The 8- and 11-argument forms build on it.
     */
    public void get(String cid, int pageNo, int pageSize, String sessionKey) {
        mCId = cid;
        mPageNo = pageNo;
        mPageSize = pageSize;
        addRequiredParam("catid_1", cid);
        addRequiredParam("page_no", pageNo);
        addRequiredParam("page_size", pageSize);
        addRequiredParam("isModule", false);
        addRequiredParam("is_groupbuy", true);

        String visitorId = FileUtil.loadString("appsflyer_uid");
        if ( !TextUtils.isEmpty(visitorId)) {
            addRequiredParam("uuid", visitorId);
        }

        // The visit list is sent only for cid "0" or "6829".
        if ("0".equals(cid) || "6829".equals(cid)) {
            String visits = LatestRecord.getInstance().toString();
            if (visits != null) {
                addOptionalParam("visitList", visits);
            }
        }
        String litb_from = AppInfoManager.Companion.getInstance().getLitb_from();
        if ( !TextUtils.isEmpty(litb_from)) {
            addRequiredParam("litb_from", litb_from);
        }
        // The cart id is always added as a required parameter.
        addRequiredParam("cart_id", ShoppingCartUtil.getCartId());
        addOptionalParam("useExpressRecommendation", 1);
        addOptionalParam("place_order_zeus", 1);
        addOptionalParam("partial_check_out",1);
        addUseShippingDecoupleParam();
    }

    public void get(String cid, int pageNo, int pageSize, String sessionKey, boolean needNewReco, boolean newCate) {
        mCId = cid;
        mPageNo = pageNo;
        mPageSize = pageSize;
        get(cid, pageNo, pageSize, sessionKey);
        addRequiredParam("newreco", needNewReco);
        addRequiredParam("newCate", newCate);

        // Birth and gender are sent only when a non-empty value is stored.
        String years = FileUtil.loadString("pref_birthday");
        if (!TextUtils.isEmpty(years)) {
            addRequiredParam("birth", years);
        }
        String gender = FileUtil.loadString("pref_gender");
        if (!TextUtils.isEmpty(gender)) {
            addRequiredParam("gender", gender);
        }

        String litb_from = AppInfoManager.Companion.getInstance().getLitb_from();
        if ( !TextUtils.isEmpty(litb_from)) {
            addRequiredParam("litb_from", litb_from);
        }

        if ("0".equals(cid) || "6829".equals(cid)) {
            String visits = LatestRecord.getInstance().toString();
            if (visits != null) {
                addOptionalParam("visitList", visits);
            }
            // The favourites list is added only for those same two cids, only when needNewReco is
            // true, and only when the user is not logged in.
            if (needNewReco && !AppUtil.isLogin(AppUtil.getAppContext())) {
                String favorites = LatestRecord.getInstance().favToString();
                if (favorites != null) {
                    addOptionalParam("favList", favorites);
                }
            }
        }
    }

    /**
     * Passes type 0, an empty totalPrice and a priceLimit of 0.0. The 11-argument form leaves all
     * three out, since each is sent only when positive or non-empty.
     */
    public void get(String cid, int pageNo, int pageSize, String sessionKey, boolean needNewReco, boolean newCate, boolean isPersonal, int engineId) {
        get(cid, pageNo, pageSize, sessionKey, needNewReco, newCate,isPersonal,engineId, 0, "", 0.0);
    }

    /**
     * The only overload that sends the request, which happens after every parameter has been
     * added.
     */
    public void get(String cid, int pageNo, int pageSize, String sessionKey,
                    boolean needNewReco, boolean newCate, boolean isPersonal, int engineId,
                    int type, String totalPrice, double priceLimit) {
        mCId = cid;
        mPageNo = pageNo;
        mPageSize = pageSize;
        get(cid, pageNo, pageSize, sessionKey, needNewReco, newCate);
        addRequiredParam("debug", isPersonal);

        // engineID is sent only when cid is "0" and engineId is at least 0. For example, an
        // engineId of -1 leaves it out.
        if ("0".equals(cid) && engineId > -1) {
            addRequiredParam("engineID", engineId);
        }

        // The sessionkey parameter comes from the stored preference, not from the sessionKey
        // argument.
        String storedSessionKey = FileUtil.loadString("pref_sessionkey");
        if (!TextUtils.isEmpty(storedSessionKey)) {
            addRequiredParam("sessionkey", storedSessionKey);
        }
        String litb_from = AppInfoManager.Companion.getInstance().getLitb_from();
        if ( !TextUtils.isEmpty(litb_from)) {
            addRequiredParam("litb_from", litb_from);
        }

        addRequiredParam("recommendBy","recommend_system_new");
        // Each optional price filter is added only when it carries a value. For example, a
        // priceLimit of 25.5 is sent as "25.5".
        if(type>0){
            addOptionalParam("type",type);
        }
        if(!TextUtils.isEmpty(totalPrice)){
            addOptionalParam("selectTotalPrice",String.valueOf(totalPrice));
        }
        if(priceLimit>0){
            addOptionalParam("priceLimit",String.valueOf(priceLimit));
        }
        HttpManager.getInstance().get(this);
    }

    @Override
    public Object parseSuccessResult(Object originObject) {
        // A null response yields null, as does any failure caught below.
        if (originObject == null) {
            return null;
        }
        try {
            NarrowSearchResult info = new NarrowSearchResult();

            JSONObject jsonResult = (JSONObject) originObject;
            if (jsonResult.has("recommend_type")) {
                FileUtil.saveInt("pref_recommend_type", jsonResult.optInt("recommend_type"));
            }
            // The ids are copied into the result. The stored array string is replaced, and its
            // index reset to 0, only when the new array is non-empty and differs from it. For
            // example, "[3,5]" against a stored "[3]" saves "[3,5]" and index 0. "[]" is never
            // saved.
            if(jsonResult.has("engineIds")){
                JSONArray enginJson = jsonResult.optJSONArray("engineIds");
                 if (enginJson != null) {
                    for (int i = 0; i < enginJson.length(); i++) {
                        info.engineIds.add(enginJson.getInt(i));
                    }
                    String temp = enginJson.toString();
                    if(!TextUtils.isEmpty(temp) && !temp.equals("[]")) {
                        if (!temp.equals(FileUtil.loadString("pref_engineid_array"))) {
                            FileUtil.saveInt("pref_engineid_index", 0);
                            FileUtil.saveString("pref_engineid_array", temp);
                        }
                    }

                }
            }
            if(jsonResult.has("recommend_by")){
                String recommendBy = jsonResult.optString("recommend_by");
                // A case-insensitive "favorites" marks every parsed item as favorited further
                // down.
                if(!TextUtils.isEmpty(recommendBy) && "favorites".equalsIgnoreCase(recommendBy)){
                    info.isFavorite = true;
                }
            }

            JSONArray itemsJson = jsonResult.optJSONArray("items");
            // Cleared before the items are checked, so a missing or empty "items" array leaves the
            // list empty.
            itemIds.clear();
            if (itemsJson != null) {
                final int size = itemsJson.length();

                // An empty array returns null, which callers see the same way as a missing array
                // or a parse failure.
                if (size == 0) {
                    return null;
                }
                ArrayList<ProductInfo> items = new ArrayList<ProductInfo>(size);
                for (int i = 0; i < size; i++) {
                    ProductInfo item = ProductInfo.parseItem(itemsJson.optJSONObject(i));
                    // Items without a cid inherit the cid this request was made with.
                    if (TextUtils.isEmpty(item.cid)) {
                        item.cid = mCId;
                    }
                    // When item_id is null, the item's mCategoryId stands in for it in the logged
                    // id list.
                    if (item.item_id == null) {
                        itemIds.add(String.valueOf(item.mCategoryId));
                    } else {
                        itemIds.add(item.item_id);
                    }

                    if(info.isFavorite){
                        item.is_favorited = true;
                    }
                    info.productItems.add(item);
                }
                info.total = jsonResult.optString("total_results");

                // Joins the ids with commas and no trailing comma. For example, ["12","34"]
                // becomes "12,34".
                StringBuilder item_ids_str = new StringBuilder();
                if(itemIds != null && itemIds.size() > 0){
                    int size1 = itemIds.size();
                    for(int i=0;i<size1;i++){
                        item_ids_str.append(itemIds.get(i));
                        if(i < size1-1){
                            item_ids_str.append(",");
                        }
                    }
                }
                // The label is "recom_An^B" when isABRecommend is true, otherwise "recom_An^A".
                CTRLogUtil.getInstance().sendCTRLog("PersonalFlow", "product_list", "show", mPageSize, mPageNo, item_ids_str.toString(), null, "recom_An^"+(isABRecommend?"B":"A"), null);
                return info;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
