/*
 * Preview composables for the challenge highlights tab. One preview runs highlightTabContent
 * inside a LazyColumn, passing a loaded pagination state, mock highlight cards and callbacks that
 * do nothing. The other lays out the empty-highlights message as a centred title and body.
 */
package life.league.healthjourney.challenges.challenge.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import life.league.core.observable.Loaded
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.highlights.getMockHighlightCardsList
import life.league.healthjourney.challenges.paging.PaginationData

@Preview
@Composable
private fun highlightTabHost() {
    // highlightTabContent is called directly in the LazyColumn content lambda. That lambda is a
    // LazyListScope builder, not a composable context.
    LazyColumn {
        // The pagination data is built positionally: Loaded(Unit) as the load state, the mock card
        // list, and then a true flag. Changing the order of PaginationData's parameters would
        // silently change what this preview shows.
        highlightTabContent(
            PaginationData(
                Loaded(Unit),
                getMockHighlightCardsList(),
                true
            ),
            HighlightUiCallbacks(
                { _, _ -> },
                { _, _ -> },
                { },
                { },
            ),
            false,
        )
    }
}

@Preview
@Composable
private fun emptyHighlightsContent() {
    // Padding comes from the theme's spacing scale, and children are centred on both axes so the
    // empty message sits in the middle.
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
            genesisTextStyle = GenesisTextStyle.BASE_EMPHASIZED
        )
        // A quarter-size spacer keeps the title and body visually grouped.
        QuarterVerticalSpacer()
        // The body uses centre text alignment because it may wrap. Column alignment centres the
        // block but not the lines inside it.
        GenesisText(
            text = stringResource(id = R.string.challenge_empty_highlights_body),
            genesisTextStyle = GenesisTextStyle.BASE_SUBTLE,
            textAlign = TextAlign.Center
        )
    }
}
