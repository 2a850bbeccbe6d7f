package `j$`.time

typealias LocalDate = java.time.LocalDate
