/*
 * Renders a challenge leaderboard as a lazily built list with one row per LeaderboardEntryUiModel.
 * LeaderboardView hands each entry to LeaderboardRow, which lays out the rank, avatar, name and a
 * score badge, passing the name block to LeaderboardUserName and the score to PointsPill. The
 * entry's highlight flag drives three things together: the row background, whether a divider is
 * drawn above the row, and whether a second label line appears under the name. PointsPill picks
 * its rendering from the entry's points-system variant, and mockLeaderboardEntries supplies sample
 * data for the preview.
 */
package life.league.healthjourney.challenges.challenge.leaderboard.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.avatar.ProfileAvatar
import life.league.genesis.commons.compose.component.badge.Badge
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.leaderboard.LeaderboardType
import life.league.healthjourney.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.healthjourney.challenges.components.TokensText
import life.league.healthjourney.challenges.components.getCommaFormattedNumber
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Draws one leaderboard entry. The width parameter becomes horizontal padding on the inner column
 * rather than a size, so the default of 0.dp adds no inset, and the Surface background still spans
 * the full row either way.
 */
@Composable
fun LeaderboardRow(
    model: LeaderboardEntryUiModel,
    modifier: Modifier = Modifier,
    width: Dp = 0.dp
) {
    // Highlighted entries get the subdued highlight color, and every other entry uses the primary
    // surface color.
    val backgroundColor = when {
        model.isHighlightedEntry -> GenesisTheme.colors.highlight.backgroundSubdued
        else -> GenesisTheme.colors.surface.backgroundPrimary
    }

    Surface(
        modifier = modifier,
        color = backgroundColor
    ) {
        Column(
            modifier = Modifier.padding(horizontal = width)
        ) {
            // A divider is drawn only above non-highlighted rows, so a highlighted row has no line
            // separating it from the row above.
            if (!model.isHighlightedEntry) {
                GenesisDivider()
            }
            Row(
                modifier = Modifier.padding(
                    horizontal = GenesisTheme.spacing.half,
                    vertical = GenesisTheme.spacing.oneAndHalf,
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed-width box centres the rank inside the same slot on every row, so rank
                // 1 and rank 9999 line up in one column.
                Box(
                    modifier = Modifier
                        .width(GenesisTheme.spacing.twoAndHalf)
                ) {
                    GenesisText(
                        text = model.rank.toString(),
                        modifier = Modifier.align(Alignment.Center),
                        style = GenesisTextStyle.SMALL_SUBTLE
                    )
                }

                OneHorizontalSpacer()

                ProfileAvatar(
                    initials = model.initials,
                    textStyle = GenesisTheme.typography.subtitleTwo,
                    modifier = Modifier
                        .size(GenesisTheme.spacing.two),
                    imageUrl = model.avatarUrl,
                    backgroundColorValue = GenesisTheme.colors.surface.backgroundPrimary,
                    textColor = GenesisTheme.colors.onSurface.textPrimary
                )

                OneHorizontalSpacer()

                // weight(1f) gives the name all the width left after the rank, avatar, spacers and
                // pill, so a long name is constrained instead of pushing the pill out of the row.
                LeaderboardUserName(
                    model = model,
                    modifier = Modifier
                        .weight(1f)
                )

                OneHorizontalSpacer()

                PointsPill(model.pointsSystem)
            }
        }
    }
}

@Composable
private fun LeaderboardUserName(
    model: LeaderboardEntryUiModel,
    modifier: Modifier = Modifier
) {
    // Highlighted entries stack the name above a label. The modifier, which carries the row's
    // weight, goes on the Column so the whole block takes the leftover width.
    if (model.isHighlightedEntry) {
        Column(
            modifier = modifier
        ) {
            LeaderboardUserNameText(model)

            // This exhaustive when picks the label: individual and team boards use the
            // challenge_you string, while the global board uses the your-team string.
            val youText = when (model.leaderboardType) {
                LeaderboardType.INDIVIDUAL, LeaderboardType.TEAM -> R.string.challenge_you
                LeaderboardType.GLOBAL -> R.string.challenge_leaderboard_your_team
            }

            GenesisText(
                text = stringResource(youText),
                style = GenesisTextStyle.SMALL_EMPHASIZED,
            )
        }
    } else {
        // Non-highlighted entries pass the modifier straight to the text, so the row's weight
        // still applies.
        LeaderboardUserNameText(model, modifier)
    }
}

@Composable
private fun LeaderboardUserNameText(
    model: LeaderboardEntryUiModel,
    modifier: Modifier = Modifier
) {
    GenesisText(
        text = model.userName,
        modifier = modifier,
        style = GenesisTextStyle.SMALL_EMPHASIZED,
    )
}

@Composable
fun LeaderboardView(
    entries: List<LeaderboardEntryUiModel>,
    modifier: Modifier = Modifier
) {
    // Content padding taken from the navigation-bar insets lets the last rows scroll clear of the
    // system bar instead of sitting under it.
    LazyColumn(
        modifier = modifier,
        contentPadding = WindowInsets.navigationBars.asPaddingValues()
    ) {
        // Keying by id ties each row's composition to its entry when the list changes order. Ids
        // must be unique within entries, because LazyColumn rejects duplicate keys.
        items(
            entries,
            key = { it.id }
        ) { LeaderboardRow(it) }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun LeaderboardViewPreview(
    theme: GDSTheme,
) {
    // Wraps the list in the given theme so the mock entries render with that theme's colors and
    // spacing.
    GenesisTheme(theme) {
        LeaderboardView(mockLeaderboardEntries())
    }
}

@Composable
private fun PointsPill(
    pointsSystem: ChallengePointsSystem,
    modifier: Modifier = Modifier
) {
    // V1 systems show a token count through TokensText, and V2 systems show a badge with the score
    // and its ranking unit.
    when (pointsSystem) {
        is ChallengePointsSystem.V1 -> {
            TokensText(pointsSystem.tokens, modifier)
        }
        is ChallengePointsSystem.V2 -> {
            // The score is formatted once and then reused for both the visible text and the
            // accessibility description.
            val formattedScore = getCommaFormattedNumber(pointsSystem.score)
            // Screen readers get this localized string built from the score and unit, while the
            // visible text below is a plain concatenation. For example, V2(150, "steps") displays
            // the formatted 150, a space, and "steps".
            val pointsMeasurementFormattedString = stringResource(
                R.string.challenge_leaderboard_points_cd,
                formattedScore,
                pointsSystem.rankingUnit
            )
            Badge(
                text = {
                    GenesisText(
                        text = "$formattedScore ${pointsSystem.rankingUnit}",
                        style = GenesisTextStyle.SMALL_EMPHASIZED
                    )
                },
                color = GenesisTheme.colors.surface.backgroundPrimary,
                modifier = modifier,
                contentDescription = pointsMeasurementFormattedString,
                padding = PaddingValues(
                    start = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.half,
                    top = GenesisTheme.spacing.quarter,
                    bottom = GenesisTheme.spacing.quarter
                ),
            )
        }
    }
}

/**
 * Builds five plain entries with ids "0" to "4", ranks 1 to 5 and V1 token counts 0, 1000, 2000,
 * 3000 and 4000. Three more entries follow to cover highlighted rows, V2 scores, large ranks and
 * long names. Their ids "5", "7" and "6" are distinct from the first five, as the LazyColumn keys
 * require.
 */
fun mockLeaderboardEntries(): List<LeaderboardEntryUiModel> = List(5) {
    LeaderboardEntryUiModel(
        id = it.toString(),
        rank = it + 1,
        pointsSystem = ChallengePointsSystem.V1((it * 1000).toLong()),
        userName = "Challenger ${it + 1}",
        isHighlightedEntry = false,
        avatarUrl = "https://www.avatar.com/url",
        leaderboardType = LeaderboardType.GLOBAL,
        initials = "AB"
    )
} + listOf(
    LeaderboardEntryUiModel(
        id = "5",
        rank = 23,
        pointsSystem = ChallengePointsSystem.V2(1L, "activities"),
        userName = "Flimsy Jamboree Kazoo-Tootle-Toot",
        isHighlightedEntry = true,
        avatarUrl = "https://www.avatar.com/url",
        leaderboardType = LeaderboardType.GLOBAL,
        initials = "CD"
    ),
    LeaderboardEntryUiModel(
        id = "7",
        rank = 999,
        pointsSystem = ChallengePointsSystem.V2(10000000L, "mins"),
        userName = "Lorenzon Von Matterhorn",
        isHighlightedEntry = false,
        avatarUrl = "https://www.avatar.com/url",
        leaderboardType = LeaderboardType.INDIVIDUAL,
        initials = "EF"
    ),
    LeaderboardEntryUiModel(
        id = "6",
        rank = 9999,
        pointsSystem = ChallengePointsSystem.V2(150L, "steps"),
        userName = "Woah, Can this name be any longer. " +
                "Well sure it can. Surprised yet!",
        isHighlightedEntry = true,
        avatarUrl = "https://www.avatar.com/url",
        leaderboardType = LeaderboardType.INDIVIDUAL,
        initials = "GH"
    )
)
