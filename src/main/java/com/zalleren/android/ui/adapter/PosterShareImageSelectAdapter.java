/*
 * Shows product cover images from a list of URLs, each drawn square and loaded through a
 * GlideImageLoader with the cateloading placeholder. addData replaces the whole URL list and
 * notifies the view. getView reuses rows through a ViewHolder kept in each view's tag.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalleren.android.R;
import com.zalleren.android.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PosterShareImageSelectAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final Context mContext;
    private final GlideImageLoader mImageLoader;

    /**
     * Filled only through addData, which copies the caller's entries in, so later changes to the
     * caller's list do not reach the adapter.
     */
    private final List<String> mProductCoverImgList = new ArrayList<String>();

    public static class ViewHolder {
        public ImageView coverImage;
    }

    public PosterShareImageSelectAdapter(Context context) {

        mContext = context;
        mInflater = LayoutInflater.from(context);
        mImageLoader = new GlideImageLoader(context, R.drawable.cateloading);
    }

    public void addData(List<String> list) {
        // A null or empty list is ignored, which leaves the images already shown in place.
        if (list == null || list.size() <= 0) {
            return;
        }
        mProductCoverImgList.clear();
        mProductCoverImgList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mProductCoverImgList.size();
    }

    @Override
    public Object getItem(int position) {
        return mProductCoverImgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = null;
        // A new row is inflated only when there is no view to recycle; otherwise its cached holder
        // is read back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_product_cover_image, parent, false);
            viewHolder.coverImage = view.findViewById(R.id.product_cover_image);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        final ImageView coverImage = viewHolder.coverImage;
        final String imageUrl = mProductCoverImgList.get(position);
        // make the image square once its width is measured
        viewHolder.coverImage.post(new Runnable() {
            @Override
            public void run() {
                // The cast requires the image's parent in item_product_cover_image to be a
                // LinearLayout. A measured width of 320 gives a 320 × 320 image, and the load
                // starts only after this resize.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) coverImage.getLayoutParams();
                params.width = coverImage.getMeasuredWidth();
                params.height = coverImage.getMeasuredWidth();
                coverImage.setLayoutParams(params);
                mImageLoader.loadImage(imageUrl,coverImage);
            }
        });
        return view;
    }
}
