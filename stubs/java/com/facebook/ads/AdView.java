// Stand-in for the Meta Audience Network SDK, written from the app's calls; no network.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A banner that shows nothing. */
public class AdView extends FrameLayout implements Ad {

    /** Serves as its own builder: withAdListener and build return the same config. */
    public static class AdViewLoadConfig {
        private AdListener adListener;

        public AdViewLoadConfig withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }

    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    /** Reports a loaded banner on the main thread. */
    public void loadAd(AdViewLoadConfig config) {
        if (config.adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> config.adListener.onAdLoaded(this));
        }
    }
}
