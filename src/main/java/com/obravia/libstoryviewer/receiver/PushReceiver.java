/*
 * On each broadcast it makes sure the notification channel exists, builds a notification whose
 * text is the intent's alarm_message extra, and sets the app's launch intent as the tap action.
 */
package com.obravia.libstoryviewer.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.obravia.photoeditor.collage.freestyle.R;

/** The reminder alarm: posts a notification with the alarm's message that opens the app. */
public class PushReceiver extends BroadcastReceiver {
    private static final String CHANNEL = "reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // Channels exist from API 26. Creating a channel with an id that already exists does no
        // harm, so it is done on every receive; older versions use the builder without a channel.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        // The launcher intent of this package. Newer Android releases require a mutability flag on
        // a PendingIntent, which FLAG_IMMUTABLE supplies.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        builder.setSmallIcon(R.drawable.story_ic_push)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(intent.getStringExtra("alarm_message"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        // A fixed id means each new reminder replaces the previous one instead of stacking.
        manager.notify(12345, builder.build());
    }
}
