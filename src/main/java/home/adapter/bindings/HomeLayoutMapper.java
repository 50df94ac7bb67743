/*
 * Adapts a three-argument Kotlin callback, holding only the type, to a static item or filter
 * handler. Types 0 and 1 expect a View, an Integer position and a LayoutModule, in that order.
 * Every other value expects an Integer, a String and a ProductReviewLayout.
 */
package home.adapter.bindings;

import android.view.View;

import com.zalleren.android.business.home.adapter.HomeCollectionAdapter;
import com.zalleren.android.business.home.adapter.HomeHotCategoryAdapter;
import com.zalleren.android.business.review.v2.layout.ProductReviewLayout;
import com.zalleren.android.entity.home.LayoutModule;

import kotlin.jvm.functions.Function3;

public final class HomeLayoutMapper implements Function3 {
    // Selects which callback receives the arguments
    public final int type;

    public HomeLayoutMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.type) {
            case 0:
                return HomeCollectionAdapter.onItemClick((View) first, ((Integer) second).intValue(), (LayoutModule) third);
            case 1:
                return HomeHotCategoryAdapter.onItemClick((View) first, ((Integer) second).intValue(), (LayoutModule) third);
            default:
                // The Integer is passed boxed here, so a null first argument reaches the handler.
                // Cases 0 and 1 instead unbox their Integer and would throw on null.
                return ProductReviewLayout.onFilterSelected((Integer) first, (String) second, (ProductReviewLayout) third);
        }
    }
}
