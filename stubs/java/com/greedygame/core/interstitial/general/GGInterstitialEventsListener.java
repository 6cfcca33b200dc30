// Stand-in for the GreedyGame ads SDK, written from the app's calls; no network.
package com.greedygame.core.interstitial.general;

import com.greedygame.core.models.general.AdErrors;

public interface GGInterstitialEventsListener {
    void onAdLoaded();

    void onAdLoadFailed(AdErrors error);

    void onAdShowFailed();

    void onAdOpened();

    void onAdClosed();
}
