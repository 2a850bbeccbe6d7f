package `j$`.time

typealias LocalTime = java.time.LocalTime
