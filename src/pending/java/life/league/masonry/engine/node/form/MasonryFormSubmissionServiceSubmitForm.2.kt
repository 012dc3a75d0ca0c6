package life.league.masonry.engine.node.form

import life.league.masonry.data.model.action.submitform.MasonrySubmitFormResponse
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.state.MasonryStateController

/**
 * The trailing lambda goes to processSubmissionResponse, which decides whether it runs. The deep
 * link is only used inside it, so navigation depends on how that handler treats the response.
 */
internal suspend fun MasonryFormSubmissionService.submitFormResponse(
    response: MasonrySubmitFormResponse,
    stateController: MasonryStateController,
    formId: String,
    onSuccessDeepLink: String,
    actionController: MasonryActionController,
) {
    MasonryFormSubmissionHandler.processSubmissionResponse(
        response              = response,
        stateController       = stateController,
        formId                = formId,
    ) {
        submitFormCallback(
            navigateToDeepLink      = onSuccessDeepLink,
            formId                   = formId,
            actionController         = actionController
        )
    }
}
