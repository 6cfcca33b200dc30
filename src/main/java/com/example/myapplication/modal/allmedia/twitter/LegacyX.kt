package com.example.myapplication.modal.allmedia.twitter

/**
 * Only extended_entities is read; its media carry the video variants.
 */
data class LegacyX(
    val extended_entities: ExtendedEntities
)
