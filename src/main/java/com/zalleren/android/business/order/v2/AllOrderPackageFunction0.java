package com.zalleren.android.business.order.v2;

import com.zalleren.android.business.order.bean.PackageItem;
import com.zalleren.android.business.order.bean.ProductItem;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

/**
 * Shared by two unrelated callbacks. The constructor used fixes id, and invoke casts the untyped
 * fields back to the types that constructor stored.
 */
public final class AllOrderPackageFunction0 implements Function0 {
    public final int id;
    public final Object source;
    public final Object owner;
    public final Serializable payload;
    /**
     * For id 1 this holds the long passed to the ImageLruDiskCache constructor, not an order id.
     */
    public final long orderId;

    public AllOrderPackageFunction0(PackageItem packageItem, AllOrderFragment allOrderFragment, long orderId, ProductItem productItem) {
        this.id = 0;
        this.source = packageItem;
        this.owner = allOrderFragment;
        this.orderId = orderId;
        this.payload = productItem;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return AllOrderFragment.onPackageProductClick((PackageItem) this.source, (AllOrderFragment) this.owner, this.orderId, (ProductItem) this.payload);
        }
        return null;
    }
}
