/*
 * Groups one media entry's URLs, keys, type and index list with nested data classes for
 * availability, sizes, original dimensions and video details, all immutable and non-null.
 */
package com.example.myapplication.modal.allmedia.twitter

data class MediaX(
    val additional_media_info: AdditionalMediaInfo,
    val display_url: String,
    val expanded_url: String,
    val ext_media_availability: ExtMediaAvailability,
    val id_str: String,
    val indices: List<Int>,
    val media_key: String,
    val media_url_https: String,
    val original_info: OriginalInfo,
    val sizes: SizesX,
    val type: String,
    val url: String,
    val video_info: VideoInfoX
)
