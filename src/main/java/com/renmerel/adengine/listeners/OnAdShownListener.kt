package com.renmerel.adengine.listeners

/**
 * Called once an interstitial is dismissed, or at once when none is shown, so the caller goes on.
 */
interface OnAdShownListener {
    fun toLaunchPageInAfterAd()
}
