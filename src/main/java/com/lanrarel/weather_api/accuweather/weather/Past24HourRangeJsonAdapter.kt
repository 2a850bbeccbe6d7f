/*
 * Turns Past24HourRange into a JSON object with "Minimum" and "Maximum" and back, using nested
 * adapters that Moshi supplies at construction. Reading walks the object once, storing each known
 * value, clearing that key's bit in a mask and skipping unknown keys. The mask then selects the
 * direct constructor or a reflectively found default-argument constructor, which is cached in a
 * volatile field. Writing always emits both names in that order.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Past24HourRangeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Past24HourRange>() {
  /**
   * Position matters: selectName returns 0 for Minimum and 1 for Maximum, and the when branches
   * below rely on that.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Minimum", "Maximum")

  private val minimumAdapter: JsonAdapter<CurrentMinimum?> =
      moshi.adapter(CurrentMinimum::class.java, emptySet(), "minimum")

  private val maximumAdapter: JsonAdapter<CurrentMaximum?> =
      moshi.adapter(CurrentMaximum::class.java, emptySet(), "maximum")

  @Volatile
  private var constructorRef: Constructor<Past24HourRange>? = null

  override fun fromJson(reader: JsonReader): Past24HourRange {
    var minimum: CurrentMinimum? = null
    var maximum: CurrentMaximum? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          minimum = minimumAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // If Maximum repeats, the later value wins and bit 1 is simply cleared again, so
          // duplicates never change which constructor is chosen.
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
    // Both keys read gives 0xfffffffc and the direct call. An empty object leaves mask0 at -1, so
    // the default-argument path runs and both properties fall to their defaults.
    if (mask0 == 0xfffffffc.toInt()) {
      return Past24HourRange(
        minimum = minimum,
        maximum = maximum
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<Past24HourRange>? = constructorRef
      if (localConstructor == null) {
        localConstructor = Past24HourRange::class.java.getDeclaredConstructor(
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

  override fun toJson(writer: JsonWriter, value_: Past24HourRange?) {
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
      append("GeneratedJsonAdapter(").append("Past24HourRange").append(')')
    }
}
