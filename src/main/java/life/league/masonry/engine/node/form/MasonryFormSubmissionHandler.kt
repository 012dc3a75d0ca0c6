/*
 * Applies a submit-form response to form state. A form-level status message, when present, is set
 * and focused, then each field with an id gets its own status message. One field error is focused
 * only if no form message took focus. The success callback runs last, and only when the response's
 * status type equals "success".
 */
package life.league.masonry.engine.node.form

import life.league.masonry.data.model.action.submitform.MasonrySubmitFormResponse
import life.league.masonry.data.model.action.submitform.toMasonryStatusMessage
import life.league.masonry.engine.core.state.MasonryFormStatusMessage
import life.league.masonry.engine.core.state.MasonryStateController

object MasonryFormSubmissionHandler {

    suspend fun processSubmissionResponse(
        submitFormResponse: MasonrySubmitFormResponse,
        stateController: MasonryStateController,
        formId: String,
        onFormSubmissionSuccess: suspend () -> Unit = {},
    ) {
        val formStatusMessage = submitFormResponse.data.toMasonryStatusMessage()
        formStatusMessage?.let {
            MasonryFormMutator.setAndFocusOnStatusMessage(stateController, formId, it)
        }
        // A form-level message takes focus; otherwise the first field error does.
        var hasFocusedError = formStatusMessage != null
        submitFormResponse.data.formFields.forEach { fieldState ->
            fieldState.formFieldId?.let {
                val fieldStatusMessage = fieldState.toMasonryStatusMessage()
                stateController.formsController().setStatusMessage(
                    formId = formId,
                    formFieldId = it,
                    statusMessage = fieldStatusMessage,
                )
                if (!hasFocusedError && fieldStatusMessage is MasonryFormStatusMessage.Error) {
                    stateController.formsController().requestFormFieldFocus(
                        formId = formId,
                        formFieldId = it,
                    )
                    // Setting the flag means only one field is focused: with errors on fields A
                    // and C, only A gets focus.
                    hasFocusedError = true
                }
            }
        }
        // The comparison is exact and case-sensitive, so "Success" does not complete the form.
        val isFormComplete = submitFormResponse.data.formStatusType == "success"
        if (isFormComplete) {
            onFormSubmissionSuccess()
        }
    }
}
