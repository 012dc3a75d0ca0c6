/*
 * Tags a flag lookup as Set, meaning the source holds the value, or NotSet, meaning it is a
 * fallback default.
 */
package life.league.core.featureflags.remote

sealed class RemoteFeatureFlagValue<T : Any> {
    data class NotSet<T : Any>(val defaultValue: T) : RemoteFeatureFlagValue<T>()
    data class Set<T : Any>(val value: T) : RemoteFeatureFlagValue<T>()

    /**
     * NotSet gives null here even though it carries a default.
     */
    val valueOrNull
        get() : T? {
            return when (this) {
                is Set -> value
                is NotSet -> null
            }
        }
}
