// Stand-in for the GreedyGame ads SDK, written from the app's calls; no network.
package com.greedygame.core.interstitial.general;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GGInterstitialAd {

    private final String unitId;
    private GGInterstitialEventsListener listener;
    private boolean adLoaded;

    public GGInterstitialAd(Context context, String unitId) {
        this.unitId = unitId;
    }

    public String getUnitId() {
        return unitId;
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public void setListener(GGInterstitialEventsListener listener) {
        this.listener = listener;
    }

    /** Reports a loaded ad on the main thread, to the listener set by then. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            adLoaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    /** Opened and closed at once when an ad is loaded, else a failed show. */
    public void show() {
        if (listener == null) {
            return;
        }
        if (adLoaded) {
            adLoaded = false;
            listener.onAdOpened();
            listener.onAdClosed();
        } else {
            listener.onAdShowFailed();
        }
    }
}
