/*
 * Defines the module's dependency container: an interface exposing a ViewModel factory together
 * with repositories, APIs, use cases, coordinators and services. Its companion create returns an
 * AssessmentsComponentImpl built from the given dependencies. Assessments.initialize calls create
 * and keeps the result. The two Fragment extensions below resolve ViewModels through that stored
 * component's factory. They read Assessments.component only when the Lazy is first accessed, so a
 * ViewModel must not be touched before initialize has run.
 */
package life.league.health.init

import android.content.Context

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels

import life.league.core.analytics.AnalyticsTracker
import life.league.core.cache.RoomCache
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.dashboard.contract.DashboardCoordinator
import life.league.health.outcomes.data.OutcomeApi
import life.league.health.outcomes.data.OutcomesRepository
import life.league.health.outcomes.usecases.OutcomeSuggestionsUseCase
import life.league.health.profile.assessment.repositories.AssessmentAPI
import life.league.health.profile.assessment.repositories.AssessmentsRepository
import life.league.health.profile.assessment.usecases.CreateQuestionModelsUseCase
import life.league.health.profile.assessment.usecases.GetAssessmentAnalyticsDataUseCase
import life.league.health.profile.assessment.usecases.GetAssessmentScreenUseCase
import life.league.health.profile.assessment.usecases.UpdateAnswersUseCase
import life.league.health.repository.HealthProfileRepository
import life.league.networking.socket.API
import life.league.wellnessstation.contract.WellnessstationCoordinator

interface AssessmentsComponent {

    /**
     * The single factory that both Fragment helpers use for every ViewModel they create.
     */
    val viewModelFactory: ViewModelProvider.Factory

    val featureFlagsRepository: FeatureFlagsRepository
    val roomCache: RoomCache
    val assessmentAPI: AssessmentAPI
    val assessmentsRepository: AssessmentsRepository
    val createQuestionModelsUseCase: CreateQuestionModelsUseCase
    val updateAnswersUseCase: UpdateAnswersUseCase
    val dashboardCoordinator: DashboardCoordinator
    val healthProfileRepository: HealthProfileRepository
    val outcomeApi: OutcomeApi
    val outcomesRepository: OutcomesRepository
    val outcomeSuggestionsUseCase: OutcomeSuggestionsUseCase
    val api: API
    val getAssessmentAnalyticsDataUseCase: GetAssessmentAnalyticsDataUseCase
    val getAssessmentScreenUseCase: GetAssessmentScreenUseCase
    val analyticsTracker: AnalyticsTracker
    val wellnessstationCoordinator: WellnessstationCoordinator
    val userRepository: UserRepository

    companion object {
        /**
         * Returns the interface type, so callers never depend on the implementation class. The
         * arguments pass straight through in the same order.
         */
        fun create(
            applicationContext: Context,
            dashboardCoordinator: DashboardCoordinator,
            wellnessstationCoordinator: WellnessstationCoordinator,
            analyticsTracker: AnalyticsTracker,
            featureFlagsRepository: FeatureFlagsRepository,
            userRepository: UserRepository,
            api: API
        ): AssessmentsComponent {
            return AssessmentsComponentImpl(
                applicationContext,
                dashboardCoordinator,
                wellnessstationCoordinator,
                analyticsTracker,
                featureFlagsRepository,
                userRepository,
                api
            )
        }
    }
}

/**
 * Scopes the ViewModel to the navigation graph graphId, so fragments in that graph share one
 * instance. navGraphViewModels throws if that graph is not on the back stack when the value is
 * first read.
 */
internal inline fun <reified VM : ViewModel> Fragment.assessmentsNavGraphViewModel(
    @IdRes graphId: Int
): Lazy<VM> {
    // The factory lambda runs only on first access, so declaring the delegate before initialize is
    // fine, but reading it then throws from the notNull delegate.
    return navGraphViewModels(graphId) { Assessments.component.viewModelFactory }
}

/**
 * Scopes the ViewModel to this fragment alone, and the instance survives configuration changes.
 */
internal inline fun <reified VM : ViewModel> Fragment.assessmentsViewModel(): Lazy<VM> {
    return viewModels(
        factoryProducer = { Assessments.component.viewModelFactory }
    )
}
