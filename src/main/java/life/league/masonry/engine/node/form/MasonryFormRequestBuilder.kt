/*
 * Builds a submit-form request from a form's field states. It keeps only visible fields,
 * optionally only those under the current step node, and turns each kept field into a field
 * request.
 */
package life.league.masonry.engine.node.form

import life.league.masonry.data.model.action.submitform.MasonrySubmitFormData
import life.league.masonry.data.model.action.submitform.MasonrySubmitFormRequest
import life.league.masonry.data.model.node.MasonryFormFieldRequest
import life.league.masonry.engine.core.state.MasonryStateController

object MasonryFormRequestBuilder {

    fun buildSubmitFormRequest(
        stateController: MasonryStateController,
        formId: String,
        formProcessorId: String,
        apiParams: Map<String, Any>,
        currentStepNodeId: String? = null,
        isBlocking: Boolean? = null,
    ): MasonrySubmitFormRequest {
        val map = stateController.formsController().getFormsStateMap(formId)
        // Hidden fields are dropped before any step filtering.
        val fields = map.filter { (_, state) ->
            stateController.isNodeVisible(state.nodeId)
        }

        // With a step id, a field is kept only if that step node is among its ancestors. On a
        // two-step form, for example, only the current step's visible fields are sent.
        val fieldsForStep = if (currentStepNodeId != null) {
            fields.filter { (_, state) ->
                stateController.nodeParentController()
                    .hasAncestorNodeId(state.nodeId, currentStepNodeId)
            }
        } else {
            fields
        }

        // Fields for which create returns null are left out of the request.
        val fieldRequests = fieldsForStep.mapNotNull { (key, formFieldState) ->
            MasonryFormFieldRequest.create(key.formFieldId, formFieldState)
        }

        return MasonrySubmitFormRequest(
            data = MasonrySubmitFormData(
                formProcessorId = formProcessorId,
                formFields = fieldRequests,
                apiParams = apiParams,
                isBlocking = isBlocking,
            ),
        )
    }
}
