package life.league.masonry.engine.core.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties
import life.league.masonry.engine.core.node.form.MasonryFormFieldValue
import java.util.concurrent.ConcurrentHashMap

class MasonryFormsStateController(private val nodeParentController: MasonryNodeParentController) {
    /**
     * Keyed by form and field ID, not node ID, so a node that rebinds to an existing key shares
     * its state instead of replacing it.
     */
    private val formsStateMap = ConcurrentHashMap<MasonryFormFieldKey, MutableStateFlow<MasonryFormFieldState>>()

    /**
     * Removes a specific form field from the state map, effectively reverting it to default.
     *
     * @param formId The ID of the form.
     * @param formFieldId The ID of the form field to be cleared.
     * @return `true` if the form field existed and was removed.
     */
    fun clearFormField(formId: String, formFieldId: String): Boolean {
        val formFieldKey = MasonryFormFieldKey(
            formId = formId,
            formFieldId = formFieldId
        )

        // After removal, the next initialization recreates the field from its initial value and a
        // fresh flow. Observers of the old flow stop receiving updates.
        return formsStateMap.remove(formFieldKey) != null
    }

    /**
     * Clears the focus request state for a specified form field.
     *
     * @param formId The ID of the form.
     * @param formFieldId The ID of the form field.
     */
    fun clearFormFieldFocusRequest(formId: String, formFieldId: String) {
        val formFieldKey = MasonryFormFieldKey(
            formId = formId,
            formFieldId = formFieldId
        )

        val state = formsStateMap[formFieldKey]
        if (state != null) {
            // Assigning a new copy is what makes observers emit. A StateFlow skips values equal to
            // the current one, so clearing an already cleared request emits nothing.
            state.update { it.copy(focusRequested = false) }
        } else MasonryLogger.e(
            tag = TAG,
            message = "Form field with ID '$formFieldId' in form '$formId' does not exist. " +
                    "Please ensure the form field is initialized via initializeAndObserveFormState."
        )
    }

    /**
     * Clears all status messages for a specific form.
     *
     * @param formId The ID of the form whose status messages should be cleared.
     */
    fun clearStatusMessagesForForm(formId: String) {
        findFormFieldsInForm(formId).forEach { state ->
            state.update { it.copy(statusMessage = null) }
        }
    }

    /**
     * Clears status messages for a form based on a custom filter.
     *
     * @param formId The ID of the form.
     * @param predicate A function that takes a node ID and returns `true` if the status message should be cleared.
     */
    fun clearStatusMessagesWithFilter(formId: String, predicate: (String) -> Boolean) {
        findFormFieldsInForm(formId).forEach { state ->
            if (predicate(state.value.nodeId)) {
                state.update { it.copy(statusMessage = null) }
            }
        }
    }

    /**
     * Reads the current form field state for the provided MasonryNode.
     *
     * @param nodeId The ID of the MasonryNode for which to read the form field state.
     * @return The current form field state of the provided MasonryNode.
     */
    fun findFormFieldStateByNodeId(nodeId: String): MasonryFormFieldState? {
        // Linear scan over all forms. If several keys share a node ID, the map's iteration order
        // decides which match is returned.
        return formsStateMap.values.firstOrNull { state ->
            state.value.nodeId == nodeId
        }?.value
    }

    /**
     * Finds all form field states that belong to a specific form.
     *
     * @param formId The ID of the form.
     * @return A list of form field states associated with the specified form.
     */
    private fun findFormFieldsInForm(formId: String): List<MutableStateFlow<MasonryFormFieldState>> {
        // Returns a snapshot; fields added to the form afterwards are not included.
        return formsStateMap.filterKeys { it.formId == formId }
            .values
            .toList()
    }

    /**
     * Retrieves a map of all form field states for a specific form.
     *
     * @param formId The ID of the form.
     * @param orderByParentIndex If `true`, sorts the form fields based on their position in the parent node.
     * @return A map of form field keys to their corresponding states.
     */
    fun getFormsStateMap(
        formId: String,
        orderByParentIndex: Boolean = true
    ): Map<MasonryFormFieldKey, MasonryFormFieldState> {
        val filteredMap = formsStateMap.filterKeys { it.formId == formId }
            .mapValues { (_, state) -> state.value }

        return if (orderByParentIndex) {
            // Fields whose node has no global index sort last. The sort is stable, so their
            // relative order follows the filtered map, and toMap keeps the sorted order.
            filteredMap.toList().sortedBy { (_, fieldState) ->
                nodeParentController.getGlobalIndex(fieldState.nodeId) ?: Int.MAX_VALUE
            }.toMap()
        } else filteredMap
    }

    /**
     * Initializes a form field with an initial value and an associated node ID.
     *
     * @param nodeId The ID of the MasonryNode.
     * @param nodeType The type of the MasonryNode.
     * @param formFieldProperties The properties of the form field.
     * @param value The initial value to associate with the form field state.
     */
    fun initializeFormFieldWithInitialValue(
        nodeId: String,
        nodeType: String,
        formFieldProperties: MasonryFormFieldProperties,
        value: MasonryFormFieldValue
    ) {
        val key = MasonryFormFieldKey(
            formId = formFieldProperties.formId,
            formFieldId = formFieldProperties.formFieldId
        )

        // An existing entry wins, so this value is ignored when the field was already initialized,
        // for example by initializeAndObserveFormState.
        formsStateMap.putIfAbsent(
            key,
            MutableStateFlow(
                MasonryFormFieldState(
                    nodeId = nodeId,
                    value = value,
                    formFieldType = formFieldProperties.formFieldType,
                    nodeType = nodeType,
                    validationRules = formFieldProperties.validationRules
                )
            )
        )
    }

    /**
     * Requests focus for a specific form field.
     *
     * @param formId The ID of the form.
     * @param formFieldId The ID of the form field.
     */
    fun requestFormFieldFocus(
        formId: String,
        formFieldId: String,
    ) {
        val formFieldKey = MasonryFormFieldKey(
            formId = formId,
            formFieldId = formFieldId
        )

        val state = formsStateMap[formFieldKey]
        if (state != null) {
            // Stays true until clearFormFieldFocusRequest resets it, so a repeated request while
            // still pending emits nothing.
            state.update { it.copy(focusRequested = true) }
        } else MasonryLogger.e(
            tag = TAG,
            message = "Form field with ID '$formFieldId' in form '$formId' does not exist. " +
                    "Please ensure the form field is initialized via initializeAndObserveFormState."
        )
    }

    /**
     * Initializes and observes the form state for the given node.
     * If an entry for the node exists, it returns a read-only view of the current state.
     * If no entry exists, it initializes the state using the given value and associated node ID.
     */
    fun initializeAndObserveFormState(
        node: MasonryNode,
        formFieldProperties: MasonryFormFieldProperties,
        value: MasonryFormFieldValue,
    ): StateFlow<MasonryFormFieldState> {
        val key = MasonryFormFieldKey(
            formId = formFieldProperties.formId,
            formFieldId = formFieldProperties.formFieldId
        )

        // The lookup and putIfAbsent are not one atomic step. If another thread inserts first,
        // putIfAbsent returns that flow, so every caller observes the same instance and newState
        // is dropped.
        val formFieldState = formsStateMap[key] ?: run {
            val newState = MutableStateFlow(
                MasonryFormFieldState(
                    nodeId = node.id,
                    value = value,
                    formFieldType = formFieldProperties.formFieldType,
                    nodeType = node.type,
                    validationRules = formFieldProperties.validationRules
                )
            )
            formsStateMap.putIfAbsent(key, newState) ?: newState
        }

        // Callers get a read-only view; all writes go through this controller.
        return formFieldState.asStateFlow()
    }

    /**
     * Sets the value of a specific form field.
     *
     * @param formId The ID of the form.
     * @param formFieldId The ID of the form field.
     * @param formFieldValue The new value to set.
     */
    fun setFormFieldValue(
        formId: String,
        formFieldId: String,
        formFieldValue: MasonryFormFieldValue,
    ) {
        val formFieldKey = MasonryFormFieldKey(
            formId = formId,
            formFieldId = formFieldId
        )

        val state = formsStateMap[formFieldKey]
        if (state != null) {
            // An unknown key is only logged, so a value set before initialization is lost rather
            // than stored.
            state.update { it.copy(value = formFieldValue) }
        } else {
            MasonryLogger.e(
                tag = TAG,
                message = "Form field with ID '$formFieldId' in form '$formId' does not exist. " +
                        "Please ensure the form field is initialized via initializeAndObserveFormState."
            )
        }
    }

    /**
     * Sets a status message for a specific form field.
     *
     * @param formId The ID of the form.
     * @param formFieldId The ID of the form field.
     * @param statusMessage The status message to set.
     */
    fun setStatusMessage(
        formId: String,
        formFieldId: String,
        statusMessage: MasonryFormStatusMessage? = null
    ) {
        val formFieldKey = MasonryFormFieldKey(
            formId = formId,
            formFieldId = formFieldId
        )

        val state = formsStateMap[formFieldKey]
        if (state != null) {
            // Passing null clears the message, which is also the default.
            state.update { it.copy(statusMessage = statusMessage) }
        } else {
            MasonryLogger.e(
                tag = TAG,
                message = "Form field with ID '$formFieldId' in form '$formId' does not exist. " +
                        "Please ensure the form field is initialized via initializeAndObserveFormState."
            )
        }
    }

    private companion object {
        const val TAG = "MasonryFormsStateController"
    }
}
