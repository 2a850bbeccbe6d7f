// Glide's pool factory of digest holders is app.util.ConfigHelper (kind 4 makes them).
package factories

typealias PoolFactory = app.util.ConfigHelper
