// Stand-in for the Unity Ads SDK, written from the app's calls; no network.
package com.unity3d.services.banners;

public class UnityBannerSize {

    public UnityBannerSize(int width, int height) {
    }
}
