/*
 * Holds a height, width and resize string as immutable, non-null values.
 */
package com.example.myapplication.modal.allmedia.twitter

data class Medium(
    val h: Int,
    val resize: String,
    val w: Int
)
