/*
 * Non-cancelable dialog that plays a Lottie animation under the given heading. Its only exit is a
 * button that finishes the host activity rather than just closing the dialog.
 */
package com.example.status_saver

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.cv.status.R

class LottieDialog(context: Context, heading:String) : Dialog(context) {



    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_lottie)
        Log.d("dialog", "dialog box: ")
        // Back presses and outside taps do nothing, so the button is the only way out.
        setCancelable(false)
        val animationView: LottieAnimationView = findViewById(R.id.animation_view)
        animationView.playAnimation()
        val title1: TextView = findViewById(com.hbb20.R.id.title)
        title1.setText(heading)
        val btn_cancel: Button = findViewById(R.id.btn_cancel)
        btn_cancel.setOnClickListener {
            // If the context is not an Activity, the cast yields null and the click does nothing.
            val activity = context as? Activity
            activity?.finish()
        }

    }
}
