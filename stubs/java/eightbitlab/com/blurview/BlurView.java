// Stand-in for BlurView (com.eightbitlab:blurview is not served): a FrameLayout that draws a
// blurred copy of the chosen root view's content behind its children, under an overlay colour.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private float radius = 16f;
    private int overlayColor;
    private boolean drawing;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView setupWith(ViewGroup rootView, BlurAlgorithm blurAlgorithm) {
        root = rootView;
        algorithm = blurAlgorithm;
        setWillNotDraw(false);
        invalidate();
        return this;
    }

    public BlurView setBlurRadius(float blurRadius) {
        radius = blurRadius;
        invalidate();
        return this;
    }

    public BlurView setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The blur is recomputed only when this view redraws; the library also refreshes it on
        // each pre-draw of the root, so changes in the root show here only after this view is
        // invalidated.
        if (root != null && algorithm != null && !drawing && getWidth() > 0 && getHeight() > 0) {
            drawing = true;
            try {
                Bitmap shot = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(shot);
                int[] mine = new int[2], theirs = new int[2];
                getLocationInWindow(mine);
                root.getLocationInWindow(theirs);
                c.translate(theirs[0] - mine[0], theirs[1] - mine[1]);
                root.draw(c);
                canvas.drawBitmap(algorithm.blur(shot, radius), 0, 0, null);
            } finally {
                drawing = false;
            }
        }
        canvas.drawColor(overlayColor);
        super.onDraw(canvas);
    }
}
