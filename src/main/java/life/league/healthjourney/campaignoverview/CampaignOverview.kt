/*
 * Sets up this module: it registers the module's feature flags and builds its dependency component
 * from shared services. `initialize` must run before anything reads `component`.
 */
package life.league.healthjourney.campaignoverview

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.campaignoverview.di.CampaignOverviewComponent
import life.league.healthjourney.campaignoverview.domain.featureflags.CampaignOverviewFeatureFlags

object CampaignOverview {

    /**
     * Reading this before `initialize` assigns it throws `IllegalStateException`, because of the
     * `notNull` delegate.
     */
    internal var component: CampaignOverviewComponent by Delegates.notNull()

    public fun initialize(leagueCommonServices: LeagueCommonServices) {
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(CampaignOverviewFeatureFlags)
        component = CampaignOverviewComponent.create(leagueCommonServices)
    }

}
