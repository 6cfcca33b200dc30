/*
 * Loads and shows a Meta interstitial and hands control back to the caller once it closes or
 * fails. loadMetaInterstialAd must run before showMetaInterstialAd, because show uses the lateinit
 * ad that load creates. Show stores the caller's listener, which the shared interstitial listener
 * then calls on dismissal or error.
 */
package com.renmerel.adengine.metapack

import android.app.Activity
import com.renmerel.adengine.listeners.OnAdShownListener
import com.renmerel.adengine.utils.EngineConstant
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

object MetainterstialAds {
    private lateinit var interstitialAd:InterstitialAd
    /**
     * Holds the caller from the latest show. It stays null until the first show, so an error
     * during the first load calls nobody.
     */
    private var adShownListener:OnAdShownListener?=null
    var interstitialAdListener:InterstitialAdListener = object : InterstitialAdListener {
        override fun onInterstitialDisplayed(ad: Ad) {
            println("cviengine.MetainterstialAds.onInterstitialDisplayed")
        }

        override fun onInterstitialDismissed(ad: Ad) {
            println("cviengine.MetainterstialAds.onInterstitialDismissed")
            adShownListener?.toLaunchPageInAfterAd()
        }

        override fun onError(ad: Ad?, adError: AdError) {
            println(
                "cviengine.MetainterstialAds.onError ${adError.errorMessage} " +
                        "// ${adError.errorCode}"
            )
            // An error, whether from loading or showing, still calls the caller's listener, so it
            // is not left waiting on an ad that never closes.
            adShownListener?.toLaunchPageInAfterAd()
        }

        override fun onAdLoaded(ad: Ad) {
            println("cviengine.MetainterstialAds.onAdLoaded")
        }

        override fun onAdClicked(ad: Ad) {

        }

        override fun onLoggingImpression(ad: Ad) {

        }
    }

    fun loadMetaInterstialAd(activity: Activity){
        interstitialAd = InterstitialAd(activity,EngineConstant.INTERSTIAL_AD_ID)
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
    }



    fun showMetaInterstialAd(onAdShownListener: OnAdShownListener){

        println("cviengine.MetainterstialAds.showMetaInterstialAd")
        // The shared counter in EngineConstant goes back to zero on each show request.
        EngineConstant.LOCAL_AD_COUNT = 0
        this.adShownListener = onAdShownListener
        interstitialAd.show()

    }
}
