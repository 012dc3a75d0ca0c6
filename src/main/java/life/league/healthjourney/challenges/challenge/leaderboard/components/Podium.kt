/*
 * Draws a leaderboard podium of the top three ranked users, with the winner in the middle column,
 * second on the left and third on the right. The public Podium checks that at least three ranks
 * exist and passes the first three to a private overload. That overload draws the heading, an
 * optional ranking-criteria line, a row of crown decorations and then RankRow. RankRow lays out
 * one PodiumStep per user, and each step stacks an avatar with a position bubble, a points pill
 * and the user name. All colours, spacings and shapes come from GenesisTheme, so every piece must
 * run inside a GenesisTheme.
 */
package life.league.healthjourney.challenges.challenge.leaderboard.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.avatar.ProfileAvatar
import life.league.genesis.commons.compose.component.badge.Badge
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.healthjourney.challenges.challenge.usecase.models.PodiumRank
import life.league.healthjourney.challenges.components.TokensText
import life.league.healthjourney.challenges.components.getCommaFormattedNumber
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Compared against PodiumRank.rank in PodiumStep to pick how far down each step starts.
 */
private const val FIRST_RANK = 1

private const val SECOND_RANK = 2

private const val POINTS_TEXT_MAX_LINES = 1

/**
 * The podium's own colours and bubble border, read from the theme. The position bubble's border
 * takes the podium background, so the bubble looks cut out of it.
 */
private val GenesisTheme.podiumBackgroundColor: Color
    @Composable get() = colors.surface.backgroundSecondary

private val GenesisTheme.avatarBackgroundColor: Color
    @Composable get() = colors.decorative.brandPrimaryDefault

private val GenesisTheme.avatarTextColor: Color
    @Composable get() = colors.onSurface.textReversed

private val GenesisTheme.bubbleBorderWidth: Dp
    @Composable get() = border.width.thick

@Composable
fun Podium(
    podiumRanks: List<PodiumRank>,
    rankingCriteriaText: String,
    modifier: Modifier = Modifier,
) {
    // Any list with more than three entries works too, but only indexes 0 to 2 are used: with five
    // ranks, the last two are never shown.
    if (podiumRanks.size < 3) {
        // The podium is only rendered once all three rankings are available.
        return
    }

    Podium(
        firstRank = podiumRanks[0],
        secondRank = podiumRanks[1],
        thirdRank = podiumRanks[2],
        rankingCriteriaText = rankingCriteriaText,
        modifier = modifier,
    )
}

@Composable
private fun Podium(
    firstRank: PodiumRank,
    secondRank: PodiumRank,
    thirdRank: PodiumRank,
    rankingCriteriaText: String,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        color = GenesisTheme.podiumBackgroundColor,
    ) {
        Column(
            modifier = Modifier.padding(vertical = GenesisTheme.spacing.oneAndHalf),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            GenesisText(
                text = stringResource(R.string.challenge_top_ranked),
                textStyle = GenesisTheme.typography.headingThree,
            )
            // The first rank's points system decides for the whole podium, so the criteria line
            // shows only when the winner's system is V2.
            if (firstRank.pointsSystem is ChallengePointsSystem.V2) {
                GenesisText(
                    text = rankingCriteriaText,
                    style = GenesisTextStyle.SMALL_EMPHASIZED,
                )
            }
            OneVerticalSpacer()
            // Crown decorations, laid out in the same order as the podium steps below.
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Same second, first, third order as RankRow, and each Box takes an equal weight,
                // so each crown lands in the column of its own user.
                listOf(secondRank, firstRank, thirdRank).forEach { podiumRank ->
                    Box(
                        modifier = Modifier.weight(1f),
                    ) {
                        // The crown depends on the rank's own flag, not its position, so any
                        // column, or none, may get one.
                        if (podiumRank.showCrown) {
                            Image(
                                painter = painterResource(
                                    Challenges.drawables.leaderboardPodiumTopUserDecorationImage,
                                ),
                                contentDescription = null,
                                modifier = Modifier.align(Alignment.Center),
                            )
                        }
                    }
                }
            }
            QuarterVerticalSpacer()
            RankRow(
                firstRank = firstRank,
                secondRank = secondRank,
                thirdRank = thirdRank,
            )
        }
    }
}

@Composable
private fun PodiumPill(
    system: ChallengePointsSystem,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    // V1 shows a token amount in a pill, while V2 shows a comma-formatted score in a Badge whose
    // spoken description adds the ranking unit.
    when (system) {
        is ChallengePointsSystem.V1 -> {
            PodiumStepPointsPill(
                backgroundColor,
                system.tokens,
                modifier,
            )
        }
        is ChallengePointsSystem.V2 -> {
            // Formatted once so the visible text and the content description always show the same
            // number.
            val formattedPoints = getCommaFormattedNumber(system.score)
            Badge(
                modifier = modifier,
                color = backgroundColor,
                contentDescription = stringResource(
                    R.string.challenge_leaderboard_points_cd,
                    formattedPoints,
                    system.rankingUnit,
                ),
                text = {
                    GenesisText(
                        text = formattedPoints,
                        style = GenesisTextStyle.EYEBROW_EMPHASIZED,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = POINTS_TEXT_MAX_LINES,
                    )
                },
            )
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
private fun PodiumPreview(
    theme: GDSTheme,
) {
    // Wrapped in GenesisTheme because every colour and spacing the podium reads comes from it. The
    // list is empty, so the size check returns before drawing anything and the preview shows only
    // the theme.
    GenesisTheme(
        theme = theme,
    ) {
        Podium(
            podiumRanks = listOf(),
            rankingCriteriaText = "",
        )
    }
}

@Composable
private fun PodiumStep(
    rank: PodiumRank,
    modifier: Modifier = Modifier,
) {
    // Avatar background, position bubble and points pill all share this one brand colour.
    val contentBackgroundColor = GenesisTheme.avatarBackgroundColor
    // Chosen from the rank number, not the list position: rank 1 gets no top space, rank 2 gets
    // spacing.one, and rank 3 or any other number gets spacing.two. Two users tied at rank 1 would
    // therefore both sit at the top.
    val paddingValue =
        when (rank.rank) {
            FIRST_RANK -> GenesisTheme.spacing.none
            SECOND_RANK -> GenesisTheme.spacing.one
            else -> GenesisTheme.spacing.two
        }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Lower ranks start further down to form the podium steps.
        Spacer(Modifier.height(paddingValue))
        // Also used as the width of the name text below, so long names wrap at the avatar's width.
        val imageSize = GenesisTheme.spacing.four
        Box(
            modifier = Modifier.width(imageSize),
        ) {
            // The bubble is oneAndHalf wide and tall. The image column adds half that height under
            // the avatar, and the bubble sits at the bottom centre of the Box. Its centre
            // therefore falls on the avatar's bottom edge, half overlapping it.
            val profileAvatarDimension = GenesisTheme.spacing.oneAndHalf
            PodiumStepImage(
                backgroundColor = contentBackgroundColor,
                borderSize = imageSize,
                borderOffset = profileAvatarDimension.div(2),
                initials = rank.initials,
                avatarUrl = rank.avatarUrl,
            )
            // Declared after the image so it draws on top of the avatar.
            PodiumStepPositionBubble(
                position = rank.rank,
                bubbleColor = contentBackgroundColor,
                bubbleRadius = profileAvatarDimension,
            )
        }
        HalfVerticalSpacer()
        // The same contentBackgroundColor is passed in, so the pill matches the avatar ring and
        // bubble whichever points system is used.
        PodiumPill(
            system = rank.pointsSystem,
            backgroundColor = contentBackgroundColor,
        )
        HalfVerticalSpacer()
        GenesisText(
            modifier = Modifier.width(GenesisTheme.spacing.four),
            text = rank.userName,
            style = GenesisTextStyle.SMALL_EMPHASIZED,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun BoxScope.PodiumStepPositionBubble(
    position: Int,
    bubbleColor: Color,
    bubbleRadius: Dp,
    modifier: Modifier = Modifier,
) {
    // The size modifier sets both width and height to bubbleRadius, so the value is the bubble's
    // full diameter. The alignment needs the BoxScope receiver, so this can only be called inside
    // a Box.
    Surface(
        modifier = modifier.size(bubbleRadius).align(Alignment.BottomCenter),
        shape = CircleShape,
        color = bubbleColor,
        border = BorderStroke(
            GenesisTheme.bubbleBorderWidth,
            GenesisTheme.colors.surface.backgroundSecondary,
        ),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Shows the rank number as given, so rank 3 shows "3".
            GenesisText(
                text = position.toString(),
                modifier = Modifier.align(Alignment.Center),
                style = GenesisTextStyle.EYEBROW,
            )
        }
    }
}

@Composable
private fun PodiumStepImage(
    backgroundColor: Color,
    borderSize: Dp,
    borderOffset: Dp,
    initials: String,
    avatarUrl: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // The 2.dp border in the avatar colour draws a ring around the profile picture or
        // initials.
        Surface(
            modifier = Modifier.size(borderSize),
            shape = CircleShape,
            border = BorderStroke(2.dp, backgroundColor),
        ) {
            ProfileAvatar(
                initials = initials,
                textStyle = GenesisTheme.typography.headingTwo,
                modifier = Modifier.fillMaxSize(),
                imageUrl = avatarUrl,
                backgroundColorValue = GenesisTheme.avatarBackgroundColor,
                textColor = GenesisTheme.avatarTextColor,
            )
        }

        // This empty space gives the Box room below the avatar for the lower half of the position
        // bubble.
        Spacer(Modifier.height(borderOffset))
    }
}

@Composable
private fun PodiumStepPointsPill(
    backgroundColor: Color,
    tokensAwarded: Long,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = GenesisTheme.shapes.pill,
        color = backgroundColor,
    ) {
        // White icon and text are fixed, not themed, and read against the brand-coloured pill;
        // singleLine keeps large amounts on one line.
        TokensText(
            amount = tokensAwarded,
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.half, vertical = GenesisTheme.spacing.quarter),
            iconTint = Color.White,
            textColor = Color.White,
            spacing = GenesisTheme.spacing.threeQuarters,
            singleLine = true,
        )
    }
}

@Composable
private fun RankRow(
    firstRank: PodiumRank,
    secondRank: PodiumRank,
    thirdRank: PodiumRank,
    modifier: Modifier = Modifier,
) {
    // Each step takes an equal weight with fill true, so the three columns split the leftover
    // width evenly after the two quarter spacers, whatever each step's content measures.
    Row(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Second place goes first so the winner sits in the middle column; this order must match
        // the crown row in Podium.
        PodiumStep(rank = secondRank, modifier = Modifier.weight(1f, true))
        QuarterHorizontalSpacer()
        PodiumStep(rank = firstRank, modifier = Modifier.weight(1f, true))
        QuarterHorizontalSpacer()
        PodiumStep(rank = thirdRank, modifier = Modifier.weight(1f, true))
    }
}
