/*
 * Converts a ForecastdayItem to and from a JSON object with the keys date, astro, date_epoch, hour
 * and day, using one nested adapter per property taken from Moshi at construction. fromJson reads
 * each known key into a local variable, skips unknown keys and clears one mask bit per key seen.
 * If all five keys appear, the primary constructor builds the result. Otherwise the cached
 * default-argument constructor receives the values and the mask, and absent properties fall back
 * to their declared null defaults. toJson writes all five keys in a fixed order.
 */
package com.lanrarel.weather_api.weatherapi.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ForecastdayItemJsonAdapter(moshi: Moshi) : JsonAdapter<ForecastdayItem>()
{
    /**
     * The position of each name is the case number in fromJson's when; date_epoch here is the JSON
     * spelling of the dateEpoch property.
     */
    public final val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("date", "astro", "date_epoch", "hour", "day"))

    public final val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "date")

    public final val astroAdapter: JsonAdapter<Astro?> = moshi.adapter(Astro::class.java, emptySet(), "astro")

    /**
     * The boxed Long type is used so the adapter can produce null, matching the nullable dateEpoch
     * property.
     */
    public final val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "dateEpoch")

    /**
     * A parameterized List of HourItem type is built so Moshi reads each array element with the
     * HourItem adapter, not as an untyped value.
     */
    public final val listOfNullableHourItemAdapter: JsonAdapter<List<HourItem?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HourItem::class.java), emptySet(), "hour")

    public final val dayAdapter: JsonAdapter<Day?> = moshi.adapter(Day::class.java, emptySet(), "day")

    /**
     * Set on the first read missing any key, then reused; volatile so another thread sees a stored
     * constructor.
     */
    @Volatile
    public var cachedConstructor: Constructor<ForecastdayItem>?  = null

    override fun fromJson(reader: JsonReader): ForecastdayItem
    {
        reader.beginObject()
        var date: String? = null
        var astro: Astro? = null
        var dateEpoch: Long? = null
        var hour: List<HourItem?>? = null
        var day: Day? = null
        // Starts with all bits set; date, astro, dateEpoch, hour and day clear bits 0 to 4 in that
        // order. A key given as JSON null still counts as present, and a repeated key overwrites
        // the earlier value.
        var mask0: Int = -1
        while (reader.hasNext())
        {
            when (reader.selectName(options))
            {
            -1 ->
            {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            0 ->
            {
                // date
                date = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0x1.inv()
            }
            1 ->
            {
                // astro
                astro = astroAdapter.fromJson(reader)
                mask0 = mask0 and 0x2.inv()
            }
            2 ->
            {
                // dateEpoch
                dateEpoch = longAdapter.fromJson(reader)
                mask0 = mask0 and 0x4.inv()
            }
            3 ->
            {
                // hour
                hour = listOfNullableHourItemAdapter.fromJson(reader)
                mask0 = mask0 and 0x8.inv()
            }
            4 ->
            {
                // day
                day = dayAdapter.fromJson(reader)
                mask0 = mask0 and 0x10.inv()
            }
            else -> { // Do nothing
            }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared. For example, a day object without hour leaves
        // bit 3 set, giving -1 and not 23 = -24, so the default-argument path runs and hour takes
        // its default.
        if (mask0 == -32)
        {
            return ForecastdayItem(date, astro, dateEpoch, hour, day)
        }
        else
        {
            var localConstructor: Constructor<ForecastdayItem>? = this.cachedConstructor
            if (localConstructor == null)
            {
                // The parameter types must match the synthetic constructor exactly: the boxed Long
                // for the nullable property, the raw List because generics are erased, then the
                // Int mask and the marker class.
                localConstructor = ForecastdayItem::class.java.getDeclaredConstructor(String::class.java, Astro::class.java, Long::class.javaObjectType, List::class.java, Day::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!

                this.cachedConstructor = localConstructor
            }
            return localConstructor.newInstance(date, astro, dateEpoch, hour, day, mask0, null)!!
        }
    }

    override fun toJson(writer: JsonWriter, value: ForecastdayItem?)
    {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Keys are written in this fixed order, and null properties are still written through
            // their adapters.
            writer.beginObject()
            writer.name("date")
            stringAdapter.toJson(writer, value.date)
            writer.name("astro")
            astroAdapter.toJson(writer, value.astro)
            writer.name("date_epoch")
            longAdapter.toJson(writer, value.dateEpoch)
            writer.name("hour")
            listOfNullableHourItemAdapter.toJson(writer, value.hour)
            writer.name("day")
            dayAdapter.toJson(writer, value.day)
            writer.endObject()
            return
        }
    }

    override fun toString(): String
    {
        return util.Strings.build(37, "GeneratedJsonAdapter(ForecastdayItem)")
    }
}
