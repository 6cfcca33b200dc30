/*
 * Carries a list of Url entries; the list itself is non-null but may be empty.
 */
package com.example.myapplication.modal.allmedia.twitter

data class Description(
    val urls: List<Url>
)
