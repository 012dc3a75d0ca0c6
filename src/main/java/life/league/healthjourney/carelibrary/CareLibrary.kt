/*
 * Holds the CareLibrary dependency graph for the whole process. initialize adds the module's
 * feature flags to the shared repository, then builds the component that the rest of the module
 * reads.
 */
package life.league.healthjourney.carelibrary

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.carelibrary.contract.CareLibrarySettings
import life.league.healthjourney.carelibrary.domain.CareLibraryFeatureFlags

@Suppress("TooManyFunctions")
object CareLibrary {
    /**
     * Reading this before initialize has run throws IllegalStateException, because
     * Delegates.notNull has no default value.
     */
    internal var component: CareLibraryComponent by Delegates.notNull()

    /**
     * Initialize the CareLibrary SDK with the given [leagueCommonServices] for further usages
     * within the module
     */
    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        settings: CareLibrarySettings? = null
    ) {
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(
            CareLibraryFeatureFlags
        )

        // A second call replaces the component, and the new component registers its renderers
        // again.
        CareLibrary.component = CareLibraryComponent.create(leagueCommonServices, settings)
    }
}
