package com.example.myapplication.modal.allmedia.twitter

/**
 * The top-level response; data holds the tweet.
 */
data class TwitterModel(
    val data: Data
)
