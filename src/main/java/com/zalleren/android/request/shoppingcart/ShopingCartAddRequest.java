/*
 * Builds add-to-cart requests and records add-to-cart analytics. The get overloads form a chain in
 * which each wider one adds its extra parameter and calls the next narrower one. The chain ends in
 * the four-argument get, which adds the shared parameters and sends through HttpManager.get.
 * postWithBody instead sends the core parameters plus a body through postWithBodyWithoutGson.
 * Optional state such as the cart item type or the recommendation id must be set on the object
 * before the sending call, and the success parser turns the JSON reply into a ShoppingCartAddBean.
 */
package com.zalleren.android.request.shoppingcart;

import android.text.TextUtils;

import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.business.flash.FlashTrackHelper;
import com.zalleren.android.common.track.TrackHooker;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.ShoppingCartAddBean;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONObject;

public class ShopingCartAddRequest extends VelaJsonObjectRequest {

    /**
     * Null means no cartItemType is sent; only the four-argument get reads it.
     */
    private Integer itemCartType;

    public ShopingCartAddRequest(RequestResultListener mListener) {
        super(RequestType.TYPE_SHOPPINGCART_ADD, mListener);
        setSid();
    }

    public void addGiftStatus() {
        addRequiredParam("needSubTotalFreeGift", true);
    }

    public void addProductReference() {
        // The referral comes from TrackHooker and is sent with a "source:" prefix, so "abc" goes
        // out as "source:abc"; nothing is sent when it is empty.
        final String reference = TrackHooker.INSTANCE.concatParamsOnAddCart();
        if (!TextUtils.isEmpty(reference)) {
            addRequiredParam("product_referral", "source:" + reference);
        }
    }

    public void addRecommentID(String recommentID) {
        // Rejects empty ids and the literal text "null" in any case, such as "NULL", which is what
        // a stringified null would give.
        if (!TextUtils.isEmpty(recommentID) && !"null".equalsIgnoreCase(recommentID)) {
            addRequiredParam("recommend_ID", recommentID);
        }
    }


    /**
     * Terminal step of every get overload: it adds the gift flag, the shipping-decouple flag, the
     * referral, the item fields, partial_check_out 1 and the cart type when set, then sends;
     * parameters added by the wider overloads are already on the request.
     */
    public void get(String pItemId, String pSkus, int pQty, int pUniqueId) {
        addGiftStatus();
        addUseShippingDecoupleParam();
        addProductReference();

        addRequiredParam("item_id", pItemId);
        addRequiredParam("skus", pSkus);
        addRequiredParam("qty", pQty);
        addRequiredParam("unique_preorder_id", pUniqueId);
        addOptionalParam("partial_check_out", 1);

        Integer itemCartType = getItemCartType();
        if (itemCartType != null) {
            addOptionalParam("cartItemType", itemCartType.intValue());
        }

        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.shoppingcart.add";
    }

    @Override
    public final Object parseSuccessResult(Object pResult) {

        try {

            // A reply that is not a JSONObject, or that makes parseItem throw, reaches the
            // listener as null.
            final ShoppingCartAddBean item = ShoppingCartAddBean
                    .parseItem((JSONObject) pResult);
            return item;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sends the same core fields plus add_type in the query and the given body, but does not add
     * partial_check_out or cartItemType.
     */
    public void postWithBody(String pItemId, String pSkus, int pQty, int pUniqueId,
                             int addType, Object body) {
        addGiftStatus();
        addProductReference();
        addUseShippingDecoupleParam();
        addRequiredParam("item_id", pItemId);
        addRequiredParam("skus", pSkus);
        addRequiredParam("qty", pQty);
        addRequiredParam("unique_preorder_id", pUniqueId);
        addRequiredParam("add_type", addType);
        addBody(body);
        HttpManager.getInstance().postWithBodyWithoutGson(this);
    }

    public Integer getItemCartType() {
        return itemCartType;
    }

    public void setItemCartType(Integer itemCartType) {
        this.itemCartType = itemCartType;
    }

    public void trackAddToCart(String pScreenName, ProductInfo pInfo) {
        // Records the item id as added, then logs one enhancement event and one log entry built
        // from the same product fields.
        TrackDataManager.getInstance().insertAddedProduct(pInfo.item_id);
        // The price reported in both records is group_buying_price for group-buy items, else
        // sale_price.
        TrackDataManager.getInstance().insertTrackData(
                80, "track_type_enhancement",
                "AddToCart",
                TrackDataManager.getInstance()
                        .generateProductTrackData(
                                "AddToCart",
                                pInfo.item_id,
                                pInfo.item_name,
                                pInfo.mCategoryName,
                                pInfo.brand_name,
                                null,
                                -1,
                                pInfo.is_group_buying ? pInfo.group_buying_price.doubleValue()
                                        : pInfo.sale_price, 1, pScreenName,
                                TrackDataManager.ACTION.ACTION_ADD),
                TrackDataManager.getInstance().generateProductLogData(
                        pInfo.item_id,
                        pInfo.item_name,
                        pInfo.mCategoryName,
                        pInfo.brand_name,
                        null,
                        -1,
                        (pInfo.is_group_buying ? pInfo.group_buying_price.doubleValue() : pInfo.sale_price)
                                + "", TrackDataManager.ACTION.ACTION_ADD));
        // A flash-channel click is also tracked, only for products carrying flash info.
        if (pInfo.mFlashInfoEntity != null) {
            FlashTrackHelper.INSTANCE.itemOnFlashChannelClick("product.detail");
        }
    }

    /**
     * Converts the int group-buy id to text, so 42 becomes "42", and continues in the String
     * overload.
     */
    public void get(String pItemId, String pSkus, int pQty, int pUniqueId, int addType, int group_buy_id) {
        get(pItemId, pSkus, pQty, pUniqueId, addType, String.valueOf(group_buy_id));
    }

    public void get(String pItemId, String pSkus, int pQty, int pUniqueId, int addType, String group_buy_id) {

        // group_buy_id is added as given, even when null or empty.
        addRequiredParam("group_buy_id", group_buy_id);
        get(pItemId, pSkus, pQty, pUniqueId, addType);
    }

    public void get(String pItemId, String pSkus, int pQty, int pUniqueId, int addType,
                    String group_buy_id, String shareCustomersId) {
        // Adds the sharer id, then passes through the group-buy and add_type steps down to the
        // terminal get.
        addRequiredParam("shareCustomersId", shareCustomersId);
        get(pItemId, pSkus, pQty, pUniqueId, addType, group_buy_id);
    }

    public void get(String pItemId, String pSkus, int pQty, int pUniqueId, int addType) {
        // add_type is added here, before delegating to the four-argument get that sends.
        addRequiredParam("add_type", addType);
        get(pItemId, pSkus, pQty, pUniqueId);
    }

}
