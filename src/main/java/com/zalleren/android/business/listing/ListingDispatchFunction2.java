package com.zalleren.android.business.listing;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalleren.android.business.product.adapter.RecommendTabsAdapter;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * One Function2 shared by three unrelated callers. The constructor takes untyped slots, so each
 * kind needs its own argument layout. Otherwise the casts in invoke throw ClassCastException.
 */
public final class ListingDispatchFunction2 implements Function2 {

    // Selects which target the invocation is forwarded to.
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object second;
    public final Object third;

    public ListingDispatchFunction2(int kind, Object owner, Object target, Object second, Object third) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (kind) {
            case 0:
                // The second argument is unboxed, so a null Integer throws NullPointerException.
                return CategoryMenuAdapter.onAttrListChanged((CategoryMenuAdapter) owner, (TextView) target, (RecyclerView) this.second, (FilterMenuAttrAdapter) third, (List) firstArg, ((Integer) secondArg).intValue());
            case 1:
                RecommendTabsAdapter recommendTabsAdapter = (RecommendTabsAdapter) target;
                // In this kind, owner holds the view holder and target holds the adapter.
                return RecommendTabsAdapter.onTabProductClick((BaseViewHolder) owner, recommendTabsAdapter, (String) this.second, (String) third, (View) firstArg, (String) secondArg);
            default:
                // The last kind called the compose-compiled form of the checkout's iframe content
                // (a Composer parameter no served package's compiler produces): dropped, so other
                // kinds return null.
                return null;
        }
    }
}
