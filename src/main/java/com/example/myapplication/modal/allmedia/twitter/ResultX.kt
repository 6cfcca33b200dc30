/*
 * Bundles identifiers, a blue-verified flag, a profile image shape string and nested objects into
 * one immutable, non-null record.
 */
package com.example.myapplication.modal.allmedia.twitter

data class ResultX(
    val __typename: String,
    val affiliates_highlighted_label: AffiliatesHighlightedLabel,
    val id: String,
    val is_blue_verified: Boolean,
    val legacy: Legacy,
    val profile_image_shape: String,
    val rest_id: String
)
