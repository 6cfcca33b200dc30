/*
 * Bundles string identifiers, a translatable flag and several nested objects into one immutable
 * record whose properties are all non-nullable.
 */
package com.example.myapplication.modal.allmedia.twitter

data class Result(
    val __typename: String,
    val core: Core,
    val edit_control: EditControl,
    val is_translatable: Boolean,
    val legacy: LegacyX,
    val rest_id: String,
    val source: String,
    val unmention_data: UnmentionData,
    val views: Views
)
