/*
 * Immutable record of a quality, size and url, each kept as a plain string.
 */
package com.example.myapplication.modal.allmedia.linkedin

data class HD(
    val quality: String,
    val size: String,
    val url: String
)
