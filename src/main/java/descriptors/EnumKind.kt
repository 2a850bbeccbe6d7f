package descriptors

typealias EnumKind = kotlinx.serialization.descriptors.SerialKind.ENUM
