/*
 * Lists order items that still need a review: each row shows the product name, sale price, image,
 * order id and an optional order date. Binding a row logs a display tracking event. Tapping the
 * product area opens the product detail page and logs a click event. Tapping the write-review
 * button starts WriteReviewActivityV2 for a result, carrying a UserReview built from the row's
 * ProductInfo. A row whose item has no ProductInfo is shown blank and ignores both taps.
 */
package com.zalleren.android.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.gcm.SharedHelpers;
import com.zalleren.android.R;
import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.business.review.WriteReviewActivityV2;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.model.NeedToReviewItem;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.NoDoubleClickListener;
import com.zalleren.android.util.ProductReferenceManager;

import java.util.ArrayList;

public class NeedToReviewAdapter extends BaseAdapter{
    /**
     * Request code given to startActivityForResult, so the hosting activity's onActivityResult can
     * tell a returning write-review screen from its other results.
     */
    private static final int REQUEST_WRITE_REVIEW = 1;

    private final LayoutInflater mInflater;
    /**
     * Must not be null: getCount reads its size directly.
     */
    private final ArrayList<NeedToReviewItem> mDatas;
    private final GlideImageLoader mImageLoader;
    private final Context mContext;

    public NeedToReviewAdapter(Context context, ArrayList<NeedToReviewItem> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = data;
        // Product images load through this shared loader, with cateloading as its placeholder
        // drawable.
        mImageLoader = new GlideImageLoader(context, R.drawable.cateloading);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with a null root and then tagged with its holder, so a recycled row skips
            // the findViewById lookups in the else branch.
            convertView = mInflater.inflate(R.layout.need_to_review_item, null);
            viewHolder = new ViewHolder();
            viewHolder.setProductLayout((RelativeLayout) convertView.findViewById(R.id.productLayout));
            viewHolder.setProductImage((ImageView) convertView.findViewById(R.id.productIcon));
            viewHolder.setProductDetail((TextView) convertView.findViewById(R.id.productDetail));
            viewHolder.setProductPrice((TextView) convertView.findViewById(R.id.productPrice));
            viewHolder.setWriteReviewButton((Button) convertView.findViewById(R.id.write_review_button));
            viewHolder.setDateNum((TextView) convertView.findViewById(R.id.order_date));
            viewHolder.setDateText((TextView) convertView.findViewById(R.id.date_text));
            viewHolder.setOrderId((TextView) convertView.findViewById(R.id.order_id));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The null checks below guard against null entries in the list, not against a bad
        // position; an out-of-range position throws in getItem.
        final NeedToReviewItem reviewItem = (NeedToReviewItem) getItem(position);
        if (reviewItem != null) {
            if (reviewItem.productInfo != null){
                viewHolder.getProductDetail().setText(reviewItem.productInfo.item_name);
                viewHolder.getProductPrice().setText(displayProductPrice(reviewItem.productInfo));
                mImageLoader.loadImage(reviewItem.productInfo.small_image_url, viewHolder.getProductImage());
            } else {
                viewHolder.getProductDetail().setText("");
                viewHolder.getProductPrice().setText("");
                viewHolder.getProductImage().setImageDrawable(null);
            }

            // The id is appended to ": ", so a null orderId shows as ": null".
            viewHolder.getOrderId().setText(": " + reviewItem.orderId);

            // An empty or null dateAdded hides both the label and the value. When present, the
            // text is ": " followed by AppUtil.getDate's result.
            if (!TextUtils.isEmpty(reviewItem.dateAdded)) {
                viewHolder.getDateText().setVisibility(View.VISIBLE);
                viewHolder.getDateNum().setVisibility(View.VISIBLE);
                viewHolder.getDateNum().setText(": " + AppUtil.getDate(reviewItem.dateAdded));
            } else {
                viewHolder.getDateText().setVisibility(View.GONE);
                viewHolder.getDateNum().setVisibility(View.GONE);
            }
        }
        // Runs on every getView call, so scrolling a row out and back in logs the display event
        // again. The logged price is group_buying_price for group-buying items and sale_price
        // otherwise, turned into text by appendAsText with an empty suffix.
        if (reviewItem != null && reviewItem.productInfo != null) {
            TrackDataManager
                    .getInstance()
                    .insertTrackData(
                            101,
                            "track_type_enhancement",
                            "User Unreview",
                            TrackDataManager
                                    .getInstance()
                                    .generateProductTrackData(
                                            "User Unreview",
                                            reviewItem.productInfo.item_id,
                                            reviewItem.productInfo.item_name,
                                            reviewItem.productInfo.mCategoryName,
                                            reviewItem.productInfo.brand_name,
                                            null,
                                            position,
                                            "User Unreview_Product Info",
                                            TrackDataManager.ACTION.ACTION_DISPLAY),
                            TrackDataManager
                                    .getInstance()
                                    .generateProductLogData(
                                            reviewItem.productInfo.item_id,
                                            reviewItem.productInfo.item_name,
                                            reviewItem.productInfo.mCategoryName,
                                            reviewItem.productInfo.brand_name,
                                            null,
                                            position,
                                            SharedHelpers.appendAsText(new StringBuilder(),
                                                    reviewItem.productInfo.is_group_buying ?
                                                            reviewItem.productInfo.group_buying_price.doubleValue() :
                                                            reviewItem.productInfo.sale_price, ""),
                                            TrackDataManager.ACTION.ACTION_DISPLAY));
        }

        // Listeners are set again on every bind, so the captured reviewItem and position always
        // belong to the row now shown in this recycled view.
        viewHolder.getProductLayout().setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //view product detail page.
                if (reviewItem != null && reviewItem.productInfo != null) {
                    // The referral code combines a fixed page prefix with the row position; it is
                    // the only non-empty extra passed to the detail jump besides the item id.
                    String prm = ProductReferenceManager.getInstance().getPagePrmCode("-3.704.760.", position);
                    NativeJumper.INSTANCE.jumpProductDetail(
                            getContext(),
                            reviewItem.productInfo.item_id,
                            "",
                            "",
                            "",
                            "",
                            prm);

                    // Same payload as the display event, but with code 80 instead of 101 and
                    // ACTION_CLICK, logged after the jump has started.
                    TrackDataManager
                            .getInstance()
                            .insertTrackData(
                                    80,
                                    "track_type_enhancement",
                                    "User Unreview",
                                    TrackDataManager
                                            .getInstance()
                                            .generateProductTrackData(
                                                    "User Unreview",
                                                    reviewItem.productInfo.item_id,
                                                    reviewItem.productInfo.item_name,
                                                    reviewItem.productInfo.mCategoryName,
                                                    reviewItem.productInfo.brand_name,
                                                    null,
                                                    position,
                                                    "User Unreview_Product Info",
                                                    TrackDataManager.ACTION.ACTION_CLICK),
                                    TrackDataManager
                                            .getInstance()
                                            .generateProductLogData(
                                                    reviewItem.productInfo.item_id,
                                                    reviewItem.productInfo.item_name,
                                                    reviewItem.productInfo.mCategoryName,
                                                    reviewItem.productInfo.brand_name,
                                                    null,
                                                    position,
                                                    SharedHelpers.appendAsText(new StringBuilder(),
                                                            reviewItem.productInfo.is_group_buying ?
                                                                    reviewItem.productInfo.group_buying_price.doubleValue() :
                                                                    reviewItem.productInfo.sale_price, ""),
                                                    TrackDataManager.ACTION.ACTION_CLICK));
                }
            }
        });

        viewHolder.getWriteReviewButton().setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // jump write review page
                if (reviewItem != null && reviewItem.productInfo != null) {
                    // The review screen gets display_text as productDetail, while the row itself
                    // shows item_name.
                    UserReview userReview = new UserReview();
                    userReview.pid = reviewItem.productInfo.item_id;
                    userReview.productDetail = reviewItem.productInfo.display_text;
                    userReview.productImgUrl = reviewItem.productInfo.small_image_url;
                    userReview.productPrice = formatProductPrice(reviewItem.productInfo);

                    // getContext is cast to Activity here and below, so the adapter must be built
                    // with an Activity context, or the cast throws ClassCastException on tap.
                    Intent writeReviewIntent = new Intent(getContext(), WriteReviewActivityV2.class);
                    writeReviewIntent.putExtra("user_review", userReview);
                    ((Activity) getContext()).startActivityForResult(writeReviewIntent, REQUEST_WRITE_REVIEW);
                    ((Activity) getContext()).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });

        return convertView;
    }

    /**
     * Delegates to displayProductPrice, so the review screen receives the same price string that
     * the row shows.
     */
    private String formatProductPrice(ProductInfo productInfo) {
        return displayProductPrice(productInfo);
    }

    /**
     * Holds the row's child views, found once at inflation and then kept in the row's tag. As a
     * non-static inner class, each instance also holds a reference to the adapter.
     */
    public class ViewHolder {
        private TextView productDetail;
        private TextView productPrice;
        private ImageView productImage;
        private RelativeLayout productLayout;
        private Button write_review_button;
        private TextView orderId;
        private TextView dateText;
        private TextView dateNum;

        public TextView getProductDetail() {
            return this.productDetail;
        }

        public void setProductDetail(TextView aProductDetail) {
            this.productDetail = aProductDetail;
        }

        public TextView getProductPrice() {
            return this.productPrice;
        }

        public void setProductPrice(TextView aProductPrice) {
            this.productPrice = aProductPrice;
        }

        public ImageView getProductImage() {
            return this.productImage;
        }

        public void setProductImage(ImageView aProductImage) {
            this.productImage = aProductImage;
        }

        public RelativeLayout getProductLayout() {
            return this.productLayout;
        }

        public void setProductLayout(RelativeLayout aProductLayout) {
            this.productLayout = aProductLayout;
        }

        public Button getWriteReviewButton() {
            return this.write_review_button;
        }

        public void setWriteReviewButton(Button aWriteReviewButton) {
            this.write_review_button = aWriteReviewButton;
        }

        public TextView getOrderId() {
            return this.orderId;
        }

        public void setOrderId(TextView aOrderId) {
            this.orderId = aOrderId;
        }

        public TextView getDateText() {
            return this.dateText;
        }

        public void setDateText(TextView aDateText) {
            this.dateText = aDateText;
        }

        public TextView getDateNum() {
            return this.dateNum;
        }

        public void setDateNum(TextView aDateNum) {
            this.dateNum = aDateNum;
        }


    }

    /**
     * Shows sale_price with its currency whatever is_group_buying says, unlike the tracked price,
     * which switches to group_buying_price.
     */
    private String displayProductPrice(ProductInfo productInfo) {
        final String text = CountryExtKt.textSymbolLeftPrice(productInfo.sale_price, productInfo.currency);
        return text;
    }

    /**
     * Returns the context given to the constructor; the click handlers use it for navigation and
     * for the Activity casts.
     */
    private Context getContext() {
        return mContext;
    }
}
