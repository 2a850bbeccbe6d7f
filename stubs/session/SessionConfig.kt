// Stands in for a Play services session config.
package session

class SessionConfig
