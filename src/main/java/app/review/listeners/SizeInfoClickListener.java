/*
 * Serves the size info spinners. The selector chosen at construction decides which static
 * SizeInfoLayout handler receives the layout and the clicked view.
 */
package app.review.listeners;

import android.view.View;

import com.zalleren.android.business.review.v2.layout.SizeInfoLayout;

public final class SizeInfoClickListener
        implements View.OnClickListener {

    // Selects which spinner handler receives the click.
    public final int selector;

    public final SizeInfoLayout layout;

    public SizeInfoClickListener(SizeInfoLayout layout,
                                 int type) {

        super();
        this.selector = type;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 3 map to the height, weight, bust and waist handlers, in that order. A
        // selector of 4, or any other value, falls to the hips handler.
        switch (selector) {
            case 0:
                SizeInfoLayout.onHeightSpinnerClick(layout, view);
                break;
            case 1:
                SizeInfoLayout.onWeightSpinnerClick(layout, view);
                break;
            case 2:
                SizeInfoLayout.onBustSpinnerClick(layout, view);
                break;
            case 3:
                SizeInfoLayout.onWaistSpinnerClick(layout, view);
                break;
            default:
                SizeInfoLayout.onHipsSpinnerClick(layout, view);
                break;
        }

    }
}
