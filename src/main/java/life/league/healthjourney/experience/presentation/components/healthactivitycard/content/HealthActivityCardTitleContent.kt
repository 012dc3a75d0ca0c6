/*
 * Renders an activity title in a column aligned to the top and start, styled with subtitleOne and
 * the primary on-surface text color. A quarter spacer sits under the title, and a private preview
 * wraps it in a given theme.
 */
package life.league.healthjourney.experience.presentation.components.healthactivitycard.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun HealthActivityCardTitleContent(
    title: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The horizontal half-spacing inset goes on the Text rather than the Column, so the
        // caller's modifier still controls the column itself.
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.half),
            color = GenesisTheme.colors.onSurface.textPrimary,
            style = GenesisTheme.typography.subtitleOne
        )
        // The spacer sits after the title inside the column, which adds a quarter-size gap below
        // it.
        QuarterVerticalSpacer()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun HealthActivityCardTitleContentPreview(
    theme: GDSTheme
) {
    // The title reads its spacing, colors and typography from GenesisTheme, so the preview wraps
    // it in the supplied GDSTheme.
    GenesisTheme(theme) {
        HealthActivityCardTitleContent(
            title = "Sample activity title"
        )
    }
}
