package descriptors

typealias PrimitiveKind = kotlinx.serialization.descriptors.PrimitiveKind
