package life.league.fhirquestionnaireflow.configuration

import life.league.fhirquestionnaireflow.R

/**
 * String resources shown in different parts of the questionnaire flow. This object
 * can be modified in order to change the texts shown in the flow.
 */
data class QuestionnaireFlowStrings(

    /**
     * Action button that will be used on each screen
     */
    val actionButton: Int = R.string.questionnaire_flow_action_button,

    /**
     * Snackbar Title that will be shown in case of error on the questionnaire flow
     */
    val snackbarErrorTitle: Int = R.string.questionnaire_flow_snackbar_error_title,

    /**
     * Snackbar Subtitle that will be shown in case of error on the questionnaire flow
     */
    val snackbarErrorSubtitle: Int = R.string.questionnaire_flow_snackbar_error_subtitle,

    /**
     * Title of the discard alert
     */
    val discardAlertTitle:Int = R.string.questionnaire_flow_test_alert_title,

    /**
     * Description of the discard alert
     */
    val discardAlertDescription:Int = R.string.questionnaire_flow_alert_description,

    /**
     * Text to be shown in the action button of the discard alert
     */
    val discardAlertActionButton:Int = R.string.questionnaire_flow_test_alert_action_button

)
