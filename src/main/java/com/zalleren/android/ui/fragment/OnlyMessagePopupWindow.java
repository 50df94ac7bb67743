/*
 * Builds its content in code: a full-size FrameLayout holding one bottom-aligned TextView. The
 * text is filled in afterwards by initGroupBuyGuideData.
 */
package com.zalleren.android.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telnedor.litbcore.utils.DimensionsExKt;

/**
 * Full-screen popup showing one message (html) on a white panel at the bottom over a dimmed
 * screen; a tap anywhere closes it.
 */
public class OnlyMessagePopupWindow extends PopupWindow {
    private final TextView mMessage;

    public OnlyMessagePopupWindow(Context context) {
        FrameLayout root = new FrameLayout(context);
        mMessage = new TextView(context);
        // 16 dp, converted to pixels for this screen.
        int padding = DimensionsExKt.getDp(16);
        mMessage.setPadding(padding, padding, padding, padding);
        mMessage.setBackgroundColor(Color.WHITE);
        mMessage.setTextColor(Color.parseColor("#333333"));
        root.addView(mMessage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        root.setOnClickListener(v -> dismiss());
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable together with a background drawable lets a back press or a touch outside
        // dismiss the popup.
        setOutsideTouchable(true);
        setFocusable(true);
        // A translucent black backdrop, which dims the screen behind the panel.
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
    }

    /** The message to show, as html. */
    public void initGroupBuyGuideData(String message) {
        // A null message shows empty text instead of being passed to Html.fromHtml.
        mMessage.setText(message == null ? "" : Html.fromHtml(message));
    }
}
