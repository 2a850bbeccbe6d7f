// Stands in for a library sink of values kept by id (unidentified).
package app.values

import java.io.Serializable

interface KeyedValueSink {
    fun putValueID(id: Int, value: Serializable)
}
