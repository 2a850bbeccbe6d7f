package com.lanrarel.simpleweather

import android.content.ComponentName
import com.lanrarel.simpleweather.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launchOpensMainScreen() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertTrue(launch.isReady)
        val next = shadowOf(launch).nextStartedActivity
        assertEquals(ComponentName(launch, MainActivity::class.java), next.component)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertTrue(main.findViewById<android.view.View>(android.R.id.content).isShown)
    }
}
