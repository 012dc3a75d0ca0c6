/*
 * Adds the team highlights tab of a challenge screen to a lazy list. The list holds an optional
 * rank and points header, one card per paged highlight and a wordmark icon. After those comes a
 * single trailing item chosen from the pagination state: a progress bar, an error with optional
 * retry, an item that requests the next page, or an empty-state message. A bottom spacer item is
 * added after the first load when the list is not empty. The caller owns the pagination and rank
 * state; this code only reads them and reports taps and page requests through the callbacks.
 */
package life.league.healthjourney.challenges.challenge.team.highlights

import android.icu.text.MessageFormat
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar
import life.league.genesis.core.FiveVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.highlights.HighlightCard
import life.league.healthjourney.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.healthjourney.challenges.components.PageLoadErrorItemUi
import life.league.healthjourney.challenges.components.TokensText
import life.league.healthjourney.challenges.components.getCommaFormattedNumber
import life.league.healthjourney.challenges.paging.PaginationData

/**
 * The V2 points text is kept to one ellipsized line, so a long ranking unit cannot make the points
 * card taller than the rank card beside it.
 */
private const val POINTS_TEXT_MAX_LINES = 1

internal fun LazyListScope.teamHighlightsTabContent(
    addJoinTeamSpacing: Boolean,
    paginationData: PaginationData<HighlightCardUiModel>,
    teamRankState: State<TeamRankUiModel>,
    callbacks: TeamHighlightUiCallbacks,
    canRetry: Boolean
) {

    // The header appears only once the rank has loaded; a Loading or Failed rank adds no header
    // and no placeholder.
    if (teamRankState is Loaded) {
        item {
            Column {
                HighlightListHeader(model = teamRankState.data)
                GenesisDivider(thickness = GenesisTheme.border.width.thick)
            }
        }
    }
    // Keying by id keeps each card's list identity stable as later pages are appended. Grouping by
    // highlight type lets layouts of the same type be reused; all highlights with a null type
    // share one content type.
    items(
        items = paginationData.data,
        key = { it.id },
        contentType = { it.highlightType?.name }
    ) { item ->
        Column {
            HalfVerticalSpacer()
            HighlightCard(
                model = item,
                onReactionButtonClickListener = callbacks.onReactionButtonClicked,
                onReactionCountClickListener = callbacks.onReactionCountClicked
            )
        }
    }

    // This is true only when a load has finished with no data, so an empty list that is still
    // loading or has failed does not show the empty state.
    val listIsEmpty = paginationData.state is Loaded && paginationData.data.isEmpty()
    // The wordmark is always added, whatever the state, so it sits between the last card and the
    // trailing state item.
    item {
        GenesisIcon(
            modifier = Modifier.padding(
                vertical = GenesisTheme.spacing.one
            ),
            resId = R.drawable.wordmark,
            contentDescription = null,
            size = GenesisTheme.spacing.four
        )
    }

    when {
        // Branches are checked in order and only the first match adds an item. A state that is
        // none of Loading, Failed or Loaded adds nothing here.
        paginationData.state is Loading -> item {
            LoadingItem()
        }
        paginationData.state is Failed -> item {
            ErrorItem(callbacks, canRetry)
        }
        paginationData.state is Loaded && paginationData.data.isNotEmpty() -> item {
            // Because lazy items are composed only near the viewport, this effect runs when the
            // user scrolls to the end of the loaded cards. Keyed on Unit, it runs once each time
            // the item enters composition and does not run again while it stays on screen.
            LaunchedEffect(Unit) {
                callbacks.loadMore()
            }
        }
        listIsEmpty -> item {
            EmptyHighlightsContent()
        }
    }

    // No bottom spacing is added on the first load or for an empty list.
    if (!paginationData.isFirstLoad && !listIsEmpty) {
        item {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // For example, addJoinTeamSpacing true always gives five units whatever the state.
                // With it false, Loading or Failed gives half a unit and Loaded leaves the Box
                // empty.
                when {
                    addJoinTeamSpacing -> FiveVerticalSpacer()
                    paginationData.state !is Loaded -> HalfVerticalSpacer()
                }
            }
        }
    }
}

@Composable
private fun EmptyHighlightsContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(
                horizontal = GenesisTheme.spacing.oneAndHalf,
                vertical = GenesisTheme.spacing.two
            )
    ) {
        Surface(
            color = GenesisTheme.colors.surface.cardSecondary,
            shape = GenesisTheme.shapes.large,
        ) {
            Column(
                modifier = Modifier.padding(
                    vertical = GenesisTheme.spacing.oneAndHalf,
                    horizontal = GenesisTheme.spacing.one
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                GenesisText(
                    text = stringResource(R.string.challenge_team_highlights_information_label),
                    style = GenesisTextStyle.BASE
                )
                QuarterVerticalSpacer()
                GenesisText(
                    text = stringResource(R.string.challenge_team_highlights_information_text),
                    style = GenesisTextStyle.BASE
                )
            }
        }
    }
}

@Composable
private fun LoadingItem(
    modifier: Modifier = Modifier,
) {
    // The configured pagination page size is passed as the format argument of the accessibility
    // text.
    val contentDescription =
        stringResource(
            R.string.challenge_team_highlights_next_page_load_accessibility_text,
            Challenges.configuration.settings.leaderboardPaginationPageSize
        )
    Box(
        modifier = modifier
            .fillMaxWidth()
            .semantics {
                // The same description is set on the full-width box and on the progress bar, so
                // either node gives the same text to accessibility services.
                this.contentDescription = contentDescription
            }
    ) {
        GenesisIntermittentProgressBar(
            modifier = Modifier
                .align(Alignment.Center)
                .semantics {
                    this.contentDescription = contentDescription
                }
        )
    }
}

@Composable
private fun ErrorItem(
    callbacks: TeamHighlightUiCallbacks,
    canRetry: Boolean,
    modifier: Modifier = Modifier
) {
    // The try-again control is shown only when canRetry is true; a tap is forwarded unchanged to
    // the caller's callback.
    PageLoadErrorItemUi(
        onTryAgainButtonClicked = callbacks.onTryAgainButtonClicked,
        showTryAgain = canRetry,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
    )
}

@Composable
private fun HighlightListHeader(
    model: TeamRankUiModel,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        OneVerticalSpacer()
        // Both cards take weight 1f, so they split the row width equally whatever their text
        // lengths.
        Row {
            CurrentRankCard(
                rank = model.rank,
                modifier = Modifier.weight(1f)
            )
            TotalPointsCard(
                system = model.pointsSystem,
                modifier = Modifier.weight(1f)
            )
        }
        OneAndHalfVerticalSpacer()
    }
}

@Composable
private fun CurrentRankCard(
    rank: Int,
    modifier: Modifier = Modifier
) {
    val configuration = LocalConfiguration.current
    // ICU's ordinal rule for the first configured locale turns the number into a localized
    // ordinal, for example 3 to "3rd" in English, which is then inserted into the rank string.
    val rankString = MessageFormat(
        "{0,ordinal}",
        configuration.locales[0]
    ).format(arrayOf(rank))

    // The start padding is one unit and the end padding a quarter. TotalPointsCard mirrors this,
    // so the two quarter paddings together form the gap between the cards.
    Surface(
        modifier = modifier.padding(
            start = GenesisTheme.spacing.one,
            end = GenesisTheme.spacing.quarter,
        ),
        shape = GenesisTheme.shapes.medium,
        color = GenesisTheme.colors.surface.cardSecondary
    ) {
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GenesisText(
                text = stringResource(R.string.challenge_team_current_rank),
                style = GenesisTextStyle.EYEBROW
            )
            QuarterVerticalSpacer()
            GenesisText(
                text = stringResource(R.string.challenge_team_rank_text, rankString),
                style = GenesisTextStyle.BASE_EMPHASIZED
            )
        }
    }
}

@Composable
private fun TotalPointsCard(
    system: ChallengePointsSystem,
    modifier: Modifier = Modifier
) {
    // The title depends on the points system: V1 shows the total tokens label and V2 the average
    // points label. The value below is chosen by the same split.
    val titleRes = when (system) {
        is ChallengePointsSystem.V1 -> R.string.challenge_team_total_tokens
        is ChallengePointsSystem.V2 -> R.string.challenge_team_average_points_text
    }

    Surface(
        modifier = modifier.padding(
            start = GenesisTheme.spacing.quarter,
            end = GenesisTheme.spacing.one,
        ),
        shape = GenesisTheme.shapes.medium,
        color = GenesisTheme.colors.surface.cardSecondary
    ) {
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GenesisText(
                text = stringResource(titleRes),
                style = GenesisTextStyle.EYEBROW
            )
            QuarterVerticalSpacer()
            // V1 shows its token amount through TokensText. V2 shows the score passed through
            // getCommaFormattedNumber, then a space and the ranking unit, on one line.
            when (system) {
                is ChallengePointsSystem.V1 -> TokensText(amount = system.tokens)
                is ChallengePointsSystem.V2 -> GenesisText(
                    text = "${getCommaFormattedNumber(system.score)} ${system.rankingUnit}",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = POINTS_TEXT_MAX_LINES,
                    style = GenesisTextStyle.BASE_EMPHASIZED
                )
            }
        }
    }
}
