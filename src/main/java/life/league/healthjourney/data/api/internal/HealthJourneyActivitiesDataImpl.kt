/*
 * Fetches active health activities from the repository, then sorts them and converts each into the
 * public activity model on a background dispatcher. A failure outcome becomes a failed Result that
 * wraps the error response and throwable.
 */
package life.league.healthjourney.data.api.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import life.league.healthjourney.data.api.HealthJourneyActivitiesData
import life.league.healthjourney.data.model.HealthJourneyActivity
import life.league.healthjourney.experience.domain.interfaces.HealthActivityRepository
import life.league.healthjourney.experience.domain.models.HealthActivity
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * The dispatcher defaults to Dispatchers.Default and is used only for sorting and mapping, not for
 * the repository fetch.
 */
internal class HealthJourneyActivitiesDataImpl(
        private val healthJourneyActivityRepository: HealthActivityRepository,
        private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default
) : HealthJourneyActivitiesData {

    /**
     * Type, campaign type and status stay null when their source is null.
     */
    private fun mapToHealthJourneyDataActivity(healthActivity: HealthActivity) = HealthJourneyActivity(
            id = healthActivity.id,
            name = healthActivity.name,
            type = healthActivity.type?.value,
            campaignType = healthActivity.campaign?.type?.value,
            priority = when (healthActivity.priority) {
                // This when has no else branch, so a new source priority will not compile until it
                // is mapped here.
                HealthActivity.Priority.LOW -> HealthJourneyActivity.Priority.LOW
                HealthActivity.Priority.MEDIUM -> HealthJourneyActivity.Priority.MEDIUM
                HealthActivity.Priority.HIGH -> HealthJourneyActivity.Priority.HIGH
            },
            status = healthActivity.status?.name,
            startDate = healthActivity.startDate,
            endDate = healthActivity.endDate,
            earnablePoints = healthActivity.earnablePoints,
            earnableTokens = healthActivity.earnableTokens,
            pointsEarned = healthActivity.pointsEarned,
            tokensEarned = healthActivity.tokensEarned,
            tagline = healthActivity.tagline,
            shortDescription = healthActivity.shortDescription,
            activityImage = healthActivity.activityImage,
            required = healthActivity.required,
            canExpire = healthActivity.canExpire
    )

    /**
     * Sorts by priority in descending natural order, then by earliest end date, start date and
     * name. For example, of two HIGH activities, the one ending sooner comes first.
     */
    private fun sortHealthActivities(healthActivities: List<HealthActivity>) = healthActivities
            .sortedWith(
                    compareByDescending<HealthActivity> { it.priority }
                            .thenBy { it.endDate }
                            .thenBy { it.startDate }
                            .thenBy { it.name }
            )

    /**
     * Only the first emission of the flow is used. It is requested for ACTIVE status with the
     * cache allowed, and first() throws if the flow completes empty.
     */
    override suspend fun getActivities() =
            when (val outcome = healthJourneyActivityRepository.fetchHealthActivities(
                    listOf(HealthActivity.Status.ACTIVE),
                    useCache = true
            ).first()) {
                is Success -> withContext(backgroundDispatcher) {
                    // Sorting runs before mapping because the comparator reads fields of the
                    // source model.
                    Result.success(sortHealthActivities(outcome.response).map(::mapToHealthJourneyDataActivity))
                }

                is Failure -> Result.failure(Exception(outcome.errorResponse, outcome.throwable))
            }

}
