// Stands in for Play Core's way of adding a split as a zip element of the class loader path.
package app.util3

class ZipElementStrategy(val kind: Int)
