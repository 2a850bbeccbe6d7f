package app.reflect

import app.descriptors.ElementSource
import kinds.Kind

/**
 * Describes a serialized type: its name and kind, and per element its name, descriptor,
 * annotations and whether it may be left out.
 */
interface ElementMetadata : ElementSource {
    val serialName: String

    val kind: Kind

    val annotations: List<Annotation>

    val isDeprecated: Boolean

    val isInline: Boolean

    override val count: Int

    fun index(name: String): Int

    fun name(index: Int): String

    fun annotationAt(index: Int): List<Annotation>

    override fun elementAt(index: Int): ElementMetadata

    fun isElementOptional(index: Int): Boolean
}
