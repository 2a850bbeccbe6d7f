package com.lanrarel.simpleweather

import android.app.Activity
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import server.WeatherServer
import workimpl.WorkScheduler

/**
 * The host's part of a start: opens LaunchActivity, follows it to the screen it opens, then performs
 * -Dinput=viewId=text,... and -Dclick=viewId,... (view id names, or class names; name:i clicks child i; ~name long-presses; viewId=text types; back is the device's back button),
 * prints the visible texts and saves the window as a PNG (-Dpng, default target/screen.png), then the app's notification
 * channels, the state of its work and its image files. The stand-in weather server, started before the app, answers from -Ddata (default
 * stubs/server/sample); -Dlocation=lat,lon is the device's last known location. Run: mvn test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppLauncher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        setting("location")?.split(",")?.let { (lat, lon) -> locateDevice(lat.toDouble(), lon.toDouble()) }
        var activity = follow(Robolectric.buildActivity(LaunchActivity::class.java).setup().get())
        for (pair in list("input")) {
            val (name, text) = pair.split("=", limit = 2)
            (find(activity, name) as TextView).text = text
        }
        for (name in list("click")) {
            // The device's back pops the screens shown, else leaves (Robolectric's activity only finishes on onBackPressed).
            // view=text types into the view, ~view long-presses it.
            when {
                "=" in name -> name.split("=", limit = 2).let { (view, text) -> (find(activity, view) as TextView).text = text }
                name.startsWith("~") -> find(activity, name.drop(1)).performLongClick()
                name != "back" -> find(activity, name).performClick()
                !activity.fragmentManager.popBackStackImmediate() -> activity.finish()
            }
            settle()
            activity = follow(activity)
        }
        val root = activity.window.decorView
        println("screen: " + activity.javaClass.name)
        printTexts(root)
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(setting("png") ?: "target/screen.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("png: " + png.absolutePath)
        app.getSystemService(NotificationManager::class.java).notificationChannels.forEach { println("channel: " + it.id) }
        WorkScheduler.getInstance(app).enqueued.forEach {
            println("work: " + it.workerClass.simpleName + " " + WorkScheduler.getInstance(app).workInfos[it.id]?.state)
        }
        println("images: " + File(app.filesDir, "images").list()?.sorted())
    }

    /** Follows the screens the activity opens; answers its permission requests with what the app was granted. */
    private fun follow(start: Activity): Activity {
        var activity = start
        while (true) {
            val next = shadowOf(activity).nextStartedActivityForResult?.intent ?: return activity
            if (next.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
                val asked = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
                shadowOf(activity).receiveResult(next, Activity.RESULT_OK, android.content.Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { activity.checkSelfPermission(asked[it]) }))
            } else {
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
            }
            settle()
        }
    }

    companion object {
        private var server: WeatherServer? = null

        /** The outside services run before the app starts. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = WeatherServer(File(setting("data") ?: "stubs/server/sample"))
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.close()
        }

        private fun setting(key: String) = System.getProperty(key)?.takeUnless { it.isBlank() || it.startsWith("\${") }
    }

    private fun list(key: String) = setting(key)?.split(",")?.filter { it.isNotBlank() } ?: emptyList()

    /** Lets the screen draw and its loads (on other threads) answer. */
    private fun settle() = repeat(30) {
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }

    /** The view of an id name, else the first shown view of a class name; "name:i" is its child i (a graph's bar). */
    private fun find(activity: Activity, name: String): View {
        val (viewName, child) = name.split(":").let { it[0] to it.getOrNull(1)?.toInt() }
        val id = activity.resources.getIdentifier(viewName, "id", activity.packageName)
        val view = (if (id != 0) activity.findViewById(id) else ofClass(activity.window.decorView, viewName))
            ?: error("no view $viewName on ${activity.javaClass.name}")
        return if (child == null) view else (view as ViewGroup).getChildAt(child)
    }

    private fun ofClass(view: View, name: String): View? = if (view.javaClass.simpleName == name && view.isShown) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { ofClass(group.getChildAt(it), name) } }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("text: " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
