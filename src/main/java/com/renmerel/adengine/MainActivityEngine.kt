/*
 * Picks one ad network from a CMS response and sends later interstitial and banner requests to it.
 * loadAdsProvider fetches the configuration asynchronously. It writes the provider type, unit IDs
 * and counts into shared EngineConstant variables, then starts loading that provider's
 * interstitial. showFullAd and showBannerAd read the same shared AD_TYPE and counts, so they only
 * follow the CMS choice once that response has been handled. getFCMToken separately reports the
 * Firebase messaging token to the CMS. Every entry point is a companion function, so callers need
 * only an Activity, not an instance of this activity.
 */
package com.renmerel.adengine

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.renmerel.adengine.admobpack.AdmobBannerAd
import com.renmerel.adengine.admobpack.AdmobInterstitialAd
import com.renmerel.adengine.fetchdatfromcms.apis.ServerApiClient
import com.renmerel.adengine.fetchdatfromcms.modal.AdsApiModal
import com.renmerel.adengine.fetchdatfromcms.modal.TokenModel
import com.renmerel.adengine.greedypack.GreedyInterstialAd
import com.renmerel.adengine.inmobipack.InMobiBannerAd
import com.renmerel.adengine.inmobipack.InMobiInterstialAd
import com.renmerel.adengine.listeners.OnAdShownListener
import com.renmerel.adengine.metapack.MetaBannerAds
import com.renmerel.adengine.metapack.MetainterstialAds
import com.renmerel.adengine.unitypack.UnityBannerAds
import com.renmerel.adengine.unitypack.UnityInterstitialAds
import com.renmerel.adengine.utils.EngineConstant.ADMOB
import com.renmerel.adengine.utils.EngineConstant.AD_TYPE
import com.renmerel.adengine.utils.EngineConstant.BANNER_AD_ID
import com.renmerel.adengine.utils.EngineConstant.CMS_TOKEN
import com.renmerel.adengine.utils.EngineConstant.CMS_VERSION
import com.renmerel.adengine.utils.EngineConstant.GREEDY
import com.renmerel.adengine.utils.EngineConstant.INMOBI
import com.renmerel.adengine.utils.EngineConstant.INTERSTIAL_AD_ID
import com.renmerel.adengine.utils.EngineConstant.INTERSTIAL_COUNT
import com.renmerel.adengine.utils.EngineConstant.LOCAL_AD_COUNT
import com.renmerel.adengine.utils.EngineConstant.METAAD
import com.renmerel.adengine.utils.EngineConstant.NATIVE_AD_ID
import com.renmerel.adengine.utils.EngineConstant.REWARDED_AD_ID
import com.renmerel.adengine.utils.EngineConstant.REWARDED_COUNT
import com.renmerel.adengine.utils.EngineConstant.TEST_MODE
import com.renmerel.adengine.utils.EngineConstant.UNITY
import com.renmerel.adengine.utils.EngineConstant.adCountLocal
import com.google.firebase.messaging.FirebaseMessaging

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the ad entry points in its companion object; the activity itself only runs the default
 * creation step.
 */
class MainActivityEngine: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {


        /**
         * Returns at once; the provider is chosen later in the Retrofit callback, which runs on
         * the Android main thread. Until it arrives, AD_TYPE and the IDs keep whatever values they
         * held before.
         */
        fun loadAdsProvider(activity: Activity) {
            ServerApiClient.serverAdApi
                .getAdResult(CMS_TOKEN, CMS_VERSION)
                .enqueue(object : Callback<AdsApiModal> {
                    override fun onResponse(
                        call: Call<AdsApiModal>,
                        response: Response<AdsApiModal>
                    ) {
                        println("cviengine.MainActivityEngine.onResponse ${response.body().toString()}")
                        // Providers are checked in a fixed order: Admob, Greedy, Meta, Unity, then
                        // InMobi. Only the first non-null block is used, so a body carrying both
                        // Meta and Unity sets up Meta alone.
                        if (response.body()?.Admob != null) {
                            AD_TYPE = ADMOB
                            response.body()?.Admob?.let { admob ->
                                INTERSTIAL_AD_ID = admob.Interstitial
                                BANNER_AD_ID = admob.Banner
                                // The count fields are converted with toIntOrNull(). Text that is
                                // not a whole number counts as 0, so no interstitial is shown.
                                INTERSTIAL_COUNT = admob.Interstitial_Count.toIntOrNull() ?: 0
                            }
                            // Loading starts only after the IDs above are stored, so the loader
                            // can read the new values.
                            AdmobInterstitialAd.loadAdmobFullAD(activity)
                        } else if (response.body()?.Greedy != null) {
                            AD_TYPE = GREEDY
                            // No IDs or counts are read from the Greedy block; the shared values
                            // from any earlier configuration stay as they were.
                            GreedyInterstialAd.loadGreedyFullAd(activity)
                        } else if (response.body()?.Meta != null) {
                            AD_TYPE = METAAD
                            response.body()?.Meta?.let { meta ->
                                INTERSTIAL_AD_ID = meta.Interstitial
                                REWARDED_AD_ID = meta.Rewarded
                                BANNER_AD_ID = meta.Banner
                                NATIVE_AD_ID = meta.Native
                                INTERSTIAL_COUNT = meta.Interstitial_Count.toIntOrNull() ?: 0
                                REWARDED_COUNT = meta.Rewarded_Count.toIntOrNull() ?: 0
                            }
                            // The Meta interstitial load is posted to the main looper and runs
                            // 4000 ms after the response is handled, not straight away.
                            Handler(Looper.getMainLooper()).postDelayed( {
                                MetainterstialAds.loadMetaInterstialAd(activity)
                            },4000)
                        } else if (response.body()?.Unity != null) {
                            AD_TYPE = UNITY
                            response.body()?.Unity?.let { unity ->
                                INTERSTIAL_AD_ID = unity.Interstitial
                                BANNER_AD_ID = unity.Banner
                                INTERSTIAL_COUNT = unity.Interstitial_Count.toIntOrNull() ?: 0
                                // Text equal to "true", in any letter case, turns test mode on;
                                // any other text turns it off.
                                TEST_MODE = unity.Test_Mode.toBoolean()
                            }
                            UnityInterstitialAds.loadUnityFullAd(activity)
                        } else {
                            // InMobi is the fallback provider, even when the response names none
                            AD_TYPE = INMOBI
                            // A null body, such as one from an error status, also reaches this
                            // branch. AD_TYPE becomes INMOBI, this block is skipped, the IDs keep
                            // their old values, and the InMobi load is still started.
                            response.body()?.InMobi?.let { inMobi ->
                                INTERSTIAL_AD_ID = inMobi.Interstitial
                                REWARDED_AD_ID = inMobi.Rewarded
                                BANNER_AD_ID = inMobi.Banner
                                INTERSTIAL_COUNT = inMobi.Interstitial_Count.toIntOrNull() ?: 0
                                REWARDED_COUNT = inMobi.Rewarded_Count.toIntOrNull() ?: 0
                            }
                            InMobiInterstialAd.inMobiFullAd(activity)
                        }
                    }

                    // Network or parse failures are only logged. No shared value changes, so the
                    // show methods keep acting on the previous AD_TYPE.
                    override fun onFailure(call: Call<AdsApiModal>, t: Throwable) {
                        println("cviengine.MainActivityEngine.onFailure ${t.message}")
                    }
                })
        }

        /**
         * Runs two asynchronous steps in order: Firebase first supplies the token, then the token
         * is posted to the CMS with CMS_TOKEN. The CMS reply is only logged.
         */
        fun getFCMToken() {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result
                    println("cviengine.MainActivity.getFCMToken $token")
                    ServerApiClient.serverApi
                        .sendTokenToCMS(token.toString(), CMS_TOKEN)
                        .enqueue(object : Callback<TokenModel> {
                            override fun onResponse(
                                call: Call<TokenModel>,
                                response: Response<TokenModel>
                            ) {
                                println("cviengine.MainActivity.onResponse ${response.body().toString()}")
                            }

                            override fun onFailure(call: Call<TokenModel>, t: Throwable) {
                                println("cviengine.MainActivity.onFailure  ${t.message}")
                            }
                        })
                } else{
                    Log.w("FCM Token", "Fetching FCM token failed", task.exception)
                }
            }
        }

        /**
         * Every path ends in a listener call, either through a provider's show method or directly
         * through toLaunchPageInAfterAd. Callers should therefore continue their navigation from
         * the listener, not after this call returns.
         */
        fun showFullAd(activity: Activity, onAdShownListener: OnAdShownListener) {
            // Runs before the comparisons below, so they see whatever LOCAL_AD_COUNT this call
            // leaves behind.
            adCountLocal()
            println("cviengine.MainActivityEngine.showFullAd ${LOCAL_AD_COUNT} // $AD_TYPE")
            when (AD_TYPE) {
                ADMOB -> {
                    // An interstitial is requested only when the local count matches the CMS
                    // count. With INTERSTIAL_COUNT 3, only the call where LOCAL_AD_COUNT equals 3
                    // shows the ad; any other value skips straight to the listener.
                    if (LOCAL_AD_COUNT == INTERSTIAL_COUNT) {
                        AdmobInterstitialAd.showInterstialADmobAd(activity, onAdShownListener)
                    } else {
                        onAdShownListener.toLaunchPageInAfterAd()
                    }
                }
                METAAD -> {
                    if (LOCAL_AD_COUNT == INTERSTIAL_COUNT) {
                        MetainterstialAds.showMetaInterstialAd(onAdShownListener)
                    } else {
                        onAdShownListener.toLaunchPageInAfterAd()
                    }
                }
                INMOBI -> {
                    if (LOCAL_AD_COUNT == INTERSTIAL_COUNT) {
                        InMobiInterstialAd.showInMobi(onAdShownListener)
                    } else {
                        onAdShownListener.toLaunchPageInAfterAd()
                    }
                }
                UNITY -> {
                    if (LOCAL_AD_COUNT == INTERSTIAL_COUNT) {
                        UnityInterstitialAds.showUnityInterstialAd(activity, onAdShownListener)
                    } else {
                        onAdShownListener.toLaunchPageInAfterAd()
                    }
                }
                GREEDY -> {
                    if (LOCAL_AD_COUNT == INTERSTIAL_COUNT) {
                        GreedyInterstialAd.showGreedyInterstialFullAd(onAdShownListener)
                    } else {
                        onAdShownListener.toLaunchPageInAfterAd()
                    }
                }
                else -> {
                    onAdShownListener.toLaunchPageInAfterAd()
                }
            }
        }

        /**
         * Returns the provider's banner View; the caller has to place it in its own layout.
         * Banners follow the same AD_TYPE chosen by loadAdsProvider.
         */
        fun showBannerAd(activity: Activity): View {
            when (AD_TYPE) {
                ADMOB -> {
                    return AdmobBannerAd.showBanner(activity)
                }
                METAAD -> {
                    return MetaBannerAds.loadMetaBannerAd(activity)
                }
                INMOBI -> {
                    val adContainer = RelativeLayout.LayoutParams(300, 50)
                    adContainer.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    // The banner View comes only from InMobiBannerAd with the activity; nothing
                    // else here is passed to it.
                    return InMobiBannerAd.inMobiBannerAd(activity)
                }
                UNITY -> {
                    return UnityBannerAds.unityBannerAds(activity)
                }
                else -> {
                    return AdmobBannerAd.showBanner(activity)
                }
            }
        }
    }

}
