package com.renmerel.adengine.fetchdatfromcms.modal

/**
 * The provider blocks are declared non-null, but Gson leaves a block the reply lacks null, so
 * callers check each one before use.
 */
data class AdsApiModal(
    val Admob: AdmobX,
    val Greedy: GreedyX,
    val InMobi: InMobi,
    val Meta: Meta,
    val Unity: Unity
)
