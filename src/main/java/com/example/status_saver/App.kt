/*
 * Forces light mode for the whole app once the base application class has done its own startup.
 */
package com.example.status_saver

import androidx.appcompat.app.AppCompatDelegate
import com.renmerel.adengine.application.ServerApplication

class App:ServerApplication() {
    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
