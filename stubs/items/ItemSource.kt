// Stands in for the library source that hands an ItemSink its item indexes.
package items

interface ItemSource
