/*
 * Reads the selected value of the form field node the action was invoked on, picks the payload
 * entry whose value matches it, shows that entry's nodes and hides every other node in allNodes.
 * retrieveFormFieldValue looks up the field's state through the forms controller, and onInvoke
 * then accepts only radio group or select input values. Hidden nodes have their state cleared
 * right away, while show and hide are sent as separate raw actions launched in the view-scoped
 * coroutine scope, so the result does not wait for them.
 */
package life.league.masonry.engine.action

import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.form.MasonryFormFieldValue
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.node.radiogroup.MasonryRadioGroupValue
import life.league.masonry.engine.node.selectinput.MasonrySelectInputValue

/**
 * Toggles the visibility of multiple nodes based on a form field's value.
 */
class MasonryToggleFormFieldVisibilityAction : MasonryAction<MasonryToggleFormFieldVisibilityAction.Payload>() {

    private companion object {
        const val TAG = "MasonryToggleFormFieldVisibilityAction"
    }

    /**
     * allNodes is every node this action controls; each showNodes entry lists the nodes to show
     * when the field holds that value.
     */
    data class Payload(val allNodes: Set<String> = emptySet(), val showNodes: List<ShowNodes> = emptyList()) :
        MasonryActionPayload {
        data class ShowNodes(val value: String = "", val nodes: Set<String> = emptySet())
    }

    override val payloadType: KClass<Payload> = Payload::class

    private fun retrieveFormFieldValue(stateController: MasonryStateController, node: MasonryNode?): MasonryFormFieldValue? {
        // Retrieve the form field state based on its node id.
        val id = node?.id ?: let {
            MasonryLogger.e(TAG, "This action requires the node to be passed in.")
            return null
        }
        // Yields null both when no state exists for the id and when the state holds no value, and
        // the caller treats both as failure.
        val state = stateController.formsController().findFormFieldStateByNodeId(id)?.value
        return state ?: let {
            MasonryLogger.e(TAG, "This action only works on form field nodes with an initialized state.")
            null
        }
    }

    override suspend fun onInvoke(
        payload: Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?,
    ): MasonryActionResult {
        // Retrieve the form field state based on its node id.
        val value =
            retrieveFormFieldValue(stateController, node)
                ?: return MasonryActionResult.Exception(IllegalStateException("Failed to retrieve form field value for toggle visibility action."))

        // A null selection becomes an empty list, so no entry matches and every node in allNodes
        // is hidden; any other value type returns an Exception before any visibility changes.
        val selectedValues = when (value) {
            is MasonryRadioGroupValue -> listOfNotNull(value.value)
            is MasonrySelectInputValue -> listOfNotNull(value.value)
            else -> null
        } ?: return MasonryActionResult.Exception(IllegalStateException("Unsupported form field value type for toggle visibility action."))

        // If several entries share a value, only the first one's nodes are shown.
        val nodesToShow = payload.showNodes.firstOrNull { it.value in selectedValues }?.nodes.orEmpty()

        // Example: allNodes {a, b, c} with entries ("yes" -> {a, b}) and ("no" -> {c}) and "no"
        // selected shows {c} and hides {a, b}; a shown node missing from allNodes is never hidden.
        val nodesToHide = payload.allNodes - nodesToShow

        // Show nodes
        if (nodesToShow.isNotEmpty()) {
            // The launch is not awaited, so the show runs after onInvoke has returned.
            stateController.viewScopedActionParams.coroutineScope.launch {
                actionController.executeRawAction(
                    "default",
                    "show",
                    MasonryShowAction.Payload(nodesToShow.toList()),
                )
            }
        }

        // Hide nodes
        if (nodesToHide.isNotEmpty()) {
            // Clear form field state for hidden nodes
            nodesToHide.forEach { nodeId ->
                stateController.clearState(nodeId)
            }
            stateController.viewScopedActionParams.coroutineScope.launch {
                actionController.executeRawAction(
                    "default",
                    "hide",
                    MasonryHideAction.Payload(nodesToHide.toList()),
                )
            }
        }

        // Success only means the lookups passed, not that the launched show and hide finished.
        return MasonryActionResult.Success()
    }
}

/**
 * Action type for [MasonryToggleFormFieldVisibilityAction].
 */
const val ACTION_TYPE_TOGGLE_FORM_FIELD_VISIBILITY = "toggleFormFieldVisibility"
