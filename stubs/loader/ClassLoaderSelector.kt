// Stands in for Play Core's choice of the class loader that takes split code.
package loader

class ClassLoaderSelector(val kind: Int)
