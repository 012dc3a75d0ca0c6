/*
 * Supplies the app's current store version to the update logic, either from feature flags in mock
 * mode or from the Apps API. The remote path fetches every platform entry for the tenant, keeps
 * the Android one and maps it to AppInfoModel, turning a missing entry into a Failure.
 */
package life.league.appsandsolutions.appupdates.internal.data

import life.league.appsandsolutions.appupdates.internal.domain.model.AppInfoModel
import life.league.appsandsolutions.appupdates.internal.domain.repository.AppUpdatesRepository
import life.league.appsandsolutions.appupdates.internal.featureflags.AppUpdatesFeatureFlags
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

private const val PLATFORM = "android"

// Apps API model error
internal const val PARSE_ERROR = "Failed to parse apps API response"

internal class AppUpdatesRepositoryImpl(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val appUpdatesRemoteService: AppUpdatesRemoteService,
    private val tenantId: String,
) : AppUpdatesRepository {
    /**
     * Returns model object containing the current store version of the app for the current platform (Android).
     * Returns the mock store version from the feature flags instead when mock mode is enabled.
     */
    override suspend fun getAppInfo(): Outcome<AppInfoModel> {
        // Checked before any network call, so mock mode never contacts the service.
        if (featureFlagsRepository.getValue(AppUpdatesFeatureFlags.isMockModeEnabled)) {
            val currentVersion = featureFlagsRepository.getValue(AppUpdatesFeatureFlags.mockStoreVersion)
            return Success(
                AppInfoModel(
                    currentVersion = currentVersion,
                )
            )
        }

        // Network failures pass through unchanged; on success the first entry whose platform is
        // "android" is used, e.g. an ios entry followed by an android entry with currentVersion
        // "2.3.0" gives Success with version "2.3.0".
        return when (val outcome = appUpdatesRemoteService.getAppInfo(tenantId)) {
            is Success -> {
                val appInfoModel =
                    outcome.response.data
                        ?.find { appInfo -> appInfo.platform == PLATFORM }
                        ?.toAppInfoModel()
                // A null data list and a list with no Android entry both end here as
                // Failure(PARSE_ERROR).
                if (appInfoModel != null) {
                    Success(appInfoModel)
                } else {
                    Failure(PARSE_ERROR)
                }
            }
            is Failure -> outcome
        }
    }
}
