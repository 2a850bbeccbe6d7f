// Stands in for Play Core's accessor of a field found by reflection (array fields can be appended to).
package reflection

import java.lang.reflect.Field

class FieldAccessor(private val target: Any?, private val field: Field, private val type: Class<*>, private val kind: Int) {
    fun get(): Any? = type.cast(field.get(target))

    fun set(value: Any?) {
        field.set(target, value)
    }

    /** Appends the elements to an array field. */
    fun appendAll(elements: List<Any?>) {
        val current = field.get(target) as Array<*>
        val grown = java.lang.reflect.Array.newInstance(current.javaClass.componentType, current.size + elements.size)
        System.arraycopy(current, 0, grown, 0, current.size)
        elements.forEachIndexed { i, e -> java.lang.reflect.Array.set(grown, current.size + i, e) }
        field.set(target, grown)
    }
}
