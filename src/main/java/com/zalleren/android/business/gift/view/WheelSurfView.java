package com.zalleren.android.business.gift.view;

import app.click.ClickRouter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalleren.android.business.gift.module.RotateListener;
import com.zalleren.android.business.gift.module.WheelBean;

import java.util.ArrayList;

/**
 * The gift wheel: the prize disc (WheelSurfPanView) with a start button at its centre. The disc
 * does the spinning; this view forwards to it and swings it once a spin has ended.
 */
public class WheelSurfView extends FrameLayout {
    private final WheelSurfPanView panView;
    private final TextView startView;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelSurfView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        panView = new WheelSurfPanView(context);
        addView(panView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        startView = new TextView(context);
        startView.setText("GO");
        startView.setGravity(Gravity.CENTER);
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        addView(startView, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setOnStartClickListener(View.OnClickListener listener) {
        startView.setOnClickListener(new ClickRouter(this, listener, 23));
    }

    public void bindData(ArrayList<WheelBean> list) {
        panView.bindData(list);
    }

    public void setRotateListener(RotateListener listener) {
        panView.setRotateListener(listener);
    }

    /** Spins the disc to rest on the prize at position (1-based, as the disc counts). */
    public void startRotate(int position) {
        panView.startRotate(position);
    }

    /** Spins the disc while the draw request is pending. */
    public void startLoadingRotate(long duration) {
        panView.startLoadingRotate(duration);
    }

    public void endLoadingAnimator() {
        panView.endLoadingRotate();
    }

    /** After a spin the start button stays inactive for duration ms while the result is shown. */
    public void showEndAnimation(long duration) {
        startView.setEnabled(false);
        startView.postDelayed(() -> startView.setEnabled(true), duration);
    }

    /** A tap on the start button goes to the wheel's start listener. */
    public static void onWheelClick(WheelSurfView wheel, View.OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
