/*
 * Finishes a form submission by running the success deep link through the submission service. It
 * runs the link either directly or from a block given to the submission handler after it has
 * processed the server response.
 */
package life.league.masonry.engine.node.form

import life.league.masonry.data.model.action.submitform.MasonrySubmitFormResponse
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.state.MasonryStateController

suspend fun submitForm(
    actionController: MasonryActionController,
    formId: String,
    formSubmissionService: MasonryFormSubmissionService,
    onSuccessDeepLink: String
) {
    formSubmissionService.executeDeeplinkAction(onSuccessDeepLink, formId, actionController)
}

/**
 * This is an extension on the service, so executeDeeplinkAction in the block resolves to this
 * receiver.
 */
internal suspend fun MasonryFormSubmissionService.submitFormResponse(
    response: MasonrySubmitFormResponse,
    stateController: MasonryStateController,
    formId: String,
    onSuccessDeepLink: String,
    actionController: MasonryActionController,
) {
    MasonryFormSubmissionHandler.processSubmissionResponse(
        submitFormResponse    = response,
        stateController       = stateController,
        formId                = formId,
    ) {
        // Whether and when this runs is up to processSubmissionResponse.
        executeDeeplinkAction(onSuccessDeepLink, formId, actionController)
    }
}
