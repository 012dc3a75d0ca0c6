package life.league.core.featureflags

data class FeatureFlagValueState<T>(
    /**
     * Locally set value
     */
    val localValue: T?,
    /**
     * Remotely set value, null if none was received
     */
    val remoteValue: T?,
    /**
     * Default value for the closed feature
     */
    val defaultValue: T
) {
    /**
     * A local override wins over remote, and remote wins over the default. Only null falls
     * through, so a remote `false` still beats a default `true`.
     */
    val value = localValue ?: (remoteValue ?: defaultValue)

    /**
     * Whether or not the value is remotely controlled.
     */
    val isRemote = remoteValue != null
    /**
     * Whether or not user has locally set value
     */
    val hasLocalValue = localValue != null
}
