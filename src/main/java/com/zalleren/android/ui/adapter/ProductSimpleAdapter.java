/*
 * Lists products in a RecyclerView; each row shows a square grid image, a price with its currency
 * symbol and the item name. Built on BaseRecyclerViewAdapter: setData refills the inherited
 * mItems, onCreate inflates add_link_product_item into a viewHolder, and the ProductInfo overload
 * of onBind fills it. Each row stores its ProductInfo as the view tag and sends clicks to the
 * adapter. The adapter forwards the clicked view to the registered OnRecyclerItemClickListener,
 * which can read the product back from the tag.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.R;
import com.zalleren.android.entity.deals.DealsDetailsItemModel;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.ReviewAllPhotosItemData;
import com.zalleren.android.util.GlideImageLoader;

public class ProductSimpleAdapter extends BaseRecyclerViewAdapter implements View.OnClickListener {


    /**
     * Shape key passed to getImgUrl to pick the image variant from the "grid" entry.
     */
    private final String mItemShape = "square";

    private final GlideImageLoader mImageLoader;

    public ProductSimpleAdapter(Context context) {
        mImageLoader = new GlideImageLoader(context, R.drawable.cateloading);
    }

    /**
     * Left empty, so this adapter does not fill rows for this data type.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int post, DealsDetailsItemModel data) {
    }


    @Override
    public RecyclerView.ViewHolder onCreate(final ViewGroup viewGroup, int type) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_link_product_item, viewGroup, false));
    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped when no listener is registered.
        if (mOnRecyclerItemClickListener != null) {
            mOnRecyclerItemClickListener.onItemClick(view);
        }
    }

    /**
     * Also empty, like the deals overload.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder viewholder, int post, ReviewAllPhotosItemData relatedList) {

    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int post, ProductInfo relatedList) {
        if (holder instanceof viewHolder) {
            // Set before each load so this row's placeholder is cateloading.
            mImageLoader.setPlaceHolderResId(R.drawable.cateloading);
            String imgUrl = relatedList.cateShapeImgs.get("grid").getImgUrl(mItemShape);
            // With no URL, the old drawable is cleared and the placeholder shown, so a recycled
            // row never keeps another product's image.
            if (!TextUtils.isEmpty(imgUrl)) {
                mImageLoader.loadImage(imgUrl, ((viewHolder) holder).mProductPic);
            } else {
                ((viewHolder) holder).mProductPic.setImageDrawable(null);
                ((viewHolder) holder).mProductPic.setImageResource(mImageLoader.getPlaceHolderResId());
            }
            CountryExtKt.textSymbolLeftPrice(((viewHolder)holder).mProductPrice, relatedList.currency, relatedList.sale_price);
            ((viewHolder) holder).mProductName.setText(relatedList.item_name);
            ((viewHolder) holder).itemView.setTag(relatedList);
            ((viewHolder) holder).itemView.setOnClickListener(this);
        }
    }


    /**
     * Caches one row's image, name and price views; it extends Holder from the base adapter so
     * onBind can recognise it with instanceof.
     */
    public class viewHolder extends Holder {
        public ImageView mProductPic;
        public TextView mProductName;
        public TextView mProductPrice;

        public viewHolder(final View itemView) {
            super(itemView);
            mProductPic = itemView.findViewById(R.id.product_img);
            mProductName = itemView.findViewById(R.id.product_name);
            mProductPrice = itemView.findViewById(R.id.product_price);
        }
    }

    /** The rows to show: these products. */
    public void setData(java.util.List<ProductInfo> products) {
        mItems.clear();
        mItems.addAll(products);
        notifyDataSetChanged();
    }

    public interface OnRecyclerItemClickListener {
        void onItemClick(View view);
    }

    private OnRecyclerItemClickListener mOnRecyclerItemClickListener;

    /**
     * Only one listener is kept: a later call replaces it, and null turns click forwarding off.
     */
    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnRecyclerItemClickListener = listener;
    }


}
