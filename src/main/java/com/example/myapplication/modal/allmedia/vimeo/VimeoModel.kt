/*
 * Groups five quality entries, each its own type holding a label and a URL; all five are non-null,
 * so every entry must be supplied to build one.
 */
package com.example.myapplication.modal.allmedia.vimeo

data class VimeoModel(
    val Full_HD_Quality_1080p: FullHDQuality1080p,
    val HD_Quality_720p: HDQuality720p,
    val Low_Quality: LowQuality,
    val Medium_Quality: MediumQuality,
    val Mobile: Mobile
)
