/*
 * Loads and shows a Unity interstitial and returns control to the caller when the ad ends or fails
 * to show. loadUnityFullAd requests the first ad. showUnityInterstialAd records the caller's
 * listener and shows the ad, and the show listener then calls that listener and loads the next ad,
 * so each show is followed by a fresh load.
 */
package com.renmerel.adengine.unitypack

import android.app.Activity
import java.lang.ref.WeakReference
import com.renmerel.adengine.listeners.OnAdShownListener
import com.renmerel.adengine.utils.EngineConstant
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

/**
 * Loading and show() both use the EngineConstant.INTERSTIAL_AD_ID placement.
 */
object UnityInterstitialAds {

    /**
     * Set by each show and never cleared, so a later callback always reaches the most recent
     * caller.
     */
    private var adShownListener:OnAdShownListener?=null

    private lateinit var context:WeakReference<Activity>
    private val loadListener = object : IUnityAdsLoadListener{
        override fun onUnityAdsAdLoaded(placementId: String) {
            println("cviengine.UnityInterstitialAds.onUnityAdsAdLoaded")
        }

        // A failed load is only logged and no retry is made. The next request comes only from a
        // later show callback or another call to loadUnityFullAd, and the caller is not told.
        override fun onUnityAdsFailedToLoad(
            placementId: String,
            error: UnityAds.UnityAdsLoadError, message: String
        ) {
            println("cviengine.UnityInterstitialAds.onUnityAdsFailedToLoad $error // $message")

        }


    }
    private val showListener  = object :IUnityAdsShowListener{
        override fun onUnityAdsShowFailure(
            placementId: String,
            error: UnityAds.UnityAdsShowError, message: String
        ) {
            // A failed show still hands control back, so the caller is not left waiting on an ad
            // that cannot play, and loads the next ad.
            adShownListener?.toLaunchPageInAfterAd()
            println("cviengine.UnityInterstitialAds.onUnityAdsShowFailure $error // $message")
            UnityAds.load(EngineConstant.INTERSTIAL_AD_ID, loadListener)

        }

        override fun onUnityAdsShowStart(placementId: String) {
            println("cviengine.UnityInterstitialAds.onUnityAdsShowStart")
        }

        override fun onUnityAdsShowClick(placementId: String) {
            println("cviengine.UnityInterstitialAds.onUnityAdsShowClick")
        }

        override fun onUnityAdsShowComplete(
            placementId: String,
            state: UnityAds.UnityAdsShowCompletionState
        ) {
            // Completion in any state, skipped or finished, hands control back in the same way.
            adShownListener?.toLaunchPageInAfterAd()
            println("cviengine.UnityInterstitialAds.onUnityAdsShowComplete")
            UnityAds.load(EngineConstant.INTERSTIAL_AD_ID, loadListener)

        }

    }

    fun loadUnityFullAd(activity: Activity){
        UnityAds.load(EngineConstant.INTERSTIAL_AD_ID,loadListener)
        context = WeakReference(activity)

    }

    fun showUnityInterstialAd(activity: Activity, onAdShownListener: OnAdShownListener){

        // The shared counter goes back to zero on each show request, as in the Meta interstitial.
        EngineConstant.LOCAL_AD_COUNT = 0
        adShownListener = onAdShownListener
        UnityAds.show(activity,EngineConstant.INTERSTIAL_AD_ID, UnityAdsShowOptions(),showListener)

    }
}
