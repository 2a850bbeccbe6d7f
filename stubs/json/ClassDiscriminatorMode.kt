// Stands in for kotlinx-serialization-json's ClassDiscriminatorMode.
package json

enum class ClassDiscriminatorMode {
    NONE, ALL_JSON_OBJECTS, POLYMORPHIC
}
