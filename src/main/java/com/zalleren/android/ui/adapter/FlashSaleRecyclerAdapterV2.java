/*
 * Feeds a RecyclerView list of flash sale deal items, appending a synthetic footer model after any
 * non-empty batch. getItemViewType maps positions to types with regard to optional header and
 * footer views held by the base class, onCreate turns type -1 into a footer holder and any other
 * type into a flash sale holder, and onBind dispatches on the holder class.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.R;
import com.zalleren.android.entity.deals.DealsDetailsItemModel;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.ReviewAllPhotosItemData;
import com.zalleren.android.ui.adapter.viewholder.dealsAndGroupBuy.DealsFooterViewHolder;
import com.zalleren.android.ui.adapter.viewholder.dealsAndGroupBuy.FlashSalesViewHolderV2;

import java.util.List;

public class FlashSaleRecyclerAdapterV2 extends BaseRecyclerViewAdapter<DealsDetailsItemModel> {
    private final Context mContext;
    private final LayoutInflater mInflater;

    public FlashSaleRecyclerAdapterV2(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Appends without notifying the adapter, so callers other than addAllData must trigger a
     * refresh. A non-empty result gains a model flagged isFooter at its end; null data changes
     * nothing.
     */
    public void addData(List<DealsDetailsItemModel> data) {
        if (data != null) {
            mItems.addAll(data);
            if (mItems.size() > 0) {
                DealsDetailsItemModel footerModel = new DealsDetailsItemModel();
                footerModel.isFooter = true;
                mItems.add(footerModel);
            }
        }
    }

    /**
     * Replaces the contents: clears, appends with the trailing footer, then refreshes the whole
     * list once.
     */
    public void addAllData(List<DealsDetailsItemModel> data) {
        clearData();
        addData(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, footer model included, so changes made through it affect the
     * adapter.
     */
    public List<DealsDetailsItemModel> getData() {
        return mItems;
    }

    public void clearData() {
        mItems.clear();
    }

    /**
     * When mHeaderView is non-null, positions shift by one. With mItems holding 5 items, position 0
     * is type 1 and position 6 is type 2. Position 5 is -1 only if the last item of mItems is a
     * footer. Type -1 is reachable only when mHeaderView is non-null.
     */
    @Override public int getItemViewType(int position) {
        // With neither a header view nor a footer view set, every position uses type 0, including
        // the footer model row.
        if ((mHeaderView == null) && (mFooterView == null)) {
            return 0;
        } if ((position == 0) && (mHeaderView != null)) {
            return 1;
        } else if ((mHeaderView != null) ? position == (mItems.size() + 1) : position == mItems.size()) {
            return 2;
        } else if ((mHeaderView != null) && (position == mItems.size())
            && (mItems.get(position - 1).isFooter)) {
            return -1;
        }
        return 0;
    }

    /**
     * No-op; this adapter shows nothing for this model type.
     */
    @Override public void onBind(RecyclerView.ViewHolder holder, int position, ProductInfo model) {

    }

    @Override public void onBind(RecyclerView.ViewHolder holder, int position, DealsDetailsItemModel model) {

        if (holder instanceof FlashSalesViewHolderV2) {
            FlashSalesViewHolderV2 f = (FlashSalesViewHolderV2) holder;
            f.showDealsDetail(model);
            if (f.mDividerHint != null) {
                // The divider hint is hidden only on the first position, so the top row has no
                // separator above it.
                if (position == 0) {
                    f.mDividerHint.setVisibility(View.GONE);
                } else {
                    f.mDividerHint.setVisibility(View.VISIBLE);
                }
            }
        } else if (holder instanceof DealsFooterViewHolder) {
            DealsFooterViewHolder footerViewHolder = (DealsFooterViewHolder) holder;
            footerViewHolder.showDealsDetail(model);
        }
    }

    @Override public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Only type -1 gets the footer layout; types 0, 1 and 2 all reach the flash sale layout
        // here.
        if (viewType == -1) {
            View v = mInflater.inflate(R.layout.item_new_deals_footer, parent, false);
            return new DealsFooterViewHolder(v, mContext);
        } else {
            View v = mInflater.inflate(R.layout.item_new_flash_sales_v2, parent, false);
            return new FlashSalesViewHolderV2(v, mContext);
        }
    }

    @Override public void onBind(
        RecyclerView.ViewHolder holder, int position, ReviewAllPhotosItemData model) {

    }
}
