/*
 * Drives the status-folder watch service against a content provider that maps storage document ids
 * onto a temporary folder. Each test creates the status folder and installs the owning package. It
 * then starts the watch, either from the splash's own start request or with no intent, and
 * advances the main looper clock with tick. Results are read from the notification manager's
 * posted list, looking for the alert titled "New Status Added". The alert is cancelled between
 * checks, so each check sees only what the watch posted since.
 */
package com.example.status_saver

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ServiceInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import com.example.status_saver.utils.CheckFileInSataus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The new-status watch that the splash starts, over the host's documents provider. */
@RunWith(RobolectricTestRunner::class)
class NewStatusTest {

    /**
     * Root of the files the provider serves; JUnit creates it before each test and deletes it
     * after.
     */
    @get:Rule val temp = TemporaryFolder()

    /**
     * This runs in the constructor, so before each test, because JUnit builds a new instance per
     * test; it resets the shared storage and provider state.
     */
    private val app = Host.device()
    private val notifications = app.getSystemService(NotificationManager::class.java)

    /** The host's storage documents provider ("primary:<path>" ids), serving a folder of this test. */
    class StorageDocs : ContentProvider() {
        override fun onCreate() = true
        // Answers both a single-document query and a children query. For a children URI the
        // document id names the folder, and each entry becomes "<id>/<name>": "primary:Android/x"
        // holding a.jpg gives "primary:Android/x/a.jpg". A missing folder lists as empty. Only ids
        // whose file exists get a row, so a deleted document returns an empty cursor. Every
        // non-folder is typed image/jpeg, videos included.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            val id = DocumentsContract.getDocumentId(uri)
            val ids = if (uri.lastPathSegment == "children") file(id).list().orEmpty().map { "$id/$it" } else listOf(id)
            return MatrixCursor(projection).apply {
                ids.filter { file(it).exists() }.forEach {
                    // The row builder drops any column that is not in the projection, so only the
                    // requested columns are filled.
                    newRow().add(Document.COLUMN_DOCUMENT_ID, it)
                        .add(Document.COLUMN_MIME_TYPE, if (file(it).isDirectory) Document.MIME_TYPE_DIR else "image/jpeg")
                }
            }
        }
        // These return null or zero; the tests only query.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

        // Drops the volume prefix up to the first ':'; an id with no ':' is used whole as a path
        // under root.
        private fun file(id: String) = File(root, id.substringAfter(':'))

        // Static so the provider instance that Robolectric creates sees the folder; it must be set
        // before the first query, or reading it throws.
        companion object { lateinit var root: File }
    }

    /**
     * Sets root before registering the provider under the external-storage documents authority,
     * then installs the package. For ("com.whatsapp", "WhatsApp") it creates
     * <temp>/Android/media/com.whatsapp/WhatsApp/Media/.Statuses and returns it.
     */
    private fun statusFolder(app: String, name: String): File {
        StorageDocs.root = temp.root
        Robolectric.setupContentProvider(StorageDocs::class.java, "com.android.externalstorage.documents")
        Host.install(app)
        return File(temp.root, "Android/media/$app/$name/Media/.Statuses").apply { mkdirs() }
    }

    /**
     * Matches on the trimmed title, so spaces around the app's text don't matter; returns null
     * when no such alert is posted.
     */
    private fun newStatusAlert(): Notification? =
        shadowOf(notifications).allNotifications.firstOrNull { it.extras.getString(Notification.EXTRA_TITLE)?.trim() == "New Status Added" }

    /**
     * Advances the main looper's clock and runs the tasks that come due; zero seconds runs only
     * what is due now.
     */
    private fun tick(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun splashStartsTheWatchWhichNotifiesOnlyWhenTheStatusFolderGains() {
        val statuses = statusFolder("com.whatsapp", "WhatsApp")
        File(statuses, "a.jpg").writeText("a")
        Host.standins()
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // The splash's start request is reused below, so the service gets exactly the intent the
        // splash sent.
        val start = shadowOf(splash).nextStartedService
        assertEquals(CheckFileInSataus::class.java.name, start.component!!.className)

        // Flags 0 and start id 1, as for a first start.
        val service = Robolectric.buildService(CheckFileInSataus::class.java, start).create().startCommand(0, 1).get()
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)
        assertNotNull("the system refuses a foreground notification with no icon", shadowOf(service).lastForegroundNotification.smallIcon)
        // At target SDK 34 a foreground service started without a type needs one in the manifest.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, app.packageManager.getServiceInfo(start.component!!, 0).foregroundServiceType)
        // The first poll runs at once, and the folder already holds a.jpg, so an alert is
        // expected.
        tick(0)
        assertEquals("So Please Download and Share With Friends", newStatusAlert()!!.extras.getString(Notification.EXTRA_TEXT)?.trim())

        // The test relies on the alert using id 2: cancelling it means the next check sees only a
        // newly posted alert.
        notifications.cancel(2)
        // Three seconds of looper time is expected to cover at least one poll.
        tick(3)
        assertNull("no new status, no alert", newStatusAlert())

        File(statuses, "b.mp4").writeText("b")
        tick(3)
        assertNotNull("a new status, an alert", newStatusAlert())

        // Both expire, then one new status comes: an alert, though there are fewer than before.
        notifications.cancel(2)
        // The folder goes from two files to none, then to one; an alert for the step from 0 to 1
        // shows the watch compares with the last count it saw.
        statuses.listFiles()!!.forEach { it.delete() }
        tick(3)
        File(statuses, "c.jpg").writeText("c")
        tick(3)
        assertNotNull("a new status after expired ones, an alert", newStatusAlert())
    }

    @Test
    fun businessWatchAndAStickyRestartPollToo() {
        val statuses = statusFolder("com.whatsapp.w4b", "WhatsApp Business")
        File(statuses, "a.jpg").writeText("a")
        // Kept as the controller so the service can be destroyed later.
        val watch = Robolectric.buildService(CheckFileInSataus::class.java).create()
        val service: Service = watch.get()
        // After the system kills a sticky service, it starts it again with no intent.
        service.onStartCommand(null, 0, 1)
        tick(0)
        assertNotNull(newStatusAlert())

        notifications.cancel(2)
        tick(10)
        assertNull("no new status, no alert", newStatusAlert())

        // A destroyed service polls no more.
        watch.destroy()
        // Written after destroy, so any alert now would have to come from a poll that outlived the
        // service.
        File(statuses, "b.jpg").writeText("b")
        tick(10)
        assertNull("no watch, no alert", newStatusAlert())
    }
}
