// Stands in for a library's registered listener type (only the type is used).
package core

interface Listener
