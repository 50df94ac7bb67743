/*
 * Clips its children to a rounded rectangle through the view outline. The corner radius starts at
 * 8dp and can be changed in pixels.
 */
package com.zalleren.android.ui.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * A frame whose content is clipped to rounded corners (a product image or a label in a card).
 */
public class RadiusCardView extends FrameLayout {

    private float mRadius;

    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default is 8dp. At density 3.0 that is 24 px.
        mRadius = 8 * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is built from the view's current size and the current mRadius each
                // time it is requested, so resizing and setRadius both take effect.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
            }
        });
        // Children are clipped only because clipping to the outline is switched on here. The
        // provider above supplies that outline.
        setClipToOutline(true);
    }

    public void setRadius(float radiusPx) {
        mRadius = radiusPx;
        // invalidateOutline makes the provider run again with the new radius. Without it, the old
        // corners would stay.
        invalidateOutline();
    }
}
