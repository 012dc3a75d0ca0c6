/*
 * Previews StatusBanner in light and dark through two composables. One renders a lone Success
 * banner with a description. The other stacks Success, Failure and Info banners with only a title.
 * In the stack, each banner sits in its own Surface with the same padding and full width, and
 * one-step spacers separate the Surfaces, so the three styles can be compared under identical
 * framing.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * Bare banner with no Surface, padding or width modifier, so its size comes entirely from
 * StatusBanner itself.
 */
@PreviewLightDark
@Composable
private fun statusBannerSuccessLongPreview() {
    GenesisTheme {
        StatusBanner(
            title = "Title",
            description = "Some for of longer description",
            style = StatusBannerStyle.Success
        )
    }
}

@PreviewLightDark
@Composable
private fun statusBannerStackPreview() {
    GenesisTheme {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes before fillMaxWidth in the chain, so the padding lies outside the
            // Surface's background, and the Surface fills whatever width remains after a
            // oneAndHalf inset on each side.
            Surface(
                modifier = Modifier
                    .padding(
                        horizontal = GenesisTheme.spacing.oneAndHalf,
                        vertical = GenesisTheme.spacing.two
                    )
                    .fillMaxWidth()
            ) {
                StatusBanner(
                    title = "Title",
                    style = StatusBannerStyle.Success,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // The visible gap between two banners adds up from three pieces: the upper Surface's
            // bottom padding of two steps, this one-step spacer, and the lower Surface's top
            // padding of two steps.
            OneVerticalSpacer()
            Surface(
                modifier = Modifier
                    .padding(
                        horizontal = GenesisTheme.spacing.oneAndHalf,
                        vertical = GenesisTheme.spacing.two
                    )
                    .fillMaxWidth()
            ) {
                // Same Surface and modifier chain as the Success entry; only style changes.
                StatusBanner(
                    title = "Title",
                    style = StatusBannerStyle.Failure,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            OneVerticalSpacer()
            Surface(
                modifier = Modifier
                    .padding(
                        horizontal = GenesisTheme.spacing.oneAndHalf,
                        vertical = GenesisTheme.spacing.two
                    )
                    .fillMaxWidth()
            ) {
                // Info repeats the same framing, completing the three styles.
                StatusBanner(
                    title = "Title",
                    style = StatusBannerStyle.Info,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
