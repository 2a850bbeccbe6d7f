// Stands in for WorkManager's migrations that need a Context (9 to 10 when no versions are given).
package workimpl

import android.content.Context
import room.Migration

class ContextMigration(val context: Context, startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    constructor(context: Context) : this(context, 9, 10)
}
