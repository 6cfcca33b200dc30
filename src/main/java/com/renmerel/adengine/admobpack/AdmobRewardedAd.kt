package com.renmerel.adengine.admobpack

import android.app.Activity
import com.renmerel.adengine.utils.EngineConstant
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

object AdmobRewardedAd {
    /**
     * Set by AdmobRewardedAdLoadCallback.onAdLoaded and cleared when the ad is dismissed, since a
     * shown ad is used up. With none, showRewardedAd shows nothing.
     */
    internal var rewardedAd: RewardedAd? = null
    fun loadAdmobRewardedAd(activity: Activity) {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            activity,
            EngineConstant.REWARDED_AD_ID,
            adRequest,
            AdmobRewardedAdLoadCallback()
        )
    }

    fun showRewardedAd(activity: Activity) {
        // Attached before show so that dismissing the ad starts the next load.
        rewardedAd?.fullScreenContentCallback = AdmobRewardedAdShowCallback(activity)
        rewardedAd?.show(activity) {
            println("cviengine.AdmobRewardedAd.showRewardedAd")
        }
    }

}
