/*
 * Groups a media item's description, title and monetizable flag; as a data class, equality
 * compares all three values.
 */
package com.example.myapplication.modal.allmedia.twitter

data class AdditionalMediaInfo(
    val description: String,
    val monetizable: Boolean,
    val title: String
)
