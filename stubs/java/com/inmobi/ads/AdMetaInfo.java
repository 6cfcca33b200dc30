// Stand-in for the InMobi SDK, written from the app's calls; no network.
package com.inmobi.ads;

public class AdMetaInfo {
}
