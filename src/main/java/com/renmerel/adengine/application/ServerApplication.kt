/*
 * Starts Firebase and each ad network SDK once per process when the application is created, before
 * any activity runs. attachBaseContext installs multidex first. onCreate then initializes Firebase
 * and gives WebView its own data directory in secondary processes. After that it initializes
 * Google Mobile Ads, Audience Network, Unity Ads, InMobi and GreedyGame in turn, reading app ids
 * and the test-mode flag from EngineConstant.
 */
package com.renmerel.adengine.application

import android.app.Activity
import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.renmerel.adengine.utils.EngineConstant
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.greedygame.core.AppConfig
import com.greedygame.core.GreedyGameAds
import com.inmobi.sdk.InMobiSdk
import com.unity3d.ads.UnityAds
import org.json.JSONException
import org.json.JSONObject

open class ServerApplication : MultiDexApplication() {

    private var currentActivity: Activity? = null
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes outside the main dex can be loaded by the time the SDKs
        // below are initialized.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)


        // WebView needs a separate data directory in every non-main process
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getProcessName exists only from API 28, hence the version guard. The main process
            // carries the package name and keeps the default directory.
            val processName = getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        MobileAds.initialize(this) {}
        AudienceNetworkAds.initialize(this)
        AdSettings.setTestMode(true)
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        println("cviengine.ServerApplication.onCreate " + EngineConstant.TEST_MODE)
        UnityAds.initialize(this, EngineConstant.UNITY_APP_ID, EngineConstant.TEST_MODE)

        // Consent flags are handed to InMobi at init. A JSONException from put is only printed, so
        // init still runs with whatever keys were already added.
        val consentObject = JSONObject()
        try {
            consentObject.put("gdpr_consent_available", true)
            consentObject.put("gdpr", "0")
            consentObject.put("gdpr_consent", "<< consent in IAB format >> ")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        InMobiSdk.init(this, EngineConstant.INMOBI_APP_ID, consentObject) {}


        val app_config =
            AppConfig.Builder(this).withAppId(EngineConstant.GREEDY_APP_ID)
                .build()
        // A null listener means the outcome of this initialization is not observed.
        GreedyGameAds.initWith(app_config, null)

    }
}
