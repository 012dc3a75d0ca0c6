/*
 * Decides whether a forced update must be offered. When the updates flag is on and the installed
 * version compares below the required minimum from feature flags, it asks the Play Core handler
 * for store update info and wraps it in AvailableUpdateInfo. Every setting is read from
 * FeatureFlagsRepository at call time, so a flag change takes effect on the next execute. A null
 * result means no forced update, including when the version comparison throws.
 */
package life.league.appsandsolutions.appupdates.internal.domain.usecase

import life.league.appsandsolutions.appupdates.internal.ApplicationProperties
import life.league.appsandsolutions.appupdates.internal.GooglePlayCoreUpdateHandler
import life.league.appsandsolutions.appupdates.internal.domain.model.AvailableUpdateInfo
import life.league.appsandsolutions.appupdates.internal.featureflags.AppUpdatesFeatureFlags
import life.league.appsandsolutions.appupdates.internal.semVersionLessThan
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.util.Log

internal class CheckForcedUpdateUseCase(private val featureFlagsRepository: FeatureFlagsRepository,
                                        private val applicationProperties: ApplicationProperties,
                                        private val googlePlayCoreUpdateChecker: GooglePlayCoreUpdateHandler) : CheckUpdateUseCase {

    private companion object {
        private const val TAG = "CheckForcedUpdateUseCase"
    }

    /**
     * The required minimum comes from a feature flag, not from the stored preferences, so nothing
     * persisted affects this check.
     */
    private fun getRequiredMinVersion(): String {
        val requiredMinVersion = featureFlagsRepository.getValue(AppUpdatesFeatureFlags.requiredMinVersion)
        return requiredMinVersion
    }
    private fun isAppUpdatesFeatureEnabled() : Boolean =
        featureFlagsRepository.getValue(AppUpdatesFeatureFlags.isUpdatesEnabled)
    private fun isGooglePlayCoreUpdatesEnabled(): Boolean =
        featureFlagsRepository.getValue(AppUpdatesFeatureFlags.isGooglePlayCoreUpdatesEnabled)

    /**
     * Mock store availability counts only when both the mock-mode flag and the mock availability
     * flag are true.
     */
    private fun isStoreMockAvailable() : Boolean = featureFlagsRepository.getValue(AppUpdatesFeatureFlags.isMockModeEnabled) &&
            featureFlagsRepository.getValue(AppUpdatesFeatureFlags.mockStoreAvailability)

    override suspend fun execute(): AvailableUpdateInfo? {
        // With the master updates flag off, no other flag or version is read.
        if (!isAppUpdatesFeatureEnabled()) return null
        val currentVersionName = applicationProperties.currentVersionName
        val requiredMinVersion: String = getRequiredMinVersion()

        // The try covers the store fetch as well as the comparison, so an IllegalArgumentException
        // from either yields null instead of reaching the caller.
        return try {
            //check if needs update based on the required min version
            if (currentVersionName.semVersionLessThan(requiredMinVersion)) {
                //check if Store has update is another call
                val isApiAvailable = isGooglePlayCoreUpdatesEnabled()
                // update type requested for a forced update
                val storeUpdateInfo = googlePlayCoreUpdateChecker.fetchUpdateInfo(1)
                // In mock mode an update is offered even without store info, so
                // appUpdateInfo can be null here. The recommended check passes 0
                // instead of 1.
                if (storeUpdateInfo != null || isStoreMockAvailable()) {
                    // useGooglePlayCoreUpdate reflects only the flag, whether or not
                    // storeUpdateInfo was found, and the forced result carries no remote version.
                    AvailableUpdateInfo(
                        appUpdateInfo = storeUpdateInfo,
                        useGooglePlayCoreUpdate = isApiAvailable,
                        requiredMinVersion,
                    )
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: IllegalArgumentException) {
            // Comparison failures are logged and treated as no forced update rather than
            // propagated.
            Log.e(TAG, "Failed to compare Version", e)
            null
        }
    }
}
