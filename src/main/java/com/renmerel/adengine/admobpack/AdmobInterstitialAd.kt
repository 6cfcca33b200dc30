package com.renmerel.adengine.admobpack

import android.app.Activity
import com.renmerel.adengine.listeners.OnAdShownListener
import com.renmerel.adengine.utils.EngineConstant
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object AdmobInterstitialAd {
    /**
     * Set by a successful load and cleared when the ad is dismissed, since a shown ad is used up.
     */
    private var interstitialAd: InterstitialAd? = null

    fun loadAdmobFullAD(activity: Activity) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            activity,
            EngineConstant.INTERSTIAL_AD_ID,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    println("cviengine.AdmobInterstitialAd.onAdFailedToLoad")
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    println("cviengine.AdmobInterstitialAd.onAdLoaded")
                    interstitialAd = ad
                }
            }
        )
    }

    /**
     * With no loaded ad the caller goes on at once. Otherwise it goes on when the ad is dismissed
     * or fails to show, and dismissal starts the next load.
     */
    fun showInterstialADmobAd(activity: Activity, onAdShownListener: OnAdShownListener) {
        EngineConstant.LOCAL_AD_COUNT = 0
        val ad = interstitialAd
        if (ad == null) {
            onAdShownListener.toLaunchPageInAfterAd()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                println("cviengine.AdmobInterstitialAd.onAdDismissedFullScreenContent")
                interstitialAd = null
                onAdShownListener.toLaunchPageInAfterAd()
                loadAdmobFullAD(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                println("cviengine.AdmobInterstitialAd.onAdFailedToShowFullScreenContent")
                onAdShownListener.toLaunchPageInAfterAd()
            }
        }
        ad.show(activity)
    }
}
