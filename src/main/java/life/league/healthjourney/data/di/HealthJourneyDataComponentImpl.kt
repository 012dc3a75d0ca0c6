/*
 * Connects the health journey data interfaces to repositories from one repository module. That
 * module is built once per component from a network module, a cache module and the feature flags
 * repository of the common services.
 */
package life.league.healthjourney.data.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.data.api.HealthJourneyActivitiesData
import life.league.healthjourney.data.api.HealthJourneyProgramsData
import life.league.healthjourney.data.api.internal.HealthJourneyActivitiesDataImpl
import life.league.healthjourney.data.api.internal.HealthJourneyProgramsDataImpl
import life.league.healthjourney.experience.di.modules.ExperienceCacheModule
import life.league.healthjourney.experience.di.modules.ExperienceNetworkModule
import life.league.healthjourney.experience.di.modules.ExperienceRepositoryModule

internal class HealthJourneyDataComponentImpl(
    private val leagueCommonServices: LeagueCommonServices
) : HealthJourneyDataComponent {

    /**
     * This is built once at construction, so both data getters draw repositories from the same
     * module, and both the network module and the feature flags use the same common services
     * instance.
     */
    private val experienceRepositoryModule: ExperienceRepositoryModule = ExperienceRepositoryModule(
        networkModule = ExperienceNetworkModule(
            leagueCommonServices = leagueCommonServices
        ),
        cacheModule = ExperienceCacheModule(),
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository
    )

    /**
     * This is a custom getter, so each read builds a new wrapper around whatever repository the
     * module returns at that moment. Callers who need one stable instance should keep the
     * reference.
     */
    override val healthJourneyActivitiesData: HealthJourneyActivitiesData
        get() = HealthJourneyActivitiesDataImpl(experienceRepositoryModule.provideHealthActivitiesRepository())

    /**
     * Like the activities getter, each read builds a new wrapper.
     */
    override val healthJourneyProgramsData: HealthJourneyProgramsData
        get() = HealthJourneyProgramsDataImpl(experienceRepositoryModule.provideHealthProgramsRepository())
}
