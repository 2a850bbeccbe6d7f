// Stands in for ICU's UnitsRouter.ConverterPreference: a converter with its limit, precision and output unit.
package conversion

import java.math.BigDecimal

class UnitRoute(val converter: ComplexConverter, val limit: BigDecimal, val precisionSkeleton: String, val unit: SingleUnit)
