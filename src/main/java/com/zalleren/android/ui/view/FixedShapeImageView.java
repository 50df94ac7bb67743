/*
 * Takes its height from its measured width times mScale. In onDraw it clips to rounded corners
 * before drawing the picture, then draws an inflated overlay layout and a play sign inside the
 * same clip. The setters only store their value and then invalidate or relayout. The overlay view
 * is inflated at draw time and cached until its layout resource changes.
 */
package com.zalleren.android.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose height follows its width at a fixed ratio (scale = height / width), so list
 * cells keep the picture's shape. It can round its corners, mark a video with a play sign, and
 * lay an "unapproved" layout over the picture.
 */
public class FixedShapeImageView extends AppCompatImageView {

    /**
     * Height over width; it stays above zero because setScale rejects zero and negative values.
     */
    private float mScale = 1f;
    private float[] mRadii;
    private boolean mIsVideo;
    private boolean mShowUnApproved;
    private int mUnApproveLayout;
    private View mUnApproveView;
    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FixedShapeImageView(Context context) {
        this(context, null);
    }

    public FixedShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScale(float scale) {
        setScale(scale, true);
    }

    /** Sets height / width; relayout asks for a new layout at once. */
    public void setScale(float scale, boolean relayout) {
        // Returns early for an unchanged value, so repeated binds do not trigger needless layouts;
        // with relayout false the new ratio waits for the next measure.
        if (scale <= 0 || scale == mScale) {
            return;
        }
        mScale = scale;
        if (relayout) {
            requestLayout();
        }
    }

    /** Corner radii in dp, eight values as for Path.addRoundRect (x, y per corner from top-left). */
    public void setmRadii(float[] radii) {
        float dp = getResources().getDisplayMetrics().density;
        mRadii = new float[8];
        // Missing values stay 0, so a short or null array leaves those corners square while the
        // clip still applies.
        for (int i = 0; i < 8 && radii != null && i < radii.length; i++) {
            mRadii[i] = radii[i] * dp;
        }
        invalidate();
    }

    public void setVideo(boolean isVideo) {
        mIsVideo = isVideo;
        invalidate();
    }

    public void setUnApproveBg(int layoutRes) {
        if (mUnApproveLayout != layoutRes) {
            mUnApproveLayout = layoutRes;
            // Dropping the cached view makes the next draw inflate the new layout.
            mUnApproveView = null;
        }
    }

    public void showUnApproved(boolean show) {
        mShowUnApproved = show;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The height spec is ignored: a view 300 px wide with scale 1.25 is 375 px tall.
        setMeasuredDimension(width, Math.round(width * mScale));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Saved so that restoreToCount at the end undoes the corner clip.
        int save = canvas.save();
        if (mRadii != null) {
            mPath.reset();
            mPath.addRoundRect(new RectF(0, 0, w, h), mRadii, Path.Direction.CW);
            canvas.clipPath(mPath);
        }
        super.onDraw(canvas);
        if (mShowUnApproved && mUnApproveLayout != 0) {
            if (mUnApproveView == null) {
                mUnApproveView = LayoutInflater.from(getContext()).inflate(mUnApproveLayout, null);
            }
            // The overlay is not attached to the window, so on every draw it is measured and laid
            // out here to the view's size.
            mUnApproveView.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            mUnApproveView.layout(0, 0, w, h);
            mUnApproveView.draw(canvas);
        }
        if (mIsVideo) {
            // The circle's radius is a sixth of the shorter side; a 600x400 view gives about 66.7
            // px. The sign is a half-transparent black disc with a white triangle on it.
            float r = Math.min(w, h) / 6f;
            float cx = w / 2f;
            float cy = h / 2f;
            mPaint.setColor(0x80000000);
            canvas.drawCircle(cx, cy, r, mPaint);
            mPaint.setColor(Color.WHITE);
            Path play = new Path();
            play.moveTo(cx - r * 0.35f, cy - r * 0.5f);
            play.lineTo(cx + r * 0.55f, cy);
            play.lineTo(cx - r * 0.35f, cy + r * 0.5f);
            play.close();
            canvas.drawPath(play, mPaint);
        }
        canvas.restoreToCount(save);
    }
}
