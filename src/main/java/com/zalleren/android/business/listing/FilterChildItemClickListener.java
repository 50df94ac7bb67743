/*
 * Routes a click on a child filter-value row to one of two static handlers on
 * FilterChildNodeAttrAdapter. Each handler receives the adapter, FilterValue and BaseViewHolder
 * captured at construction, plus the clicked view, so one instance stays bound to the same row
 * data.
 */
package com.zalleren.android.business.listing;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalleren.android.entity.listing.FilterValue;

public final class FilterChildItemClickListener implements View.OnClickListener{
    public final FilterChildNodeAttrAdapter adapter;
    public final FilterValue filterValue;
    public final BaseViewHolder holder;

    // Picks which adapter handler receives the click.
    public final int selector;
    public FilterChildItemClickListener(FilterChildNodeAttrAdapter adapter, FilterValue filterValue, BaseViewHolder holder, int selector){
        this.selector = selector;
        this.adapter = adapter;
        this.filterValue = filterValue;
        this.holder = holder;
    }
    @Override
    public final void onClick(View v) {
        // Selector 0 toggles the text selection; any other value, such as 1 or -1, toggles the
        // cover selection.
        switch(selector){
            case 0:
                FilterChildNodeAttrAdapter.toggleTextSelection(adapter,filterValue,holder,v);
                break;
            default:
                FilterChildNodeAttrAdapter.toggleCoverSelection(adapter,filterValue,holder,v);
                break;
        }

    }
}
