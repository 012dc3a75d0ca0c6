/*
 * Draws a points amount as a clickable pill through PillButton. The number is formatted by a
 * string resource and the background color depends on the points type. The icon is drawn in front
 * of the text at 12 dp.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.core.theme.GenesisTheme

/**
 * The icon image has a null content description, so the contentDescription passed in is the only
 * text that describes the pill to accessibility services.
 */
@Composable
internal fun HealthActivityPointsPill(
    points: HealthActivityPoints,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    PillButton(
        text = stringResource(R.string.genesis_comma_separated_number, points.value),
        backgroundColor = if (points.type == HealthActivityPointsType.POINTS) {
            // Only POINTS gets the subdued success background. The text color is the same for
            // every type.
            GenesisTheme.colors.success.backgroundSubdued
        } else {
            // TOKENS, and any type added to the enum later, falls to this secondary surface
            // background.
            GenesisTheme.colors.surface.backgroundSecondary
        },
        textColor = GenesisTheme.colors.onSurface.textPrimary,
        contentDescription = contentDescription,
        onClick = onClick,
        leading = {
            Image(
                painter = painterResource(points.icon),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
        },
        modifier = modifier
    )
}
