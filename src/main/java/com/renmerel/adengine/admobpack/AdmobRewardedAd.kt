package com.renmerel.adengine.admobpack

import android.app.Activity
import com.renmerel.adengine.utils.EngineConstant
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

object AdmobRewardedAd {
    /**
     * Set only by AdmobRewardedAdLoadCallback.onAdLoaded. Calling showRewardedAd before any load
     * succeeds throws UninitializedPropertyAccessException.
     */
    internal lateinit var rewardedAd: RewardedAd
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
        rewardedAd.fullScreenContentCallback = AdmobRewardedAdShowCallback(activity)
        rewardedAd.show(activity) {
            println("cviengine.AdmobRewardedAd.showRewardedAd")
        }
    }

}
