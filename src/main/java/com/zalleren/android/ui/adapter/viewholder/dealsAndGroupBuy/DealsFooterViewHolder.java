/*
 * Footer row at the end of the deals list: handleView shows either an animated loading indicator
 * or a no-more-items message, chosen by the inherited mShowLoadingView flag at bind time.
 */
package com.zalleren.android.ui.adapter.viewholder.dealsAndGroupBuy;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalleren.android.R;

public class DealsFooterViewHolder extends BaseDealsViewHolder {

    private TextView mFooterNoMore;
    private RelativeLayout mLayoutLoadingMore;
    private ImageView mImageLoadingMore;

    public DealsFooterViewHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void initView(View view) {
        mFooterNoMore = view.findViewById(R.id.deals_footer_no_more);
        mLayoutLoadingMore = view.findViewById(R.id.deals_footer_loading_more);
        mImageLoadingMore = view.findViewById(R.id.image_loading_more);
    }

    @Override
    public void handleView() {
        mFooterNoMore.setText(R.string.load_no_more_items);
        mImageLoadingMore.clearAnimation();

        // The base class skips handleView for a null item, so this toggle runs only when an item
        // is bound.
        if(mShowLoadingView) {
            mLayoutLoadingMore.setVisibility(View.VISIBLE);
            mFooterNoMore.setVisibility(View.GONE);
            // loading_frame2 must be an animation-list drawable, since getDrawable is cast to
            // AnimationDrawable and started.
            mImageLoadingMore.setImageResource(R.drawable.loading_frame2);
            AnimationDrawable anim = (AnimationDrawable) mImageLoadingMore.getDrawable();
            anim.start();

        }else {
            // The not-loading state shows only the message and hides the whole loader layout.
            mFooterNoMore.setVisibility(View.VISIBLE);
            mLayoutLoadingMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void dealsItemClick() {

    }
}
