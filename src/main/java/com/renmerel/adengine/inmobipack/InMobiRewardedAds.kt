/*
 * Handles a second InMobi interstitial, built from a fixed placement id, with no callback to the
 * caller. inMobiRewardedAd creates it and starts loading, and showInMobiRewardedad shows it. The
 * listener only logs load, click and dismiss events, and it reloads the same object after a
 * dismiss.
 */
package com.renmerel.adengine.inmobipack

import android.app.Activity
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener

internal object InMobiRewardedAds {

    /**
     * Set only by inMobiRewardedAd; calling showInMobiRewardedad first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var minterstitialAd: InMobiInterstitial

    fun inMobiRewardedAd(activity: Activity) {

        val mInterstitialAdEventListener = object : InterstitialAdEventListener() {

            override fun onAdLoadSucceeded(inMobiInterstitial: InMobiInterstitial, info: AdMetaInfo) {

                println("cviengine.inMobiRewardedAd.onAdLoadSucceeded")
            }

            override fun onAdLoadFailed(p0: InMobiInterstitial, p1: InMobiAdRequestStatus) {

                super.onAdLoadFailed(p0, p1)
                println("cviengine.inMobiRewardedAd.onAdLoadFailed " + p1.message)
            }

            override fun onAdClicked(p0: InMobiInterstitial, p1: MutableMap<Any, Any>?) {

                super.onAdClicked(p0, p1)
                println("cviengine.inMobiRewardedAd.onAdClicked")

            }

            override fun onAdDismissed(p0: InMobiInterstitial) {

                super.onAdDismissed(p0)
                println("cviengine.inMobiRewardedAd.onAdDismissed")

                // Starts a new load on the same object for a later show.
                minterstitialAd.load()
            }

        }

        try {
            minterstitialAd = InMobiInterstitial(activity,
                1696431376185L, mInterstitialAdEventListener)

        } catch (e: NumberFormatException) {
            println("cviengine.InMobiRewardedAds.inMobiRewardedAd exception " + e.message)
        }

        // Load runs after the try block, and each call replaces the held ad with a new one.
        minterstitialAd.load()
    }


     fun showInMobiRewardedad() {

        minterstitialAd.show()
    }
}
