/*
 * Holds one status entry, backed by a File with a title and path, a DocumentFile, or a File kept
 * in documentfile. isApi30 records which kind of constructor was used. isVideo comes from the file
 * name's ".mp4" suffix, and isDownload and isSelected are flags that can change.
 */
package com.example.status_saver.model

import androidx.documentfile.provider.DocumentFile

import java.io.File
import java.util.Objects

class StatusModel {
    var file: File? = null
    var title: String? = null
    var path: String? = null
    var isVideo = false
    var isDownload = false
    fun setDownload() {
        isDownload = true
    }

    var isSelected: Boolean = false

    constructor(file: File, title: String?, path: String?) {
        this.file = file
        this.title = title
        this.path = path
        isApi30 = false
        // The suffix check is case-sensitive, so "clip.mp4" gives true but "clip.MP4" gives false.
        isVideo = file.name.endsWith(".mp4")
    }


    var documentFile: androidx.documentfile.provider.DocumentFile? = null

    constructor(documentFile: DocumentFile) {
        this.isApi30 = true
        this.documentFile = documentFile
        // requireNonNull throws if the DocumentFile has no name.
        this.isVideo =
            Objects.requireNonNull(documentFile.name)!!.endsWith(
                ".mp4"
            )
    }

    /**
     * This File field is separate from documentFile, which has a capital F and holds a
     * DocumentFile.
     */
    var documentfile: File? = null

    constructor(documentFile: File) {
        this.isApi30 = true
        documentfile = documentFile
        this.isVideo = Objects.requireNonNull(documentFile.name)!!.endsWith(
            ".mp4"
        )
    }

    /**
     * Property initializers run before any constructor body, so the true set in the two
     * constructors above is not overwritten by this false.
     */
    var isApi30 = false
    constructor()
}
