/*
 * Holds the composable bodies for the team highlights list, each created once when the object is
 * first used, so every caller gets the same lambda instance. Three take a LazyItemScope receiver
 * and act as lazy-list items: a centred half spacer, a centred loading item and the
 * empty-highlights content. The fourth takes no receiver and lays out the empty-state title and
 * body. Each composableLambdaInstance call gets the same integer key that appears in its field
 * name, and the Compose runtime uses that key to identify the lambda.
 */
package life.league.healthjourney.challenges.challenge.team.highlights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R

/**
 * Shared composable lambdas used by the team highlights tab, each kept under a fixed key.
 */
internal object `ComposableSingletons$TeamHighlightTabContentKt` {
    // Full-width item holding a half vertical spacer.
    internal val `lambda$1196432238`: Function3<LazyItemScope, Composer, Int, Any?> =
        composableLambdaInstance(1196432238, false, @Composable fun LazyItemScope.() {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Adds only vertical space; the enclosing Box stretches it to the full item width.
                HalfVerticalSpacer()
            }
        })

    // Full-width item holding the loading indicator.
    internal val `lambda$1636201436`: Function3<LazyItemScope, Composer, Int, Any?> =
        composableLambdaInstance(1636201436, false, @Composable fun LazyItemScope.() {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Uses the same full-width centred Box as the spacer item, so the loading
                // indicator sits in the middle of the row instead of at its start.
                LoadingItem()
            }
        })

    /**
     * Item body for the empty state. Unlike the other items it adds no Box or width modifier, so
     * EmptyHighlightsContent decides its own layout.
     */
    internal val `lambda$_1404453355`: Function3<LazyItemScope, Composer, Int, Any?> =
        composableLambdaInstance(-1404453355, false, @Composable fun LazyItemScope.() {
            EmptyHighlightsContent()
        })

    // Title and body shown when the team has no highlights.
    internal val `lambda$_1491326091`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1491326091, false, @Composable fun() {
            // Top arrangement with horizontal centring stacks the title above the body, both
            // centred across the column. The padding comes from theme spacing, so it follows the
            // GenesisTheme scale.
            Column(
                modifier = Modifier.padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = GenesisTheme.spacing.two
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                GenesisText(
                    text = stringResource(R.string.challenge_team_empty_highlights_title),
                    style = GenesisTextStyle.BASE_EMPHASIZED
                )
                // Puts a quarter-step vertical gap between the title and the body.
                QuarterVerticalSpacer()
                // The body uses the plain style, the theme's subdued text colour and centred
                // alignment, which sets it apart from the emphasised title above it.
                GenesisText(
                    text = stringResource(R.string.challenge_team_empty_highlights_body),
                    style = GenesisTextStyle.BASE,
                    textStyle = TextStyle(color = GenesisTheme.colors.onSurfaceTextSubdued),
                    textAlign = TextAlign.Center
                )
            }
        })
}
