package life.league.masonry.engine.node.form

import life.league.masonry.engine.MasonryEngine
import life.league.masonry.engine.core.state.MasonryFormStatusMessage
import life.league.masonry.engine.core.state.MasonryStateController

/**
 * Engine-scoped runtime utility for evaluating form validation rules.
 *
 * Evaluates field values against the rules registered for each field.
 */
object MasonryFormValidator {

    /**
     * Performs client-side validation of all registered form fields.
     *
     * ### Steps:
     * 1. **Reset:** Clears existing status messages (filtered by step if applicable) to prevent stale UI state.
     * 2. **Filter:** Excludes fields hidden via conditional visibility logic.
     * 3. **Scope:** Limits fields to the specific Step ID (using lineage) when provided.
     * 4. **Validate:** Evaluates values against schema rules (in order).
     * 5. **Notify:** Updates state and requests focus for the first invalid field found.
     *
     * @return `true` if all visible fields pass validation, `false` otherwise.
     */
    internal fun performClientSideValidation(
        stateController: MasonryStateController,
        formId: String,
        currentStepNodeId: String? = null,
    ): Boolean {
        // Clear previous status messages to ensure a clean slate for validation
        if (currentStepNodeId == null) {
            stateController.formsController()
                .clearStatusMessagesForForm(formId = formId)
        } else {
            // Only messages on nodes under the current step are cleared. Messages shown on other
            // steps are left as they are.
            stateController.formsController()
                .clearStatusMessagesWithFilter(formId = formId) { nodeId ->
                    stateController.nodeParentController().hasAncestorNodeId(
                        nodeId = nodeId,
                        ancestorId = currentStepNodeId,
                    )
                }
        }

        // Get form states and filter out any that are hidden by conditional visibility logic
        val allFormStates = stateController
            .formsController()
            .getFormsStateMap(formId = formId)
            .filterValues { stateController.isNodeVisible(nodeId = it.nodeId) }
            // Filter fields involved in currently rendered step
            .let { map ->
                if (currentStepNodeId == null) {
                    map
                } else {
                    // Uses the same ancestor test as the clear above, so every field validated
                    // here had its old message removed first.
                    map.filterValues {
                        stateController.nodeParentController().hasAncestorNodeId(
                            nodeId = it.nodeId,
                            ancestorId = currentStepNodeId,
                        )
                    }
                }
            }

        // Iterate through all fields and perform validation
        // Track if this is the first error found to handle focus and signal invalid state
        var isFirstError = true
        var hasErrors = false

        // firstOrNull stops at the first failing rule, so each field shows at most one message.
        // Fields with no rules, or whose rules all pass, get none.
        allFormStates.forEach { (key, fieldState) ->
            fieldState.validationRules.firstOrNull { rule ->
                !MasonryEngine.validationController().validate(
                    validationName = rule.type,
                    validationData = rule.value,
                    inputData = fieldState.value.value,
                )
            }?.also { firstValidationRule ->

                // Set the status message in the state manager
                stateController.formsController().setStatusMessage(
                    formId = formId,
                    formFieldId = key.formFieldId,
                    statusMessage = firstValidationRule.statusMessage,
                )

                // Non-Error messages are still set above, but they neither fail validation nor
                // take focus.
                if (firstValidationRule.statusMessage is MasonryFormStatusMessage.Error) {

                    // If this is the first error found, request focus on the field
                    if (isFirstError) {
                        // Focus goes to the first Error field in the map's iteration order.
                        stateController.formsController().requestFormFieldFocus(
                            formId = formId,
                            formFieldId = key.formFieldId,
                        )
                        isFirstError = false
                    }

                    // Mark that at least one error was found
                    hasErrors = true
                }
            }
        }

        // This is also true when no visible field falls in scope.
        return !hasErrors
    }

}
