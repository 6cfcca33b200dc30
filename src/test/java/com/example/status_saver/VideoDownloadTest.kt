/*
 * Robolectric tests of the video downloader: they paste a link into each site card's dialog, check
 * the DownloadManager request that the app builds, finish that download by hand and then check the
 * downloaded-videos screens. The SystemDownloads shadow, installed through @Config, changes
 * DownloadManager's enqueue and query and stores each new request in its companion's `last`. Tests
 * reset `last` and wait on it, because the companion lives across tests. complete does the
 * system's part: it fetches the request's URL into its destination, marks the download done and
 * broadcasts completion with its id. Each test starts from the dashboard that the @Before method
 * sets up.
 */
package com.example.status_saver

import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.CursorWrapper
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cv.status.R
import com.example.status_saver.fragments.DownloadViewPagerFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

/** Social video download through the resolver stand-in, and the downloaded-videos screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VideoDownloadTest.SystemDownloads::class])
class VideoDownloadTest {

    /**
     * The system's part that Robolectric's download list lacks: a new download's total size is -1
     * (unknown) until it starts, and its number columns read as int as well as long.
     */
    @Implements(DownloadManager::class)
    class SystemDownloads : ShadowDownloadManager() {
        /**
         * Calls the default enqueue first and only then sets the total size to -1, so the app sees
         * a download that has not started.
         */
        @Implementation
        override fun enqueue(request: DownloadManager.Request): Long =
            super.enqueue(request).also { shadowOf(request).totalSize = -1; last = request }

        /**
         * Wraps the default cursor; only getInt changes.
         */
        @Implementation
        override fun query(query: DownloadManager.Query): Cursor = object : CursorWrapper(super.query(query)) {
            // The status column reads as stored; any other column is read as a long and narrowed,
            // so getInt and getLong agree for sizes and ids.
            override fun getInt(column: Int) =
                if (column == getColumnIndex(DownloadManager.COLUMN_STATUS)) super.getInt(column) else getLong(column).toInt()
        }

        companion object {
            /**
             * The most recent request; null means nothing was enqueued since the last reset.
             */
            var last: DownloadManager.Request? = null
        }
    }

    /**
     * Kept so the screen can be recreated as on rotation.
     */
    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * A getter, so the folder is computed on each use inside the test environment; it is the same
     * folder StatusesTest fills with downloads.
     */
    private val downloads get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "CV Media Download")

    @Before
    fun dashboard() {
        Host.device()
        Host.standins()
        // Cleared here because the companion's value outlives the previous test.
        SystemDownloads.last = null
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = screen.get()
        Host.settle()
    }

    @Test
    fun eachCardDownloadsTheResolvedVideoAndDoneRefreshesRecent() {
        // Tapping directmsg shows the site cards these tests tap.
        click(R.id.directmsg)
        // The request must point at the resolver's video URL, the media URL with /media/ replaced
        // by /video/.
        val video = System.getProperty("resolver.media.url").replace("/media/", "/video/")
        for ((card, site, page) in listOf(
            Triple(R.id.facebook, "facebook", "https://www.facebook.com/watch/?v=1001"),
            Triple(R.id.instagram, "instagram", "https://www.instagram.com/reel/Cx1/"),
            Triple(R.id.youtube, "youtube", "https://youtu.be/yt1"),
            Triple(R.id.linkedin, "linkedin", "https://www.linkedin.com/posts/video-1"),
            Triple(R.id.twitter, "twitter", "https://twitter.com/someone/status/1"),
            Triple(R.id.vimeo, "vimeo", "https://vimeo.com/1001"),
        )) {
            paste(card, page)
            // The link is resolved off the main thread, so the test waits for the enqueue.
            await { SystemDownloads.last != null }
            Host.settle()
            // The error names the site whose card enqueued nothing.
            val request = shadowOf(SystemDownloads.last ?: error("no download for $site"))
            assertTrue(request.uri.toString(), request.uri.toString().startsWith(video))
            val file = File(request.destination.path!!)
            assertEquals(downloads, file.parentFile)
            // The name is the site, 13 digits and .mp4, for example youtube1700000000000.mp4.
            assertTrue(file.name, file.name.matches(Regex("$site\\d{13}\\.mp4")))
            val progress = ShadowDialog.getLatestDialog()
            // A progress dialog stays open while the download runs.
            assertTrue(progress.isShowing)

            complete(request)
            // The fetched bytes contain the pasted page URL, which ties the file to this card's
            // link.
            assertTrue(file.readText().contains(page))
            await { progress.findViewById<TextView>(R.id.title).text == "Video Downloaded" }
            assertEquals("Video Downloaded", progress.findViewById<TextView>(R.id.title).text)
            // Reset so the next card's wait sees only its own request.
            SystemDownloads.last = null
            progress.findViewById<View>(R.id.done).performClick()
            Host.settle()
            // After Done, the newest downloaded file heads the recent-downloads list.
            assertEquals(file.name, texts(activity.findViewById(R.id.recent_download_video)).first())
        }
    }

    @Test
    fun emptyForeignAndUnresolvedUrlsAreRefusedAndALeftScreenDownloadsNothing() {
        click(R.id.directmsg)
        // Opened without pasting, so the URL field is empty.
        activity.findViewById<View>(R.id.facebook).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.download_btn).performClick()
        assertEquals("Please Paste video url", ShadowToast.getTextOfLatestToast())
        // An empty URL leaves the dialog open for another try.
        assertTrue(dialog.isShowing)

        // A YouTube link on the Facebook card and a foreign host that only has "facebook" in its
        // path are both refused.
        for (url in listOf("https://www.youtube.com/watch?v=1", "https://example.com/facebook/1")) {
            // Cleared so the wait ends on this URL's toast and not the previous one's.
            ShadowToast.reset()
            paste(R.id.facebook, url)
            await { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(url, "Invaild URL Please try with another URL...", ShadowToast.getTextOfLatestToast())
        }
        // No refused URL reaches DownloadManager.
        assertNull(SystemDownloads.last)

        // The user goes back while the link is being fetched.
        activity.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("url", "https://youtu.be/yt1"))
        activity.findViewById<View>(R.id.youtube).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.paste_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.download_btn).performClick()
        // The dialog shown while the link is fetched.
        val fetching = ShadowDialog.getLatestDialog()
        activity.onSupportNavigateUp()
        // Waits until the reply closes the fetching dialog; await returns false if that never
        // happens in 20 s.
        assertTrue("the reply came", await { !fetching.isShowing })
        assertEquals(R.id.dashboardFragment, activity.navController!!.currentDestination!!.id)
        // A reply that arrives after the user has left does not start a download.
        assertNull(SystemDownloads.last)
    }

    @Test
    fun downloadedVideosSortIntoSiteTabsAndDeleteRemovesFileAndRow() {
        downloads.mkdirs()
        val sites = listOf("youtube", "instagram", "facebook", "twitter", "linkedin", "vimeo")
        // Each file is named site plus index, and is modified one second after the one before, so
        // files[5] is the newest.
        val files = sites.mapIndexed { i, site ->
            File(downloads, "$site$i.mp4").apply { writeText(site); setLastModified(1700000000000 + i * 1000L) }
        }
        activity.findViewById<View>(R.id.viewall_downloadVideo).performClick()
        Host.settle()

        val tabs = activity.findViewById<TabLayout>(R.id.download_tablayout)
        // The All tab lists the files newest first, which is the reverse of `files`.
        assertEquals(files.reversed().map { it.name }, texts(page(0)))
        for ((i, file) in files.withIndex()) {
            // Tab i + 1 shows only files[i], so the site tabs follow the order of `sites`.
            tabs.getTabAt(i + 1)!!.select()
            Host.settle()
            // The failure message is the tab's title.
            assertEquals(tabs.getTabAt(i + 1)!!.text.toString(), listOf(file.name), texts(page(i + 1)))
        }

        // Tab 6 is the vimeo tab, holding only files[5].
        val list = page(6)
        list.getChildAt(0).findViewById<View>(R.id.three_dots).performClick()
        menu("Delete")
        Host.settle()
        assertFalse(files[5].exists())
        assertEquals(emptyList<String>(), texts(list))
        tabs.getTabAt(0)!!.select()
        Host.settle()
        // The All tab no longer lists the deleted file.
        assertEquals(files.reversed().drop(1).map { it.name }, texts(page(0)))

        // The row that moves up after a delete plays its own video.
        page(0).getChildAt(0).findViewById<View>(R.id.three_dots).performClick()
        menu("Delete")
        Host.settle()
        page(0).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val play = shadowOf(activity).nextStartedActivity
        // The played URI's content must be files[3]'s "twitter", not the deleted file's.
        assertEquals(files[3].readText(), activity.contentResolver.openInputStream(play.data!!)!!.reader().readText())

        // Turned: the system makes the screen and its pages again.
        activity = screen.recreate().get()
        Host.settle()
        // Seven tabs, All plus the six sites, with none added twice by the recreated pages.
        assertEquals(7, activity.findViewById<TabLayout>(R.id.download_tablayout).tabCount)
    }

    @Test
    fun downloadedVideoPlaysAndSharesThroughTheFileProvider() {
        downloads.mkdirs()
        File(downloads, "vimeo1700000000000.mp4").writeText("vimeo")
        click(R.id.directmsg)
        // The one downloaded file is the first row of the recent-downloads list.
        val row = activity.findViewById<RecyclerView>(R.id.recent_download_video).getChildAt(0)

        row.performClick()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, play.action)
        // Playback goes through the app's FileProvider authority, not through a file URI.
        assertEquals("com.cv.status.provider", play.data!!.authority)
        assertEquals("vimeo", activity.contentResolver.openInputStream(play.data!!)!!.reader().readText())

        row.findViewById<View>(R.id.three_dots).performClick()
        menu("Share")
        // Share starts a chooser whose EXTRA_INTENT holds the send intent.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val stream = share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        assertEquals("vimeo", activity.contentResolver.openInputStream(stream)!!.reader().readText())
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        Host.settle()
    }

    /** Puts the URL on the clipboard, opens the card's dialog, pastes and downloads. */
    private fun paste(card: Int, url: String) {
        // The clipboard is the source the dialog's paste button reads.
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("url", url))
        activity.findViewById<View>(card).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.paste_btn).performClick()
        dialog.findViewById<View>(R.id.download_btn).performClick()
        // Lets the download tap's work run before the caller waits or asserts.
        Host.settle()
    }

    /** Runs the main looper until the condition holds, for at most 20 s. */
    private fun await(condition: () -> Boolean) = Host.await(Duration.ofSeconds(20), condition)

    /** Does the system's part: fetches the request's URL into its destination and reports it complete. */
    private fun complete(request: ShadowDownloadManager.ShadowRequest) {
        // Reads the request's URL over the network from the test run.
        val bytes = URL(request.uri.toString()).readBytes()
        // Makes the destination's folder, which may not exist yet.
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(bytes)
        // Equal byte counts and the successful status make any later query report the download
        // complete.
        request.bytesSoFar = bytes.size.toLong()
        request.totalSize = bytes.size.toLong()
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // The download id in the broadcast lets the app match it to the request it enqueued.
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, request.id))
    }

    /** The list of the downloaded-videos page at the position. */
    private fun page(position: Int): RecyclerView =
        (Host.fragments(activity).filterIsInstance<DownloadViewPagerFragment>().single().childFragmentManager.findFragmentByTag("f$position") as Fragment)
            .requireView().findViewById(R.id.download_video_recycle)

    private fun texts(list: RecyclerView): List<String> {
        // Measured and laid out at 1000 × 4000 px so the list makes child views; only rows that
        // fit are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.video_name).text.toString() }
    }

    /** Taps the item with the title in the popup menu that is showing. */
    private fun menu(title: String) {
        // The popup's content view may wrap the ListView, so find searches for it.
        val list = find(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView) as ListView
        // first throws if no item has the title, failing the test.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        // A null view is passed; only the position picks the item.
        list.performItemClick(null, position, 0)
    }

    /**
     * Depth-first search returning the first ListView found, or null if there is none.
     */
    private fun find(view: View): View? =
        view as? ListView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
}
