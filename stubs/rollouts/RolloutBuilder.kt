// Stands in for Firebase's RolloutAssignment builder.
package rollouts

/**
 * build skips required-field checks; returns list.
 */
class RolloutBuilder {
    var rolloutId: String? = null
    var variantId: String? = null
    var parameterKey: String? = null
    var parameterValue: String? = null
    var templateVersion = 0L
    var setMask = 0

    fun build(): Any = listOf(rolloutId, variantId, parameterKey, parameterValue, templateVersion)
}
