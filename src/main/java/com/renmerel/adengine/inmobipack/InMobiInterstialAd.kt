/*
 * Loads an InMobi interstitial whose placement id comes from EngineConstant, and shows it on
 * request. inMobiFullAd builds the ad with its listener and starts the load. showInMobi resets the
 * local ad counter, stores the callback and shows the ad. The listener calls toLaunchPageInAfterAd
 * when loading fails, when display fails or when the ad is dismissed, and it reloads after each
 * dismiss.
 */
package com.renmerel.adengine.inmobipack

import android.app.Activity
import com.renmerel.adengine.listeners.OnAdShownListener
import com.renmerel.adengine.utils.EngineConstant
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener

/**
 * Holds one shared interstitial. Until inMobiFullAd has made one, showInMobi goes on without an ad.
 */
internal object InMobiInterstialAd {

    private lateinit var minterstitialAd: InMobiInterstitial

    /**
     * Holds the callback from the latest showInMobi; it is null until the first show, so earlier
     * load failures call nothing.
     */
    private var adShownListener: OnAdShownListener? = null

    fun inMobiFullAd(activity: Activity) {

        val mInterstitialAdEventListener = object : InterstitialAdEventListener() {

            override fun onAdLoadSucceeded(inMobiInterstitial: InMobiInterstitial, info: AdMetaInfo) {

                println("cviengine.InMobiInterstialAd.onAdLoadSucceeded")
            }

            override fun onAdLoadFailed(p0: InMobiInterstitial, p1: InMobiAdRequestStatus) {

                super.onAdLoadFailed(p0, p1)
                println("cviengine.InMobiInterstialAd.onAdLoadFailed " + p1.message)
                // A failure of the reload started after a dismiss also reaches the stored
                // callback, a second time for that same show.
                adShownListener?.toLaunchPageInAfterAd()
            }

            override fun onAdClicked(p0: InMobiInterstitial, p1: MutableMap<Any, Any>?) {

                super.onAdClicked(p0, p1)
                println("cviengine.InMobiInterstialAd.onAdClicked")

            }

            override fun onAdDismissed(p0: InMobiInterstitial) {

                super.onAdDismissed(p0)
                println("cviengine.InMobiInterstialAd.onAdDismissed")
                adShownListener?.toLaunchPageInAfterAd()
                // Starts loading the same object again for the next showInMobi.
                minterstitialAd.load()

            }
            override fun onAdDisplayFailed(p0: InMobiInterstitial) {

                super.onAdDisplayFailed(p0)
                adShownListener?.toLaunchPageInAfterAd()
                println("cviengine.InMobiInterstialAd.onAdDisplayFailed")

            }
        }

       try {
           // INTERSTIAL_AD_ID is converted from text to Long here. A non-numeric value throws
           // NumberFormatException, which is caught and logged, and nothing is loaded.
           minterstitialAd = InMobiInterstitial(activity,
               EngineConstant.INTERSTIAL_AD_ID.toLong(), mInterstitialAdEventListener)
           minterstitialAd.load()
       } catch (e: NumberFormatException) {
           println("cviengine.InMobiInterstialAd.inMobiFullAd exception " + e.message)
       }
    }

    fun showInMobi(onAdShownListener: OnAdShownListener) {
        // Reset on every show request, including when no ad has been created.
        EngineConstant.LOCAL_AD_COUNT = 0
        adShownListener = onAdShownListener
        if (::minterstitialAd.isInitialized) minterstitialAd.show() else onAdShownListener.toLaunchPageInAfterAd()
    }
}
