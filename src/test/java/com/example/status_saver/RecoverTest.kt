/*
 * Checks the notification listener's two effects and the screens that read them. setUp resets the
 * device, calls Host.standins and empties the chat table. Each test then opens the dashboard with
 * the chosen notification and file access and feeds notifications straight into the listener
 * service through post. It waits with until, because the listener's writes land on other threads.
 * Files put into the media folders are recorded in made and removed after the test. Screens are
 * driven by clicks and checked through their lists, toasts, dialogs and started activities.
 */
package com.example.status_saver

import android.app.AppOpsManager
import android.app.Application
import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cv.status.R
import com.example.status_saver.fragments.RecoverAudioFragment
import com.example.status_saver.fragments.RecoverImageFragment
import com.example.status_saver.fragments.RecoverVideoFragment
import com.example.status_saver.utils.Constant
import com.example.status_saver.utils.MyChatsDataBase
import com.example.status_saver.utils.MyNotificationListenerService
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The notification listener fills the chat database and the media recover folders;
 * chat recover, the direct-message dialog, the direct chat screen and media recover show and send them.
 */
@RunWith(RobolectricTestRunner::class)
class RecoverTest {
    private lateinit var app: Application
    /**
     * Everything media() created, in creation order, so tearDown can delete it in reverse: files
     * go before the folders that hold them.
     */
    private val made = ArrayList<File>()
    /**
     * Built on the first post, so a test that posts nothing never creates the service.
     */
    private val listener by lazy { Robolectric.buildService(MyNotificationListenerService::class.java).create().get() }

    @Before
    fun setUp() {
        app = Host.device()
        Host.standins()
        // The app keeps one database for the process: each test starts from an empty table.
        Thread { MyChatsDataBase.getDB(app).clearAllTables() }.apply { start(); join() }
    }

    @After
    fun tearDown() {
        // Reverse order deletes each file before its folder, since File.delete fails on a
        // non-empty folder; anything present before the test was never recorded, so it stays.
        made.reversed().forEach { it.delete() }
    }

    @Test
    fun whatsAppMessagesAreKeptPerSenderListedAndOpened() {
        val activity = dashboard(notificationAccess = true)
        activity.findViewById<View>(R.id.chatRecover_btn).performClick()
        Host.settle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_chat).visibility)

        // This one comes from a package outside the two watched ones, so it must not appear.
        // Asha's two messages collapse into one row that shows the later message.
        post("com.example.other", "Spam", "win")
        post(Constant.regularWhatsAppPackage, "Asha", "hello")
        post(Constant.regularWhatsAppPackage, "Asha", "see you, at \"5\"")
        post(Constant.businessWhatsAppPackage, "Ravi", "invoice sent")
        val list = activity.findViewById<RecyclerView>(R.id.senderRecycle)
        val expected = mapOf("Asha" to "see you, at \"5\"", "Ravi" to "invoice sent")
        // Rows arrive through database writes on another thread, so this polls until each sender
        // pairs with its last message.
        until { rows(list, R.id.sendername).zip(rows(list, R.id.lastmsg)).toMap() == expected }

        // The row index is taken from the names as listed, so the click lands on Asha's row
        // whatever the order.
        list.getChildAt(rows(list, R.id.sendername).indexOf("Asha")).performClick()
        Host.settle()
        assertEquals("Asha", activity.supportActionBar!!.title)
        assertEquals(listOf("hello", "see you, at \"5\""), rows(activity.findViewById(R.id.chatrecycle), R.id.msg))

        // A message that comes while the chat is open neither throws (on a device, a crash) nor
        // is lost: it is listed on going back.
        val thrown = ArrayList<Throwable>()
        // Collects exceptions from any thread that would otherwise end the process, so a failure
        // in the listener's background work shows up in the final check.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            post(Constant.regularWhatsAppPackage, "Mina", "later")
            Host.settle()
            activity.onBackPressedDispatcher.onBackPressed()
            Host.settle()
            until { "Mina" in rows(activity.findViewById(R.id.senderRecycle), R.id.sendername) }
        } finally {
            // Restored, so later tests keep the default handler.
            Thread.setDefaultUncaughtExceptionHandler(null)
        }
        assertEquals(emptyList<Throwable>(), thrown)
    }

    @Test
    fun recoverButtonsWithoutAccessAskForIt() {
        val activity = dashboard()
        activity.findViewById<View>(R.id.chatRecover_btn).performClick()
        // Without listener access the button shows the permission dialog instead of the chat list.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.allow_btn).performClick()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)

        activity.findViewById<View>(R.id.media_recover).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        // Without all-files access the media button opens that settings page for this package,
        // whose data is package:<name>; the dashboard stays the current destination.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        assertEquals(app.packageName, settings.data!!.schemeSpecificPart)
        Host.settle()
        assertEquals(R.id.dashboardFragment, activity.navController!!.currentDestination!!.id)
    }

    @Test
    fun directMessageDialogChecksNumberAndMessageThenSends() {
        val activity = dashboard(notificationAccess = true)
        activity.findViewById<View>(R.id.chatRecover_btn).performClick()
        Host.settle()
        var dialog = ShadowDialog.getLatestDialog()
        // Opens a fresh dialog on each call, fills both fields and presses the given button, then
        // returns the activity that press started, or null. dialog is updated, so the checks after
        // a call see the dialog just used.
        fun send(number: String, message: String, button: Int): Intent? {
            activity.findViewById<View>(R.id.direct_fab).performClick()
            dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.number).setText(number)
            dialog.findViewById<EditText>(R.id.largeTextField).setText(message)
            dialog.findViewById<View>(button).performClick()
            return shadowOf(activity).nextStartedActivity
        }
        // An empty message starts nothing and keeps the dialog open.
        assertNull(send("9876543210", "", R.id.send_btn_business))
        assertTrue(dialog.isShowing)
        // With neither app installed, the send is refused with a toast.
        assertNull(send("9876543210", "hi", R.id.send_btn))
        assertEquals("Please WhatsApp install to send the message", ShadowToast.getTextOfLatestToast())

        Host.install(Constant.regularWhatsAppPackage, Constant.businessWhatsAppPackage)
        // Nine digits fail the number check; a toast explains it and the dialog stays open for
        // correction.
        assertNull(send("987654321", "hi & bye", R.id.send_btn))
        assertEquals("Please Enter valid Mobile number  and message cannot be empty", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // Corrected in the same dialog.
        dialog.findViewById<EditText>(R.id.number).append("0")
        dialog.findViewById<View>(R.id.send_btn).performClick()
        val toWhatsApp = shadowOf(activity).nextStartedActivity!!
        // The ten digits get 91 in front, and the message is percent-encoded: "hi & bye" becomes
        // hi%20%26%20bye.
        val link = Uri.parse("https://api.whatsapp.com/send?phone=919876543210&text=hi%20%26%20bye")
        assertEquals(Constant.regularWhatsAppPackage to link, toWhatsApp.`package` to toWhatsApp.data)
        assertFalse(dialog.isShowing)
        // The business button sends the same link to the business package.
        val toBusiness = send("9876543210", "hi & bye", R.id.send_btn_business)!!
        assertEquals(Constant.businessWhatsAppPackage to link, toBusiness.`package` to toBusiness.data)
    }

    @Test
    fun chatScreenRefusesAnEmptyNumberAndSendsToWhatsApp() {
        val activity = dashboard()
        activity.navController!!.navigate(R.id.action_dashboardFragment_to_chatFragment)
        Host.settle()
        activity.findViewById<EditText>(R.id.largeTextField).setText("hi")
        activity.findViewById<View>(R.id.sendMesaage).performClick()
        // A message with no number is refused before any activity starts.
        assertEquals("Please Enter Mobile number", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.findViewById<EditText>(R.id.number).setText("9876543210")
        activity.findViewById<EditText>(R.id.largeTextField).setText("hi & bye")
        activity.findViewById<View>(R.id.sendMesaage).performClick()
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Constant.regularWhatsAppPackage, sent.`package`)
        assertEquals(Uri.parse("https://api.whatsapp.com/send?phone=919876543210&text=hi%20%26%20bye"), sent.data)
    }

    @Test
    fun mediaRecoverListsCopiedMediaAndOpensIt() {
        val activity = dashboard(filesAccess = true)
        activity.findViewById<View>(R.id.media_recover).performClick()
        // The media screen opens before any file exists; the copy happens when the notification
        // below is posted.
        Host.settle()
        media(Constant.imagesPathH, "a.jpg")
        media(Constant.BusinessVideoPathH, "b.mp4")
        media(Constant.audioPathH, "c.opus")
        // .nomedia sits in the audio folder but must not be listed, so the audio page shows only
        // c.opus.
        media(Constant.audioPathH, ".nomedia")
        post(Constant.regularWhatsAppPackage, "Asha", "photo")
        val images = page<RecoverImageFragment>(activity, 0, R.id.image_recover_recyclerview)
        until { images.childCount == 1 }
        // A later notification copies only what is new, here from the business folder.
        media(Constant.BusinessImagePathH, "d.png")
        post(Constant.businessWhatsAppPackage, "Ravi", "photo")
        // Only d.png is new, so the image list grows from one to two.
        until { images.childCount == 2 }
        assertEquals(1, page<RecoverVideoFragment>(activity, 1, R.id.video_recover_recyclerview).childCount)
        val audios = page<RecoverAudioFragment>(activity, 2, R.id.recover_audio_recyclerview)
        assertEquals(listOf("c.opus"), rows(audios, R.id.audio_name))

        audios.getChildAt(0).findViewById<View>(R.id.card_music).performClick()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals("audio/*", play.type)
        assertTrue(play.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // A query with no projection on the shared URI gives the name and the size. writeText
        // wrote the name itself as the content, so "c.opus" is 6 bytes.
        app.contentResolver.query(play.data!!, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("c.opus" to 6L, it.getString(0) to it.getLong(1))
        }

        // The tab is selected again and the list looked up afresh after the audio page.
        val shown = page<RecoverImageFragment>(activity, 0, R.id.image_recover_recyclerview)
        shown.getChildAt(0).findViewById<View>(R.id.img).performClick()
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(PreViewActivity::class.java.name, preview.component!!.className)
        assertEquals("recover", preview.getStringExtra("location"))
        // The preview gets the copy inside the recover images folder, not the original in the
        // media folder.
        assertTrue(File(preview.getStringExtra("video_path")!!).parent!!.endsWith("CVI Media Recover/Images"))

        // Back and in again: the screen's pages are its own, so none is left over from the first visit.
        activity.onSupportNavigateUp()
        Host.settle()
        activity.findViewById<View>(R.id.media_recover).performClick()
        Host.settle()
        // page uses single(), so a fragment left over from the first visit would fail here; the
        // two earlier copies are still listed.
        assertEquals(2, page<RecoverImageFragment>(activity, 0, R.id.image_recover_recyclerview).childCount)
    }

    /** A notification posted by the given app, as the system hands it to the listener. */
    private fun post(pkg: String, sender: String, text: String) {
        // The sender goes in as the title and the message as the text.
        val notification = Notification.Builder(app, "chats").setContentTitle(sender).setContentText(text).build()
        // Called directly on the test thread, as the system would deliver it, with id 1 and no
        // tag.
        listener.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, notification, Process.myUserHandle(), 0L))
    }

    /** The dashboard, with notification access (another listener enabled too) and all-files access as given. */
    private fun dashboard(notificationAccess: Boolean = false, filesAccess: Boolean = false): MainActivity {
        // The setting holds colon-separated component names. Ours comes second, after another
        // listener, so the app's check has to find it within a list; null removes access.
        val ours = ComponentName(app, MyNotificationListenerService::class.java).flattenToString()
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            if (notificationAccess) "com.example.other/.Listener:$ours" else null)
        // All-files access is set through the app op, as allowed or errored.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            Process.myUid(), app.packageName, if (filesAccess) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        return activity
    }

    /** Puts a file into one of WhatsApp's media folders, noting each folder made for it. */
    private fun media(folder: String, name: String) {
        // Walks up from the folder while each ancestor is missing, then creates those folders top
        // down and records each. If only A exists, A/B/C yields C, then B, then stops; reversed, B
        // is made and then C. Each file's content is its own name.
        generateSequence(File(folder)) { it.parentFile }.takeWhile { !it.exists() }.toList().reversed()
            .forEach { it.mkdir(); made += it }
        made += File(folder, name).apply { writeText(name) }
    }

    /** Selects a media recover tab and gives the list of the page it shows. */
    private inline fun <reified T : Fragment> page(activity: MainActivity, tab: Int, list: Int): RecyclerView {
        // Selecting the tab and settling lets the pager create or show the page.
        activity.findViewById<TabLayout>(R.id.recover_tab_layout).getTabAt(tab)!!.select()
        Host.settle()
        // Searches nested managers, because the pages live in the screen's child manager; single()
        // fails if there is no fragment of type T or more than one.
        return Host.fragments(activity).filterIsInstance<T>().single().requireView().findViewById(list)
    }

    /**
     * Covers only the children the list has laid out, in their order.
     */
    private fun rows(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    private fun until(condition: () -> Boolean) {
        // Up to 50 tries with 200 ms of settling between them, about ten seconds of looper time;
        // the final assert fails if the condition never held.
        repeat(50) { if (condition()) return; Host.settle(Duration.ofMillis(200)) }
        assertTrue(condition())
    }
}
