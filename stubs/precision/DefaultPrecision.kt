// Stands in for ICU's bogus precision: none was set.
package precision

class DefaultPrecision : Precision()
