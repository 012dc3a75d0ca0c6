/*
 * Supplies the activity toolbox repository by passing the injected health service and the default
 * error message into DefaultActivityToolboxRepository.
 */
package life.league.healthjourney.activities.activityToolbox.data.injection

import life.league.healthjourney.activities.activityToolbox.data.api.ActivityToolboxHealthService
import life.league.healthjourney.activities.activityToolbox.data.repository.DefaultActivityToolboxRepository
import life.league.healthjourney.activities.activityToolbox.domain.repository.ActivityToolboxRepository

internal class RepositoryModule(
    private val healthService: ActivityToolboxHealthService,
    private val activityToolboxRepositoryDefaultErrorMessage: String,
) {

    /**
     * Each call constructs a new repository, and nothing is cached between calls.
     */
    fun provideActivityToolboxRepository(): ActivityToolboxRepository {
        return DefaultActivityToolboxRepository(
            healthService = healthService,
            defaultErrorMessage = activityToolboxRepositoryDefaultErrorMessage,
        )
    }
}
