/*
 * The span takes its width from the drawable's bounds and widens the line metrics so the drawable
 * fits around the font's vertical middle. draw then places it midway between the line's top and
 * bottom.
 */
package com.zalleren.android.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * An image span centred on the text line instead of sitting on the baseline.
 */
public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(@NonNull Drawable drawable) {
        super(drawable);
        // Without bounds the span would measure and draw nothing, so the intrinsic size is used
        // only when no bounds were set; RichTextUtil sets them before constructing.
        if (drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    /** The text led by the drawable res (and a space), the drawable centred on the line. */
    public static CharSequence getText(Context context, String text, int drawableRes) {
        Drawable d = ContextCompat.getDrawable(context, drawableRes);
        if (d == null) {
            return text;
        }
        // Only the first space carries the image; the second stays as a gap before the text.
        SpannableString ss = new SpannableString("  " + text);
        ss.setSpan(new VerticalImageSpan(d), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        android.graphics.Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int drHeight = rect.bottom - rect.top;
            // Example: ascent -30 and descent 10 give fontHeight 40 and centerY -10; a 60 px
            // drawable then moves ascent to -40 and descent to 20, so the line grows to fit it.
            int centerY = pfm.ascent + fontHeight / 2;
            fm.ascent = Math.min(pfm.ascent, centerY - drHeight / 2);
            fm.top = fm.ascent;
            fm.descent = Math.max(pfm.descent, centerY + drHeight / 2);
            fm.bottom = fm.descent;
        }
        // Bounds start at 0, so right is the width.
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     @NonNull Paint paint) {
        Drawable d = getDrawable();
        canvas.save();
        int transY = top + (bottom - top - d.getBounds().height()) / 2;
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
