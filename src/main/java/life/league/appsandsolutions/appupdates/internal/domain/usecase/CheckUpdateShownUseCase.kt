/*
 * Checks whether either given version equals its stored value. Unlike
 * CheckIfDialogWasShownUseCase, it applies no empty-value rules, so an empty argument matches an
 * empty stored value and counts as shown.
 */
package life.league.appsandsolutions.appupdates.internal.domain.usecase

import life.league.appsandsolutions.appupdates.internal.domain.repository.AppUpdatePreferencesRepository

internal class CheckUpdateShownUseCase(private val updateStorageRepository: AppUpdatePreferencesRepository) {

    operator fun invoke(recommendedVersion: String, remoteVersion: String) : Boolean {
        return isSameRecommendedVersion(recommendedVersion) || isSameRemoteVersion(remoteVersion)
    }

    fun isSameRecommendedVersion(version: String) : Boolean {
        return updateStorageRepository.recommendedMinVersion == version
    }

    fun isSameRemoteVersion(version: String) : Boolean {
        return updateStorageRepository.remoteVersion == version
    }

}
