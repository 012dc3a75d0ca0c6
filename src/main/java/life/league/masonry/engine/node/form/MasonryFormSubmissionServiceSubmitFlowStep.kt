/*
 * Calls onSuccess at once with null, sending nothing and reading no state.
 */
package life.league.masonry.engine.node.form

import life.league.masonry.data.model.action.submitform.MasonrySubmitFormResponse

suspend fun submitFlowStep(
    onSuccess: (MasonrySubmitFormResponse?) -> Unit
) {
    onSuccess(null)
}
