/*
 * Holds an image size as Int height h and width w plus a resize String; equality compares all
 * three.
 */
package com.example.myapplication.modal.allmedia.twitter

data class Large(
    val h: Int,
    val resize: String,
    val w: Int
)
