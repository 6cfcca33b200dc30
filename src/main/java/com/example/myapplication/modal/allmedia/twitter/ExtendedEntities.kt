/*
 * Holds a MediaX list, which is separate from the Media list kept in EntitiesX.
 */
package com.example.myapplication.modal.allmedia.twitter

data class ExtendedEntities(
    val media: List<MediaX>
)
