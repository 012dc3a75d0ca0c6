/*
 * Wraps a one-off points-balance fetch in a flow that emits a single Outcome.
 */
package life.league.healthjourney.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.healthjourney.experience.contract.model.ExperiencePointsData
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.extension.outcome

internal class FetchUserPointsUseCase(
    private val pointsRepository: ExperiencePointsData?,
) {

    operator fun invoke(): Flow<Outcome<Int>> = flow {
        // A missing points provider yields a Failure with a message instead of an exception, so
        // the flow still emits one value.
        val outcome =
            pointsRepository?.getPointsBalance()?.outcome
                ?: Failure(errorResponse = "Cannot fetch points, no implementation for PointsRepository provided.")
        emit(outcome)
    }

}
