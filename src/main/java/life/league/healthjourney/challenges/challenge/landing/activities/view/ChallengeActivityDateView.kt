/*
 * Renders the date heading that groups activities in the feed: the item's title in eyebrow style,
 * then half a vertical spacer. A themed preview uses a fixed sample date.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Displays the top level title of the date section in the activities Feed.
 */
@Composable
internal fun ChallengesActivityDateView(item: ActivitiesSectionItem.DateItem, modifier: Modifier = Modifier) {
    // Only the text receives the caller's modifier; the spacer below is emitted unmodified into
    // whatever layout the caller provides.
    GenesisText(style = GenesisTextStyle.EYEBROW, text = item.title, modifier = modifier)
    HalfVerticalSpacer()
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun ChallengeActivityDateViewSpecificDatePreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        ChallengesActivityDateView(item = ActivitiesSectionItem.DateItem(title = "Monday, January 1"))
    }
}
