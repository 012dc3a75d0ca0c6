/*
 * Implemented by the forced and recommended checks; null means no update.
 */
package life.league.appsandsolutions.appupdates.internal.domain.usecase

import life.league.appsandsolutions.appupdates.internal.domain.model.AvailableUpdateInfo

internal interface CheckUpdateUseCase {
    suspend fun execute(): AvailableUpdateInfo?
}
