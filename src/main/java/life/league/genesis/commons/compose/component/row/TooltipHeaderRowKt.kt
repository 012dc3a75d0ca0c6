/*
 * Lays out a full-width header row: header text on the left that takes all leftover width and,
 * optionally, a clickable subtitle on the right. A preview function wraps a sample row in the
 * given theme.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Callers pass subtitle and onClick together; giving only one of them leaves just the header, with
 * no error.
 */
@Composable
fun TooltipHeaderRow(
    modifier: Modifier = Modifier,
    headerText: String,
    subtitle: String? = null,
    onClick: (() -> Unit)? = null

) {
    // Vertical centering keeps the two differently styled texts aligned on one line even when
    // their heights differ.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the header all width the subtitle does not use, which pushes the
        // subtitle to the right edge.
        Text(
            text = headerText,
            modifier = Modifier.weight(1f),
            style = GenesisTheme.typography.subtitleOne,
            textAlign = TextAlign.Start
        )
        // The clickable subtitle is only shown when both its text and its action are given
        if (subtitle != null && onClick != null) {
            Text(
                text = subtitle,
                modifier = Modifier
                    .clickable(onClick = onClick),
                style = GenesisTheme.typography.subtitleTwo,
                textAlign = TextAlign.End,
            )
        }
    }
}

/**
 * Passes both a subtitle and a no-op action, so the subtitle branch is drawn.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun TooltipHeaderRowPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        TooltipHeaderRow(
            headerText = "Title",
            subtitle = "Subtitle",
            onClick = {},
        )
    }
}
