/*
 * Reads and writes one Boolean tutorial flag in the private MyAppPreferences store.
 * SharedPrefrenaceClass(activity) must be called first. Before that call, the setter does nothing
 * and the getter throws on the !!.
 */
package com.example.status_saver.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

object SharedPrefrenaceClass {
    private var sharedPrefs: SharedPreferences? = null


    fun SharedPrefrenaceClass(context: Activity) {
        sharedPrefs = context.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
    }
    fun setTutorialPageForFirstTime(value: Boolean){

        val editor = sharedPrefs?.edit() // Create an editor instance
        editor?.putBoolean("tutorial", value)                  // Store a boolean value
        editor?.apply()
    }
    fun getTutorialPageForFirstTime():Boolean{
        // Returns false when the key has never been written.
        return sharedPrefs!!.getBoolean("tutorial", false)
    }
}
