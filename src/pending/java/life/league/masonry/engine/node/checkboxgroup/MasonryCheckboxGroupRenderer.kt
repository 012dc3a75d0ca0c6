package life.league.masonry.engine.node.checkboxgroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import kotlinx.coroutines.launch
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.masonry.domain.model.shared.toGenesisStatusMessageStyle
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.renderer.shared.rememberFormFieldFocusRequester
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.extension.getFormFieldProperties

/**
 * Renders a checkbox group form field node. It renders nothing when the properties or actions have
 * the wrong type, the config key is missing, or node state or form field properties cannot be
 * obtained.
 */
class MasonryCheckboxGroupRenderer : MasonryRenderer {

    private companion object {
        /**
         * This tag is passed to getFormFieldProperties.
         */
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
        val extractInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        } ?: return

        val nodeStateFlow = stateController.getStateOrInitialize(
            nodeId = node.id,
            initialProperties = extractInfo.properties,
        ) ?: return

        val actions = extractInfo.actions

        val formFieldProperties = nodeStateFlow.value
            .getFormFieldProperties(TAG) ?: return

        val formStateFlow = controller.stateController.formsController()
            .initializeAndObserveFormState(
                node = node,
                initialProperties = formFieldProperties,
                initialValue = nodeStateFlow.value.formFieldValue,
            )

        // Collecting the form state makes this recompose when the value or status message changes.
        val formState = formStateFlow.collectAsState().value

        val formFieldFocusRequester = rememberFormFieldFocusRequester(
            formId = formFieldProperties.formId,
            formFieldId = formFieldProperties.formFieldId,
            controller = controller,
            formState = formState,
        )

        // Coroutines launched from this scope are cancelled when the renderer leaves composition.
        val scope = rememberCoroutineScope()
        val focusManager = LocalFocusManager.current

        val normalizedModifier = modifier
            .setTestTagIdIfProvided(id = node.locatorId)

        // A form value that is not a MasonryCheckboxGroupValue, null included, is shown as an
        // empty selection.
        MasonryCheckboxGroupFormField(
            properties = nodeStateFlow.value,
            formFieldProperties = formFieldProperties,
            formFieldStatusMessageStyle = formState.statusMessage?.toGenesisStatusMessageStyle(),
            formFieldFocusRequester = formFieldFocusRequester,
            formFieldValue = formState.value as? MasonryCheckboxGroupValue ?: MasonryCheckboxGroupValue(emptyList()),
            onValuesChanged = { newValues ->
                focusManager.clearFocus()
                controller.stateController.formsController()
                    .setFormFieldValue(
                        formId = formFieldProperties.formId,
                        formFieldId = formFieldProperties.formFieldId,
                        formFieldValue = MasonryCheckboxGroupValue(newValues),
                    )
                scope.launch {
                    // This runs after setFormFieldValue has stored the new selection, so onChange
                    // is processed with the updated value.
                    controller.actionController.processAction(
                        action = actions.onChange,
                        node = node,
                    )
                }
            },
            modifier = normalizedModifier,
            onToolTipTrigger = actions.onTooltipClick?.let {
                // A callback is built only when onTooltipClick is set. Otherwise null is passed as
                // the trigger.
                controller.actionController.processActionCallback(
                    action = it,
                    node = node,
                    scope = scope,
                )
            },
        )
    }
}
