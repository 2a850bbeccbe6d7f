package com.lanrarel.simpleweather.setup

import android.app.Activity
import android.os.Bundle
import app.ui.binding.ActivitySetupBinding
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.stepper.BottomStepperNavigationBar
import databinding.LayoutBinding

/** The setup screen: its steps' container above the stepper bar. */
class SetupActivity : Activity() {
    lateinit var binding: ActivitySetupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_setup, null)
        val views = LayoutBinding.mapBindings(root, 3, null, ActivitySetupBinding.sViewsWithIds)
        binding = ActivitySetupBinding(null, root, views[2] as BottomStepperNavigationBar)
        setContentView(root)
    }

    companion object {
        @JvmField
        var defaultState: Bundle? = null
    }
}
