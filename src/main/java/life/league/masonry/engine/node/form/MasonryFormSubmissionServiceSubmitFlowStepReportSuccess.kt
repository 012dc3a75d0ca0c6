/*
 * Passes the response inside a successful outcome to onSuccess; result must be a Success, or the
 * cast throws.
 */
package life.league.masonry.engine.node.form

import life.league.masonry.data.model.action.submitform.MasonrySubmitFormResponse
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

suspend fun submitFlowStepReportSuccess(
    onSuccess: (MasonrySubmitFormResponse?) -> Unit,
    result: Outcome<MasonrySubmitFormResponse>
) {
    onSuccess((result as Success).response)
}
