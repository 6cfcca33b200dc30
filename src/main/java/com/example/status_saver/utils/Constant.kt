/*
 * Holds fixed storage locations and shared helpers for saving and listing status and downloaded
 * media. The constants give each messenger folder in absolute, relative and document-tree form,
 * plus package names and request codes. getSaveData and getSocialMediaDownloaded scan one folder
 * each and fill lists held in PathListSingelton, clearing those lists first, so callers should
 * read the lists only after a scan returns. Four helpers post local broadcasts with fixed action
 * strings, which reach only receivers registered with LocalBroadcastManager for the same action.
 * The rest check whether a package is installed and whether notification listener access is
 * granted.
 */
package com.example.status_saver.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.status_saver.model.StatusModel
import com.example.status_saver.model.VideoModel
import java.io.File

object Constant {
    /**
     * Absolute folder for normal statuses. normalWhatappPath is the same folder as a document-tree
     * URI, with ':' encoded as %3A and '/' as %2F.
     */
    const val normalWhatsapp = "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
    val normalWhatappPath = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
    val normalWhatsappRequestPermissionPath = "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"

    /**
     * Despite the Path suffix, this is a plain absolute folder like normalWhatsapp, not a content
     * URI.
     */
    val businessWhatappPath = "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
    /**
     * Same shape as normalWhatsappRequestPermissionPath, for the business package folder.
     */
    val businessWhatsappRequestPermissionPath = "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia%2F.Statuses"

    /**
     * These are relative paths, so they must be resolved against a base directory before use.
     */
    val belowDeviceNormalStatus = "WhatsApp/Media/.Statuses"
    val belowDeviceBusinessStatus ="WhatsApp Business/Media/.Statuses"

    val businessWhatsAppPackage = "com.whatsapp.w4b"
    val regularWhatsAppPackage = "com.whatsapp"

    /**
     * Distinct codes for the regular and business requests, so a result can be matched to its
     * request; giving both the same value would make them indistinguishable.
     */
    val REQUEST_CODE_NORMAL = 101
    val REQUEST_CODE_BUSINESS = 102

    /**
     * Each value ending in PathH is an absolute folder under /storage/emulated/0/Android/media,
     * and the matching value ending in PathL is a relative path.
     */
    val imagesPathH = "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images"
    val docPathH = "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents"
    val imagesPathL = "WhatsApp/Media/WhatsApp Images"

    val BusinessImagePathH = "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Images"
    val BusinessImagePathL = "Business/Media/WhatsApp Images"

    val videoPathH = "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video"
    val videoPathL = "WhatsApp/Media/WhatsApp Video"

    val BusinessVideoPathH = "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video"
    val BusinessVideoPathL = "Business/Media/WhatsApp Video"


    val audioPathH = "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio"
    val audioPathL = "WhatsApp/Media/WhatsApp Audio"

    val BusinessAudioPathH = "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Audio"
    val BusinessAudioPathL = "Business/Media/WhatsApp Audio"

    /**
     * Returns true when the package manager can resolve the given package name, and false when it
     * cannot.
     */
    fun isPackageInstalled(pakageName: String, context: Context): Boolean {

        return try {
            val packagemanager = context.packageManager
            Log.d("pakage","isPackageInstalled: "+pakageName)
            // Only whether the lookup succeeds matters here; the returned PackageInfo is
            // discarded.
            packagemanager.getPackageInfo(pakageName, PackageManager.GET_ACTIVITIES)
            true
        }catch (e: PackageManager.NameNotFoundException){
            Log.e("StatusFragment","isPackageInstalled: "+e.message)
            false
        }
    }

    /**
     * Reads externalCacheDir twice. When it is null, a fixed absolute path is returned instead,
     * and that path is not checked for existence.
     */
    fun getCacheDirectoryPath(context: Context): String {
        return if (context.externalCacheDir != null) {
            context.externalCacheDir!!.path
        } else "/storage/emulated/0/Android/data/com.cv.status/cache" //not good implementation but use when needed
    }

    fun sendMessage(context: Context) {
        val intent = Intent("new_message_receive")
        // Adding some data
        intent.putExtra("message", "This is my message!")
        // Delivered only inside this process, to receivers registered for the action
        // "new_message_receive".
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }


    fun upDateRecoverImage(context: Context){
        // The three recover notifiers differ only in their action and extra value, and all use the
        // extra key "Images", so a receiver can tell them apart by action alone.
        val intent = Intent("new_media_receive")

        // Adding some data
        intent.putExtra("Images", "New_Images")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun upDateRecoverVideo(context: Context){
        val intent = Intent("new_video_receive")

        // Adding some data
        intent.putExtra("Images", "New_Video")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun upDateRecoverAudio(context: Context){
        val intent = Intent("new_audio_receive")

        // Adding some data
        intent.putExtra("Images", "New_Audio")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }


    /**
     * On API above 29 this reads DCIM/demo_saver. Otherwise it reads the app's
     * "StatusDownloader" files directory. The three lists are cleared up front, so an empty or
     * missing folder leaves them empty and repeated calls do not duplicate entries.
     */
    fun getSaveData(context: Context) {
        PathListSingelton.getsaveAll()?.clear()
        PathListSingelton.getsaveImages()?.clear()
        PathListSingelton.getsaveVideos()?.clear()
        var saveItems = arrayOf<File?>()
        // This is resolved on every API level, so a null external files directory throws here even
        // when the DCIM branch is taken.
        val app_path = context.getExternalFilesDir("StatusDownloader")!!.path
        val app_dir = File(app_path)
        // SDK_INT > Q means API 30 and above read DCIM, while API 29 and below take the else
        // branch.
        if ((Build.VERSION.SDK_INT) > Build.VERSION_CODES.Q)
        {
            val dir = (Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_DCIM)).toString() + File.separator + "demo_saver"

            val app_dir1 = File(dir)

            if (app_dir1.exists() && app_dir1.isDirectory) {
                saveItems = app_dir1.listFiles()!!
            }
        }
        else{
            saveItems = app_dir.listFiles()!!
        }

       println("SavedFragment.getFiles...." + saveItems)
        // An empty or missing folder skips the loop, so the lists stay in their cleared state.
        if (!saveItems.isNullOrEmpty()) {
           for( item  in saveItems){
              val itemModel = StatusModel(item!!,item.name,item.absolutePath)
               PathListSingelton.setSaveAll(itemModel)
               // The suffix checks are case-sensitive. For example, "a.png" goes to all and
               // images, "a.JPG" and "a.gif" go only to all, and "b.mp4" goes to all and videos.
               if (item.name.endsWith(".jpg") || item.name.endsWith(".png")) {
                   val itemImage = StatusModel(item, item.name, item.absolutePath)
                   PathListSingelton.setSaveImages(itemImage)
               }else if (item.name.endsWith(".mp4")) {
                   val itemVideo = StatusModel(item, item.name, item.absolutePath)
                   PathListSingelton.setSaveVidoes(itemVideo)
               }
           }

        }

    }

    /**
     * Clears all eight download lists, then rescans a fixed subfolder of the public Downloads
     * directory and sorts every entry into the all-videos list and, by file name, into at most one
     * per-site list.
     */
    fun getSocialMediaDownloaded(context: Context) {
        PathListSingelton.getDownloadAllVideos()?.clear()
        PathListSingelton.getDownloadYoutubeVideos()?.clear()
        PathListSingelton.getDownloadInstaVideos()?.clear()
        PathListSingelton.getDownloadFBVideos()?.clear()
        PathListSingelton.getDownloadLinkedinVideos()?.clear()
        PathListSingelton.getDownloadTwitterVideos()?.clear()
        PathListSingelton.getDownloadTiktokVideos()?.clear()
        PathListSingelton.getDownloadVimeoVideos()?.clear()

        val dir = (Environment.getExternalStoragePublicDirectory
            (Environment.DIRECTORY_DOWNLOADS)).toString() + File.separator+ "CV Media Download"

        var applicationVideos = arrayOf<File?>()

        val f = File(dir)
        // If the folder is missing or is not a directory, the array stays empty and nothing is
        // added after the clears.
        if (f!!.exists() && f!!.isDirectory) {
            applicationVideos = f!!.listFiles()!!
        }
        if (applicationVideos.isNotEmpty()) {
            // Sorts newest first by lastModified; with a single file the sort is skipped.
            if (applicationVideos != null && applicationVideos.size > 1) {

                applicationVideos!!.sortByDescending { it!!.lastModified() }
            }

            // listFiles also returns subfolders, and they are added the same way as files.
            for(application in applicationVideos)
            {
                val videos = VideoModel(application!!, application.name,application.absolutePath,application.lastModified())
                PathListSingelton.setDownloadAllVideos(videos)

                // contains is case-sensitive, so a keyword in capitals lands only in the
                // all-videos list. A name holding several keywords goes only to the earliest
                // matching branch.
                if (application.name.contains("youtube")) {
                    val video1 = VideoModel(application!!, application.name,application.absolutePath,application.lastModified())
                    PathListSingelton.setDownloadYoutubeVideos(video1)
                }
                else if ((application.name.contains("instagram"))) {
                    val video1 = VideoModel(application!!, application.name,application.absolutePath,application.lastModified())
                    PathListSingelton.setDownloadInstaVideos(video1)

                }
                else if ((application.name.contains("facebook"))) {
                    val video1 = VideoModel(application!!, application.name,application.absolutePath,application.lastModified())
                    PathListSingelton.setDownloadFBVideos(video1)

                }
                else if ((application.name.contains("tiktok"))) {
                    val video1 = VideoModel(application!!, application.name,application.absolutePath,application.lastModified())
                    PathListSingelton.setDownloadtiktokVideos(video1)
                }
                else if ((application.name.contains("twitter"))) {
                    val video1 = VideoModel(application!!, application.name,application.absolutePath,application.lastModified())
                    PathListSingelton.setDownloadTwitterVideos(video1)

                }
                else if ((application.name.contains("linkedin"))) {
                    val video1 = VideoModel(application!!, application.name,application.absolutePath,application.lastModified())
                    PathListSingelton.setDownloadLinkedinVideos(video1)
                }
                else if ((application.name.contains("vimeo"))) {
                    val video1 = VideoModel(application!!, application.name,application.absolutePath,application.lastModified())
                    PathListSingelton.setDownloadVimeoVideos(video1)
                }

            }
        }

    }


    fun hasNotificationListenerPermission(activity: Activity): Boolean {
        val cn = ComponentName(activity, MyNotificationListenerService::class.java)
        // This secure setting holds the flattened component names of the enabled notification
        // listeners, or null when none are set.
        val flat = Settings.Secure.getString(activity.contentResolver, "enabled_notification_listeners")
        // Uses a substring match on this app's flattened listener name, and a null setting gives
        // false.
        return flat != null && flat.contains(cn.flattenToString())
    }
}
