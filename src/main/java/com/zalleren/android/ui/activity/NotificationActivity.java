package com.zalleren.android.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.zalleren.android.R;

import com.zalleren.android.model.BusEvent;
import com.zalleren.android.ui.fragment.NotificationsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;

/**
 * The message centre: NotificationsFragment fills it. It closes when RootActivity posts
 * "busevent_finish_notification_activity" (a notification's link was opened on the root screen).
 */
public class NotificationActivity extends SwipeBackBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new NotificationsFragment())
                    .commit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBusEvent(BusEvent event) {
        if (event != null && "busevent_finish_notification_activity".equals(event.getEventContent())) {
            finish();
        }
    }

    /** The screen's back action: the message centre closes. */
    public static void onViewClicked(NotificationActivity activity, View view) {
        activity.finish();
    }

    /** The number of messages listed: shown in the screen's title, none when 0. */
    public static Unit onValueChanged(NotificationActivity activity, Integer count) {
        String title = activity.getString(R.string.drawer_item_notifications);
        activity.setTitle(count == null || count <= 0 ? title : title + " (" + count + ")");
        return Unit.INSTANCE;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
