/*
 * Entry point that holds the flow's shared component. initialize must run before anything reads
 * component. Calling initialize again replaces the component with a new one. The constants are
 * result and key names.
 */
package life.league.fhirquestionnaireflow.configuration

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices

object FHIRQuestionnaireFlow {

    const val QUESTIONNAIRE_COMPLETE_RESULT = "QUESTIONNAIRE_COMPLETE_RESULT"
    const val QUESTIONNAIRE_DISMISSED_RESULT = "QUESTIONNAIRE_DISMISSED_RESULT"
    const val QUESTIONNAIRE_RESPONSES_KEY = "QUESTIONNAIRE_RESPONSES_KEY"

    /**
     * Delegates.notNull makes reading this before initialize throw IllegalStateException instead
     * of returning null.
     */
    internal var component: QuestionnaireFlowComponent by Delegates.notNull()
        private set

    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        questionnaireFlowStrings: QuestionnaireFlowStrings = QuestionnaireFlowStrings()
    ) {
        component = QuestionnaireFlowComponent.create(leagueCommonServices, questionnaireFlowStrings)
    }
}
