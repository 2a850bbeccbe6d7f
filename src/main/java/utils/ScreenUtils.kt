package utils

import android.content.Context

/** Whether the screen is a tablet's, the width the app's sw600dp layouts are for. */
fun isLargeTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
