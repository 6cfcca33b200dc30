/*
 * Holds edit state; the time limit and remaining count are Strings, so callers must parse them
 * before doing any arithmetic.
 */
package com.example.myapplication.modal.allmedia.twitter

data class EditControl(
    val edit_tweet_ids: List<String>,
    val editable_until_msecs: String,
    val edits_remaining: String,
    val is_edit_eligible: Boolean
)
