/*
 * Handles the two share choices on a size info layout by passing the layout, a captured Function0
 * and the clicked view to a static handler.
 */
package app.review.listeners;

import android.view.View;

import com.zalleren.android.business.review.v2.layout.SizeInfoLayout;

import kotlin.jvm.functions.Function0;

public final class SizeInfoActionClickListener
        implements View.OnClickListener {

    // Selects which share handler receives the click.
    public final int type;
    public final SizeInfoLayout layout;

    public final Function0 supplier;

    public SizeInfoActionClickListener(SizeInfoLayout layout,
                                       Function0 supplier,
                                       int type) {

        super();
        this.type = type;
        this.layout = layout;
        this.supplier = supplier;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to onShareAcceptedClick, and any other value goes to onShareRefusedClick.
        // The supplier is forwarded as it is, without being invoked here.
        switch (type) {
            case 0:
                SizeInfoLayout.onShareAcceptedClick(layout, supplier, view
                );
                break;
            default:
                SizeInfoLayout.onShareRefusedClick(layout, supplier, view);
                break;
        }
    }
}
