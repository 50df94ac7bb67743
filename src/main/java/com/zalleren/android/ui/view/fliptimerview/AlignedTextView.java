package com.zalleren.android.ui.view.fliptimerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One digit card of the flip countdown clock: its text is drawn centred on the glyph's actual
 * bounds (not the font's line box), so digits sit exactly in the middle of the card.
 */
public class AlignedTextView extends AppCompatTextView {

    private final Rect mBounds = new Rect();

    public AlignedTextView(Context context) {
        super(context);
    }

    public AlignedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.getTextBounds(text, 0, text.length(), mBounds);
        float x = getWidth() / 2f;
        float y = getHeight() / 2f - mBounds.exactCenterY();
        canvas.drawText(text, x, y, paint);
    }
}
