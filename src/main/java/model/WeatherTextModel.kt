package model

/** A location as a weather request names it: its query and the weather source it belongs to. */
class WeatherTextModel(var query: String?, var weatherSource: String?)
