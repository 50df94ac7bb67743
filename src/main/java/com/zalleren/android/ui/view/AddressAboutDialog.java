/*
 * Builds a delete confirmation dialog in code: a white panel with rounded corners, a centered
 * question, and a row of two equal-width buttons. The public constructor fixes a Delete confirm
 * button. The protected one lets a subclass choose that button's id and text. The buttons do
 * nothing until addDialogClickListener is called. Nothing here dismisses the dialog, so closing it
 * is left to that listener.
 */
package com.zalleren.android.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalleren.android.R;

/**
 * The "delete this address?" confirmation: a question over a Cancel button (R.id.cancel_btn) and
 * a confirm button (R.id.confirm_btn). Both go to the click listener, which tells them apart by
 * id and closes the dialog itself.
 */
public class AddressAboutDialog extends Dialog {

    private final TextView mCancel;
    private final TextView mConfirm;

    public AddressAboutDialog(Context context) {
        // Defaults to R.id.confirm_btn labelled Delete, so a listener can still tell the confirm
        // button from R.id.cancel_btn.
        this(context, R.id.confirm_btn, R.string.Delete);
    }

    protected AddressAboutDialog(Context context, int confirmId, int confirmText) {
        super(context);
        // This must come before setContentView below, because the platform rejects window features
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sizes are given in dp and scaled to pixels by density. For example, at density 2.0 the
        // 280 dp minimum width becomes 560 px.
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth((int) (280 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);
        TextView message = new TextView(context);
        message.setText(R.string.delete_confirm);
        message.setTextColor(Color.parseColor("#333333"));
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        message.setGravity(Gravity.CENTER);
        int p = (int) (24 * dp);
        message.setPadding(p, p, p, p);
        root.addView(message);
        LinearLayout buttons = new LinearLayout(context);
        mCancel = button(context, R.id.cancel_btn, R.string.Cancel, "#666666", dp);
        mConfirm = button(context, confirmId, confirmText, "#E33124", dp);
        buttons.addView(mCancel);
        buttons.addView(mConfirm);
        root.addView(buttons);
        setContentView(root);
        // A transparent window background lets the rounded corners of the panel show. Without it
        // the default window background would draw square corners behind them.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * A width of 0 with weight 1 splits the row evenly between the two buttons, each 48 dp tall.
     */
    private static TextView button(Context context, int id, int text, String color, float dp) {
        TextView b = new TextView(context);
        b.setId(id);
        b.setText(text);
        b.setTextColor(Color.parseColor(color));
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        b.setGravity(Gravity.CENTER);
        b.setLayoutParams(new LinearLayout.LayoutParams(0, (int) (48 * dp), 1f));
        return b;
    }

    /**
     * Both buttons get the same listener, which must also dismiss the dialog.
     */
    public void addDialogClickListener(View.OnClickListener listener) {
        mCancel.setOnClickListener(listener);
        mConfirm.setOnClickListener(listener);
    }

    /** Shows the dialog; cancelable lets a tap outside or Back close it. */
    public void showDialog(boolean cancelable) {
        // A single flag sets both the Back key and the outside tap.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        show();
    }
}
