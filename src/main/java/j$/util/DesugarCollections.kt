package `j$`.util

typealias DesugarCollections = java.util.Collections
