package encoding

typealias CompositeDecoder = kotlinx.serialization.encoding.CompositeDecoder
