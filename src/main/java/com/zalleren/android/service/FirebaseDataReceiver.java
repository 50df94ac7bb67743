/*
 * Turns incoming push-message broadcasts into local notifications, but only while a user is logged
 * in. Messages without extras or without a "from" value are dropped, every extra is logged, and a
 * notification with the message title, body and link is posted only when the title is non-empty.
 */
package com.zalleren.android.service;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.telnedor.litbcore.utils.LogUtils;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.LitbNotificationManager;

public class FirebaseDataReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppUtil.isLogin()) {
            try {
                BaseBundle bundle = intent.getExtras();
                if (bundle == null || TextUtils.isEmpty(bundle.getString("from"))) {
                    LogUtils.e("FirebaseDataReceiver", "不是指定ID 发过来的消息");
                    return;
                }
                // A missing body or link is passed on as null; an empty string fills the third
                // notify argument.
                String body = bundle.getString("gcm.notification.body");
                String link = bundle.getString("link");
                String title = bundle.getString("gcm.notification.title");
                for (String key : bundle.keySet()) {
                    LogUtils.d("FirebaseDataReceiver", "key = " + key + " value = " + bundle.getString(key));
                }
                LogUtils.d("FirebaseDataReceiver", "body " + body + "     link  " + link + "   title " + " " + title);
                if (!TextUtils.isEmpty(title)){
                    LitbNotificationManager.getInstance(BoxApplication.getInstance()).notify(title,body,"",link);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
