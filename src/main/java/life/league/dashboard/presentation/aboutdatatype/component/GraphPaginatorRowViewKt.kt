/*
 * Draws a graph paginator row with a back chevron on the left, a centered title with an optional
 * uppercase overline, and a next chevron on the right. Callers supply the click callbacks, and
 * only the next button can be disabled. The previous and next labels default to localized strings
 * and serve only as the icons' content descriptions.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.genesis.commons.R
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GraphPaginatorRowView(
    modifier: Modifier = Modifier.Companion,
    overline: String? = null,
    onBack: () -> Unit = {},
    previous: String = stringResource(R.string.genesis_previous),
    next: String = stringResource(R.string.genesis_next),
    onNext: () -> Unit = {},
    nextEnabled: Boolean = true,
    title: String,
) {
    // The background is applied before both paddings, so it fills the padded area. SpaceBetween
    // pins the two buttons to the edges and leaves the title column between them.
    Row(
        modifier = modifier
            .background(GenesisTheme.colors.surface.backgroundSecondary)
            .padding(vertical = GenesisTheme.spacing.oneAndHalf)
            .padding(horizontal = GenesisTheme.spacing.one),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Companion.CenterVertically,
    ) {
        // This button has no enabled flag, so it always invokes onBack. The test tags let UI tests
        // find each button.
        IconButton(onClick = onBack, modifier = Modifier.testTag("back scroll")) {
            // The right chevron turned around serves as the back arrow
            Icon(
                painter = painterResource(R.drawable.league_genesis_commons_ic_right_chevron_gray),
                contentDescription = previous,
                modifier = Modifier
                    .rotate(180f),
            )
        }
        Column(horizontalAlignment = Alignment.Companion.CenterHorizontally) {
            // The overline is skipped only when it is null; an empty string still adds an empty
            // Text and the spacer.
            overline?.let {
                Text(
                    text = it.uppercase(),
                    color = GenesisTheme.colors.onSurface.textSubdued,
                    style = GenesisTheme.typography.overline,
                )
                QuarterVerticalSpacer()
            }
            Text(
                text = title,
                style = GenesisTheme.typography.headingThree,
            )

        }
        // When nextEnabled is false, clicks are ignored. The same chevron is left unrotated here
        // so it points forward.
        IconButton(onClick = onNext, modifier = Modifier.testTag("next scroll"), enabled = nextEnabled) {
            Icon(
                painter = painterResource(R.drawable.league_genesis_commons_ic_right_chevron_gray),
                contentDescription = next,
            )
        }
    }
}
