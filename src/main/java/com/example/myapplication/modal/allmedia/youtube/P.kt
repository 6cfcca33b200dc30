/*
 * One media entry: a quality label, size text, URL and whether audio is present.
 */
package com.example.myapplication.modal.allmedia.youtube

data class P(
    val has_audio: Boolean,
    val quality: String,
    val size: String,
    val url: String
)
