// Stand-in for FirebaseApp's component container: hands out one instance per component class,
// made on first request.
package components

import java.util.concurrent.ConcurrentHashMap

class ComponentHost private constructor() {
    private val components = ConcurrentHashMap<Class<*>, Any>()

    fun <T> get(type: Class<T>): T? =
        type.cast(components.computeIfAbsent(type) { type.getDeclaredConstructor().newInstance() as Any })

    companion object {
        private val INSTANCE = ComponentHost()

        @JvmStatic
        fun getInstance(): ComponentHost = INSTANCE
    }
}
