// Stands in for kotlinx-serialization-json's check made before alternative names are read; checks nothing.
package jsonnames

import app.reflect.ElementMetadata
import json.ClassDataContext

object JsonNamesLoader {
    @JvmStatic
    fun prepare(descriptor: ElementMetadata, context: ClassDataContext) {
    }
}
