/*
 * Holds the label and URL for the entry that VimeoModel keeps under its Mobile property.
 */
package com.example.myapplication.modal.allmedia.vimeo

data class Mobile(
    val quality: String,
    val url: String
)
