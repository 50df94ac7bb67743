/*
 * Holds static wrappers over newer Android text, input-method and back-navigation APIs. Each
 * wrapper forwards to a single framework constructor, method, cast or enum lookup, and the
 * abstract class keeps no state. boringLayout takes a BoringLayout.Metrics, the type that
 * boringMetrics returns.
 */
package app.compat;

import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformCompat {
    public static int hourCycle12() {
        // Returns the enum's ordinal, so the int follows the declaration order of HourCycle rather
        // than a named constant value.
        return android.icu.text.DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static int hourCycle11() {
        return android.icu.text.DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static android.graphics.text.LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new android.graphics.text.LineBreakConfig.Builder();
    }

    public static android.text.BoringLayout.Metrics boringMetrics(CharSequence text, android.text.TextPaint paint, android.text.TextDirectionHeuristic textDir) {
        // Boring layout analyzes the input to determine if it is a single line
        // plain text
        return android.text.BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static android.text.BoringLayout boringLayout(
            CharSequence text,
            android.text.TextPaint paint,
            int outerWidth,
            android.text.Layout.Alignment alignment,
            float spacingMult,
            float spacingAdd,
            android.text.BoringLayout.Metrics metrics,
            boolean includePad,
            boolean fallbackLineSpacing,
            android.text.TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth
    ) {
        // This method lists fallbackLineSpacing before ellipsize, but the constructor expects it
        // last. The arguments are reordered here to match the constructor.
        return new android.text.BoringLayout(
                text,
                paint,
                outerWidth,
                alignment,
                spacingMult,
                spacingAdd,
                metrics,
                includePad,
                ellipsize,
                ellipsizedWidth,
                fallbackLineSpacing
        );
    }

    public static void setLineBreakConfig(android.text.StaticLayout.Builder builder, android.graphics.text.LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static android.view.inputmethod.EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static android.window.OnBackInvokedCallback asBackInvokedCallback(Object callback) {
        // An object of another type throws ClassCastException; null passes through unchanged.
        return (android.window.OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(android.window.OnBackInvokedDispatcher dispatcher, android.window.OnBackInvokedCallback callback) {
        // PRIORITY_OVERLAY ranks above the default priority, so this callback receives back events
        // ahead of default-priority callbacks on the same dispatcher.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
