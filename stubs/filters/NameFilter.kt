// Stands in for Firestore's BloomFilter as an existence filter prints it.
package filters

class NameFilter
