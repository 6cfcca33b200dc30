/*
 * Builds a Meta audience-network banner for an activity, starts its load and returns the view for
 * the caller to place in its layout. One shared listener object only writes load, error, click and
 * impression events to standard output, and nothing else reacts to them.
 */
package com.renmerel.adengine.metapack

import android.app.Activity
import com.renmerel.adengine.utils.EngineConstant
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView

object MetaBannerAds {
    /**
     * Replaced on every call, so this object keeps only the most recent banner, and earlier views
     * stay with whoever placed them.
     */
    private lateinit var adView: AdView
    private val adListener = object : AdListener{
        override fun onError(ad: Ad?, adError: AdError?) {
            println(
                "cviengine.MetaBannerAds.onError ${adError?.errorMessage} " +
                        "// ${adError?.errorCode} // ${ad?.placementId}"
            )
        }

        override fun onAdLoaded(ad: Ad?) {
            println("cviengine.MetaBannerAds.onAdLoaded")
        }

        override fun onAdClicked(ad: Ad?) {
            println("cviengine.MetaBannerAds.onAdClicked")
        }

        override fun onLoggingImpression(ad: Ad?) {
            println("cviengine.MetaBannerAds.onLoggingImpression")
        }

    }


    fun loadMetaBannerAd(activity: Activity):AdView{
        adView = AdView(activity,EngineConstant.BANNER_AD_ID, AdSize.BANNER_HEIGHT_50)
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build())
        return adView
    }


}
