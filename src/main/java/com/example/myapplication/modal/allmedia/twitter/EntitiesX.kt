/*
 * Only media is typed, as Media; the other four lists hold Any, so their elements must be cast
 * before use.
 */
package com.example.myapplication.modal.allmedia.twitter

data class EntitiesX(
    val hashtags: List<Any>,
    val media: List<Media>,
    val symbols: List<Any>,
    val urls: List<Any>,
    val user_mentions: List<Any>
)
