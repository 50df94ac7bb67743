package com.zalleren.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture is clipped to the largest circle centred in its content area
 * (used for user avatars). The picture is centre-cropped so it fills the circle.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path mClip = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Only centre-crop fills the circle; other scale types would leave empty edges.
        super.setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int cw = w - getPaddingLeft() - getPaddingRight();
        int ch = h - getPaddingTop() - getPaddingBottom();
        mClip.reset();
        mClip.addCircle(getPaddingLeft() + cw / 2f, getPaddingTop() + ch / 2f, Math.min(cw, ch) / 2f,
                Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
