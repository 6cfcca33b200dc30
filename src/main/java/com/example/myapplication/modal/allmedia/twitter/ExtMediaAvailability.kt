/*
 * Carries a single status String; no set of allowed values is enforced here.
 */
package com.example.myapplication.modal.allmedia.twitter

data class ExtMediaAvailability(
    val status: String
)
