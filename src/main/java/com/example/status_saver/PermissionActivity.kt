/*
 * Guides the user through two grants: notification listener access, and storage access. Storage
 * access means all-files access from Android 11 and the read and write storage permissions below
 * it. Each button sends the user to a system settings screen or a runtime prompt, and results come
 * back through onActivityResult or onRequestPermissionsResult. onResume checks both grants again
 * and marks each granted button as Allowed and unclickable. Once both are present the skip button
 * reads Done, and in either state it opens the main screen.
 */
package com.example.status_saver

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cv.status.R
import com.example.status_saver.utils.Constant

class PermissionActivity : AppCompatActivity() {
    var allow_btn: TextView? =null
    var skip_btn: TextView?=null
    var mediatxt: TextView?=null
    var media_subtxt: TextView?=null

    var allow_notification: TextView?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission)
        allow_btn=findViewById(R.id.allow_media)
        allow_notification=findViewById(R.id.allow_noticication)
        // Notification access has no runtime prompt, so its button leads to a settings screen
        // instead.
        allow_notification!!.setOnClickListener {
            requestNotificationListenerPermission()
        }
        skip_btn=findViewById(R.id.skip_txt)
          mediatxt=findViewById(R.id.allmedia_txt)
            media_subtxt=findViewById(R.id.allmedia_subtxt)
        // Below Android 11 the media row asks for the read and write storage permissions, not
        // all-files access, so its labels are changed to match.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            mediatxt!!.text = "External Storage Permission"
            media_subtxt!!.text = "Enable External Storage Permission"
        }
        allow_btn?.setOnClickListener {
            managePermission(this)
        }

        // Skip and Done both open the main screen and finish this one, so pressing back does not
        // return here.
        skip_btn?.setOnClickListener {
            val intent= Intent(this,MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * The checks run again each time the screen comes back to the front, since access is granted
     * in system screens outside this activity. Here both buttons get the full allowed style,
     * colors included.
     */
    override fun onResume() {
        super.onResume()

        if (Constant.hasNotificationListenerPermission(this)) {
            allow_notification!!.text="Allowed"
            allow_notification!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            allow_notification!!.setBackgroundColor(ContextCompat.getColor(this, R.color.permission_bg))
            allow_notification!!.isClickable=false
            allow_notification!!.setBackgroundResource(R.drawable.permission_allowed_btn_bg)
        }
        // From Android 11 only all-files access counts; below it both read and write must be
        // granted, as in checkManagePermission.
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                allow_btn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                 allow_btn!!.setBackgroundColor(ContextCompat.getColor(this, R.color.permission_bg))
                 allow_btn!!.isClickable=false
                 allow_btn!!.text="Allowed"
                allow_btn!!.setBackgroundResource(R.drawable.permission_allowed_btn_bg)
            } // Permission granted for accessing all files.
        } else if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            allow_btn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            allow_btn!!.setBackgroundColor(ContextCompat.getColor(this, R.color.permission_bg))
            allow_btn!!.isClickable=false
            allow_btn!!.text="Allowed"
            allow_btn!!.setBackgroundResource(R.drawable.permission_allowed_btn_bg)
        }
        // The skip button turns into Done only when both grants are present; nothing here changes
        // it back if one is later revoked.
        if(Constant.hasNotificationListenerPermission(this) && checkManagePermission(this)){
            skip_btn!!.visibility=View.VISIBLE
            skip_btn!!.text="Done"
        }
    }

    /**
     * Returns the same storage result the button styling uses: one all-files check from Android
     * 11, otherwise read and write together. For example, read granted but write denied gives
     * false.
     */
    private fun checkManagePermission(context: PermissionActivity): Boolean {
        var allFilesPermissionGranted = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            allFilesPermissionGranted = Environment.isExternalStorageManager()
        } else {
            val readPermissionGranted = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            val writePermissionGranted = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

            allFilesPermissionGranted = readPermissionGranted && writePermissionGranted
        }

        return allFilesPermissionGranted
    }
    /**
     * From Android 11 the user grants all-files access in its settings screen (result 101); below
     * it the storage permissions are requested at run time (result 100).
     */
    private fun managePermission(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.data = Uri.parse("package:" + activity.packageName)
            activity.startActivityForResult(intent, 101)
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                100
            )
        }
    }

    /**
     * Opens the system list of notification listener apps, where the user switches access on;
     * request code 1 brings control back to onActivityResult.
     */
    private fun requestNotificationListenerPermission() {

        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            startActivityForResult(intent, 1) // 1 is the request code


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // These branches set only the label and clickability; the colors and background are
        // applied by onResume, which runs after the result is delivered.
        when(requestCode){
            101->
            {
                val intent= Intent(this,MainActivity::class.java)
                if (checkManagePermission(this)) {
                    allow_btn!!.setText("Allowed")
                    allow_btn!!.isClickable=false
                }

            }
            // Reached on return from the notification listener settings screen; the label changes
            // only if access was switched on there.
            1->if (Constant.hasNotificationListenerPermission(this)) {
                    allow_notification!!.text="Allowed"
                allow_notification!!.isClickable=false

            }}}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode) {
            // The outcome is read from checkManagePermission, not grantResults, so granting only
            // one of the two permissions leaves the button as it was.
            100 -> if (checkManagePermission(this)) {
                allow_btn!!.setText("Allowed")
                allow_btn!!.isClickable=false
            }
        }
    }
}
