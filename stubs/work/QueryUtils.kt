// Joins Room's DBUtil, named here, to its stand-in.
package work

typealias QueryUtils = persist.Queries
