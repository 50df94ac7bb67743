package com.zalleren.android.ui.activity;

import android.os.Bundle;

import com.zalleren.android.model.BusEvent;
import com.zalleren.android.ui.fragment.NotificationsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
