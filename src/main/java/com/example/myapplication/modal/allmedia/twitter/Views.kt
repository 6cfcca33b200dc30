/*
 * Holds a count and a state, both kept as strings rather than numbers.
 */
package com.example.myapplication.modal.allmedia.twitter

data class Views(
    val count: String,
    val state: String
)
