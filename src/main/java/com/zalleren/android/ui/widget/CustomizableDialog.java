/*
 * The Builder collects settings, and create makes a new dialog and passes it to fill, which builds
 * every view in code. From top to bottom the dialog shows the content view, the message and a row
 * holding the negative and positive buttons. Each button calls its listener and then dismisses the
 * dialog.
 */
package com.zalleren.android.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message (or content view) dialog with a negative and a positive button, whose width, message
 * and message padding the caller sets. A button calls its listener with the dialog and its
 * DialogInterface button id, then closes the dialog.
 */
public class CustomizableDialog extends Dialog {

    public CustomizableDialog(Context context) {
        super(context);
        // A window feature must be requested before content is set. The constructor runs before
        // fill calls setContentView, so this order holds.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        protected final Context mContext;
        private CharSequence mMessage;
        private View mContentView;
        /**
         * A value of 0 or less means 80% of the screen width.
         */
        private int mMaxWidth;
        /**
         * When null, the message gets 24dp of padding on every side.
         */
        private int[] mMessagePadding;
        private CharSequence mPositiveText;
        private CharSequence mNegativeText;
        private DialogInterface.OnClickListener mPositiveListener;
        private DialogInterface.OnClickListener mNegativeListener;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * The value is used as the window's exact width in pixels, not as a cap.
         */
        public Builder setLayoutMaxWidth(int widthPx) {
            mMaxWidth = widthPx;
            return this;
        }

        public Builder setMessage(int messageRes) {
            // The string resource is resolved immediately with the builder's context.
            return setMessage(mContext.getString(messageRes));
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        /**
         * The values are pixels and are applied as given, in place of the 24dp default.
         */
        public Builder setMessagePadding(int left, int top, int right, int bottom) {
            mMessagePadding = new int[]{left, top, right, bottom};
            return this;
        }

        /**
         * A content view and a message can both be set. The content is placed above the message.
         */
        public Builder setContentView(View view) {
            mContentView = view;
            return this;
        }

        public Builder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
            return setPositiveButton(mContext.getString(textRes), listener);
        }

        /**
         * Passing null text leaves the button out. A null listener still leaves a button that
         * closes the dialog.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
            return setNegativeButton(mContext.getString(textRes), listener);
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        public CustomizableDialog create() {
            // Each call builds a fresh dialog with fresh views. A shared content view ends up in
            // the newest dialog.
            CustomizableDialog dialog = new CustomizableDialog(mContext);
            fill(dialog);
            return dialog;
        }

        /** Builds the dialog's views into the given dialog. */
        protected void fill(final Dialog dialog) {
            float dp = mContext.getResources().getDisplayMetrics().density;
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(8 * dp);
            root.setBackground(bg);
            if (mContentView != null) {
                // A view can have only one parent, and addView throws otherwise. The view is
                // therefore taken out of its old parent first.
                if (mContentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mContentView.getParent()).removeView(mContentView);
                }
                root.addView(mContentView);
            }
            if (mMessage != null) {
                TextView message = new TextView(mContext);
                message.setText(mMessage);
                message.setTextColor(Color.parseColor("#333333"));
                message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                message.setGravity(Gravity.CENTER);
                if (mMessagePadding != null) {
                    message.setPadding(mMessagePadding[0], mMessagePadding[1], mMessagePadding[2], mMessagePadding[3]);
                } else {
                    // At density 3 this gives 72 px.
                    int p = (int) (24 * dp);
                    message.setPadding(p, p, p, p);
                }
                root.addView(message);
            }
            LinearLayout buttons = new LinearLayout(mContext);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // The negative button is added first, so it sits before the positive one in the row.
            if (mNegativeText != null) {
                buttons.addView(button(dialog, mNegativeText, mNegativeListener,
                        DialogInterface.BUTTON_NEGATIVE, Color.parseColor("#666666"), dp));
            }
            if (mPositiveText != null) {
                buttons.addView(button(dialog, mPositiveText, mPositiveListener,
                        DialogInterface.BUTTON_POSITIVE, Color.parseColor("#E33124"), dp));
            }
            root.addView(buttons);
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the root's rounded white corners show.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Multiplying before dividing keeps integer precision. For example, 1080 px wide
                // gives 864 px.
                int width = mMaxWidth > 0 ? mMaxWidth
                        : mContext.getResources().getDisplayMetrics().widthPixels * 8 / 10;
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        private TextView button(final Dialog dialog, CharSequence text, final DialogInterface.OnClickListener listener,
                                final int which, int color, float dp) {
            TextView b = new TextView(mContext);
            b.setText(text);
            b.setTextColor(color);
            b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            b.setGravity(Gravity.CENTER);
            // Zero width with weight 1 shares the row evenly: two buttons take half each, and a
            // single button fills the row. Each button is 48dp tall.
            b.setLayoutParams(new LinearLayout.LayoutParams(0, (int) (48 * dp), 1f));
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The listener runs before the dismiss, so it sees the dialog still
                        // showing and gets the DialogInterface button id.
                        listener.onClick(dialog, which);
                    }
                    dialog.dismiss();
                }
            });
            return b;
        }
    }
}
