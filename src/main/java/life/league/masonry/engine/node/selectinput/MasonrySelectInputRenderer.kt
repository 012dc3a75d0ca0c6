/*
 * Renders a select-input node as a form field whose current value lives in the forms controller.
 * The node's typed properties, actions and config key are resolved first, and the properties are
 * bound to state kept per node id. The form field properties come from that state, and the form
 * state is observed so the field recomposes when it changes. A user's choice is written to the
 * form store, and then the node's onChange action is launched.
 */
package life.league.masonry.engine.node.selectinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.masonry.domain.model.shared.toGenesisStatusMessageStyle
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.renderer.shared.rememberFormFieldFocusRequester
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.extension.getFormFieldProperties

class MasonrySelectInputRenderer : MasonryRenderer {
    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        // Scoping to the state controller lets getStateOrInitialize and formsController below
        // resolve on it without a receiver.
        with(controller.stateController) {
            // Resolve the typed properties and actions, then bind the properties to their state
            val selectProperties = node.properties as? MasonrySelectInputRendererProperties
            val selectActions = node.actions as? MasonrySelectInputActions
            val configKey = node.configKey
            // All three must be present: if either cast fails or configKey is null, info becomes
            // null and the `?: return` below renders nothing for this node.
            val info = if (selectProperties != null && selectActions != null && configKey != null) {
                MasonryExtractInfo(
                    properties = selectProperties,
                    actions = selectActions,
                    configKey = configKey
                )
            } else {
                null
            }?.let { extracted ->
                getStateOrInitialize(node.id, extracted.properties).let { state ->
                    MasonryExtractInfo(
                        properties = state,
                        actions = extracted.actions,
                        configKey = extracted.configKey
                    )
                }
            } ?: return

            val (properties, actions, _) = info
            // The stored value is cast again because the state holds it untyped; a value of
            // another type stops rendering, as does a missing form field result below.
            val selectState = properties.value as? MasonrySelectInputRendererProperties ?: return
            val formFieldProperties =
                selectState.getFormFieldProperties(TAG) ?: return
            // collectAsState subscribes to the form state flow, so a status message or value
            // change recomposes this renderer.
            val state by formsController().initializeAndObserveFormState(
                node,
                formFieldProperties,
                selectState.formFieldValue
            ).collectAsState()
            // The focus requester is keyed by form id and form field id, so the form can move
            // focus to this field.
            val nodeFocusRequester = rememberFormFieldFocusRequester(
                formFieldProperties.formId,
                formFieldProperties.formFieldId,
                controller,
                state,
            )
            val scope = rememberCoroutineScope()

            val testTagModifier =
                modifier.setTestTagIdIfProvided(node.locatorId)

            MasonrySelectInputFormField(
                properties = selectState,
                formFieldProperties = formFieldProperties,
                statusMessageStyle = state.statusMessage?.toGenesisStatusMessageStyle(),
                selectedValue = (state.value as? MasonrySelectInputValue)?.value,
                focusRequester = nodeFocusRequester,
                modifier = testTagModifier,
                onChange = { newValue ->
                    controller.stateController.formsController().setFormFieldValue(
                        formFieldProperties.formId,
                        formFieldProperties.formFieldId,
                        MasonrySelectInputValue(newValue)
                    )
                    scope.launch {
                        controller.actionController.processAction(
                            actions.onChange,
                            node
                        )
                    }
                }
            )
        }
    }

    private companion object {
        /**
         * Passed to getFormFieldProperties when looking up the form field properties.
         */
        const val TAG = "MasonrySelectInputRenderer"
    }
}
