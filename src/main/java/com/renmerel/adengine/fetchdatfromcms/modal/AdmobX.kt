/*
 * Holds the reply's Admob block; Gson matches each property to the key of the same name, and the
 * counts stay strings.
 */
package com.renmerel.adengine.fetchdatfromcms.modal

data class AdmobX(
    val App_Open: String,
    val App_Open_Count: String,
    val Banner: String,
    val Interstitial: String,
    val Interstitial_Count: String,
    val Native: String,
    val Rewarded: String,
    val Rewarded_Count: String
)
