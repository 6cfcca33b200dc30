package com.renmerel.adengine.admobpack

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class AdmobRewardedAdLoadCallback : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        println("cviengine.AdmobRewardedAd.onAdFailedToLoad")
    }

    override fun onAdLoaded(ad: RewardedAd) {
        super.onAdLoaded(ad)
        println("cviengine.AdmobRewardedAd.onAdLoaded ")
        // Replaces the shared ad. A failed load leaves it as it was, which is none once a shown ad
        // has been dismissed.
        AdmobRewardedAd.rewardedAd = ad
    }
}
