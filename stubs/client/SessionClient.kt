// Stands in for a Play services session client: its config.
package client

class SessionClient(val config: Any?)
