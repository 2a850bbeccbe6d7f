/*
 * Serializes Past24HourTemperatureDeparture as a JSON object with "Metric" and "Imperial" entries
 * and parses it back, delegating both values to adapters obtained from Moshi once. fromJson
 * records seen keys by clearing mask bits and ignores unknown names. When a key is missing, it
 * builds the object through Kotlin's default-argument constructor, which it finds by reflection
 * and keeps for reuse. toJson writes both names in fixed order and throws if handed null.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Past24HourTemperatureDepartureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Past24HourTemperatureDeparture>() {
  /**
   * Index 0 must stay Metric and index 1 Imperial, because fromJson's when branches are keyed by
   * these positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Metric", "Imperial")

  private val metricAdapter: JsonAdapter<Metric?> = moshi.adapter(Metric::class.java, emptySet(),
      "metric")

  private val imperialAdapter: JsonAdapter<Imperial?> =
      moshi.adapter(Imperial::class.java, emptySet(), "imperial")

  @Volatile
  private var constructorRef: Constructor<Past24HourTemperatureDeparture>? = null

  override fun fromJson(reader: JsonReader): Past24HourTemperatureDeparture {
    var metric: Metric? = null
    var imperial: Imperial? = null
    // All bits start set. Metric clears bit 0 and Imperial clears bit 1, so after the loop each
    // set bit marks an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          metric = metricAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          imperial = imperialAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      return Past24HourTemperatureDeparture(
        metric = metric,
        imperial = imperial
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<Past24HourTemperatureDeparture>? = constructorRef
      if (localConstructor == null) {
        // The reflective lookup happens only while the cache is empty. Concurrent first calls may
        // both perform it, and each stores an equivalent constructor.
        localConstructor =
            Past24HourTemperatureDeparture::class.java.getDeclaredConstructor(
              Metric::class.java,
              Imperial::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
      }
      return localConstructor.newInstance(
        metric,
        imperial,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Past24HourTemperatureDeparture?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are written even when a property is null, leaving how null is written to each
    // nested adapter.
    writer.beginObject()
    writer.name("Metric")
    metricAdapter.toJson(writer, value_.metric)
    writer.name("Imperial")
    imperialAdapter.toJson(writer, value_.imperial)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("Past24HourTemperatureDeparture").append(')')
    }
}
