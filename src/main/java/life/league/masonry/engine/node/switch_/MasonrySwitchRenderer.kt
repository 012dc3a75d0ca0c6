/*
 * Draws a switch form field from a node and draws nothing when the node lacks switch properties,
 * switch actions, a config key or form field properties. The node's properties seed per-node state
 * in the state controller, and the form state built from that state supplies the checked value
 * that is shown. A toggle first writes the new boolean into the forms controller and then launches
 * the node's toggle action on the composition's coroutine scope. The loading state and the form
 * field's status, size and layout settings are passed to the design-system switch.
 */
package life.league.masonry.engine.node.switch_

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import kotlinx.coroutines.launch

import life.league.genesis.core.component.input.switch_.GenesisSwitch
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.state.primitives.MasonryLoading
import life.league.masonry.engine.node.renderer.shared.rememberFormFieldFocusRequester
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.extension.getFormFieldProperties
import life.league.masonry.extension.toGenesisInputStatus

class MasonrySwitchRenderer : MasonryRenderer {

    private companion object {
        const val TAG = "MasonrySwitchRenderer"
    }

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        val stateController = controller.stateController

        // Node must carry switch properties, switch actions and a config key
        val nodeProperties = node.properties as? MasonrySwitchRendererProperties
        val nodeActions = node.actions as? MasonrySwitchActions
        val configKey = node.configKey
        if (nodeProperties == null || nodeActions == null || configKey == null) return

        val extractInfo = MasonryExtractInfo(nodeProperties, nodeActions, configKey)

        // Destructuring takes the first two components as properties and actions and ignores the
        // third.
        val (properties, actions, _) = extractInfo

        // State is keyed by node id, and the node's properties are passed only as the initial
        // state; everything rendered below reads the state's properties, not the node's.
        val state = stateController.getStateOrInitialize(
            nodeId = node.id,
            initialState = properties,
        )

        // If the stored state is not switch properties, nothing is rendered.
        val stateProperties = state.value as? MasonrySwitchRendererProperties ?: return

        // Form Field Properties
        val formFieldProperties = stateProperties.getFormFieldProperties(TAG)
            ?: return

        // Collected with lifecycle awareness, so this composable recomposes when the form field
        // state changes while the lifecycle is active.
        val formState = stateController.formsController().initializeAndObserveFormState(
            node = node,
            formFieldProperties = formFieldProperties,
            value = stateProperties.formFieldValue,
        ).collectAsStateWithLifecycle()

        rememberFormFieldFocusRequester(
            formId = formFieldProperties.formId,
            formFieldId = formFieldProperties.formFieldId,
            controller = controller,
            state = formState.value,
        )

        // Value
        val formFieldState = formState.value.value as? MasonrySwitchValue
        // A missing value, a non-switch value or a null inner boolean all show the switch
        // unchecked.
        val checked = formFieldState?.value ?: false

        // Actions
        val coroutineScope = rememberCoroutineScope()

        // Remembered against its keys, so the same lambda is reused across recompositions until
        // one of those values changes.
        val onToggle: (Boolean) -> Unit = remember(stateController, formFieldProperties, coroutineScope, controller, actions, node) {
            { value: Boolean ->
                stateController.formsController().setFormFieldValue(
                    formId = formFieldProperties.formId,
                    formFieldId = formFieldProperties.formFieldId,
                    formFieldValue = MasonrySwitchValue(value = value),
                )

                // The new value has already been stored synchronously, so the toggle action runs
                // after the form holds it; for example, turning the switch on stores true before
                // the action starts.
                coroutineScope.launch {
                    controller.actionController.processAction(
                        action = actions.onToggle,
                        node = node,
                    )
                }
            }
        }

        // State
        val loadingState = MasonryLoading.collectState(
            controller = controller,
            nodeId = node.id,
        )

        // Render
        GenesisSwitch(
            checked = checked,
            onCheckedChange = onToggle,
            label = formFieldProperties.label,
            modifier = modifier.setTestTagIdIfProvided(node.locatorId),
            hideLabel = formFieldProperties.hideLabel,
            hint = formFieldProperties.hint,
            enabled = !stateProperties.disabled,
            readOnly = stateProperties.readOnly,
            loading = loadingState.value.isLoading,

            status = formFieldProperties.inputStatus.toGenesisInputStatus(),
            size = stateProperties.size.toGenesisSwitchSize(),
            layout = stateProperties.layout.toGenesisSwitchLayout(),
        )
    }
}
