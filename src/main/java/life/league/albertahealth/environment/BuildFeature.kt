package life.league.albertahealth.environment

/**
 * Features switched on or off per build, independent of the remote feature flags.
 */
data class BuildFeature(
    /**
     * When false, biometric sign-in is neither offered after login nor listed in the settings.
     */
    val biometricsEnabled: Boolean,
)
