/*
 * Adapts a flow of untyped outcomes into outcomes of HealthJourneyItemDetailResponse: each Success
 * is rewrapped around the detail taken from a challenge item response, while each Failure is
 * passed downstream unchanged.
 */
package life.league.healthjourney.activities.legacy.data.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.healthjourney.activities.legacy.data.models.response.HealthJourneyChallengeItemDetailResponse
import life.league.healthjourney.activities.legacy.data.models.response.HealthJourneyItemDetailResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class HealthJourneyItemCollector(
    private val downstream: FlowCollector<Outcome<HealthJourneyItemDetailResponse>>,
) : FlowCollector<Outcome<*>> {

    override suspend fun emit(value: Outcome<*>) {
        downstream.emit(
            when (value) {
                is Success -> {
                    Success(
                        response = HealthJourneyItemDetailResponse(healthJourneyItemDetail = (value.response as HealthJourneyChallengeItemDetailResponse).healthJourneyItemDetail)
                    )
                }
                is Failure -> value
            }
        )
    }
}
