/*
 * Observes LiveData of Resource values and hands each one, with the captured AbsAddToCartFragment,
 * to one of four static handlers picked by kind. This way each observed source can be bound to its
 * own handler.
 */
package com.zalleren.android.business.cart;

import androidx.lifecycle.Observer;

import com.telnedor.litbcore.http.Resource;

public final class FragmentResourceObserver implements Observer {
    public final int kind;
    public final AbsAddToCartFragment fragment;

    public FragmentResourceObserver(AbsAddToCartFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // A null emission passes the Resource cast and reaches the chosen handler as null.
        switch (this.kind) {
            case 0:
                AbsAddToCartFragment.onResourceChanged(this.fragment, (Resource) value);
                return;
            case 1:
                AbsAddToCartFragment.onResourceUpdated(this.fragment, (Resource) value);
                return;
            case 2:
                AbsAddToCartFragment.onResourceLoaded(this.fragment, (Resource) value);
                return;
            // Kind 3 and any unlisted kind reach onResourceReceived.
            default:
                AbsAddToCartFragment.onResourceReceived(this.fragment, (Resource) value);
                return;
        }
    }
}
