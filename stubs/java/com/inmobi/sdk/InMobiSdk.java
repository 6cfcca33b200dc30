// Stand-in for the InMobi SDK, written from the app's calls; no network.
package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

public class InMobiSdk {

    public interface SdkInitializationListener {
        /** error is null on success. */
        void onInitializationComplete(Error error);
    }

    /** Completes at once. */
    public static void init(Context context, String accountId, JSONObject consent,
                            SdkInitializationListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(null);
        }
    }
}
