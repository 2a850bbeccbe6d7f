package app.descriptors

import app.reflect.ElementMetadata

object DescriptorArrays {
    private val EMPTY = arrayOf<ElementMetadata>()

    // An empty list shares one empty array.
    fun fromList(list: List<ElementMetadata>?): Array<ElementMetadata> =
        if (list.isNullOrEmpty()) EMPTY else list.toTypedArray()
}
