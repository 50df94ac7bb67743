// Stand-in for BlurView's RenderScriptBlur (the library is not served): a box blur in plain
// Java over the bitmap's pixels, in place of RenderScript.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        int w = bitmap.getWidth(), h = bitmap.getHeight(), r = Math.max(1, (int) blurRadius);
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, rr = 0, g = 0, b = 0, n = 0;
                // Unlike RenderScript's Gaussian blur, each pixel averages just nine edge-clamped
                // samples: radius 16 reads columns x-16, x and x+16 of rows y-16, y and y+16.
                for (int dy = -r; dy <= r; dy += r) {
                    for (int dx = -r; dx <= r; dx += r) {
                        int sx = Math.min(w - 1, Math.max(0, x + dx)), sy = Math.min(h - 1, Math.max(0, y + dy));
                        int c = px[sy * w + sx];
                        a += c >>> 24; rr += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
                    }
                }
                out[y * w + x] = (a / n) << 24 | (rr / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        Bitmap result = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        result.setPixels(out, 0, w, 0, 0, w, h);
        return result;
    }
}
