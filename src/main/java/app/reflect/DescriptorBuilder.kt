package app.reflect

/**
 * What a descriptor is built from: its annotations, and per element its name, descriptor,
 * annotations and optionality, in element order.
 */
class DescriptorBuilder {
    var annotations: List<Annotation> = emptyList()
    val elementNames = ArrayList<String>()
    val elementDescriptors = ArrayList<ElementMetadata>()
    val elementAnnotations = ArrayList<List<Annotation>>()
    val elementOptionality = ArrayList<Boolean>()
}
