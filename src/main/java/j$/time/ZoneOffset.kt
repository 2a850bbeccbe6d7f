package `j$`.time

typealias ZoneOffset = java.time.ZoneOffset
