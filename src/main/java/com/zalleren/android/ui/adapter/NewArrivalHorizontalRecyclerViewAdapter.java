/*
 * Fills a horizontal RecyclerView with product tiles that show an image and a sale price. Each
 * bind picks the image URL from either the shape-image map or the server host and scale fields,
 * tags the item view with its ProductInfo and position, and logs a display tracking event labelled
 * with the section. The adapter itself is the click listener for every tile and forwards the
 * tapped view to an optional OnRecyclerItemClickListener, which reads the tag and id to find the
 * product.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.gcm.SharedHelpers;
import com.zalleren.android.R;
import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.model.CateShapImg;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.ui.view.SelectableRoundedImageView;
import com.zalleren.android.util.GlideImageLoader;

import java.util.ArrayList;

public class NewArrivalHorizontalRecyclerViewAdapter extends RecyclerView.Adapter<NewArrivalHorizontalRecyclerViewAdapter.NewArrivalRecyclerViewHolder> implements View.OnClickListener {

    // 定义接口
    public interface OnRecyclerItemClickListener {
        /**
         * Only the view is passed: its tag holds the ProductInfo and its id the adapter position,
         * both set in onBindViewHolder.
         */
        void onItemClick(View view);
    }

    /**
     * Optional; while it is null, taps on tiles are dropped.
     */
    private OnRecyclerItemClickListener mOnRecyclerItemClickListener;
    /**
     * May be null, in which case getItemCount reports 0 and nothing is bound.
     */
    private final ArrayList<ProductInfo> mProductInfos;
    private final GlideImageLoader mImageLoader;
    private final LayoutInflater mLayoutInflater;
    /**
     * Suffix for the tracking label in onBindViewHolder. If setSection has not been called, string
     * concatenation gives "product.detail_null".
     */
    private String mSection;

    public NewArrivalHorizontalRecyclerViewAdapter(Context context, ArrayList<ProductInfo> data) {
        mProductInfos = data;
        mImageLoader = new GlideImageLoader(context, R.drawable.cateloading);
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        if (mProductInfos == null) {
            return 0;
        }
        return mProductInfos.size();
    }


    @Override
    public void onClick(View v) {
        // Give the click event to the parent control to handle.
        if (mOnRecyclerItemClickListener != null) {
            // One listener instance is shared by all tiles, so the tapped view is what tells the
            // receiver which product was chosen.
            mOnRecyclerItemClickListener.onItemClick(v);
        }
    }

    // Set item click listener method
    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        mOnRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    public void setSection(String section) {
        mSection = section;
    }

    @Override
    public void onBindViewHolder(NewArrivalRecyclerViewHolder holder, final int position) {
        final ProductInfo productInfo = mProductInfos.get(position);
        String curUrl = null;
        // A negative image_scale selects the per-shape image map: its "grid" entry gives the
        // "square" URL. Otherwise the URL is host + scale text + "/" + path, for example host "H",
        // scale text "S" and path "a.jpg" give "HS/a.jpg". A null path leaves curUrl null.
        if (productInfo.image_scale < 0) {
            final boolean isRect = "rectangle".equals(productInfo.item_img_shape);
            if (productInfo.cateShapeImgs != null && !productInfo.cateShapeImgs.isEmpty()) {
                final CateShapImg anyImg = productInfo.cateShapeImgs.get("grid");
                curUrl = anyImg.getImgUrl("square");
            }
        } else {
            if (productInfo.server_image_url != null) {
                curUrl = productInfo.server_image_host + productInfo.image_scale_text + "/" + productInfo.server_image_url;
            }
        }

        // With no URL, the old drawable is cleared and the loader's placeholder is shown, so a
        // recycled holder drops the previous product's picture.
        if (!TextUtils.isEmpty(curUrl)) {
            mImageLoader.loadImage(curUrl, holder.new_arrival_item_image);
        } else {
            holder.new_arrival_item_image.setImageDrawable(null);
            holder.new_arrival_item_image.setImageResource(mImageLoader.getPlaceHolderResId());
        }
        // This overload of textSymbolLeftPrice takes the target TextView, the currency and
        // sale_price; its return value is not used.
        CountryExtKt.textSymbolLeftPrice(holder.new_arrival_item_price, productInfo.currency, productInfo.sale_price) ;
        // The tag and id are what onClick's receiver uses to find the product; the id is the
        // position at bind time.
        holder.itemView.setTag(productInfo);
        holder.itemView.setId(position);
        holder.itemView.setOnClickListener(this);

        // Logged on every bind, so a tile scrolled back into view is reported again. The price
        // field is group_buying_price for group-buying items and sale_price otherwise.
        TrackDataManager
                .getInstance()
                .insertTrackData(
                        101,
                        "track_type_enhancement",
                        "product.detail",
                        TrackDataManager
                                .getInstance()
                                .generateProductTrackData(
                                        "product.detail",
                                        productInfo.item_id,
                                        productInfo.item_name,
                                        productInfo.mCategoryName,
                                        productInfo.brand_name,
                                        null,
                                        position,
                                        "product.detail_" + mSection,
                                        TrackDataManager.ACTION.ACTION_DISPLAY),
                        TrackDataManager
                                .getInstance()
                                .generateProductLogData(
                                        productInfo.item_id,
                                        productInfo.item_name,
                                        productInfo.mCategoryName,
                                        productInfo.brand_name,
                                        null,
                                        position,
                                        SharedHelpers.appendAsText(new StringBuilder(),
                                                productInfo.is_group_buying ?
                                                        productInfo.group_buying_price.doubleValue() :
                                                        productInfo.sale_price, ""),
                                        TrackDataManager.ACTION.ACTION_DISPLAY));
    }

    // Create a new view holder
    @Override
    public NewArrivalRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so RecyclerView's layout params apply
        // while RecyclerView itself adds the view.
        final View inflate = mLayoutInflater.inflate(R.layout.new_arrival_item_layout, parent, false);
        final NewArrivalRecyclerViewHolder holder = new NewArrivalRecyclerViewHolder(inflate);
        holder.new_arrival_item_image = (SelectableRoundedImageView) inflate.findViewById(R.id.new_arrival_item_image);
        holder.new_arrival_item_price = (TextView) inflate.findViewById(R.id.new_arrival_item_price);
        return holder;
    }

    /**
     * Public fields are filled once in onCreateViewHolder and reused on every bind.
     */
    public static class NewArrivalRecyclerViewHolder extends RecyclerView.ViewHolder {
        public SelectableRoundedImageView new_arrival_item_image;
        public TextView new_arrival_item_price;

        public NewArrivalRecyclerViewHolder(View view) {
            super(view);
        }
    }

}
