/*
 * Process-wide singleton that keeps fixed ad network names and app IDs next to mutable ad unit
 * IDs, mode flags and counters that any caller can overwrite. These values live only in memory and
 * reset when the process restarts.
 */
package com.renmerel.adengine.utils

object EngineConstant {

        val CMS_TOKEN = "YOUR_CMS_TOKEN"
        val CMS_VERSION = "7"
        val UNITY_APP_ID = "YOUR_UNITY_APP_ID"
        val INMOBI_APP_ID = "YOUR_INMOBI_APP_ID"
        val GREEDY_APP_ID = "YOUR_GREEDY_APP_ID"
        var INTERSTIAL_AD_ID = ""
        var BANNER_AD_ID = ""
        var REWARDED_AD_ID = ""
        var NATIVE_AD_ID = ""
        var APP_OPEN_AD_ID = ""

        // for getting count of local ad
        var LOCAL_AD_COUNT = 0

        val ADMOB = "Admob"
        val METAAD = "Meta"
        val UNITY = "Unity"
        val INMOBI = "InMobi"
        val GREEDY = "Greedy"
        var TEST_MODE = true
        var AD_TYPE = ""
        var APP_OPEN_COUNT = 0
        var REWARDED_COUNT = 0
        var INTERSTIAL_COUNT = 0


    fun adCountLocal(): Int {
        // The count rises before it is returned, so the first call gives 1 and the second gives 2.
        LOCAL_AD_COUNT++
        return LOCAL_AD_COUNT
    }
}
