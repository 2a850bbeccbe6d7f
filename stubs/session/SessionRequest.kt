// Stands in for a Play services session request.
package session

class SessionRequest
