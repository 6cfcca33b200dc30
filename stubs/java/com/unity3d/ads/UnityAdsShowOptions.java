// Stand-in for the Unity Ads SDK, written from the app's calls; no network.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
