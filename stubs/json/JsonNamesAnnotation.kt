// Stands in for kotlinx-serialization-json's @JsonNames: the alternative names of an element.
package json

interface JsonNamesAnnotation : Annotation {
    fun names(): Array<String>?
}
