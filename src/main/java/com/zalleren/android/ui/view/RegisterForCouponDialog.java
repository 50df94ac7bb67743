/*
 * Builds a rounded white tip dialog in code, with a message and an OK button that dismisses it.
 * Nothing shows it except setData. setData checks the server result's status, then unwraps the
 * dialog's context to find its Activity and skips showing when that activity is finishing.
 */
package com.zalleren.android.ui.view;

import android.app.Activity;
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
import com.zalleren.android.model.GetRegisterForCouponResult;

/**
 * Tells a guest that registering earns coupons, when the server says the offer is on
 * (status 1). It closes on its button or a tap outside; the host closes it once the user is
 * signed in.
 */
public class RegisterForCouponDialog extends Dialog {

    public RegisterForCouponDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth((int) (280 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);
        TextView tip = new TextView(context);
        tip.setText(R.string.register_coupon_tips);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tip.setTextColor(Color.parseColor("#333333"));
        tip.setGravity(Gravity.CENTER);
        int p = (int) (24 * dp);
        tip.setPadding(p, p, p, p);
        root.addView(tip);
        TextView ok = new TextView(context);
        ok.setText(R.string.OK);
        ok.setTextColor(Color.parseColor("#E33124"));
        ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        ok.setGravity(Gravity.CENTER);
        // A minimum height rather than a fixed one lets the OK row grow with larger font scales.
        ok.setMinHeight((int) (48 * dp));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(ok);
        setContentView(root);
        // A tap outside the dialog closes it, as the OK button does.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** Shows the offer when it is on; does nothing otherwise or once the host is finishing. */
    public void setData(GetRegisterForCouponResult result) {
        // A null result or any status other than 1 leaves the dialog hidden.
        if (result == null || result.getStatus() != 1) {
            return;
        }
        Context context = getContext();
        // The dialog's context may be a wrapper such as a themed context around the Activity. The
        // loop peels wrappers until it reaches an Activity or a context that is not a wrapper.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        // Showing a dialog over a finishing activity's window can fail. When no Activity is found
        // at all, this check is skipped and the dialog is shown.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        show();
    }
}
