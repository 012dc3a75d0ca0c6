/*
 * Holds the Progress feature's process-wide component and registers its feature flags. Call
 * initialize before any read of component, because the notNull delegate throws until it is set.
 */
package life.league.healthjourney.progress

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.progress.di.ProgressComponent
import life.league.healthjourney.progress.domain.featureflags.ProgressFeatureFlags

object Progress {
    internal var component: ProgressComponent by Delegates.notNull()

    fun initialize(leagueCommonServices: LeagueCommonServices) {
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(
            ProgressFeatureFlags
        )
        component = ProgressComponent.create(leagueCommonServices)
    }
}
