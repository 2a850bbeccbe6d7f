/*
 * Checks SerialDescriptorImpl, built from a name, a kind, an element count and a DescriptorBuilder
 * whose parallel lists hold each element's name, descriptor, annotations and optionality. point()
 * fills those lists in step for two elements. The tests read them back by index and by name,
 * through toString and DescriptorIterable, and compare descriptors for equality and hash.
 */
package app.reflect

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SerialDescriptorImplTest {
    /**
     * An element descriptor with no elements of its own, used here only for its serial name.
     */
    private fun leaf(name: String) = SerialDescriptorImpl(name, FlagKind.ZERO, 0, emptyList(), DescriptorBuilder())

    private fun point(yName: String = "double"): SerialDescriptorImpl {
        val builder = DescriptorBuilder()
        builder.annotations = listOf(Deprecated("old"))
        // All four builder lists are appended together for each element, so index i means the same
        // element in every list. Only "y" gets an annotation and is optional.
        for ((name, type) in listOf("x" to "double", "y" to yName)) {
            builder.elementNames.add(name)
            builder.elementDescriptors.add(leaf(type))
            builder.elementAnnotations.add(if (name == "y") listOf(Suppress("y")) else emptyList())
            builder.elementOptionality.add(name == "y")
        }
        return SerialDescriptorImpl("Point", LevelKind.LOW, 2, emptyList(), builder)
    }

    @Test
    fun describesElementsByIndexAndName() {
        val d = point()
        assertEquals(2, d.count)
        assertEquals("y", d.name(1))
        assertEquals(1, d.index("y"))
        // An unknown name gives -3 rather than throwing, while an unknown index, checked below,
        // does throw.
        assertEquals(-3, d.index("z"))
        assertEquals("double", d.elementAt(0).serialName)
        assertEquals(listOf(Suppress("y")), d.annotationAt(1))
        assertTrue(d.annotationAt(0).isEmpty())
        assertFalse(d.isElementOptional(0))
        assertTrue(d.isElementOptional(1))
        assertEquals(setOf("x", "y"), d.elementNameSet())
        assertEquals("Point(x: double, y: double)", d.toString())
        assertEquals(listOf("double", "double"), DescriptorIterable(d).map { (it as ElementMetadata).serialName })
        try {
            d.name(2)
            throw AssertionError("expected an unknown index to throw")
        } catch (e: IndexOutOfBoundsException) {
        }
    }

    @Test
    fun equalityFollowsNameKindsAndElements() {
        assertEquals(point(), point())
        assertEquals(point().hashCode(), point().hashCode())
        // Changing only the nested element's serial name must change both equality and the hash,
        // so element descriptors take part in both.
        assertNotEquals(point(), point(yName = "float"))
        assertNotEquals(point().hashCode(), point(yName = "float").hashCode())
        // kinds are distinct objects that also read apart
        assertNotEquals(LevelKind.LOW.toString(), LevelKind.CRITICAL.toString())
        assertNotEquals(FlagKind.ANNOTATED.toString(), FlagKind.ZERO.toString())
    }
}
