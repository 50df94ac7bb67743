/*
 * Forwards a click to one of four static handlers of ReviewResultAdapter, passing the stored
 * adapter and the clicked view. Kinds 0 to 2 select the handler with the same number and any other
 * value selects onViewClick3.
 */
package com.zalleren.android.business.review.v2;

import android.view.View;

public final class ReviewResultAdapterClickListener implements View.OnClickListener {
    // Selects which click handler of the adapter is invoked
    public final int kind;
    public final ReviewResultAdapter adapter;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReviewResultAdapter.onViewClick0(this.adapter, view);
                return;
            case 1:
                ReviewResultAdapter.onViewClick1(this.adapter, view);
                return;
            case 2:
                ReviewResultAdapter.onViewClick2(this.adapter, view);
                return;
            default:
                ReviewResultAdapter.onViewClick3(this.adapter, view);
                return;
        }
    }

    /**
     * The field is final and never cleared, so the adapter stays referenced for as long as this
     * listener does.
     */
    public ReviewResultAdapterClickListener(final ReviewResultAdapter adapter, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }
}
