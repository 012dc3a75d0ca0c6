/*
 * Renders fixed GenesisSwitch samples for previews, each wrapped in GenesisTheme with the caller's
 * GDSTheme so one function can be shown under any theme. Four functions place the switch in the
 * same centered 56dp Box. The last instead stacks a text label above the switch in a Column. Every
 * switch gets a constant checked value and an empty onCheckedChange, so taps never change what is
 * drawn.
 */
package life.league.genesis.core.component.input.switch_.preview

import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.input.InputStatus
import life.league.genesis.core.component.input.switch_.GenesisSwitch
import life.league.genesis.core.theme.ExtendedColorOverride
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisSwitchSizes(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        // Modifier order matters here. Padding adds 16dp on every side, then offset moves the
        // content 16dp right without changing layout size, and size fixes the inner area at 56dp.
        // The Box therefore takes 56 + 2 × 16 = 88dp square, with the switch shifted into the
        // right padding.
        Box(
            modifier = Modifier
                .padding(all = 16.dp)
                .offset(x = 16.dp)
                .size(size = 56.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Unchecked switch where only the primaryContainer color of ExtendedColorOverride is
            // given, set to blue.
            GenesisSwitch(
                checked = false,
                colorOverride = ExtendedColorOverride(
                    primaryContainer = Color.Blue,
                ),
                onCheckedChange = {},
            )
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisSwitchStates(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        Box(
            modifier = Modifier
                .padding(all = 16.dp)
                .offset(x = 16.dp)
                .size(size = 56.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Enabled and unchecked, for comparison with the disabled sample in
            // PreviewGenesisSwitchRow.
            GenesisSwitch(
                checked = false,
                enabled = true,
                onCheckedChange = {},
            )
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisSwitchRow(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        Box(
            modifier = Modifier
                .padding(all = 16.dp)
                .offset(x = 16.dp)
                .size(size = 56.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Matches the states sample except that enabled is false.
            GenesisSwitch(
                checked = false,
                enabled = false,
                onCheckedChange = {},
            )
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisSwitchInputStatus(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        Box(
            modifier = Modifier
                .padding(all = 16.dp)
                .offset(x = 16.dp)
                .size(size = 56.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Checked, with an InputStatus.Error built with no arguments.
            GenesisSwitch(
                checked = true,
                status = InputStatus.Error(),
                onCheckedChange = {},
            )
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisSwitchInline(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        Box(
            modifier = Modifier
                .padding(all = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            // spacedBy(8.dp) leaves 8dp between the text and the switch, and Start aligns both to
            // the left edge. This Box has no size modifier, so it wraps the column plus 16dp of
            // padding.
            Column(
                verticalArrangement = spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = "This is text alongside the switch")
                GenesisSwitch(
                    checked = false,
                    onCheckedChange = {},
                )
            }
        }
    }
}
