/*
 * Ties one review tag to a product review layout. Each click passes the layout, the captured tag
 * and the clicked view to a static toggle method.
 */
package app.review.listeners;

import android.view.View;

import com.zalleren.android.business.review.v2.layout.ProductReviewLayout;
import com.velsatia.protoapi.order.ReviewTag;

public final class ProductReviewClickListener
        implements View.OnClickListener {

    // Selects which tag handler receives the click.
    public final int type;
    public final ProductReviewLayout layout;

    public final ReviewTag tag;

    public ProductReviewClickListener(ProductReviewLayout layout,
                                      ReviewTag tag,
                                      int type) {

        super();
        this.type = type;
        this.layout = layout;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {

        // Type 0 toggles through toggleDisSatisfiedTag. Every other value, including negative
        // ones, goes to toggleOverallFitTag.
        switch (type) {
            case 0:
                ProductReviewLayout.toggleDisSatisfiedTag(layout, tag, view
                );
                break;
            default:
                ProductReviewLayout.toggleOverallFitTag(layout, tag, view);
                break;
        }
    }
}
