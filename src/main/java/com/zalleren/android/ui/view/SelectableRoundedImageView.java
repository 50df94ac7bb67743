package com.zalleren.android.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose four corners can each be rounded by its own radius (in dp), e.g. only the
 * corners on the reading-start side.
 */
public class SelectableRoundedImageView extends AppCompatImageView {

    private float[] mRadii;
    private final Path mPath = new Path();

    public SelectableRoundedImageView(Context context) {
        super(context);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Eight values (x, y per corner, clockwise from top-left) in dp. */
    public void setmRadii(float[] radii) {
        float dp = getResources().getDisplayMetrics().density;
        mRadii = new float[8];
        for (int i = 0; i < 8 && radii != null && i < radii.length; i++) {
            mRadii[i] = radii[i] * dp;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRadii == null) {
            super.onDraw(canvas);
            return;
        }
        mPath.reset();
        mPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), mRadii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
