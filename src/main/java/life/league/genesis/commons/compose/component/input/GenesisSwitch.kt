/*
 * Wraps the Material 3 Switch, mapping every thumb, track and border colour to Genesis theme
 * tokens and adding a fixed test tag. The state and callbacks pass straight through. The switch
 * holds no state: checked is the caller's value, and a toggle only calls onCheckedChange, so the
 * caller must update checked for the switch to move.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.genesis.commons.test.GenesisCommonsTestTags
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme

/**
 * On/off switch in the Genesis colours: the checked track takes the primary action colour, the
 * unchecked one the input background with the input border; disabled uses the input's disabled
 * tokens.
 */
@Composable
fun GenesisSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The thumb and track trade colours between states: checked draws an input-background thumb on
    // an action-primary track, and unchecked draws a border-coloured thumb on an input-background
    // track. When disabled and checked, the thumb keeps the input background while the track and
    // border turn to the disabled border colour. Colours not listed here keep the SwitchDefaults
    // values.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.setTestTagId(GenesisCommonsTestTags.GenesisSwitch),
        enabled = enabled,
        interactionSource = interactionSource,
        colors = SwitchDefaults.colors(
            checkedThumbColor = GenesisTheme.colors.input.backgroundDefault,
            checkedTrackColor = GenesisTheme.colors.interactive.actionPrimary,
            checkedBorderColor = GenesisTheme.colors.interactive.actionPrimary,
            uncheckedThumbColor = GenesisTheme.colors.input.borderDefault,
            uncheckedTrackColor = GenesisTheme.colors.input.backgroundDefault,
            uncheckedBorderColor = GenesisTheme.colors.input.borderDefault,
            disabledCheckedThumbColor = GenesisTheme.colors.input.backgroundDefault,
            disabledCheckedTrackColor = GenesisTheme.colors.input.borderDisabled,
            disabledCheckedBorderColor = GenesisTheme.colors.input.borderDisabled,
            disabledUncheckedThumbColor = GenesisTheme.colors.input.borderDisabled,
            disabledUncheckedTrackColor = GenesisTheme.colors.input.backgroundDisabled,
            disabledUncheckedBorderColor = GenesisTheme.colors.input.borderDisabled,
        ),
    )
}
