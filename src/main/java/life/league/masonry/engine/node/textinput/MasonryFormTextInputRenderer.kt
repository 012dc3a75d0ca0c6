/*
 * Renders a form text-input node by checking its properties, actions and config key, fetching its
 * state from the state controller, binding that state to form state and drawing a text field whose
 * edits go back to the forms controller. A remembered picker state drives an optional date dialog
 * and, for date-time fields, a following time picker. Picked values are stored as strings: a
 * LocalDate or an Instant via toString. If any needed piece is missing or of the wrong type,
 * Render returns early and draws nothing.
 */
package life.league.masonry.engine.node.textinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import java.time.Instant
import java.time.LocalDate
import life.league.masonry.domain.model.shared.toGenesisStatusMessageStyle
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryFormFieldNodeProperties
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties
import life.league.masonry.engine.core.node.form.isDateField
import life.league.masonry.engine.core.node.form.isDateTimeField
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.state.MasonryFormFieldState
import life.league.masonry.engine.node.renderer.shared.rememberFormFieldFocusRequester
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.extension.getFormFieldProperties
import life.league.masonry.extension.toLocalDateOrNull

class MasonryFormTextInputRenderer : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        val stateController = controller.stateController

        // check to make sure these exist
        val info = run {
            // Each `as?` cast yields null on a type mismatch, and any null makes info null, which
            // ends rendering at the `?: return` below.
            val properties = node.properties as? MasonryTextInputRendererProperties
            val actions = node.actions as? MasonryTextInputActions
            val configKey = node.configKey
            if (properties != null && actions != null && configKey != null) {
                MasonryExtractInfo(properties, actions, configKey)
            } else {
                null
            }
        }

        // state controller to initialize as needed:
        val stateInfo = info?.let { extracted ->
            stateController.getStateOrInitialize(node.id, extracted.properties)
                ?.let { stateOrInitialize ->
                    MasonryExtractInfo(stateOrInitialize, extracted.actions, extracted.configKey)
                }
        } ?: return

        // Only the first component, the state, is taken from the extracted info.
        val (state) = stateInfo
        // Picker state survives recomposition through remember and starts as Idle, so no dialog
        // shows until the field's picker callback fires.
        var pickerState by remember { mutableStateOf<PickerState>(PickerState.Idle) }

        // The stored state value must itself be text-input properties; otherwise nothing is drawn.
        val textState = state.value as? MasonryTextInputRendererProperties ?: return
        // The form-field properties carry the formId and formFieldId that key every write to the
        // forms controller below.
        val fProps = (textState as MasonryFormFieldNodeProperties)
            .getFormFieldProperties("MasonryFormTextInputRenderer")
            ?: return

        // bind to form state:
        val formState by controller.stateController.formsController()
            .initializeAndObserveFormState(node, fProps, textState.formFieldValue)
            .collectAsState()

        val focusRequester = rememberFormFieldFocusRequester(
            fProps.formId,
            fProps.formFieldId,
            controller,
            formState,
        )

        // This check comes after form-state binding and focus-requester setup, so a hidden field
        // still goes through both but draws no UI.
        if (fProps.formFieldType == "hidden") return

        val textInputProperties = textState
        // Null when the form state has no status message, so no status style is applied.
        val statusMessageStyle = formState.statusMessage?.toGenesisStatusMessageStyle()

        // The field shows the formatted form value rather than the raw text state, and each edit
        // is wrapped in MasonryTextInputValue and written under the field's form and field ids.
        GenesisTextInputFormField(
            textInputProperties,
            fProps,
            statusMessageStyle,
            formatFormFieldValue(fProps, formState),
            focusRequester,
            { pickerState = PickerState.ShowDate },
            { value: String ->
                controller.stateController.formsController().setFormFieldValue(
                    fProps.formId,
                    fProps.formFieldId,
                    MasonryTextInputValue(value),
                )
            },
            modifier,
        )

        // if we have a picker open presently, then render:
        when (val currentPickerState = pickerState) {
            is PickerState.ShowDate -> ShowDate(
                properties = textState,
                state = formState,
                properties1 = fProps,
                onPickerStateChange = { newState -> pickerState = newState },
                onDateSelected = { newDate: LocalDate ->
                    controller.stateController.formsController().setFormFieldValue(
                        fProps.formId,
                        fProps.formFieldId,
                        MasonryTextInputValue(newDate.toString()),
                    )
                },
            )
            is PickerState.ShowTime -> ShowTime(
                textState,
                formState,
                currentPickerState.selectedDate,
                { pickerState = PickerState.Idle },
                { instant: Instant ->
                    controller.stateController.formsController().setFormFieldValue(
                        fProps.formId,
                        fProps.formFieldId,
                        MasonryTextInputValue(instant.toString()),
                    )
                },
            )
            is PickerState.Idle -> Unit
        }
    }

    /**
     * Shows the date dialog for a field and decides what follows a pick, depending on whether the
     * field is date-only or date-time.
     */
    @Composable
    private fun ShowDate(
        properties: MasonryTextInputRendererProperties,
        state: MasonryFormFieldState,
        properties1: MasonryFormFieldProperties,
        onPickerStateChange: (PickerState) -> Unit,
        onDateSelected: (LocalDate) -> Unit,
    ) {
        // A disabled field gets no dialog, even while the picker state is ShowDate.
        if (!properties.disabled) {
            // The current value is parsed as a date to preselect it, and an unparsable or non-text
            // value yields null, so nothing is preselected.
            val selectedDate = (state.value as? MasonryTextInputValue)?.value?.toLocalDateOrNull()

            // Dismissing the dialog resets the picker to Idle, and the min and max bounds are null
            // when the properties have no dateInfo.
            DayPickerDialog(
                { onPickerStateChange(PickerState.Idle) },
                selectedDate,
                properties.dateInfo?.minDate,
                properties.dateInfo?.maxDate,
                { newDate: LocalDate ->
                    if (properties1.isDateField()) {
                        // LocalDate.toString gives the ISO form yyyy-MM-dd, and that string
                        // becomes the stored value.
                        onDateSelected(newDate)
                        // For a field that is neither a date nor a date-time field, neither branch
                        // runs and the dialog stays open.
                        onPickerStateChange(PickerState.Idle)
                    } else if (properties1.isDateTimeField()) {
                        // date-time fields continue with the time picker
                        onPickerStateChange(PickerState.ShowTime(newDate))
                    }
                },
            )
        }
    }
}
