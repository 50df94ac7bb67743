package com.zalleren.android.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for long review texts: while shrunk it shows the first lines ending in "… See
 * more"; a tap expands it to the whole text and another tap shrinks it again. The state
 * (STATE_SHRINK or STATE_EXPAND) is kept by the caller per row and handed back on rebinding.
 */
public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    private static final int MAX_LINES_SHRUNK = 3;

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    private CharSequence mOrigText = "";
    private int mState = STATE_SHRINK;
    private int mWidth;
    private String mToExpandHint = "See more";
    private OnExpandListener mListener;
    private boolean mCollapsible;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    public void setExpandListener(OnExpandListener listener) {
        mListener = listener;
    }

    public void setmToExpandHint(String hint) {
        mToExpandHint = hint;
    }

    public int getExpandState() {
        return mState;
    }

    /**
     * Binds a row: the text, the width it is laid out in (px), its saved state, and whether it
     * is highlighted (shown in the darker text colour).
     */
    public void updateForRecyclerView(CharSequence text, int width, int state, boolean highlight) {
        mOrigText = text == null ? "" : text;
        mWidth = width;
        mState = state == STATE_EXPAND ? STATE_EXPAND : STATE_SHRINK;
        setTextColor(highlight ? Color.parseColor("#222222") : Color.parseColor("#555555"));
        render();
    }

    private void render() {
        int width = mWidth - getPaddingLeft() - getPaddingRight();
        mCollapsible = false;
        if (width <= 0 || TextUtils.isEmpty(mOrigText)) {
            setText(mOrigText);
            return;
        }
        Layout layout = StaticLayout.Builder.obtain(mOrigText, 0, mOrigText.length(), getPaint(), width).build();
        if (layout.getLineCount() <= MAX_LINES_SHRUNK) {
            setText(mOrigText);
            return;
        }
        mCollapsible = true;
        if (mState == STATE_EXPAND) {
            setText(mOrigText);
            return;
        }
        String tail = "\u2026 " + mToExpandHint;
        int end = layout.getLineEnd(MAX_LINES_SHRUNK - 1);
        float tailWidth = getPaint().measureText(tail);
        // Trim the last shown line until the hint fits on it.
        int lineStart = layout.getLineStart(MAX_LINES_SHRUNK - 1);
        while (end > lineStart && getPaint().measureText(mOrigText, lineStart, end) + tailWidth > width) {
            end--;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(mOrigText.subSequence(0, end));
        while (sb.length() > 0 && (sb.charAt(sb.length() - 1) == '\n' || sb.charAt(sb.length() - 1) == ' ')) {
            sb.delete(sb.length() - 1, sb.length());
        }
        sb.append("\u2026 ");
        int hintStart = sb.length();
        sb.append(mToExpandHint);
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#2E7CF6")), hintStart, sb.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(sb);
    }

    @Override
    public void onClick(View v) {
        if (!mCollapsible) {
            return;
        }
        mState = mState == STATE_EXPAND ? STATE_SHRINK : STATE_EXPAND;
        render();
        if (mListener != null) {
            if (mState == STATE_EXPAND) {
                mListener.onExpand(this);
            } else {
                mListener.onShrink(this);
            }
        }
    }
}
