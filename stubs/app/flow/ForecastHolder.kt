// Stands in for kotlinx.coroutines' ReadonlyStateFlow (J9.Z_2) over a MutableValue.
package app.flow

import J9.Z_2

class ForecastHolder(flow: MutableValue<*>) : Z_2(flow)
