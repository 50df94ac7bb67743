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

/**
 * Stateless four-argument callback shared by cart, order, listing and product screens. The kind
 * picks the target handler.
 */
public final class FourArgFunction implements Function4 {
    public final int kind;

    public FourArgFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Four argument shapes recur:
        switch (this.kind) {
            case 0:
                return CartAdapterV2.onPackageProductAction((Long) obj, (PackageItem) obj2, (ProductItem) obj3, (Boolean) obj4);
            case 1:
                return CartFragmentV2.onCartPackageProduct((Long) obj, (PackageItem) obj2, (ProductItem) obj3, (Boolean) obj4);
            case 2:
                return DoubleProductListAdapter.onProductItemEvent((String) obj, (Map) obj2, (Pair) obj3, (Integer) obj4);
            case 3:
                return OrderListAdapter.onOrderProductAction((Long) obj, (PackageItem) obj2, (ProductItem) obj3, (Boolean) obj4);
            case 4:
                return MightAlsoLikeAdapter.openProductDetail((String) obj, (String) obj2, (String) obj3, (ProductDetailGetParams) obj4);
            case 5:
                return ProductAdapter.openProductDetail((String) obj, (String) obj2, (String) obj3, (ProductDetailGetParams) obj4);
            case 6:
                return ProductAdapter.onItemPositionChanged((Integer) obj, (Integer) obj2, (Boolean) obj3, (Integer) obj4);
            case 7:
                return ProductDetailAdapter.openProductDetail((String) obj, (String) obj2, (String) obj3, (ProductDetailGetParams) obj4);
            case 8:
                return ProductDetailAdapter.onItemPositionChanged((Integer) obj, (Integer) obj2, (Boolean) obj3, (Integer) obj4);
            case 9:
                return DoubleProductItemLayout.onProductItemEvent((String) obj, (Map) obj2, (Pair) obj3, (Integer) obj4);
            // Kind 10 called a payment-SDK internal that no served package exposes: dropped.
            default:
                return null;
        }
    }
}
