/*
 * Two composable samples, each rendering a remote-image composable inside a Column with a fixed
 * content description and the same avatar placeholder painter; one passes a direct image URL, the
 * other a content id.
 */
package life.league.genesis.commons.compose.accompanist

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R

@Composable
fun GoogleLogoRemoteImage() {
    Column {
        // The placeholder painter is loaded from a drawable resource during composition, so it
        // needs no network access.
        RemoteImage(
            url = "https://www.google.ca/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
            contentDescription = "Description",
            placeholder = painterResource(R.drawable.league_genesis_commons_theme_avatar_placeholder)
        )
    }
}

@Composable
fun RemoteImageContentPlaceholder() {
    Column {
        RemoteImageContent(
            imageContentId = "",
            contentDescription = "Description",
            placeholder = painterResource(R.drawable.league_genesis_commons_theme_avatar_placeholder)
        )
    }
}
