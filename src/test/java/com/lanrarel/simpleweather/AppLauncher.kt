package com.lanrarel.simpleweather

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The host's part of a start: opens LaunchActivity, follows it to the screen it opens, then performs
 * -Dinput=viewId=text,... and -Dclick=viewId,... (view id names), prints the visible texts and saves
 * the window as a PNG (-Dpng, default target/screen.png). Run: mvn test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppLauncher {
    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
        for (pair in list("input")) {
            val (name, text) = pair.split("=", limit = 2)
            (find(activity, name) as TextView).text = text
        }
        for (name in list("click")) {
            find(activity, name).performClick()
            ShadowLooper.idleMainLooper()
        }
        val root = activity.window.decorView
        println("screen: " + activity.javaClass.name)
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("png").takeUnless { it.isNullOrBlank() || it.startsWith("\${") } ?: "target/screen.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("png: " + png.absolutePath)
    }

    private fun list(key: String) = System.getProperty(key)?.split(",")?.filter { it.isNotBlank() && !it.startsWith("\${") } ?: emptyList()

    private fun find(activity: Activity, name: String): View {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        return activity.findViewById(id) ?: error("no view $name on ${activity.javaClass.name}")
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("text: " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
