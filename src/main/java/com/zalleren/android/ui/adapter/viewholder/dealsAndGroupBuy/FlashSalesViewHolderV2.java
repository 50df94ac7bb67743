/*
 * Binds one flash-sale row from the item's flashSalesDetail: a superscript badge, a category name,
 * a countdown to end_time, a price line split into plain and highlighted parts, and either one
 * wide image or three category images. handleView caches the detail in mFlashSalesDetail, which
 * dealsItemClick later reads to open NewFlashSaleProductListActivity with a ProductListData extra.
 * Views are looked up once in initView, and each bind sets visibility on both sides of every
 * branch so recycled rows don't keep stale state.
 */
package com.zalleren.android.ui.adapter.viewholder.dealsAndGroupBuy;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.business.deals.DealsCountingView;
import com.zalleren.android.entity.deals.DealsDetailsItemModel;
import com.zalleren.android.model.FlashSalesDetail;
import com.zalleren.android.model.ProductListData;
import com.zalleren.android.ui.activity.NewFlashSaleProductListActivity;
import com.zalleren.android.ui.view.FixedShapeImageView;
import com.zalleren.android.util.AppUtil;

import java.util.List;

public class FlashSalesViewHolderV2 extends BaseDealsViewHolder {

    private TextView mName;
    private TextView mDiscountText;
    private DealsCountingView mCountingView;
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private FixedShapeImageView imageViewLong;
    private LinearLayout mThreePicLayout;
    /**
     * Kept from the last handleView so clicks act on the detail currently shown.
     */
    private FlashSalesDetail mFlashSalesDetail;
    private TextView mPriceStartTv;
    private TextView mPriceHightlightTv;
    /**
     * Always false, so the badge picks only the super_* drawables, never the deals_new_* ones.
     */
    private final boolean mNewDeals = false;

    public FlashSalesViewHolderV2(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void initView(View view) {
        mName = view.findViewById(R.id.name);
        mDiscountText = view.findViewById(R.id.discounttext);
        mCountingView = view.findViewById(R.id.deals_counting);
        imageView1 = view.findViewById(R.id.discount_pic1);
        imageView2 = view.findViewById(R.id.discount_pic2);
        imageView3 = view.findViewById(R.id.discount_pic3);
        mDividerHint = view.findViewById(R.id.header_hint);
        imageViewLong = view.findViewById(R.id.discount_pic_long);
        imageViewLong.setScale(0.391f, true);
        mThreePicLayout = view.findViewById(R.id.pic_ll);
        mPriceStartTv = view.findViewById(R.id.price_start_tv);
        mPriceHightlightTv = view.findViewById(R.id.price_highlight_tv);
    }

    @Override
    public void handleView() {
        DealsDetailsItemModel dealsItem = this.dealsItem;
        if (dealsItem != null) {
            mFlashSalesDetail = dealsItem.flashSalesDetail;
            // Without flashSalesDetail nothing is updated, so the row keeps whatever the recycled
            // view last showed.
            if (mFlashSalesDetail != null) {

                FlashSalesDetail.Superscript superscript = mFlashSalesDetail.superscript;
                String type = superscript.name;
                String content = superscript.text;
                // The badge shows only when both name and text are non-empty; otherwise it is
                // hidden.
                if (!AppUtil.isEmptyString(type) && !AppUtil.isEmptyString(content)) {
                    mDiscountText.setVisibility(View.VISIBLE);
                    // Type matches ignore case: "CLEARANCE" gives super_clearance, and any unknown
                    // type such as "Sale" falls back to super_hot.
                    int resId = type.equalsIgnoreCase("Hot") ? (mNewDeals ? R.drawable.deals_new_super_hot : R.drawable.super_hot) :
                                ( type.equalsIgnoreCase("New") ? (mNewDeals ?R.drawable.deals_new_super_new : R.drawable.super_new) :
                                ( type.equalsIgnoreCase("Brand") ? (mNewDeals ?R.drawable.deals_new_super_brand : R.drawable.super_brand) :
                                ( type.equalsIgnoreCase("Clearance") ? (mNewDeals ?R.drawable.deals_new_super_clearance : R.drawable.super_clearance) :
                                        (mNewDeals ?R.drawable.deals_new_super_hot : R.drawable.super_hot))));
                    mDiscountText.setText(content);
                    mDiscountText.setBackgroundResource(resId);
                } else {
                    mDiscountText.setVisibility(View.GONE);
                }

                mName.setText(mFlashSalesDetail.categories_name);

                // Remaining millis from the base helper; 0 when end_time can't be parsed.
                long left = BaseDealsViewHolder.getMillisFromNow(mFlashSalesDetail.end_time);
                mCountingView.setCountingSeconds(left);

                String preStr = mFlashSalesDetail.discount_text;
                String hglTxt =  mFlashSalesDetail.highlight_text;
                // Uppercase copies make the match case-insensitive while the original text is what
                // gets displayed.
                String preStrUp = preStr == null ? null : preStr.toUpperCase();
                String hglTxtUp = hglTxt == null ? null : hglTxt.toUpperCase();

                if(!AppUtil.isEmptyString(preStr) && !AppUtil.isEmptyString(hglTxt) && preStrUp.contains(hglTxtUp)) {
                    // Example: discount "Up to 70% off" and highlight "70% OFF" match at 6, so the
                    // start view shows "Up to " and the highlight view "70% OFF". A match at 0
                    // leaves the full discount text in the start view.
                    int startPos = preStrUp.indexOf(hglTxtUp);
                    if(startPos > 0 && startPos < preStr.length()) {
                        preStr = preStr.substring(0,startPos);
                    }

                    // Both views are made visible here since earlier binds may have hidden them.
                    mPriceStartTv.setVisibility(View.VISIBLE);
                    mPriceHightlightTv.setVisibility(View.VISIBLE);

                    mPriceStartTv.setText(preStr);
                    mPriceHightlightTv.setText(hglTxt);

                } else if(!AppUtil.isEmptyString(preStr)) {

                    mPriceStartTv.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the highlight's space in the layout.
                    mPriceHightlightTv.setVisibility(View.INVISIBLE);

                    mPriceStartTv.setText(preStr);

                } else {
                    // With no discount text both price views are hidden but keep their space.
                    mPriceStartTv.setVisibility(View.INVISIBLE);
                    mPriceHightlightTv.setVisibility(View.INVISIBLE);
                }

                // A non-empty middle image wins and is shown in the single long view, hiding the
                // three-picture row.
                if (!AppUtil.isEmptyString(mFlashSalesDetail.images_url_middle)) {
                    String url = mFlashSalesDetail.images_url_middle;
                    mThreePicLayout.setVisibility(View.GONE);
                    imageViewLong.setVisibility(View.VISIBLE);
                    imageLoader.loadImage(url, imageViewLong);
                } else {
                    mThreePicLayout.setVisibility(View.VISIBLE);
                    imageViewLong.setVisibility(View.GONE);

                    // Shared fallback for all three slots: first non-empty of the middle, large
                    // and small URLs, else an empty string.
                    String url = mFlashSalesDetail.images_url_middle;
                    if (AppUtil.isEmptyString(url)) {
                        url = mFlashSalesDetail.images_url_large;
                    }
                    if (AppUtil.isEmptyString(url)) {
                        url = mFlashSalesDetail.images_url_small;
                    }
                    List<FlashSalesDetail.CategoryMultiImagesPairs> categoryMuti = mFlashSalesDetail.category_muti_images;
                    if (AppUtil.isEmptyString(url)) {
                        url = "";
                    }
                    String url1 = url;
                    String url2 = url;
                    String url3 = url;

                    // Entries 0 to 2 of category_muti_images override slots 1 to 3 when non-null
                    // with a non-empty URL; with two entries, slot 3 keeps the fallback.
                    if (categoryMuti != null) {
                        if (categoryMuti.size() > 0) {
                            if (categoryMuti.get(0) != null && !AppUtil.isEmptyString(categoryMuti.get(0).image_url)) {
                                url1 = categoryMuti.get(0).image_url;
                            }
                        }
                        if (categoryMuti.size() > 1) {
                            if (categoryMuti.get(1) != null && !AppUtil.isEmptyString(categoryMuti.get(1).image_url)) {
                                url2 = categoryMuti.get(1).image_url;
                            }
                        }
                        if (categoryMuti.size() > 2) {
                            if (categoryMuti.get(2) != null && !AppUtil.isEmptyString(categoryMuti.get(2).image_url)) {
                                url3 = categoryMuti.get(2).image_url;
                            }
                        }
                    }

                    // An empty URL clears any recycled image before setting the loader's
                    // placeholder resource.
                    if (!TextUtils.isEmpty(url1)) {
                        imageLoader.loadImage(url1, imageView1);
                    } else {
                        imageView1.setImageDrawable(null);
                        imageView1.setImageResource(imageLoader.getPlaceHolderResId());
                    }

                    if (!TextUtils.isEmpty(url2)) {
                        imageLoader.loadImage(url2, imageView2);
                    } else {
                        imageView2.setImageDrawable(null);
                        imageView2.setImageResource(imageLoader.getPlaceHolderResId());
                    }

                    if (!TextUtils.isEmpty(url3)) {
                        imageLoader.loadImage(url3, imageView3);
                    } else {
                        imageView3.setImageDrawable(null);
                        imageView3.setImageResource(imageLoader.getPlaceHolderResId());
                    }
                }
            }
        }
    }

    @Override
    public void dealsItemClick() {
        // Uses the detail cached by the latest handleView, so that bind must have seen a non-null
        // flashSalesDetail.
        String key = mFlashSalesDetail.end_time;
        String cid = String.valueOf(mFlashSalesDetail.cid);
        String brandTitle = mFlashSalesDetail.categories_name;
        // The activity receives end time, cid as text, large image, title and the fixed source
        // type "deal_type" in one extra under key "data".
        ProductListData productListExtraData = new ProductListData();
        productListExtraData.endtimes = key;
        productListExtraData.mCId = cid;
        productListExtraData.mBrandImg = mFlashSalesDetail.images_url_large;
        productListExtraData.mTitle = brandTitle;
        productListExtraData.mFromType = "deal_type";
        Intent intent = new Intent(context, NewFlashSaleProductListActivity.class);
        intent.putExtra("data", productListExtraData);
        context.startActivity(intent);
    }
}
