/*
 * Runs the raw action showModalWithProperties through the action controller, with "default" as its
 * first argument, and returns that action's result unchanged. The modal payload is built by
 * formSubmissionService from the given state.
 */
package life.league.masonry.engine.node.form

import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.state.MasonryStateController

suspend fun showFailureModal(
    actionController: MasonryActionController,
    formSubmissionService: MasonryFormSubmissionService,
    stateController: MasonryStateController
): MasonryActionResult {
    return actionController.executeRawAction(
        "default",
        "showModalWithProperties",
        formSubmissionService.formSubmitFailureModalPayload(stateController)
    )
}
