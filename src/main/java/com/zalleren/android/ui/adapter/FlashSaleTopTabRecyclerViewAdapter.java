/*
 * Shows a row of category tabs, one per popup window model, with a single selected position.
 * onBindViewHolder passes the selected position to each holder before it draws, and a tab click,
 * when enabled, moves the selection, rebinds every tab and reports the category id and label to
 * the registered listener.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.R;
import com.zalleren.android.entity.deals.DealsGroupBuyPopupWindowModel;
import com.zalleren.android.ui.adapter.viewholder.FlashSaleTopTabViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FlashSaleTopTabRecyclerViewAdapter extends RecyclerView.Adapter<FlashSaleTopTabViewHolder> {
    private final List<DealsGroupBuyPopupWindowModel> mDataList = new ArrayList<>();
    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Position of the selected tab, starting at 0; it is not checked against the list size.
     */
    private int mSelectedItemPosition;
    private FlashSaleTopTabClickListener mClickListener;
    /**
     * Starts false, so taps do nothing until setTabClickEnable(true) is called.
     */
    private boolean mClickEnable = false;

    public FlashSaleTopTabRecyclerViewAdapter(Context context) {
        mSelectedItemPosition = 0;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the tab list and refreshes; null leaves it empty.
     */
    public void addData(List<DealsGroupBuyPopupWindowModel> data) {
        mDataList.clear();
        if (data != null) {
            mDataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override public FlashSaleTopTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.flash_sale_tab_item, parent, false);
        return new FlashSaleTopTabViewHolder(v, mContext);
    }

    @Override public void onBindViewHolder(FlashSaleTopTabViewHolder holder, int position) {
        // Set before showItem so the holder has the current selection available when it draws the
        // item.
        holder.mSelectPosition = mSelectedItemPosition;
        final DealsGroupBuyPopupWindowModel item = mDataList.get(position);
        holder.showItem(item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Ignored while clicks are disabled or when the tab is already selected, so the
                // listener fires only on a real change; notifyDataSetChanged rebinds every tab so
                // each sees the new selection.
                if (mClickEnable && (mSelectedItemPosition != position)) {
                    mSelectedItemPosition = position;
                    notifyDataSetChanged();
                    if (mClickListener != null) {
                        mClickListener.onSalesCategoryChanged(item.categoryId, item.itemLabel);
                    }
                }
            }
        });
    }

    @Override public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Changes the selection without notifying, so it only shows after the next rebind, for example
     * through addData.
     */
    public void setCurrentSelectedTag(int selectedIndex) {
        mSelectedItemPosition = selectedIndex;
    }

    public void setFlashSaleTopTabClickListener(FlashSaleTopTabClickListener listener) {
        mClickListener = listener;
    }

    public void setTabClickEnable(Boolean enable) {
        mClickEnable = enable;
    }

    public interface FlashSaleTopTabClickListener {
        public void onSalesCategoryChanged(String categoryId, String itemTag);
    }

}
