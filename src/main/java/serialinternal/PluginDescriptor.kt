package serialinternal

typealias PluginDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
