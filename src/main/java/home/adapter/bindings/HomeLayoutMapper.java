package home.adapter.bindings;

import android.view.View;

import com.zalleren.android.business.home.adapter.HomeCollectionAdapter;
import com.zalleren.android.business.home.adapter.HomeHotCategoryAdapter;
import com.zalleren.android.business.review.v2.layout.ProductReviewLayout;
import com.zalleren.android.entity.home.LayoutModule;

import kotlin.jvm.functions.Function3;

/**
 * Stateless three-argument callback; what each argument means depends on the type.
 */
public final class HomeLayoutMapper implements Function3 {
    // Selects which callback receives the arguments
    public final int type;

    public HomeLayoutMapper(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            // Cases 0 and 1 unbox the second argument, so a null there throws
            // NullPointerException.
            case 0:
                return HomeCollectionAdapter.onItemClick((View) obj, ((Integer) obj2).intValue(), (LayoutModule) obj3);
            case 1:
                return HomeHotCategoryAdapter.onItemClick((View) obj, ((Integer) obj2).intValue(), (LayoutModule) obj3);
            // Here the arguments are an Integer, a String and the review layout, not a view,
            // position and module; the Integer stays boxed.
            default:
                return ProductReviewLayout.onFilterSelected((Integer) obj, (String) obj2, (ProductReviewLayout) obj3);
        }
    }
}
