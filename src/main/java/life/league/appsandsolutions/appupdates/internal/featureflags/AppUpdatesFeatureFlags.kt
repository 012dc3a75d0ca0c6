/*
 * Declares the remote-config flags for the app-updates feature. They cover a master switch, two
 * version thresholds, a release-lag limit, a Play Core toggle and mock-mode overrides. Each flag
 * pairs a stable id with a display name, a description and a default value.
 */
package life.league.appsandsolutions.appupdates.internal.featureflags

import life.league.core.featureflags.FeatureFlag.BooleanFeatureFlag
import life.league.core.featureflags.FeatureFlag.LongFeatureFlag
import life.league.core.featureflags.FeatureFlag.StringFeatureFlag
import life.league.core.featureflags.FeatureFlags

/**
 * A singleton object, so every reader gets the same flag definitions.
 */
internal object AppUpdatesFeatureFlags : FeatureFlags {
    /**
     * Defaults to false, so the whole feature stays off until the flag is turned on.
     */
    val isUpdatesEnabled: BooleanFeatureFlag = BooleanFeatureFlag(
        id = "config_shared_lib_app_updates_enabled",
        name = "App Updated Enabled",
        description = "Enable/Disable flag for the entire feature",
        defaultValue = false
    )

    /**
     * Its description marks this as the high-priority threshold, while recommendedMinVersion below
     * is the low-priority one. Both hold versions as strings.
     */
    val requiredMinVersion: StringFeatureFlag = StringFeatureFlag(
        id = "config_shared_lib_app_updates_required_min_version",
        name = "Required minimum version",
        description = "Minimum app version required to continue using the app (high-priority)",
        defaultValue = ""
    )

    val recommendedMinVersion: StringFeatureFlag = StringFeatureFlag(
        id = "config_shared_lib_app_updates_recommended_min_version",
        name = "Recommended minimum version",
        description = "Version suggested for the best performance and features(low-priority)",
        defaultValue = ""
    )

    /**
     * Counted in releases rather than as a version string, with a default of zero.
     */
    val maxAllowedReleaseLag: LongFeatureFlag = LongFeatureFlag(
        id = "config_shared_lib_app_updates_max_allowed_release_lag",
        name = "Max allowed release lag",
        description = "Sets the maximum number of releases a user can be behind",
        defaultValue = 0L
    )

    /**
     * Off by default, like every boolean flag in this object.
     */
    val isGooglePlayCoreUpdatesEnabled: BooleanFeatureFlag = BooleanFeatureFlag(
        id = "config_shared_lib_app_updates_google_play_core_updates_enabled",
        name = "Is google play core updates enabled",
        description = "Flag to enable/disable Google Play Core in-app updates.",
        defaultValue = false
    )

    /**
     * Its description says that while mock mode is on, mockStoreVersion replaces the version the
     * real store API would return.
     */
    val isMockModeEnabled: BooleanFeatureFlag = BooleanFeatureFlag(
        id = "config_shared_lib_app_updates_mock_mode_enabled",
        name = "App Updates Shared Lib Mock Mode Enabled",
        description = "Flag to enable/disable mock mode for App Updates Shared Lib",
        defaultValue = false
    )

    val mockStoreVersion: StringFeatureFlag = StringFeatureFlag(
        id = "config_shared_lib_app_updates_mock_store_version",
        name = "App Updates Shared Lib Mock Store Version",
        description = "The value to  be used as the store version in mock mode instead of calling the actual API",
        defaultValue = ""
    )

    /**
     * Simulates whether a store version exists, and is meant to be used together with mock mode.
     */
    val mockStoreAvailability: BooleanFeatureFlag = BooleanFeatureFlag(
        id = "config_shared_lib_app_updates_mock_store_availability",
        name = "App Updates Shared Lib Mock Store Availability",
        description = "Simulates the availability of a store version",
        defaultValue = false
    )
}
