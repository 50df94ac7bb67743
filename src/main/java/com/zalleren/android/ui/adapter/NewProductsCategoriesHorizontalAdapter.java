/*
 * Shows product categories in a RecyclerView, each item an image and a name taken from a
 * ProductInfo. products is a raw list that updateData replaces wholesale before a full refresh.
 * onBindViewHolder casts each entry to ProductInfo and hands it to the holder's bind, which loads
 * the first category image and wires clicks on the image to the optional OnItemClickListener.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.R;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.util.GlideImageLoader;

import java.util.ArrayList;

public class NewProductsCategoriesHorizontalAdapter extends RecyclerView.Adapter<NewProductsCategoriesHorizontalAdapter.NewProductsCategoriesViewHolder> {
    /**
     * Raw and public, so entries are cast back to ProductInfo on bind; null counts as an empty
     * list.
     */
    public ArrayList products;
    private final GlideImageLoader mImageLoader;
    private final LayoutInflater mLayoutInflater;
    private final OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(int position, ProductInfo productInfo);
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    public NewProductsCategoriesHorizontalAdapter(Context context, ArrayList<ProductInfo> productInfos, OnItemClickListener onItemClickListener){
        this.mLayoutInflater = LayoutInflater.from(context);
        this.products = productInfos;
        this.mOnItemClickListener = onItemClickListener;
        mImageLoader = new GlideImageLoader(context, R.drawable.cateloading);
    }

    public void updateData(ArrayList<ProductInfo> products){
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(NewProductsCategoriesViewHolder holder, int position) {
        ProductInfo productInfo = (ProductInfo)products.get(position);
        holder.bind(position, productInfo);
    }

    @Override
    public NewProductsCategoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewProductsCategoriesViewHolder(mLayoutInflater.inflate(R.layout.layout_item_new_product_categories, parent, false));
    }

    public class NewProductsCategoriesViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvImage;
        public TextView mTvName;
        public NewProductsCategoriesViewHolder(View itemView) {
            super(itemView);
            this.mTvName = (TextView)itemView.findViewById(R.id.tv_item_new_products_categories_name);
            this.mIvImage = (ImageView)itemView.findViewById(R.id.iv_item_new_products_categories_image);
        }

        public void bind(final int position, final ProductInfo productInfo){
            // Null entries are skipped, leaving whatever the recycled holder showed before.
            if(productInfo == null){
                return;
            }

            this.mTvName.setText(productInfo.mCategoryName);
            // Only the first element of mCategoryImage is used, so the array must be non-empty.
            mImageLoader.loadImage(productInfo.mCategoryImage[0], this.mIvImage);

            // The listener is attached to the image only and captures this bind's position and
            // item; with no listener the image gets none.
            if(mOnItemClickListener != null) {
                this.mIvImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(position, productInfo);
                    }
                });
            }
        }
    }
}
