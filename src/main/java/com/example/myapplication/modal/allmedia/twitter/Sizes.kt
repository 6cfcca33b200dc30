/*
 * Groups four size entries, large, medium, small and thumb, into one immutable value.
 */
package com.example.myapplication.modal.allmedia.twitter

data class Sizes(
    val large: Large,
    val medium: Medium,
    val small: Small,
    val thumb: Thumb
)
