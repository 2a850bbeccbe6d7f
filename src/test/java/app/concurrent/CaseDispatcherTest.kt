/*
 * Runs values through a CaseDispatcher of a given kind into a recording sink and checks, kind by
 * kind, what comes out.
 */
package app.concurrent

import app.flow.Collector
import app.model.CardItemModel
import app.model.ModelHolder
import app.model.TypedValue
import com.lanrarel.shared_resources.weatherdata.model.WeatherDataHolder
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CaseDispatcherTest {

    private class Sink : Collector {
        val items = ArrayList<Any?>()
        override suspend fun process(item: Any?) {
            items.add(item)
        }
    }

    /**
     * Returns the items in the order they reached the sink; runBlocking makes collection finish
     * first.
     */
    private fun collect(kind: Int, vararg values: Any?): List<Any?> {
        val sink = Sink()
        runBlocking { flowOf(*values).collect(CaseDispatcher(sink, kind)) }
        return sink.items
    }

    @Test
    fun currentEntriesBecomeCardsAndNoDataGivesNone() {
        val now = ZonedDateTime.now()
        val current = WeatherDataHolder.Entry(now.minusHours(1), now.plusHours(1))
        val holder = WeatherDataHolder()
        holder.forecasts = listOf(
            WeatherDataHolder.Entry(now.minusHours(3), now.minusHours(2)),
            current,
            WeatherDataHolder.Entry(now.plusHours(2), now.plusHours(3)),
        )

        // Kind 4 turns the holder into a list holding one card, for the only entry spanning now,
        // and turns null into an empty list.
        val (cards, none) = collect(4, holder, null)

        assertSame(current, ((cards as List<*>).single() as CardItemModel).entry)
        assertEquals(emptyList<Any>(), none)
    }

    @Test
    fun filtersDropWhatTheyDoNotKeepAndEntriesComeAsAList() {
        val typed = TypedValue(1)

        // Kind 11 keeps only TypedValue items, dropping the string and the null.
        assertEquals(listOf(typed), collect(11, "other", typed, null))
        // Kind 13 emits a holder's map entries as one list, or an empty list for a null map.
        assertEquals(mapOf("a" to 1).entries.toList(), collect(13, ModelHolder("card", mapOf("a" to 1), null)).single())
        assertEquals(listOf(emptyList<Any>()), collect(13, ModelHolder("card", null, null)))
        // Kind 1 emits each pair's second value and skips a null one; kind 2 drops nulls.
        assertEquals(listOf("second"), collect(1, "first" to null, "x" to "second"))
        assertEquals(listOf("kept"), collect(2, null, "kept"))
    }
}
