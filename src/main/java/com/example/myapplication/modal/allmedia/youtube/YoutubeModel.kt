/*
 * Groups four P entries by resolution; backticks let Kotlin property names start with digits.
 */
package com.example.myapplication.modal.allmedia.youtube

data class YoutubeModel(
    val `1080p`: P,
    val `144p`: P,
    val `360p`: P,
    val `720p`: P
)
