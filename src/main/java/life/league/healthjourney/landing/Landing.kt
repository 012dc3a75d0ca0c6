/*
 * Holds the landing feature's dependency component, which initialize must build before component
 * is read. Reading it earlier throws, because a Delegates.notNull property rejects access before
 * it is assigned.
 */
package life.league.healthjourney.landing

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.landing.contract.LandingConfigurations
import life.league.healthjourney.landing.di.LandingComponent
import life.league.healthjourney.landing.domain.LandingHubFeatureFlags

public object Landing {
    internal var component: LandingComponent by Delegates.notNull()

    public fun initialize(
        leagueCommonServices: LeagueCommonServices,
        landingConfigurations: LandingConfigurations = LandingConfigurations(),
    ) {
        // Registers the landing feature flags with the shared repository before the component is
        // created.
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(LandingHubFeatureFlags)
        this.component = LandingComponent.create(
            leagueCommonServices = leagueCommonServices,
            landingConfigurations = landingConfigurations,
        )
    }
}
