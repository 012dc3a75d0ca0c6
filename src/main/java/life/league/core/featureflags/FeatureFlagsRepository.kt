package life.league.core.featureflags

import android.content.Context
import life.league.core.featureflags.remote.RemoteFeatureFlagsApi
import life.league.core.featureflags.remote.ServerDrivenRemoteFeatureFlagsApi
import life.league.core.localdatasource.SharedPreferencesDataSource

/**
 * Manages the retrieval of feature flag values from local or remote sources
 * as well as providing a list of all active feature flags.
 *
 * @param context Application context
 * @param prefFileName Name of shared preferences
 * @param remoteFeatureFlagsApi Client for fetching feature flag values from backend
 * @param featureFlagsContainers All containing classes of feature flags for the current app build
 */

class FeatureFlagsRepository(
    context: Context,
    prefFileName: String,
    private val remoteFeatureFlagsApi: RemoteFeatureFlagsApi,
    private val serverDrivenFeatureFlagsApi: ServerDrivenRemoteFeatureFlagsApi,
    vararg featureFlagsContainers: FeatureFlags
) {

    /**
     * Local overrides are stored under each flag's id.
     */
    private val sharedPrefs = SharedPreferencesDataSource(context, prefFileName)

    /**
     * Must be declared before `init`, because property initializers run in order and the init
     * block adds to this list.
     */
    private val mutableFeatureFlags = mutableListOf<FeatureFlag<*>>()

    init {
        // Flags are only discovered here or through addFeatureFlagContainers; any other flag still
        // resolves, but getFeatureFlags won't list it.
        addFeatureFlagContainers(*featureFlagsContainers)
    }

    /**
     * Gathers the feature flags from the provided FeatureFlags classes
     */
    fun addFeatureFlagContainers(vararg featureFlagsContainers: FeatureFlags) =
        featureFlagsContainers.forEach { featureFlagsContainer ->
            featureFlagsContainer::class.java.declaredFields.forEach { field ->
                field.isAccessible = true
                (field.get(featureFlagsContainer) as? FeatureFlag<*>)?.let(mutableFeatureFlags::add)
            }
        }

    /**
     * Clears all locally saved feature flag overrides
     */
    fun clearAllLocalValues() = sharedPrefs.clear()

    /**
     * Clears a locally saved feature flag override
     */
    fun clearLocalValue(flag: FeatureFlag<*>) =
        sharedPrefs.remove(flag.id)

    /**
     * Returns all found feature flags
     */
    fun getFeatureFlags(): List<FeatureFlag<*>> = mutableFeatureFlags

    /**
     * Returns the resolved value of the provided feature flag
     */
    fun <T> getValue(flag: FeatureFlag<T>): T {
        // A flag the server-driven API knows about reads its remote value from there instead of
        // remoteFeatureFlagsApi. A local override still wins either way.
        return if (serverDrivenFeatureFlagsApi.contains(flag.id)) {
            getServerDrivenValueState(flag).value
        } else {
            getValueState(flag).value
        }
    }

    /**
     * Returns the described details of the provided feature flag
     */
    fun <T> getValueState(flag: FeatureFlag<T>): FeatureFlagValueState<T> {
        // A flag of the server-driven source is described as getValue reads it.
        if (serverDrivenFeatureFlagsApi.contains(flag.id)) return getServerDrivenValueState(flag)
        return when (flag) {
            is FeatureFlag.BooleanFeatureFlag -> FeatureFlagValueState(
                localValue = sharedPrefs.getBooleanOrNull(flag.id),
                remoteValue = remoteFeatureFlagsApi.getBoolean(flag.id).valueOrNull,
                defaultValue = flag.defaultValue
            )
            is FeatureFlag.DoubleFeatureFlag -> FeatureFlagValueState(
                localValue = sharedPrefs.getFloatOrNull(flag.id)?.toDouble(),
                remoteValue = remoteFeatureFlagsApi.getDouble(flag.id).valueOrNull,
                defaultValue = flag.defaultValue
            )
            is FeatureFlag.LongFeatureFlag -> FeatureFlagValueState(
                localValue = sharedPrefs.getLongOrNull(flag.id),
                remoteValue = remoteFeatureFlagsApi.getLong(flag.id).valueOrNull,
                defaultValue = flag.defaultValue
            )
            is FeatureFlag.StringFeatureFlag -> FeatureFlagValueState(
                localValue = sharedPrefs.getString(flag.id, null),
                remoteValue = remoteFeatureFlagsApi.getString(flag.id).valueOrNull,
                defaultValue = flag.defaultValue
            )
        } as FeatureFlagValueState<T>
    }

    /**
     * Same as getValueState, but the remote value comes from the server-driven source.
     */
    private fun <T> getServerDrivenValueState(flag: FeatureFlag<T>): FeatureFlagValueState<T> {
        return when (flag) {
            is FeatureFlag.BooleanFeatureFlag -> FeatureFlagValueState(
                localValue = sharedPrefs.getBooleanOrNull(flag.id),
                remoteValue = serverDrivenFeatureFlagsApi.getBoolean(flag.id).valueOrNull,
                defaultValue = flag.defaultValue
            )
            is FeatureFlag.DoubleFeatureFlag -> FeatureFlagValueState(
                localValue = sharedPrefs.getFloatOrNull(flag.id)?.toDouble(),
                remoteValue = serverDrivenFeatureFlagsApi.getDouble(flag.id).valueOrNull,
                defaultValue = flag.defaultValue
            )
            is FeatureFlag.LongFeatureFlag -> FeatureFlagValueState(
                localValue = sharedPrefs.getLongOrNull(flag.id),
                remoteValue = serverDrivenFeatureFlagsApi.getLong(flag.id).valueOrNull,
                defaultValue = flag.defaultValue
            )
            is FeatureFlag.StringFeatureFlag -> FeatureFlagValueState(
                localValue = sharedPrefs.getString(flag.id, null),
                remoteValue = serverDrivenFeatureFlagsApi.getString(flag.id).valueOrNull,
                defaultValue = flag.defaultValue
            )
        } as FeatureFlagValueState<T>
    }



    /**
     * Request all feature flags from the configured backend
     */
    suspend fun loadFeatureFlagValues() {
        // Only remoteFeatureFlagsApi is fetched; the server-driven source isn't refreshed by this
        // call.
        remoteFeatureFlagsApi.fetchValues()
    }

    /**
     * Save locally the provided feature flag with the provided value
     */
    fun <T> save(flag: FeatureFlag<T>, value: T) {
        // A Double override is narrowed to Float before it is stored.
        when (flag) {
            is FeatureFlag.BooleanFeatureFlag -> sharedPrefs.putBoolean(
                flag.id,
                value as Boolean
            )

            is FeatureFlag.LongFeatureFlag -> sharedPrefs.putLong(
                flag.id,
                value as Long
            )

            is FeatureFlag.DoubleFeatureFlag -> sharedPrefs.putFloat(
                flag.id,
                (value as Double).toFloat()
            )
            is FeatureFlag.StringFeatureFlag -> sharedPrefs.putString(
                flag.id,
                value as String
            )
        }
    }



}
