/*
 * Shows the splash layout, animates its MotionLayout to the end state, and after a 4000 ms delay
 * opens MainActivity when storage access and notification listener access are both in place, or
 * PermissionActivity otherwise. On Android 11 (API 30) and later, storage access means all-files
 * access from Environment.isExternalStorageManager. Below that it means the READ and WRITE
 * external storage runtime permissions. The scheduler, the CheckFileInSataus foreground service
 * and the ads provider are started at once in onCreate and do not wait for the delay.
 */
package com.example.status_saver

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import com.cv.status.R
import com.renmerel.adengine.MainActivityEngine
import com.example.status_saver.utils.CheckFileInSataus
import com.example.status_saver.utils.Constant
import com.example.status_saver.utils.MyScheduler
import com.example.status_saver.utils.SharedPrefrenaceClass

class SplashScreen : AppCompatActivity() {

    private var motion_layout: MotionLayout? =null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_screen)

        // Hands this activity to SharedPrefrenaceClass before its tutorial flag is read here and
        // written later in the delayed block.
        SharedPrefrenaceClass.SharedPrefrenaceClass(this)
        var isFirstTime = SharedPrefrenaceClass.getTutorialPageForFirstTime()
        println("Splash_Screen.onCreate..........$isFirstTime")
        motion_layout = findViewById(R.id.motionLayout)
        // Animates from the layout's current constraint set to the one with id end while the delay
        // runs.
        motion_layout?.transitionToState(R.id.end)
        val handler = Handler()
        // The block runs on the main thread 4000 ms after onCreate, so the first screen opens only
        // after the splash animation has had time to play.
        handler.postDelayed({
                // API 30 and later use the all-files access check; older versions check the two
                // storage runtime permissions instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager() && Constant.hasNotificationListenerPermission(this)) {
                        val intent = Intent(this@SplashScreen, MainActivity::class.java)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this@SplashScreen, PermissionActivity::class.java)
                        startActivity(intent)
                    }
                } else {
                    println("Splash_Screen.onCreate permission else part is called")
                    val readPermission = ContextCompat.checkSelfPermission(
                        this@SplashScreen,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    val writePermission = ContextCompat.checkSelfPermission(
                        this@SplashScreen,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    if (readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED
                        && Constant.hasNotificationListenerPermission(this) && Constant.hasNotificationListenerPermission(this)) {
                        println("Splash_Screen.onCreate permission else part is permission activity is called ")
                        val intent =
                            Intent(this@SplashScreen, MainActivity::class.java)
                        startActivity(intent)
                    } else {
                        println("Splash_Screen.onCreate permission else part is mainactivity is called ")
                        val intent = Intent(this@SplashScreen, PermissionActivity::class.java)
                        startActivity(intent)
                    }
                }
                // The flag is set to true on both routes, whether or not the permissions were
                // granted.
                SharedPrefrenaceClass.setTutorialPageForFirstTime(true)
                // Finishing takes the splash off the back stack, so Back from the next screen does
                // not return here.
                finish()
        }, 4000)
        // These three calls run right away in onCreate, before the delayed navigation.
        MyScheduler.schedule(this)
        ContextCompat.startForegroundService(this, Intent(this, CheckFileInSataus::class.java))
        MainActivityEngine.loadAdsProvider(this);

    }
}
