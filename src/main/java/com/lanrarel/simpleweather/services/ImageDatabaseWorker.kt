package com.lanrarel.simpleweather.services

/** The background work that refreshes the app's image database; scheduled by AppHelper under its own name. */
class ImageDatabaseWorker
