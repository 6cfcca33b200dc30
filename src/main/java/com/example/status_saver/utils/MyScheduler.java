/*
 * Schedules a repeating alarm that broadcasts to MyWakefulReceiver every 10000 ms, first firing 10
 * seconds after the call, on the elapsed-realtime clock, and waking the device.
 */
package com.example.status_saver.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public class MyScheduler {
    public static void schedule(Context context)
    {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, MyWakefulReceiver.class);
        // Request code 0 with an equal intent yields the same PendingIntent, so calling schedule
        // again replaces the alarm rather than adding one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        long delay = 10000;
        long triggerTime = SystemClock.elapsedRealtime() + delay;
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerTime, delay, pendingIntent);
    }
}
