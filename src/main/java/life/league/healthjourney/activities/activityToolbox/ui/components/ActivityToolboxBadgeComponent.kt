/*
 * Draws a badge from domain style modifiers. Alignment, corner shape and background are each
 * mapped from their enum or sealed variant to Genesis theme values. The badge is then drawn as a
 * shaped, colored row holding an optional icon and eyebrow text, followed by a vertical spacer.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import android.graphics.Color

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color as ComposeColor

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.GDSEngine
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.activities.activityToolbox.domain.models.components.BadgeComponent
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ActivityToolboxBadgeComponent(
    text: String,
    styleModifiers: BadgeComponent.StyleModifiers,
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
)
{
    // The full-width column uses this alignment to place the badge row at the start, center or
    // end.
    val horizontalAlignment = when (styleModifiers.horizontalAlignment)
    {
        BadgeComponent.HorizontalAlignment.START -> Alignment.Start
        BadgeComponent.HorizontalAlignment.CENTER -> Alignment.CenterHorizontally
        BadgeComponent.HorizontalAlignment.END -> Alignment.End
    }
    // Gives the shape of the background drawn behind the row.
    val pill = when (styleModifiers.borderRadius)
    {
        BadgeComponent.BorderRadius.PILL -> GenesisTheme.shapes.pill
        BadgeComponent.BorderRadius.MEDIUM -> GenesisTheme.shapes.medium
    }
    val backgroundColor = when (styleModifiers.backgroundColor)
    {
        is BadgeComponent.BackgroundColor.PRIMARY -> GenesisTheme.colors.decorative.brandPrimaryPastel
        is BadgeComponent.BackgroundColor.SECONDARY -> GenesisTheme.colors.decorative.brandSecondaryPastel
        is BadgeComponent.BackgroundColor.TERTIARY -> GenesisTheme.colors.decorative.brandTertiaryPastel
        is BadgeComponent.BackgroundColor.HEX -> ComposeColor(
            Color.parseColor((styleModifiers.backgroundColor as BadgeComponent.BackgroundColor.HEX).customColor)
        )
    }

    // Filling the width is what lets horizontalAlignment move the narrower badge row.
    Column(
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        horizontalAlignment = horizontalAlignment
    )
    {
        Row(
            modifier = Modifier
                .background(backgroundColor, pill)
                .padding(PaddingValues(horizontal = GenesisTheme.spacing.half)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // The icon is drawn only when a URL is given, at a fixed 12dp with no content
            // description.
            if (imageUrl != null)
            {
                RemoteImage(
                    imageUrl,
                    null,
                    Modifier.size(12.dp)
                )
            }

            GenesisText(
                text = text,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.quarter, vertical = GenesisTheme.spacing.quarter),
                style = GenesisTextStyle.EYEBROW
            )
        }

        // Adds one vertical space below the badge inside the column.
        OneVerticalSpacer()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun PreviewActivityToolboxBadgeComponent(modifiers: BadgeComponent.StyleModifiers)
{
    // The component reads GenesisTheme shapes, colors and spacing, so the preview wraps it in the
    // global theme.
    GenesisTheme(GDSEngine.globalTheme())
    {
        ActivityToolboxBadgeComponent("test", modifiers)
    }
}
