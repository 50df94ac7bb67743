/*
 * Draws the image turned by a stored angle about the view's centre. setDegrees stores the angle,
 * reduced modulo 360, and asks for a redraw. onDraw then wraps the normal image drawing in a
 * canvas rotation and restores the canvas afterwards.
 */
package com.zalleren.android.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture can be turned by a number of degrees about its centre (e.g. a
 * video thumbnail recorded sideways).
 */
public class RotatableImageView extends AppCompatImageView {

    private float mDegrees;

    public RotatableImageView(Context context) {
        super(context);
    }

    public RotatableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotatableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDegrees(float degrees) {
        // Java's % keeps the dividend's sign, so 450 is stored as 90 and -450 as -90, giving a
        // range of (-360, 360).
        mDegrees = degrees % 360;
        invalidate();
    }

    public float getDegrees() {
        return mDegrees;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDegrees == 0) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.rotate(mDegrees, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
