/*
 * Reads and writes Past12Hours as a JSON object whose "Metric" and "Imperial" values are handled
 * by adapters obtained from Moshi when this adapter is built. While reading, a mask records which
 * keys were present. A complete object goes through the ordinary constructor. A partial one goes
 * through Kotlin's default-argument constructor, which is found by reflection the first time it is
 * needed. Writing emits both keys and refuses a null value.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Past12HoursJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Past12Hours>() {
  /**
   * fromJson maps index 0 to Metric and index 1 to Imperial, so the order of these names must
   * match its when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Metric", "Imperial")

  private val metricAdapter: JsonAdapter<Metric?> = moshi.adapter(Metric::class.java, emptySet(),
      "metric")

  private val imperialAdapter: JsonAdapter<Imperial?> =
      moshi.adapter(Imperial::class.java, emptySet(), "imperial")

  @Volatile
  private var constructorRef: Constructor<Past12Hours>? = null

  override fun fromJson(reader: JsonReader): Past12Hours {
    var metric: Metric? = null
    var imperial: Imperial? = null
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
      return Past12Hours(
        metric = metric,
        imperial = imperial
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<Past12Hours>? = constructorRef
      // The volatile field is read once into a local. If two threads race here, each looks up and
      // stores an equivalent constructor, so the only cost is a repeated reflective lookup; later
      // calls reuse the cached one.
      if (localConstructor == null) {
        localConstructor = Past12Hours::class.java.getDeclaredConstructor(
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

  override fun toJson(writer: JsonWriter, value_: Past12Hours?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Metric")
    metricAdapter.toJson(writer, value_.metric)
    writer.name("Imperial")
    imperialAdapter.toJson(writer, value_.imperial)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Past12Hours").append(')')
    }
}
