// Stand-in for the Unity Ads SDK, written from the app's calls; no network.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {

    /** The stand-in never fails to load, so it reports none of these. */
    public enum UnityAdsLoadError {
    }

    /** The stand-in never fails to show, so it reports none of these. */
    public enum UnityAdsShowError {
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    /** Completes at once. */
    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    /** Reports the placement as loaded on the main thread. */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsAdLoaded(placementId));
    }

    /** Started and completed at once. */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions showOptions,
                            IUnityAdsShowListener listener) {
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
