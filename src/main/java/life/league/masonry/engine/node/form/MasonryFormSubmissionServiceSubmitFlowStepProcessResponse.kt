/*
 * Hands a submit-form response to MasonryFormSubmissionHandler, along with a block that reports
 * success to the caller.
 */
package life.league.masonry.engine.node.form

import life.league.masonry.data.model.action.submitform.MasonrySubmitFormResponse
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

suspend fun submitFlowStepProcessResponse(
    formId: String,
    stateController: MasonryStateController,
    response: MasonrySubmitFormResponse,
    onSuccess: (MasonrySubmitFormResponse?) -> Unit,
    result: Outcome<MasonrySubmitFormResponse>
) {
    MasonryFormSubmissionHandler.processSubmissionResponse(
        response,
        stateController, formId
    ) {
        // The value passed on comes from result, not response, and result must be a Success or the
        // cast throws.
        onSuccess((result as Success).response)
    }
}
