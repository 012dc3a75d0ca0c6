/*
 * Renders a checkbox group form field from a Masonry node and keeps its selection in the form
 * state. The renderer class checks the node's properties and actions, sets up node state and form
 * state through the controller, then passes the current selection and a change callback to the
 * stateless composable below it. That composable draws one checkbox per option inside the shared
 * form field wrapper. Each toggle goes through the private helper, which works out the new list of
 * selected values under the exclusive-option rules. The new list is written to the form state
 * before the onChange action is launched.
 */
package life.league.masonry.engine.node.checkboxgroup

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.launch
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.masonry.domain.model.shared.toGenesisStatusMessageStyle
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.renderer.shared.MasonryFormField
import life.league.masonry.engine.node.renderer.shared.rememberFormFieldFocusRequester
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.extension.getFormFieldProperties
import life.league.masonry.extension.toGenesisCheckboxLayout
import life.league.masonry.extension.toGenesisInputStatus

/**
 * Renderer for checkbox group nodes; TAG is passed when reading form field properties so failures
 * can be traced to this renderer.
 */
class MasonryCheckboxGroupRenderer : MasonryRenderer {

    private companion object {
        const val TAG = "MasonryCheckboxGroupRenderer"
    }

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        val stateController = controller.stateController

        // Rendering requires matching properties, matching actions and a config key.
        val nodeProperties = node.properties as? MasonryCheckboxGroupRendererProperties
        val nodeActions = node.actions as? MasonryCheckboxGroupActions
        val configKey = node.configKey
        // The elvis applies to the whole if expression, so any missing piece ends rendering with
        // nothing drawn.
        val extractInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        } ?: return

        val nodeStateFlow = stateController.getStateOrInitialize(
            nodeId = node.id,
            initialState = extractInfo.properties,
        )
        // The node state flow's value is read once here rather than collected; if it does not hold
        // checkbox group properties, nothing is rendered.
        val nodeState = nodeStateFlow.value as? MasonryCheckboxGroupRendererProperties ?: return

        val actions = extractInfo.actions

        // Without form field properties there is no form or field id to bind to, so rendering
        // stops.
        val formFieldProperties = nodeState
            .getFormFieldProperties(TAG) ?: return

        val formStateFlow = controller.stateController.formsController()
            .initializeAndObserveFormState(
                node = node,
                formFieldProperties = formFieldProperties,
                value = nodeState.formFieldValue,
            )

        // Collecting the form state makes the field recompose whenever its value or status message
        // changes.
        val formState = formStateFlow.collectAsState().value

        val formFieldFocusRequester = rememberFormFieldFocusRequester(
            formId = formFieldProperties.formId,
            formFieldId = formFieldProperties.formFieldId,
            controller = controller,
            state = formState,
        )

        val scope = rememberCoroutineScope()
        val focusManager = LocalFocusManager.current

        val normalizedModifier = modifier
            .setTestTagIdIfProvided(node.locatorId)

        MasonryCheckboxGroupFormField(
            properties = nodeState,
            formFieldProperties = formFieldProperties,
            style = formState.statusMessage?.toGenesisStatusMessageStyle(),
            focusRequester = formFieldFocusRequester,
            formFieldValue = formState.value as? MasonryCheckboxGroupValue ?: MasonryCheckboxGroupValue(emptyList()),
            onFormFieldValueChange = { newValues ->
                focusManager.clearFocus()
                controller.stateController.formsController()
                    .setFormFieldValue(
                        formId = formFieldProperties.formId,
                        formFieldId = formFieldProperties.formFieldId,
                        formFieldValue = MasonryCheckboxGroupValue(newValues),
                    )
                scope.launch {
                    // Launched after setFormFieldValue has returned, so the onChange action starts
                    // only once the new selection has been written.
                    controller.actionController.processAction(
                        action = actions.onChange,
                        node = node,
                    )
                }
            },
            modifier = normalizedModifier,
            onAction = actions.onTooltipClick?.let {
                // Builds the tooltip callback only when a tooltip action exists; otherwise
                // onAction stays null.
                controller.actionController.processActionCallback(
                    action = it,
                    node = node,
                    scope = scope,
                )
            },
        )
    }
}

/**
 * Stateless checkbox group field: it holds no selection of its own and reports every change as a
 * full new list of values through onFormFieldValueChange.
 */
@Composable
public fun MasonryCheckboxGroupFormField(
    properties: MasonryCheckboxGroupRendererProperties,
    formFieldProperties: MasonryFormFieldProperties,
    style: GenesisStatusMessageStyle?,
    focusRequester: FocusRequester?,
    formFieldValue: MasonryCheckboxGroupValue,
    onFormFieldValueChange: (List<String>) -> Unit,
    modifier: Modifier = Modifier,
    onAction: (() -> Unit)? = null,
) {
    MasonryFormField(
        formFieldProperties,
        style,
        modifier,
        onAction,
    ) {
        Column(
            modifier = Modifier.semantics(mergeDescendants = false) {
                // Announces the option count as a column collection, and each checkbox gets its
                // index as an item, so accessibility services can report position within the
                // group.
                columnCollectionInfo(properties.options.size)
            },
        ) {
            properties.options.forEachIndexed { i, option ->
                val optionModifier = Modifier.semantics(mergeDescendants = false) {
                    columnCollectionItemInfo(i)
                }

                // A box is checked when its value appears in the selection, and it is enabled only
                // when neither the group nor the option is disabled. Only the first checkbox gets
                // the focus requester, so focusing the field lands on the first option.
                GenesisCheckbox(
                    checked = formFieldValue.value.contains(option.value),
                    labelText = option.label,
                    enabled = !properties.disabled && !option.disabled,
                    hint = option.hint,
                    layout = properties.layout.toGenesisCheckboxLayout(GenesisCheckboxLayout.ROW),
                    status = formFieldProperties.inputStatus.toGenesisInputStatus(),
                    onCheckedChange = { checked ->
                        handleCheckedChange(
                            isChecked = checked,
                            option = option,
                            options = properties.options,
                            onValueChange = onFormFieldValueChange,
                            currentValue = formFieldValue.value,
                        )
                    },
                    focusRequester = if (i == 0) focusRequester else null,
                    modifier = optionModifier,
                )
            }
        }
    }
}

/**
 * Computes the selection after one toggle. Example with options a and b plus exclusive x, all
 * enabled: checking x while [a, b] are selected gives [x], and checking a while [x] is selected
 * gives [a]. Unchecking simply removes the value.
 */
private fun handleCheckedChange(
    isChecked: Boolean,
    option: MasonryCheckboxGroupOptionRendererProperties,
    options: List<MasonryCheckboxGroupOptionRendererProperties>,
    onValueChange: (List<String>) -> Unit,
    currentValue: List<String>,
) {
    val newValue = when {
        isChecked -> {
            // Checking an exclusive option clears every other enabled option;
            // checking a regular option clears the enabled exclusive ones.
            val modifiableOptions =
                options
                    .filter { currentOption ->
                        when {
                            // Disabled options never count as modifiable, so a disabled option
                            // that is already selected keeps its place in the result. For example,
                            // with b disabled and [b] selected, checking exclusive x gives [b, x].
                            option.exclusive -> !currentOption.disabled && currentOption.value != option.value
                            else -> !currentOption.disabled && currentOption.exclusive
                        }
                    }.map { it.value }
                    .toSet()

            // The modifiable values are removed first and the toggled value is appended after
            // them, so the new option always ends up last in the list.
            currentValue.minus(modifiableOptions).plus(option.value).toList()
        }

        else -> currentValue.minus(option.value)
    }

    // The callback always receives a whole new list rather than a change to the existing one.
    onValueChange(newValue)
}
