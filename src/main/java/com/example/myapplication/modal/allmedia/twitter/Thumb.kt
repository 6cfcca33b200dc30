/*
 * Holds the same h, resize and w fields as Small, as its own type.
 */
package com.example.myapplication.modal.allmedia.twitter

data class Thumb(
    val h: Int,
    val resize: String,
    val w: Int
)
