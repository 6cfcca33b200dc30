/*
 * Holds exactly one TweetResult, the only value reachable through this type.
 */
package com.example.myapplication.modal.allmedia.twitter

data class Data(
    val tweetResult: TweetResult
)
