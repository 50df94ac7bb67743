/*
 * Base list adapter over a replaceable list of IType items that also feeds Glide's ListPreloader.
 * getCount, getItem and isEmpty treat a null list as empty, and each position doubles as the item
 * ID. The two provider fields give the preloader one item per adapter position. They then pass the
 * image request and its target size to buildPreloadRequest and getPreloadSize2, which each
 * subclass must supply.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.zalleren.android.R;
import com.zalleren.android.model.IType;
import com.zalleren.android.model.extendlistview.AExtendAdapter;
import com.zalleren.android.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGroupAdapter<T extends IType> extends AExtendAdapter {

    /**
     * Volatile so a reassigned list reference is seen across threads; may be null, which getCount,
     * getItem and isEmpty treat as zero items.
     */
    public volatile List<T> data = null; // data list

    public final Context context;
    public GlideImageLoader imageLoader;

    /**
     * Set through setDataFromBabyProductDetailPage, which also redraws the list.
     */
    public boolean fromBabyProductDetailPage = false;

    public BaseGroupAdapter(Context context, List<T> data) {

        if(imageLoader ==null) {
            imageLoader = new GlideImageLoader(context,R.drawable.cateloading);
        }
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        if(data == null) {
            return 0;
        }
        return data.size();
    }

    /**
     * @return the data
     */
    public List<T> getData() {
        return data;
    }


    public ListPreloader.PreloadModelProvider<T> getGlideModelProvider() {
        return mGlideModelProvider;
    }

    public ListPreloader.PreloadSizeProvider<T> getGlideSizeProvider() {
        return mGlideSizeProvider;
    }

    @Override
    public T getItem(int position) {
        if(data == null) {
            return null;
        }
        int maxcount = data.size();
        if(maxcount == 0) {
            return null;
        }
        // Out-of-range positions return null instead of throwing; for a 5-item list, position 5
        // (valid range is 0..4) gives null.
        if(position >= 0 && position < maxcount)
            return data.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        // The position is the ID, so IDs shift whenever items are inserted or removed, which is
        // why hasStableIds reports false.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        if(data == null || data.isEmpty())
            return true;
        return false;
    }

    private final ListPreloader.PreloadSizeProvider<T> mGlideSizeProvider =
            new ListPreloader.PreloadSizeProvider<T>() {
                @Override
                public int[] getPreloadSize(T item, int adapterPosition, int perItemPosition) {
                    // Glide asks for the width and height to preload each item at; the subclass
                    // answers through getPreloadSize2.
                    return getPreloadSize2(item);
                }
            };



    private final ListPreloader.PreloadModelProvider<T> mGlideModelProvider =
            new ListPreloader.PreloadModelProvider<T>() {
                @Override
                public List<T> getPreloadItems(int position) {
                    // Yields exactly one model for a valid adapter position, or an empty list for
                    // a position outside the data, so the preloader loads nothing there.
                    final ArrayList<T> items = new ArrayList<>();

                    if(position >= 0 && position < data.size()) {
                        items.add(data.get(position));
                    }
                    return items;
                }

                @SuppressWarnings("unchecked")
                @Override
                public RequestBuilder<Bitmap> getPreloadRequestBuilder(T item) {
                    // The subclass builds the request; its raw return type is why the unchecked
                    // warning is suppressed.
                    return buildPreloadRequest(item);
                }
            };

    public void releaseResource() {
        // Clears the held list object itself rather than dropping the reference, so any other
        // holder of that same list sees it empty too.
        if(data!=null)
            data.clear();
    }
    public void setDataFromBabyProductDetailPage(boolean fromBabyProductDetailPage) {
      this.fromBabyProductDetailPage=fromBabyProductDetailPage;
      // Redraw so rows are rebound with the new flag.
      this.notifyDataSetChanged();
    }
    //提供此函数用来预定义Provider中需要返回的数据
    public abstract RequestBuilder buildPreloadRequest(IType item);

    /**
     * Returns the preload size for an item; the size provider calls it for every position.
     */
    public abstract int[] getPreloadSize2(IType item) ;
}
