/*
 * Schedules local notifications through LpNotification and inspects the alarms they leave. The
 * delay is given in seconds, the id serves as the notification id and as the alarm's
 * notification_id extra, and scheduling and cancelling work per id.
 */
package com.valsalor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.velberia.heroeslegend.idlebattle.action.rpg.GameCase;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

public class LpNotificationTest extends GameCase {
    @Test
    public void aScheduledNotificationIsPostedWhenItsAlarmFires() throws Exception {
        launch();
        LpNotification.showNotification("Daily gift", 120, 8);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().get(0);
        // 120 seconds is 120000 ms from scheduling; the one-second margin allows for the time that
        // passes before the check reads the clock.
        assertTrue(alarm.triggerAtTime >= System.currentTimeMillis() + 119_000);
        // Firing the alarm's pending intent and then idling should post notification 8, titled
        // with the app name and showing the text.
        alarm.operation.send();
        idle();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(notifications).getNotification(8);
        assertEquals(activity.getString(R.string.app_name), shadowOf(posted).getContentTitle());
        assertEquals("Daily gift", shadowOf(posted).getContentText());
    }

    @Test
    public void cancellingOneIndexKeepsTheOthers() {
        launch();
        LpNotification.showNotification("Come back", 60, 7);
        LpNotification.showNotification("Daily gift", 120, 8);
        assertEquals(2, alarms().size());
        LpNotification.cancelLocalNotification(7);
        List<ShadowAlarmManager.ScheduledAlarm> left = alarms();
        assertEquals(1, left.size());
        assertEquals(8, shadowOf(left.get(0).operation).getSavedIntent().getIntExtra("notification_id", 0));
    }

    @Test
    public void theSameIndexReplacesItsAlarm() {
        launch();
        LpNotification.showNotification("Come back", 60, 7);
        // Rescheduling index 7 with 600 seconds leaves a single alarm, at least 599 seconds out,
        // so the second call replaced the first.
        LpNotification.showNotification("Come back", 600, 7);
        assertEquals(1, alarms().size());
        assertTrue(alarms().get(0).triggerAtTime >= System.currentTimeMillis() + 599_000);
    }

    private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }
}
