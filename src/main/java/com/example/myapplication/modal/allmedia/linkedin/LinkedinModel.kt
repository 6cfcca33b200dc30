/*
 * Wraps a single HD value, so data class equality compares only that field.
 */
package com.example.myapplication.modal.allmedia.linkedin

data class LinkedinModel(
    val HD: HD
)
