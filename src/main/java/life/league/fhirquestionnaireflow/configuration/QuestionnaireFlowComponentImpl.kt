/*
 * Builds the questionnaire flow's object graph from LeagueCommonServices. Almost every member is
 * lazy, so each is built on first read and then shared for the life of this component. The
 * repository is built from the current environment's REST endpoint and the shared HTTP client, and
 * both use cases use that one repository. Each store side effect wraps a use case, or the
 * analytics tracker. Only the two NavController-bound side effects are built anew on each call.
 */
package life.league.fhirquestionnaireflow.configuration

import androidx.navigation.NavController
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.fhirquestionnaireflow.analytics.QuestionnaireAnalyticsTracker
import life.league.fhirquestionnaireflow.domain.repository.QuestionnaireRepository
import life.league.fhirquestionnaireflow.domain.usecase.FetchNextDestinationUseCase
import life.league.fhirquestionnaireflow.domain.usecase.GenerateQuestionnaireUseCase
import life.league.fhirquestionnaireflow.presentation.navigation.QuestionnaireCoordinatorImpl
import life.league.fhirquestionnaireflow.presentation.store.ValidateQuestionnaireSideEffect
import life.league.fhirquestionnaireflow.presentation.store.sideeffect.FetchNextQuestionnaireSideEffect
import life.league.fhirquestionnaireflow.presentation.store.sideeffect.GenerateQuestionnaireSideEffect
import life.league.fhirquestionnaireflow.presentation.store.sideeffect.LoadNextQuestionnaireSideEffect
import life.league.fhirquestionnaireflow.presentation.store.sideeffect.NavigationSideEffect
import life.league.fhirquestionnaireflow.presentation.store.sideeffect.QuestionnaireAnalyticsSideEffect

internal class QuestionnaireFlowComponentImpl(
    private val leagueCommonServices: LeagueCommonServices,
    private val questionnaireFlowStrings: QuestionnaireFlowStrings
) : QuestionnaireFlowComponent {
    override val strings: QuestionnaireFlowStrings
        get() = questionnaireFlowStrings

    /**
     * The endpoint is read once, on first access. An environment change after that does not reach
     * this repository.
     */
    private val questionnaireRepository: QuestionnaireRepository by lazy {
        QuestionnaireRepository.defaultInstance(
            baseUrl = leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
            okHttpClient = leagueCommonServices.httpClient
        )
    }

    /**
     * Shares questionnaireRepository with generateQuestionnaireUseCase, so whichever is read first
     * builds the repository.
     */
    override val fetchNextDestinationUseCase: FetchNextDestinationUseCase by lazy {
        FetchNextDestinationUseCase(repository = questionnaireRepository)
    }

    override val generateQuestionnaireUseCase: GenerateQuestionnaireUseCase by lazy {
        GenerateQuestionnaireUseCase(repository = questionnaireRepository)
    }

    override val generateQuestionnaireSideEffect: GenerateQuestionnaireSideEffect by lazy {
        GenerateQuestionnaireSideEffect(generateQuestionnaireUseCase = generateQuestionnaireUseCase)
    }
    /**
     * ValidateQuestionnaireSideEffect is referenced as a single object, so this lazy just returns
     * that one instance.
     */
    override val validateQuestionnaireSideEffect: ValidateQuestionnaireSideEffect by lazy { ValidateQuestionnaireSideEffect }

    override val navigationRouter: NavigationRouter by lazy { leagueCommonServices.navigationRouter }

    /**
     * Returns a new side effect on every call, bound to the given controller. Nothing is cached
     * here.
     */
    override fun createNavigationSideEffect(navController: NavController?): NavigationSideEffect {
        return NavigationSideEffect(leagueCommonServices.navigationRouter, navController)
    }

    /**
     * Each call wraps a new QuestionnaireCoordinatorImpl around the given controller, which may be
     * null.
     */
    override fun createLoadNextQuestionnaireSideEffect(navController: NavController?): LoadNextQuestionnaireSideEffect {
        return LoadNextQuestionnaireSideEffect(QuestionnaireCoordinatorImpl(navController))
    }

    /**
     * Reading this first also builds fetchNextDestinationUseCase and the repository through their
     * own lazies.
     */
    override val fetchNextQuestionnaireSideEffect: FetchNextQuestionnaireSideEffect by lazy {
        FetchNextQuestionnaireSideEffect(fetchNextDestinationUseCase = fetchNextDestinationUseCase)
    }

    override val questionnaireAnalyticsTracker: QuestionnaireAnalyticsTracker by lazy {
        QuestionnaireAnalyticsTracker(analyticsTracker = leagueCommonServices.analyticsTracker)
    }

    /**
     * Reading this first also builds questionnaireAnalyticsTracker, so both share one tracker.
     */
    override val questionnaireAnalyticsSideEffect: QuestionnaireAnalyticsSideEffect by lazy {
        QuestionnaireAnalyticsSideEffect(questionnaireAnalyticsTracker)
    }
}
