/*
 * Holds a current-conditions reply: an updated_on value, an observation and a position, each
 * nullable and null by default.
 */
package com.lanrarel.weather_api.meteofrance.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CurrentsResponse(
    @field:Json(name = "updated_on")
    var updatedOn: Long? = null,
    @field:Json(name = "observation")
    var observation: Observation? = null,
    @field:Json(name = "position")
    var position: CurrentsPosition? = null
)
