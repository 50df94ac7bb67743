/*
 * Builds a "/homepages/latest/get" request for one category page and turns the JSON reply into a
 * NarrowSearchResult. A caller first uses one of the three get overloads. Each one stores the
 * category id, page number and page size in fields, adds query parameters and hands the request to
 * HttpManager. When the reply arrives, parseSuccessResult reads those fields to tag items, to
 * decide on caching and to fill the CTR log. While parsing, it also writes the recommend type, the
 * engine id array and, for page 1 when isABHomeCache is set, the whole reply through FileUtil.
 * parseFailureResult wraps the raw failure together with the category id.
 */
package com.zalleren.android.request.item;

import android.text.TextUtils;

import com.android.volley.RetryPolicy;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.NewHomePagesFailureResult;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.CTRLogUtil;
import com.zalleren.android.util.FileUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemQueryZeusRequest extends ZeusJsonObjectRequest {
    private int mPageNo;
    private int mPageSize;
    private String mCId;
    private boolean isABRecommend = false;
    private boolean isABHomeCache = false;
    /**
     * Static, so every instance shares one list. It is cleared and refilled on each successful
     * parse, so it holds only the ids of the most recently parsed page.
     */
    private static final ArrayList<String> itemIds = new ArrayList<>();
    private boolean isReplace = false;
    /**
     * Passed to HttpManager only by the six-argument get, and set back to null after every success
     * or failure parse.
     */
    private RetryPolicy retryPolicy = null;

    public ItemQueryZeusRequest(RequestResultListener listener) {
        super(RequestType.TYPE_HOMEPAGES_LATEST_GET, listener);
        // Both flags are read once, at construction, and default to true. isABHomeCache gates the
        // first-page cache write, and isABRecommend picks the "B" or "A" suffix of the CTR log
        // tag.
        isABRecommend = FileUtil.loadBoolean("feature_ab_personalize_recommend", true);
        isABHomeCache = FileUtil.loadBoolean("feature_ab_home_cache", true);
        addCountryOptionalParams();
    }

    @Override
    public final String getRequestMethod() {
        return "/homepages/latest/get";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        try {
            // Reset first, so the policy is cleared even when parsing later throws.
            retryPolicy = null;
            if (result != null) {
                NarrowSearchResult narrowSearchResult = new NarrowSearchResult();
                JSONObject jsonObject = (JSONObject) result;
                // The has check keeps a reply without this key from overwriting the stored value
                // with the 0 that optInt would return.
                if (jsonObject.has("recommend_type")) {
                    FileUtil.saveInt("pref_recommend_type", jsonObject.optInt("recommend_type"));

                }
                if (jsonObject.has("engineIds")) {
                    final JSONArray jsonArray = jsonObject.optJSONArray("engineIds");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            narrowSearchResult.engineIds.add(jsonArray.getInt(i));
                        }
                        final String engineIdsJsonString = jsonArray.toString();
                        // Stores only a non-empty array ("[" + "]" is "[]") that differs from the
                        // stored string, and then resets the index to 0. With [3,5] stored, a
                        // reply of [3,5] keeps the current index, while a reply of [7] stores [7]
                        // and resets the index to 0.
                        if (!TextUtils.isEmpty(engineIdsJsonString) && !engineIdsJsonString.equals("["
                                + "]") && !engineIdsJsonString.equals(FileUtil.loadString("pref_engineid_array"))) {
                            FileUtil.saveInt("pref_engineid_index", 0);
                            FileUtil.saveString("pref_engineid_array", engineIdsJsonString);
                        }
                    }
                }
                final JSONArray output_array = jsonObject.optJSONArray("items");
                // Cleared before the null check, so a reply without items leaves the shared list
                // empty and the method returns null.
                ItemQueryZeusRequest.itemIds.clear();
                if (output_array != null) {
                    int length = output_array.length();
                    // An empty items array also falls through to return null, so the listener gets
                    // null rather than an empty result.
                    if (length != 0) {
                        // Only the first page is cached, keyed by "cid=" plus the category id, and
                        // the full reply string is stored.
                        if ((mPageNo == 1) && isABHomeCache) {
                            FileUtil.saveString("cid=" + mCId, jsonObject.toString());
                        }
                        ArrayList<ProductInfo> mProductItems = new ArrayList<>(length);
                        for (int i = 0; i < length; i++) {
                            ProductInfo item = ProductInfo.parseItem(output_array.optJSONObject(i));
                            // Skipped items are added neither to the result nor to itemIds, so the
                            // logged product list matches what is shown.
                            if (AppUtil.isNudityProduct(item)) {
                                continue;
                            }
                            if (AppUtil.isOutofStockOrSoldOut(item)) {
                                continue;
                            }
                            // Items that come without their own cid inherit the requested category
                            // id.
                            if (TextUtils.isEmpty(item.cid)) {
                                item.cid = mCId;
                            }
                            item.mPum = mPageNo;
                            // When item_id is null, the item's mCategoryId is logged in its place.
                            if (item.item_id == null) {
                                ItemQueryZeusRequest.itemIds.add(String.valueOf(item.mCategoryId));
                            } else {
                                ItemQueryZeusRequest.itemIds.add(item.item_id);
                            }
                            narrowSearchResult.productItems.add(item);
                        }
                        narrowSearchResult.total = jsonObject.optString("total_results");
                        // Joins the ids with commas and no trailing separator, so ["12","34","56"]
                        // becomes "12,34,56".
                        StringBuilder product_list = new StringBuilder();
                        if (itemIds != null && itemIds.size() > 0) {
                            int mLength = itemIds.size();
                            for (int i = 0; i < mLength; i++) {
                                product_list.append(ItemQueryZeusRequest.itemIds.get(i));
                                if (i < mLength - 1) {
                                    product_list.append(",");
                                }
                            }
                        }
                        // The log carries the requested page size and number, and the tag
                        // "recom_An^B" or "recom_An^A" depending on isABRecommend.
                        CTRLogUtil.getInstance().sendCTRLog("PersonalFlow", "product_list", "show", mPageSize, mPageNo, product_list.toString(), null, "recom_An^" + (isABRecommend ? "B" : "A"), null);
                        narrowSearchResult.isReplace = isReplace;
                        narrowSearchResult.categoryId = mCId;
                        return narrowSearchResult;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a failed cast of result or getInt on a non-integer engine id,
            // is printed and the method returns null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fullest overload: it also sends newreco, newCate and debug, an engine id for the home
     * category, the stored birthday and gender, and any pending report info.
     */
    public void get(String id, int page, int size, String fields, boolean new_public_recommend, boolean newCategory, boolean debug, int index) {
        mCId = id;
        mPageNo = page;
        mPageSize = size;
        addRequiredParam("catid_1", id);
        addRequiredParam("page_no", page);
        addRequiredParam("page_size", size);
        addRequiredParam("newreco", new_public_recommend);
        addRequiredParam("newCate", newCategory);
        addRequiredParam("debug", debug);
        addRequiredParam("isModule", false);
        addRequiredParam("is_groupbuy", true);
        // ~0 is -1, so engineID is sent only when id is "0" and index is 0 or more. The same index
        // is passed to Track as a string under "&cm1".
        if ("0".equals(id) && index > ~0) {
            addRequiredParam("engineID", index);
            Track.getSingleton().GAEventTrackSet("&cm1", String.valueOf(index));
        }
        String apUuid = FileUtil.loadString("appsflyer_uid");
        if (!TextUtils.isEmpty(apUuid)) {
            addRequiredParam("uuid", apUuid);
        }
        String birth = FileUtil.loadString("pref_birthday");
        if (!TextUtils.isEmpty(birth)) {
            addRequiredParam("birth", birth);
        }
        String gender = FileUtil.loadString("pref_gender");
        if (!TextUtils.isEmpty(gender)) {
            addRequiredParam("gender", gender);
        }
        String report_info = FileUtil.loadString("report_info");
        if (!TextUtils.isEmpty(report_info)) {
            addRequiredParam("reportInfo", report_info);
            // Cleared right after it is added, so a stored report is sent with one request only.
            FileUtil.saveString("report_info", "");
        }
        addOptionalParam("fields", fields);
        // Sent as an optional parameter here, while the other two overloads add it as required.
        if ("0".equals(id) || "6829".equals(id)) {
            addOptionalParam("isRecommendRelated", true);
        }
        addUseShippingDecoupleParam();
        HttpManager.getInstance().get(this);
    }

    /**
     * Keyword overload: it omits newreco, newCate, debug, birthday and gender. keyword is added
     * only when non-null, while reducePids is always handed to addOptionalParam.
     */
    public void get(String id, int page, int size, String fields, String keyword, String reducePids) {
        mCId = id;
        mPageNo = page;
        mPageSize = size;
        addRequiredParam("catid_1", id);
        addRequiredParam("page_no", page);
        addRequiredParam("page_size", size);
        addRequiredParam("isModule", false);
        addRequiredParam("is_groupbuy", true);
        String apUuid = FileUtil.loadString("appsflyer_uid");
        if (!TextUtils.isEmpty(apUuid)) {
            addRequiredParam("uuid", apUuid);
        }
        if (keyword != null) {
            addOptionalParam("keyword", keyword);
        }
        addOptionalParam("reducePids", reducePids);
        if ("0".equals(id) || "6829".equals(id)) {
            addRequiredParam("isRecommendRelated", true);
        }
        addUseShippingDecoupleParam();
        HttpManager.getInstance().get(this);
    }

    /**
     * Same parameters as the fullest overload minus debug, engineID and report info. It is the
     * only overload that passes retryPolicy to HttpManager.
     */
    public void get(String id, int page, int size, String fields, boolean new_public_recommend, boolean newCategory) {
        mCId = id;
        mPageNo = page;
        mPageSize = size;
        addRequiredParam("catid_1", id);
        addRequiredParam("page_no", page);
        addRequiredParam("page_size", size);
        addRequiredParam("newreco", new_public_recommend);
        addRequiredParam("newCate", newCategory);
        addRequiredParam("isModule", false);
        addRequiredParam("is_groupbuy", true);
        String apUuid = FileUtil.loadString("appsflyer_uid");
        if (!TextUtils.isEmpty(apUuid)) {
            addRequiredParam("uuid", apUuid);
        }
        String birth = FileUtil.loadString("pref_birthday");
        if (!TextUtils.isEmpty(birth)) {
            addRequiredParam("birth", birth);
        }
        String gender = FileUtil.loadString("pref_gender");
        if (!TextUtils.isEmpty(gender)) {
            addRequiredParam("gender", gender);
        }
        addOptionalParam("fields", fields);
        if ("0".equals(id) || "6829".equals(id)) {
            addRequiredParam("isRecommendRelated", true);
        }
        addUseShippingDecoupleParam();
        HttpManager.getInstance().get(this, retryPolicy);
    }

    @Override
    public final Object parseFailureResult(Object result) {
        // Base failure handling runs before the wrapper is built.
        super.parseFailureResult(result);
        NewHomePagesFailureResult unsupported = new NewHomePagesFailureResult();
        // A String result becomes errorMsg. Anything else, including null, is kept as errorObj.
        if (result instanceof String) {
            unsupported.errorMsg = (String) result;
        }else {
            unsupported.errorObj = result;
        }
        unsupported.categoryId = mCId;
        retryPolicy = null;
        return unsupported;
    }

}
