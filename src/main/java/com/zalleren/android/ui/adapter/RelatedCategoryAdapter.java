/*
 * Shows related categories in an AdapterView; each row has a FixedShapeImageView and a name taken
 * from a RelatedCategory. getView recycles rows through a RelatedCategoryHolder stored in the
 * view's tag. It loads each image through a GlideImageLoader and falls back to the cateloading
 * drawable when there is no URL. The list is stored by reference, so the caller's changes appear
 * only after notifyDataSetChanged.
 */
package com.zalleren.android.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.model.RelatedCategory;
import com.zalleren.android.ui.view.FixedShapeImageView;
import com.zalleren.android.util.GlideImageLoader;

import java.util.ArrayList;

public class RelatedCategoryAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * May be null; getCount then reports 0, so no row is requested.
     */
    private final ArrayList<RelatedCategory> mDataList;
    private final GlideImageLoader mImageLoader;

    public RelatedCategoryAdapter(Context context, ArrayList<RelatedCategory> list) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mDataList = list;
        mImageLoader = new GlideImageLoader(context, R.drawable.cateloading);
    }

    @Override
    public int getCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mDataList != null ? mDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        RelatedCategoryHolder holder = null;
        if (view == null) {
            holder = new RelatedCategoryHolder();
            // Inflated without a parent, as the SuppressLint annotation allows, so the row root's
            // layout attributes are not resolved against the list.
            view = mInflater.inflate(R.layout.related_category_item, null);
            holder.setCategoryName((TextView) view.findViewById(R.id.category_name));
            holder.setCategoryImg((FixedShapeImageView) view.findViewById(R.id.category_img));
            view.setTag(holder);
        } else {
            holder = (RelatedCategoryHolder) view.getTag();
        }
        RelatedCategory item = (RelatedCategory) getItem(position);
        // An empty image URL shows the placeholder directly, which replaces any image left over
        // from a recycled row.
        if (!TextUtils.isEmpty(item.categories_img)) {
            mImageLoader.loadImage(item.categories_img, holder.getCategoryImg());
        } else {
            holder.getCategoryImg().setImageResource(R.drawable.cateloading);
        }
        holder.getCategoryName().setText(item.categories_name);
        return view;
    }

    /**
     * Plain holder for the two child views; it is filled once when a row is first inflated and
     * read back through the tag after that.
     */
    public class RelatedCategoryHolder {

        private FixedShapeImageView mCategoryImg;
        private TextView mCategoryName;

        public FixedShapeImageView getCategoryImg() {
            return mCategoryImg;
        }

        public void setCategoryImg(FixedShapeImageView categoryImg) {
            mCategoryImg = categoryImg;
        }

        public TextView getCategoryName() {
            return mCategoryName;
        }

        public void setCategoryName(TextView categoryName) {
            mCategoryName = categoryName;
        }

    }

}
