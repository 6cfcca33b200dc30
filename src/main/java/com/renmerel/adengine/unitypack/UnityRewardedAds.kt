/*
 * Loads and shows a Unity rewarded ad on the REWARDED_AD_ID placement. loadUnityRewardedAd
 * requests the first ad. After that, each show loads the next ad through the show listener,
 * whether the view completes, is skipped or fails. No reward or result reaches the caller: a
 * completed view is only logged.
 */
package com.renmerel.adengine.unitypack

import android.app.Activity
import java.lang.ref.WeakReference
import com.renmerel.adengine.utils.EngineConstant
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

object UnityRewardedAds {
    /**
     * Set by each load, this holds the activity weakly, so the singleton does not keep it alive.
     */
    private lateinit var context:WeakReference<Activity>
    private val loadListener = object : IUnityAdsLoadListener{
        override fun onUnityAdsAdLoaded(placementId: String) {
            println("cviengine.UnityRewardedAds.onUnityAdsAdLoaded")
        }

        override fun onUnityAdsFailedToLoad(
            placementId: String,
            error: UnityAds.UnityAdsLoadError, message: String
        ) {
            // No retry on a failed load. The next request comes only from a later show callback or
            // another call to loadUnityRewardedAd.
            println("cviengine.UnityRewardedAds.onUnityAdsFailedToLoad  $message // $error")
        }


    }
    private val showListener = object :IUnityAdsShowListener{
        // Failure is logged and the next ad loaded. No caller is notified, since this object holds
        // no listener to hand control back.
        override fun onUnityAdsShowFailure(
            placementId: String,
            error: UnityAds.UnityAdsShowError, message: String
        ) {
            println("cviengine.UnityRewardedAds.onUnityAdsShowFailure")
            UnityAds.load(EngineConstant.REWARDED_AD_ID, loadListener)
        }

        override fun onUnityAdsShowStart(placementId: String) {
            println("cviengine.UnityRewardedAds.onUnityAdsShowStart")
        }

        override fun onUnityAdsShowClick(placementId: String) {
            println("cviengine.UnityRewardedAds.onUnityAdsShowClick")
        }

        override fun onUnityAdsShowComplete(
            placementId: String,
            state: UnityAds.UnityAdsShowCompletionState
        ) {

            // The next rewarded ad is loaded after every view, a skipped one too.
            if(state == UnityAds.UnityAdsShowCompletionState.COMPLETED){
                println("cviengine.UnityRewardedAds.onUnityAdsShowComplete")
            }
            UnityAds.load(EngineConstant.REWARDED_AD_ID, loadListener)
        }

    }

    fun loadUnityRewardedAd(activity: Activity){
        UnityAds.load(EngineConstant.REWARDED_AD_ID,loadListener)
        context = WeakReference(activity)

    }

    /**
     * Shows the EngineConstant.REWARDED_AD_ID placement, the one that loads use.
     */
    fun showUnityRewardedAd(activity: Activity){
        // This takes no listener argument and leaves EngineConstant.LOCAL_AD_COUNT unchanged,
        // unlike the interstitial show.
        UnityAds.show(activity,EngineConstant.REWARDED_AD_ID, UnityAdsShowOptions(),showListener)

    }
}
