/*
 * Wraps a single UserResults value under the user_results property, which cannot be null.
 */
package com.example.myapplication.modal.allmedia.twitter

data class Core(
    val user_results: UserResults
)
