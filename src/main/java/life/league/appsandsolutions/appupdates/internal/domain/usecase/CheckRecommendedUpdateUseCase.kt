/*
 * Decides whether to offer a recommended update. execute reads the recommended minimum from
 * feature flags and the remote version from AppUpdatesRepository. shouldTriggerUpdate then
 * combines three checks: whether a dialog was already shown for these versions, whether the
 * installed version is below the recommended minimum, and whether it lags the remote version
 * beyond the allowed release lag. The Play Core handler is queried only when an update is
 * triggered, and the result carries both versions.
 */
package life.league.appsandsolutions.appupdates.internal.domain.usecase

import life.league.appsandsolutions.appupdates.internal.ApplicationProperties
import life.league.appsandsolutions.appupdates.internal.GooglePlayCoreUpdateHandler
import life.league.appsandsolutions.appupdates.internal.domain.model.AvailableUpdateInfo
import life.league.appsandsolutions.appupdates.internal.domain.repository.AppUpdatesRepository
import life.league.appsandsolutions.appupdates.internal.featureflags.AppUpdatesFeatureFlags
import life.league.appsandsolutions.appupdates.internal.semMinorVersionLessThan
import life.league.appsandsolutions.appupdates.internal.semVersionLessThan
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.util.Log
import life.league.networking.callback.Success

internal class CheckRecommendedUpdateUseCase(private val featureFlagsRepository: FeatureFlagsRepository,
                                             private val appUpdatesRepository: AppUpdatesRepository,
                                             private val checkIfDialogWasShownUseCase: CheckIfDialogWasShownUseCase,
                                             private val applicationProperties: ApplicationProperties,
                                             private val googlePlayCoreUpdateChecker: GooglePlayCoreUpdateHandler) : CheckUpdateUseCase {
    private companion object {
        private const val TAG = "CheckRecommendedUpdateUseCase"
    }

    /**
     * The lag comes from flags as a Long and is narrowed to Int in shouldTriggerUpdate before use.
     */
    private fun getMaxAllowedReleaseLag(): Long {
        val maxAllowedReleaseLag = featureFlagsRepository.getValue(AppUpdatesFeatureFlags.maxAllowedReleaseLag)
        return maxAllowedReleaseLag
    }

    private fun getRecommendedMinVersion(): String {
        val recommendedMinVersion = featureFlagsRepository.getValue(AppUpdatesFeatureFlags.recommendedMinVersion)
        return recommendedMinVersion
    }

    /**
     * Any outcome other than Success yields null rather than an error, so the checks run without a
     * remote version.
     */
    private suspend fun getRemoteVersion() : String? {
        return when (val outcome = appUpdatesRepository.getAppInfo()) {
            is Success -> outcome.response.currentVersion
            else -> null
        }
    }

    /**
     * Comparison failures are logged and count as no newer recommended version, so they don't
     * abort execute.
     */
    private fun isANewRecommendedVersionAvailable(currentVersion: String, requiredVersion: String) =
        try {
            currentVersion.semVersionLessThan(requiredVersion)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Failed to compare version", e)
            false
        }

    private fun isAppUpdatesFeatureEnabled() : Boolean =
        featureFlagsRepository.getValue(AppUpdatesFeatureFlags.isUpdatesEnabled)
    private fun isGooglePlayCoreUpdatesEnabled(): Boolean =
        featureFlagsRepository.getValue(AppUpdatesFeatureFlags.isGooglePlayCoreUpdatesEnabled)

    /**
     * A lag of zero with a known remote version turns the lag check off outright. Otherwise the
     * comparison is delegated to semMinorVersionLessThan, with a null remote version passed
     * through toString. Any IllegalArgumentException is logged and treated as not exceeded.
     */
    private fun isLagThresholdExceeded(currentVersion: String, remoteVersion: String?, maxAllowedReleaseLag: Int) =
        if (maxAllowedReleaseLag == 0 && !remoteVersion.isNullOrEmpty()) {
            false
        } else try {
            currentVersion.semMinorVersionLessThan(remoteVersion.toString(), maxAllowedReleaseLag)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Failed to compare version", e)
            false
        }

    private fun isStoreMockAvailable() : Boolean = featureFlagsRepository.getValue(AppUpdatesFeatureFlags.isMockModeEnabled) &&
            featureFlagsRepository.getValue(AppUpdatesFeatureFlags.mockStoreAvailability)

    /**
     * All three values are computed before being combined, so both version checks run even when
     * the dialog was already shown. Example: dialog not shown and current version below
     * recommended gives true whatever the lag, while dialog shown gives false whatever the
     * versions.
     */
    private fun shouldTriggerUpdate(recommendedVersion: String, remoteVersion: String?) : Boolean {

        val currentVersionName = applicationProperties.currentVersionName

        val maxAllowedReleaseLag: Long = getMaxAllowedReleaseLag()

        val dialogWasShown = checkIfDialogWasShownUseCase(
            recommendedVersion,
            remoteVersion
        )
        val newVersionAvailable = isANewRecommendedVersionAvailable(currentVersion = currentVersionName, recommendedVersion)
        val lagThresholdExceeded = isLagThresholdExceeded(currentVersion = currentVersionName, remoteVersion, maxAllowedReleaseLag.toInt())
        return !dialogWasShown && (newVersionAvailable || lagThresholdExceeded)
    }

    /**
     * Recommended update use case logic
     */
    override suspend fun execute(): AvailableUpdateInfo? {
        // With the updates flag off, neither the other flags nor the remote repository are
        // consulted.
        if (!isAppUpdatesFeatureEnabled()) return null
        val recommendedMinVersion: String = getRecommendedMinVersion()
        // The remote version is fetched on every enabled run, before any decision, because
        // shouldTriggerUpdate needs it for both the dialog check and the lag check.
        val remoteVersion = getRemoteVersion()

        val triggerUpdate = shouldTriggerUpdate(recommendedMinVersion, remoteVersion)

        return if (triggerUpdate) {
            // update type requested for a recommended update
            val storeUpdateInfo = googlePlayCoreUpdateChecker.fetchUpdateInfo(0)
            // Unlike the forced check, the Play Core flag is read after the store fetch. It only
            // sets useGooglePlayCoreUpdate and does not gate the result.
            val isApiAvailable = isGooglePlayCoreUpdatesEnabled()
            // Store info, or both mock flags on, is required; otherwise a triggered update is
            // still dropped as null.
            if (storeUpdateInfo != null || isStoreMockAvailable()) {
                AvailableUpdateInfo(
                    appUpdateInfo = storeUpdateInfo,
                    useGooglePlayCoreUpdate = isApiAvailable,
                    recommendedMinVersion,
                    remoteVersion,
                )
            } else {
                null
            }
        } else {
            null
        }
    }
}
