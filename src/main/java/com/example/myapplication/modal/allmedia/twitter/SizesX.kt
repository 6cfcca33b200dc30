/*
 * Holds the same four size entries as Sizes, declared as a separate type.
 */
package com.example.myapplication.modal.allmedia.twitter

data class SizesX(
    val large: Large,
    val medium: Medium,
    val small: Small,
    val thumb: Thumb
)
