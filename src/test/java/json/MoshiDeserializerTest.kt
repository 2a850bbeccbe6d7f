/*
 * Checks MoshiDeserializer.deserialize on byte streams. A Rain model is read with an unknown key
 * skipped. A zoned date string becomes a java.util.Date at the right instant, and an ISO instant
 * becomes a LocalDateTime. A JSON null gives null.
 */
package json

import com.lanrarel.weather_api.accuweather.weather.Rain
import java.io.ByteArrayInputStream
import java.time.LocalDateTime
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MoshiDeserializerTest {
    /**
     * toByteArray encodes as UTF-8 by default.
     */
    private fun stream(json: String) = ByteArrayInputStream(json.toByteArray())

    @Test
    fun deserializeReadsModelsAndDates() {
        // Rain's positional arguments follow the JSON: UnitType, Value, Unit; x is skipped.
        assertEquals(Rain(17, 2.5f, "mm"),
            MoshiDeserializer.deserialize(stream("""{"UnitType":17,"Value":2.5,"Unit":"mm","x":0}"""), Rain::class.java))
        // 10:00 at +0200 is 08:00 UTC on 2024-05-01, which is epoch second 1714550400, or
        // 1714550400000 ms.
        assertEquals(1714550400000L,
            (MoshiDeserializer.deserialize(stream("\"01.05.2024 10:00:00 +0200\""), Date::class.java) as Date).time)
        // The Z instant must become a LocalDateTime of 08:00, its UTC wall time.
        assertEquals(LocalDateTime.of(2024, 5, 1, 8, 0),
            MoshiDeserializer.deserialize(stream("\"2024-05-01T08:00:00Z\""), LocalDateTime::class.java))
        // A literal null must give null, not throw.
        assertNull(MoshiDeserializer.deserialize(stream("null"), Rain::class.java))
    }
}
