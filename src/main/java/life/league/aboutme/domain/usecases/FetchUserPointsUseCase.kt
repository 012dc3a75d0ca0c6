/*
 * Emits one points-balance outcome each time the flow is collected. Without AboutMePointsData, or
 * when the balance or its outcome is null, it emits a Failure.
 */
package life.league.aboutme.domain.usecases

import kotlinx.coroutines.flow.flow
import life.league.aboutme.data.AboutMePointsData
import life.league.networking.callback.Failure
import life.league.networking.extension.outcome

class FetchUserPointsUseCase(private val aboutMePointsData: AboutMePointsData? = null) {
    operator fun invoke() = flow {
        emit(aboutMePointsData?.getPointsBalance()?.outcome
            ?: Failure("Cannot fetch points, no implementation for AboutMePointsRepository provided."))
    }
}
