package descriptors

typealias PolymorphicKind = kotlinx.serialization.descriptors.PolymorphicKind
