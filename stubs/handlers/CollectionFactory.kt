// Stands in for a library factory of empty collections.
package handlers

interface CollectionFactory {
    fun newCollection(): Any
}
