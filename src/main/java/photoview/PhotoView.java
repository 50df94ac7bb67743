/*
 * Adds a single-tap callback to the zoomable picture view. A gesture detector watches the view's
 * touch events and reports each confirmed single tap as fractions of the view's width and height.
 * The touch listener returns false, so the zoom handling still receives every event. Passing null
 * removes the touch listener.
 */
package photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/** The in-app zoomable picture: the zooming PhotoView, telling a listener of single taps. */
public class PhotoView extends com.github.chrisbanes.photoview.PhotoView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setOnPhotoTapListener(final PhotoViewAttacher.OnPhotoTapListener listener) {
        if (listener == null) {
            setOnTouchListener(null);
            return;
        }
        final GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Math.max(1, ...) stops a zero-size view from dividing by zero. A tap at x=150 on
                // a 300-wide view gives 0.5.
                listener.onPhotoTap(PhotoView.this, e.getX() / Math.max(1, getWidth()), e.getY() / Math.max(1, getHeight()));
                return true;
            }
        });
        // The detector only watches; zooming still gets every event.
        setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            return false;
        });
    }
}
