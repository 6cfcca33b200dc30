package com.renmerel.adengine.fetchdatfromcms.modal

/**
 * Every provider block is non-null, so an instance needs all five present.
 */
data class AdsApiModal(
    val Admob: AdmobX,
    val Greedy: GreedyX,
    val InMobi: InMobi,
    val Meta: Meta,
    val Unity: Unity
)
