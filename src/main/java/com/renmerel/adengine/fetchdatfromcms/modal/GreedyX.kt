/*
 * Holds the reply's Greedy block; unlike Admob, it adds AdType and has no App_Open or Native.
 */
package com.renmerel.adengine.fetchdatfromcms.modal

data class GreedyX(
    val AdType: String,
    val Banner: String,
    val Interstitial: String,
    val Interstitial_Count: String,
    val Rewarded: String,
    val Rewarded_Count: String
)
