/*
 * Renders a radio-group node as a form field and reports changes back to the form and the action
 * system. Render pulls the node's properties and actions, gets or creates the node's stored state,
 * registers the field with the forms controller and observes its form state. It then hands the
 * selected value, status style and focus requester to a private composable that builds Genesis
 * options keyed by option value. A selection first writes the new value into the form state, then
 * launches the node's onChange action.
 */
package life.league.masonry.engine.node.radiogroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.radio.group.GenesisRadioGroup
import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.masonry.domain.model.shared.toGenesisStatusMessageStyle
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.state.MasonryFormFieldState
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.node.renderer.shared.MasonryFormField
import life.league.masonry.engine.node.renderer.shared.rememberFormFieldFocusRequester
import life.league.masonry.engine.node.renderer.unwrap.extract
import life.league.masonry.extension.getFormFieldProperties
import life.league.masonry.extension.toGenesisInputStatus
import life.league.masonry.extension.toGenesisRadioButtonLayout

internal class MasonryRadioGroupRenderer : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        val stateController: MasonryStateController = controller.stateController
        // If the node's properties or actions can't be extracted as radio-group types, nothing is
        // rendered.
        val (properties, actions) = node.extract<MasonryRadioGroupRendererProperties, MasonryRadioGroupActions>()
            ?: return
        val state = stateController.getStateOrInitialize(node.id, properties)
        // The stored state may hold a different type than the node's properties. In that case
        // rendering stops here instead of failing.
        val radioState: MasonryRadioGroupRendererProperties = state.value as? MasonryRadioGroupRendererProperties ?: return
        // Returns without rendering when the properties carry no form field data. TAG is passed so
        // the lookup can log under this renderer's name.
        val formFieldProperties = radioState.getFormFieldProperties(loggingTag = TAG) ?: return
        // Collecting the flow as state recomposes this renderer whenever the form field's value or
        // status changes. The initial value comes from the stored properties.
        val formState: MasonryFormFieldState by stateController.formsController().initializeAndObserveFormState(
            node = node,
            formFieldProperties = formFieldProperties,
            value = radioState.formFieldValue,
        ).collectAsState()
        val focusRequester: FocusRequester = rememberFormFieldFocusRequester(
            formId = formFieldProperties.formId,
            formFieldId = formFieldProperties.formFieldId,
            controller = controller,
            state = formState,
        )
        // This scope is tied to the composition, so an onChange action still running when the
        // field leaves the screen is cancelled.
        val scope: CoroutineScope = rememberCoroutineScope()
        val finalModifier: Modifier = modifier
            .setTestTagIdIfProvided(node.locatorId)
        MasonryRadioGroupFormField(
            properties = radioState,
            formFieldProperties = formFieldProperties,
            statusStyle = formState.statusMessage?.toGenesisStatusMessageStyle(),
            focusRequester = focusRequester,
            selectedValue = (formState.value as? MasonryRadioGroupValue)?.value,
            onValueChange = { value: String ->
                stateController.formsController().setFormFieldValue(
                    formId = formFieldProperties.formId,
                    formFieldId = formFieldProperties.formFieldId,
                    formFieldValue = MasonryRadioGroupValue(value = value),
                )
                scope.launch {
                    // The form field value is set synchronously before this coroutine is launched.
                    // The action is therefore started only after the new selection is stored.
                    controller.actionController.processAction(action = actions.onChange, node = node)
                }
            },
            modifier = finalModifier,
        )
    }

    private companion object {
        const val TAG: String = "MasonryRadioGroupRenderer"
    }
}

@Composable
private fun MasonryRadioGroupFormField(
    properties: MasonryRadioGroupRendererProperties,
    formFieldProperties: MasonryFormFieldProperties,
    statusStyle: GenesisStatusMessageStyle?,
    focusRequester: FocusRequester,
    selectedValue: String?,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Layouts with no Genesis mapping fall back to Row. The form's input status and the group's
    // disabled flag are applied to every option.
    val options: Map<String, GenesisRadioOption> = properties.options
        .toGenesisRadioOptionMap(
            radioButtonLayout = properties.layout.toGenesisRadioButtonLayout(fallback = GenesisRadioButtonLayout.Row),
            inputStatus = formFieldProperties.inputStatus.toGenesisInputStatus(),
            isGroupDisabled = properties.disabled,
        )
    MasonryFormField(
        formFieldProperties = formFieldProperties,
        style = statusStyle,
        modifier = modifier,
        content = {
            GenesisRadioGroup(
                options = options.values.toList(),
                option = options[selectedValue],
                firstFocus = focusRequester,
                // The map keeps insertion order, so the selected index maps back to its option key.
                onSelectionChanged = { index: Int, _: GenesisRadioOption -> onValueChange(options.keys.elementAt(index)) },
            )
        },
    )
}

/**
 * Keys are option values in list order. If two options share a value, the later option's data
 * replaces the earlier one at the first one's position, so fewer radios are shown. Example: values
 * a, b, a give keys a and b, where a shows the third option's label. An option is enabled only
 * when neither it nor the group is disabled. For example, an enabled option in a disabled group
 * gets enabled = false.
 */
internal fun List<MasonryRadioGroupOptionRendererProperties>.toGenesisRadioOptionMap(
    radioButtonLayout: GenesisRadioButtonLayout,
    inputStatus: GenesisInputStatus,
    isGroupDisabled: Boolean,
): Map<String, GenesisRadioOption> = associate { properties: MasonryRadioGroupOptionRendererProperties ->
    properties.value to GenesisRadioOption(
        labelText = properties.label,
        hintText = properties.hint,
        enabled = !isGroupDisabled && !properties.disabled,
        layout = radioButtonLayout,
        inputStatus = inputStatus,
    )
}
