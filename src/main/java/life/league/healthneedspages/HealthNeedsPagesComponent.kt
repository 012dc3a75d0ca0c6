/*
 * Declares the dependencies that the module's screens and view models draw from, as read-only
 * properties on one interface. Its companion factory builds the concrete implementation from
 * common services, module settings and a tenant token supplier. HealthNeedsPages calls create
 * during initialize and stores the result, so every property is reached through that stored
 * component.
 */
package life.league.healthneedspages

import androidx.lifecycle.ViewModelProvider
import life.league.carecollections.analytics.CareCollectionsAnalyticsTracker
import life.league.carecollections.data.datasoruce.CareCollectionRemoteDataSource
import life.league.carecollections.data.service.CareCollectionService
import life.league.carecollections.domain.repository.CareCollectionRepository
import life.league.carecollections.domain.usecase.GetCareCollectionUseCase
import life.league.carecollections.domain.usecase.GetCollectionLandingPageUseCase
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.NavigationRouter
import life.league.core.repository.UserRepository
import life.league.networking.socket.API

internal interface HealthNeedsPagesComponent {
    val api: API
    val analyticsTracker: AnalyticsTracker
    val viewModelFactory: ViewModelProvider.Factory
    val navigationRouter: NavigationRouter
    val userRepository: UserRepository
    val careCollectionsAnalyticsTracker: CareCollectionsAnalyticsTracker
    val careCollectionService: CareCollectionService
    val careCollectionRemoteDataSource: CareCollectionRemoteDataSource
    val getCollectionLandingPageUseCase: GetCollectionLandingPageUseCase
    val careCollectionRepository: CareCollectionRepository
    val getCareCollectionUseCase: GetCareCollectionUseCase
    val featureFlagsRepository: FeatureFlagsRepository
    val healthNeedsPagesSettings: HealthNeedsPagesSettings
    /**
     * This is a non-null String, although the tenantIdToken passed to create is allowed to return
     * null.
     */
    val tenantId: String
    companion object {
        /**
         * The default token supplier returns null, matching the default in
         * HealthNeedsPages.initialize. Every call returns a new HealthNeedsPagesComponentImpl.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
            settings: HealthNeedsPagesSettings,
            tenantIdToken: () -> String? = { null }
        ): HealthNeedsPagesComponent {
            return HealthNeedsPagesComponentImpl(
                leagueCommonServices = leagueCommonServices,
                settings = settings,
                tenantIdToken = tenantIdToken
            )
        }
    }

}
