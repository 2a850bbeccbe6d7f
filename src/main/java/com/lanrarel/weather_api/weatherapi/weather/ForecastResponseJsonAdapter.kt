/*
 * Converts a ForecastResponse to and from a JSON object with the keys alerts, current, location
 * and forecast, each handled by a nested adapter taken from the Moshi instance at construction.
 * Reading walks the object once, skips unknown keys and records in a bit mask which keys appeared.
 * When all four appear, the primary constructor is used. Otherwise a reflective default-argument
 * constructor is looked up, cached and given the mask, so absent properties take their defaults.
 */
package com.lanrarel.weather_api.weatherapi.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ForecastResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ForecastResponse>()
{
    /**
     * The index of each name here is the case number in fromJson's when, so reordering these names
     * changes which variable each key fills.
     */
    public final val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("alerts", "current", "location", "forecast"))

    public final val alertsAdapter: JsonAdapter<Alerts?> = moshi.adapter(Alerts::class.java, emptySet(), "alerts")

    public final val currentAdapter: JsonAdapter<Current?> = moshi.adapter(Current::class.java, emptySet(), "current")

    public final val locationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java, emptySet(), "location")

    public final val forecastAdapter: JsonAdapter<Forecast?> = moshi.adapter(Forecast::class.java, emptySet(), "forecast")

    /**
     * Looked up lazily on the first read that lacks a key; volatile so a constructor stored by one
     * thread is seen by reads on others.
     */
    @Volatile
    public var cachedConstructor: Constructor<ForecastResponse>?  = null

    override fun fromJson(reader: JsonReader): ForecastResponse
    {
        reader.beginObject()
        var alerts: Alerts? = null
        var current: Current? = null
        var location: Location? = null
        var forecast: Forecast? = null
        // Starts with every bit set, and each recognised key clears its own bit (alerts 0, current
        // 1, location 2, forecast 3), so the bits still set mark absent keys. An explicit JSON
        // null still clears its bit, and a repeated key overwrites the variable.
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
                // alerts
                alerts = alertsAdapter.fromJson(reader)
                mask0 = mask0 and 0x1.inv()
            }
            1 ->
            {
                // current
                current = currentAdapter.fromJson(reader)
                mask0 = mask0 and 0x2.inv()
            }
            2 ->
            {
                // location
                location = locationAdapter.fromJson(reader)
                mask0 = mask0 and 0x4.inv()
            }
            3 ->
            {
                // forecast
                forecast = forecastAdapter.fromJson(reader)
                mask0 = mask0 and 0x8.inv()
            }
            else -> { // Do nothing
            }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning all four keys were seen. For example,
        // only current and forecast gives -1 and not 2 and not 8 = -11, which leaves bits 0 and 2
        // set and goes to the else branch.
        if (mask0 == -16)
        {
            return ForecastResponse(alerts, current, location, forecast)
        }
        else
        {
            var localConstructor: Constructor<ForecastResponse>? = this.cachedConstructor
            if (localConstructor == null)
            {
                // Kotlin's synthetic default-argument constructor takes the four values, then the
                // mask, then a marker parameter that receives null below; the still-set mask bits
                // pick which parameters get their defaults.
                localConstructor = ForecastResponse::class.java.getDeclaredConstructor(Alerts::class.java, Current::class.java, Location::class.java, Forecast::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!

                this.cachedConstructor = localConstructor
            }
            return localConstructor.newInstance(alerts, current, location, forecast, mask0, null)!!
        }
    }

    override fun toJson(writer: JsonWriter, value: ForecastResponse?)
    {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every key is written, even when its value is null, always in this order whatever
            // order the input had.
            writer.beginObject()
            writer.name("alerts")
            alertsAdapter.toJson(writer, value.alerts)
            writer.name("current")
            currentAdapter.toJson(writer, value.current)
            writer.name("location")
            locationAdapter.toJson(writer, value.location)
            writer.name("forecast")
            forecastAdapter.toJson(writer, value.forecast)
            writer.endObject()
            return
        }
    }

    override fun toString(): String
    {
        return util.Strings.build(38, "GeneratedJsonAdapter(ForecastResponse)")
    }
}
