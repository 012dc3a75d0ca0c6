/*
 * Holds two sample radio-group screens, each exposed as an internal composable lambda. The first
 * passes no selection and only toasts the label of each clicked option. The second keeps the
 * selection in saveable state, passes that state into the group, writes each new choice back in
 * the callback, and lets a button read the same state to toast the current choice.
 */
package life.league.genesis.core.component.input.radio.group

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption

object GenesisRadioGroupComposableSingletons {

    @Composable
    private fun RadioGroupWithContextContent() {
        // The context is read during composition so the onSelectionChanged lambda can still show
        // toasts after a later click.
        val context = LocalContext.current
        // A new list is built on each composition; the callback's index points into this same
        // list, so index and option name the same entry.
        val radioOptions = listOf(
            GenesisRadioOption(labelText = "label 1", hintText = "Hint 1"),
            GenesisRadioOption(labelText = "label 2", hintText = "Hint 2"),
            GenesisRadioOption(labelText = "label 3", hintText = "Hint 3")
        )

        // With option set to null, nothing here tracks the selection; clicks only show toasts.
        GenesisRadioGroup(
            options = radioOptions,
            option = null,
            onSelectionChanged = { index, selectedOption ->
                Toast.makeText(
                    context,
                    "selected option ${selectedOption.labelText}",
                    Toast.LENGTH_SHORT
                ).show()
                Toast.makeText(
                    context,
                    "selected option ${radioOptions[index].labelText}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        )
    }

    @Composable
    private fun RadioGroupWithSelectedOptionContent() {
        // Read during composition so the button's onClick can still show a toast later.
        val context = LocalContext.current
        val radioOptions = listOf(
            GenesisRadioOption(labelText = "label 1", hintText = "Hint 1"),
            GenesisRadioOption(labelText = "label 2", hintText = "Hint 2"),
            GenesisRadioOption(labelText = "label 3", hintText = "Hint 3")
        )
        // rememberSaveable keeps the choice across recomposition and configuration changes;
        // GenesisRadioOption is Parcelable, so it can be saved. The initial choice is the first
        // option, "label 1".
        val selectedRadioOption = rememberSaveable {
            mutableStateOf<GenesisRadioOption?>(radioOptions.first())
        }
        Column {
            // The same state object is given to the group and read by the button, so the button
            // always sees the latest value written in onSelectionChanged.
            GenesisRadioGroup(
                options = radioOptions,
                selected = selectedRadioOption,
                onSelectionChanged = { index, option ->
                    // Business logic for saving selected option
                    selectedRadioOption.value = radioOptions[index]
                    selectedRadioOption.value = option
                }
            )

            // This is just an example of what a consuming app can do with selected option
            GenesisButton(
                label = "Do something with selected option",
                style = GenesisButtonStyle.PRIMARY,
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                onClick = {
                    Toast.makeText(
                        context,
                        "selected ${selectedRadioOption.value?.labelText}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            )
        }
    }

    /**
     * Wrapping the content in a lambda lets other code in this module pass it wherever composable
     * content is expected.
     */
    internal val radioGroupWithContext: @Composable () -> Unit = {
        RadioGroupWithContextContent()
    }

    internal val radioGroupWithSelectedOption: @Composable () -> Unit = {
        RadioGroupWithSelectedOptionContent()
    }
}
