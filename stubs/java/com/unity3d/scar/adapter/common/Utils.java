// Stand-in for the Unity Ads SDK, written from the app's calls; no network.
package com.unity3d.scar.adapter.common;

import android.os.Handler;
import android.os.Looper;

public class Utils {

    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
