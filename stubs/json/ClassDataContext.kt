// Stands in for kotlinx-serialization-json's Json instance as the alternative-names map is built for it.
package json

class ClassDataContext(val settings: JsonConfiguration?)
