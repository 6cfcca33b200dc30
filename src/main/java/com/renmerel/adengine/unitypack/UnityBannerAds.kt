/*
 * Creates a Unity banner view, 320 by 50, on the BANNER_AD_ID placement, starts its load and
 * returns it for the caller to add to a layout. Every banner gets one shared listener that only
 * logs load, click, failure and leave-application events.
 */
package com.renmerel.adengine.unitypack

import android.app.Activity
import com.renmerel.adengine.utils.EngineConstant
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

object UnityBannerAds {


    /**
     * This is a public var, so a caller can swap in its own listener, and only banners created
     * after the swap get the new one.
     */
    var iUnityBannerListener : BannerView.IListener = object :BannerView.IListener{
        override fun onBannerLoaded(bannerAdView: BannerView) {
            println("cviengine.UnityBannerAds.onBannerLoaded")
        }

        override fun onBannerClick(bannerAdView: BannerView) {
            println("cviengine.UnityBannerAds.onBannerClick")
        }

        override fun onBannerFailedToLoad(bannerAdView: BannerView, errorInfo: BannerErrorInfo) {
            println("cviengine.UnityBannerAds.onBannerFailedToLoad -- ${errorInfo.errorMessage}")
        }

        override fun onBannerLeftApplication(bannerView: BannerView) {
            println("cviengine.UnityBannerAds.onBannerLeftApplication")
        }

    }


    fun unityBannerAds(activity: Activity): BannerView {

        val bannerView = BannerView(activity, EngineConstant.BANNER_AD_ID, UnityBannerSize(320, 50))
        bannerView.load()
        bannerView.listener = iUnityBannerListener


        return bannerView
    }


}
