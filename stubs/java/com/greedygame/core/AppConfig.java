// Stand-in for the GreedyGame ads SDK, written from the app's calls; no network.
package com.greedygame.core;

import android.content.Context;

public class AppConfig {

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder withAppId(String appId) {
            return this;
        }

        public AppConfig build() {
            return new AppConfig();
        }
    }
}
