package io

typealias SourceStream = java.io.InputStream
