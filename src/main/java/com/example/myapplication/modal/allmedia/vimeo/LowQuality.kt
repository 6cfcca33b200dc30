/*
 * Holds the quality label and URL for the low-quality entry; neither may be null.
 */
package com.example.myapplication.modal.allmedia.vimeo

data class LowQuality(
    val quality: String,
    val url: String
)
