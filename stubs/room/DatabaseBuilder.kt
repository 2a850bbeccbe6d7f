// Stands in for Room's database builder: collects the options and makes the database class.
package room

import android.content.Context
import sqlite.OpenHelperFactory
import java.util.concurrent.Executor

/**
 * Unlike Room, build ignores every option, just calling the no-argument constructor.
 */
class DatabaseBuilder(val context: Context, private val klass: Class<*>, val name: String?) {
    var allowMainThreadQueries: Boolean = false
    var openHelperFactory: OpenHelperFactory? = null
    var queryExecutor: Executor? = null
    val callbacks: MutableList<Any> = ArrayList()
    val migrations: MutableList<Migration> = ArrayList()
    var requireMigration: Boolean = true
    var allowDestructiveMigrationOnDowngrade: Boolean = false

    fun addMigration(migration: Migration): DatabaseBuilder {
        migrations.add(migration)
        return this
    }

    fun build(): Any = klass.getDeclaredConstructor().newInstance()
}
