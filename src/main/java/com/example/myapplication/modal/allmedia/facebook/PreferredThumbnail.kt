/*
 * Immutable data class holding a thumbnail id, an Image and a preview payload string.
 */
package com.example.myapplication.modal.allmedia.facebook

data class PreferredThumbnail(
    val id: String,
    val image: Image,
    val image_preview_payload: String
)
