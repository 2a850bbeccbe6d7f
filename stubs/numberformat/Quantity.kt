// Joins ICU's DecimalQuantity, named here, to its stand-in.
package numberformat

typealias Quantity = numbers.Quantity
