// Stands in for a Play services session result.
package session

interface SessionResult : Session
