/*
 * Checks the app's first screens under Robolectric. It covers where the splash sends the user
 * depending on notification-listener access and all-files access, and what the permission screen
 * shows and starts for each button. It also covers the intro pager's pages, and the dashboard's
 * start destination, toolbar, banner and menu. The helpers grant notification access by writing
 * this service's component into the secure setting of enabled listeners. They deny all-files
 * access by setting that app-op to errored for this app. splashOpens runs the splash until it
 * finishes and reports which activity it started.
 */
package com.example.status_saver

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Binder
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import com.cv.status.R
import com.example.status_saver.utils.MyNotificationListenerService
import com.example.status_saver.utils.MyWakefulReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The splash's routing, the permission and intro screens, and the dashboard's frame, each from its start. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Set before each test by setUp; the helpers and every system-service lookup go through it.
     */
    private lateinit var app: android.app.Application

    @Before
    fun setUp() {
        app = Host.device()
        Host.standins()
    }

    private fun grantNotificationAccess() {
        val listener = ComponentName(app, MyNotificationListenerService::class.java).flattenToString()
        // The flattened component name is the form this secure setting holds, and listing only
        // this service makes it the one enabled listener.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", listener)
    }

    private fun denyAllFilesAccess() {
        // MODE_ERRORED for OP_MANAGE_EXTERNAL_STORAGE under the calling uid reads as all-files
        // access not held, for this package only.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE, Binder.getCallingUid(), app.packageName, AppOpsManager.MODE_ERRORED)
    }

    /** Runs the splash to its end and returns the activity class it opened. */
    private fun splashOpens(): String? {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // Time is advanced so the splash has finished, as the next line checks, before its started
        // activity is read.
        Host.settle(Duration.ofSeconds(4))
        assertTrue(splash.isFinishing)
        // Null when the splash started nothing.
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun splashOpensPermissionScreenUnlessBothAccessesAreHeld() {
        // With neither access held, the splash opens the permission screen. The second check shows
        // that notification access alone is not enough while all-files access is denied.
        assertEquals(PermissionActivity::class.java.name, splashOpens())
        grantNotificationAccess()
        denyAllFilesAccess()
        assertEquals(PermissionActivity::class.java.name, splashOpens())
    }

    @Test
    fun splashOpensDashboardWithBothAccessesAndSetsTheRepeatingAlarm() {
        grantNotificationAccess()
        assertEquals(MainActivity::class.java.name, splashOpens())
        // single() also fails unless exactly one alarm is scheduled.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        // The interval is in milliseconds, so the alarm repeats every ten seconds, and its pending
        // intent targets MyWakefulReceiver.
        assertEquals(10000L, alarm.interval)
        assertEquals(MyWakefulReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    @Test
    fun permissionScreenAsksForWhatIsMissingAndSkipOpensDashboard() {
        denyAllFilesAccess()
        val screen = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val media = screen.findViewById<TextView>(R.id.allow_media)
        val notification = screen.findViewById<TextView>(R.id.allow_noticication)
        // Both buttons read Allow because all-files access is denied and no listener is enabled.
        assertEquals("Allow", media.text.toString())
        assertEquals("Allow", notification.text.toString())

        media.performClick()
        val settings = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.action)
        // The all-files settings screen is started for a result with request code 101, the same
        // request the cancelled result below answers.
        assertEquals(101, settings.requestCode)
        notification.performClick()
        val listenerSettings = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, listenerSettings.action)

        // Back from either settings screen, or a denied request, with nothing granted: still Allow.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        shadowOf(screen).receiveResult(listenerSettings, Activity.RESULT_CANCELED, null)
        // Request code 100 with both storage permissions denied is the runtime-permission reply
        // the screen must also handle.
        screen.onRequestPermissionsResult(100, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        // After the two cancellations and the denial, both buttons still read Allow and stay
        // clickable, so the user can ask again.
        for (button in listOf(media, notification)) {
            assertEquals("Allow", button.text.toString())
            assertTrue(button.isClickable)
        }

        // Skip opens the dashboard and finishes the permission screen, so Back does not return to
        // it.
        screen.findViewById<TextView>(R.id.skip_txt).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun permissionScreenShowsAllowedForHeldAccessAndDoneOpensDashboard() {
        // Only notification access is granted here and all-files access is not denied, so both
        // buttons read Allowed and the skip button reads Done.
        grantNotificationAccess()
        val screen = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        assertEquals("Allowed", screen.findViewById<TextView>(R.id.allow_media).text.toString())
        assertEquals("Allowed", screen.findViewById<TextView>(R.id.allow_noticication).text.toString())
        val done = screen.findViewById<TextView>(R.id.skip_txt)
        assertEquals("Done", done.text.toString())
        done.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun introShowsTwoPagesAndDoneOpensDashboard() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val pager = intro.findViewById<ViewPager>(R.id.introviewpager)
        // The adapter reports two pages, and the first page exists as the pager's first child
        // after setup, so its text can be read straight away.
        assertEquals(2, pager.adapter!!.count)
        assertEquals("Open WhatsApp", pager.getChildAt(0).findViewById<TextView>(R.id.step1_txt).text.toString())
        intro.findViewById<TextView>(R.id.done).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
    }

    @Test
    fun dashboardShowsInItsFrameWithToolbarAndBanner() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment_activity_main)
        // The nav host starts at dashboardFragment.
        assertEquals(R.id.dashboardFragment, nav.currentDestination!!.id)
        assertEquals(main.getString(R.string.app_name), (main as AppCompatActivity).supportActionBar!!.title.toString())
        // The banner container holds exactly one child, the ad view added to it.
        assertEquals(1, main.findViewById<android.view.ViewGroup>(R.id.adsBanner).childCount)
    }

    @Test
    fun dashboardMenuOpensPrivacyRatingAndAppShare() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        // Each menu item starts an activity: privacy and rate open URIs, and share sends text that
        // ends with the app's store path.
        shadowOf(main).clickMenuItem(R.id.privacy)
        assertEquals("https://policy.example/app/privacy", shadowOf(main).nextStartedActivity.dataString)
        shadowOf(main).clickMenuItem(R.id.rate)
        assertEquals("market://details?id=com.cv.status", shadowOf(main).nextStartedActivity.dataString)
        shadowOf(main).clickMenuItem(R.id.shareapp)
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.cv.status"))
    }
}
