/*
 * A foreground service that polls a status folder on a timer and posts a notification when the
 * folder holds more files than the count stored under "key_int" in the "MySharedPref" preferences.
 * onStartCommand checks which of two app packages is installed and posts one matching poller to
 * the shared handler. Each poller posts itself again after its delay until onDestroy clears the
 * handler. On Android 10 and above, a poller fills the shared files field through
 * loadStatusFromFolderForHigher and then compares its size with the stored count. Both pollers
 * read and write the same key, so the count is not kept per app. A separate runnable holds helpers
 * that copy files from a folder into DCIM/Image_recover, skipping names already present there.
 */
package com.example.status_saver.utils

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat

import com.cv.status.R

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckFileInSataus : Service() {

    /**
     * Holds the last listing made by loadStatusFromFolderForHigher and is shared by both pollers.
     * It is only replaced when the tree exists, so a failed lookup leaves the previous listing,
     * and the comparison runs again on that old size.
     */
    var files: Array<out androidx.documentfile.provider.DocumentFile>? = null

    /**
     * The no-argument Handler binds to the looper of the thread that creates it. The service is
     * built on the main thread, so every runnable posted here, and each file or preference read
     * inside it, runs on the main thread.
     */
    private val handler: Handler = Handler()
    /**
     * Polls the regular app's folder. For example, with 5 stored and 7 listed, it notifies and
     * stores 7. If the listing then drops to 4 (statuses expired), it stores 4 without notifying,
     * so a fifth file notifies again.
     */
    private val dataFetchSimpleWA = object : Runnable {
        override fun run() {
            println("CheckFileInSataus.run  with five second")

            //function for android 10 above
            //for simple whatsapp check all file in simple whatsapp
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The constant is parsed as a tree URI string and must satisfy the rule stated on
                // loadStatusFromFolderForHigher.
                loadStatusFromFolderForHigher(Constant.normalWhatappPath)
                val sharedPref2 = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
                // The default of 0 means the first poll with any files present notifies. For
                // example, with nothing stored and 3 files listed, it notifies and stores 3.
                var size = sharedPref2.getInt("key_int", 0)
                println("CheckFileInSataus.run shared prefernace size  " + size)


                if (files != null) {
                    //compare the current file count with the count stored in shared preferences
                    println("CheckFileInSataus.run files length   " + files!!.size)
                    // When the sizes are equal, neither branch runs, so nothing is written and no
                    // notification is sent.
                    if (files!!.size > size) {
                        println("fileadded.onStartCommand    under if condition ")
                        sendNotification()
                        println("fileadded.onStartCommand   file added ")

                        // The new size is stored only after notifying, so the same set of files
                        // does not notify again on the next 3-second poll.
                        val editor = sharedPref2.edit()
                        editor.putInt("key_int", files!!.size)
                        editor.apply()
                    } else if (files!!.size < size) {
                        sharedPref2.edit().putInt("key_int", files!!.size).apply()
                    }
                }
            }
            //function for android 9 and below
            else {
                // The storage permission is checked only on this pre-Android-10 path. Without the
                // permission, the poll does nothing and just reschedules.
                if (ActivityCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {

                    // loadStatusForLowerDevice returns nothing and does not set files. This branch
                    // does not call sendNotification.
                    loadStatusForLowerDevice(Constant.belowDeviceNormalStatus)

                    val sharedPref2 = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
                    sharedPref2.getLong("key_int", 0)


                }
            }
            // Repeat this runnable code block again every 3 seconds
            handler.postDelayed(this, 3000)
        }
    }


    /**
     * Runnable that logs according to which of the two packages is installed. Its copy helpers
     * post this same runnable again when they finish.
     */
    private val getImages = object : Runnable {
        override fun run() {
            println("CheckingImages.run  with five second")

            //function for android 10 above
            if (isPackageInstalled(Constant.regularWhatsAppPackage)) {
                //for simple whatsapp check all file in simple whatsapp
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    println("CheckingImages.run  with five secondsimple wa.......")
                    CoroutineScope(Dispatchers.IO).launch {
                    }

                }
                //function for android 9 and below
                else {
                    println("CheckFileInSataus.run in lower device")
                }
            } else if (isPackageInstalled(Constant.businessWhatsAppPackage)) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    println("CheckFileInSataus1.run business whatsapp images recover")

                    println("CheckingImages.run  with five secondsimple wa.......")

                }
            }


        }
        // Copies each regular file in the source folder into DCIM/Image_recover, then reposts the
        // enclosing runnable after 500 ms, since this inside these helpers refers to the getImages
        // object. On Android 10 and above the path is used as given. Below that, it is resolved
        // under the external storage root.
        private fun fetchWhatsAppImages(path: String) {

            val whatsappImagesFolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                File(path)

            } else {
                File(Environment.getExternalStorageDirectory(), path)
            }


            val destinationFolder = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "Image_recover"
            )
            // mkdirs is attempted only when the folder is missing. The log line prints only when
            // the folder was created by this call.
            if (!destinationFolder.exists() && destinationFolder.mkdirs()) {
                println("checkfolder.folder created")
            }


            println("CheckingImages.run  with five secondsimple wa......1111." + whatsappImagesFolder.exists() + "//////" + whatsappImagesFolder.isDirectory)

            // Listing happens only when the source path is an existing directory. Otherwise the
            // method goes straight to reposting.
            if (whatsappImagesFolder.exists() && whatsappImagesFolder.isDirectory) {
                val imageFiles = whatsappImagesFolder.listFiles()

                if (imageFiles != null) {
                    println("CheckingImages.run  with five secondsimple wa.......2222")

                }
                println("CheckingImages.run  with five secondsimple wa.......2222333  " + imageFiles.size)

                for (file in imageFiles) {
                    println("CheckingImages.run  with five second333......." + imageFiles.size)
                    println("CheckingImages.run  with five second4444......." + file.name)
                    if (file.isFile) {
                        println("CheckingImages.run  with five secondsimple wa.......55555")
                        val destinationFile = File(destinationFolder, file.name)
                        // Duplicates are detected by file name alone. If a.jpg is already in the
                        // destination, a source a.jpg with different content is skipped.
                        if (!destinationFile.exists()) {
                            println("CheckingImages.run  with five secondsimple wa.......6666")

                            try {
                                // java.nio.file.Files is available from API 26, so below that no
                                // copy is made, although the success line is still printed.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    println("CheckingImages2.run  with five secondsimple wa......7777.")
                                    // REPLACE_EXISTING only matters if a file with the same name
                                    // appears between the exists check and the copy.
                                    Files.copy(file.toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING)

                                }
                                println("CheckingImages2.run copy sucessful.....")


                            } catch (e: IOException) {
                                println("CheckingImages2. copied:  in catch block.........." + e.message)
                                // Wrapping the IOException in an unchecked exception stops the
                                // loop, so the remaining files are not copied and the error
                                // propagates to the caller.
                                throw RuntimeException(e)
                            }
                        } else {
                            println("CheckingImages. image is already exits:  .........")
                        }
                    }
                }
            }

            // Post this runnable again after a delay
            handler.postDelayed(this, 500)
        }

        // Same flow as fetchWhatsAppImages, writing into the same DCIM/Image_recover folder, but
        // it reposts the runnable after 10 seconds. Image and video files with equal names
        // therefore skip each other.
        private fun fetchWhatsAppVideo(path:String) {

            val whatsappVideoFolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                File(path)

            } else {
                File(Environment.getExternalStorageDirectory(), path)
            }


            val destinationFolder = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "Image_recover"
            )
            if (!destinationFolder.exists() && destinationFolder.mkdirs()) {
                println("checkfolder.folder created")
            }


            println("Checkingvideo.run  with five secondsimple wa......1111." + whatsappVideoFolder.exists() + "//////" + whatsappVideoFolder.isDirectory)

            if (whatsappVideoFolder.exists() && whatsappVideoFolder.isDirectory) {
                val videoFiles = whatsappVideoFolder.listFiles()

                if (videoFiles != null) {
                    println("Checkingvideo.run  with five secondsimple wa.......2222")

                }
                println("Checkingvideo.run  with five secondsimple wa.......2222333  " + videoFiles.size)

                for (file in videoFiles) {
                    println("Checkingvideo.run  with five second333......." + videoFiles.size)
                    println("Checkingvideo.run  with five second4444......." + file.name)
                    if (file.isFile) {
                        println("Checkingvideo.run  with five secondsimple wa.......55555")
                        val destinationFile = File(destinationFolder, file.name)
                        if (!destinationFile.exists()) {
                            println("Checkingvideo.run  with five secondsimple wa.......6666")

                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    println("Checkingvideo.run  with five secondsimple wa......7777.")
                                    Files.copy(file.toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING)

                                }
                                println("Checkingvideo.run copy sucessful.....")


                            } catch (e: IOException) {
                                println("Checkingvideo. copied:  in catch block.........." + e.message)
                                throw RuntimeException(e)
                            }
                        } else {
                            println("Checkingvideo. image is already exits:  .........")
                        }
                    }
                }
            }

            // Post this runnable again after a delay
            handler.postDelayed(this, 10000)
        }




    }


    /**
     * Polls the business app's folder against the shared "key_int" count, every 10 seconds, and
     * stores the count after notifying or when it drops, as the regular app's poll does.
     */
    private val dataFetchBusinessWA = object : Runnable {
        override fun run() {
            println("CheckFileInSataus.run  with five second")

            //function for android 10 above
            //for business whatsapp check all file in business whatsapp
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                loadStatusFromFolderForHigher("content://com.android.externalstorage.documents/tree/primary%3A" + Constant.businessWhatsappRequestPermissionPath)
                val sharedPref2 = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
                var size = sharedPref2.getInt("key_int", 0)


                if (files != null) {
                    //compare the current file count with the count stored in shared preferences
                    if (files!!.size > size) {
                        // This repeats the outer condition, so it holds whenever it is reached.
                        if (files!!.size > size) {

                            sendNotification()

                            println("fileadded.onStartCommand   file added ")

                            val editor = sharedPref2.edit()
                            editor.putInt("key_int", files!!.size)
                            editor.apply()

                        } else {

                            val notificationManager =
                                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            notificationManager.cancelAll()


                        }
                    } else if (files!!.size < size) {
                        // A drop in count is stored without notifying, so the next rise above the
                        // lower value notifies again.
                        sharedPref2.edit().putInt("key_int", files!!.size).apply()
                    }
                }
            }
            //function for android 9 and below
            else {
                // Unlike the regular poller, this pre-Android-10 path lists the folder without
                // checking the storage permission first.
                loadStatusForLowerDevice(Constant.belowDeviceBusinessStatus)

                val sharedPref2 = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
                sharedPref2.getLong("key_int", 0)


            }
            // Repeat this runnable code block again every 10 seconds
            handler.postDelayed(this, 10000)
        }

    }


    override fun onCreate() {
        super.onCreate()
        // The foreground notification is created only on API 26 and above. Below that, the service
        // runs as an ordinary started service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val CHANNEL_ID = "my_channel_01"
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
            val notification: Notification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("")
                .setContentText("").build()
            // Id 1 differs from the id 2 used by sendNotification, so a new-status alert does not
            // replace this ongoing notification.
            startForeground(1, notification)
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        // Returning null means clients can only start this service, not bind to it.
        return null
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The regular package takes precedence: when both packages are installed, only the regular
        // poller is posted.
        if (isPackageInstalled(Constant.regularWhatsAppPackage)) {
            handler.post(dataFetchSimpleWA)
        } else if (isPackageInstalled(Constant.businessWhatsAppPackage)) {
            handler.post(dataFetchBusinessWA)
        }


        // START_STICKY asks the system to recreate the service after it is killed and call this
        // method again with a null intent. The intent is not read here, so polling restarts the
        // same way.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token matches every pending callback and message, which ends all self-reposting
        // poll loops.
        handler.removeCallbacksAndMessages(null)
        stopSelf()
    }

    fun isPackageInstalled(pakageName: String): Boolean {
        try {
            Log.d("pakage", "isPackageInstalled: " + pakageName)
            // getPackageInfo throws NameNotFoundException for a package not visible to this app,
            // and that exception becomes false here.
            packageManager.getPackageInfo(pakageName, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("StatusFragment", "isPackageInstalled: " + e.message)
            return false
        }
    }


    /**
     * Called by both pollers whenever the file count rises. It ensures the "channel_id" channel
     * exists before posting, because on API 26 and above a notification on a missing channel is
     * not shown.
     */
    fun sendNotification() {
        // Create the notification channel (required for API level 26 and above)
        createNotificationChannel()

        // Build the notification
        val builder = NotificationCompat.Builder(this, "channel_id")
        // A small icon is required, or the notification is not displayed.
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
        builder.setContentTitle("New Status Added ")
        println("fileadded.sendNotification notification")
        builder.setContentText("So Please Download and Share With Friends ")

        // Show the notification
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A fixed id means each new alert replaces the previous one instead of stacking.
        val notificationId = 2
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * Creating a channel whose id already exists does not duplicate it, so calling this on every
     * notification is harmless. The id must match the one given to the builder in
     * sendNotification.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Channel Name"
            val description = "Channel Description"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("channel_id", name, importance)
            channel.description = description
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }


    }

    /**
     * The string must be a tree URI: DocumentFile.fromTreeUri throws IllegalArgumentException for
     * anything else. When the tree is missing, files is left untouched.
     */
    fun loadStatusFromFolderForHigher(normalWhatsappPath: String) {
        val treeUri = Uri.parse(normalWhatsappPath)
        val pickedDir =
            androidx.documentfile.provider.DocumentFile.fromTreeUri(applicationContext, treeUri)

        // fromTreeUri can return null, and the tree may be gone or not be a directory, so files is
        // replaced only when all three checks pass.
        if (pickedDir != null && pickedDir.exists() && pickedDir.isDirectory) {

            // Access files within the selected folder

            files = pickedDir.listFiles()


            println("MainActivity.onActivityResult document files name" + files!!.size)


            println("CheckFileInSataus.loadStatusFromFolderForHigher")
        }
    }

    /**
     * Resolves the path under the external storage root and lists it only when it is an existing
     * directory. The listing is not returned or stored.
     */
    private fun loadStatusForLowerDevice(statusPath: String) {
        //below android 9 folder directory
        val folder = File(Environment.getExternalStorageDirectory(), statusPath)
        if (folder.exists() && folder.isDirectory) {
            folder.listFiles()
        }

    }


}
