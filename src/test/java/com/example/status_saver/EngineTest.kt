/*
 * Drives the ad engine through the app. For each provider, a JSON config file, whose path goes
 * into the standin.config system property, sets the ad type, ids and interstitial count. The tests
 * then search the engine's printed cviengine lines to learn what loaded and what showed. Other
 * tests cover rewarded ads, config values that are not numbers, push messages turned into
 * notifications, and the push-token request. Console tees System.out into a buffer; the Before and
 * After methods pair its start and stop. EngineOfflineTest points the server URL at a closed port
 * in its own sandbox.
 */
package com.example.status_saver

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.cv.status.R
import com.google.firebase.messaging.RemoteMessage
import com.renmerel.adengine.MainActivityEngine
import com.renmerel.adengine.admobpack.AdmobRewardedAd
import com.renmerel.adengine.fcm.PushNotificationService
import com.renmerel.adengine.inmobipack.InMobiInterstialAd
import com.renmerel.adengine.inmobipack.InMobiRewardedAds
import com.renmerel.adengine.unitypack.UnityRewardedAds
import com.renmerel.adengine.utils.EngineConstant
import org.apache.commons.io.output.TeeOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.ServerSocket
import java.time.Duration

/** What the app prints while a test runs (the engine reports its ads' events on the console). */
private class Console {
    /**
     * The real System.out, kept so that stop can put it back.
     */
    private val console = System.out
    private val out = ByteArrayOutputStream()
    /**
     * The tee writes to both the real console and the buffer, with autoflush, so each println
     * reaches the buffer at once.
     */
    fun start() = System.setOut(PrintStream(TeeOutputStream(console, out), true))
    fun stop() = System.setOut(console)
    /**
     * A mark is the buffer's size at that moment; since returns what was printed after it, and the
     * default of 0 returns everything.
     */
    fun mark() = out.size()
    fun since(mark: Int = 0) = out.toString().substring(mark)
}

/**
 * assertTrue fails with the message what when the awaited condition has not turned true within ten
 * seconds.
 */
private fun waitFor(what: String, done: () -> Boolean) = assertTrue(what, Host.await(Duration.ofSeconds(10), done))

/** Taps the dashboard's "view all" of saved statuses, an ad-gated flow; returns the engine's output. */
private fun viewAllSaved(main: MainActivity, console: Console): String {
    val mark = console.mark()
    // Idling the main looper runs the work the click posted, so the navigation has happened by the
    // check below.
    main.findViewById<View>(R.id.viewall_downloadstatus).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(R.id.saveFragment, main.navController!!.currentDestination!!.id)
    // Popping back leaves the dashboard ready for the next tap.
    main.navController!!.popBackStack()
    shadowOf(Looper.getMainLooper()).idle()
    return console.since(mark)
}

/** The ad engine against the config server's stand-in, push messages and the push token. */
@RunWith(RobolectricTestRunner::class)
class EngineTest {

    @get:Rule val temp = TemporaryFolder()
    private val console = Console()
    /**
     * The property's value before the test, put back in stop so later tests see it; null means it
     * was unset and is cleared again.
     */
    private val config = System.getProperty("standin.config")

    @Before fun start() = console.start()

    @After fun stop() {
        console.stop()
        if (config == null) System.clearProperty("standin.config") else System.setProperty("standin.config", config)
    }

    /**
     * count is the Interstitial_Count written to the config; 0 marks Greedy, whose section is
     * expected to leave the count unchanged.
     */
    private class Provider(val name: String, val type: String, val count: Int, val loaded: String, val shown: String, val banner: String)

    @Test
    fun eachProviderTheConfigServerNamesServesTheAppsAds() {
        Host.device()
        Host.standins()
        listOf(
            Provider("Admob", EngineConstant.ADMOB, 2, "AdmobInterstitialAd.onAdLoaded", "AdmobInterstitialAd.onAdDismissed", "com.google.android.gms.ads.AdView"),
            Provider("Greedy", EngineConstant.GREEDY, 0, "GreedyInterstialAd.onAdLoaded", "GreedyInterstialAd.onAdClosed", "com.google.android.gms.ads.AdView"),
            Provider("Meta", EngineConstant.METAAD, 3, "MetainterstialAds.onAdLoaded", "MetainterstialAds.onInterstitialDismissed", "com.facebook.ads.AdView"),
            Provider("Unity", EngineConstant.UNITY, 2, "UnityInterstitialAds.onUnityAdsAdLoaded", "UnityInterstitialAds.onUnityAdsShowComplete", "com.unity3d.services.banners.BannerView"),
            Provider("InMobi", EngineConstant.INMOBI, 2, "InMobiInterstialAd.onAdLoadSucceeded", "InMobiInterstialAd.onAdDismissed", "com.inmobi.ads.InMobiBanner"),
        ).forEachIndexed { i, p ->
            temp.newFile().also {
                // Ids come from the provider's index, so each round's ids differ from the previous
                // round's. For example, index 2 gets banner 21, interstitial 22, native 23 and
                // rewarded 24.
                it.writeText("""{"${p.name}": {"AdType": "", "App_Open": "", "App_Open_Count": "1", "Banner": "${i}1",
                    "Interstitial": "${i}2", "Interstitial_Count": "${p.count}", "Native": "${i}3", "Rewarded": "${i}4",
                    "Rewarded_Count": "1", "Test_Mode": "true"}}""")
                System.setProperty("standin.config", it.path)
            }
            // The ids and count in force before the splash reads the file, compared below for the
            // provider that sets none.
            val before = listOf(EngineConstant.BANNER_AD_ID, EngineConstant.INTERSTIAL_AD_ID, EngineConstant.INTERSTIAL_COUNT)
            // As a fresh process starts.
            EngineConstant.AD_TYPE = ""
            EngineConstant.LOCAL_AD_COUNT = 0
            val mark = console.mark()
            Robolectric.buildActivity(SplashScreen::class.java).setup()
            // The interstitial's load line shows that the config has been read and applied.
            waitFor("${p.name} interstitial loaded") { console.since(mark).contains("cviengine.${p.loaded}") }
            assertEquals(p.type, EngineConstant.AD_TYPE)
            // Greedy's section sets no ids or count: those in force stay.
            assertEquals(if (p.count == 0) before else listOf("${i}1", "${i}2", p.count),
                listOf(EngineConstant.BANNER_AD_ID, EngineConstant.INTERSTIAL_AD_ID, EngineConstant.INTERSTIAL_COUNT))

            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The banner container's first child must be the provider's own banner view class.
            assertEquals(p.banner, main.findViewById<ViewGroup>(R.id.adsBanner).getChildAt(0).javaClass.name)
            // every is read back from the engine, so for Greedy it is the count the Admob round
            // left, 2.
            val every = EngineConstant.INTERSTIAL_COUNT
            // Every Nth tap shows one; Greedy's show keeps the count, so it shows once.
            for (tap in 1..(if (p.type == EngineConstant.GREEDY) every else 2 * every)) {
                // With a count of N, a show is expected on taps N and 2N and on no others. For
                // example, a count of 3 shows on taps 3 and 6.
                assertEquals("${p.name} tap $tap of $every", tap % every == 0, viewAllSaved(main, console).contains("cviengine.${p.shown}"))
            }
        }
    }

    @Test
    fun rewardedAdsOfAdmobUnityAndInMobiLoadAndShow() {
        Host.device()
        val activity = Robolectric.buildActivity(MainActivityEngine::class.java).setup().get()
        // All three loads are started before any waiting, so they run together.
        AdmobRewardedAd.loadAdmobRewardedAd(activity)
        UnityRewardedAds.loadUnityRewardedAd(activity)
        InMobiRewardedAds.inMobiRewardedAd(activity)
        for (loaded in listOf("AdmobRewardedAd.onAdLoaded", "UnityRewardedAds.onUnityAdsAdLoaded", "inMobiRewardedAd.onAdLoadSucceeded")) {
            waitFor(loaded) { console.since().contains("cviengine.$loaded") }
        }
        val mark = console.mark()
        // The checks below do not wait, so each show's dismissal or completion line is expected to
        // be printed by the time these calls return.
        AdmobRewardedAd.showRewardedAd(activity)
        UnityRewardedAds.showUnityRewardedAd(activity)
        InMobiRewardedAds.showInMobiRewardedad()
        for (shown in listOf("AdmobRewardedAd.showRewardedAd", "AdmobRewardedAd.onAdDismissed", "UnityRewardedAds.onUnityAdsShowComplete", "inMobiRewardedAd.onAdDismissed")) {
            assertTrue(shown, console.since(mark).contains("cviengine.$shown"))
        }
    }

    /** An InMobi interstitial id that is no number and an empty count: no ad, and the flows go on. */
    @Test
    fun configCountsAndIdsThatAreNoNumbersLeaveAdGatedFlowsGoingOn() {
        Host.device()
        Host.standins()
        temp.newFile().also {
            it.writeText("""{"InMobi": {"AdType": "", "Banner": "1", "Interstitial": "inmobi-interstitial",
                "Interstitial_Count": "2", "Rewarded": "4", "Rewarded_Count": ""}}""")
            System.setProperty("standin.config", it.path)
        }
        // As a fresh process starts: no InMobi interstitial made yet.
        EngineConstant.AD_TYPE = ""
        EngineConstant.LOCAL_AD_COUNT = 0
        // Clears the provider's private static interstitial by reflection, so the splash must
        // build a new one from this config.
        InMobiInterstialAd::class.java.getDeclaredField("minterstitialAd").apply { isAccessible = true }.set(null, null)
        val mark = console.mark()
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        // The exception line, from building an InMobi interstitial with the non-numeric id, is the
        // sign that the config was read.
        waitFor("config read") { console.since(mark).contains("cviengine.InMobiInterstialAd.inMobiFullAd exception") }
        // An empty Rewarded_Count becomes 0, while an Interstitial_Count of 2 is applied as a
        // number.
        assertEquals(listOf(EngineConstant.INMOBI, 2, 0), listOf(EngineConstant.AD_TYPE, EngineConstant.INTERSTIAL_COUNT, EngineConstant.REWARDED_COUNT))
        // The second tap is the one an interstitial would show on.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // viewAllSaved asserts that each tap still reaches the saved screen, including the second,
        // ad-gated one.
        repeat(2) { viewAllSaved(main, console) }
    }

    /** Asked for before an ad has loaded: AdMob's shows none; Unity's fails and loads the configured placement for the next show. */
    @Test
    fun rewardedAdsShownBeforeALoad() {
        Host.device()
        val activity = Robolectric.buildActivity(MainActivityEngine::class.java).setup().get()
        // As a fresh process starts, with a rewarded placement configured.
        AdmobRewardedAd::class.java.getDeclaredField("rewardedAd").apply { isAccessible = true }.set(null, null)
        // The placement that the Unity show falls back to loading when nothing is ready.
        EngineConstant.REWARDED_AD_ID = "Rewarded_Daily"
        val mark = console.mark()
        AdmobRewardedAd.showRewardedAd(activity)
        UnityRewardedAds.showUnityRewardedAd(activity)
        waitFor("Unity rewarded ad loaded") { console.since(mark).contains("cviengine.UnityRewardedAds.onUnityAdsAdLoaded") }
        UnityRewardedAds.showUnityRewardedAd(activity)
        assertTrue(console.since(mark).contains("cviengine.UnityRewardedAds.onUnityAdsShowComplete"))
        // AdMob printed no show line, because it had no ad to show.
        assertFalse(console.since(mark).contains("cviengine.AdmobRewardedAd.showRewardedAd"))
    }

    @Test
    fun pushMessageBecomesANotificationThatOpensTheEngine() {
        val app = Host.device()
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // The manifest must route the messaging-event intent to this service.
        assertEquals(PushNotificationService::class.java.name, app.packageManager.resolveService(event, 0)!!.serviceInfo.name)
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("kind", "data only") }))
        // A message that carries only data posts no notification.
        assertEquals(0, notifications.size())
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // gcm.n.e set to 1 marks a notification message, whose title and body come from the
            // gcm.n keys.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Offer")
            putString("gcm.n.body", "New stickers")
        }))
        val shown = notifications.getNotification(0)
        assertEquals("Offer", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("New stickers", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Tapping the notification opens MainActivityEngine.
        assertEquals(MainActivityEngine::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
        // A message with a body and no title is shown too.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.body", "Sale ends today")
        }))
        assertEquals("Sale ends today", notifications.getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun dashboardAsksForThePushTokenWhichFailsWithoutPlayServices() {
        Host.device()
        Host.standins()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits for the token request's failure log under the FCM Token tag.
        waitFor("token failure logged") { ShadowLog.getLogsForTag("FCM Token").any { it.msg == "Fetching FCM token failed" } }
        // Past the API key check, to the Play services that this machine lacks.
        val failure = ShadowLog.getLogsForTag("FCM Token").first { it.msg == "Fetching FCM token failed" }.throwable.toString()
        // Only the end of the throwable's text is compared, since its start names the exception's
        // class.
        assertTrue(failure, failure.endsWith("IOException: MISSING_INSTANCEID_SERVICE"))
    }
}

/**
 * The config server unreachable. A sandbox of its own (its instrumentation differs from the other
 * tests'), so the app's classes load afresh and ServerApiClient reads the setting pointing at a closed port.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["unreachable.config.server"])
class EngineOfflineTest {

    /**
     * A separate Console, because this class has its own sandbox and its own setup.
     */
    private val console = Console()

    @Test
    fun withTheConfigServerUnreachableNoProviderIsSetAndAdGatedFlowsGoOn() {
        Host.device()
        console.start()
        try {
            val setting = System.getProperty("adengine.server.url")
            // Binding port 0 picks a free port, and closing the socket at once leaves nothing
            // listening on it, so each request is refused.
            System.setProperty("adengine.server.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/api/")
            try {
                Robolectric.buildActivity(SplashScreen::class.java).setup()
            } finally {
                // The previous URL is put back as soon as the splash has been set up, even if
                // setup throws.
                if (setting == null) System.clearProperty("adengine.server.url") else System.setProperty("adengine.server.url", setting)
            }
            waitFor("config request failed") { console.since().contains("cviengine.MainActivityEngine.onFailure") }
            // With no config read, the ad type stays empty.
            assertEquals("", EngineConstant.AD_TYPE)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The ad-gated tap still reaches the engine's showFullAd line, and viewAllSaved
            // asserts that the saved screen opened.
            assertTrue(viewAllSaved(main, console).contains("cviengine.MainActivityEngine.showFullAd"))
        } finally {
            console.stop()
        }
    }
}
