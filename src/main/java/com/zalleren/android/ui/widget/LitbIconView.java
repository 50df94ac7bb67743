package com.zalleren.android.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows an icon glyph (a string resource drawn in the icon font) on its own, or
 * in front of a text. Icon size is in sp; icon colour applies to the glyph only once text follows
 * it, and to the whole view when the glyph stands alone.
 */
public class LitbIconView extends AppCompatTextView {

    private static final String ICON_FONT_ASSET = "iconfont.ttf";
    private static Typeface sIconFont;
    private static boolean sIconFontLoaded;

    private int mIconRes;
    private float mIconSizeSp = -1f;
    private Integer mIconColor;

    public LitbIconView(Context context) {
        this(context, null);
    }

    public LitbIconView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LitbIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface font = iconFont(context);
        if (font != null) {
            setTypeface(font);
        }
    }

    /** The icon font from the app's assets, or null (the default font) when none is shipped. */
    private static synchronized Typeface iconFont(Context context) {
        if (!sIconFontLoaded) {
            sIconFontLoaded = true;
            try {
                sIconFont = Typeface.createFromAsset(context.getAssets(), ICON_FONT_ASSET);
            } catch (RuntimeException e) {
                sIconFont = null;
            }
        }
        return sIconFont;
    }

    /** Shows the glyph alone. */
    public void setIcon(int iconRes) {
        mIconRes = iconRes;
        setText(iconRes);
        if (mIconSizeSp > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, mIconSizeSp);
        }
        if (mIconColor != null) {
            setTextColor(mIconColor);
        }
    }

    public float getIconSize() {
        return mIconSizeSp;
    }

    public void setIconSize(float sizeSp) {
        mIconSizeSp = sizeSp;
        if (mIconRes != 0 && getText().toString().equals(getContext().getString(mIconRes))) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
    }

    public int getIconColor() {
        return mIconColor != null ? mIconColor : getCurrentTextColor();
    }

    public void setIconColor(int color) {
        mIconColor = color;
        if (mIconRes != 0 && getText().toString().equals(getContext().getString(mIconRes))) {
            setTextColor(color);
        }
    }

    /** Shows the glyph followed by text; the glyph keeps the set icon size and colour. */
    public void addLeftIcon(int iconRes, String text) {
        addLeftIcon(iconRes, text, mIconSizeSp > 0 ? Math.round(mIconSizeSp) : 0);
    }

    /** Same, with the glyph drawn at iconSizeSp (0 keeps the text size). */
    public void addLeftIcon(int iconRes, String text, int iconSizeSp) {
        mIconRes = iconRes;
        String icon = getContext().getString(iconRes);
        SpannableStringBuilder sb = new SpannableStringBuilder(icon);
        if (iconSizeSp > 0) {
            int iconSizePx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, iconSizeSp,
                    getResources().getDisplayMetrics()));
            sb.setSpan(new AbsoluteSizeSpan(iconSizePx), 0, icon.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (mIconColor != null) {
            sb.setSpan(new ForegroundColorSpan(mIconColor), 0, icon.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (text != null) {
            sb.append(text);
        }
        setText(sb);
    }
}
