/*
 * Top-level wrapper pairing one Result with a Boolean status flag.
 */
package com.example.myapplication.modal.instamodels

data class InstaModelNew(
    val result: Result,
    val status: Boolean
)
