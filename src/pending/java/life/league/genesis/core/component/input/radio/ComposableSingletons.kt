/*
 * Holds two composable lambdas that lay out the radio button component in a scrolling column with
 * 8 dp padding, one using the inline layout and one using the row layout. Each lambda keeps its
 * own remembered boolean, which starts true. Every radio button it draws flips that boolean
 * through its callback. Only the buttons drawn per input status read the boolean, so only their
 * checked mark follows it; the disabled and read-only pairs always show fixed values. Both lambdas
 * draw the same sections in the same order: disabled, read only, then inputs.
 */
package life.league.genesis.core.component.input.radio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.spacedVerticalArrangement

/**
 * Keeps the lambdas as stored values of an object, so each lambda is created once, when the object
 * is first accessed.
 */
internal object ComposableSingletons {

    /**
     * Both lambdas live in this nested object and are initialized together on its first use.
     */
    internal object GenesisRadioButtonKt {

        // Radio buttons in the inline layout, in every state
        internal val lambda901602192: @Composable () -> Unit =
            {
                var selectedItem by remember { mutableStateOf(true) }

                val innerModifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(8.dp)

                Column(
                    modifier = innerModifier,
                    verticalArrangement = GenesisTheme.spacedVerticalArrangement()
                ) {
                    // The disabled section pairs one checked and one unchecked button so that both
                    // visual states appear together. Their checked values are literals, so
                    // flipping the shared boolean never changes them.
                    GenesisHeadingText("Disabled", GenesisHeadingTextStyle.MEDIUM)
                    GenesisRadioButton(
                        utilityText = "Utility Text Content",
                        checked = true,
                        isEnabled = false,
                        layout = GenesisRadioButtonLayout.Inline,
                        hint = "Hint Text content",
                        onCheckedChanged = { selectedItem = !selectedItem }
                    )
                    GenesisRadioButton(
                        utilityText = "Utility Text Content",
                        checked = false,
                        isEnabled = false,
                        layout = GenesisRadioButtonLayout.Inline,
                        hint = "Hint Text content",
                        onCheckedChanged = { selectedItem = !selectedItem }
                    )
                    // Adds a gap between sections on top of the spacing the column arrangement
                    // already places between every child.
                    OneVerticalSpacer()
                    GenesisHeadingText("Read only", GenesisHeadingTextStyle.MEDIUM)
                    // These buttons set isReadOnly and leave isEnabled at its default, so the
                    // read-only styling shows as its own case apart from disabled.
                    GenesisRadioButton(
                        utilityText = "Utility Text Content",
                        checked = true,
                        isReadOnly = true,
                        layout = GenesisRadioButtonLayout.Inline,
                        hint = "Hint Text content",
                        onCheckedChanged = { selectedItem = !selectedItem }
                    )
                    GenesisRadioButton(
                        utilityText = "Utility Text Content",
                        checked = false,
                        isReadOnly = true,
                        layout = GenesisRadioButtonLayout.Inline,
                        hint = "Hint Text content",
                        onCheckedChanged = { selectedItem = !selectedItem }
                    )
                    OneVerticalSpacer()
                    GenesisHeadingText("Inputs", GenesisHeadingTextStyle.MEDIUM)
                    // Draws one button per GenesisInputStatus value in declaration order, so
                    // adding a status value adds a button here with no other change. For example,
                    // with three statuses there are three buttons, all checked at first. Any one
                    // callback sets the shared boolean to false, and all three then show unchecked
                    // together.
                    GenesisInputStatus.values().forEach {
                        // Every button in this loop passes the same boolean as checked, so they
                        // always show the same checked state.
                        GenesisRadioButton(
                            utilityText = "Utility Text Content",
                            checked = selectedItem,
                            layout = GenesisRadioButtonLayout.Inline,
                            status = it,
                            hint = "Hint Text content",
                            onCheckedChanged = { selectedItem = !selectedItem }
                        )
                    }
                }
            }

        // Radio buttons in the row layout, in every state
        internal val lambda1950373293: @Composable () -> Unit =
            {
                var selectedItem by remember { mutableStateOf(true) }

                val innerModifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(8.dp)

                Column(
                    modifier = innerModifier,
                    verticalArrangement = GenesisTheme.spacedVerticalArrangement()
                ) {
                    GenesisHeadingText("Disabled", GenesisHeadingTextStyle.MEDIUM)

                    // Matches the disabled pair in the inline lambda except for the layout
                    // argument. Keeping the two lambdas comparable means editing both together.
                    GenesisRadioButton(
                        utilityText = "Utility Text Content",
                        checked = true,
                        isEnabled = false,
                        layout = GenesisRadioButtonLayout.Row,
                        hint = "Hint Text content",
                        onCheckedChanged = { selectedItem = !selectedItem }
                    )
                    GenesisRadioButton(
                        utilityText = "Utility Text Content",
                        checked = false,
                        isEnabled = false,
                        layout = GenesisRadioButtonLayout.Row,
                        hint = "Hint Text content",
                        onCheckedChanged = { selectedItem = !selectedItem }
                    )
                    OneVerticalSpacer()
                    GenesisHeadingText("Read only", GenesisHeadingTextStyle.MEDIUM)
                    GenesisRadioButton(
                        utilityText = "Utility Text Content",
                        checked = true,
                        isReadOnly = true,
                        layout = GenesisRadioButtonLayout.Row,
                        hint = "Hint Text content",
                        onCheckedChanged = { selectedItem = !selectedItem }
                    )
                    GenesisRadioButton(
                        utilityText = "Utility Text Content",
                        checked = false,
                        isReadOnly = true,
                        layout = GenesisRadioButtonLayout.Row,
                        hint = "Hint Text content",
                        onCheckedChanged = { selectedItem = !selectedItem }
                    )
                    OneVerticalSpacer()
                    GenesisHeadingText("Inputs", GenesisHeadingTextStyle.MEDIUM)
                    // Works the same way as the per-status loop in the inline lambda. The boolean
                    // here is separate from the inline lambda's, because each lambda remembers its
                    // own.
                    GenesisInputStatus.values().forEach {
                        GenesisRadioButton(
                            utilityText = "Utility Text Content",
                            checked = selectedItem,
                            layout = GenesisRadioButtonLayout.Row,
                            status = it,
                            hint = "Hint Text content",
                            onCheckedChanged = { selectedItem = !selectedItem }
                        )
                    }
                }
            }
    }
}
