/*
 * Five text ad settings, including interstitial count and test mode.
 */
package com.renmerel.adengine.fetchdatfromcms.modal

data class Unity(
    val AdType: String,
    val Banner: String,
    val Interstitial: String,
    val Interstitial_Count: String,
    val Test_Mode: String
)
