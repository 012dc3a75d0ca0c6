/*
 * Builds four preview bodies, each stacking GenesisChoiceButton instances in a padded Column: one
 * per GenesisInputStatus value, then a disabled button. The variants differ only in starting
 * selection (true or false) and layout (default or INLINE). Each status row keeps its own
 * remembered selection, so changing one row leaves the others as they were.
 */
package life.league.genesis.core.component.input.choice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.input.choice.params.GenesisChoiceButtonLayout
import life.league.genesis.core.component.input.params.GenesisInputStatus

// Preview content for GenesisChoiceButton: one button per input status, then a disabled one.
object ComposableSingletonsGenesisChoiceButtonKt {

    /**
     * Starts every row selected and stores whatever Boolean the button passes to its callback.
     */
    internal val defaultLayoutSelected: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(18.dp)) {
            // sorted() orders enum constants by ordinal, which is their declaration order. The
            // remember inside the loop gets one state slot per iteration, which holds because the
            // status list is the same on every recomposition.
            GenesisInputStatus.values().sorted().forEach { status ->
                var selected by remember { mutableStateOf(true) }
                GenesisChoiceButton(
                    selected,
                    labelText = "Choice Button",
                    status = status,
                ) { selected = it }
            }
            // This row has a fixed selected value and an empty callback, so it holds no state and
            // never changes.
            GenesisChoiceButton(
                true,
                labelText = "Choice Button",
                enabled = false,
            ) { }
        }
    }

    /**
     * Starts every row unselected; the callback ignores its argument and flips the stored value,
     * so each call toggles the selection.
     */
    internal val defaultLayout: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(18.dp)) {
            GenesisInputStatus.values().sorted().forEach { status ->
                var selected by remember { mutableStateOf(false) }
                GenesisChoiceButton(
                    selected,
                    labelText = "Choice Button",
                    status = status,
                ) { selected = !selected }
            }
            GenesisChoiceButton(
                false,
                labelText = "Choice Button",
                enabled = false,
            ) { }
        }
    }

    /**
     * Same as defaultLayoutSelected, but GenesisChoiceButtonLayout.INLINE is passed to every
     * button, including the disabled one.
     */
    internal val inlineLayoutSelected: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(18.dp)) {
            GenesisInputStatus.values().sorted().forEach { status ->
                var selected by remember { mutableStateOf(true) }
                GenesisChoiceButton(
                    selected,
                    labelText = "Choice Button",
                    status = status,
                    layout = GenesisChoiceButtonLayout.INLINE,
                ) { selected = it }
            }
            GenesisChoiceButton(
                true,
                labelText = "Choice Button",
                layout = GenesisChoiceButtonLayout.INLINE,
                enabled = false,
            ) { }
        }
    }

    /**
     * Same as defaultLayout, toggling on each callback, with INLINE layout on every button.
     */
    internal val inlineLayout: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(18.dp)) {
            GenesisInputStatus.values().sorted().forEach { status ->
                var selected by remember { mutableStateOf(false) }
                GenesisChoiceButton(
                    selected,
                    labelText = "Choice Button",
                    status = status,
                    layout = GenesisChoiceButtonLayout.INLINE,
                ) { selected = !selected }
            }
            GenesisChoiceButton(
                false,
                labelText = "Choice Button",
                layout = GenesisChoiceButtonLayout.INLINE,
                enabled = false,
            ) { }
        }
    }
}
