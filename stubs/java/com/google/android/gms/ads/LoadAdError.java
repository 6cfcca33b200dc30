// Stand-in for the AdMob SDK (Google Mobile Ads), written from the app's calls; no network.
package com.google.android.gms.ads;

/** The stand-in never fails to load, so it never makes one. */
public class LoadAdError extends AdError {
}
