/*
 * PairCollector serves as a BiConsumer over a map of icon packs and turns each entry into a
 * NamedEntry whose label is the map key and whose target is the pack. Pack is a minimal IconMapper
 * that reports only its name.
 */
package app.util.pairs

import app.weather.icon.IconMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PairCollectorTest {
    private class Pack(private val name: String) : IconMapper() {
        override fun resolveIcon(icon: String) = 0
        override fun usesNightIcons() = false
        override fun getSourceUrl() = ""
        override fun getAuthor() = ""
        override fun getDisplayName() = name
        override fun getPrefix() = name
    }

    @Test
    fun listsEachPackWithItsLabel() {
        val packs = linkedMapOf<String, IconMapper>("a" to Pack("A"), "b" to Pack("B"))
        val entries = ArrayList<NamedEntry>()
        @Suppress("UNCHECKED_CAST")
        packs.forEach(PairCollector(object : PairOwner {}, entries) as java.util.function.BiConsumer<String, IconMapper>)
        assertEquals(listOf("a", "b"), entries.map { it.label })
        assertSame(packs["b"], entries[1].target)
    }
}
