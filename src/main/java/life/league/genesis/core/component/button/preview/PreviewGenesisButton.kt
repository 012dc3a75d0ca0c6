/*
 * Renders Compose previews of GenesisButton across its styles, sizes, indicators, icons and
 * label-wrapping modes. Most previews walk GenesisButtonStyle.values() sorted by name, so buttons
 * appear in alphabetical order of the constant names rather than declaration order. Several
 * previews keep one remembered Boolean that every button's onClick flips and that every button
 * reads as enabled, so all buttons in such a preview share a single state. The remaining previews
 * pass empty onClick lambdas and keep no state. All functions are private, and none calls another.
 */
package life.league.genesis.core.component.button.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * heightDp sets the canvas to 2600 dp tall; unlike previewSizedButtons, this Column has no
 * verticalScroll, so the whole list has to fit in that height.
 */
@Preview(group = "Button", showBackground = true, heightDp = 2600)
@Composable
private fun previewStyleButtons() {
    // Starts false and is the only state here; each button's onClick flips it, and because every
    // button reads it, one flip changes enabled for the whole list.
    var enabled by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
        // Sorting by name keeps the list alphabetical and unaffected by how the enum constants are
        // ordered in their declaration.
        GenesisButtonStyle.values().sortedBy { it.name }.forEach { style ->
            GenesisButton(label = style.name, style = style, enabled = enabled, onClick = { enabled = !enabled })
        }
    }
}

/**
 * Shows icon-only buttons: each row holds every size twice, once with GenesisButton's default
 * singleLine and once with singleLine = true.
 */
@Preview(group = "Button", showBackground = true, heightDp = 2600)
@Composable
private fun previewSizeGroups() {
    // Shared by every icon-only button in every row; its initial false value is what the first
    // render shows.
    var enabled by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
        // Each style gets its own row, so every size and singleLine combination for one style lines
        // up horizontally.
        GenesisButtonStyle.values().sortedBy { it.name }.forEach { style ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // For Large, Medium and Small, name order is Large, Medium, Small. The reversed
                // pass gives Small, Medium, Large, so each row mirrors around its middle, with the
                // singleLine = true variants on the right.
                GenesisButtonSize.values().sortedBy { it.name }.forEach { size ->
                    GenesisButton("Button", style, size = size, iconRes = GenesisTheme.icons.descriptive.person, enabled = enabled, iconOnly = true, onClick = { enabled = !enabled })
                }
                // Label and style are passed by position in these calls, so they rely on
                // GenesisButton keeping label as its first parameter and style as its second.
                GenesisButtonSize.values().sortedBy { it.name }.reversed().forEach { size ->
                    GenesisButton("Button", style, size = size, iconRes = GenesisTheme.icons.descriptive.person, singleLine = true, enabled = enabled, iconOnly = true, onClick = { enabled = !enabled })
                }
            }
        }
    }
}

/**
 * Same list as previewStyleButtons, except that every button carries the EXTERNAL_LINK indicator,
 * so the two previews can be compared style by style.
 */
@Preview(group = "Button", showBackground = true, heightDp = 2600)
@Composable
private fun previewToggleStyles() {
    var enabled by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
        GenesisButtonStyle.values().sortedBy { it.name }.forEach { style ->
            GenesisButton(label = style.name, style = style, indicator = GenesisButtonIndicator.EXTERNAL_LINK, enabled = enabled, onClick = { enabled = !enabled })
        }
    }
}

/**
 * Combines a PRIMARY_DESTRUCTIVE trio, a row of PRIMARY icon-only sizes and two overflowing
 * PRIMARY labels, with a caption above each of the last two.
 */
@Preview(group = "Button", showBackground = true, heightDp = 2600)
@Composable
private fun previewToggleButtons() {
    // This flag starts true, unlike the other toggles, so the first render is enabled. The two
    // single-line examples below don't read it and keep their default state.
    var allowFullClick by remember { mutableStateOf(true) }
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
        // These three buttons differ only in indicator and singleLine, so the effect of each
        // parameter can be seen in isolation.
        GenesisButton(label = "Button ", style = GenesisButtonStyle.PRIMARY_DESTRUCTIVE, enabled = allowFullClick, onClick = { allowFullClick = !allowFullClick })
        // Adds only the EXTERNAL_LINK indicator to the first button's arguments.
        GenesisButton(label = "Button ", style = GenesisButtonStyle.PRIMARY_DESTRUCTIVE, enabled = allowFullClick, indicator = GenesisButtonIndicator.EXTERNAL_LINK, onClick = { allowFullClick = !allowFullClick })
        // Adds singleLine = true to the previous button's arguments.
        GenesisButton(label = "Button ", style = GenesisButtonStyle.PRIMARY_DESTRUCTIVE, singleLine = true, enabled = allowFullClick, indicator = GenesisButtonIndicator.EXTERNAL_LINK, onClick = { allowFullClick = !allowFullClick })
        // Sizes are written out instead of looped, so this row always shows Large, Medium and
        // Small in that order, whatever the enum holds.
        Row(
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GenesisButton("Button", GenesisButtonStyle.PRIMARY, size = GenesisButtonSize.Large, iconRes = GenesisTheme.icons.descriptive.person, enabled = allowFullClick, iconOnly = true, onClick = { allowFullClick = !allowFullClick })
            GenesisButton("Button", GenesisButtonStyle.PRIMARY, size = GenesisButtonSize.Medium, iconRes = GenesisTheme.icons.descriptive.person, enabled = allowFullClick, iconOnly = true, onClick = { allowFullClick = !allowFullClick })
            GenesisButton("Button", GenesisButtonStyle.PRIMARY, size = GenesisButtonSize.Small, iconRes = GenesisTheme.icons.descriptive.person, enabled = allowFullClick, iconOnly = true, onClick = { allowFullClick = !allowFullClick })
        }
        // The button under this caption passes singleLine = false explicitly instead of relying on
        // GenesisButton's default, and its onClick does nothing.
        Text("Truncate Disabled")
        // The label repeats one sentence twice so it overflows a single line. That is what makes
        // the singleLine = false and singleLine = true cases differ visibly.
        GenesisButton(
            label = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Lorem ipsum dolor sit amet, consectetur adipiscing elit. ",
            style = GenesisButtonStyle.PRIMARY,
            singleLine = false,
            onClick = {},
        )
        // Same label and style as the button above; only singleLine changes, to true.
        Text("Truncate Enabled")
        GenesisButton(
            label = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Lorem ipsum dolor sit amet, consectetur adipiscing elit. ",
            style = GenesisButtonStyle.PRIMARY,
            singleLine = true,
            onClick = {},
        )
    }
}

/**
 * Stateless: the buttons keep GenesisButton's default enabled and have empty onClick lambdas, and
 * each shows the person icon plus the EXTERNAL_LINK indicator.
 */
@Preview(group = "Button", showBackground = true, heightDp = 2600)
@Composable
private fun previewIndicatorButtons() {
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
        GenesisButtonStyle.values().sortedBy { it.name }.forEach { style ->
            GenesisButton(label = style.name, style = style, iconRes = GenesisTheme.icons.descriptive.person, indicator = GenesisButtonIndicator.EXTERNAL_LINK, onClick = {})
        }
    }
}

/**
 * Matches previewIndicatorButtons except for singleLine = true, so the two previews differ only in
 * line handling.
 */
@Preview(group = "Button", showBackground = true, heightDp = 2600)
@Composable
private fun previewIndicatorTextButtons() {
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
        GenesisButtonStyle.values().sortedBy { it.name }.forEach { style ->
            GenesisButton(label = style.name, style = style, iconRes = GenesisTheme.icons.descriptive.person, singleLine = true, indicator = GenesisButtonIndicator.EXTERNAL_LINK, onClick = {})
        }
    }
}

/**
 * Has no group, unlike the Button previews, so it is not listed in that group; it pairs the person
 * icon with each style name and one shared enabled toggle.
 */
@Preview(showBackground = true, heightDp = 2600)
@Composable
private fun previewCustomLabelButtons() {
    // Starts false; every button's onClick flips it for the whole list.
    var enabled by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
        GenesisButtonStyle.values().sortedBy { it.name }.forEach { style ->
            GenesisButton(label = style.name, style = style, iconRes = GenesisTheme.icons.descriptive.person, enabled = enabled, onClick = { enabled = !enabled })
        }
    }
}

/**
 * Stateless set built on the long label: three singleLine = false buttons, a centred one, then the
 * same three again with singleLine = true. Like the preview above, it has no group.
 */
@Preview(showBackground = true, heightDp = 2600)
@Composable
private fun previewStaticButtons() {
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
        Text("Truncate Disabled")
        GenesisButton(
            label = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Lorem ipsum dolor sit amet, consectetur adipiscing elit. ",
            style = GenesisButtonStyle.PRIMARY,
            singleLine = false,
            onClick = {},
        )
        // Adds the person icon, and the next button adds EXTERNAL_LINK as well, so each step adds
        // one element to the wrapped label.
        GenesisButton(
            label = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Lorem ipsum dolor sit amet, consectetur adipiscing elit. ",
            style = GenesisButtonStyle.PRIMARY,
            iconRes = GenesisTheme.icons.descriptive.person,
            singleLine = false,
            onClick = {},
        )
        GenesisButton(
            label = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Lorem ipsum dolor sit amet, consectetur adipiscing elit. ",
            style = GenesisButtonStyle.PRIMARY,
            iconRes = GenesisTheme.icons.descriptive.person,
            singleLine = false,
            indicator = GenesisButtonIndicator.EXTERNAL_LINK,
            onClick = {},
        )
        Text("Text Alignment Center")
        // The only button in these previews that sets textAlign; every other button uses
        // GenesisButton's default alignment.
        GenesisButton(
            label = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Lorem ipsum dolor sit amet, consectetur adipiscing elit. ",
            style = GenesisButtonStyle.PRIMARY,
            singleLine = false,
            textAlign = TextAlign.Center,
            onClick = {},
        )
        Text("Truncate Enabled")
        // From here on singleLine = true, and the three buttons repeat the icon and indicator
        // steps above, so each wrapped button has a truncated counterpart.
        GenesisButton(
            label = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Lorem ipsum dolor sit amet, consectetur adipiscing elit. ",
            style = GenesisButtonStyle.PRIMARY,
            singleLine = true,
            onClick = {},
        )
        GenesisButton(
            label = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Lorem ipsum dolor sit amet, consectetur adipiscing elit. ",
            style = GenesisButtonStyle.PRIMARY,
            iconRes = GenesisTheme.icons.descriptive.person,
            singleLine = true,
            onClick = {},
        )
        GenesisButton(
            label = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Lorem ipsum dolor sit amet, consectetur adipiscing elit. ",
            style = GenesisButtonStyle.PRIMARY,
            iconRes = GenesisTheme.icons.descriptive.person,
            singleLine = true,
            indicator = GenesisButtonIndicator.EXTERNAL_LINK,
            onClick = {},
        )
    }
}

/**
 * The only preview whose Column fills the available size and scrolls vertically; its padding is
 * oneAndHalf instead of one.
 */
@Preview(
    group = "Button",
    showBackground = true,
    heightDp = 2600,
)
@Composable
private fun previewSizedButtons() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
        // Sizes are not sorted here, so they follow GenesisButtonSize declaration order, and each
        // style's name appears once per size, one button per line.
        GenesisButtonStyle.values().sortedBy { it.name }.forEach { style ->
            GenesisButtonSize.values().forEach { size ->
                GenesisButton(label = style.name, style = style, size = size, iconRes = GenesisTheme.icons.descriptive.person, onClick = {})
            }
        }
    }
}
