/*
 * Renders three ActivityBanner variants stacked from the top of one padded, horizontally centred
 * column, and @PreviewLightDark draws that column once in light mode and once in dark.
 * GenesisTheme wraps everything so GenesisTheme.spacing can size the padding, and the Surface puts
 * a background behind the column. The variants differ only in which optional parameters are
 * filled: an image URL with a title, a title with body text, and the same URL passed through a
 * different parameter.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@PreviewLightDark
@Composable
private fun bannerCardPreview() {
    GenesisTheme {
        Surface {
            Column(
                modifier = Modifier.padding(GenesisTheme.spacing.one),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Image and title only, with no body.
                ActivityBanner(
                    imageUrl = "https://www.google.ca/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
                    title = "Program Created by"
                )

                // Half-step spacers provide the only vertical gap between banners, because
                // Arrangement.Top adds no spacing of its own.
                HalfVerticalSpacer()

                // Title and body with neither image parameter passed, the reverse of the first
                // banner's image-without-body case.
                ActivityBanner(
                    title = "Disclaimer",
                    bodyText = "We will not share your answers or programs you select with your employer, only that you have met all criteria and are eligible to receive the incentive."
                )
                HalfVerticalSpacer()

                // Same URL as the first banner but passed as contentImageUrl, so the two renders
                // differ only in which parameter carries it.
                ActivityBanner(
                    contentImageUrl = "https://www.google.ca/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
                    title = "Program Created by"
                )
            }
        }
    }
}
