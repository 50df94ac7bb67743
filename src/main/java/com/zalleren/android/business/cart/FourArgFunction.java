/*
 * Dispatches a four-argument callback, with no captured state, to one of ten static handlers
 * across cart, listing, order and product code, chosen by kind. The handlers share a few argument
 * shapes. Package actions take Long, PackageItem, ProductItem, Boolean. Detail openers take three
 * Strings and ProductDetailGetParams. Position changes take Integer, Integer, Boolean, Integer.
 * Item events take String, Map, Pair, Integer. Arguments that do not fit their kind's shape throw
 * ClassCastException.
 */
package com.zalleren.android.business.cart;

import com.zalleren.android.business.listing.DoubleProductListAdapter;
import com.zalleren.android.business.order.bean.PackageItem;
import com.zalleren.android.business.order.bean.ProductItem;
import com.zalleren.android.business.order.v2.adapter.OrderListAdapter;
import com.zalleren.android.business.product.adapter.MightAlsoLikeAdapter;
import com.zalleren.android.business.product.adapter.ProductAdapter;
import com.zalleren.android.business.product.detail.ProductDetailAdapter;
import com.zalleren.android.business.product.services.ProductDetailGetParams;
import com.zalleren.android.business.productitem.DoubleProductItemLayout;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function4;

public final class FourArgFunction implements Function4 {
    public final int kind;

    public FourArgFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 3 share the package-action shape and differ only in the target:
                // cart adapter, cart fragment or order list adapter.
                return CartAdapterV2.onPackageProductAction((Long) first, (PackageItem) second, (ProductItem) third, (Boolean) fourth);
            case 1:
                return CartFragmentV2.onCartPackageProduct((Long) first, (PackageItem) second, (ProductItem) third, (Boolean) fourth);
            case 2:
                // Kinds 2 and 9 share the item-event shape. The Map and Pair casts check no key,
                // value or component types.
                return DoubleProductListAdapter.onProductItemEvent((String) first, (Map) second, (Pair) third, (Integer) fourth);
            case 3:
                return OrderListAdapter.onOrderProductAction((Long) first, (PackageItem) second, (ProductItem) third, (Boolean) fourth);
            case 4:
                // Kinds 4, 5 and 7 use one opener signature in three different adapters, and kinds
                // 6 and 8 share the position-change shape.
                return MightAlsoLikeAdapter.openProductDetail((String) first, (String) second, (String) third, (ProductDetailGetParams) fourth);
            case 5:
                return ProductAdapter.openProductDetail((String) first, (String) second, (String) third, (ProductDetailGetParams) fourth);
            case 6:
                return ProductAdapter.onItemPositionChanged((Integer) first, (Integer) second, (Boolean) third, (Integer) fourth);
            case 7:
                return ProductDetailAdapter.openProductDetail((String) first, (String) second, (String) third, (ProductDetailGetParams) fourth);
            case 8:
                return ProductDetailAdapter.onItemPositionChanged((Integer) first, (Integer) second, (Boolean) third, (Integer) fourth);
            case 9:
                return DoubleProductItemLayout.onProductItemEvent((String) first, (Map) second, (Pair) third, (Integer) fourth);
            // Kind 10 called a payment-SDK internal that no served package exposes: dropped.
            default:
                // Negative kinds and those above 9 end here. The caller gets null as the result
                // instead of an exception.
                return null;
        }
    }
}
