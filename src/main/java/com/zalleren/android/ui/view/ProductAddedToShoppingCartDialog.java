/*
 * Builds a rounded white confirmation dialog in code: a centred message above a row of two
 * equal-width text buttons. The buttons carry fixed view ids, so the single listener passed to
 * addDialogClickListener can tell them apart by id. The dialog attaches no click handlers of its
 * own, so a button closes it only if that listener does.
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
 * Shown after adding a product to the cart: "Added to cart" with Continue shopping
 * (R.id.dialog_continue_shopping) and Go to cart (R.id.dialog_go_to_cart); both buttons go to
 * the click listener.
 */
public class ProductAddedToShoppingCartDialog extends Dialog {

    /**
     * The buttons are kept as fields so addDialogClickListener can reach them after construction.
     */
    private final TextView mContinue;
    private final TextView mGoToCart;

    public ProductAddedToShoppingCartDialog(Context context) {
        super(context);
        // The no-title feature must be requested before setContentView further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Density converts dp to pixels. At density 2.0, the 24dp message padding is 48 px and
        // each button is 96 px tall.
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth((int) (280 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);
        TextView message = new TextView(context);
        message.setText(R.string.added_to_cart);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        message.setTextColor(Color.parseColor("#333333"));
        message.setGravity(Gravity.CENTER);
        int p = (int) (24 * dp);
        message.setPadding(p, p, p, p);
        root.addView(message);
        // This row is horizontal by default. Each button's weight of 1 splits the width evenly.
        LinearLayout buttons = new LinearLayout(context);
        mContinue = button(context, R.id.dialog_continue_shopping, R.string.continue_purchase, "#666666", dp);
        mGoToCart = button(context, R.id.dialog_go_to_cart, R.string.back_to_cart, "#E33124", dp);
        buttons.addView(mContinue);
        buttons.addView(mGoToCart);
        root.addView(buttons);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets only the rounded drawable show at the corners.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * text is a string resource id. The colour is parsed from a hex string.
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
     * Setting the listener replaces any earlier one on both buttons. Passing null leaves both
     * buttons without a click handler.
     */
    public void addDialogClickListener(View.OnClickListener listener) {
        mContinue.setOnClickListener(listener);
        mGoToCart.setOnClickListener(listener);
    }

    public void showDialog() {
        show();
    }
}
