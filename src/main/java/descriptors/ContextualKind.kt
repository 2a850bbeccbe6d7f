package descriptors

typealias ContextualKind = kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL
