/*
 * Readies a form for submission by clearing its status message through MasonryFormMutator.
 */
package life.league.masonry.engine.node.form

import life.league.masonry.engine.core.state.MasonryStateController

suspend fun prepareFormForSubmission(
    stateController: MasonryStateController,
    formId: String
) {
    MasonryFormMutator.clearStatusMessage(stateController, formId)
}
