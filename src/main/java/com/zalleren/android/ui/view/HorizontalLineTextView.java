package com.zalleren.android.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * A text view with a horizontal line through its text, for a struck-out original price.
 */
public class HorizontalLineTextView extends AppCompatTextView {

    public HorizontalLineTextView(Context context) {
        this(context, null);
    }

    public HorizontalLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public HorizontalLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /** Puts a drawable (e.g. a tag icon) after the text. */
    public void setDrawableRight(int drawableRes) {
        setCompoundDrawablesWithIntrinsicBounds(null, null,
                drawableRes == 0 ? null : ContextCompat.getDrawable(getContext(), drawableRes), null);
    }
}
