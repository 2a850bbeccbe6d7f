// Stands in for Room's Migration: a schema change from one version to the next.
package room

open class Migration(val startVersion: Int, val endVersion: Int)
