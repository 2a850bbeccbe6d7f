// Stands in for a library Supplier: the one stand-in supply.Supplier.
package util

typealias Supplier = supply.Supplier
