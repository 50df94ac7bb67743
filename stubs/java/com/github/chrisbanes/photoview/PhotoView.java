// Stand-in for PhotoView (com.github.chrisbanes, not served): an ImageView that zooms with a
// pinch or a double tap and pans while zoomed, via its image matrix.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Zooms the image through its matrix: a pinch scales between 1 and 3 around the fingers, panning
 * works only while zoomed, and a new drawable resets to fit-center. The listener gets the mapped
 * image rectangle. A double tap toggles between 1 and 1.5, unlike PhotoView, which steps through
 * 1.75 and 3. Pans are not held to the image edges, unlike PhotoView.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;
    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private OnMatrixChangedListener matrixListener;

    /** Told the displayed image's rectangle after each zoom or pan. */
    public interface OnMatrixChangedListener {
        void onMatrixChanged(RectF rect);
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        matrixListener = listener;
    }

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                zoomBy(target / scale, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float target = scale > 1f ? 1f : MAX_SCALE / 2;
                zoomBy(target / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1f) {
                    return false;
                }
                zoom.postTranslate(-dx, -dy);
                applyZoom();
                return true;
            }
        });
    }

    /** Returns the zoom factor, 1 when the image is shown whole. */
    public float getScale() {
        return scale;
    }

    /** Width of the display the view is on, in pixels. */
    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (zoom != null) {
            zoom.reset();
            scale = 1f;
            setScaleType(ScaleType.FIT_CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        if (getScaleType() != ScaleType.MATRIX) {
            Matrix base = new Matrix(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
            zoom.set(base);
        }
        scale *= factor;
        zoom.postScale(factor, factor, focusX, focusY);
        applyZoom();
    }

    private void applyZoom() {
        setImageMatrix(zoom);
        invalidate();
        Drawable drawable = getDrawable();
        if (matrixListener != null && drawable != null) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            zoom.mapRect(rect);
            matrixListener.onMatrixChanged(rect);
        }
    }
}
