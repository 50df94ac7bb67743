/*
 * Forwards a Kotlin three-argument call either to the category menu's value check handler or to
 * the home tab adapter's two-card collection item click, depending on kind. The four captured
 * slots are loosely typed and cast per kind, so their meaning differs between the two branches.
 */
package com.zalleren.android.business.listing;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.zalleren.android.entity.home.LayoutModule;
import com.zalleren.android.entity.listing.FilterValue;

import kotlin.jvm.functions.Function3;

public final class ListingFunction3 implements Function3 {

    // Selects which target the invocation is forwarded to.
    public final int kind;
    public final Object owner;
    public final Object target;
    /**
     * Typed as View because both branches use a view here: a RecyclerView for kind 0 and an
     * AppCompatImageView otherwise.
     */
    public final View view;
    public final Object holder;

    public ListingFunction3(Object owner, Object target, View view, Object holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0:
                return CategoryMenuAdapter.onCategoryValueChecked((CategoryMenuAdapter) owner, (TextView) target, (RecyclerView) view, (CategoryMenuAttrAdapter) holder, ((Boolean) first).booleanValue(), (FilterValue) second, ((Integer) third).intValue());
            // The first captured slot is a LayoutModule here, and the call's third argument is a
            // LayoutModule as well.
            default:
                return HomeTabFragmentV2Adapter.onCollectionTwoItemClick((LayoutModule) owner, (HomeTabFragmentV2Adapter) target, (AppCompatImageView) view, (HomeFloorEntity) holder, (View) first, ((Integer) second).intValue(), (LayoutModule) third);
        }
    }
}
