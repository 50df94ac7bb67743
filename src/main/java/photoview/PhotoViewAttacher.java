package photoview;

import android.view.View;

/** The tap callback of PhotoView: x and y are the tap's place as fractions of the view (0..1). */
public class PhotoViewAttacher {
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }
}
