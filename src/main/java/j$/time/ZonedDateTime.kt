package `j$`.time

typealias ZonedDateTime = java.time.ZonedDateTime
