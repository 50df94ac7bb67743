package com.zalleren.android.ui.adapter.viewholder.homeNewV3;

import android.content.Context;
import android.view.View;

import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.ui.widget.FavoriteButtonView;

/**
 * Holder of one product cell of the home-style waterfalls: shows a product and passes taps on the
 * cell and on its favourite button to the listener.
 */
public abstract class BaseNewHomeViewHolder {

    /** Taps on a cell. */
    public interface OnHomeViewClickListener {
        void onItemClick();

        void onFavViewClick(FavoriteButtonView view);
    }

    public final View itemView;
    protected final Context mContext;
    protected OnHomeViewClickListener mListener;

    public BaseNewHomeViewHolder(View itemView, Context context) {
        this.itemView = itemView;
        this.mContext = context;
    }

    public void setOnHomeViewClickListener(OnHomeViewClickListener listener) {
        mListener = listener;
    }

    /** Shows product in the cell; a null product leaves the cell as it is. */
    public abstract void showData(ProductInfo product);
}
