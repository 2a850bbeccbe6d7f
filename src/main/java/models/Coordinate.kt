package models

/** A point on the globe, latitude in x and longitude in y. */
typealias Coordinate = app.logging.Point
