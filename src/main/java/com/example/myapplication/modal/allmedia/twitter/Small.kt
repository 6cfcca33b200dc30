/*
 * Holds the integer fields h and w plus a resize string, all immutable.
 */
package com.example.myapplication.modal.allmedia.twitter

data class Small(
    val h: Int,
    val resize: String,
    val w: Int
)
