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

/**
 * Function3 shared by the category menu and a home tab adapter. The view slot is declared as View,
 * but each kind narrows it: RecyclerView for kind 0, AppCompatImageView otherwise.
 */
public final class ListingFunction3 implements Function3 {

    // Selects which target the invocation is forwarded to.
    public final int kind;
    public final Object owner;
    public final Object target;
    public final View view;
    public final Object holder;

    public ListingFunction3(Object obj, Object obj2, View view, Object obj3, int i) {
        kind = i;
        owner = obj;
        target = obj2;
        this.view = view;
        holder = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                CategoryMenuAdapter categoryMenuAdapter = (CategoryMenuAdapter) owner;
                // The first argument is unboxed to boolean and the third to int. A null in either
                // throws NullPointerException.
                return CategoryMenuAdapter.onCategoryValueChecked(categoryMenuAdapter, (TextView) target, (RecyclerView) view, (CategoryMenuAttrAdapter) holder, ((Boolean) obj).booleanValue(), (FilterValue) obj2, ((Integer) obj3).intValue());
            default:
                // Here the Integer is the second argument, and the third is a LayoutModule.
                return HomeTabFragmentV2Adapter.onCollectionTwoItemClick((LayoutModule) owner, (HomeTabFragmentV2Adapter) target, (AppCompatImageView) view, (HomeFloorEntity) holder, (View) obj, ((Integer) obj2).intValue(), (LayoutModule) obj3);
        }
    }
}
