// Stand-in for the Unity Ads SDK, written from the app's calls; no network.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {

    /** The stand-in never fails to load, so it reports none of these. */
    public enum UnityAdsLoadError {
    }

    /** The stand-in fails a show only for a placement that has not loaded. */
    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    /** Completes at once. */
    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    private static final Set<String> loaded = new HashSet<>();

    /** Reports the placement as loaded on the main thread. */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded.add(placementId);
            listener.onUnityAdsAdLoaded(placementId);
        });
    }

    /** Started and completed at once; as with the SDK, a placement that has not loaded fails to show. */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions showOptions,
                            IUnityAdsShowListener listener) {
        if (!loaded.contains(placementId)) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready");
            return;
        }
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
