/*
 * Robolectric tests that drive MainActivity and PreViewActivity by tapping views over real files,
 * then read back what the lists show. Each test writes files into the two status folders, the
 * DCIM/demo_saver saved folder or the downloads folder, and counts rows through count and
 * tabCounts. setUp registers MediaStoreHost so a MediaStore insert by the app becomes a real file
 * on external storage, which lets saves be checked by listing `saved`. setUp also empties the
 * PathListSingelton lists, because that object is shared across tests. tearDown removes the status
 * folders and any parents that did not exist before the test.
 */
package com.example.status_saver

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.cv.status.R
import com.example.status_saver.adapters.BottomSheetAdapter
import com.example.status_saver.adapters.ImageAdapter
import com.example.status_saver.adapters.SaveBottomAdapter
import com.example.status_saver.adapters.SaveStatusAdapter
import com.example.status_saver.fragments.AllStatusFragment
import com.example.status_saver.fragments.ImageFragment
import com.example.status_saver.fragments.SaveAllFragment
import com.example.status_saver.fragments.SaveImageFragment
import com.example.status_saver.fragments.SaveVideoFragment
import com.example.status_saver.fragments.VideoFragment
import com.example.status_saver.model.StatusModel
import com.example.status_saver.utils.Constant
import com.example.status_saver.utils.PathListSingelton
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The dashboard's lists, the WhatsApp and WhatsApp Business status screens, saving from
 * the grid and the preview, the saved list, delete, share and repost.
 */
@RunWith(RobolectricTestRunner::class)
class StatusesTest {
    /**
     * The folder WhatsApp statuses are read from; files() fills it and tearDown deletes it.
     */
    private val whatsapp = File(Constant.normalWhatsapp)
    private val business = File(Constant.businessWhatappPath)
    /**
     * Returned by Host.device(); it is the parent context for holders made in bind and gives the
     * resolver used in name.
     */
    private lateinit var app: Application
    /**
     * The public DCIM/demo_saver folder that the saved lists read; assertions list it to see what
     * a save wrote.
     */
    private lateinit var saved: File
    /** The folders of the status paths that this machine lacks before the test, deepest first. */
    private val made = listOf(whatsapp, business).flatMap { generateSequence(it) { f -> f.parentFile }.takeWhile { f -> !f.exists() } }

    /**
     * Runs before each test, so every test starts with a new MediaStore provider and cleared
     * shared lists.
     */
    @Before
    fun setUp() {
        app = Host.device()
        Host.standins()
        // Registers MediaStoreHost under MediaStore's authority, so content-resolver inserts the
        // app makes there reach it.
        Robolectric.setupContentProvider(MediaStoreHost::class.java, MediaStore.AUTHORITY)
        saved = Environment.getExternalStoragePublicDirectory("DCIM/demo_saver")
        // A fresh process: the app's shared lists start empty.
        with(PathListSingelton) {
            listOf(getsaveAll(), getsaveImages(), getsaveVideos(), normalWhatsappAllDocumentList,
                normalWhatsappImagesDocumentList, getNormalWhatsappVideoDocumentList()).forEach { it.clear() }
        }
    }

    /**
     * Deletes only status folders and their recorded new parents; the saved and download folders
     * are left as they are.
     */
    @After
    fun tearDown() {
        whatsapp.deleteRecursively()
        business.deleteRecursively()
        // `made` is ordered deepest first, and File.delete removes only empty folders, so each
        // child goes before its parent; a shared parent listed twice simply fails its second
        // delete.
        made.forEach { it.delete() }
    }

    @Test
    fun dashboardShowsTenRecentFiveSavedFiveVideosOrEmptyImages() {
        // Only the regular package is installed; the dashboard lists do not need the tile's
        // install check.
        Host.install(Constant.regularWhatsAppPackage)
        files(whatsapp)
        var main = dashboard()
        // With an existing but empty status folder and no saved or downloaded files, all three
        // empty-state views show.
        for (empty in listOf(R.id.no_status, R.id.no_downloadstatus, R.id.no_downloadvideo))
            assertEquals(View.VISIBLE, main.findViewById<View>(empty).visibility)

        // Twelve statuses, six saved images and six downloaded videos are each more than the list
        // shows, so counts of 10, 5 and 5 prove the dashboard caps them.
        files(whatsapp, *Array(12) { "s$it.jpg" })
        files(saved, *Array(6) { "IMG_$it.jpg" })
        files(Environment.getExternalStoragePublicDirectory("Download/CV Media Download"), *Array(6) { "youtube$it.mp4" })
        // A new activity, so the dashboard reads the folders again instead of keeping the earlier
        // empty lists.
        main = dashboard()
        assertEquals(10, count(main.findViewById(R.id.recent_status)))
        assertEquals(5, count(main.findViewById(R.id.download_recycle)))
        assertEquals(5, count(main.findViewById(R.id.download_video_recycle)))
        assertEquals(View.GONE, main.findViewById<View>(R.id.no_status).visibility)
    }

    @Test
    fun whatsAppTileOpensMyStatusWithAllImagesAndVideos() {
        Host.install(Constant.regularWhatsAppPackage)
        // Three media files and a .nomedia marker: the expected counts are All 3 (the marker is
        // not listed), Images 2 (jpg, png) and Videos 1 (mp4).
        files(whatsapp, "a.jpg", "b.png", "c.mp4", ".nomedia")
        val main = openTile(R.id.simple_wa)
        assertEquals(R.id.myStatusFragment, main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination!!.id)
        // tabCounts selects the tabs in the order of statusPages: All, Images, Videos.
        assertEquals(listOf(3, 2, 1), tabCounts(main, statusPages))

        // Back and in again: the same three pages, none left over from the first visit.
        main.onSupportNavigateUp()
        // If the second visit appended to lists kept from the first, the counts would read 6, 4,
        // 2.
        Host.settle()
        tap(main, R.id.simple_wa)
        assertEquals(listOf(3, 2, 1), tabCounts(main, statusPages))
    }

    @Test
    fun businessTileOpensMyStatusWithAllImagesAndVideos() {
        Host.install(Constant.businessWhatsAppPackage)
        files(business, "a.jpg", "b.mp4", "c.mp4")
        // One jpg and two mp4 files give All 3, Images 1 and Videos 2.
        assertEquals(listOf(3, 1, 2), tabCounts(openTile(R.id.bussine_wa), statusPages))
    }

    @Test
    fun tilesToastWhenTheAppIsMissingOrItsFolderIsEmpty() {
        // No package is installed yet, so each tile must report the missing app with its own toast
        // text.
        val main = dashboard()
        main.findViewById<View>(R.id.simple_wa).performClick()
        assertEquals("WhatsApp is not install", ShadowToast.getTextOfLatestToast())
        main.findViewById<View>(R.id.bussine_wa).performClick()
        assertEquals("WhatsApp Business is not install", ShadowToast.getTextOfLatestToast())

        Host.install(Constant.regularWhatsAppPackage, Constant.businessWhatsAppPackage)
        files(whatsapp)
        files(business)
        for (tile in listOf(R.id.simple_wa, R.id.bussine_wa)) {
            // Cleared so the assertion sees this tile's toast and not the same text left by the
            // previous tile.
            ShadowToast.reset()
            main.findViewById<View>(tile).performClick()
            Host.settle()
            assertEquals("No status found ", ShadowToast.getTextOfLatestToast())
            // An empty folder keeps the user on the dashboard instead of opening the status
            // screen.
            assertEquals(R.id.dashboardFragment, main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination!!.id)
        }
    }

    @Test
    fun gridDownloadSavesWhereTheSavedListReadsAndShowsTheTick() {
        Host.install(Constant.regularWhatsAppPackage)
        files(whatsapp, "a.jpg")
        val main = openTile(R.id.simple_wa)
        // The only status is a.jpg, so the first cell of the All page's grid holds it.
        val download = cell(main.page(AllStatusFragment::class.java).requireView().findViewById(R.id.image_recycleview), 0)
            .findViewById<ImageView>(R.id.download)
        // A status gone before the tap fails without the tick and can be tried again.
        File(whatsapp, "a.jpg").delete()
        download.performClick()
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast())
        // The icon stays the plain download arrow, so the cell can be tapped again.
        assertEquals(R.drawable.ic_download, shadowOf(download.drawable).createdFromResId)
        files(whatsapp, "a.jpg")
        download.performClick()
        assertEquals(R.drawable.ic_tickarrow, shadowOf(download.drawable).createdFromResId)
        assertEquals("Download Successful", ShadowToast.getTextOfLatestToast())
        // files() writes each file's name as its content, so reading "a.jpg" proves the copy came
        // from that status.
        assertEquals(listOf("a.jpg"), saved.listFiles()!!.map { it.readText() })
        main.onSupportNavigateUp()
        Host.settle()
        // Back on a new dashboard view, the saved-statuses list picks up the newly saved file.
        assertEquals(1, count(main.findViewById(R.id.download_recycle)))
    }

    @Test
    fun previewShowsTheStatusWithItsSheetAndSaves() {
        Host.install(Constant.regularWhatsAppPackage)
        files(whatsapp, "a.jpg", "b.mp4")
        val main = openTile(R.id.simple_wa)
        // Tab 1 is Images, whose only item is a.jpg, so its first cell opens that image.
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        Host.settle()
        cell(main.page(ImageFragment::class.java).requireView().findViewById(R.id.image_recycleview), 0)
            .findViewById<View>(R.id.img).performClick()
        // The preview is built from the intent the tap started, so it receives exactly the extras
        // the grid sends.
        val preview = Robolectric.buildActivity(PreViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Host.settle()
        assertEquals(View.VISIBLE, preview.findViewById<View>(R.id.image_preview).visibility)
        val sheet = preview.findViewById<RecyclerView>(R.id.image_bottom)
        // The image preview's sheet lists the one image and not the video.
        assertEquals(1, count(sheet))

        // A failed copy (the status went meanwhile) is reported and leaves save for another try.
        File(whatsapp, "a.jpg").delete()
        preview.findViewById<View>(R.id.save).performClick()
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, preview.findViewById<View>(R.id.save).visibility)
        files(whatsapp, "a.jpg")
        preview.findViewById<View>(R.id.save).performClick()
        // After a successful save the save button hides, so the same status is not saved twice
        // from here.
        assertEquals(View.GONE, preview.findViewById<View>(R.id.save).visibility)
        assertEquals(listOf("a.jpg"), saved.listFiles()!!.map { it.readText() })

        // Emptied so the sheet's own download can be shown to write the file afresh.
        saved.deleteRecursively()
        val download = cell(sheet, 0).findViewById<ImageView>(R.id.download)
        File(whatsapp, "a.jpg").delete()
        download.performClick()
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast())
        files(whatsapp, "a.jpg")
        download.performClick()
        assertEquals(R.drawable.ic_tickarrow, shadowOf(download.drawable).createdFromResId)
        assertEquals(listOf("a.jpg"), saved.listFiles()!!.map { it.readText() })
    }

    @Test
    fun rowsBoundAgainShowTheirOwnItem() {
        // No package is installed; the adapters are driven directly and need no tile.
        files(whatsapp, "b.mp4", "a.jpg")
        val main = dashboard()
        // Item 0 is the video and item 1 the image, so binding a holder to 0 and then 1 switches
        // it between kinds.
        val items = arrayListOf(File(whatsapp, "b.mp4"), File(whatsapp, "a.jpg")).mapTo(ArrayList()) { StatusModel(it, it.name, it.path) }
        // The selection callback does nothing; only the adapter's selection list is checked.
        val selection = SaveBottomAdapter(main, items) {}
        val adapters = listOf(ImageAdapter(main, items), BottomSheetAdapter(main, items), selection, SaveStatusAdapter(main, items))
        // Each row shows the video (the two status lists' rows save it), then is bound to the image.
        val rows = adapters.map { bind(it, null, 0) }
        // Only the first two adapters, ImageAdapter and BottomSheetAdapter, have a download
        // button, so only they save the video.
        rows.take(2).forEach { it.itemView.findViewById<View>(R.id.download).performClick() }
        // The same holders are bound again to item 1, as a list does when it reuses a row.
        adapters.zip(rows).forEach { (adapter, row) -> bind(adapter, row, 1) }
        // The tick from saving the video must not stay on a row that now shows the unsaved image.
        assertEquals(List(2) { R.drawable.ic_download }, rows.take(2).map { shadowOf(it.itemView.findViewById<ImageView>(R.id.download).drawable).createdFromResId })
        // The play mark shown for the video must hide once the row shows the image.
        assertEquals(List(4) { View.GONE }, rows.map { it.itemView.findViewById<View>(R.id.play).visibility })

        // The saved sheet's selection: a second long press keeps one entry; a row bound again shows its own mark.
        val row = bind(selection, null, 0)
        repeat(2) { row.itemView.findViewById<View>(R.id.img).performLongClick() }
        // Two long presses on the same item still give one path, so a repeated press adds no
        // duplicate.
        assertEquals(listOf(items[0].path), selection.shareSelectionList())
        bind(selection, row, 1)
        // Item 1 was never selected, so the reused holder must hide the mark left from item 0.
        assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.selected).visibility)
        bind(selection, row, 0)
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.selected).visibility)
        row.itemView.findViewById<View>(R.id.img).performClick()
        // A tap on the selected item takes it out, leaving the selection empty.
        assertEquals(emptyList<String>(), selection.shareSelectionList())
    }

    @Test
    fun savedListShowsSavedFilesUnderTheirTabsAndNoneOnceRemoved() {
        files(saved, "IMG_1.jpg", "IMG_2.png", "VID_3.mp4")
        // Two images (jpg, png) and one mp4 give All 3, Images 2 and Videos 1 in the order of
        // savedPages.
        assertEquals(listOf(3, 2, 1), tabCounts(savedList(), savedPages))

        saved.listFiles()!!.forEach { it.delete() }
        val main = dashboard()
        // A new dashboard after deleting the files shows the saved list's empty view.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.no_downloadstatus).visibility)
        main.findViewById<View>(R.id.viewall_downloadstatus).performClick()
        Host.settle()
        assertEquals(listOf(0, 0, 0), tabCounts(main, savedPages))

        // Saved while the tabs were open (as the preview's reload does): each tab shows them on return.
        files(saved, "IMG_1.jpg", "IMG_2.png", "VID_3.mp4")
        // Rebuilds the saved lists from the folder while the tabs stay open; tabCounts then
        // selects each tab again.
        Constant.getSaveData(app)
        assertEquals(listOf(3, 2, 1), tabCounts(main, savedPages))
    }

    @Test
    fun deleteRemovesTheShownFileOrTheSelection() {
        files(saved, "IMG_1.jpg", "IMG_2.jpg", "IMG_3.jpg", "IMG_4.jpg")
        var preview = savedPreview()
        // The preview's shown file is the path passed in its "video_path" extra.
        val shown = File(preview.intent.getStringExtra("video_path")!!)
        preview.findViewById<View>(R.id.delete).performClick()
        assertFalse(shown.exists())
        // Four saved files minus the deleted one leave three.
        assertEquals(3, saved.list()!!.size)
        assertEquals("Deleted Successfully ", ShadowToast.getTextOfLatestToast())
        // Deleting the shown file closes the preview.
        assertTrue(preview.isFinishing)
        Host.settle()

        preview = savedPreview()
        // Selects items 0 and 2, so delete acts on the selection and not on the shown file.
        val selected = select(preview, 0, 2)
        preview.findViewById<View>(R.id.delete).performClick()
        assertEquals(listOf(false, false), selected.map { it.exists() })
        // Three files before, two selected and deleted, leave one.
        assertEquals(1, saved.list()!!.size)
    }

    @Test
    fun shareAndRepostLaunchContentUrisOfTheFiles() {
        files(saved, "IMG_1.jpg", "IMG_2.jpg")
        val preview = savedPreview()
        preview.findViewById<View>(R.id.share).performClick()
        val share = shadowOf(preview).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/jpeg", share.type)
        // name resolves the shared content URI back to a file name, which must match the file the
        // preview shows.
        assertEquals(File(preview.intent.getStringExtra("video_path")!!).name, name(share.getParcelableExtra(Intent.EXTRA_STREAM)!!))

        // With two items selected, repost sends both.
        val selected = select(preview, 0, 1)
        preview.findViewById<View>(R.id.repost).performClick()
        val repost = shadowOf(preview).nextStartedActivity
        assertEquals(Intent.ACTION_SEND_MULTIPLE, repost.action)
        // Repost addresses the regular WhatsApp package directly.
        assertEquals(Constant.regularWhatsAppPackage, repost.`package`)
        // The streams keep the selection's order.
        assertEquals(selected.map { it.name }, repost.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.map { name(it) })
    }

    /**
     * With no names only the folder is made, which the empty-folder cases use.
     */
    private fun files(dir: File, vararg names: String) {
        dir.mkdirs()
        names.forEach { File(dir, it).writeText(it) }
    }

    /**
     * A new MainActivity on each call, so every call reads the folders again.
     */
    private fun dashboard(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Host.settle() }

    /**
     * Opens a fresh dashboard and taps the tile, waiting for the status screen.
     */
    private fun openTile(tile: Int): MainActivity = dashboard().also { tap(it, tile) }

    /** Taps the dashboard's tile and waits for its status screen. */
    private fun tap(main: MainActivity, tile: Int) {
        // A missing tab_layout after the wait fails the test through assertTrue.
        main.findViewById<View>(tile).performClick()
        // The folder loads on another thread, which a busy machine may slow.
        assertTrue(Host.await(Duration.ofSeconds(10)) { main.findViewById<View>(R.id.tab_layout) != null })
    }

    /** The items a list shows: none while it is hidden. */
    private fun count(list: RecyclerView) = if (list.visibility == View.VISIBLE) list.adapter?.itemCount ?: 0 else 0

    /** Binds the item to a holder, as a list does when it shows a row or uses the holder again for another; a new holder if none. */
    @Suppress("UNCHECKED_CAST")
    private fun bind(adapter: RecyclerView.Adapter<*>, holder: RecyclerView.ViewHolder?, position: Int): RecyclerView.ViewHolder {
        // Adapter<*> cannot take a holder in onBindViewHolder, so it is cast; every adapter here
        // is given view type 0.
        val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A supplied holder is reused as is, which is how the rebinding cases check that old state
        // is cleared.
        return (holder ?: rows.createViewHolder(FrameLayout(app), 0)).also { rows.onBindViewHolder(it, position) }
    }

    /**
     * Only rows the list has laid out have holders; `!!` fails the test if the position is not
     * shown.
     */
    private fun cell(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** The name of the file a shared content URI gives through the app's FileProvider. */
    private fun name(uri: Uri): String {
        // Shares must go out as content URIs and not as file URIs.
        assertEquals("content", uri.scheme)
        // With a null projection a FileProvider answers with the display name first, so column 0
        // is the file name.
        return app.contentResolver.query(uri, null, null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
    }

    /** The dashboard's "view all" of saved statuses. */
    private fun savedList(): MainActivity = dashboard().also {
        // Opens the saved-statuses tabs from a new dashboard.
        it.findViewById<View>(R.id.viewall_downloadstatus).performClick()
        Host.settle()
    }

    /** The preview of the first saved status, opened from the saved list. */
    private fun savedPreview(): PreViewActivity {
        val main = savedList()
        // The first cell of the All page of the saved tabs opens the preview.
        cell(main.page(SaveAllFragment::class.java).requireView().findViewById(R.id.saveimage_recycleview), 0)
            .findViewById<View>(R.id.img).performClick()
        // Built from the started intent, as in the status preview.
        return Robolectric.buildActivity(PreViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            .also { Host.settle() }
    }

    /** Selects two items of the preview's sheet (a long press, then a tap) and gives their files. */
    private fun select(preview: PreViewActivity, first: Int, second: Int): List<File> {
        val sheet = preview.findViewById<RecyclerView>(R.id.image_bottom)
        // The long press starts selection mode, in which a plain tap adds the second item.
        cell(sheet, first).findViewById<View>(R.id.img).performLongClick()
        cell(sheet, second).findViewById<View>(R.id.img).performClick()
        // The files are looked up in PathListSingelton's saved-all list by position, so the
        // sheet's order must match that list.
        return listOf(first, second).map { File(PathListSingelton.getsaveAll()[it].path!!) }
    }

    /**
     * The All and Images pages share the grid id, so each pair also names the page class that
     * page() looks up.
     */
    private val statusPages = listOf(AllStatusFragment::class.java to R.id.image_recycleview,
        ImageFragment::class.java to R.id.image_recycleview, VideoFragment::class.java to R.id.video_recycleview)
    /**
     * All three saved pages use the same grid id; only the page class tells them apart.
     */
    private val savedPages = listOf(SaveAllFragment::class.java to R.id.saveimage_recycleview,
        SaveImageFragment::class.java to R.id.saveimage_recycleview, SaveVideoFragment::class.java to R.id.saveimage_recycleview)

    /** Selects each tab in turn and counts the grid its page shows. */
    private fun tabCounts(main: FragmentActivity, pages: List<Pair<Class<out Fragment>, Int>>): List<Int> {
        // Tab i is paired with pages[i], so the lists' order must match the tab order.
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        return pages.mapIndexed { i, (page, grid) ->
            tabs.getTabAt(i)!!.select()
            // Selecting a tab only takes effect once the pending work has run, so counting comes
            // after settling.
            Host.settle()
            count(main.page(page).requireView().findViewById(grid))
        }
    }

    /**
     * single() fails on no match or on two, for example a page left over from an earlier visit.
     */
    private fun <T : Fragment> FragmentActivity.page(type: Class<T>): T =
        Host.fragments(this).filterIsInstance(type).single()

    /** The device's MediaStore: an insert names a file under its RELATIVE_PATH on the volume, and its row writes there. */
    class MediaStoreHost : ContentProvider() {
        // Counts inserts, so each returned URI ends in a new number, 1 for the first.
        private var rows = 0
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // For example a RELATIVE_PATH of DCIM/demo_saver puts the file in the same folder as
            // `saved`.
            val dir = File(Environment.getExternalStorageDirectory(), values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
            val file = File(dir.apply { mkdirs() }, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            // Registers an output stream for the new URI, so the app's openOutputStream on it
            // writes the named file.
            return Uri.withAppendedPath(uri, "${++rows}")
                .also { shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { FileOutputStream(file) } }
        }
        // The other operations do nothing: a query returns no cursor and delete and update change
        // no rows.
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
