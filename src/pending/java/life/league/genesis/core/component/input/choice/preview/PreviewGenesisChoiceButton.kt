/*
 * Compose previews that render GenesisChoiceButton inside GenesisTheme for each theme supplied by
 * GenesisThemePreviewParam. Each preview stacks buttons in a padded Column. Together they cover
 * every GenesisInputStatus in both selection states, long wrapping titles, the loading state, and
 * the variant with showIndicator turned off. Buttons backed by remembered local state write the
 * callback's value back, so they toggle when clicked in an interactive preview. Buttons given a
 * literal isSelected and an empty callback stay fixed.
 */
package life.league.genesis.core.component.input.choice.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.input.choice.GenesisChoiceButton
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisChoiceButtonHint(@PreviewParameter(GenesisThemePreviewParam::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Enum values compare by ordinal, so sorted() keeps declaration order; each status
            // gets one unselected button with hint text.
            GenesisInputStatus.values().sorted().forEach { status ->
                var isSelected by remember { mutableStateOf(false) }
                GenesisChoiceButton(
                    isSelected = isSelected,
                    title = "Choice Button",
                    status = status,
                    hintText = "Hint Text content "
                ) { isSelected = it }
            }

            // Same statuses again, starting selected, so every status is shown in both selection
            // states.
            GenesisInputStatus.values().sorted().forEach { status ->
                var isSelected by remember { mutableStateOf(true) }
                GenesisChoiceButton(
                    isSelected = isSelected,
                    title = "Choice Button",
                    status = status,
                    hintText = "Hint Text content "
                ) { isSelected = it }
            }

            // Fixed selected state with the indicator hidden; the empty callback means clicks
            // change nothing.
            GenesisChoiceButton(isSelected = true, showIndicator = false, title = "Choice Button") {}
        }
    }
}

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisChoiceButtonLargeText(@PreviewParameter(GenesisThemePreviewParam::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Three separate state holders let each long-title button toggle on its own; only
                // the second starts selected.
                var isFirstSelected by remember { mutableStateOf(false) }
                GenesisChoiceButton(
                    isSelected = isFirstSelected,
                    title = "This is an example of how this component responds to multiple lines"
                ) { isFirstSelected = it }
                var isSecondSelected by remember { mutableStateOf(true) }
                GenesisChoiceButton(
                    isSelected = isSecondSelected,
                    title = "This is an example of how this component responds to multiple line treatment. New line will be added!"
                ) { isSecondSelected = it }
                var isThirdSelected by remember { mutableStateOf(false) }
                GenesisChoiceButton(
                    isSelected = isThirdSelected,
                    title = "This is an example of how this component responds to multiple lines"
                ) { isThirdSelected = it }
        }
    }
}

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisChoiceButtonLoader(@PreviewParameter(GenesisThemePreviewParam::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        Column(Modifier.padding(18.dp)) {
            // Loading buttons get literal isSelected values and no-op callbacks, so they cannot be
            // toggled here.
            GenesisInputStatus.values().sorted().forEach { status ->
                GenesisChoiceButton(
                    isSelected = false,
                    title = "Choice Button",
                    status = status,
                    isLoading = true
                ) {}
            }

            GenesisInputStatus.values().sorted().forEach { status ->
                GenesisChoiceButton(
                    isSelected = true,
                    title = "Choice Button",
                    status = status,
                    isLoading = true
                ) {}
            }
            // Indicator hidden while loading, shown for both selection values across these two
            // lines.
            GenesisChoiceButton(isSelected = true, showIndicator = false, title = "Choice Button", isLoading = true) {}
            GenesisChoiceButton(isSelected = false, showIndicator = false, title = "Choice Button", isLoading = true) {}
        }
    }
}
