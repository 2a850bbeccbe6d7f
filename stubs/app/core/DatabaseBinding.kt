// Stands in for the Room insertion adapter a DAO keeps for its database.
package app.core

class DatabaseBinding(val database: Any, val kind: Int)
