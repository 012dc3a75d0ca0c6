package life.league.healthneedspages

import life.league.carecollections.presentation.CareCollectionFeatureFlags
import life.league.core.commonservices.LeagueCommonServices

public object HealthNeedsPages {
    internal var component: HealthNeedsPagesComponent by singleAssign()
        private set

    /**
     * Builds the component, then registers this feature's flag containers and deep linker with the
     * shared services. tenantIdToken returns null unless a caller supplies one.
     */
    public fun initialize(
        leagueCommonServices: LeagueCommonServices,
        healthNeedsPagesSettings: HealthNeedsPagesSettings = HealthNeedsPagesSettings(),
        tenantIdToken: () -> String? = { null }
    ) {
        component = HealthNeedsPagesComponent.create(
            leagueCommonServices,
            healthNeedsPagesSettings,
            tenantIdToken
        )
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(CareCollectionFeatureFlags)
        leagueCommonServices.coreNavigation.addDeeplinker(HealthNeedsPagesDeepLinker())
    }
}
