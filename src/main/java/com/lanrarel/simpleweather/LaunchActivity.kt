package com.lanrarel.simpleweather

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.generated.LaunchPreDrawListener
import com.lanrarel.simpleweather.main.MainActivity

/** The launcher: holds the first draw until it is ready, then opens the main screen. */
class LaunchActivity : Activity() {
    @JvmField
    var isReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = findViewById<android.view.View>(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(LaunchPreDrawListener(this, content))
        startActivity(Intent(this, MainActivity::class.java))
        isReady = true
        finish()
    }
}
