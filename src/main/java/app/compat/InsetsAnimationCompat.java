/*
 * Gathers small static wrappers around the platform window-insets animation and control APIs, so
 * callers reach them through plain methods. The class is abstract and holds no state. Each method
 * forwards to exactly one framework call, constructor or cast.
 */
package app.compat;

import android.graphics.Insets;
import android.os.Build;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class InsetsAnimationCompat {
    public static int sdkExtensionVersion() {
        // Returns the SDK extension level that the device reports for the R release.
        return android.os.ext.SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimationControlListener asControlListener(Object listener) {
        // An object of another type throws ClassCastException; null passes through unchanged.
        return (WindowInsetsAnimationControlListener) listener;
    }

    public static void noOp() {
    }

    public static void showInsets(WindowInsetsAnimationController controller, Insets insets) {
        // Alpha is fixed at 1, fully opaque, and the progress fraction at 0.
        controller.setInsetsAndAlpha(insets, 1f, 0f);
    }

    public static void controlInsetsAnimation(WindowInsetsController controller, int types, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener listener) {
        // A duration of -1 marks the animation as not time-based, and the interpolator is null.
        // Progress is then left to whoever drives the controller handed to the listener.
        controller.controlWindowInsetsAnimation(types, -1, null, cancellationSignal, listener);
    }
}
