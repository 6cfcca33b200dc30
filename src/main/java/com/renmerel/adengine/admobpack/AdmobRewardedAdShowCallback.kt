package com.renmerel.adengine.admobpack

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Keeps the activity so the dismissal handler can start the next load with it.
 */
class AdmobRewardedAdShowCallback(private val activity: Activity) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // Only dismissal clears the used ad and reloads. A failed show leaves the same ad in
        // rewardedAd and starts no new load.
        AdmobRewardedAd.rewardedAd = null
        AdmobRewardedAd.loadAdmobRewardedAd(activity)
        println("cviengine.AdmobRewardedAd.onAdDismissedFullScreenContent")
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        println("cviengine.AdmobRewardedAd.onAdShowedFullScreenContent")
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        println("cviengine.AdmobRewardedAd.onAdFailedToShowFullScreenContent")
    }

}
