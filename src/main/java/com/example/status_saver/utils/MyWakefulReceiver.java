/*
 * Broadcast receiver that MyScheduler's repeating alarm targets.
 */
package com.example.status_saver.utils;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class MyWakefulReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
