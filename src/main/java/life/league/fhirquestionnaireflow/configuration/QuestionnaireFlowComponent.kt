/*
 * Declares the dependency set the questionnaire flow draws from: strings, use cases, side effects,
 * the navigation router and the analytics tracker. The properties belong to one component
 * instance. The two create methods take a nullable NavController, so each caller can get side
 * effects tied to its own controller. create returns QuestionnaireFlowComponentImpl, and
 * FHIRQuestionnaireFlow.initialize calls it once per initialization.
 */
package life.league.fhirquestionnaireflow.configuration

import androidx.navigation.NavController
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.fhirquestionnaireflow.analytics.QuestionnaireAnalyticsTracker
import life.league.fhirquestionnaireflow.domain.usecase.FetchNextDestinationUseCase
import life.league.fhirquestionnaireflow.domain.usecase.GenerateQuestionnaireUseCase
import life.league.fhirquestionnaireflow.presentation.store.ValidateQuestionnaireSideEffect
import life.league.fhirquestionnaireflow.presentation.store.sideeffect.FetchNextQuestionnaireSideEffect
import life.league.fhirquestionnaireflow.presentation.store.sideeffect.GenerateQuestionnaireSideEffect
import life.league.fhirquestionnaireflow.presentation.store.sideeffect.LoadNextQuestionnaireSideEffect
import life.league.fhirquestionnaireflow.presentation.store.sideeffect.NavigationSideEffect
import life.league.fhirquestionnaireflow.presentation.store.sideeffect.QuestionnaireAnalyticsSideEffect

internal interface QuestionnaireFlowComponent {

    val strings: QuestionnaireFlowStrings
    val generateQuestionnaireUseCase: GenerateQuestionnaireUseCase
    val fetchNextDestinationUseCase: FetchNextDestinationUseCase
    val generateQuestionnaireSideEffect: GenerateQuestionnaireSideEffect
    val validateQuestionnaireSideEffect: ValidateQuestionnaireSideEffect
    val navigationRouter: NavigationRouter
    val fetchNextQuestionnaireSideEffect: FetchNextQuestionnaireSideEffect
    val questionnaireAnalyticsTracker: QuestionnaireAnalyticsTracker
    val questionnaireAnalyticsSideEffect: QuestionnaireAnalyticsSideEffect

    /**
     * Unlike the properties, this is a method, so the side effect can be built against the
     * caller's NavController, which may be null.
     */
    fun createNavigationSideEffect(navController: NavController?): NavigationSideEffect
    fun createLoadNextQuestionnaireSideEffect(navController: NavController?): LoadNextQuestionnaireSideEffect

    companion object {
        /**
         * Keeps the implementation type hidden behind the interface, so FHIRQuestionnaireFlow
         * depends only on QuestionnaireFlowComponent.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
            questionnaireFlowStrings: QuestionnaireFlowStrings
        ): QuestionnaireFlowComponent = QuestionnaireFlowComponentImpl(
            leagueCommonServices = leagueCommonServices,
            questionnaireFlowStrings = questionnaireFlowStrings
        )
    }
}
