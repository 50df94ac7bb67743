/*
 * Lays out adapter positions as an optional header at 0, then the rows of mItems, then an optional
 * footer last. getItemCount adds one for each extra view that is present, and getItemViewType
 * picks the kind from that layout. onCreateViewHolder wraps the header or footer in a plain Holder
 * and leaves row holders to subclasses. onBindViewHolder maps the holder back to a row index and
 * calls the onBind overload that matches the item's runtime class.
 */
package com.zalleren.android.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.entity.deals.DealsDetailsItemModel;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.ReviewAllPhotosItemData;

import java.util.ArrayList;

/**
 * A list with an optional header view before and footer view after its rows. Each row
 * is bound by the onBind of its kind: a product, a community post or a deal.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;

    protected final ArrayList<T> mItems = new ArrayList<>();
    /* The same rows, under the name the community list uses. */
    protected final ArrayList<T> datas = mItems;
    protected View mHeaderView;
    protected View mFooterView;

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyDataSetChanged();
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyDataSetChanged();
    }

    /** The row at [position], or null past the rows. */
    public T getItemDataByPosition(int position) {
        return position >= 0 && position < mItems.size() ? mItems.get(position) : null;
    }

    /** The row index of a holder, the header not counted. */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        // For example, with a header, layout position 3 is row 2; the footer maps to
        // mItems.size(), which onBindViewHolder rejects.
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) return TYPE_HEADER;
        // This is checked after the header, so with a header, a footer and no rows, position 0 is
        // the header and position 1 the footer.
        if (mFooterView != null && position == getItemCount() - 1) return TYPE_FOOTER;
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return mItems.size() + (mHeaderView == null ? 0 : 1) + (mFooterView == null ? 0 : 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type alone is not enough: if the header or footer view is null, that type falls
        // through to onCreate.
        if (viewType == TYPE_HEADER && mHeaderView != null) return new Holder(mHeaderView);
        if (viewType == TYPE_FOOTER && mFooterView != null) return new Holder(mFooterView);
        return onCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int row = getRealPosition(holder);
        // The header (row -1) and the footer (row equal to the size) end here and are not bound.
        if (row < 0 || row >= mItems.size()) return;
        Object item = mItems.get(row);
        // Items of any other class are not bound at all. A subclass whose rows are all one kind
        // must still implement all three onBind methods.
        if (item instanceof ProductInfo) {
            onBind(holder, row, (ProductInfo) item);
        } else if (item instanceof ReviewAllPhotosItemData) {
            onBind(holder, row, (ReviewAllPhotosItemData) item);
        } else if (item instanceof DealsDetailsItemModel) {
            onBind(holder, row, (DealsDetailsItemModel) item);
        }
    }

    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    public abstract void onBind(RecyclerView.ViewHolder holder, int position, ProductInfo item);

    public abstract void onBind(RecyclerView.ViewHolder holder, int position, ReviewAllPhotosItemData item);

    public abstract void onBind(RecyclerView.ViewHolder holder, int position, DealsDetailsItemModel item);

    /**
     * An inner, non-static class, so each Holder also holds a reference to its adapter.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
