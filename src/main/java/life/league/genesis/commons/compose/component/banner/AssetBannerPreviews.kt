/*
 * Shows a single AssetBanner in light and dark modes, inside GenesisTheme and a centred Column.
 * The banner takes its title and body as strings and its artwork as a composable lambda, so the
 * caller decides what is drawn in the image area.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

/**
 * Light and dark renders; the image is a local drawable handed in through imageContent, and its null
 * contentDescription leaves it out of accessibility.
 */
@PreviewLightDark
@Composable
private fun assetBannerPreview() {
    GenesisTheme {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // fillMaxWidth makes the banner take the full width the preview offers, and the
            // Column, which has no width modifier of its own, grows to match it.
            AssetBanner(
                modifier = Modifier
                    .fillMaxWidth(),
                title = "Asset Banner Title",
                body = "Asset banner body",
                imageContent = {
                    Image(
                        painter = painterResource(id = R.drawable.league_genesis_commons_theme_avatar_placeholder),
                        contentDescription = null
                    )
                }
            )
        }
    }
}
