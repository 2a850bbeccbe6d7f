// Stands in for firebase-common's LibraryVersionComponent.VersionExtractor, by kind.
package platforminfo

class ValueExtractor(val kind: Int)
