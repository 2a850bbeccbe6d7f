/*
 * Parses and writes Past24Hours as a JSON object with Metric and Imperial members, passing each
 * member to whatever adapter the Moshi instance returns for that class. Each recognised key clears
 * one of the two low mask bits. When both are cleared, the direct constructor runs; otherwise a
 * defaults constructor, found by reflection and cached in constructorRef, supplies the missing
 * member.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Past24HoursJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Past24Hours>() {
  /**
   * selectName returns 0 for Metric, 1 for Imperial and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Metric", "Imperial")

  private val metricAdapter: JsonAdapter<Metric?> = moshi.adapter(Metric::class.java, emptySet(),
      "metric")

  private val imperialAdapter: JsonAdapter<Imperial?> =
      moshi.adapter(Imperial::class.java, emptySet(), "imperial")

  @Volatile
  private var constructorRef: Constructor<Past24Hours>? = null

  override fun fromJson(reader: JsonReader): Past24Hours {
    var metric: Metric? = null
    var imperial: Imperial? = null
    // Bit 0 stands for metric and bit 1 for imperial; both start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          metric = metricAdapter.fromJson(reader)
          // 0xfffffffe is -1 without bit 0, which is the same as 0x01.inv().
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
    // Both bits cleared gives 0xfffffffc, meaning both keys were read.
    if (mask0 == 0xfffffffc.toInt()) {
      return Past24Hours(
        metric = metric,
        imperial = imperial
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<Past24Hours>? = constructorRef
      if (localConstructor == null) {
        localConstructor = Past24Hours::class.java.getDeclaredConstructor(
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

  override fun toJson(writer: JsonWriter, value_: Past24Hours?) {
    if (value_ == null) {
      // A null Past24Hours is rejected here; nullSafe() is needed to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Metric")
    metricAdapter.toJson(writer, value_.metric)
    writer.name("Imperial")
    imperialAdapter.toJson(writer, value_.imperial)
    writer.endObject()
  }

  /**
   * The capacity is 33: 21 + 11 for "Past24Hours" + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Past24Hours").append(')')
    }
}
