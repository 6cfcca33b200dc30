/*
 * Holds the reply's Meta block: the Greedy keys plus Native, with every value a string.
 */
package com.renmerel.adengine.fetchdatfromcms.modal

data class Meta(
    val AdType: String,
    val Banner: String,
    val Interstitial: String,
    val Interstitial_Count: String,
    val Native: String,
    val Rewarded: String,
    val Rewarded_Count: String
)
