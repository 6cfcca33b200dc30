package com.example.status_saver

import android.app.Application
import android.content.pm.PackageInfo
import android.os.Binder
import android.os.Environment
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import standin.ConfigServer
import standin.ResolverServer
import java.time.Duration

/** What the device and this machine give the app under Robolectric; shared by the tests and the start. */
object Host {

    /**
     * The device's part: the package known for this uid, and a primary external storage volume
     * that holds the public folders (DCIM, Download) beside the app's own, as on a device.
     */
    fun device(): Application {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setPackagesForUid(Binder.getCallingUid(), app.packageName)
        ShadowEnvironment.addExternalDir("emulated/0")
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
        // Each test is a fresh process with fresh folders: FileProvider keeps the roots it found first.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // ...and no receivers left registered by an earlier test's screens.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        return app
    }

    /** Installed-package entries, as for apps the user has installed. */
    fun install(vararg packages: String) = packages.forEach {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = it })
    }

    /**
     * Starts the stand-in servers once for the JVM and points the app's settings at them (the
     * clients read the settings once). The config server reads the file named by `standin.config`.
     */
    fun standins() {
        if (System.getProperty("adengine.server.url") != null) return
        val config = ConfigServer.start(0)
        val resolver = ResolverServer.start(0)
        System.setProperty("adengine.server.url", config.url())
        System.setProperty("resolver.instagram.url", resolver.instagramUrl())
        System.setProperty("resolver.media.url", resolver.mediaUrl())
    }

    /** Every fragment the activity holds, at any depth: tab pages sit in their screen's own manager. */
    fun fragments(activity: FragmentActivity): List<Fragment> = nested(activity.supportFragmentManager)

    private fun nested(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + nested(it.childFragmentManager) }

    /** Runs the main looper for the given time, with real time for replies from other threads to land. */
    fun settle(time: Duration = Duration.ofMillis(500)) {
        val step = Duration.ofMillis(100)
        var passed = Duration.ZERO
        while (passed < time) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(step)
            passed += step
        }
    }

    /** Settles until done() holds or the time is up; returns done() then. */
    fun await(time: Duration, done: () -> Boolean): Boolean {
        val step = Duration.ofMillis(100)
        var passed = Duration.ZERO
        while (!done() && passed < time) {
            settle(step)
            passed += step
        }
        return done()
    }
}
