// Stand-in for the Meta Audience Network SDK, written from the app's calls; no network.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /** Completes at once. */
    public static void initialize(Context context) {
    }
}
