// Stand-in for the AdMob SDK (Google Mobile Ads), written from the app's calls; no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public interface OnInitializationCompleteListener {
        void onInitializationComplete(String status);
    }

    /** Completes at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete("READY");
        }
    }
}
