/*
 * Previews ProgressRingCard filled to 0.8 progress, with an avatar image in its title slot and a
 * two-line eyebrow and value label in its centre. The preview function builds the card and passes
 * the two private composables below as slot lambdas; they share no state and need no particular
 * call order.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import life.league.genesis.commons.R
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.preview.ThemePreviews
import life.league.genesis.core.theme.GenesisTheme

@Composable
@ThemePreviews
@UiModePreviews
internal fun ProgressRingCardPreview() = ProgressRingCard(
    titleSlot = { ProgressRingCardAvatar() },
    modifier = Modifier.padding(GenesisTheme.spacing.one),
    progress = 0.8f,
    animationSpecXStartDelay = 1000,
    centerTextSlot = { ProgressRingCardCenterText() },
)

/**
 * Declared on ColumnScope, so it can be called only where a ColumnScope receiver exists, which the
 * titleSlot lambda must therefore supply.
 */
@Composable
private fun ColumnScope.ProgressRingCardAvatar() {
    // A null contentDescription leaves the image out of accessibility services, and Crop scales it
    // to fill the 43 dp square, trimming any overflow.
    Image(
        painter = painterResource(R.drawable.league_genesis_commons_theme_avatar_placeholder),
        contentDescription = null,
        modifier = Modifier
            .size(43.dp),
        contentScale = ContentScale.Crop,
    )
}

/**
 * The two chained padding calls add up, so the top inset is threeQuarters plus twoAndHalf.
 */
@Composable
private fun ProgressRingCardCenterText() = Column(
    Modifier
        .padding(
            top = GenesisTheme.spacing.threeQuarters,
            bottom = GenesisTheme.spacing.oneAndHalf,
            start = GenesisTheme.spacing.oneAndHalf,
            end = GenesisTheme.spacing.oneAndHalf,
        )
        .padding(top = GenesisTheme.spacing.twoAndHalf),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Text(
        text = "EYEBROW",
        color = GenesisTheme.colors.onSurface.textSubdued,
        maxLines = 1,
        style = GenesisTheme.typography.overline
    )
    HalfVerticalSpacer()
    Text(
        text = "Current Value of Max Value",
        color = GenesisTheme.colors.onSurface.textPrimary
    )
}
