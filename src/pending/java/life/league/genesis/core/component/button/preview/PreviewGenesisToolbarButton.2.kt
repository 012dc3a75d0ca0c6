/*
 * Compose previews of GenesisToolbarButton in six setups: disabled, icon-only with a count chip,
 * loading, text-only, text with icon, and text with a count chip. Every preview wraps the button
 * in GenesisTheme, with the theme supplied by ThemePreviewProvider, and places it in a Row. Each
 * preview keeps its own remembered state, and the click handler flips that state, so an
 * interactive preview can switch the button's look.
 */
package life.league.genesis.core.component.button.preview

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.ToolbarButtonIndicator
import life.league.genesis.core.icons.GenesisIcons
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.theme.PreviewThemes
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * One label shared by all six previews; the icon-only preview passes it too even though showLabel
 * hides it.
 */
private const val BUTTON_LABEL = "Toolbar Button"

/**
 * Preview functions are called only by the preview tooling, never from code, so the unused warning
 * is suppressed. ThemePreviewProvider supplies each theme, giving one rendering per theme.
 */
@Suppress("unused")
@ExcludeFromGeneratedCoverageReport
@Preview
@PreviewThemes
@Composable
fun PreviewGenesisToolbarButtonDisabled(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // Starts false, so the first frame shows the disabled styling; remember keeps the value across
    // recompositions of this preview.
    var enabled by remember { mutableStateOf(false) }
    Row {
        GenesisToolbarButton(
            label = BUTTON_LABEL,
            enabled = enabled,
            onClick = { enabled = !enabled },
        )
    }
}

/**
 * Icon-only case: showLabel = false leaves the Plus icon plus a Chip indicator carrying the number
 * 7.
 */
@Suppress("unused")
@ExcludeFromGeneratedCoverageReport
@Preview
@PreviewThemes
@Composable
fun PreviewGenesisToolbarButtonIconOnly(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // Starts enabled, so the first frame shows the normal icon-only style.
    var enabled by remember { mutableStateOf(true) }
    Row {
        GenesisToolbarButton(
            label = BUTTON_LABEL,
            enabled = enabled,
            showLabel = false,
            showLoading = false,
            iconImageVector = GenesisIcons.Plus,
            indicator = ToolbarButtonIndicator.Chip(number = 7),
            onClick = { enabled = !enabled },
        )
    }
}

@Suppress("unused")
@ExcludeFromGeneratedCoverageReport
@Preview
@PreviewThemes
@Composable
fun PreviewGenesisToolbarButtonLoading(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // enabled and showLoading start opposite (true, false), and each click flips both, so they
    // stay opposite: one click gives (false, true), a second gives (true, false). The loading
    // state is therefore always shown together with the disabled state.
    var enabled by remember { mutableStateOf(true) }
    var showLoading by remember { mutableStateOf(false) }
    Row {
        GenesisToolbarButton(
            label = BUTTON_LABEL,
            enabled = enabled,
            showLabel = true,
            showLoading = showLoading,
            iconImageVector = GenesisIcons.RepeatLoop,
            onClick = {
                enabled = !enabled
                showLoading = !showLoading
            },
        )
    }
}

/**
 * Text-only case: no icon and no indicator are passed, so only the label appears.
 */
@Suppress("unused")
@ExcludeFromGeneratedCoverageReport
@Preview
@PreviewThemes
@Composable
fun PreviewGenesisToolbarButtonTextOnly(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    var enabled by remember { mutableStateOf(true) }
    Row {
        GenesisToolbarButton(
            label = BUTTON_LABEL,
            enabled = enabled,
            showLabel = true,
            showLoading = false,
            onClick = { enabled = !enabled },
        )
    }
}

/**
 * Label shown next to the Bell icon, with no indicator.
 */
@Suppress("unused")
@ExcludeFromGeneratedCoverageReport
@Preview
@PreviewThemes
@Composable
fun PreviewGenesisToolbarButtonTextWithIcon(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    var enabled by remember { mutableStateOf(true) }
    Row {
        GenesisToolbarButton(
            label = BUTTON_LABEL,
            enabled = enabled,
            showLabel = true,
            showLoading = false,
            iconImageVector = GenesisIcons.Bell,
            onClick = { enabled = !enabled },
        )
    }
}

/**
 * Label shown with a Chip indicator holding 7 and no icon, to compare against the icon-only chip
 * above.
 */
@Suppress("unused")
@ExcludeFromGeneratedCoverageReport
@Preview
@PreviewThemes
@Composable
fun PreviewGenesisToolbarButtonTextWithIndicator(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    var enabled by remember { mutableStateOf(true) }
    Row {
        GenesisToolbarButton(
            label = BUTTON_LABEL,
            enabled = enabled,
            showLabel = true,
            showLoading = false,
            indicator = ToolbarButtonIndicator.Chip(number = 7),
            onClick = { enabled = !enabled },
        )
    }
}
