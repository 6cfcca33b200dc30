/*
 * Opens the app-private SharedPreferences file named MySharedPref on construction and exposes it
 * for reads and writes.
 */
package com.renmerel.adengine.utils

import android.content.Context
import android.content.SharedPreferences

class ServerPreference(context: Context) {

    var sharedPreferences: SharedPreferences = context.getSharedPreferences("MySharedPref",  Context.MODE_PRIVATE)

}
