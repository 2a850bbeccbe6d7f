package serializer

typealias KSerializer<T> = kotlinx.serialization.KSerializer<T>
