/*
 * Hands a form submission response to the submission handler, passing a callback that reloads the
 * given nodes through the service's executeReloadAction.
 */
package life.league.masonry.engine.node.form

import life.league.masonry.data.model.action.submitform.MasonrySubmitFormResponse
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.state.MasonryStateController

internal suspend fun MasonryFormSubmissionService.submitFormAndReloadResponse(
    response: MasonrySubmitFormResponse,
    stateController: MasonryStateController,
    formId: String,
    onSuccessReloadNodeIds: List<String>,
    actionController: MasonryActionController,
) {
    MasonryFormSubmissionHandler.processSubmissionResponse(
        submitFormResponse      = response,
        stateController         = stateController,
        formId                  = formId,
    ) {
        // An empty onSuccessReloadNodeIds list reloads nothing and only logs a possible
        // misconfiguration.
        executeReloadAction(onSuccessReloadNodeIds, formId, actionController)
    }
}
