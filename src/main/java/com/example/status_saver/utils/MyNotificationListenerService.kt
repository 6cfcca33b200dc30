package com.example.status_saver.utils

import android.app.Notification
import android.os.Build
import android.os.Environment
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import java.io.File
import java.util.concurrent.Executors

/**
 * Keeps each WhatsApp and WhatsApp Business message, one ChatRecover row per sender, and copies the
 * media those apps received into the recover folders. Notifications of other apps are ignored.
 */
class MyNotificationListenerService : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        super.onNotificationPosted(sbn)
        if (sbn.packageName != Constant.regularWhatsAppPackage && sbn.packageName != Constant.businessWhatsAppPackage) {
            return
        }
        // The title is the sender and the text the message.
        val extras = sbn.notification.extras
        val sender = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()
        val message = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()

        // Room and file copies may not run on the main thread; one worker keeps them in posting
        // order, so two quick messages from a new sender cannot both insert.
        worker.execute {
            if (sender != null && message != null) {
                val chatDao = MyChatsDataBase.getDB(applicationContext).chatDao()
                val chat = chatDao.getChatById(sender)
                if (chat == null) {
                    chatDao.insert(ChatEntity(arrayListOf(message), sender))
                } else {
                    chat.setMessage(message)
                    chatDao.updateChat(chat)
                }
                Constant.sendMessage(applicationContext)
            }
            recoverMedia()
        }
    }

    /**
     * From Android 10 the media folders are absolute paths; below it they lie under the external
     * storage root.
     */
    private fun recoverMedia() {
        val recoverPath = Constant.getCacheDirectoryPath(applicationContext) + File.separator + "CVI Media Recover"
        val higher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        val root = Environment.getExternalStorageDirectory()

        val images = if (higher) listOf(File(Constant.imagesPathH), File(Constant.BusinessImagePathH))
        else listOf(File(root, Constant.imagesPathL), File(root, Constant.BusinessImagePathL))
        if (copyNewFiles(images, File(recoverPath, "Images"))) {
            Constant.upDateRecoverImage(applicationContext)
        }

        val videos = if (higher) listOf(File(Constant.videoPathH), File(Constant.BusinessVideoPathH))
        else listOf(File(root, Constant.videoPathL), File(root, Constant.BusinessVideoPathL))
        if (copyNewFiles(videos, File(recoverPath, "Videos"))) {
            Constant.upDateRecoverVideo(applicationContext)
        }

        val audios = if (higher) listOf(File(Constant.audioPathH), File(Constant.BusinessAudioPathH))
        else listOf(File(root, Constant.audioPathL), File(root, Constant.BusinessAudioPathL))
        if (copyNewFiles(audios, File(recoverPath, "Music"))) {
            Constant.upDateRecoverAudio(applicationContext)
        }
    }

    /**
     * Copies every file of the source folders whose name the destination does not hold yet.
     * Subfolders and hidden files such as .nomedia are left out. Returns whether anything was copied.
     */
    private fun copyNewFiles(sourceFolders: List<File>, destinationFolder: File): Boolean {
        var copied = false
        for (folder in sourceFolders) {
            val files = folder.listFiles() ?: continue
            for (file in files) {
                val destinationFile = File(destinationFolder, file.name)
                if (file.isFile && !file.name.startsWith(".") && !destinationFile.exists()) {
                    file.copyTo(destinationFile)
                    copied = true
                }
            }
        }
        return copied
    }

    companion object {
        private val worker = Executors.newSingleThreadExecutor()
    }
}
