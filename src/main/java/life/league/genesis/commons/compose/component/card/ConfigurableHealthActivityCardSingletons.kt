/*
 * Builds two sample layouts of ConfigurableHealthActivityCard with fixed text and no-op clicks.
 * The first is a grid inside a vertically scrolling white column: one horizontally scrolling row
 * per HealthActivityDetail value, each holding one 400dp card per HealthActivityPriority value.
 * The second stacks one card per priority without scrolling. Each card there is paired with the
 * detail at the same index and also carries token points and progress data.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * The outer column and each row keep their own remembered scroll state, so every row scrolls
 * sideways on its own. Padding is applied only at the start, so the rows run to the end edge.
 */
private val exerciseGoalsRowContent: @Composable () -> Unit = {
    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(Color.White)
            .padding(vertical = GenesisTheme.spacing.one)
            .padding(start = GenesisTheme.spacing.one)
    ) {
        // With D detail values and P priorities this draws D rows of P cards. For example, 2
        // details and 3 priorities give six cards.
        HealthActivityDetail.entries.forEach { detail ->
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                HealthActivityPriority.entries.forEach {
                    // A fixed width is needed because a horizontally scrolling row offers
                    // unbounded width, so the card cannot size itself by filling it.
                    ConfigurableHealthActivityCard(
                        name = "Set Exercise Goals to Improve your Health",
                        onClick = {},
                        modifier = Modifier.width(400.dp),
                        detail = detail,
                        priority = it,
                        tagline = "FPO: URGENT ACTION",
                        description = "Try these easy exercises to do while you are sitting by your desktop.",
                        points = HealthActivityPoints(
                            type = HealthActivityPointsType.POINTS,
                            icon = R.drawable.league_genesis_commons_ic_league_logo_with_ring,
                            value = 100,
                        ),
                        expiresOn = "Expires Nov. 20",
                    )
                    // A spacer follows every card, including the last, so a row scrolled to its
                    // end shows trailing space.
                    OneHorizontalSpacer()
                }
            }
            // The quarter spacer separates rows and also follows the last row.
            QuarterVerticalSpacer()
        }
    }
}

/**
 * Unlike the grid above, this column does not scroll. Cards stack at the full padded width.
 */
private val exerciseGoalsCardsContent: @Composable () -> Unit = {
    Column(
        Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(GenesisTheme.spacing.one)
    ) {
        // The index pairs each priority with the detail at the same position. HealthActivityDetail
        // must therefore have at least as many entries as HealthActivityPriority, or the lookup
        // throws IndexOutOfBoundsException.
        HealthActivityPriority.entries
            .forEachIndexed { index, it ->
                val subheadingTitle = if (HealthActivityDetail.entries.toTypedArray()[index] == HealthActivityDetail.DETAILED) {
                    ""
                } else {
                    "FPO: URGENT ACTION"
                }

                // Cards whose paired detail is DETAILED get an empty tagline; all others show the
                // fixed one.
                ConfigurableHealthActivityCard(
                    name = "Set Exercise Goals to Improve your Health",
                    onClick = {},
                    detail = HealthActivityDetail.entries[index],
                    priority = it,
                    tagline = subheadingTitle,
                    description = "Try these easy exercises to do while you are sitting by your desktop.",
                    points = HealthActivityPoints(
                        type = HealthActivityPointsType.TOKENS,
                        icon = R.drawable.league_genesis_commons_ic_league_logo_with_ring,
                        value = 70000,
                    ),
                    data = HealthActivityTrackableData(
                        progress = 3124,
                        maxProgress = 5000,
                    ),
                    expiresOn = "Expires Nov. 20",
                )
                // Spacers go only between cards. With three priorities, indexes 0 and 1 get one
                // and index 2 does not.
                if (index != HealthActivityPriority.entries.toTypedArray().lastIndex) {
                    OneVerticalSpacer()
                }
            }
    }
}
