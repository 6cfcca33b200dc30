/*
 * Has the same three fields as VideoInfo, declared as a separate type.
 */
package com.example.myapplication.modal.allmedia.twitter

data class VideoInfoX(
    val aspect_ratio: List<Int>,
    val duration_millis: Int,
    val variants: List<Variant>
)
