package com.lanrarel.simpleweather.widgets

import android.app.Activity

/** The setup screen a widget opens, for the widget named by EXTRA_APPWIDGET_ID. */
class WeatherWidgetConfigActivity : Activity()
