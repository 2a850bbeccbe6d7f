// Stands in for the SQLite open-helper factory that WorkManager's database uses.
package sqlite

import android.content.Context

class OpenHelperFactory(val context: Context)
