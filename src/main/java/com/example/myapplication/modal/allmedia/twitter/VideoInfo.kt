/*
 * Bundles an aspect_ratio integer list, an Int duration_millis and a list of Variant entries.
 */
package com.example.myapplication.modal.allmedia.twitter

data class VideoInfo(
    val aspect_ratio: List<Int>,
    val duration_millis: Int,
    val variants: List<Variant>
)
