/*
 * Scans folders into the shared lists held by PathListSingelton so that status and recovery
 * screens can read them. Each of the two status loaders clears its own three lists and then sorts
 * every folder entry by file extension into an "all" list and an image or video list. The loader
 * for higher devices takes a full path; the loader for lower devices takes a path relative to the
 * external storage root. The three recover methods read subfolders of
 * Constant.getCacheDirectoryPath and append to the recover lists without clearing them. A loader
 * must run before a screen such as AllStatusFragment reads these lists.
 */
package com.example.status_saver.fragments

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.status_saver.model.StatusModel
import com.example.status_saver.utils.Constant
import com.example.status_saver.utils.MyViewModel
import com.example.status_saver.utils.PathListSingelton
import java.io.File

open class BaseFragment:Fragment() {
    /**
     * Bound to the main looper, so any work posted to it runs on the UI thread.
     */
    open val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Scoped to the host activity, so every fragment of that activity gets the same instance; it
     * can only be read once the fragment is attached.
     */
    val myViewModel: MyViewModel by activityViewModels()

    /**
     * Fills the normal document lists from a full folder path; it is the source AllStatusFragment
     * reads on Q and above.
     */
    open  fun loadStatusFromFolderForHigher(normalWhatappPath: String) {
        val statusFolder = File(normalWhatappPath)

        // Clearing first keeps repeated calls from listing a file twice; a list that comes back
        // null is skipped.
        PathListSingelton.getNormalWhatsappImagesDocumentList()?.clear()
        PathListSingelton.getNormalWhatsappVideoDocumentList()?.clear()
        PathListSingelton.getNormalWhatsappAllDocumentList()?.clear()


        println("BaseFragment.loadStatusFromFolderForHigher  laod status for heigher device" + statusFolder)
        println("BaseFragment.loadStatusFromFolderForHigher  laod status for heigher device" + statusFolder.exists() + "////" + statusFolder.isDirectory + "////" + statusFolder)
        // If the folder is missing or is a plain file, the three lists stay empty after the clears
        // above.
        if (statusFolder.exists() && statusFolder.isDirectory) {
            val statusFiles = statusFolder.listFiles()
            if (statusFiles != null) {
                for (i in statusFiles!!.indices) {
                    val file = statusFiles[i]
                    val fileName = file.name
                    val filePath = file.path
                    if (fileName != null && filePath != null) {
                        // for recycleview alll and with out logic on dicemnt file

                        if (!fileName.endsWith(".nomedia")) {
                            var document = StatusModel(file, file.name, file.path)
                            PathListSingelton.setNormalWhatsappAllDocumentList(document)
                        }
                        //    for with logic on document file

                        if (fileName.endsWith(".jpg") || fileName.endsWith(".png")) {
                            var document = StatusModel(file, file.name, file.path)
                            PathListSingelton.setNormalWhatsappImagesDocumentList(document)

                        } else if (fileName.endsWith(".mp4")) {
                            var document = StatusModel(file, file.name, file.path)
                            PathListSingelton.setNormalWhatsappVideoDocumentList(document)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the status lists from a folder below the external storage root; it is the source
     * AllStatusFragment reads below Q.
     */
    open  fun loadStatusForLowerDevice(statusPath: String) {


        PathListSingelton.getStatusImageList()?.clear()
        PathListSingelton.getStatusVideoList()?.clear()
        PathListSingelton.getAllList()?.clear()


        val statusFolder = File(Environment.getExternalStorageDirectory(), statusPath)

        println("MainActivity9090.loadStatusForM Reguklar whatsapp install ${statusFolder.path}")
        println("MainActivity9090.loadStatusForM Reguklar whatsapp install ${statusFolder.exists()} /// ${statusFolder.isDirectory}")

        var sharedPreferences = requireContext().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        var editor = sharedPreferences.edit()
        // The folder's File.length() is saved before the existence check, so a missing folder
        // stores 0.
        editor.putLong("key_int",statusFolder.length())
        editor.apply()
        if (statusFolder.exists() && statusFolder.isDirectory) {

            val statusFiles = statusFolder.listFiles()
            if (statusFiles != null) {
                for (i in statusFiles!!.indices) {
                    val file = statusFiles[i]
                    val fileUri = Uri.fromFile(file)

                    println("MainActivity99.loadStatusForM Reguklar whatsapp install 12 ${file.path}")
                    println("MainActivity99.loadStatusForM Reguklar whatsapp install 13 ${fileUri.path}")

                    if (statusFolder.name != null && fileUri != null) {
                        println("MainActivity99.loadStatusForM Reguklar whatsapp install 14 ${fileUri.path}")
                        // contain all logic for lower android
                        if (file.name.endsWith(".jpg") || file.name.endsWith(".png") || file.name.endsWith(".mp4")) {
                            val statusModel = StatusModel(file, file.name, file.path)
                            PathListSingelton.setAllStatusList(statusModel)

                        }
                        // contain image lower android OS
                        if (file.name.endsWith(".jpg") || file.name.endsWith(".png")) {
                            println("MainActivity99.loadStatusForM Reguklar whatsapp install 15 ${file.path}")
                            val statusModel = StatusModel(file, file.name, file.path)
                            PathListSingelton.setStatusImageList(statusModel)
                        } else if (file.name.endsWith(".mp4")) {
                            val statusModel = StatusModel(file, file.name, file.path)
                            PathListSingelton.setStatusVideoList(statusModel)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the Images recovery subfolder and appends to the recover lists without clearing them,
     * so a second call adds each file again.
     */
    open fun getRecoverMedia() {

        var Files = arrayOf<File>()

        var path = requireContext().getExternalFilesDir("Imager_recover");
        val fileurl = path!!.path;

        var DIR = "CVI Media Recover/Images"

        val dirTestFile = File(Constant.getCacheDirectoryPath(requireContext()) + File.separator + DIR)
        //check directory is exist or not
        if (dirTestFile.exists() && dirTestFile.isDirectory) {
            Files = dirTestFile.listFiles()
        }
        println("SavedFragment.getFiles...." + Files)

        if (Files.isNotEmpty()) {
            for (watsFile in Files) {
                val fileName = watsFile.name
                // Routing goes by extension, not by folder, so an mp4 found here goes to the
                // recover videos; other types are dropped.
                if (fileName.endsWith(".jpg") || fileName.endsWith(".png")) {
                    val statusModel = StatusModel(watsFile, watsFile.name, watsFile.absolutePath)
                    PathListSingelton.setRecoverImages(statusModel)
                }
                else if (fileName.endsWith(".mp4")) {
                    val statusModel = StatusModel(watsFile, watsFile.name, watsFile.absolutePath)
                    PathListSingelton.setRecoverVideos(statusModel)
                    println("BaseFragment.getRecoverMedia........" + statusModel)
                }

            }
        }
    }

    /**
     * Same routing as getRecoverMedia but over the Videos subfolder, so a jpg stored there still
     * goes to the recover images.
     */
    open fun getRecoverVideo() {

        var Files = arrayOf<File>()

        var path = requireContext().getExternalFilesDir("Imager_recover");
        val fileurl = path!!.path;

        var DIR = "CVI Media Recover/Videos"

        val dirTestFile = File(Constant.getCacheDirectoryPath(requireContext()) + File.separator + DIR)
        //check directory is exist or not
        if (dirTestFile.exists() && dirTestFile.isDirectory) {
            Files = dirTestFile.listFiles()
        }
        println("SavedFragment.getFiles...." + Files)

        if (Files.isNotEmpty()) {
            for (watsFile in Files) {
                val fileName = watsFile.name
                if (fileName.endsWith(".jpg") || fileName.endsWith(".png")) {
                    val statusModel = StatusModel(watsFile, watsFile.name, watsFile.absolutePath)
                    PathListSingelton.setRecoverImages(statusModel)
                }
                else if (fileName.endsWith(".mp4")) {
                    val statusModel = StatusModel(watsFile, watsFile.name, watsFile.absolutePath)
                    PathListSingelton.setRecoverVideos(statusModel)
                    println("BaseFragment.getRecoverMedia........" + statusModel)
                }

            }
        }
    }

    /**
     * Reads the Music subfolder; every entry, whatever its extension and including subfolders, is
     * appended to the recover audio list.
     */
    open fun getRecoverMusic() {

        var Files = arrayOf<File>()

        var path = requireContext().getExternalFilesDir("Imager_recover");
        val fileurl = path!!.path;

        var DIR = "CVI Media Recover/Music"

        val dirTestFile = File(Constant.getCacheDirectoryPath(requireContext()) + File.separator + DIR)
        //check directory is exist or not
        if (dirTestFile.exists() && dirTestFile.isDirectory) {
            Files = dirTestFile.listFiles()
        }
        println("SavedFragment.getFiles...." + Files)

        if (Files.isNotEmpty()) {
            for (watsFile in Files) {
                val fileName = watsFile.name
                val statusModel = StatusModel(watsFile, watsFile.name, watsFile.absolutePath)
                PathListSingelton.setRecoverAudio(statusModel)
                println("BaseFragment.getRecoverMedia........" + statusModel)


            }
        }
    }

    /**
     * Reports whether a package is installed. getPackageInfo throws NameNotFoundException for an
     * unknown name, which gives false. If the context is null, the lookup is skipped and the
     * result is true. A null name throws NullPointerException, which is not caught here.
     */
    open fun isPackageInstalled(pakageName: String?): Boolean {


        return try {
            val packageManager: PackageManager? = context?.packageManager

            println("ImageFragmentpakage.isPackageInstalled   "+packageManager)
            Log.d("pakage", "isPackageInstalled: $pakageName")
            // The returned info is discarded; only whether this call throws decides the result.
            packageManager?.getPackageInfo(pakageName!!, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            println("StatusFragment.isPackageInstalled " + e.message)
            false
        }
    }


}
