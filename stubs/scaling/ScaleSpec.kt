// Stands in for ICU4J's Scale: a power of ten and a factor.
package scaling

import java.math.BigDecimal

class ScaleSpec(val magnitude: Int, val factor: BigDecimal?)
