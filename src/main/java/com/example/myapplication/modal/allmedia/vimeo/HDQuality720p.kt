/*
 * Pairs a quality label with a URL for the 720p entry; both are required non-null strings.
 */
package com.example.myapplication.modal.allmedia.vimeo

data class HDQuality720p(
    val quality: String,
    val url: String
)
