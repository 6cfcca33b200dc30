package com.example.status_saver

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start: Robolectric plays the device. The stand-in servers run on this machine and the
 * settings point the app at them; then the launcher activity starts and every activity it opens is
 * followed, as a new user would (Skip on the permission screen), until the dashboard shows.
 * For each screen it prints the activity and its texts and saves a picture under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        Host.device()
        Host.standins()
        var intent: Intent? = Intent(RuntimeEnvironment.getApplication(), SplashScreen::class.java)
        var screen = 0
        while (intent != null && screen < 5) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            Host.settle()
            show(activity, ++screen)
            if (activity is SplashScreen) Host.settle(Duration.ofSeconds(4))
            if (activity is PermissionActivity) activity.findViewById<View>(com.cv.status.R.id.skip_txt).performClick()
            intent = shadowOf(activity).nextStartedActivity
            if (activity is MainActivity) break
        }
    }

    private fun show(activity: Activity, screen: Int) {
        val root = activity.window.decorView
        val texts = ArrayList<String>()
        collect(root, texts)
        println("Screen $screen: ${activity.javaClass.name}")
        texts.forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/$screen-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: ${file.path}")
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
