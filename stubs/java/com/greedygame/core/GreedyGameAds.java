// Stand-in for the GreedyGame ads SDK, written from the app's calls; no network.
package com.greedygame.core;

public class GreedyGameAds {

    public interface InitListener {
        void onInitSuccess();
    }

    private static boolean initialized;

    /** Completes at once. */
    public static void initWith(AppConfig appConfig, InitListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onInitSuccess();
        }
    }

    public static boolean isSdkInitialized() {
        return initialized;
    }
}
