/*
 * Exposes the repository's instant-interval insights as a flow. It keeps only insights that have a
 * positive value and a supported data type. Failures pass through the flow untouched.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.dashboard.domain.model.Insight
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.repository.InsightsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class GetAllActiveInsightsUseCase constructor(
    private val insightsRepository: InsightsRepository,
) {
    operator fun invoke(): Flow<Outcome<Collection<Insight>>> {
        return insightsRepository.getAllInsights(Interval.INSTANT).map { result ->
            when (result) {
                is Success -> {
                    // A null value counts as 0, so insights with no value are dropped along with
                    // zero or negative ones.
                    Success(result().data.filter { (it.value ?: 0f) > 0f && it.dataType.supported })
                }
                is Failure -> result
            }
        }
    }
}
