/*
 * Wraps a single non-null ResultX value under the field name result.
 */
package com.example.myapplication.modal.allmedia.twitter

data class UserResults(
    val result: ResultX
)
