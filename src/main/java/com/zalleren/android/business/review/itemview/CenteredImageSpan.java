/*
 * Draws a fixed-size square drawable inside a line of text, centred vertically between the line's
 * top and bottom. The constructor fixes the drawable's bounds once, and draw reads them back
 * through getDrawable, so that one size decides where and how large the image appears.
 */
package com.zalleren.android.business.review.itemview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

public class CenteredImageSpan extends DynamicDrawableSpan {
    private final Drawable mDrawable;

    public CenteredImageSpan(Context context, int drawableRes) {
        super(DynamicDrawableSpan.ALIGN_CENTER);
        mDrawable = context.getResources().getDrawable(drawableRes);
        // 15dp square icon
        int size = (int) (context.getResources().getDisplayMetrics().density * 15);
        mDrawable.setBounds(0, 0, size, size);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        // Saving and restoring the canvas keeps the translate below from shifting any text drawn
        // after this span.
        canvas.save();
        // Center the drawable vertically within the line
        int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        return mDrawable;
    }
}
