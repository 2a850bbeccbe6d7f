package `j$`.time.format

typealias DateTimeFormatter = java.time.format.DateTimeFormatter
