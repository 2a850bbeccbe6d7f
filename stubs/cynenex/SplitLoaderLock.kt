// Stands in for Play Core's class whose class object guards the class-loader path lists.
package cynenex

class SplitLoaderLock
