// Stand-in for the Meta Audience Network SDK, written from the app's calls; no network.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    /** Serves as its own builder: withAdListener and build return the same config. */
    public static class InterstitialLoadAdConfig {
        private InterstitialAdListener adListener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }

    private final String placementId;
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    /** Reports a loaded ad on the main thread. */
    public void loadAd(InterstitialLoadAdConfig config) {
        adListener = config.adListener;
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.onAdLoaded(this));
        }
    }

    /** Displayed and dismissed at once. */
    public boolean show() {
        if (adListener != null) {
            adListener.onInterstitialDisplayed(this);
            adListener.onInterstitialDismissed(this);
        }
        return true;
    }
}
