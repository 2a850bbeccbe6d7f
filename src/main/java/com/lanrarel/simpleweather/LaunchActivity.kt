package com.lanrarel.simpleweather

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.generated.LaunchPreDrawListener
import com.lanrarel.simpleweather.main.MainActivity
import com.lanrarel.simpleweather.setup.SetupActivity
import holder.MultiTypeHolder
import settings.AppSettings

/** The launcher: starts on the launch theme and leaves it, holds the first draw until ready, then opens the setup until it is done, the main screen after. */
class LaunchActivity : Activity() {
    @JvmField
    var isReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        MultiTypeHolder(this, 0).applyDefaultTheme()
        super.onCreate(savedInstanceState)
        val content = findViewById<android.view.View>(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(LaunchPreDrawListener(this, content))
        startActivity(Intent(this, if (AppSettings(this).isSetupDone()) MainActivity::class.java else SetupActivity::class.java))
        isReady = true
        finish()
    }
}
