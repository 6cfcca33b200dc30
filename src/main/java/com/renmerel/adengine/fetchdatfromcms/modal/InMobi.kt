/*
 * Holds the reply's InMobi block, which has the same keys as the Greedy block.
 */
package com.renmerel.adengine.fetchdatfromcms.modal

data class InMobi(
    val AdType: String,
    val Banner: String,
    val Interstitial: String,
    val Interstitial_Count: String,
    val Rewarded: String,
    val Rewarded_Count: String
)
