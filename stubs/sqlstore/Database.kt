// Joins the Room database named here to WorkManager's database stand-in.
package sqlstore

typealias Database = androidx.work.impl.WorkDatabase_Impl
