/*
 * Builds the app's confirm dialog in code from values that a Builder collects. The setters only
 * store values, and create() lays out a new AlertDialog each time it is called. A content view
 * takes precedence over the message when both are set. Each button appears only when its text is
 * not null. The negative button always sits to the left of the positive one.
 */
package com.zalleren.android.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's confirm dialog: a message (or a caller's content view) above a row of a negative and
 * a positive button. A button runs its listener, if any, and then closes the dialog.
 */
public class AlertDialog extends Dialog {

    public AlertDialog(Context context) {
        super(context);
        // This must be requested before create() calls setContentView, because the platform
        // rejects window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context mContext;
        private String mMessage;
        private View mContentView;
        private String mPositiveText;
        private String mNegativeText;
        private View.OnClickListener mPositiveListener;
        private View.OnClickListener mNegativeListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setDialogMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setContentView(View view) {
            mContentView = view;
            return this;
        }

        /**
         * A null text leaves this button out even when a listener is given. An empty string still
         * shows a blank button.
         */
        public Builder setPositiveBut(String text, View.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeBut(String text, View.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        public AlertDialog create() {
            final AlertDialog dialog = new AlertDialog(mContext);
            float dp = mContext.getResources().getDisplayMetrics().density;
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(8 * dp);
            root.setBackground(bg);
            root.setMinimumWidth((int) (280 * dp));
            // A view can have only one parent, and adding a view that already has one throws. The
            // view is therefore detached first, which moves it out of any dialog built earlier
            // from this Builder.
            if (mContentView != null) {
                if (mContentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mContentView.getParent()).removeView(mContentView);
                }
                root.addView(mContentView);
            } else if (!TextUtils.isEmpty(mMessage)) {
                TextView message = new TextView(mContext);
                message.setText(mMessage);
                message.setTextColor(Color.parseColor("#333333"));
                message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                message.setGravity(Gravity.CENTER);
                int p = (int) (24 * dp);
                message.setPadding(p, p, p, p);
                root.addView(message);
            }
            LinearLayout buttons = new LinearLayout(mContext);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // If neither text is set, the row stays empty and the dialog has no button to close
            // it.
            if (mNegativeText != null) {
                buttons.addView(button(dialog, mNegativeText, mNegativeListener, Color.parseColor("#666666"), dp));
            }
            if (mPositiveText != null) {
                buttons.addView(button(dialog, mPositiveText, mPositiveListener, Color.parseColor("#E33124"), dp));
            }
            root.addView(buttons);
            dialog.setContentView(root);
            // A transparent window background keeps the rounded white panel from showing square
            // corners behind it.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return dialog;
        }

        private TextView button(final Dialog dialog, String text, final View.OnClickListener listener,
                                int color, float dp) {
            TextView b = new TextView(mContext);
            b.setText(text);
            b.setTextColor(color);
            b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            b.setGravity(Gravity.CENTER);
            // A width of 0 with weight 1 makes each button present take an equal share of the row.
            // With a single button, that button fills the row.
            b.setLayoutParams(new LinearLayout.LayoutParams(0, (int) (48 * dp), 1f));
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs while the dialog is still showing. The dialog is then
                    // dismissed, even when no listener was given.
                    if (listener != null) {
                        listener.onClick(v);
                    }
                    dialog.dismiss();
                }
            });
            return b;
        }
    }
}
