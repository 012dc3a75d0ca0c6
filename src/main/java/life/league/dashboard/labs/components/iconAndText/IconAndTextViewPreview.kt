/*
 * Provides Compose previews of IconAndTextView on the primary background surface: a row with a
 * calendar icon, a row with text only, and two icon rows stacked. Each preview builds
 * IconAndTextRendererProperties directly, without the JSON parsing the renderer uses. Each preview
 * also stretches the view to full width.
 */
package life.league.dashboard.labs.components.iconAndText

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.theme.GenesisTheme

@Composable
@Preview
private fun calendarPreview() {
    Box(
        modifier = Modifier.background(GenesisTheme.colors.surface.backgroundPrimary),
        contentAlignment = Alignment.TopStart,
    ) {
        // Sets every property, so the row shows the icon, the custom gap and the icon size
        // together.
        IconAndTextView(
            IconAndTextRendererProperties(
                text = "Friday, October 16, 2026",
                icon = "descriptiveCalendar",
                textSize = "sm",
                spacing = "half",
                iconSize = "oneAndHalf",
            ),
            Modifier.fillMaxWidth(),
        )
    }
}

@Composable
@Preview
private fun locationPinPreview() {
    Box(
        modifier = Modifier.background(GenesisTheme.colors.surface.backgroundPrimary),
        contentAlignment = Alignment.TopStart,
    ) {
        // No icon, spacing or iconSize is set here, so only the text is drawn and the view's
        // fallbacks apply to the rest.
        IconAndTextView(
            IconAndTextRendererProperties(
                text = "Quest Diagnostics - Quivra",
                textSize = "sm",
            ),
            Modifier.fillMaxWidth(),
        )
    }
}

@Composable
@Preview
private fun iconAndTextPreview() {
    // Stacking the rows with half spacing shows how icon sizes and gaps line up across rows that
    // share the same styling values.
    Column(
        modifier = Modifier.background(GenesisTheme.colors.surface.backgroundPrimary),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        horizontalAlignment = Alignment.Start,
    ) {
        IconAndTextView(
            IconAndTextRendererProperties(
                text = "Friday, October 16, 2026",
                icon = "descriptiveCalendar",
                textSize = "sm",
                spacing = "half",
                iconSize = "oneAndHalf",
            ),
            Modifier.fillMaxWidth(),
        )
        IconAndTextView(
            IconAndTextRendererProperties(
                text = "Quest Diagnostics - Quivra",
                icon = "descriptiveLocationPin",
                textSize = "sm",
                spacing = "half",
                iconSize = "oneAndHalf",
            ),
            Modifier.fillMaxWidth(),
        )
    }
}
