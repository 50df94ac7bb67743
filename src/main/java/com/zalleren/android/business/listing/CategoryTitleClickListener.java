/*
 * Stores up to six captured values in untyped slots and, on click, casts them back and hands them
 * with the clicked view to one of three static handlers: the filter category title click, or the
 * cover click of the two-card category or collection floor. The constructor used fixes the slot
 * types: the first always yields kind 0, and the second takes the kind from the caller.
 */
package com.zalleren.android.business.listing;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalleren.android.business.home.main.floor.HomeCategoryTwoCard;
import com.zalleren.android.business.home.main.floor.HomeCollectionTwoCard;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.zalleren.android.entity.home.LayoutModule;
import com.zalleren.android.entity.listing.FilterValue;

import java.io.Serializable;
import java.util.LinkedList;

public final class CategoryTitleClickListener implements View.OnClickListener {

    // Selects which target the click is forwarded to.
    public final int kind;
    public final int position;
    /**
     * The four Object slots and value hold different types per kind, so the casts in onClick hold
     * only when kind matches the constructor that filled them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Serializable value;

    public CategoryTitleClickListener(int position, LinkedList linkedList, FilterCategoryRootProvider filterCategoryRootProvider, Context context, HorizontalScrollView horizontalScrollView, FilterValue filterValue) {
        kind = 0;
        this.position = position;
        first = linkedList;
        second = filterCategoryRootProvider;
        third = context;
        fourth = horizontalScrollView;
        value = filterValue;
    }

    /**
     * For kind 1 the frameLayout must be a HomeCategoryTwoCard, and for other non-zero kinds a
     * HomeCollectionTwoCard, because onClick casts the first slot to that type.
     */
    public CategoryTitleClickListener(FrameLayout frameLayout, AppCompatImageView appCompatImageView, HomeFloorEntity homeFloorEntity, LayoutModule layoutModule, String value, int position, int kind) {
        this.kind = kind;
        first = frameLayout;
        second = appCompatImageView;
        third = homeFloorEntity;
        fourth = layoutModule;
        this.value = value;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FilterCategoryRootProvider.onTitleItemClick(position, (LinkedList) first, (FilterCategoryRootProvider) second, (Context) third, (HorizontalScrollView) fourth, (FilterValue) value, view);
                return;
            case 1:
                HomeCategoryTwoCard.onCategoryTwoCoverClick((HomeCategoryTwoCard) first, (AppCompatImageView) second, (HomeFloorEntity) third, (LayoutModule) fourth, (String) value, position, view);
                return;
            // Any kind other than 0 and 1 goes to the collection card handler.
            default:
                HomeCollectionTwoCard.onCollectionTwoCoverClick((HomeCollectionTwoCard) first, (AppCompatImageView) second, (HomeFloorEntity) third, (LayoutModule) fourth, (String) value, position, view);
                return;
        }
    }
}
