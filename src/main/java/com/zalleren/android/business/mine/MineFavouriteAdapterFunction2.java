package com.zalleren.android.business.mine;

import android.view.View;

import kotlin.jvm.functions.Function2;

// Routes a (String, View) callback for an adapter position to the handler selected by kind.
public final class MineFavouriteAdapterFunction2 implements Function2 {
    public final MineFavouriteAdapter adapter;
    public final int kind;
    public final int position;

    /**
     * The second parameter is the position and the third the kind. Swapping them compiles but
     * routes to the wrong handler or row.
     */
    public MineFavouriteAdapterFunction2(MineFavouriteAdapter mineFavouriteAdapter, int i, int i2) {
        this.kind = i2;
        this.adapter = mineFavouriteAdapter;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the switch, so each kind needs a String and a View, or
        // null.
        String str = (String) obj;
        View view = (View) obj2;
        switch (this.kind) {
            case 0:
                return MineFavouriteAdapter.onItemClick(this.adapter, this.position, str, view);
            default:
                return MineFavouriteAdapter.onMoreClick(this.adapter, this.position, str, view);
        }
    }
}
