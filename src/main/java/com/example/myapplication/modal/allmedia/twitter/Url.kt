/*
 * Holds a link's url, expanded_url and display_url strings plus an integer indices list.
 */
package com.example.myapplication.modal.allmedia.twitter

data class Url(
    val display_url: String,
    val expanded_url: String,
    val indices: List<Int>,
    val url: String
)
