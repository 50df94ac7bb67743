/*
 * Draws a row of page dots for a ViewFlow: one inactive dot per view, plus one active dot marking
 * the current page. Once setViewFlow attaches the flow, onSwitched reports page changes and
 * onScrolled reports scroll offsets. In snap mode the active dot jumps with each switch; otherwise
 * it slides in proportion to the horizontal scroll. With a positive fade-out time, each update
 * shows the view and restarts a background FadeTimer. When the timer finishes it plays a fade-out
 * animation, and onAnimationEnd then hides the view.
 */
package com.zalleren.android.ui.widget.viewflow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;

import com.zalleren.android.R;

public class CircleFlowIndicator extends View implements FlowIndicator, Animation.AnimationListener {

    private static final int STYLE_STROKE = 0;
    private static final int STYLE_FILL = 1;

    private ViewFlow viewFlow;
    /**
     * Both radii start equal to mRadius. Each one shrinks by half its stroke width when that dot
     * is stroked, so the outline stays within mRadius.
     */
    private float mRadiusActive = 4;
    private float mRadiusInactive = 4;
    /**
     * This is the distance between dot centers, not the gap between dots.
     */
    private float spacing = 4;
    /**
     * The fade delay is counted in FadeTimer ticks, and zero disables fading.
     */
    private int fadeOutTime = 0;
    private FadeTimer timer;
    private Animation animation;

    private final Paint mPaintInactive = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintActive = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * currentScroll is the horizontal scroll wrapped to one cycle of the flow, and flowWidth is
     * one child's width. Together they place the active dot when mSnap is false.
     */
    private int currentScroll = 0;
    private int currentPosition = 0;
    private int flowWidth = 0;
    private float mRadius = 4;
    /**
     * This listener is given to the fade animation. It defaults to this view, so onAnimationEnd
     * hides the indicator.
     */
    public AnimationListener animationListener = CircleFlowIndicator.this;
	private boolean mSnap = false;

    public CircleFlowIndicator(Context context) {
        super(context);
        // Without attributes, the inactive dots are white outlines and the active dot is solid
        // white.
        initColors(0xFFFFFFFF, 0xFFFFFFFF, STYLE_FILL, STYLE_STROKE);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index from the CircleFlowIndicator styleable, and the array is
        // recycled only after the last read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleFlowIndicator);

        int inactiveType = typedArray.getInt(5, STYLE_STROKE);
        int activeType = typedArray.getInt(1, STYLE_FILL);
        int activeColor = typedArray.getColor(0, 0xFFFFFFFF);
        int inactiveColor = typedArray.getColor(4, 0x44FFFFFF);

        float inactiveRadius = typedArray.getDimension(6, 4);
        // One radius value sets all three radii before any stroke adjustment.
        mRadius = inactiveRadius;
        mRadiusActive = mRadius;
        mRadiusInactive = mRadius;

        // A border ring exists only for filled inactive dots with a positive stroke. For example,
        // radius 4 with stroke 2 gives inactive dots of radius 3, ringed at radius 4.
        if (inactiveType == STYLE_FILL) {
            float stroke = typedArray.getDimension(10, 0);

            if (stroke > 0) {
                mPaintStroke.setStyle(Paint.Style.STROKE);
                mPaintStroke.setStrokeWidth(stroke);
                mPaintStroke.setColor(typedArray.getColor(9, 0xE0E0E0));
                // keep inactive circle radius within bounds
                mRadiusInactive -= stroke / 2.0f;
            }
        }

        float spacing = typedArray.getDimension(8, 4);
        // For example, radius 4 with a gap of 4 puts the centers 12 apart.
        this.spacing = mRadiusActive * 2 + spacing;
        fadeOutTime = typedArray.getInt(3, 0);
        mSnap = typedArray.getBoolean(7, false);
        typedArray.recycle();

        // initColors must run after the radii are set, because it subtracts from them.
        initColors(activeColor, inactiveColor, activeType, inactiveType);
    }

    private void initColors(int activeColor, int inactiveColor, int activeType, int inactiveType) {
        if (inactiveType == STYLE_FILL) {
            mPaintInactive.setStyle(Paint.Style.FILL);
        } else {
            mPaintInactive.setStyle(Paint.Style.STROKE);
            float strokeWidth = mPaintInactive.getStrokeWidth();

            if (strokeWidth == 0) {
                // A zero stroke width is replaced by 1/density. For example, density 2 gives 0.5,
                // which trims the radius by 0.25.
                strokeWidth = 1.f / getResources().getDisplayMetrics().density;
            }

            // keep inactive circle radius within bounds
            mRadiusInactive -= strokeWidth / 2.0f;
        }
        mPaintInactive.setColor(inactiveColor);

        if (activeType != STYLE_STROKE) {
            mPaintActive.setStyle(Paint.Style.FILL);
        } else {
            mPaintActive.setStyle(Paint.Style.STROKE);
            float strokeWidth = mPaintInactive.getStrokeWidth();

            if (strokeWidth == 0) {
                strokeWidth = 1.f / getResources().getDisplayMetrics().density;
            }

            // keep active circle radius within bounds
            mRadiusActive -= strokeWidth / 2.0f;
        }
        mPaintActive.setColor(activeColor);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no ViewFlow attached, three dots are drawn.
        int count = 3;
        if (viewFlow != null) {
            count = viewFlow.getViewsCount();
        }
        // The first center sits one radius inside the left padding, so that dot touches the
        // padding edge.
        float circleXPadding = getPaddingLeft() + mRadius + 0;
        float circleYPadding = getPaddingTop() + mRadius;
        float flowPosition = 0;

        for (int iLoop = 0; iLoop < count; iLoop++) {
            float dX = flowPosition + circleXPadding + spacing * iLoop;
            float dY = circleYPadding;
            canvas.drawCircle(dX, dY, mRadiusInactive, mPaintInactive);
            // The ring appears only when a border stroke was configured.
            if (mPaintStroke.getStrokeWidth() > 0) {
                canvas.drawCircle(dX, dY, mRadius, mPaintStroke);
            }
        }
        // draw the selected circle
        float cx = 0;
        if (mSnap) {
        	// In snap mode, the offset is position × spacing; for example, page 2 with spacing 12
        	// gives 24.
        	cx = currentPosition * spacing;
        } else {
        	// In scroll mode, the offset is the fraction of one child width scrolled, times
        	// spacing. For example, scroll 540 with width 720 and spacing 12 gives 9. A zero width
        	// is treated as offset 0.
        	cx = (flowWidth != 0) ? ((float) currentScroll * spacing / flowWidth) : 0;        	
        }
        canvas.drawCircle(flowPosition + circleXPadding + cx, getPaddingTop() + mRadius, mRadiusActive, mPaintActive);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    /**
     * Determines the width of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The width of the view, honoring constraints from measureSpec
     */
    private int measureWidth(int measureSpec) {
        int result = 0;
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            int count = 3;
            if (viewFlow != null) {
                count = viewFlow.getViewsCount();
            }
            // Calculate the width according the views count
            result = (int) (getPaddingLeft() + getPaddingRight() + 2 * mRadius + (count - 1) * spacing);

            if (specMode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by measureSpec
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    /**
     * Determines the height of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The height of the view, honoring constraints from measureSpec
     */
    private int measureHeight(int measureSpec) {
        int result = 0;
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            // Calculate the height from the circle radius
            result = (int) (2 * mRadius + getPaddingTop() + getPaddingBottom() + 1);

            if (specMode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by measureSpec
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    public void onSwitched(View view, int position) {
        // The position is always stored, but the view is redrawn here only in snap mode; scroll
        // mode redraws from onScrolled.
        currentPosition = position;
        
        if (mSnap) {
        	setVisibility(View.VISIBLE);
        	resetTimer();
        	invalidate();        	
        }
    }

    public void onScrolled(int h, int v, int oldh, int oldv) {
        flowWidth = viewFlow.getChildWidth();
        // The scroll is wrapped to one full cycle of views. For example, 3 views of width 720 and
        // h = 2400 give 2400 % 2160 = 240. A zero product skips the modulo, avoiding division by
        // zero.
        if (viewFlow.getViewsCount() * flowWidth != 0) {
            currentScroll = h % (viewFlow.getViewsCount() * flowWidth);
        } else {
            currentScroll = h;
        }
        
        if (!mSnap) {
        	setVisibility(View.VISIBLE);
        	resetTimer();
        	invalidate();        	
        }
    }

    public void onAnimationEnd(Animation animation) {
        // The view stays gone until the next switch or scroll makes it visible again.
        setVisibility(View.GONE);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    /**
     * Set the color of the active indicator dot
     *
     * @param fillColor
     */
    public void setFillColor(int fillColor) {
        mPaintActive.setColor(fillColor);
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        mPaintInactive.setColor(strokeColor);
        invalidate();
    }

    public void setViewFlow(ViewFlow view) {
        resetTimer();
        viewFlow = view;
        // The ViewFlow must be non-null. flowWidth is read now so that scroll-mode drawing has a
        // width before the first scroll. onScrolled also relies on this call having happened.
        flowWidth = viewFlow.getChildWidth();
        invalidate();
    }

    /**
     * Starts a timer that fades this view after given amount of milliseconds.
     * The timer is also reset and started over when onSwitched() or onScrolled()
     * is called.
     */
    private void resetTimer() {
        // A running timer is restarted by zeroing its count; otherwise a new task starts. Nothing
        // happens when fadeOutTime is zero or less.
        if (fadeOutTime > 0 && timer != null && timer.isRunning()) {
            timer.resetTimer();
        } else if (fadeOutTime > 0) {
        	timer = new FadeTimer();
        	timer.execute();
        }
    }

    /**
     * running and elapsed are shared between the background loop and resetTimer calls from the UI
     * thread, so they are accessed under this task's monitor.
     */
    public class FadeTimer extends AsyncTask<Void, Void, Void> {

        private boolean running = true;
        private int elapsed = 0;

        public synchronized boolean isRunning() {
            return running;
        }

        public synchronized void resetTimer() {
            this.elapsed = 0;
        }

        @Override
        public final Void doInBackground(Void... params) {
            // Each tick sleeps about 1 ms, so fadeOutTime acts roughly as milliseconds. Any reset
            // sets elapsed back to 0 and restarts the count before running turns false.
            while (isRunning()) {
                try {
                    Thread.sleep(1);
                    synchronized (this) {
                        elapsed++;

                        if (elapsed == fadeOutTime) {
                            running = false;
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            // onPostExecute runs on the UI thread, which allows the animation to start here.
            animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
            animation.setAnimationListener(animationListener);
            startAnimation(animation);
        }
    }
}
