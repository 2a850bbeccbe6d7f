// Stands in for Room's builder of a named database.
package roombuilders

import android.content.Context
import room.DatabaseBuilder

object RoomBuilders {
    @JvmStatic
    fun databaseBuilder(context: Context, klass: Class<*>, name: String): DatabaseBuilder {
        require(name.isNotBlank()) { "Cannot build a database with an empty name" }
        return DatabaseBuilder(context, klass, name)
    }
}
