/*
 * Lays out a footer banner on the warning color's subdued background. A remote image sits beside a
 * column holding the title, a spacer and the body. The caller supplies all three strings, and the
 * image URL goes to RemoteImage as given. The title gets a subtitle style in the primary text
 * color. The body goes through the compact rich-text component instead of plain text.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.rewardsprogram.presentation.overview.components.RewardsProgramCompactRichText
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun RewardsProgramFooter(
    title: String,
    body: String,
    image: String,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        color = GenesisTheme.colors.warning.backgroundSubdued,
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.one
            ),
        ) {
            // The image is a fixed 54dp square. Crop fills that square and trims any overflow
            // instead of letterboxing, and the image is centered vertically against the taller
            // text column.
            RemoteImage(
                url = image,
                contentDescription = null,
                modifier = Modifier
                    .size(54.dp)
                    .align(Alignment.CenterVertically),
                contentScale = ContentScale.Crop,
            )
            Column {
                GenesisText(
                    text = title,
                    textStyle = GenesisTheme.typography.subtitleOne.copy(
                        color = GenesisTheme.colors.onSurface.textPrimary
                    )
                )
                OneVerticalSpacer()
                // The body goes to RewardsProgramCompactRichText, which decides its formatting;
                // only the title uses the typography set in this file.
                RewardsProgramCompactRichText(body)
            }
        }
    }
}

// region Previews

@ExcludeFromGeneratedCoverageReport
@Composable
fun RewardsProgramTabFooterPreview(theme: GDSTheme) = GenesisTheme(theme) { RewardsProgramFooterPreview() }

// endregion
