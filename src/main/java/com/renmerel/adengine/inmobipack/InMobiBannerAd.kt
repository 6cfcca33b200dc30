/*
 * Builds an InMobi banner for an activity, starts its load and returns the view for the caller to
 * place. The listener passes each event to its super handler and then only logs it, so the caller
 * learns nothing about success or failure. Each call replaces the banner held by the object.
 */
package com.renmerel.adengine.inmobipack

import android.app.Activity
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.listeners.BannerAdEventListener

internal object InMobiBannerAd {

    /**
     * Shared across calls; a second call drops the reference to the previous banner.
     */
    private lateinit var bannerAd: InMobiBanner

    fun inMobiBannerAd(activity: Activity): InMobiBanner {

        val mListener = object : BannerAdEventListener() {

            override fun onAdClicked(p0: InMobiBanner, p1: MutableMap<Any, Any>?) {
                super.onAdClicked(p0, p1)
                println("cviengine.InMobiBannerAd.onAdClicked")
            }

            override fun onAdLoadSucceeded(p0: InMobiBanner, p1: AdMetaInfo) {
                super.onAdLoadSucceeded(p0, p1)
                println("cviengine.InMobiBannerAd.onAdLoadSucceeded")
            }

            override fun onAdLoadFailed(p0: InMobiBanner, p1: InMobiAdRequestStatus) {
                super.onAdLoadFailed(p0, p1)
                println("cviengine.InMobiBannerAd.onAdLoadFailed  " + p1.message)
            }

            override fun onAdFetchSuccessful(p0: InMobiBanner, p1: AdMetaInfo) {
                super.onAdFetchSuccessful(p0, p1)
                println("cviengine.InMobiBannerAd.onAdFetchSuccessful")
            }

            override fun onAdFetchFailed(p0: InMobiBanner, p1: InMobiAdRequestStatus) {
                super.onAdFetchFailed(p0, p1)
                println("cviengine.InMobiBannerAd.onAdFetchFailed  " + p1.message)
            }

            override fun onAdDisplayed(p0: InMobiBanner) {
                super.onAdDisplayed(p0)
                println("cviengine.InMobiBannerAd.onAdDisplayed")
            }

        }

        try {
            // The placement id is a fixed Long literal, so no text is converted here.
            bannerAd = InMobiBanner(activity, 1699287156089L)
        } catch (e: NumberFormatException) {
            println("cviengine.InMobiBannerAd.inMobiBannerAd exception " + e.message)
        }

        // Loading starts before the caller has added the returned view to any layout.
        bannerAd.load()
        bannerAd.setListener(mListener)
        return bannerAd
    }
}
