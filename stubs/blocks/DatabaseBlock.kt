// Stands in for two library blocks: the builder action of kotlinx-serialization's object descriptor (adds no
// element) and a WorkManager database block (does nothing and gives null).
package blocks

import androidx.work.impl.WorkDatabase
import app.reflect.DescriptorBuilder

class DatabaseBlock(val target: Any, val kind: Int) : (DescriptorBuilder) -> Unit {
    override fun invoke(builder: DescriptorBuilder) {
    }

    fun invoke(database: WorkDatabase): Any? = null
}
