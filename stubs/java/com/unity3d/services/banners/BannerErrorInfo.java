// Stand-in for the Unity Ads SDK, written from the app's calls; no network.
package com.unity3d.services.banners;

/** The stand-in never fails, so it never makes one. */
public class BannerErrorInfo {

    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
