/*
 * Builds the assessments and health-profile feature from the app-level dependencies passed to the
 * constructor: APIs, repositories, use cases and view models. It also exposes a
 * ViewModelProvider.Factory that screens use to get those view models. Shared collaborators sit in
 * lazy properties, so each is built once per component on first access and reused by every view
 * model. The view models themselves are constructed anew on each factory call. Because providers
 * reach dependencies through those lazy properties, no call order is required, and constructing
 * the component touches none of them.
 */
package life.league.health.init

import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory

import life.league.core.analytics.AnalyticsTracker
import life.league.core.cache.BaseRoomDatabase
import life.league.core.cache.RoomCache
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.dashboard.contract.DashboardCoordinator
import life.league.health.category.HealthSolutionCategoryViewModel
import life.league.health.outcomes.data.OutcomeApi
import life.league.health.outcomes.data.OutcomesRepository
import life.league.health.outcomes.data.OutcomesRepositoryImpl
import life.league.health.outcomes.ui.OutcomesSuggestionsViewModel
import life.league.health.outcomes.usecases.OutcomeSuggestionsUseCase
import life.league.health.profile.HealthProfileViewModel
import life.league.health.profile.assessment.AssessmentViewModel
import life.league.health.profile.assessment.repositories.AssessmentAPI
import life.league.health.profile.assessment.repositories.AssessmentsRepository
import life.league.health.profile.assessment.usecases.CreateQuestionModelsUseCase
import life.league.health.profile.assessment.usecases.GetAssessmentAnalyticsDataUseCase
import life.league.health.profile.assessment.usecases.GetAssessmentScreenUseCase
import life.league.health.profile.assessment.usecases.UpdateAnswersUseCase
import life.league.health.profile.assessment.viewmodels.AssessmentExitViewModel
import life.league.health.profile.assessment.viewmodels.AssessmentsQuestionViewModel
import life.league.health.profile.dialog.HealthProfileDialogViewModel
import life.league.health.repository.HealthProfileRepository
import life.league.networking.socket.API
import life.league.wellnessstation.contract.WellnessstationCoordinator

/**
 * applicationContext is a plain constructor parameter, not a property; only the roomCache lazy
 * lambda captures it.
 */
class AssessmentsComponentImpl(
    applicationContext: Context,
    override val dashboardCoordinator: DashboardCoordinator,
    override val wellnessstationCoordinator: WellnessstationCoordinator,
    override val analyticsTracker: AnalyticsTracker,
    override val featureFlagsRepository: FeatureFlagsRepository,
    override val userRepository: UserRepository,
    override val api: API,
) : AssessmentsComponent {

    /**
     * Every consumer gets this one wrapper through the assessmentAPI property, all over the shared
     * socket API.
     */
    private fun provideAssessmentAPI() = AssessmentAPI(api)

    /**
     * Reads the lazy assessmentAPI, so building the repository also builds the API wrapper if it
     * does not exist yet.
     */
    private fun provideAssessmentsRepository(): AssessmentsRepository =
        AssessmentsRepository(assessmentAPI)

    private fun provideCreateQuestionModelsUseCase(): CreateQuestionModelsUseCase =
        CreateQuestionModelsUseCase()

    /**
     * Returns the concrete implementation, while the outcomesRepository property exposes it only
     * as the OutcomesRepository interface.
     */
    private fun provideOutcomesRepository(): OutcomesRepositoryImpl =
        OutcomesRepositoryImpl(outcomeApi)

    // The database is opened lazily by the cache on first use.
    private fun provideRoomCache(context: Context) = RoomCache { provideBaseRoomDatabase(context) }

    private fun provideGetAssessmentScreenUseCase(): GetAssessmentScreenUseCase =
        GetAssessmentScreenUseCase()

    private fun provideGetAssessmentAnalyticsDataUseCase(): GetAssessmentAnalyticsDataUseCase =
        GetAssessmentAnalyticsDataUseCase()

    /**
     * Called only from inside the RoomCache lambda, never directly, so getDatabase runs no earlier
     * than the cache first invokes that lambda.
     */
    private fun provideBaseRoomDatabase(context: Context): BaseRoomDatabase =
        AssessmentsDatabase.getDatabase(context)

    /**
     * Resolves roomCache, which creates the cache object but does not open the database yet.
     */
    private fun provideHealthProfileRepository(): HealthProfileRepository =
        HealthProfileRepository(roomCache, api)

    private fun provideOutcomeApi(): OutcomeApi =
        OutcomeApi(api)

    private fun provideOutcomeSuggestionsUseCase(): OutcomeSuggestionsUseCase =
        OutcomeSuggestionsUseCase(outcomesRepository)

    /**
     * Shares the healthProfileRepository instance used by the health profile view models.
     */
    private fun provideUpdateAnswersUseCase(): UpdateAnswersUseCase =
        UpdateAnswersUseCase(healthProfileRepository)

    /**
     * Takes the raw socket API directly, with no repository in between.
     */
    private fun createHealthSolutionCategoryViewModel(): HealthSolutionCategoryViewModel =
        HealthSolutionCategoryViewModel(api)

    /**
     * Uses the same assessmentsRepository instance as AssessmentExitViewModel, so both see one
     * repository's state.
     */
    private fun createAssessmentViewModel() = AssessmentViewModel(assessmentsRepository)

    private fun createHealthProfileViewModel() =
        HealthProfileViewModel(healthProfileRepository, userRepository, analyticsTracker)

    private fun createHealthProfileDialogViewModel() =
        HealthProfileDialogViewModel(healthProfileRepository)

    private fun createAssessmentExitViewModel() = AssessmentExitViewModel(assessmentsRepository)

    private fun createOutcomesSuggestionsViewModel() =
        OutcomesSuggestionsViewModel(outcomeSuggestionsUseCase, analyticsTracker)

    /**
     * Creating this view model for the first time can resolve a chain of lazies:
     * updateAnswersUseCase, then healthProfileRepository, then roomCache.
     */
    private fun createAssessmentsQuestionViewModel() =
        AssessmentsQuestionViewModel(
            createQuestionModelsUseCase,
            getAssessmentScreenUseCase,
            updateAnswersUseCase,
            getAssessmentAnalyticsDataUseCase,
            analyticsTracker
        )

    /**
     * Uses a lambda rather than a function reference because the provider needs
     * applicationContext. Default lazy is synchronized, so concurrent first access still yields a
     * single cache.
     */
    override val roomCache: RoomCache by lazy { provideRoomCache(applicationContext) }
    /**
     * The declared interface type hides the implementation, which provideOutcomesRepository
     * returns concretely.
     */
    override val outcomesRepository: OutcomesRepository by lazy(::provideOutcomesRepository)
    override val assessmentsRepository: AssessmentsRepository by lazy(::provideAssessmentsRepository)
    override val healthProfileRepository: HealthProfileRepository by lazy(::provideHealthProfileRepository)
    override val outcomeSuggestionsUseCase: OutcomeSuggestionsUseCase by lazy(::provideOutcomeSuggestionsUseCase)

    override val createQuestionModelsUseCase: CreateQuestionModelsUseCase by lazy(::provideCreateQuestionModelsUseCase)
    override val getAssessmentScreenUseCase: GetAssessmentScreenUseCase by lazy(::provideGetAssessmentScreenUseCase)
    override val updateAnswersUseCase: UpdateAnswersUseCase by lazy(::provideUpdateAnswersUseCase)
    override val getAssessmentAnalyticsDataUseCase: GetAssessmentAnalyticsDataUseCase by lazy(::provideGetAssessmentAnalyticsDataUseCase)
    override val assessmentAPI: AssessmentAPI by lazy(::provideAssessmentAPI)
    override val outcomeApi: OutcomeApi by lazy(::provideOutcomeApi)

    /**
     * Initialized eagerly while the component is constructed, but it only stores the initializer
     * lambdas, so no lazy dependency is touched until a view model is requested. Requesting a
     * class with no registered initializer makes the factory throw IllegalArgumentException.
     */
    override val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        addInitializer(HealthSolutionCategoryViewModel::class) {
            createHealthSolutionCategoryViewModel()
        }

        addInitializer(AssessmentViewModel::class) {
            createAssessmentViewModel()
        }

        addInitializer(HealthProfileViewModel::class) {
            createHealthProfileViewModel()
        }

        addInitializer(HealthProfileDialogViewModel::class) {
            createHealthProfileDialogViewModel()
        }

        addInitializer(AssessmentExitViewModel::class) {
            createAssessmentExitViewModel()
        }

        addInitializer(OutcomesSuggestionsViewModel::class) {
            createOutcomesSuggestionsViewModel()
        }

        // Each initializer maps one ViewModel class to its create function, so a new view model
        // type needs its own addInitializer entry here.
        addInitializer(AssessmentsQuestionViewModel::class) {
            createAssessmentsQuestionViewModel()
        }
    }
}
