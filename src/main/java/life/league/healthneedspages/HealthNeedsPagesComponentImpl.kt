/*
 * Builds the health needs pages feature's dependencies from the shared common services and exposes
 * them as one component. Most collaborators are lazy, so each is built on first read and then
 * reused. Data moves from the REST service through the remote data source and the repository to
 * the use cases, and then into the view models. The init block only registers view model
 * initializers. Their lambdas read the use cases and trackers when a view model is created, not
 * during construction. The use-case getters have no backing field, so these lambdas can safely
 * refer to them even though they are declared below init.
 */
package life.league.healthneedspages

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.carecollections.analytics.CareCollectionsAnalyticsTracker
import life.league.carecollections.data.datasoruce.CareCollectionRemoteDataSource
import life.league.carecollections.data.datasoruce.CareCollectionRemoteDataSourceImpl
import life.league.carecollections.data.repository.CareCollectionRepositoryImpl
import life.league.carecollections.data.service.CareCollectionService
import life.league.carecollections.domain.repository.CareCollectionRepository
import life.league.carecollections.domain.usecase.GetCareCollectionUseCase
import life.league.carecollections.domain.usecase.GetCollectionLandingPageUseCase
import life.league.carecollections.presentation.detail.CareCollectionDetailViewModel
import life.league.carecollections.presentation.landingpage.CareCollectionsLandingPageViewModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.NavigationRouter
import life.league.core.repository.UserRepository
import life.league.networking.socket.API
import life.league.networking.utils.RestAPIUtils

public class HealthNeedsPagesComponentImpl(
  leagueCommonServices: LeagueCommonServices,
  settings: HealthNeedsPagesSettings,
  tenantIdToken: () -> String? = { null },
) : HealthNeedsPagesComponent {
  // Assigned once in init from the common services, so it holds the tenant at construction time
  // rather than being read lazily.
  override val tenantId: String

  override val analyticsTracker: AnalyticsTracker by lazy {
    leagueCommonServices.analyticsTracker
  }

  override val featureFlagsRepository: FeatureFlagsRepository by lazy {
    leagueCommonServices.featureFlagsRepository
  }

  override val userRepository: UserRepository by lazy {
    leagueCommonServices.userRepository
  }

  override val api: API by lazy {
    leagueCommonServices.api
  }

  override val navigationRouter: NavigationRouter by lazy {
    leagueCommonServices.navigationRouter
  }

  override val careCollectionsAnalyticsTracker: CareCollectionsAnalyticsTracker by lazy {
    // Wraps the same common analytics tracker that analyticsTracker exposes, so both report
    // through one underlying tracker.
    CareCollectionsAnalyticsTracker(leagueCommonServices.analyticsTracker)
  }

  // JSON:API Retrofit service on the current environment's REST endpoint
  override val careCollectionService: CareCollectionService by lazy {
    RestAPIUtils.createJsonApiRestInstance<CareCollectionService>(
      leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
      leagueCommonServices.httpClient,
    )
  }

  override val careCollectionRemoteDataSource: CareCollectionRemoteDataSource by lazy {
    CareCollectionRemoteDataSourceImpl(
      careCollectionService = careCollectionService,
      tenantIdToken = { tenantIdToken().orEmpty() },
      careCollectionProperties = settings.careCollectionProperties,
    )
  }

  override val careCollectionRepository: CareCollectionRepository by lazy {
    CareCollectionRepositoryImpl(careCollectionRemoteDataSource)
  }

  // Kept as the same instance that the detail view model receives below.
  override val healthNeedsPagesSettings: HealthNeedsPagesSettings = settings

  override val viewModelFactory: ViewModelProvider.Factory

  init {
    tenantId = leagueCommonServices.tenantId
    // The factory is keyed by class. Any ViewModel class without an initializer here cannot be
    // created through this factory.
    viewModelFactory = viewModelFactory {
      addInitializer(CareCollectionsLandingPageViewModel::class) {
        CareCollectionsLandingPageViewModel(
          getCollectionLandingPageUseCase = getCollectionLandingPageUseCase,
          tracker = careCollectionsAnalyticsTracker,
        )
      }
      addInitializer(HealthNeedViewModel::class) {
        HealthNeedViewModel(
          api = api,
        )
      }
      addInitializer(CareCollectionDetailViewModel::class) {
        CareCollectionDetailViewModel(
          getCareCollectionUseCase = getCareCollectionUseCase,
          tracker = careCollectionsAnalyticsTracker,
          settings = settings,
        )
      }
    }
  }

  // Each read builds a new use case, but every one of them shares the single lazily built
  // repository.
  override val getCareCollectionUseCase: GetCareCollectionUseCase
    get() = GetCareCollectionUseCase(careCollectionRepository)

  override val getCollectionLandingPageUseCase: GetCollectionLandingPageUseCase
    get() = GetCollectionLandingPageUseCase(careCollectionRepository)
}
