/*
 * Returns whether MasonryFormValidator's client-side check passes for one node of the form.
 */
package life.league.masonry.engine.node.form

import life.league.masonry.engine.core.state.MasonryStateController

suspend fun submitFlowStepValidationPassed(
    formId: String,
    nodeId: String,
    stateController: MasonryStateController
): Boolean {
    return MasonryFormValidator.performClientSideValidation(stateController, formId, nodeId)
}
