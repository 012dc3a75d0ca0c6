/*
 * Holds the module's dependency graph as a process-wide singleton. initialize builds that graph
 * and also registers the care collection feature flags and this module's deep linker with the
 * shared common services.
 */
package life.league.healthneedspages

import life.league.carecollections.presentation.CareCollectionFeatureFlags
import life.league.core.commonservices.LeagueCommonServices
import kotlin.properties.Delegates

public object HealthNeedsPages {
    /**
     * Reading this before initialize throws IllegalStateException, and each later initialize call
     * replaces it.
     */
    internal var component: HealthNeedsPagesComponent by Delegates.notNull()
        private set

    public fun initialize(
        commonServices: LeagueCommonServices,
        healthNeedsPagesSettings: HealthNeedsPagesSettings = HealthNeedsPagesSettings(),
        tenantIdToken: () -> String? = { null }
    ) {
        component = HealthNeedsPagesComponent.create(
            commonServices,
            healthNeedsPagesSettings,
            tenantIdToken
        )
        commonServices.featureFlagsRepository.addFeatureFlagContainers(CareCollectionFeatureFlags)
        commonServices.coreNavigation.addDeeplinker(HealthNeedsPagesDeepLinker())
    }
}
