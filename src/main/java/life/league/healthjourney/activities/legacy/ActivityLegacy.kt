/*
 * Sets up the legacy activity module: it registers the module's feature flags and JSON adapters
 * with the shared services, builds the dependency component, and returns the points system to the
 * caller.
 */
package life.league.healthjourney.activities.legacy

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.devicescontract.DevicesAdapter
import life.league.healthjourney.activities.legacy.contract.ActivityLegacyConfigurations
import life.league.healthjourney.activities.legacy.data.api.ApplyHealthJourneyMoshiAdapters
import life.league.healthjourney.activities.legacy.di.ActivityLegacyComponent
import life.league.healthjourney.activities.legacy.featureflags.ActivityLegacyFeatureFlags
import life.league.rewards.RewardsAdapter

object ActivityLegacy {
    /**
     * Backed by Delegates.notNull, so reading it before initialize assigns it throws
     * IllegalStateException. Only this object can set it.
     */
    internal var component: ActivityLegacyComponent by Delegates.notNull()
        private set

    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        configurations: ActivityLegacyConfigurations,
        rewardsAdapter: RewardsAdapter?,
        devicesAdapter: DevicesAdapter? = null,
    ): ActivityLegacyAdapter {
        /* Adding feature flags */
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(
            ActivityLegacyFeatureFlags,
        )

        leagueCommonServices.jsonAdapter.applyCustomAdapter(ApplyHealthJourneyMoshiAdapters)

        component = ActivityLegacyComponent.create(
            leagueCommonServices,
            configurations,
            devicesAdapter,
            rewardsAdapter,
        )

        // This reads pointsSystem from the component assigned just above, so it must stay after
        // that assignment.
        return ActivityLegacyAdapter(
            pointsSystem = component.pointsSystem,
        )
    }
}
