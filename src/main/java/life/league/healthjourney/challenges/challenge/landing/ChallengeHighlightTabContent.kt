/*
 * Adds the highlights tab's rows to a lazy list. There is one row per loaded highlight card. After
 * the cards comes at most one status row chosen from the pagination state: a loading indicator, a
 * retryable error, an invisible trigger that asks for the next page, or an empty-state card. A
 * bottom spacer always ends the list. The preview renders only the empty-state card.
 */
package life.league.healthjourney.challenges.challenge.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.highlights.HighlightCard
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.healthjourney.challenges.components.PageLoadErrorItemUi
import life.league.healthjourney.challenges.paging.PaginationData
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Renders only the empty-state card inside the given theme, so the card, loading and error rows
 * never appear in the preview.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ChallengeHighlightTabContentPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        EmptyHighlightsContent()
    }
}

@Composable
private fun EmptyHighlightsContent(modifier: Modifier = Modifier) {
    // The outer padding keeps the card off the list edges. The inner column repeats the same
    // spacing inside the rounded surface.
    Column(
        modifier = modifier.padding(
            horizontal = GenesisTheme.spacing.oneAndHalf,
            vertical = GenesisTheme.spacing.two
        )
    ) {
        Surface(
            shape = GenesisTheme.shapes.large,
            color = GenesisTheme.colors.surface.cardSecondary
        ) {
            // Title, a quarter-size gap, then the body, centred line by line.
            Column(
                modifier = Modifier.padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = GenesisTheme.spacing.two,
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                GenesisText(
                    text = stringResource(id = R.string.challenge_empty_highlights_title),
                    style = GenesisTextStyle.BASE_EMPHASIZED
                )
                QuarterVerticalSpacer()
                GenesisText(
                    text = stringResource(id = R.string.challenge_empty_highlights_body),
                    style = GenesisTextStyle.BASE_SUBTLE,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
private fun LoadingItem(modifier: Modifier = Modifier) {
    // The configured pagination page size is formatted into the accessibility text, so screen
    // readers hear how many items are loading.
    val contentDescription = stringResource(
        R.string.challenge_highlight_next_page_load_accessibility_text,
        Challenges.configuration.settings.leaderboardPaginationPageSize
    )
    // semantics(false) leaves descendants unmerged. The box and the progress bar therefore each
    // carry the same description, whichever node accessibility focuses.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .semantics(false) {
                this.contentDescription = contentDescription
            }
    ) {
        GenesisIntermittentProgressBar(
            modifier = Modifier
                .align(Alignment.Center)
                .semantics(false) {
                    this.contentDescription = contentDescription
                }
        )
    }
}

/**
 * Must be called inside a LazyColumn or LazyRow builder. canRetry is passed straight to the error
 * row and is ignored in every other state.
 */
internal fun LazyListScope.highlightTabContent(
    paginationData: PaginationData<HighlightCardUiModel>,
    callbacks: HighlightUiCallbacks,
    canRetry: Boolean
) {
    // Keying by id keeps each card's identity and scroll position stable when new pages are
    // appended. contentType lets Compose reuse compositions between cards of the same highlight
    // type, and cards with no type share the null type.
    items(
        items = paginationData.data,
        key = { it.id },
        contentType = { it.highlightType?.name }
    ) { card ->
        Column {
            // Each card is preceded by a half spacer, so the gap sits above every card, including
            // the first.
            HalfVerticalSpacer()
            HighlightCard(
                card,
                callbacks.onReactionButtonClicked,
                callbacks.onReactionCountClicked
            )
        }
    }
    when {
        // Branch order matters: the Loaded-with-data case is tested before plain Loaded, so the
        // empty state only appears once loading finishes with zero cards.
        paginationData.state is Loading -> {
            // The spacer keys differ (loadingSpacer, errorSpacer, bottomSpacer) because a lazy
            // list rejects duplicate keys. Reusing one name would crash when the bottom spacer is
            // added.
            item(
                contentType = "spacer",
                key = "loadingSpacer"
            ) { HalfVerticalSpacer() }
            item(
                contentType = "loading",
                key = "loading",
                content = { LoadingItem() }
            )
        }

        paginationData.state is Failed -> {
            item(
                contentType = "spacer",
                key = "errorSpacer"
            ) {
                HalfVerticalSpacer()
            }
            item(
                contentType = "error",
                key = "error",
                content = {
                    PageLoadErrorItemUi(
                        callbacks.onTryAgainButtonClicked,
                        canRetry,
                        Modifier
                            .fillMaxWidth()
                            .padding(GenesisTheme.spacing.half)
                    )
                }
            )
        }

        paginationData.state is Loaded && paginationData.data.isNotEmpty() -> {
            // Reaching the end of a loaded page requests the next one
            item {
                // The effect is keyed on Unit, so it fires once each time this row enters
                // composition. For example, if the state goes Loaded, then Loading, then Loaded
                // again, the row is removed and re-added and requests another page. Scrolling away
                // and back does the same.
                LaunchedEffect(Unit) {
                    callbacks.loadMore()
                }
            }
        }

        // This branch is reached only when the state is Loaded and the data is empty.
        paginationData.state is Loaded -> {
            item(
                contentType = "emptyState",
                key = "emptyState"
            ) {
                EmptyHighlightsContent()
            }
        }
    }
    // The bottom spacer is added in every state, after whichever status row was chosen.
    item(
        contentType = "spacer",
        key = "bottomSpacer"
    ) {
        HalfVerticalSpacer()
    }
}
