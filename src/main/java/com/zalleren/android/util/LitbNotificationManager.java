/*
 * Posts system notifications, optionally with a downloaded picture and a deep link that opens
 * DeepLinkAliasActivity. notify takes an ID from a static counter. When an image URL is given, it
 * loads the bitmap on a background thread and builds the notification afterwards on the main
 * thread; otherwise it builds it right away. notifyNotification assembles the builder, registers
 * the channel on API 26 and later, and posts the notification.
 */
package com.zalleren.android.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.telnedor.litbcore.glide.EzGlideApp;
import com.zalleren.android.R;
import com.zalleren.android.deeplink.DeepLinkAliasActivity;
import com.zalleren.android.deeplink.FromType;

public class LitbNotificationManager {

    private final Context mContext;
    private final String mChannelId;
    private final String mChannelName;
    private final NotificationManager mNotificationManager;
    /**
     * Built once from the first context passed to getInstance; contexts passed on later calls are
     * ignored.
     */
    private static LitbNotificationManager sInstance;
    
    /**
     * Shared ID counter: each notify call takes the current value and then increments it, so
     * successive notifications get distinct IDs.
     */
    private static int mNotifyId = 1;

    public static LitbNotificationManager getInstance(Context context){
        if(sInstance==null){
            sInstance = new LitbNotificationManager(context);
        }
        return sInstance;
    }

    public LitbNotificationManager(Context context) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mContext = context;
        mChannelId = "channel_id_litb";
        mChannelName = "channel_name_litb";
    }

    private void notifyNotification(int mnotifyid,String title,String content, Bitmap bmp, String deepLink){
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, mChannelId);
        builder.setSmallIcon(R.drawable.notification_icon)
                .setAutoCancel(true);

        // Reports the push arrival only when a deep link is present; the intent carries the link
        // as its data and a FROM extra set to PUSH.
        if(!AppUtil.isEmptyString(deepLink)){
            //report series
            PushArriveReportUtil.reportNormalPushArrive(mContext,deepLink);
            
            Intent intent = new Intent(mContext,DeepLinkAliasActivity.class);
            intent.setData(Uri.parse(deepLink));
            intent.putExtra("FROM", FromType.PUSH.name());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The request code comes from the current time, so PendingIntents built in different
            // milliseconds stay distinct. Above API 28 the intent is created mutable; older
            // versions update an existing matching one.
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext,(int)System.currentTimeMillis(),intent,Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

            builder.setContentIntent(pendingIntent);
        }

        if(!AppUtil.isEmptyString(title)){
            builder.setContentTitle(title);
        }

        if(!AppUtil.isEmptyString(content)){
            builder.setContentText(content);
        }

        // A loaded picture serves as both the large icon and the expanded big-picture image.
        if(bmp!=null){
            builder.setLargeIcon(bmp);
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bmp));
        }
        // API 26 and later require a channel, and the same channel ID is registered on every call.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            NotificationChannel channel = new NotificationChannel(mChannelId, mChannelName, NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(channel);
            builder.setChannelId(mChannelId);
        }
        mNotificationManager.notify(mnotifyid,builder.build());
    }
    public void notify(final String title, final String content, final String imageUrl, final String deepLink){
        if(!AppUtil.isEmptyString(imageUrl)){
            // The ID is captured before the asynchronous load because mNotifyId is incremented
            // right after execute returns, before onPostExecute runs.
            final int mnotifyid = mNotifyId;
            new AsyncTask<String, Integer, Bitmap>() {
                @Override
                protected Bitmap doInBackground(String... bitmaps) {
                    Bitmap bitmap = null;
                    try {
                        // Blocks the background thread until the image loads at its original size,
                        // which Glide uses Integer.MIN_VALUE to request; any failure leaves bitmap
                        // null, and the notification is then posted without a picture.
                        bitmap =  EzGlideApp.with(mContext).asBitmap().load(imageUrl).into(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return bitmap;
                }
                @Override
                protected void onPostExecute(Bitmap bitmap) {
                    super.onPostExecute(bitmap);
                    notifyNotification(mnotifyid, title, content, bitmap, deepLink);
                }
            }.execute(imageUrl);
        }else{
            notifyNotification(mNotifyId,title,content,null, deepLink);
        }
        ++mNotifyId;
    }
}
