/*
 * Builds the activity toolbox dependency graph from the shared common services and the host
 * configuration. On construction it creates the REST service with the custom JSON adapters and
 * wraps it in a repository module along with a fallback parse-error message. It then registers a
 * ViewModel factory for the details screen. When that ViewModel is requested, createViewModel
 * reads its navigation arguments from saved state and assembles the repositories, use cases and
 * side effects around it. Several properties and helpers build fresh objects on every call instead
 * of caching them.
 */
package life.league.healthjourney.activities.activityToolbox.di

import android.content.res.Resources

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory

import com.google.i18n.phonenumbers.PhoneNumberUtil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.util.StringProvider
import life.league.healthjourney.R
import life.league.healthjourney.activities.activityToolbox.contract.model.ActivityToolboxDrawables
import life.league.healthjourney.activities.activityToolbox.contract.model.ActivityToolboxRaws
import life.league.healthjourney.activities.activityToolbox.contract.model.ActivityToolboxSettings
import life.league.healthjourney.activities.activityToolbox.data.api.ActivityToolboxHealthService
import life.league.healthjourney.activities.activityToolbox.data.injection.RepositoryModule
import life.league.healthjourney.activities.activityToolbox.data.mappers.BranchingLogicParser
import life.league.healthjourney.activities.activityToolbox.data.models.request.getPolymorphicActivityToolboxAnswerComponentJsonAdapter
import life.league.healthjourney.activities.activityToolbox.data.models.response.UserHealthCampaignRefAdapterFactory
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.getPolymorphicActivityToolboxComponentJsonAdapter
import life.league.healthjourney.activities.activityToolbox.domain.repository.ActivityToolboxRepository
import life.league.healthjourney.activities.activityToolbox.domain.usecase.EvaluateBranchingUseCase
import life.league.healthjourney.activities.activityToolbox.domain.usecase.GetActivityToolboxDetailsUseCase
import life.league.healthjourney.activities.activityToolbox.domain.usecase.GetActivityToolboxDetailsWithActivityAndCampaignIdUseCase
import life.league.healthjourney.activities.activityToolbox.domain.usecase.SetActivityCompleteUseCase
import life.league.healthjourney.activities.activityToolbox.featureflags.ActivityToolboxFeatureFlags
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsFragmentArgs
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsViewModel
import life.league.healthjourney.activities.activityToolbox.ui.details.state.sideeffect.ActivityToolboxDetailsSideEffects
import life.league.healthjourney.activities.legacy.data.api.HealthJourneyApiImpl
import life.league.healthjourney.activities.legacy.data.repository.HealthJourneyRepositoryImpl
import life.league.healthjourney.activities.legacy.domain.repository.HealthJourneyRepository
import life.league.networking.utils.RestAPIUtils

internal class ActivityToolboxComponentImpl(
    private val leagueCommonServices: LeagueCommonServices,
    override val activityToolboxSettings: ActivityToolboxSettings,
    override val activityToolboxDrawables: ActivityToolboxDrawables,
    override val activityToolboxRaws: ActivityToolboxRaws,
) : ActivityToolboxComponent {

    /**
     * Assigned once in the init block. It serves only ActivityToolboxDetailsViewModel, so asking
     * it for any other ViewModel class fails.
     */
    override val viewModelFactory: ViewModelProvider.Factory

    override val leagueUiServices: LeagueUiServices

    /**
     * Not cached: each read goes through provideBranchingLogicParser and so builds a new Moshi
     * instance and a new parser.
     */
    override val branchingLogicParser: BranchingLogicParser
        get() = provideBranchingLogicParser()

    private val repositoryModule: RepositoryModule

    /**
     * Deferred until phoneNumberUtil is first read; after that every read returns the same
     * instance obtained from PhoneNumberUtil.getInstance.
     */
    private val phoneNumberUtilDelegate = lazy { PhoneNumberUtil.getInstance() }

    override val phoneNumberUtil: PhoneNumberUtil
        get() = phoneNumberUtilDelegate.value

    override val stringProvider: StringProvider
        get() {
            // Resolved from the application context rather than an activity, and a new
            // StringProvider is created on every read.
            val resources: Resources = leagueCommonServices.applicationContext.resources
            return StringProvider(resources)
        }

    // List of JSON adapters needed
    private val jsonAdapters: List<JsonAdapter.Factory> = listOf(
        getPolymorphicActivityToolboxComponentJsonAdapter(),
        getPolymorphicActivityToolboxAnswerComponentJsonAdapter(),
        UserHealthCampaignRefAdapterFactory
    )

    /**
     * The lazy body runs the first time activityToolboxService is read, which happens inside init;
     * it relies on jsonAdapters, declared above, already being set by then.
     */
    private val activityToolboxService by lazy {
        // The mock-data flag is read, but the same service is built either way
        leagueCommonServices.featureFlagsRepository
            .getValue(ActivityToolboxFeatureFlags.activityToolboxMockData)

        // The service is rooted at the environment's REST endpoint and uses the common HTTP
        // client, with the shared adapter list added to its JSON handling.
        RestAPIUtils.createJsonApiRestInstance<ActivityToolboxHealthService>(
            leagueCommonServices.environmentUtils.restEndpoint,
            leagueCommonServices.httpClient,
            jsonAdapters
        )
    }

    /**
     * Runs after the property initialisers above, in declaration order; moving this block above
     * jsonAdapters or activityToolboxService would make it touch fields that are not yet
     * initialised.
     */
    init {
        // Setup module
        repositoryModule = RepositoryModule(
            activityToolboxService,
            leagueCommonServices.applicationContext
                .getString(R.string.health_journey_unable_to_parse_activity_data)
        )

        // Setup ViewModel
        viewModelFactory = viewModelFactory {
            // The initializer's receiver is the CreationExtras supplied when the ViewModel is
            // created, which createViewModel needs to build a SavedStateHandle.
            addInitializer(ActivityToolboxDetailsViewModel::class) {
                createViewModel(this)
            }
        }

        // Setup services
        leagueUiServices = leagueCommonServices.leagueUiServices
    }

    private fun provideActivityToolboxRepository(): ActivityToolboxRepository =
        repositoryModule.provideActivityToolboxRepository()

    /**
     * Builds Moshi from the same adapter list as the REST service, then adds
     * KotlinJsonAdapterFactory last so the custom factories are consulted before the reflective
     * fallback.
     */
    private fun provideBranchingLogicParser(): BranchingLogicParser {
        val moshi = RestAPIUtils.createMoshiInstance(jsonAdapters)
            .newBuilder()
            .add(KotlinJsonAdapterFactory())
            .build()
        return BranchingLogicParser(moshi)
    }

    /**
     * Not cached: each call wraps leagueCommonServices.api in a new API and repository instance.
     */
    private fun provideHealthJourneyRepository(): HealthJourneyRepository =
        HealthJourneyRepositoryImpl(
            HealthJourneyApiImpl(leagueCommonServices.api)
        )

    private fun createViewModel(initializer: CreationExtras): ActivityToolboxDetailsViewModel {
        // activityId, campaignId and enrolUser are read from the navigation arguments held in the
        // saved state handle built from the extras.
        val args = ActivityToolboxDetailsFragmentArgs.fromSavedStateHandle(
            initializer.createSavedStateHandle()
        )
        val activityId = args.activityId
        val campaignId = args.campaignId
        val enrolUser = args.enrolUser
        val analyticsTracker = leagueCommonServices.analyticsTracker
        val navigationRouter = leagueCommonServices.navigationRouter
        val stringProvider = this.stringProvider

        val getActivityToolboxDetailsUseCase =
            GetActivityToolboxDetailsUseCase(provideActivityToolboxRepository())

        // This use case and the side effects receive two separate HealthJourneyRepository
        // instances, because provideHealthJourneyRepository is called once for each.
        val setActivityCompleteUseCase =
            SetActivityCompleteUseCase(provideHealthJourneyRepository())

        val activityToolboxRepository = provideActivityToolboxRepository()

        val getActivityToolboxDetailsWithActivityAndCampaignIdUseCase =
            GetActivityToolboxDetailsWithActivityAndCampaignIdUseCase(
                provideActivityToolboxRepository()
            )

        val healthJourneyRepository = provideHealthJourneyRepository()

        // Gets its own parser from provideBranchingLogicParser, separate from any instance handed
        // out through the branchingLogicParser property.
        val evaluateBranchingUseCase = EvaluateBranchingUseCase(
            provideBranchingLogicParser()
        )

        // Every collaborator goes into the side effects object; the ViewModel itself receives
        // nothing else.
        return ActivityToolboxDetailsViewModel(
            ActivityToolboxDetailsSideEffects(
                activityId,
                campaignId,
                enrolUser,
                analyticsTracker,
                navigationRouter,
                stringProvider,
                activityToolboxRepository,
                healthJourneyRepository,
                evaluateBranchingUseCase,
                getActivityToolboxDetailsUseCase,
                getActivityToolboxDetailsWithActivityAndCampaignIdUseCase,
                setActivityCompleteUseCase
            )
        )
    }
}
