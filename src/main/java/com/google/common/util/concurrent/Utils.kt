package com.google.common.util.concurrent

import com.google.firebase.database.DatabaseException
import snapshot.ChildKey
import snapshot.ChildrenNode
import snapshot.DeferredValueNode
import snapshot.DoubleNode
import snapshot.EmptyNode
import snapshot.LongNode
import snapshot.Node
import snapshot.StringNode
import kotlin.math.roundToInt

object Utils {
    private val COMPASS = arrayOf(
        "N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"
    )

    /** The text colour for a temperature in °F, from blue for cold to red for hot. */
    @JvmStatic
    fun getFahrenheitTextColor(tempF: Float): Int = when {
        tempF <= 32f -> 0xFF42A5F5.toInt()
        tempF <= 50f -> 0xFF4DD0E1.toInt()
        tempF <= 65f -> 0xFF66BB6A.toInt()
        tempF <= 80f -> 0xFFFFCA28.toInt()
        tempF <= 95f -> 0xFFFF7043.toInt()
        else -> 0xFFE53935.toInt()
    }

    /** Degrees of a 16-point compass direction ("N", "NNE" ... "NNW"); any other text gives 0. */
    @JvmStatic
    fun getWindDirection(direction: String): Any {
        val index = COMPASS.indexOf(direction.trim().uppercase())
        return if (index < 0) 0 else (index * 22.5).roundToInt()
    }

    /** Builds a database node from a decoded JSON value (null, text, number, map). */
    @JvmStatic
    fun nodeFromJson(value: Any?, priority: Node): Node = when (value) {
        null -> EmptyNode.EMPTY
        is String -> StringNode(value, priority)
        is Double, is Float -> DoubleNode((value as Number).toDouble(), priority)
        is Number -> LongNode(value.toLong(), priority)
        is Map<*, *> ->
            if (value.containsKey(".sv")) DeferredValueNode(value, priority)
            else ChildrenNode(value.entries.associate { (k, v) -> ChildKey.fromString(k.toString()) to nodeFromJson(v, EmptyNode.EMPTY) }, priority)
        else -> throw DatabaseException("Failed to parse node with class " + value.javaClass)
    }
}
