/*
 * Wraps one shared GreedyGame interstitial and reports its end to a caller callback.
 * loadGreedyFullAd creates the ad and starts its load, and showGreedyInterstialFullAd stores the
 * callback and shows the ad. The listener calls toLaunchPageInAfterAd when showing fails or the ad
 * closes. After a close it reloads the same ad object, so later shows reuse it.
 */
package com.renmerel.adengine.greedypack

import android.app.Activity
import com.renmerel.adengine.listeners.OnAdShownListener
import com.greedygame.core.GreedyGameAds
import com.greedygame.core.interstitial.general.GGInterstitialAd
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener
import com.greedygame.core.models.general.AdErrors

internal object GreedyInterstialAd {

    /**
     * Set only by loadGreedyFullAd; showing before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAd: GGInterstitialAd

    /**
     * Overwritten on each show, so only the latest caller is told when the ad ends.
     */
    private var adShownListener: OnAdShownListener? = null

    fun loadGreedyFullAd(activity: Activity) {
        mAd = GGInterstitialAd(activity, "GREEDY_INTERSTITIAL_UNIT_ID")
        mAd.loadAd()
        println("cviengine.GreedyInterstialAd.loadGreedyFullAd " + GreedyGameAds.isSdkInitialized() + " // " + mAd.getUnitId() + "  // " + mAd.isAdLoaded())
        mAd.setListener(mlistener)
    }

    private val mlistener = object : GGInterstitialEventsListener {
        override fun onAdLoaded() {

            println("cviengine.GreedyInterstialAd.onAdLoaded")
        }

        override fun onAdLoadFailed(p0: AdErrors) {
            println("cviengine.GreedyInterstialAd.onAdLoadFailed")

        }

        override fun onAdShowFailed() {
            println("cviengine.GreedyInterstialAd.onAdShowFailed")
            adShownListener?.toLaunchPageInAfterAd()
        }

        override fun onAdOpened() {
            println("cviengine.GreedyInterstialAd.onAdOpened")

        }

        override fun onAdClosed() {
            println("cviengine.GreedyInterstialAd.onAdClosed")
            adShownListener?.toLaunchPageInAfterAd()
            mAd.loadAd()

        }

    }

    fun showGreedyInterstialFullAd(onAdShownListener: OnAdShownListener) {
        adShownListener = onAdShownListener
        mAd.show()

    }
}
