// Stands in for firebase-components' ComponentFactory: makes a component from the container.
package components

import results.ResultContainer

fun interface ComponentFactory {
    fun create(container: ResultContainer): Any?
}
