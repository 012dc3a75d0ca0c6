/*
 * Declares Compose previews that draw GenesisToolbarButton for each GenesisButtonStyle, varying
 * the icon, indicator, singleLine and iconOnly arguments. Most previews keep one remembered
 * enabled flag shared by every button they draw, and each onClick inverts it, so one click changes
 * all buttons of that preview at the next recomposition. Styles are listed through sortedBy on
 * their names, giving alphabetical order rather than enum declaration order.
 */
package life.league.genesis.core.component.button.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * The tall canvas leaves room for one button per style stacked in a single column.
 */
@Preview(group = "Toolbar Button", showBackground = true, heightDp = 2600)
@Composable
private fun previewToolbarStatic() {
    // Starts false, so every button here first renders with enabled = false; the one flag is
    // shared across all styles.
    var enabled by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
        // values() is sorted by name, so adding or reordering enum entries changes the row order
        // only by name, not by declaration.
        GenesisButtonStyle.values().sortedBy { it.name }.forEach { style ->
            GenesisToolbarButton(label = style.name, style = style, iconRes = GenesisTheme.icons.descriptive.person, enabled = enabled, onClick = { enabled = !enabled })
        }
    }
}

/**
 * Shows each style with an icon, singleLine = true and the EXTERNAL_LINK indicator.
 */
@Preview(group = "Toolbar Button", showBackground = true, heightDp = 2600)
@Composable
private fun previewToolbarIndicators() {
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
        // No enabled argument and an empty onClick, so this preview keeps no state and its buttons
        // use the call's default enabled value.
        GenesisButtonStyle.values().sortedBy { it.name }.forEach { style ->
            GenesisToolbarButton(label = style.name, style = style, iconRes = GenesisTheme.icons.descriptive.person, singleLine = true, indicator = GenesisButtonIndicator.EXTERNAL_LINK, onClick = {})
        }
    }
}

/**
 * Same loop as the static preview but without iconRes, showing each style with a label only.
 */
@Preview(group = "Toolbar Button", showBackground = true, heightDp = 2600)
@Composable
private fun previewToolbarVariants() {
    // Shared flag starting false; toggling from any button flips every button in the column.
    var enabled by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
        GenesisButtonStyle.values().sortedBy { it.name }.forEach { style ->
            GenesisToolbarButton(label = style.name, style = style, enabled = enabled, onClick = { enabled = !enabled })
        }
    }
}

/**
 * No size parameter is passed. Each row pairs an iconOnly button with its singleLine = true
 * counterpart, so only that flag differs.
 */
@Preview(group = "Toolbar Button", showBackground = true, heightDp = 2600)
@Composable
private fun previewToolbarSizes() {
    // One flag drives both buttons in every row, so each pair always shows the same enabled value.
    var enabled by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
        // Each style gets its own Row, centred vertically so buttons of different heights line up.
        GenesisButtonStyle.values().sortedBy { it.name }.forEach { style ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                GenesisToolbarButton(
                    label = "Toolbar Button",
                    style = style,
                    iconRes = GenesisTheme.icons.descriptive.person,
                    enabled = enabled,
                    iconOnly = true,
                    onClick = { enabled = !enabled },
                )
                GenesisToolbarButton(
                    label = "Toolbar Button",
                    style = style,
                    iconRes = GenesisTheme.icons.descriptive.person,
                    singleLine = true,
                    enabled = enabled,
                    iconOnly = true,
                    onClick = { enabled = !enabled },
                )
            }
        }
    }
}

/**
 * Compares toolbar buttons with a plain GenesisButton in one style while enabled is toggled.
 */
@Preview(group = "Toolbar Button", showBackground = true, heightDp = 2600)
@Composable
private fun previewToolbarToggle() {
    // Unlike the other previews this flag starts true, so the buttons first render enabled.
    var enabled by remember { mutableStateOf(true) }
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
        GenesisToolbarButton(label = "Toolbar Button ", style = GenesisButtonStyle.PRIMARY_DESTRUCTIVE, enabled = enabled, onClick = { enabled = !enabled })
        // GenesisButton rather than GenesisToolbarButton, drawn with the same style, indicator and
        // shared flag for a side-by-side comparison.
        GenesisButton(label = "Toolbar Button ", style = GenesisButtonStyle.PRIMARY_DESTRUCTIVE, enabled = enabled, indicator = GenesisButtonIndicator.EXTERNAL_LINK, onClick = { enabled = !enabled })
        // Matches the first row except for singleLine = true and the EXTERNAL_LINK indicator,
        // isolating those two arguments.
        GenesisToolbarButton(label = "Toolbar Button ", style = GenesisButtonStyle.PRIMARY_DESTRUCTIVE, singleLine = true, enabled = enabled, indicator = GenesisButtonIndicator.EXTERNAL_LINK, onClick = { enabled = !enabled })
        // Uses PRIMARY with an icon and iconOnly = true while sharing the same enabled flag as the
        // rows above.
        GenesisToolbarButton(label = "Toolbar Button", style = GenesisButtonStyle.PRIMARY, iconRes = GenesisTheme.icons.descriptive.person, enabled = enabled, iconOnly = true, onClick = { enabled = !enabled })
    }
}

/**
 * Label-only buttons for each style, each with the EXTERNAL_LINK indicator and no icon.
 */
@Preview(group = "Toolbar Button", showBackground = true, heightDp = 2600)
@Composable
private fun previewToolbarVariantsAlt() {
    // Starts false and is shared by every style in the column, as in the other looping previews.
    var enabled by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
        GenesisButtonStyle.values().sortedBy { it.name }.forEach { style ->
            GenesisToolbarButton(label = style.name, style = style, indicator = GenesisButtonIndicator.EXTERNAL_LINK, enabled = enabled, onClick = { enabled = !enabled })
        }
    }
}
