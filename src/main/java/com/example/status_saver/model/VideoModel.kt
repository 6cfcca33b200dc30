package com.example.status_saver.model

import java.io.File

/**
 * One downloaded video. Kotlin callers read title, path and date as properties and the file
 * through getFile().
 */
class VideoModel(private val file: File, var title: String?, var path: String?, var date: Long) {
    fun getFile(): File {
        return file
    }
}
