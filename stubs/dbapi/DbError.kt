// Joins the Realtime Database's DatabaseError, named here, to its other stand-in.
package dbapi

typealias DbError = events.ErrorInfo
