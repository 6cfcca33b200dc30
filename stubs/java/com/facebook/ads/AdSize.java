// Stand-in for the Meta Audience Network SDK, written from the app's calls; no network.
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
