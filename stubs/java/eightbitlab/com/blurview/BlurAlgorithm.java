// Stand-in for BlurView's BlurAlgorithm (com.eightbitlab:blurview is not served).
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float blurRadius);
}
