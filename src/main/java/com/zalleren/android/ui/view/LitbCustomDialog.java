/*
 * Builds a rounded white dialog entirely in code. The Builder collects a title, a message and up
 * to two button specs, and create() lays them out as a vertical column: an optional title, an
 * optional message, then one row of buttons. Each setter resolves its string resource at once
 * through the builder's context. Only values set before create() appear in the dialog it returns.
 * Every button wraps the caller's listener so the dialog is dismissed after it runs, and listeners
 * never need to close it themselves.
 */
package com.zalleren.android.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A titled message dialog with a left and a right button. A button colour of -1 keeps the
 * default; a button runs its listener (if any) and closes the dialog.
 */
public class LitbCustomDialog extends Dialog {

    public LitbCustomDialog(Context context) {
        super(context);
        // The no-title feature has to be requested before any content is set, and create() sets
        // the content later. The built layout draws its own title row instead of the window's.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mContent;
        private CharSequence mLeftText;
        private CharSequence mRightText;
        /**
         * The value -1 marks "not set". create() then swaps in grey for the left button and red
         * for the right.
         */
        private int mLeftColor = -1;
        private int mRightColor = -1;
        private View.OnClickListener mLeftListener;
        private View.OnClickListener mRightListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setCustomTitle(int titleRes) {
            mTitle = mContext.getString(titleRes);
            return this;
        }

        public Builder setCustomContent(int contentRes) {
            mContent = mContext.getString(contentRes);
            return this;
        }

        public Builder setLeftBtn(int textRes, int color, View.OnClickListener listener) {
            mLeftText = mContext.getString(textRes);
            mLeftColor = color;
            mLeftListener = listener;
            return this;
        }

        public Builder setRightBtn(int textRes, int color, View.OnClickListener listener) {
            mRightText = mContext.getString(textRes);
            mRightColor = color;
            mRightListener = listener;
            return this;
        }

        public LitbCustomDialog create() {
            LitbCustomDialog dialog = new LitbCustomDialog(mContext);
            // Density converts dp to pixels. At density 2.0, p is 40 px, the minimum width is 560
            // px and the corner radius is 16 px.
            float dp = mContext.getResources().getDisplayMetrics().density;
            int p = (int) (20 * dp);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setMinimumWidth((int) (280 * dp));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(8 * dp);
            root.setBackground(bg);
            // A null title or message is skipped entirely, so a dialog built with only buttons has
            // no empty text rows.
            if (mTitle != null) {
                TextView title = text(mTitle, 17, "#222222");
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setPadding(p, p, p, 0);
                root.addView(title);
            }
            if (mContent != null) {
                TextView content = text(mContent, 14, "#555555");
                // Half padding on top keeps the message close under the title. With p = 40 that is
                // 20 px above and 40 px below.
                content.setPadding(p, p / 2, p, p);
                root.addView(content);
            }
            // This row keeps LinearLayout's default horizontal orientation. With width 0 and
            // weight 1 per button, one button spans the full width and two split it evenly.
            LinearLayout buttons = new LinearLayout(mContext);
            if (mLeftText != null) {
                buttons.addView(button(dialog, mLeftText, mLeftColor == -1 ? Color.parseColor("#666666") : mLeftColor,
                        mLeftListener, dp));
            }
            if (mRightText != null) {
                buttons.addView(button(dialog, mRightText, mRightColor == -1 ? Color.parseColor("#E33124") : mRightColor,
                        mRightListener, dp));
            }
            root.addView(buttons);
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets only the rounded drawable show, instead of
                // the window's default frame around the corners.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return dialog;
        }

        /**
         * Size is in sp, so it follows the user's font scale. The colour is parsed from a hex
         * string.
         */
        private TextView text(CharSequence s, int sp, String color) {
            TextView tv = new TextView(mContext);
            tv.setText(s);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            tv.setTextColor(Color.parseColor(color));
            tv.setGravity(Gravity.CENTER);
            return tv;
        }

        private TextView button(final Dialog dialog, CharSequence s, int color, final View.OnClickListener l, float dp) {
            TextView b = new TextView(mContext);
            b.setText(s);
            b.setTextColor(color);
            b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            b.setGravity(Gravity.CENTER);
            b.setLayoutParams(new LinearLayout.LayoutParams(0, (int) (48 * dp), 1f));
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed. dismiss() runs after the listener either way, so
                    // the dialog closes after every click.
                    if (l != null) {
                        l.onClick(v);
                    }
                    dialog.dismiss();
                }
            });
            return b;
        }
    }
}
