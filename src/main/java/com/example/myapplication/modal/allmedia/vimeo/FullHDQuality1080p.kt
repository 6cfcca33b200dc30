/*
 * Holds the quality label and URL for the 1080p entry; both strings are required and non-null.
 */
package com.example.myapplication.modal.allmedia.vimeo

data class FullHDQuality1080p(
    val quality: String,
    val url: String
)
