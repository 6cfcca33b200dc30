/*
 * Stores width and height with a list whose elements may be any type.
 */
package com.example.myapplication.modal.allmedia.twitter

data class OriginalInfo(
    val focus_rects: List<Any>,
    val height: Int,
    val width: Int
)
