/*
 * Adapts a two-argument Kotlin callback to static MineFavouriteAdapter handlers, binding the
 * adapter and an item position fixed when the instance is built.
 */
package com.zalleren.android.business.mine;

import android.view.View;

import kotlin.jvm.functions.Function2;

// Routes a (String, View) callback for an adapter position to the handler selected by kind.
public final class MineFavouriteAdapterFunction2 implements Function2 {
    public final MineFavouriteAdapter adapter;
    public final int kind;
    public final int position;

    public MineFavouriteAdapterFunction2(MineFavouriteAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both casts run before dispatch, so a non-null first argument that is not a String, or
        // second that is not a View, throws ClassCastException before any handler runs.
        String pid = (String) first;
        View view = (View) second;
        switch (this.kind) {
            case 0:
                return MineFavouriteAdapter.onItemClick(this.adapter, this.position, pid, view);
            default:
                return MineFavouriteAdapter.onMoreClick(this.adapter, this.position, pid, view);
        }
    }
}
