package encoding

typealias Decoder = kotlinx.serialization.encoding.Decoder
