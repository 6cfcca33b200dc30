/*
 * Pairs a Description, which holds its Url list, with a single UrlX value.
 */
package com.example.myapplication.modal.allmedia.twitter

data class Entities(
    val description: Description,
    val url: UrlX
)
