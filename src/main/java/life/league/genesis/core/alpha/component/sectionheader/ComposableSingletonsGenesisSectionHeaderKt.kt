/*
 * Lays out sample GenesisSectionHeader configurations in four composables. Each one is a Column
 * that stacks headers start-aligned, with the theme's oneAndHalf spacing between them. The samples
 * vary title length, whether a subtitle is present, whether action text is present and how long it
 * is, and one subtitle carries HTML-style tags. The long strings are there to show wrapping. None
 * of the composables takes parameters or holds state, so they can be called in any order.
 */
package life.league.genesis.core.alpha.component.sectionheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/**
 * Pairs a short title with a long one, with no subtitle or action, to compare a single-line title
 * against a wrapped one.
 */
@Composable
fun sectionHeadersWithoutSubtitles() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(space = GenesisTheme.spacing.oneAndHalf),
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisSectionHeader(
            title = "Section Header"
        )
        GenesisSectionHeader(
            title = "Section Header with really long text that should wrap automatically"
        )
    }
}

/**
 * A single header whose subtitle mixes an anchor tag with bold, italic and underline tags, shown
 * next to an action text so the markup can be seen beside the action.
 */
@Composable
fun richTextSectionHeader() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(space = GenesisTheme.spacing.oneAndHalf),
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisSectionHeader(
            title = "Section Header",
            actionText = "Text Action",
            subtitle = "Section header with subtitle rich text. <a href=\"https://www.google.com\">Link</a> to Google. Some <b>bold</b> text. Some <i>italic</i> text. Some <u>underline</u> text."
        )
    }
}

/**
 * The same short-versus-long title pair as the first sample, now each given a subtitle of matching
 * length.
 */
@Composable
fun sectionHeadersWithSubtitles() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(space = GenesisTheme.spacing.oneAndHalf),
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisSectionHeader(
            title = "Section Header",
            subtitle = "Section header subtitle text"
        )
        GenesisSectionHeader(
            title = "Section Header with really long text that should wrap automatically",
            subtitle = "Section header with really long subtitle text that should wrap automatically."
        )
    }
}

/**
 * Works through combinations of long title, long action text and long subtitle. The last two
 * headers put a long action beside a long title and then beside a short one, to show how each
 * wraps.
 */
@Composable
fun sectionHeaderActionsAndSubtitles() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(space = GenesisTheme.spacing.oneAndHalf),
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisSectionHeader(
            title = "Section Header",
            actionText = "Text Action",
            subtitle = "Section header subtitle text with more text and more text and more text and more"
        )
        GenesisSectionHeader(
            title = "Section Header with really long text that should wrap automatically",
            actionText = "Text Action",
            subtitle = "Section header with really long subtitle text that should wrap automatically."
        )
        GenesisSectionHeader(
            title = "Section Header with really long text that should wrap automatically",
            actionText = "Section header with really long text action that should wrap automatically",
            subtitle = "Section header with really long subtitle text that should wrap automatically."
        )
        GenesisSectionHeader(
            title = "Section Header",
            actionText = "Section header with really long text action that should wrap automatically",
            subtitle = "Section header subtitle text"
        )
    }
}
