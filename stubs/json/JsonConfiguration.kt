// Stands in for kotlinx-serialization-json's JsonConfiguration (the options a Json instance was built with).
package json

class JsonConfiguration(
    val encodeDefaults: Boolean,
    val ignoreUnknownKeys: Boolean,
    val prettyPrintIndent: String,
    val classDiscriminator: String,
    val explicitNulls: Boolean,
    val classDiscriminatorMode: ClassDiscriminatorMode
)
