/*
 * Converts Past12HourRange to and from a JSON object keyed "Minimum" and "Maximum". Each value
 * goes to a nested adapter that the Moshi instance supplies once, when this adapter is built.
 * fromJson tracks which keys appeared in a bit mask. It then calls either the plain constructor or
 * a reflected default-argument constructor, which it caches for later calls. toJson always writes
 * both keys in a fixed order and throws on a null object.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Past12HourRangeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Past12HourRange>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Minimum", "Maximum")

  private val minimumAdapter: JsonAdapter<CurrentMinimum?> =
      moshi.adapter(CurrentMinimum::class.java, emptySet(), "minimum")

  private val maximumAdapter: JsonAdapter<CurrentMaximum?> =
      moshi.adapter(CurrentMaximum::class.java, emptySet(), "maximum")

  @Volatile
  private var constructorRef: Constructor<Past12HourRange>? = null

  override fun fromJson(reader: JsonReader): Past12HourRange {
    var minimum: CurrentMinimum? = null
    var maximum: CurrentMaximum? = null
    // Starts with every bit set. Reading Minimum clears bit 0 and reading Maximum clears bit 1. A
    // repeated key overwrites the earlier value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          minimum = minimumAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          maximum = maximumAdapter.fromJson(reader)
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
    // Equal only when both bits are cleared, meaning both keys appeared, even with JSON null
    // values. Example: with only Minimum present, mask0 ends as 0xfffffffe, so the else branch
    // runs and maximum takes its declared default.
    if (mask0 == 0xfffffffc.toInt()) {
      return Past12HourRange(
        minimum = minimum,
        maximum = maximum
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<Past12HourRange>? = constructorRef
      if (localConstructor == null) {
        localConstructor = Past12HourRange::class.java.getDeclaredConstructor(
          CurrentMinimum::class.java,
          CurrentMaximum::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
      }
      return localConstructor.newInstance(
        minimum,
        maximum,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Past12HourRange?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Minimum")
    minimumAdapter.toJson(writer, value_.minimum)
    writer.name("Maximum")
    maximumAdapter.toJson(writer, value_.maximum)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Past12HourRange").append(')')
    }
}
