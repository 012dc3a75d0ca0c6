/*
 * Holds one immutable snapshot of a questionnaire page for the UI, with the questionnaire content
 * wrapped in a State so loading and result can be told apart.
 */
package life.league.fhirquestionnaireflow.presentation.model

import life.league.core.observable.State
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnairegenesis.ui.QuestionnaireState

/**
 * By default a new page shows no discard alert or snackbar error, counts one page and has no
 * completed responses.
 */
data class QuestionnairePageState(
    val screenName: String,
    val questionnaireState: State<QuestionnaireState>,
    val continueButtonState: QuestionnaireContinueButtonState?,
    val responses: List<QuestionnaireResponse>,
    val showDiscardConfirmationAlert: Boolean = false,
    val showSnackBarError: Boolean = false,
    val pageCount: Int = 1,
    val questionnaireCompleteResponses: List<QuestionnaireResponseUIModel>? = null
)
