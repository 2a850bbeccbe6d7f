// Stands in for a library value listener (only the type is used).
package app.listeners

interface ValueListener
