package com.renmerel.adengine.admobpack

import android.app.Activity
import com.renmerel.adengine.utils.EngineConstant
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

object AdmobBannerAd {
    /**
     * Each call builds a new banner and starts its load. The caller adds it to a layout.
     */
    fun showBanner(activity: Activity): AdView {
        val adView = AdView(activity)
        adView.adUnitId = EngineConstant.BANNER_AD_ID
        adView.loadAd(AdRequest.Builder().build())
        return adView
    }
}
