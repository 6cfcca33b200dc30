/*
 * Holds the medium-quality entry's label and URL; both are required non-null strings.
 */
package com.example.myapplication.modal.allmedia.vimeo

data class MediumQuality(
    val quality: String,
    val url: String
)
