// Stands in for androidx.core's Pools: a synchronized pool that makes new items from its factory.
package pools

import app.core.PooledHandler
import factories.PoolFactory

object Pools {
    @JvmStatic
    fun synchronizedPool(size: Int, factory: PoolFactory): PooledHandler = object : PooledHandler {
        private val items = ArrayDeque<Any>()

        @Synchronized
        override fun acquire(): Any = items.removeLastOrNull() ?: factory.create()

        @Synchronized
        override fun release(item: Any) {
            if (items.size < size) items.addLast(item)
        }
    }
}
