/*
 * Stateless LiveData observer that casts each emitted value to Resource and hands it to a static
 * AbsAddToCartFragment handler.
 */
package com.zalleren.android.business.cart;

import androidx.lifecycle.Observer;

import com.telnedor.litbcore.http.Resource;

public final class CartResourceObserver implements Observer {
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        AbsAddToCartFragment.handleResource((Resource) value);
    }
}
