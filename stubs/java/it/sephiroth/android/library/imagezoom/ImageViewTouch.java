// Stand-in for ImageViewTouch (it.sephiroth imagezoom, not served): a zoomable image view, built
// on the PhotoView stand-in, that reports single taps to its listener.
package it.sephiroth.android.library.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Every touch goes to a private GestureDetector before PhotoView; a confirmed single tap calls the
 * set listener, if any.
 */
public class ImageViewTouch extends PhotoView {
    public interface OnImageViewTouchSingleTapListener {
        void onSingleTapConfirmed();
    }

    private OnImageViewTouchSingleTapListener singleTapListener;
    private final GestureDetector tapDetector;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (singleTapListener != null) {
                    singleTapListener.onSingleTapConfirmed();
                }
                return singleTapListener != null;
            }
        });
    }

    public void setSingleTapListener(OnImageViewTouchSingleTapListener listener) {
        singleTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        tapDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
