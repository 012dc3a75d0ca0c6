/*
 * Defines typed flag definitions; being sealed, each subtype gets its own branch in the
 * repository's exhaustive lookups.
 */
package life.league.core.featureflags

sealed class FeatureFlag<T>(
    val id: String,
    val name: String,
    val description: String,
    val defaultValue: T
) {
    class BooleanFeatureFlag(id: String, name: String, description: String, defaultValue: Boolean) :
        FeatureFlag<Boolean>(id, name, description, defaultValue)

    /**
     * Local overrides are saved as Float and widened back to Double when read.
     */
    class DoubleFeatureFlag(id: String, name: String, description: String, defaultValue: Double) :
        FeatureFlag<Double>(id, name, description, defaultValue)

    class LongFeatureFlag(id: String, name: String, description: String, defaultValue: Long) :
        FeatureFlag<Long>(id, name, description, defaultValue)

    class StringFeatureFlag(id: String, name: String, description: String, defaultValue: String) :
        FeatureFlag<String>(id, name, description, defaultValue)

}
