// Stands in for a library state value that observers are told about.
package state

class State(val name: String)
