/*
 * Describes one variant by an integer bitrate, a content_type string and a url string.
 */
package com.example.myapplication.modal.allmedia.twitter

data class Variant(
    val bitrate: Int,
    val content_type: String,
    val url: String
)
