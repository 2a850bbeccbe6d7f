// Stands in for the SupportSQLiteQuery that Room runs: SQL with its arguments.
package sqlitequery

class SupportQuery(val sql: String, val args: Array<String>? = null)
