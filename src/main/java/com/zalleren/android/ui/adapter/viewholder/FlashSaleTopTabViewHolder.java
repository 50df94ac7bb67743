/*
 * A tab row that shows a label and marks the selected tab. showItem stores the model and restyles
 * the row. The row whose adapter position equals mSelectPosition shows its bottom line with bold
 * text, and every other row hides the line and uses regular text.
 */
package com.zalleren.android.ui.adapter.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.R;
import com.zalleren.android.entity.deals.DealsGroupBuyPopupWindowModel;

public class FlashSaleTopTabViewHolder extends RecyclerView.ViewHolder{

    private View mTabBottomLine;
    private TextView mItemLabel;
    public DealsGroupBuyPopupWindowModel item;
    /**
     * Defaults to 0, so the first tab shows as selected. A new value only takes effect on the next
     * showItem, because styling is applied nowhere else.
     */
    public int mSelectPosition = 0;

    public FlashSaleTopTabViewHolder(View itemView, Context mContent) {
        super(itemView);
        initView(itemView);
    }

    private void initView(View itemView) {
        mItemLabel = (TextView) itemView.findViewById(R.id.tab_tv);
        mTabBottomLine = itemView.findViewById(R.id.tab_bottom_line);
    }

    public void showItem(DealsGroupBuyPopupWindowModel item) {
        this.item = item;
        handleItemViww();

    }

    private void handleItemViww() {
        mItemLabel.setText(item.itemLabel);
        if (getAdapterPosition() == mSelectPosition){
            mTabBottomLine.setVisibility(View.VISIBLE);
            mItemLabel.setTypeface(Typeface.DEFAULT_BOLD);
        }else{
            mTabBottomLine.setVisibility(View.GONE);
            mItemLabel.setTypeface(Typeface.DEFAULT);
        }

    }

}
