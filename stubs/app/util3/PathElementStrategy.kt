// Stands in for Play Core's way of adding a split as path elements of the class loader path.
package app.util3

class PathElementStrategy(val kind: Int)
