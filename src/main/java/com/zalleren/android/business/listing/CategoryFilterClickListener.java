/*
 * Routes a view click to one of two static CategoryMenuAdapter handlers, passing along the filter
 * and adapter captured at construction; kind 0 picks the filter click, and any other value picks
 * the reset click.
 */
package com.zalleren.android.business.listing;

import android.view.View;

import com.zalleren.android.entity.listing.ListFilter;

public final class CategoryFilterClickListener implements View.OnClickListener {

    // Selects which adapter handler the click is forwarded to.
    public final int kind;
    public final ListFilter filter;
    public final CategoryMenuAdapter adapter;

    public CategoryFilterClickListener(ListFilter listFilter, CategoryMenuAdapter categoryMenuAdapter, int kind) {
        this.kind = kind;
        filter = listFilter;
        adapter = categoryMenuAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CategoryMenuAdapter.onFilterClick(filter, adapter, view);
                return;
            // Every kind other than 0 resets, so only 0 and one other value lead to different
            // behaviour.
            default:
                CategoryMenuAdapter.onFilterResetClick(filter, adapter, view);
                return;
        }
    }
}
