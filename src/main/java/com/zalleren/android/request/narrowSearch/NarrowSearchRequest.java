/*
 * Builds and sends a narrow-search detail request for a category, then turns the JSON reply into a
 * NarrowSearchResult holding filter groups, products, tags and a total. A caller may first set a
 * tag, through setTag or the eight-argument get, and then calls get, which records the page
 * number, adds the query parameters and hands the request to HttpManager. When the reply arrives,
 * parseSuccessResult reads each attribute group into a NarrowCategory with its values as
 * sub-items. It keeps only the products that pass two AppUtil checks, and it reads tags only when
 * the stored page number is 1. Parameters accumulate on the request object, so the tag must be
 * added before get sends the request.
 */
package com.zalleren.android.request.narrowSearch;

import android.text.TextUtils;

import com.zalleren.android.model.NarrowCategory;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.ProductTag;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.LatestRecord;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class NarrowSearchRequest extends VelaJsonObjectRequest {

    private String mCurrentExpandedSelectedParents;

    private int mPageNo;

    public NarrowSearchRequest(
            RequestResultListener mListener) {
        super(RequestType.TYPE_NS_DETAIL_GET, mListener);
        setSid();
    }

    /**
     * Stores page_no first because parseSuccessResult later compares it with 1 to decide whether
     * to read tagsInfo; args and fields are sent only when non-null, while the other parameters go
     * out on every call.
     */
    public void get(String cid, int page_no, int page_size, String args, String sort_by,
                    boolean is_hd, String fields) {

        mPageNo = page_no;

        addUseShippingDecoupleParam();
        addRequiredParam("cid", cid);
        addRequiredParam("page_no", page_no);
        addRequiredParam("page_size", page_size);
        addRequiredParam("sort_by", sort_by);
        addRequiredParam("is_hd", is_hd);
        addRequiredParam("is_contain_oos", false);
        addRequiredParam("is_recommond_first", false);
        addRequiredParam("features", "V12055");
        // Sends the visit history as the string form of the LatestRecord singleton at the moment
        // of this call.
        addRequiredParam("visitList", LatestRecord.getInstance().toString());
        if (args != null) {
            addRequiredParam("selected_attributes", args);
        }
        if (fields != null) {
            addRequiredParam("fields", fields);
        }
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.ns.detail.get";
    }

    @Override
    public final Object parseSuccessResult(Object pResult) {

        final NarrowSearchResult mNarrowSearch = new NarrowSearchResult();

        // Any exception in here, such as a failed cast or a missing required key, ends parsing,
        // and the partly filled result is still returned, never null.
        try {
            JSONObject results = (JSONObject) pResult;

            if (results != null) {
                JSONObject jsonobjParam = results.optJSONObject("attributeGroup");
                if (jsonobjParam != null) {
                    // Each key of attributeGroup becomes one top-level NarrowCategory, and that
                    // group's attribute values become its sub-items.
                    Iterator<String> attGroupsIter = jsonobjParam.keys();
                    while (attGroupsIter.hasNext()) {

                        JSONObject jsonParam = jsonobjParam.optJSONObject(attGroupsIter.next());
                        final NarrowCategory mNarrowCategory = new NarrowCategory();

                        // group is also matched against the expanded-parents string below, and
                        // contains is a substring test, so a group "size" would match a string
                        // holding "shoesize".
                        mNarrowCategory.group = jsonParam.optString("group", "");
                        mNarrowCategory.display_text = jsonParam.optString(
                                "attributesTitle", "");

                        // if the current category is expanded?
                        mNarrowCategory.is_expanded = mCurrentExpandedSelectedParents != null
                                && mCurrentExpandedSelectedParents
                                .contains(mNarrowCategory.group);

                        // Unlike the opt calls around it, getJSONArray throws when the key is
                        // absent, which sends control to the catch and leaves out this group and
                        // every later one.
                        final JSONArray categoryArr = jsonParam
                                .getJSONArray("attributesValuesList");

                        if (categoryArr != null) {
                            final int size = categoryArr.length();
                            int labelOfSelected = 0;

                            for (int index = 0; index < size; index++) {
                                final JSONObject jsonCategory = (JSONObject) categoryArr
                                        .get(index);
                                final NarrowCategory mFilter = new NarrowCategory();
                                mFilter.cid = jsonCategory.optString("attr_value_id", "");
                                mFilter.count = jsonCategory.optString("count", "0");
                                mFilter.display_text = jsonCategory.optString(
                                        "attributesValuesTitle", "");
                                mFilter.group = jsonCategory.optString(
                                        "attr_value_key", "");
                                mFilter.key = jsonCategory.optString(
                                        "attributesValuesId", "");

                                // optString returns "" when selected is missing, so such values
                                // count as unselected; the comparison ignores case, so "true" and
                                // "TRUE" both select.
                                final String selected = jsonCategory.optString("selected");
                                if ("True".equalsIgnoreCase(selected)) {
                                    mFilter.is_selected = true;
                                    labelOfSelected++;
                                }

                                mNarrowCategory.subItemList.add(mFilter);
                            }

                            // when sub-filters are selected, mark the category as selected
                            // and keep the number of selected sub-filters in its count
                            if (labelOfSelected > 0) {
                                // Example: three values with two marked selected give count "2"
                                // and is_selected true; with none selected, the parent's count and
                                // is_selected are left untouched.
                                mNarrowCategory.count = labelOfSelected + "";
                                mNarrowCategory.is_selected = true;
                            }
                        }

                        mNarrowSearch.resultList.add(mNarrowCategory);
                    }
                }

                final JSONArray productArray = results.optJSONArray("productInfo");
                for (int index = 0; index < productArray.length(); index++) {

                    final ProductInfo productInfo = ProductInfo.parseItem(productArray
                            .optJSONObject(index));
                    // Products flagged by either AppUtil check are dropped, so productItems can
                    // hold fewer entries than page_size.
                    if (!AppUtil.isNudityProduct(productInfo) && !AppUtil.isOutofStockOrSoldOut(productInfo)) {
                        mNarrowSearch.productItems.add(productInfo);
                    }
                }

                // tagsInfo is read only for page 1, so this method leaves the tags list unfilled
                // for later pages.
                if (1 == mPageNo) {
                    final JSONArray tagsInfoArray = results.optJSONArray("tagsInfo");
                    if (tagsInfoArray != null) {
                        final int size = tagsInfoArray.length();
                        for (int index = 0; index < size; index++) {
                            ProductTag tagTemp = ProductTag.parseItem(tagsInfoArray
                                    .optJSONObject(index));
                            mNarrowSearch.tagsInfo.add(tagTemp);
                        }
                    }
                }
                // total stays as the server's string and is "" when the key is absent.
                mNarrowSearch.total = results.optString("total");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mNarrowSearch;
    }

    /**
     * Adds the tag even when it is null or empty, whereas the eight-argument get skips empty tags;
     * either way it must run before get, which sends the request.
     */
    public void setTag(String pTag) {
        addRequiredParam("tag", pTag);
    }


    /**
     * Adds the tag only when it is non-empty, then delegates to the seven-argument get, which adds
     * the rest and sends.
     */
    public void get(String pCid, int pPage_no, int pPage_size, String pArgs, String pSort_by,
                    boolean pIs_hd, String pFields, String pTag) {


        if (!TextUtils.isEmpty(pTag)) {
            addRequiredParam("tag", pTag);
        }

        get(pCid, pPage_no, pPage_size, pArgs, pSort_by, pIs_hd, pFields);
    }

}
