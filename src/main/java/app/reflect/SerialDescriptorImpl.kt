/*
 * Describes a serializable type from a builder's lists, copying names, child descriptors,
 * annotations and optional flags into arrays addressed by element index. Index lookups read those
 * arrays directly, while index(name) goes through a name-to-index map. Equality compares serial
 * name, type parameter descriptors, element count and each element's serial name and kind. The
 * hash code is computed lazily on first use.
 */
package app.reflect

import app.descriptors.DescriptorArrays
import app.descriptors.ElementNamesHolder
import app.lambdas.SwitchLambda
import kinds.Kind
import java.util.HashSet

class SerialDescriptorImpl(
    override val serialName: String,
    override val kind: Kind,
    val elementCount: Int,
    typeParameters: List<ElementMetadata>,
    builder: DescriptorBuilder
) : ElementMetadata, ElementNamesHolder {

    override val annotations: List<Annotation> = builder.annotations
    /**
     * The set drops repeated names, while the array below keeps every name in builder order so
     * positions line up with the other element arrays.
     */
    val elementNames: HashSet<String> = HashSet(builder.elementNames)
    private val elementNameList = builder.elementNames.toTypedArray()

    private val elementDescriptors: Array<ElementMetadata> = DescriptorArrays.fromList(builder.elementDescriptors)

    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()

    private val elementOptional = builder.elementOptionality.toBooleanArray()
    /**
     * If a name repeats, associate keeps that name's last index.
     */
    private val elementIndices = elementNameList
        .withIndex()
        .associate { it.value to it.index }

    private val typeParameterDescriptors = DescriptorArrays.fromList(typeParameters)

    private val hashCodeValue by lazy(SwitchLambda(this, 13))

    override fun elementNameSet(): Set<String> = elementNames

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptorImpl) return false
        if (serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        val otherCount = other.count
        if (elementCount != otherCount) return false
        // Elements are compared only by serial name and kind, not by annotations or optionality.
        for (i in 0 until elementCount) {
            if (elementDescriptors[i].serialName != other.elementAt(i).serialName || elementDescriptors[i].kind != other.elementAt(i).kind) return false
        }
        return true
    }

    override fun hashCode(): Int = (hashCodeValue as Number).toInt()

    /**
     * An unknown name returns -3 rather than throwing.
     */
    override fun index(name: String): Int = elementIndices[name] ?: -3

    /**
     * An index outside the builder's lists throws ArrayIndexOutOfBoundsException here and in the
     * other index accessors.
     */
    override fun annotationAt(index: Int): List<Annotation> = elementAnnotations[index]

    override fun elementAt(index: Int): ElementMetadata = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    override fun name(index: Int): String = elementNameList[index]

    /**
     * Pairs each element name with its descriptor's serial name, for example Point(x: Int, y:
     * Int).
     */
    override fun toString(): String = (0 until elementCount).joinToString(
        prefix = "$serialName(", postfix = ")", separator = ", "
    ) { i -> "${name(i)}: ${elementAt(i).serialName}" }

    override val isInline: Boolean = false

    override val isDeprecated: Boolean = false

    override val count: Int
        get() = elementCount
}
