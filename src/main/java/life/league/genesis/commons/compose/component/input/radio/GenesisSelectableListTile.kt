/*
 * Renders a full-width, pill-shaped tile whose background and label colors come from the Genesis
 * theme and switch on the selected flag, plus a preview showing it selected inside a given theme.
 * The caller owns the selected state: a tap only calls onClick, so the look changes only when the
 * caller passes a new selected value.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun GenesisSelectableListTile(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    labelText: String,
) {
    // Selected tiles use the primary background with its matching text color; unselected ones fall
    // back to the brand pastel background with primary surface text.
    val backgroundColor = if (selected) GenesisTheme.colors.primary.backgroundDefault else GenesisTheme.colors.decorative.brandPrimaryPastel
    val textColor = if (selected) GenesisTheme.colors.primary.textDefault else GenesisTheme.colors.onSurface.textPrimary
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = GenesisTheme.shapes.pill,
        color = backgroundColor,
    ) {
        // Clickable comes before padding in the modifier chain, so taps on the padded area also
        // trigger onClick.
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(horizontal = GenesisTheme.spacing.one, vertical = GenesisTheme.spacing.one),
        ) {
            Text(
                text = labelText,
                style = GenesisTheme.typography.subtitleOne,
                color = textColor,
            )
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun GenesisSelectableListTilePreview(theme: GDSTheme) {
    // Wrapping in GenesisTheme(theme) is what lets the tile's GenesisTheme colors, shapes and
    // spacing resolve for the chosen theme.
    GenesisTheme(theme) {
        GenesisSelectableListTile(
            selected = true,
            onClick = { },
            labelText = "Label",
        )
    }
}
