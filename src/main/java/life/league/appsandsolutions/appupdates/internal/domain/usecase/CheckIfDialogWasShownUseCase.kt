/*
 * Tells whether an update dialog was already shown for the given versions by comparing them with
 * the values stored in AppUpdatePreferencesRepository.
 */
package life.league.appsandsolutions.appupdates.internal.domain.usecase

import life.league.appsandsolutions.appupdates.internal.domain.repository.AppUpdatePreferencesRepository

internal class CheckIfDialogWasShownUseCase(private val updateStorageRepository: AppUpdatePreferencesRepository) {

    operator fun invoke(recommendedVersion: String?, remoteVersion: String?) : Boolean {
        val currentRecommendedVersion = updateStorageRepository.recommendedMinVersion ?: ""
        val currentRemoteVersion = updateStorageRepository.remoteVersion ?: ""

        // Only non-empty stored values take part in the match, so an empty stored value never
        // matches. Example: stored recommended 2.0.0 and empty remote, called with (2.0.0, 3.1.0),
        // gives true; with both stored values empty the result is always false.
        return if (currentRecommendedVersion.isEmpty() && currentRemoteVersion.isEmpty()) {
            // 0. All storage is empty
            false
        } else if (currentRecommendedVersion.isEmpty()) {
            // 1. Only remote version was saved before
            remoteVersion == currentRemoteVersion
        } else if (currentRemoteVersion.isEmpty()) {
            // 2. Only recommended version was saved before
            recommendedVersion == currentRecommendedVersion
        } else {
            // We check both
            (recommendedVersion == currentRecommendedVersion) || (remoteVersion == currentRemoteVersion)
        }
    }
}
