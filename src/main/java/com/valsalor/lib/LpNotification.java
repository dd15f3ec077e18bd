/*
 * Schedules local notifications with AlarmManager and posts them when the alarm fires.
 * showNotification builds a broadcast PendingIntent aimed at this receiver, with the message and
 * index as extras, and sets an RTC_WAKEUP alarm that many seconds ahead. When the alarm fires,
 * onReceive builds a notification titled with the app name that opens the launch activity. The
 * index serves as both the PendingIntent request code and the notification id, so repeating an
 * index sets that same alarm again rather than adding a second one.
 */
package com.valsalor.lib;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.util.Calendar;

public class LpNotification extends BroadcastReceiver {
    private static String logTag = "LpNotification";
    @Override
    public void onReceive(Context context, Intent intent) {
        // Falls back to 0 when the package lookup below throws.
        int resourceId = 0;
        int notification_id = intent.getIntExtra("notification_id", 0);
        String message = intent.getStringExtra("message");
        Log.d(logTag, "notification receive" + Integer.toString(notification_id) + message);

        String packageName = context.getPackageName();
        // The launch intent for this package, with REORDER_TO_FRONT bringing an existing activity
        // forward.
        Intent notificationIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        // Request code 0 with FLAG_UPDATE_CURRENT, so every posted notification shares one content
        // PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        try {
            resourceId = context.getPackageManager().getApplicationInfo(packageName, 0).icon;
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), resourceId);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentText(message);
        builder.setSmallIcon(resourceId);
        builder.setLargeIcon(largeIcon);
        builder.setTicker(message);
        builder.setAutoCancel(true);
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        builder.setContentIntent(contentIntent);

        NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with the same id replaces a notification still shown for that index.
        manager.notify(notification_id, builder.build());
    }

    /** Schedules a local notification; the delay is in seconds. **/
    public static void showNotification(String title, int timeInSeconds, int notificationIndex) {
        Log.v(logTag, "showLocalNotification " + title + Integer.toString(notificationIndex));
        PendingIntent contentIntent = createPendingIntent(title, notificationIndex);
        Calendar calendar = Calendar.getInstance();
        long startTime = System.currentTimeMillis();
        calendar.setTimeInMillis(startTime);
        //time in seconds
        calendar.add(Calendar.SECOND, timeInSeconds);
        AlarmManager am = (AlarmManager) ValsaLor.getActivity().getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), contentIntent);
    }

    private static PendingIntent createPendingIntent(String title,int notification_id) {
        Intent alarmIntent = new Intent(ValsaLor.getActivity().getApplicationContext(), LpNotification.class);
        alarmIntent.putExtra("notification_id", notification_id);
        alarmIntent.putExtra("message", title);

        // The notification index as request code keeps each index's PendingIntent distinct.
        PendingIntent contentIntent = PendingIntent.getBroadcast(ValsaLor.getActivity(), notification_id, alarmIntent, 0);

        return contentIntent;
    }



    /** Cancels the alarm that showNotification set for this index; other indexes keep theirs. **/
    public static void cancelLocalNotification(int notification_id) {
        AlarmManager am = (AlarmManager) ValsaLor.getActivity().getSystemService(Context.ALARM_SERVICE);
        // Extras are ignored when PendingIntents are matched, so the empty message still matches
        // the intent showNotification created for this index.
        am.cancel(createPendingIntent("", notification_id));
    }
}
