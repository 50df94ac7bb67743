/*
 * Asks the user to turn on notifications in a dialog whose tip text depends on the type of context
 * that opens it. The constructor picks the string resource, onCreate binds the views, and show
 * then resizes the window to 80% of the display width. The turn-on button first calls the optional
 * listener, then passes the opening activity to AppUtil.intentToNotificationPolicy and dismisses.
 * The close icon only dismisses.
 */
package com.zalleren.android.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalleren.android.R;
import com.zalleren.android.business.flash.alias.FlashSaleActivity;
import com.zalleren.android.business.webview.LitbWebViewActivity;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.util.AppUtil;

import java.lang.ref.WeakReference;

public class NotificationPermissionDialog  extends Dialog implements View.OnClickListener {

    private Button mTurnOnBtn;
    private ImageView mCloseBtn;
    private OnOpenNotificationClickListener listener;
    private TextView tv_notification_tips;
    /**
     * Held weakly so the dialog does not keep the opening activity alive; get() can return null
     * once that activity has been collected.
     */
    private final WeakReference<Context> mContext;
    private final int notificationTipsRes;


    public interface OnOpenNotificationClickListener {
        void onClick();
    }

    public NotificationPermissionDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
        this.mContext = new WeakReference<>(context);
        // RootActivity and any context not matched below get the same generic tip string.
        if(context instanceof RootActivity){
            notificationTipsRes = R.string.turn_on_notifications_tip;
        }else if( context instanceof FlashSaleActivity){
            notificationTipsRes = R.string.turn_on_notifications_flashsale_time_tip;
        }else if( context instanceof LitbWebViewActivity){
            notificationTipsRes = R.string.turn_on_notifications_order_time_tip;
        } else {
            notificationTipsRes = R.string.turn_on_notifications_tip;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_litb_turn_on:
                if (listener != null) {
                    // The listener runs before the settings call and before the dismiss.
                    listener.onClick();
                }
                // The weak reference's value is cast to Activity, so the dialog must be created
                // with an Activity context.
                AppUtil.intentToNotificationPolicy((Activity) mContext.get());
                dismiss();
                break;
            case R.id.close_img:
                this.dismiss();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_notification_turn_on);

        mTurnOnBtn = findViewById(R.id.btn_litb_turn_on);
        mCloseBtn = findViewById(R.id.close_img);

        tv_notification_tips = findViewById(R.id.tv_notification_tips);

        mTurnOnBtn.setOnClickListener(this);
        mCloseBtn.setOnClickListener(this);

        tv_notification_tips.setText(notificationTipsRes);

    }


    public void setListener(OnOpenNotificationClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // The attributes are changed after super.show(), once the window exists with its default
        // size.
        super.show();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // For example, a 1080 px wide display gives an 864 px wide dialog; the height stays as the
        // window attributes hold it.
        lp.width = (int) (display.getWidth() * 0.8);
        this.getWindow().setAttributes(lp);
    }
}
