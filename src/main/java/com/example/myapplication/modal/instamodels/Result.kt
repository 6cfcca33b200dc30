/*
 * One post's caption, counters, media URLs and type flags.
 */
package com.example.myapplication.modal.instamodels

/**
 * view_count is typed Any, so callers must check its runtime type before treating it as a number.
 */
data class Result(
    val caption: String,
    val comment_count: Int,
    val id: String,
    val image_url: String,
    val is_album: Boolean,
    val is_video: Boolean,
    val like_count: Int,
    val username: String,
    val video_img: String,
    val video_url: String,
    val video_url_1: String,
    val video_url_2: String,
    val view_count: Any
)
