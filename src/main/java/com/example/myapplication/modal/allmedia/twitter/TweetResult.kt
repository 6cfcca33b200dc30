/*
 * Maps one field, result, typed as Result.
 */
package com.example.myapplication.modal.allmedia.twitter

data class TweetResult(
    val result: Result
)
