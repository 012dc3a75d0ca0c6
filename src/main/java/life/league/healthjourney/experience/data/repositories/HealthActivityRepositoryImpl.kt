/*
 * Builds a flow of a user's health activities, taking them from HealthActivityCache when allowed
 * and present, or otherwise from the injected suspend data source, whose response items are mapped
 * to domain HealthActivity objects. When the Activity Toolbox mock-data flag is on, three
 * placeholder activities are put ahead of the real ones on every success. The cache holds only
 * real activities, because the placeholders are added after the write-back step.
 */
package life.league.healthjourney.experience.data.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import life.league.core.extension.mapSuccess
import life.league.core.extension.onSuccess
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.healthjourney.activities.activityToolbox.featureflags.ActivityToolboxFeatureFlags
import life.league.healthjourney.experience.data.cache.HealthActivityCache
import life.league.healthjourney.experience.data.mapper.toHealthActivities
import life.league.healthjourney.experience.data.mapper.toHealthActivity
import life.league.healthjourney.experience.data.mapper.toRequestValue
import life.league.healthjourney.experience.data.models.request.GetUserHealthActivitiesRequestV2
import life.league.healthjourney.experience.data.models.response.HealthJourneyItem
import life.league.healthjourney.experience.data.models.response.HealthJourneyItemsResponse
import life.league.healthjourney.experience.domain.interfaces.HealthActivityRepository
import life.league.healthjourney.experience.domain.models.HealthActivity
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import java.util.Date

private const val CONVERT_TO_SECONDS_DIVISOR = 1000

private const val HEALTH_JOURNEY_API_VERSION = 3

internal class HealthActivityRepositoryImpl(
    private val cache: HealthActivityCache,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val dataSource: suspend (GetUserHealthActivitiesRequestV2) -> Outcome<HealthJourneyItemsResponse>
) : HealthActivityRepository {

    override fun fetchHealthActivities(
        statuses: List<HealthActivity.Status>,
        date: Date,
        numOfActivities: Int?,
        useCache: Boolean
    ): Flow<Outcome<List<HealthActivity>>> {

        // The flag is read once, when fetchHealthActivities is called rather than when the flow is
        // collected, so a later flag change affects only later calls.
        val isMockEnabled = featureFlagsRepository.getValue(ActivityToolboxFeatureFlags.activityToolboxMockData)

        // With useCache false the cache is neither read nor updated. With it true, a cached list
        // for these statuses and limit is emitted as a single Success and the data source is
        // skipped.
        val activitiesFlow: Flow<Outcome<List<HealthActivity>>> =
            (if (useCache) cache.getActivities(statuses, numOfActivities) else null)
                ?.let { flowOf(Success(it)) }
                ?: flow {
                    // The request runs only when the flow is collected. The date goes out in whole
                    // seconds by integer division, so 1,700,000,000,999 ms becomes 1,700,000,000.
                    emit(
                        dataSource(
                            GetUserHealthActivitiesRequestV2(
                                3,
                                statuses.map { it.toRequestValue() },
                                date.time / 1000, // Convert milliseconds to seconds
                                numOfActivities
                            )
                        )
                    )
                }
                    .mapSuccess { response -> response.items }
                    .mapSuccess { items -> items.toHealthActivities() }
                    .onSuccess { activities -> if (useCache) cache.updateActivities(activities) }

        return activitiesFlow.mapSuccess { healthActivities ->
            if (isMockEnabled) {
                // With two real activities the emitted list holds five: the three placeholders,
                // then the two real ones.
                createMockActivities() + healthActivities
            } else {
                healthActivities
            }
        }
    }

    // Placeholder toolbox activities prepended when the mock data feature flag is on
    private fun createMockActivities(): List<HealthActivity> {
        return listOf("toolbox", "assessment", "gina").map { id ->
            HealthJourneyItem(
                id = id,
                status = "active",
                type = "healthJourney_toolboxActivity",
                name = id.uppercase(),
            ).toHealthActivity()
        }
    }
}
