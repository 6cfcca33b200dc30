/*
 * Wraps a list of Url entries; the type permits the list to be empty.
 */
package com.example.myapplication.modal.allmedia.twitter

data class UrlX(
    val urls: List<Url>
)
