/*
 * Draws an optional icon followed by paragraph text in a row centered vertically. Each string
 * property is first turned into a theme value. Spacing sets the gap between icon and text, falling
 * back to half spacing. IconSize sets the icon's square size, falling back to one-and-a-half
 * spacing. TextSize picks the paragraph style, with null as its fallback.
 */
package life.league.dashboard.labs.components.iconAndText

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.masonry.extension.toGenesisParagraphTextStyle
import life.league.masonry.extension.toGenesisSpacing

@Composable
fun IconAndTextView(
    properties: IconAndTextRendererProperties,
    modifier: Modifier = Modifier,
) {
    val icon = properties.icon?.toGenesisIcon()
    val textSpacing = properties.spacing.toGenesisSpacing(GenesisTheme.spacing.half)
    val iconSpacing = properties.iconSize.toGenesisSpacing(GenesisTheme.spacing.oneAndHalf)
    val textStyle = properties.textSize.toGenesisParagraphTextStyle(null)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(textSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When icon is absent, or toGenesisIcon yields null for it, only the text is shown.
        if (icon != null) {
            GenesisIcon(
                resId = icon,
                contentDescription = null,
                modifier = Modifier.size(iconSpacing),
                color = GenesisTheme.colors.onSurface.iconPrimary,
            )
        }
        GenesisParagraphText(
            text = properties.text,
            style = textStyle,
        )
    }
}
